/*
 * Carries a remaining upload count and a nested set of temporary credential fields, and every
 * field is nullable with a null default.
 */
package com.talravel.crossborder.mvp.aidata.opt.model

data class OssTokenBean(
        val leftUploadCount: Int? = null,
        val sign: Sign? = null
) {
    data class Sign(
            val AccessKeyId: String? = null,
            val AccessKeySecret: String? = null,
            val Expiration: String? = null,
            val SecurityToken: String? = null,
            val StatusCode: String? = null
    )
}
