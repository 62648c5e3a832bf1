package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every field is nullable, so any key can be absent from the payload without failing construction.
 * blogNum is typed Any? and may hold a number or text, so callers must check its type before use.
 */
data class InspirationDto (
    val blogNum: Any?,
    val createdAt: String?,
    val deletedAt: String?,
    val introduction: String?,
    val status: Int?,
    val updatedAt: String?
){

    class LastBlog {

        /**
         * A plain class rather than a data class, so equality is by identity and there is no
         * generated copy or toString.
         */
        class InsItemDataDTO(
            val bloggerId: String?,
            val imageNum: Any?
        ) {

            /**
             * Flags such as isPrivate, isVerified and selected are Int? rather than Boolean, so
             * null, zero and other values all need handling.
             */
            data class BloggerObj(
                val biographyLinks: String?,
                val blogNum: Int?,
                val blogTime: String?,
                val bloggerId: String?,
                val createdAt: String?,
                val deletedAt: String?,
                val deltaFansNum: Int?,
                val fansNum: Int?,
                val finishedHistory: Int?,
                val followNum: Int?,
                val fullName: String?,
                val headImg: String?,
                val imageNum: Int?,
                val includedTime: String?,
                val includerUserId: String?,
                val insItemNum: Int?,
                val introduction: String?,
                val isPrivate: Int?,
                val isVerified: Int?,
                val nickName: String?,
                val selected: Int?,
                val source: Int?,
                val status: Int?,
                val updatedAt: String?,
                val updatedUserId: Int?
            )
        }
    }
}
