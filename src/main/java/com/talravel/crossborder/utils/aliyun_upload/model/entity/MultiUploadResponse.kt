package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * 文件上传成功后的响应体（多张图片）
 */
class MultiUploadResponse(id: String, val imgUrlList: List<ImgUrl>) :
    UploadResponse(id, "", "", ImgUrl())
