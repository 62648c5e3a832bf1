package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable with a null default, so any field absent from the source data stays
 * null instead of failing construction; callers must null-check each level before use.
 */
data class InspirationDto(
    val lastBlog: LastBlog? = null,
    val status: Int? = null
) {
    data class LastBlog(
        val sourceFrom: String? = null,
        val sourceId: String? = null,
        val sourceTime: String? = null,
        val wbDataDTO: WeiboDataDTO? = null
    ) {
        /**
         * imageUrlList and topics allow null elements, so filter nulls before using each entry,
         * even when the list itself is present.
         */
        data class WeiboDataDTO(
            val articleId: String? = null,
            val bloggerFilters: List<String>? = null,
            val bloggerObj: BloggerObj? = null,
            val bloggerTags: List<String>? = null,
            val commentNum: Int? = null,
            val contentType: String? = null,
            val currentSubscribed: Int? = null,
            val detailUrl: String? = null,
            val gender: String? = null,
            val imageNum: Int? = null,
            val imageUrlList: List<String?>? = null,
            val bloggerIncludeDTO: BloggerInclude? = null,
            val includedFlag: Int? = null,
            val increment: Int? = null,
            val likeNum: Int? = null,
            val likeTweetRatio: Int? = null,
            val linkRelativeRatio: Int? = null,
            val season: String? = null,
            val selectedFlag: Int? = null,
            val textContent: String? = null,
            val topics: List<String?>? = null,
            val workType: String? = null
        ) {
            data class BloggerObj(
                val currentSubscribed: Int? = null,
                val gender: String? = null,
                val imageNum: Int? = null,
                val lastBlog: LastBlog_2? = null,
                val status: Int? = null
            ) {
                /**
                 * The _2 suffix keeps this name apart from the enclosing LastBlog, which is still
                 * in scope here; renaming it to LastBlog would shadow the outer class inside this
                 * body.
                 */
                data class LastBlog_2(
                    val dataType: String? = null,
                    val farfetchDataDTO: FarfetchDataDTO? = null,
                    val fashionMasterpieceDataDTO: FashionMasterpieceDataDTO? = null,
                    val insDataDTO: InsDataDTO? = null,
                    val sourceTime: String? = null,
                    val weiboDataDTO: WeiboDataDTO? = null
                ) {

                    /**
                     * Most fields are typed Any? so they accept whatever shape arrives, a string,
                     * number, list or object; reading them needs a runtime type check before
                     * casting.
                     */
                    data class FarfetchDataDTO(
                        val brand: Any? = null,
                        val brandObj: Any? = null,
                        val currencyCode: Any? = null,
                        val finalPrice: Any? = null,
                        val goodsContent: Any? = null,
                        val goodsUrl: Any? = null,
                        val imageNum: Any? = null,
                        val imageUrlList: Any? = null,
                        val initialPrice: Any? = null,
                        val originCategory: List<String?>? = null,
                        val rootCategory: Any? = null,
                        val title: Any? = null
                    )

                    data class FashionMasterpieceDataDTO(
                        val articleId: String? = null,
                        val brand: String? = null,
                        val city: String? = null,
                        val columnName: String? = null,
                        val contentIntro: String? = null,
                        val coverUrl: String? = null,
                        val currentSubscribed: Int? = null,
                        val dataFrom: String? = null,
                        val gender: String? = null,
                        val imgNum: Int? = null,
                        val magazineId: String? = null,
                        val magazineName: String? = null,
                        val onlineTime: String? = null,
                        val season: String? = null,
                        val sourceTime: String? = null,
                        val status: Int? = null,
                        val title: String? = null,
                        val userCoverUrl: String? = null,
                        val videoUrl: String? = null
                    )

                    /**
                     * BloggerInclude, BloggerObj_2, InsVideoData, ToTagBloggerDataDO and
                     * TopicObject resolve outside this file, unlike BloggerObj and WeiboDataDTO,
                     * which resolve to the enclosing nested classes.
                     */
                    data class InsDataDTO(
                        val blogType: Int? = null,
                        val blogUrl: String? = null,
                        val bloggerFilters: List<String>? = null,
                        val bloggerId: String? = null,
                        val bloggerIncludeList: List<BloggerInclude>? = null,
                        val bloggerName: String? = null,
                        val bloggerObj: BloggerObj_2? = null,
                        val bloggerTags: List<String>? = null,
                        val commentNum: Int? = null,
                        val detailUrls: String? = null,
                        val imageNum: Int? = null,
                        val includedFlag: Int? = null,
                        val incrementNum: Int? = null,
                        val insVideoDataList: List<InsVideoData>? = null,
                        val likeFansRatio: Int? = null,
                        val likeNum: Int? = null,
                        val linkRelativeRatio: Int? = null,
                        val season: String? = null,
                        val selectedFlag: Int? = null,
                        val textContent: String? = null,
                        val toTagBloggerDataDOList: List<ToTagBloggerDataDO>? = null,
                        val topicObjectList: List<TopicObject>? = null,
                        val topics: List<String>? = null
                    )
                 }
            }
        }
    }
}
