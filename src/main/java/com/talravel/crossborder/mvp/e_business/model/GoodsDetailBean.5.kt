package com.talravel.crossborder.mvp.e_business.model

// Goods detail data. TikTokData holds the streamer and video statistics,
// and RelatedStreamer is one entry of its related streamer list.
data class GoodsDetailBean(
    val ali1688ExtraData: Ali1688ExtraData?,
    val productInfo: ProductInfo?,
    val conversion: Conversion?,
    val flow: Flow?,
    val clickSource: ClickSource?,
    val goodCommentInfo: GoodCommentInfo?,
    val tiktok: TikTokData?
) {

    /**
     * Every count is a nullable String, not a number, so callers must parse it and handle null or
     * non-numeric text themselves. The six windows per metric are separate fields, and nothing
     * here makes them consistent with each other.
     */
    data class TikTokData(
        val relatedStreamer: List<RelatedStreamer>?,

        val streamerNum15Day: String?,
        val streamerNum30Day: String?,
        val streamerNum3Day: String?,
        val streamerNum7Day: String?,
        val streamerNumTotal: String?,
        val streamerNumYesterday: String?,

        val videoNum15Day: String?,
        val videoNum30Day: String?,
        val videoNum3Day: String?,
        val videoNum7Day: String?,
        val videoNumTotal: String?,
        val videoNumYesterday: String?,

        val videoPlayCount15Day: String?,
        val videoPlayCount30Day: String?,
        val videoPlayCount3Day: String?,
        val videoPlayCount7Day: String?,
        val videoPlayCountTotal: String?,
        val videoPlayCountYesterday: String?
    ) {

        /**
         * Both fields are nullable Strings, so a missing id or fan count must be handled by the
         * caller.
         */
        data class RelatedStreamer(
            val streamerFansCount: String?,
            val streamerId: String?
        )

    }

}
