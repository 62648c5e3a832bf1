/*
 * Declares the entries of the shop detail filter panel by appending them, in display order, to the
 * list the base register passes in. The string keys given here are the ones the data fetcher
 * switches on and the params convert maps to request fields.
 */
package com.talravel.crossborder.mvp.fabric.view.filter.shop

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseDateItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * 淘宝面料店铺
 */
class TaoBaoFabricShopDetailItemRegister(activity: FragmentActivity) : BaseDateItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The first seven entries share the group name "基本信息". Craft and composition use the
        // two-level layout, which matches the grouped items the fetcher builds for them. Price
        // uses the number-input layout.
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"fabric_item_pattern","图案", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"fabric_item_season","适用季节", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,"fabric_item_craft","工艺", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,"fabric_item_composition","成分", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"fabric_item_purpose","用途", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"fabric_item_functionality","功能性", filterGroupName = "基本信息")
        list += FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,"fabric_item_interval_price","价格", filterGroupName = "基本信息")
        // This switch entry has no filterGroupName, and the fetcher has no branch for its key.
        list += SwitchFilterEntity("fabric_item_merchant_recommend","商家主推",layoutType = FilterLayoutType.TITLE_SWITCH)
    }
}
