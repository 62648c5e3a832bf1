package com.talravel.crossborder.mvp.e_business.model

/**
 * Every property and list element is nullable, so a payload that omits any field or holds null
 * entries still parses; callers must null-check before use. Counts such as skuNum and skcNum
 * arrive as strings.
 */
data class SheInSkuOverViewBean(
    val colorList: List<Color?>?,
    val eventList: List<Event?>?,
    val onSaleSkcTrend: List<OnSaleSkcTrend?>?,
    val skcOverviewInfo: List<SkcOverviewInfo?>?,
    val skuNewNum: String?,
    val skuNum: String?,
    val soaringSizeList: List<SoaringSize?>?,
    val soaringSkcList: List<SoaringSkc?>?,
    val soaringSkuList: List<SoaringSku?>?,
    val topSizeList: List<TopSize?>?,
    val topSkcList: List<TopSkc?>?,
    val topSkuList: List<TopSku?>?
) {
    data class Color(
        val colorId: String?,
        val originColor: String?
    )

    data class Event(
        val colorId: String?,
        val colorImg: String?,
        val event: String?,
        val hexCode: String?,
        val originColor: String?,
        val recordDate: String?,
        val shelvesStatus: String?,
        val skcNum: String?
    )

    data class OnSaleSkcTrend(
        val eventList: List<Event?>?,
        val recordDate: String?,
        val skcNum: String?
    ) {
        /**
         * This nested Event shadows the outer SheInSkuOverViewBean.Event inside OnSaleSkcTrend and
         * carries only the colorId, event and shelvesStatus fields.
         */
        data class Event(
            val colorId: String?,
            val event: String?,
            val shelvesStatus: String?
        )
    }
}
