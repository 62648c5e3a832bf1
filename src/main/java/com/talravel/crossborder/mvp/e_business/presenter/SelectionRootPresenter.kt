/*
 * Supplies the fixed set of zone tabs for the selection screen. generatePageConfig builds a new
 * list on each call. Each SelectionPageConfig pairs a display name with a zoneType. Some zones
 * also carry filter item types to hide, fixed request params, a category type, or switches that
 * turn off sorting and filters. The pet zone's hidden list is partly filled from
 * SiteBorderFilterEntityGrouper at call time, so its contents depend on that grouper's state.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SelectionRootContract
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.config.SelectionPageConfig
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.widget.filter.business.group.SiteBorderFilterEntityGrouper

import javax.inject.Inject

class SelectionRootPresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<SelectionRootContract.View>()
        , SelectionRootContract.Presenter<SelectionRootContract.View>
{
    /**
     * The list keeps the order written here. Two entries share zoneType "ALL". The recommend entry
     * has an empty zoneType and turns off sort, the industry filter and more filters. Code that
     * tells tabs apart by zoneType alone therefore cannot separate these entries.
     */
    override fun generatePageConfig(): List<SelectionPageConfig> {
        return listOf(
            SelectionPageConfig(
                zoneName = "全部商品",
                zoneType = "ALL"
            ),
            SelectionPageConfig(
                zoneName = "推荐",
                zoneType = "",
                supportSort = false,
                showIndustryFilter = false,
                supportMoreFilter = false
            ),
            SelectionPageConfig(
                zoneName = "SHEIN专区",
                zoneType = "SHEIN",
                categoryType = CategoryDataSource.EBusinessKeyType.TYPE_SITE
            ),
            SelectionPageConfig(
                zoneName = "大码专区",
                zoneType = "PLUS_SIZE_ZONE",
                hideFilterItemTypes = listOf("site_item_large_size"),
                prefectureConfigParams = mapOf("bodyType" to listOf("大码"))
            ),
            SelectionPageConfig(
                zoneName = "节日专区",
                zoneType = "ALL"
            ),
            SelectionPageConfig(
                zoneName = "东南亚专区",
                zoneType = "SEA_ZONE",
                hideFilterItemTypes = listOf("site_item_area"),
                prefectureConfigParams = mapOf("regionId" to "SEA")
            ),
            SelectionPageConfig(
                zoneName = "日韩专区",
                zoneType = "RH_ZONE",
                hideFilterItemTypes = listOf("site_item_area"),
                prefectureConfigParams = mapOf("regionId" to "RH")
            ),
            SelectionPageConfig(
                zoneName = "宠物专区",
                zoneType = "PET_ZONE",
                hideFilterItemTypes = mutableListOf("site_item_only_new_color_on_shelves").apply {
                    // Adds the item types of the group named 设计特征 when that group exists. If
                    // getFilerGroupByGroupName returns null, or the group has no itemTypes, only
                    // the new-colour item stays hidden.
                    SiteBorderFilterEntityGrouper.getFilerGroupByGroupName("设计特征")?.itemTypes?.let { addAll(it) }
                },
                categoryType = CategoryDataSource.EBusinessKeyType.TYPE_SELECTION_PET,
                showSiteFilter = false,
                defaultIndustryName = "宠物用品"
            )
        )
    }
}
