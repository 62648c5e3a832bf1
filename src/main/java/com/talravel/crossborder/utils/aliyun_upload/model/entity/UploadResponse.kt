/*
 * Result of one image upload: both local paths plus the returned ImgUrl.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.entity

open class UploadResponse(val id: String, val originImagePath: String, val compressImagePath: String, val imageUrl: ImgUrl) {
    var index: Int = 0
}
