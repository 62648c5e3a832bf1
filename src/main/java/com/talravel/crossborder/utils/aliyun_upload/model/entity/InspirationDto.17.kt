package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is a private val with no accessor, so code outside the class can read these
 * values only through reflection. Every type is nullable, so a missing key leaves null rather than
 * failing construction.
 */
class InspirationDto(
    private val blogNum: Any?,
    private val createdAt: String?,
    private val deletedAt: String?,
    private val introduction: String?,
    private val lastBlogList: List<LastBlog?>?,
    private val status: Int?,
    private val updatedAt: String?
) {

    /**
     * The class body holds only nested types. The instance itself exposes no readable state
     * outside reflection.
     */
    class LastBlog (
        private val author: Author?,
        private val authorId: String?,
        private val authorName: String?,
        private val authorTag: String?,
        private val blogId: String?,
        private val commentNum: Int?,
        private val content: String?,
        private val createdAt: String?,
        private val deletedAt: Any?,
        private val discoverSource: Int?,
        private val goodsNum: Int?,
        private val imgData: List<ImgData?>?,
        private val nickName: String?,
        private val platformCode: String?,
        private val platformName: String?,
        private val publishTime: String?,
        private val shareUrl: String?,
        private val status: Int?,
        private val tbInspirationId: String?,
        private val tbShopId: Int?,
        private val updatedAt: String?,
        private val weiboData: WeiboDataDTO?
    ) {

        class Author (
            private val authorId: String?,
            private val avatar: String?,
            private val averageCount: Int?,
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val levelText: String?,
            private val nickName: String?,
            private val platformId: String?,
            private val platformName: String?,
            private val status: Int?,
            private val tbShopId: Int?,
            private val updatedAt: String?
        )

        /**
         * As a data class, equals, hashCode and toString still include these private properties.
         * Two ImgData with equal fields compare equal even though neither can be read from
         * outside.
         */
        data class ImgData (
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val eventId: Int?,
            private val height: Int?,
            private val imgId: Int?,
            private val imgUrl: String?,
            private val status: Int?,
            private val updatedAt: String?,
            private val visionImgId: Int?,
            private val width: Int?
        )

        /**
         * No property of this class has type BloggerObj. The nested class is only a namespace
         * here, not part of this object's state.
         */
        class WeiboDataDTO (
            private val bloggerId: String?,
            private val createdAt: String?,
            private val deletedAt: Any?,
            private val fullTextUrl: String?,
            private val id: Int?,
            private val imageNum: Int?,
            private val inspirationsId: String?,
            private val platformCode: String?,
            private val status: Int?,
            private val tbShopId: Int?,
            private val type: Int?,
            private val updatedAt: String?,
            private val userLikedProb: Any?,
            private val userUnlikedProb: Any?
        ) {

            // Unlike its siblings, these properties are public vals. Callers can read them
            // directly, and copy() can produce modified instances.
            data class BloggerObj (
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
                val lastBlogList: List<LastBlog_2?>?,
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
                val watchMen: List<WatchMen?>?
            )
        }
    }
}
