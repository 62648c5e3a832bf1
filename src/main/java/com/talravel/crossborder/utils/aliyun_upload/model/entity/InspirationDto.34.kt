package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable, so a missing key or a JSON null yields null, and readers must handle
 * that. Properties typed Any? take whatever shape arrives, such as a number, string or object, and
 * need a type check before use. Because most properties are private, code outside the class cannot
 * read them. Their values still take part in equals, hashCode, toString and copy.
 */
data class InspirationDto(
    private val blogNum: Any?,
    private val createdAt: String?,
    private val deletedAt: String?,
    private val id: Any?,
    private val introduction: String?,
    private val lastBlogList: List<LastBlog>?,
    private val name: String?,
    private val remark: Any?,
    private val status: Int?,
    private val updatedAt: String?
) {
    /**
     * Nested inside InspirationDto, so outside this file it is referred to as
     * InspirationDto.LastBlog. It is a different type from the LastBlog declared further down
     * inside BloggerObj.
     */
    data class LastBlog(
        val bloggerId: Any?,
        private val contentLinks: Any?,
        private val createdAt: String?,
        private val deletedAt: String?,
        private val id: Int?,
        private val images: String?,
        private val interactiveNum: Int?,
        private val platformBlogId: String?,
        private val platformCreateTime: String?,
        private val realRead: Int?,
        private val seenNum: Int?,
        private val status: Int?,
        private val subtitle: String?,
        private val title: String?,
        private val topicValue: Any?,
        private val updatedAt: String?,
        private val watchNum: Int?,
        private val weiboData: WeiboDataDTO?,
        private val weiboId: Int?,
        private val weiboUrl: String?
    ) {
        /**
         * Only bloggerId, imageNum and bloggerObj are declared, so any other keys in this object
         * are not kept on this type.
         */
        data class WeiboDataDTO(
            private val bloggerId: String?,
            private val imageNum: Int?,
            private val bloggerObj: BloggerObj?

        ) {
            /**
             * Inside this class, the simple name LastBlog means the nested LastBlog declared
             * within it, not the enclosing InspirationDto.LastBlog. Renaming or moving either
             * class changes which type lastBlogList holds.
             */
            data class BloggerObj(
                val biographyLinks: String?,
                val birthPlace: String?,
                val birthday: String?,
                val blogNum: Int?,
                val blogTime: String?,
                val bloggerId: String?,
                val bloggerTag: String?,
                val bloggerType: Int?,
                val bloggerUrl: String?,
                val clothingTypes: String?,
                val createdAt: String?,
                val currentSubscribed: Int?,
                val deletedAt: String?,
                val deltaFansNum: Int?,
                val fansNum: Int?,
                val finishedHistory: Int?,
                val followNum: Int?,
                val fromPlace: String?,
                val fullName: String?,
                val gender: String?,
                val hasStore: Int?,
                val headImg: String?,
                val identitys: String?,
                val imageNum: Int?,
                val includedTime: String?,
                val includerUserId: String?,
                val industryCategory: String?,
                val insItemNum: Int?,
                val inspirations: String?,
                val introduction: String?,
                val isPrivate: Int?,
                val isVerified: Int?,
                val lastBlogList: List<LastBlog>?,
                val lastImgNum: Int?,
                val legalize: Int?,
                val legalizeText: String?,
                val linksInfo: String?,
                val materials: String?,
                val memberGrade: String?,
                val nickName: String?,
                val postTypes: String?,
                val recommendWords: String?,
                val region: String?,
                val remarksName: String?,
                val reviewTime: String?,
                val selected: Int?,
                val shieldStatus: Int?,
                val source: Int?,
                val status: Int?,
                val styles: String?,
                val sumTags: String?,
                val tbShopId: Int?,
                val updatedAt: String?,
                val updatedUserId: Int?,
                val watchMen: List<WatchMen>?

            ) {


                // This is a second, smaller LastBlog with only three fields. The Kotlin name of
                // its third property is weiboDaTa, so anything matching properties by name sees
                // exactly that spelling.
                data class LastBlog(
                    val bloggerId: String?,
                    val imageNum: Int?,
                    val weiboDaTa: WeiboDataDTO?

                ) {
                    /**
                     * Repeats the outer WeiboDataDTO shape one level deeper. Its bloggerObj points
                     * to the BloggerObj nested here, not the one above.
                     */
                    data class WeiboDataDTO(
                        val bloggerId: String?,
                        val imageNum: Int?,
                        val bloggerObj: BloggerObj?

                    ) {
                        /**
                         * The nesting stops here because lastBlogList is List<Any?> rather than a
                         * typed list, so deeper blog entries are not turned into objects.
                         */
                        data class BloggerObj(
                            val biographyLinks: String?,
                            val birthPlace: String?,
                            val birthday: String?,
                            val blogNum: Int?,
                            val blogTime: String?,
                            val bloggerId: String?,
                            val bloggerTag: String?,
                            val bloggerType: Int?,
                            val bloggerUrl: String?,
                            val clothingTypes: String?,
                            val createdAt: String?,
                            val currentSubscribed: Int?,
                            val deletedAt: String?,
                            val deltaFansNum: Int?,
                            val fansNum: Int?,
                            val finishedHistory: Int?,
                            val followNum: Int?,
                            val fromPlace: String?,
                            val fullName: String?,
                            val gender: String?,
                            val hasStore: Int?,
                            val headImg: String?,
                            val identitys: String?,
                            val imageNum: Int?,
                            val includedTime: String?,
                            val includerUserId: String?,
                            val industryCategory: String?,
                            val insItemNum: Int?,
                            val inspirations: String?,
                            val introduction: String?,
                            val isPrivate: Int?,
                            val isVerified: Int?,
                            val lastBlogList: List<Any?>?,
                            val lastImgNum: Int?,
                            val legalize: Int?,
                            val legalizeText: String?,
                            val linksInfo: String?,
                            val materials: String?,
                            val memberGrade: String?,
                            val nickName: String?,
                            val postTypes: String?,
                            val recommendWords: String?,
                            val region: String?,
                            val remarksName: String?,
                            val reviewTime: String?,
                            val selected: Int?,
                            val shieldStatus: Int?,
                            val source: Int?,
                            val status: Int?,
                            val styles: String?,
                            val sumTags: String?,
                            val tbShopId: Int?,
                            val updatedAt: String?,
                            val updatedUserId: Int?,
                            val watchMen: List<WatchMen>?,

                            ) {
                            // Each field may be null, so an entry with only some of avatar, id,
                            // name or remark still produces a WatchMen.
                            data class WatchMen(
                                val avatar: String?,
                                val id: Int?,
                                val name: String?,
                                val remark: String?
                            )
                        }
                    }
                }
            }
        }
    }
}
