/*
 * Models a SKU shelf-status analysis response with three parts: the colors involved, a flat list
 * of shelf events, and a per-date trend of on-sale SKC counts that carries its own events. Event
 * implements MultiItemEntity, so a multi-type list adapter can show it and choose the row layout
 * from entityType.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GoodSkuShelvesAnalyzeBean(
    val colorList: List<Color>?,
    val eventList: List<Event>?,
    val onSaleSkcTrend: List<OnSaleSkcTrend>?
) {
    data class Color(
        val colorId: String?,
        val originColor: String?
    )

    data class Event(
        val colorId: String? = null,
        val colorImg: String? = null,
        val event: String? = null,
        val hexCode: Any? = null,
        val originColor: String? = null,
        val recordDate: String? = null,
        val shelvesStatus: String? = null,
        val skcNum: Int? = null,
        val entityType: Int = 0
    ):MultiItemEntity{
        companion object {
            /**
             * Equals the entityType default, so an event created without entityType shows as an
             * item, and header rows must pass TYPE_HEADER explicitly.
             */
            val TYPE_ITEM = 0
            val TYPE_HEADER = 1
        }

        /**
         * Returns entityType as it is, without checking that it is one of the two constants.
         */
        override fun getItemType(): Int {
            return entityType
        }
    }

    data class OnSaleSkcTrend(
        val eventList: List<Event>?,
        val recordDate: String?,
        val skcNum: Int?
    ) {
        /**
         * This Event is separate from the outer one: its shelvesStatus is an Int rather than a
         * String, and it is not a MultiItemEntity.
         */
        data class Event(
            val colorId: String?,
            val event: String?,
            val shelvesStatus: Int?
        )
    }
}
