package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every field is nullable, so a missing or null key leaves the value null instead of failing the
 * whole object; callers must null-check. blogNum is Any? and keeps whatever type arrives.
 */
data class InspirationDto(
    val blogNum: Any?,
    val createdAt: String?,
    val deletedAt: String?,
    val introduction: String?,
    val status: Int?,
    val updatedAt: String?
){
    /**
     * The nested classes are scoped names only; InspirationDto holds no field of these types, so
     * they are never filled from an InspirationDto.
     */
    data class LastBlog(
        val weiboData: WeiboDataDTO?,
    ) {
        data class WeiboDataDTO(
            val bloggerId: String?,
            val imageNum: Int?,
        ) {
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
                val updatedUserId: Int?,
            ) {
                /**
                 * This LastBlog is distinct from the outer InspirationDto.LastBlog; code must use
                 * the qualified name to choose between them.
                 */
                data class LastBlog(
                    val insItemData: InsItemDataDTO?
                ) {
                    /**
                     * imageNum here is Any?, unlike the Int? in WeiboDataDTO and BloggerObj, so a
                     * reader must check its runtime type before doing arithmetic.
                     */
                    data class InsItemDataDTO(
                        val bloggerId: String?,
                        val imageNum: Any?,
                    ) {
                        /**
                         * The fields match the outer BloggerObj one for one but form a separate
                         * type, so the two cannot be assigned to each other.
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
        }
    }
}
