package com.talravel.crossborder.utils.aliyun_upload.model.opt.model

/**
 * leftUploadCount and sign can both be null when the response leaves them out, so callers must
 * check before use.
 */
data class OssTokenBean(val leftUploadCount: Int? = null, val sign: Sign? = null) {

    data class Sign(val AccessKeyId: String? = null,
                    val AccessKeySecret: String? = null,
                    val Expiration: String? = null,
                    val SecurityToken: String? = null,
                    val StatusCode: String? = null) {
        // Read under the names the upload code uses; the fields keep the response's key names.
        val accessKeyId @JvmName("accessKeyId") get() = AccessKeyId
        val accessKeySecret @JvmName("accessKeySecret") get() = AccessKeySecret
        val securityToken @JvmName("securityToken") get() = SecurityToken
    }
}
