/*
 * Holds one team property with optional nested settings for boolean, date, member and choice
 * values, and hands propertyType to a multi-item list adapter as its item type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.mvp.team.model.MemberInfoBean

data class TeamPropertyBean(
    val booleanStruct: BooleanStruct?,
    val dateStruct: DateStruct?,
    val isFixed: Boolean?,
    val isVisible: Boolean?,
    val memberStruct: MemberStruct?,
    val multiStruct: SingleStruct?,
    val propertyDesc: String?,
    val propertyId: String?,
    val propertyName: String?,
    val propertyType: Int?,
    val singleStruct: SingleStruct?,
    var memberListStruct: ArrayList<MemberInfoBean>?,
    var values: ArrayList<String>? = arrayListOf()
) : MultiItemEntity {

    /**
     * Keeps only a property id and its values list, a reduced form of the outer bean.
     */
    data class RequestPropertyBean(
        var values: ArrayList<String>?,
        var propertyId: String?
    )

    data class BooleanStruct(
        val showValue: Int?
    )

    data class DateStruct(
        val viewType: Int?
    )

    data class MemberStruct(
        val isMulti: Boolean?
    )

    data class SingleStruct(
        val rootItems: ArrayList<ChildItem>?
    )

    /**
     * Recursive option node; childItems nests further ChildItem levels, and rootValue starts null
     * unless set.
     */
    data class ChildItem(
        val childItems: ArrayList<ChildItem>?,
        val value: String?,
        var rootValue: String? = null
    )

    /**
     * A null propertyType maps to 0, so the adapter must register a layout for type 0.
     */
    override fun getItemType(): Int {
        return propertyType ?: 0
    }
}
