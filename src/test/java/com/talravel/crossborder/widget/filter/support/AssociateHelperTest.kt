/*
 * Checks how AssociateHelper picks the filter items to show, either from a list's request params
 * or after one item's value changes. Items are prepared as the filter dialog prepares them: the
 * register fills the list, then each item gets its index as id and parses its rules against all
 * item types. One test runs processList2 for two industries and compares which label items remain.
 * The other flips a switch item and compares which style items
 * associateChangedByUpdateFilterItemValue returns.
 */
package com.talravel.crossborder.widget.filter.support

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.ShopDetailGoodsAllFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.base.IFilterItemRegister
import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssociateHelperTest {

    /** The register's items as BaseFilterDialogFragment.initData sets them up: ids in order, rules parsed. */
    private fun items(register: IFilterItemRegister) = mutableListOf<FilterEntity<*>>().also { list ->
        register.injectFilterItem(list)
        // All types are collected before any rule is parsed, because each item's rules are parsed
        // against the full list of types.
        val types = list.map { it.itemType_2 }
        list.forEachIndexed { index, it ->
            it.id = index
            it.parseRule(types)
        }
    }

    /** The convert as the filter dialog holds it. */
    private fun proxy(convert: IParamsConvert) = FilterDialogFragment().setDataParamsConvert(convert).paramsConvert!!.apply { initConfig() }

    /** The industry comes from the list's request params: shoe labels for 鞋靴, clothing labels otherwise. */
    @Test
    fun designLabelsFollowTheIndustryTheListIsFor() {
        val convert = proxy(SocialMediaParamsConvert())
        // processList2 gets fresh items each time, params holding only the industry, the convert,
        // and false; only the types of the returned items are kept.
        fun shown(industry: String) = AssociateHelper.processList2(items(SocialMediaFilterItemRegister()),
            mapOf("industry" to industry), convert, false).map { it.itemType_2 }
        val labels = listOf("social_item_style", "social_design_item_considerations_pattern", "social_design_item_shoes_cylinder_height")
        // Filtering to the three label types makes the comparison ignore other items.
        // social_item_style stays for both industries, while 鞋靴 adds
        // social_design_item_shoes_cylinder_height and 女装 adds
        // social_design_item_considerations_pattern.
        assertEquals(listOf("social_item_style", "social_design_item_shoes_cylinder_height"), shown("鞋靴").filter { it in labels })
        assertEquals(listOf("social_item_style", "social_design_item_considerations_pattern"), shown("女装").filter { it in labels })
    }

    /** A pick inside the dialog: the shop's original-site styles replace the cross-site ones while their switch is on. */
    @Test
    fun originalSiteStylesShowOnlyWhileTheirSwitchIsOn() {
        // The register needs an activity; Robolectric's get() gives one without running its
        // lifecycle.
        val list = items(ShopDetailGoodsAllFilterItemRegister(Robolectric.buildActivity(FragmentActivity::class.java).get()))
        val convert = proxy(SiteDetailGoodsParamsConvert())
        val switch = list.first { it.itemType_2 == "site_origin_item_style_switch" } as SwitchFilterEntity
        val styles = listOf("site_cross_item_style", "site_origin_item_style")
        fun shownAfterSwitching(on: Boolean): List<String> {
            // The switch's value is set before each call, which passes the same list as both lists
            // and empty params.
            switch.childItem = on
            return AssociateHelper.associateChangedByUpdateFilterItemValue(switch, list, list, emptyMap(), convert)
                .map { it.itemType_2 }.filter { it in styles }
        }
        assertEquals(listOf("site_origin_item_style"), shownAfterSwitching(true))
        assertEquals(emptyList<String>(), shownAfterSwitching(false)) // cross-site styles also need a category picked
    }
}
