package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable, so any field may be absent from the source data; callers must
 * null-check before use. id, remark and symbolClusterBucket are typed Any?, so their runtime type
 * is not fixed here and needs a cast or check.
 */
data class InspirationDto(
    val id: Any?,
    val name: String?,
    val remark: Any?,
    val symbolClusterBucket: Any?,
    val weiboData: WeiboDataDTO?,
    val wholesaleData: WholesaleDataDTO?,
    val xhsData: XhsDataDTO?
) {
    data class WeiboDataDTO(
        val storeItemDOList: List<StoreItemDO?>?
    ) {
        /**
         * imageOss and imgOss are separate lists; neither is derived from the other, and either
         * may be null or hold null entries.
         */
        data class StoreItemDO(
            val bloggerObj: BloggerObj?,
            val bloggerRemark: String?,
            val collectNum: Int?,
            val commentNum: Int?,
            val content: String?,
            val groupItemList: List<String?>?,
            val imageOss: List<String?>?,
            val imgOss: List<String?>?,
            val lastUpdateTime: String?,
            val orgObj: OrgObj?,
            val repostNum: Int?,
            val viewNum: Int?
        ) {
            /**
             * BloggerObj declares no properties, so nothing is kept on it; WatchMen is only
             * nested, not a field of it.
             */
            class BloggerObj {
                data class WatchMen(
                    val avatar: String?,
                    val id: Int?,
                    val name: String?,
                    val remark: String?
                )
            }

            /**
             * OrgObj has no properties and, as a plain class, no value-based equals, so two
             * instances compare by identity.
             */
            class OrgObj {
            }
        }
    }

    data class WholesaleDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val city: String?,
        val column: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry:String?,
        val isChineseBrand: Int?,
        val marketName: String?,
        val originBrand:String?,
        val originCategory:String?,
        val originGender:String?,
        val originSeason:String?,
        val season: String?
    ) {
        class BrandObj {
        }
    }

    /**
     * brandDetailList holds non-null elements, while brandList, collectInfo and topicObjectList
     * allow null entries, so only brandDetailList can be iterated without per-item null checks.
     */
    data class XhsDataDTO(
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: BloggerObj?,
        val brandDetailList: List<BrandDetail>?,
        val brandList: List<String?>?,
        val collectInfo: List<CollectInfo?>?,
        val collectNum: Int?,
        val commentNum: Int?,
        val content: String?,
        val detailUrls: String?,
        val imageNum: Int?,
        val incrementNum: Int?,
        val lastUpdateTime: String?,
        val likeFansRatio: Int?,
        val likeNum: Int?,
        val linkRelativeRatio: Int?,
        val noteType: String?,
        val season: String?,
        val title: String?,
        val topicList: List<String?>?,
        val topicObjectList: List<TopicObject?>?,
        val videoUrl: String?
    ) {
        /**
         * This BloggerObj is distinct from the empty one under WeiboDataDTO and carries the
         * blogger fields.
         */
        data class BloggerObj(
            val advantageTopic: String?,
            val brandPolarity: BrandPolarity?,
            val fansGender: String?,
            val fansNum: Int?,
            val followNum: Int?,
            val groupItemList: List<String?>?,
            val headImgUrl: String?,
            val imgOss: List<String?>?,
            val industry: String?,
            val industryA: String?,
            val industryB: String?,
            val isBusiness: Boolean?,
            val isRookie: Boolean?,
            val likeCollectNum: Int?,
            val nickName: String?,
            val noteNum: Int?,
            val xhsId: String?,
            val xhsTag: List<String?>?,
            val xhsUserId: String?
        ) {
            data class BrandPolarity(
                val collect: Int?,
                val impression: String?,
                val like: Int?
            )
        }

        data class BrandDetail(
            val brand: String?,
            val isBusiness: Int?
        )

        data class CollectInfo(
            val collectIndex: Int?,
            val symbolClusterBucket: String?
        )

        /**
         * TopicObject has no properties.
         */
        class TopicObject
    }
}
