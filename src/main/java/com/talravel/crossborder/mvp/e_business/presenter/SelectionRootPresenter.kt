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
     * The tab list, in display order; each entry fixes page type, visible filters and fixed query
     * params for one tab.
     */
    override fun generatePageConfig(): List<SelectionPageConfig> {
        return listOf(
            SelectionPageConfig(
                tabName = "全部商品",
                pageType = "ALL"
            ),
            SelectionPageConfig(
                tabName = "推荐",
                pageType = "",
                showSortFilter = false,
                showIndustryFilter = false,
                showMoreFilter = false
            ),
            SelectionPageConfig(
                tabName = "SHEIN专区",
                pageType = "SHEIN",
                platformTypeForIndustry = CategoryDataSource.EBusinessKeyType.TYPE_SITE
            ),
            SelectionPageConfig(
                tabName = "大码专区",
                pageType = "PLUS_SIZE_ZONE",
                barTypeForAudienceParams = listOf("site_item_large_size"),
                defaultFixedParams = mapOf("bodyType" to listOf("大码"))
            ),
            SelectionPageConfig(
                tabName = "节日专区",
                pageType = "ALL"
            ),
            SelectionPageConfig(
                tabName = "东南亚专区",
                pageType = "SEA_ZONE",
                barTypeForAudienceParams = listOf("site_item_area"),
                defaultFixedParams = mapOf("regionId" to "SEA")
            ),
            SelectionPageConfig(
                tabName = "日韩专区",
                pageType = "RH_ZONE",
                barTypeForAudienceParams = listOf("site_item_area"),
                defaultFixedParams = mapOf("regionId" to "RH")
            ),
            SelectionPageConfig(
                tabName = "宠物专区",
                pageType = "PET_ZONE",
                barTypeForAudienceParams = mutableListOf("site_item_only_new_color_on_shelves").apply {
                    // Appends the design feature group's item types when that group exists; a
                    // missing group leaves only the new-colour type.
                    SiteBorderFilterEntityGrouper.getFilerGroupByGroupName("设计特征")?.itemTypes?.let { addAll(it) }
                },
                platformTypeForIndustry = CategoryDataSource.EBusinessKeyType.TYPE_SELECTION_PET,
                showSiteFilter = false,
                defaultQueryValueForIndustry = "宠物用品"
            )
        )
    }
}
