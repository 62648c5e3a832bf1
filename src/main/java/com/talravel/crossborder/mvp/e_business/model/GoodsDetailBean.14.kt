package com.talravel.crossborder.mvp.e_business.model

class GoodsDetailBean {

    /**
     * Every field is nullable, so a key missing from the source data leaves null instead of
     * failing, and callers must check each value before use. Numbers such as counts and prices are
     * held as strings.
     */
    data class SkuInfo(
        //属性
        val ali1688ExtraData: Ali1688ExtraData?,

        //洗涤注意事项
        val careInstructions: List<String>?,

        val color: List<String>?,

        //颜色代码
        val colorId: String?,

        //颜色图片
        val colorImg: String?,

        val commentNum: String?,

        //成份s
        val compositions: List<Composition>?,

        //信息描述
        val description: String?,

        //sku 状态颜色标签
        val hexCode: String?,

        val metricInfo: MetricInfo?,

        //上架日期
        val onSaleDate: String?,

        //原始颜色名称
        val originColor: String?,

        //尺码
        val size: List<String>?,

        val skuId: String?,

        //售价
        val sprice: String?
    ) {

        data class Ali1688ExtraData(
            val priceList: List<Price>?
        ) {

            /**
             * One price tier of an order quantity range; beginNum and endNum are kept as strings,
             * so any range comparison needs parsing first.
             */
            data class Price(
                val beginNum: String?,
                val endNum: String?,
                val oprice: String?,
                val orderType: String?,
                val sprice: String?
            )
        }

        // 面料成份
        data class Composition(
            // 名称
            val compositionType: String?,

            // 值
            val materials: List<String>?
        )

        /**
         * All metrics are strings, so absent data stays null rather than becoming zero.
         */
        data class MetricInfo(
            //评论量
            val commentNum: String?,

            //近30天评论量
            val commentNum30day: String?,

            //上月评论量
            val lastCommentNum30day: String?,

            //上月销量
            val lastSaleVolume30day: String?,

            //总销售额
            val saleAmountTotal: String?,

            //30天销量
            val saleVolume30day: String?,

            //总销量
            val saleVolumeTotal: String?,

            //24小时销量
            val saleVolumeYesterday: String?,

            //24小时库存
            val stockYesterday: String?
        )
    }
}
