package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Root payload. A null lastBlogList and an empty one both mean no posts, so callers should treat
 * them alike.
 */
public data class InspirationDto (
    val lastBlogList: List<LastBlog>?,
    val updatedAt: String?,
    val userId: Int?
) {


    /**
     * One post in lastBlogList. Either weiboData or userUploadData may carry the source details.
     * Several fields, such as detailUrls, imageNum and title, repeat at both levels and are not
     * kept in sync by this class.
     */
    public data class LastBlog (
        val detailUrls: String?,
        val originUrl: String?,
        val imageNum: Int?,
        val uploadTime: String?,
        val weiboData: WeiboDataDTO?,
        val userId: Int?,
        val originWeb: String?,
        val title: String?,
        val userUploadData: UserUploadDataDTO?,
        val updatedAt: String?,
        val desc: String?
    ) {


        /**
         * Shape of the Weibo-sourced part of a blog post. Every field is nullable, so an absent or
         * null key still deserializes. Callers must null-check each one.
         */
        public data class WeiboDataDTO (
            val articleId: String?,
            val bloggerFilters: List<String>?,
            val bloggerId: String?,
            val bloggerName: String?,
            val bloggerObj: BloggerObj?,
            val bloggerTags: List<String>?,
            val commentNum: Int?,
            val detailUrls: String?,
            val forwardNum: Int?,
            val hasItem: Int?,
            val imageNum: Int?,
            val likeNum: Int?,
            val pcArticleId: String?,
            val saleItemIdList: String?,
            val season: String?,
            val storeItemDOList: List<StoreItemDO>?,
            val textContent: String?
        ) {


            /**
             * Has no properties, so any content in storeItemDOList entries is dropped. Only the
             * list's size survives.
             */
            public class StoreItemDO {
            }

            /**
             * The blogger profile carried inside a post. Numeric flags such as isPrivate,
             * isVerified and hasStore are typed Int, not Boolean, so callers compare against the
             * raw number.
             */
            public data class BloggerObj (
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
                val lastBlogList: List<LastBlog_2>?,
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
            }
        }

        /**
         * Details for a post uploaded by a user. userObj is an empty class, so the user's fields
         * are not retained.
         */
        public data class UserUploadDataDTO (
            val desc: String?,
            val detailUrls: String?,
            val imageNum: Int?,
            val originUrl: String?,
            val originWeb: String?,
            val title: String?,
            val updatedAt: String?,
            val uploadTime: String?,
            val userId: Int?,
            val userObj: UserObj?
        ) {


            public class UserObj {
            }
        }
    }
}
