/*
 * Processing stage of an upload: pending, compressing images, uploading images, uploading the
 * style, complete (codes 0–4).
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

enum class Step(val step: Int, val desc: String) {
    /**
     * 0：待处理
     * 1：压缩图片中
     * 2：上传图片中
     * 3：上传款式中
     * 4：完成
     */
    PENDING(0, "待处理"),
    IMAGE_COMPRESSING(1, "压缩图片中"),
    IMAGE_UPLOADING(2, "上传图片中"),
    STYLE_UPLOADING(3, "上传款式中"),
    COMPLETE(4, "完成")
    ;
}
