package com.talravel.crossborder.mvp.e_business.model

/**
 * Every field is nullable, so callers must handle an absent value for each one. isOnSale holds the
 * strings Y or N rather than a Boolean, so compare it as text. autoRestock is a var and can be
 * changed after the object is built, and copies made with copy() carry the changed value.
 * goodsTags here is Any?, unlike the typed List<String>? in AmazonExtraData, so check its type
 * before using it.
 */
data class GoodsDetailBean(
    /**
     * 1688 扩展数据
     */
    val ali1688ExtraData: Ali1688ExtraData?,
    /**
     * 亚马逊扩展数据
     */
    val amazonExtraData: AmazonExtraData?,
    /**
     * 是否上架中
     * Y是
     * N否
     */
    val isOnSale: String?,
    /**
     * 商品标签
     */
    val goodsTags: Any?,
    /**
     * 上架时间
     */
    val listingDate: String?,
    /**
     * 货架卖家数
     */
    val shelfSellerCount: Int?,
    /**
     * 起售
     */
    val startingQuantity: String?,
    /**
     * 商品id
     */
    val goodsId: String?,
    /**
     * 平台名称
     */
    val platformName: String?,
    /**
     * 平台类型
     * TEMU
     * AMAZON
     * SHEIN
     * ALI1688
     * TIKTOK
     */
    val platformType: String?,
    /**
     * 站点信息
     */
    val siteAreaList: List<SiteAreaBean>?,
    /**
     * 是否收藏后自动补货
     */
    var autoRestock: Boolean?,
    /**
     * 商品SKU Id
     */
    val productSkuId: String?,
    /**
     * 商品SPU Id
     */
    val productSpuId: String?,
) {
    /**
     * One entry per site. The counts and sales figures are Strings, so parse them before doing
     * arithmetic, and expect that parsing can fail or give null.
     */
    data class SiteAreaBean(
        /**
         * 上架时间
         */
        val onsaleDate: String?,
        /**
         * 平台名称
         */
        val platformName: String?,
        /**
         * 平台类型
         * TEMU
         * AMAZON
         * SHEIN
         * ALI1688
         * TIKTOK
         */
        val platformType: String?,
        /**
         * 30天销量
         */
        val saleVolume30Day: String?,
        /**
         * SKC数量
         */
        val skcNum: String?,
        /**
         * 是否上架中
         * Y是
         * N否
         */
        val isOnSale: String?,
    )

    /**
     * sellerInfoList is a var, so it can be replaced after parsing. The other lists here are
     * read-only vals.
     */
    data class AmazonExtraData(
        /**
         * 差评数
         */
        val badCommentNum: String?,
        /**
         * 差评占比
         */
        val badCommentRate: String?,
        /**
         * 评论摘要
         */
        val commentSummary: CommentSummary?,
        /**
         * 商品标签
         */
        val goodsTags: List<String>?,
        /**
         * 是否上榜
         */
        val inRankFlag: String?,
        /**
         * 物流配送方式
         */
        val logisticDeliveryType: List<String>?,
        /**
         * 上架时长
         */
        val onSalePeriod: String?,
        /**
         * 商家信息
         */
        var sellerInfoList: List<SellerInfo>?,
        /**
         * 卖点
         */
        val sellingPoint: List<String>?,

        /**
         * 同款别名下SKU列表
         */
        val skuTransToProductList: List<String>?
    ) {

        /**
         * 评论摘要
         */
        data class CommentSummary(
            /**
             * 摘要
             */
            val summary: String?,
            /**
             * 评论词组
             */
            val words: List<Word>?
        ) {
            /**
             * The mention counts are Strings, not numbers. Convert them before comparing or adding
             * them up.
             */
            data class Word(
                /**
                 * 差评提及次数
                 */
                val badMentionNum: String?,
                /**
                 * 提及次数
                 */
                val mentionNum: String?,
                /**
                 * 正面评论提及次数
                 */
                val positiveMentionNum: String?,
                /**
                 * 词
                 */
                val word: String?
            )
        }

        /**
         * 商家信息
         */
        data class SellerInfo(
            /**
             * 卖家所在地区
             */
            val sellerArea: String?,
            /**
             * 卖家城市
             */
            val sellerCity: String?,
            /**
             * 卖家公司地址
             */
            val sellerCompanyAddress: String?,
            /**
             * 卖家公司名称
             */
            val sellerCompanyName: String?,
            /**
             * 卖家名称
             */
            val sellerName: String?,
            val sellerUrl: String?,
        )
    }

    /**
     * priceList defaults to null, so the class can be built with no arguments. Treat null the same
     * way as a missing price list.
     */
    data class Ali1688ExtraData(
        /**
         * 起售价
         */
        var priceList: List<PriceBean>? = null
    )
}
