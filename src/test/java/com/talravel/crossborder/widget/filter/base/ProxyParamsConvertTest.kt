/*
 * Builds the site screen's filter items with SiteItemRegister and takes the SiteParamsConvert as
 * FilterDialogFragment holds it. It then sets picks on two list items and turns on the
 * ignore-SHEIN switch. Each item's selection is run through convert into one shared params map,
 * and the test checks the hot category, style, SHEIN exclusion and untouched-switch keys. Finally
 * reverseConvert reads the params back for the switch item.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.view.filter.site.SiteItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter.site.SiteParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProxyParamsConvertTest {

    /** The site screen's filter: its items, picks made on them, and the request params the filter dialog sends. */
    @Test
    fun siteFilterPicksBecomeRequestParamsAndComeBackAsPicks() {
        val items = mutableListOf<FilterEntity<*>>().also { SiteItemRegister().injectFilterItem(it) }
        // initConfig runs before any convert call, as the dialog would run it.
        val convert = FilterDialogFragment().setDataParamsConvert(SiteParamsConvert()).paramsConvert!!
        convert.initConfig()
        fun item(type: String) = items.first { it.itemType_2 == type }
        // Children as the data fetcher delivers them, then the user's picks.
        @Suppress("UNCHECKED_CAST")
        fun pick(type: String, children: List<FilterChildItem<Any>>, names: List<String>) = (item(type) as FilterEntity<Any>).run {
            // Each child list starts with a 不限 entry whose value is null, and only then are the
            // names picked.
            refreshChildItem(listOf(FilterChildItem<Any>("不限", null)) + children)
            updateSelectByNameCollection(names)
        }
        // The 连衣裙 value holds "11,12", so the expected hotCategory list 11, 12, 13 shows the
        // comma-joined ids split and joined with the 13 of T恤, in pick order.
        pick("site_item_hot_category", listOf(FilterChildItem("连衣裙", BaseLabelSelectionDto("连衣裙", "11,12")),
            FilterChildItem("T恤", BaseLabelSelectionDto("T恤", "13"))), listOf("连衣裙", "T恤"))
        pick("site_item_goods_style", listOf(FilterChildItem("休闲", null)), listOf("休闲"))
        (item("site_item_ignore_shein_site") as SwitchFilterEntity).childItem = true

        val params = mutableMapOf<String, Any>()
        // Every item writes into the same map, each with its own current selection.
        items.forEach { convert.convert(it, it.selectChildItem, params) }
        assertEquals(listOf("11", "12", "13"), params["hotCategory"])
        assertEquals(listOf("休闲"), params["style"])
        assertEquals(listOf("SHEIN"), params["excludeBizTypeList"])
        assertEquals(null, params["filterUserMonitorPlatform"]) // a switch left off sends nothing

        // reverseConvert adds to the list the names restored for the switch item from the params;
        // here that is the single name 自定义.
        val restored = mutableListOf<String>().also { convert.reverseConvert(params, item("site_item_ignore_shein_site"), it) }
        assertEquals(listOf("自定义"), restored)
    }
}
