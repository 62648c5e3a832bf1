/*
 * Sets up the SHEIN site monitor page by overriding the hooks of MonitorBaseSiteFilterFragment. It
 * builds the goods-list child fragment with a presenter, a config bundle and a sort-reason
 * generator. It wires the filter dialog with an item register, a params converter, a data fetcher
 * and a pre-confirm action. It fills the quick-filter list with a different set of items depending
 * on mGoodsType.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SpecialSheInGoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSiteParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.shein.MonitorSheInSiteFilterItemRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorSiteBurialPointPreConfirmAction

class MonitorSheInSiteFilterFragment : MonitorBaseSiteFilterFragment() {

    /**
     * 创建商品列表页面
     */
    override fun createSubFragment(): BaseFragment {
        // The presenter, arguments and sort-reason generator are all set inside apply on the new
        // instance, so they are in place before the caller receives it.
        return SpecialSheInGoodsListFragment().apply {
            setChildPresenter(MonitorSiteGoodsListPresenter())
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    // The first lazy load is gated by the parent's shared field
                    // mSubFragmentFirstLazyLoadDataCondition, not by a value of its own.
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    // fromPage gets the enum constant's name as a plain string, not the enum
                    // itself.
                    fromPage = PageType.MONITOR.name
                })
            }
            setISortReasonGenerate(mMonitorSheInSiteAreaGoodsSortReasonGenerate)
        }
    }

    /**
     * lastId and newId are ignored, so every site change returns the same map: is_origin_type is
     * set to false and origin_style_list to an empty list.
     */
    override fun getResetSiteKeyValueMap(lastId: String?, newId: String?): Map<String, Any> {
        return mapOf<String, Any>(
            "is_origin_type" to false,
            "origin_style_list" to listOf<String>()
        )
    }

    /**
     * super runs first, then the chain configures the base field mFilterFragment rather than the
     * chooseFragment parameter directly.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(MonitorSheInSiteFilterItemRegister(requireActivity()))
            .setDataParamsConvert(MonitorSiteParamsConvert())
            .setDataFetcher(SiteDataFetcher())
            .addPreConfirmAction(MonitorSiteBurialPointPreConfirmAction())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // Items are appended in order, so list order follows the add calls. "新品" gets four items
        // (shelf feature, large size, region sales, new colour); any other value, including null,
        // gets three.
        if (mGoodsType == "新品"){
            // This item and the new-colour item each carry a unionId equal to their key, plus a
            // disableTip string.
            filterItemList.add(
                    QuickFilterItem(
                            "site_item_shelf_feature",
                            "上架特征",
                            "首次上架",
                            unionId = "site_item_shelf_feature",
                            disableTip = "开启此选项需选择具体上架时间"
                    )
            )
            filterItemList.add(
                    QuickFilterItem(
                            "site_item_large_size",
                            "大码",
                            "只看大码",
                    )
            )
            // This item is built with positional arguments false, 0, "" and true instead of named
            // ones. The else branch repeats the same values.
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_show_region_sale_volume",
                    "显示地区销量",
                    "显示地区销量",
                    false,
                    0,
                    "",
                    true
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_new_color_on_shelves",
                    "只看新颜色上架",
                    "只看新颜色上架",
                    unionId = "site_item_only_new_color_on_shelves",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
        }else{
            // This branch has no shelf-feature or new-colour items and adds the "only this time on
            // sale" item instead.
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码",
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_show_region_sale_volume",
                    "显示地区销量",
                    "显示地区销量",
                    false,
                    0,
                    "",
                    true
                )
            )
            //只看该时间上架商品
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_this_time_first_on_sale_goods",
                    "只看该时间上架商品",
                    "只看该时间上架商品"
                )
            )
        }
    }

    override fun getSyncPageId(): String {
        return "监控-shein站点-商品"
    }
}
