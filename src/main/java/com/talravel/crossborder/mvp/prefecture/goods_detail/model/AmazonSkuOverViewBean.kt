package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Every field is nullable, so a response may omit any list or count and callers must handle null.
 * Counts such as skuNum and skuNewNum are strings and need parsing before arithmetic. Only
 * colorList is mutable, so it alone can be edited in place. The nested Event classes are distinct
 * types: the trend event carries no image, hex code or date.
 */
data class AmazonSkuOverViewBean(
    //颜色
    val colorList: MutableList<Color>?,
    //事件
    val eventList: List<Event>?,
    //在售skc趋势
    val onSaleSkcTrend: List<OnSaleSkcTrend>?,
    //skc概览
    val skcOverviewInfo: List<SkcOverviewInfo>?,
    //新品sku数量
    val skuNewNum: String?,
    //sku数量
    val skuNum: String?,
    //飙升尺码
    val soaringSizeList: List<SoaringSize>?,
    //飙升skc
    val soaringSkcList: List<SoaringSkc>?,
    //飙升sku
    val soaringSkuList: List<SoaringSku>?,
    //热门尺码
    val topSizeList: List<TopSize>?,
    //热门skc
    val topSkcList: List<TopSkc>?,
    //热门sku
    val topSkuList: List<TopSku>?
) {
    //颜色数据结构
    data class Color(
        //颜色id
        val colorId: String?,
        //颜色
        val originColor: String?
    )

    //事件数据结构
    data class Event(
        //颜色id
        val colorId: String?,
        //颜色图片
        val colorImg: String?,
        //事件
        val event: String?,
        //颜色code
        val hexCode: String?,
        //颜色
        val originColor: String?,
        //记录时间
        val recordDate: String?,
        //上架状态
        val shelvesStatus: String?,
        //skc数量
        val skcNum: String?
    )

    //在售skc趋势数据结构
    data class OnSaleSkcTrend(
        //上下架事件
        val eventList: List<Event>?,
        //记录日期
        val recordDate: String?,
        //skc数量
        val skcNum: String?
    ) {
        //上下架事件
        data class Event(
            //颜色id
            val colorId: String?,
            //事件
            val event: String?,
            //上架状态
            val shelvesStatus: String?
        )
    }

}
