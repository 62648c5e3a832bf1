package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * updatedAt is kept as a raw String; no date parsing happens in this class.
 */
data class InspirationDto(
    val updatedAt: String?,
    val userId: Int?
) {
    /**
     * LastBlog and LastBlog_2 hold no fields and serve only as namespaces for the nested types.
     */
    class LastBlog {
        data class WeiboDataDTO(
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
             * An empty class: its instances carry no state, so two elements of storeItemDOList
             * only compare equal when they are the same object.
             */
            class StoreItemDO

            data class BloggerObj(
                val bloggerId: String?,
                val imageNum: Int?,
                val updatedAt: String?
            ) {
                class LastBlog_2 {
                    /**
                     * Every field is nullable, so a missing key leaves the property null rather
                     * than failing construction; callers must null-check each one.
                     */
                    data class UserUploadDataDTO(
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
                        class UserObj
                    }

                    /**
                     * The overridden toString keeps data-class equality, hashCode and copy, but
                     * any code matching on the "WeiboDataDTO(" prefix cannot tell this type from
                     * the outer WeiboDataDTO.
                     */
                    data class WeiboDataDTO_2(
                        val articleId: String?,
                        val bloggerFilters: List<String>?,
                        val bloggerId: String?,
                        val bloggerName: String?,
                        val bloggerObj: BloggerObj_2?,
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
                         * This StoreItemDO is a separate empty class from the one nested in
                         * WeiboDataDTO; storeItemDOList in this class resolves to the outer
                         * WeiboDataDTO.StoreItemDO, so this one is never referenced by that field.
                         */
                        class StoreItemDO

                        // The string form is labelled "WeiboDataDTO".
                        override fun toString(): String =
                            "WeiboDataDTO(articleId=$articleId, bloggerFilters=$bloggerFilters, " +
                                "bloggerId=$bloggerId, bloggerName=$bloggerName, bloggerObj=$bloggerObj, " +
                                "bloggerTags=$bloggerTags, commentNum=$commentNum, detailUrls=$detailUrls, " +
                                "forwardNum=$forwardNum, hasItem=$hasItem, imageNum=$imageNum, " +
                                "likeNum=$likeNum, pcArticleId=$pcArticleId, saleItemIdList=$saleItemIdList, " +
                                "season=$season, storeItemDOList=$storeItemDOList, textContent=$textContent)"
                    }
                }
            }
        }
    }
}
