/*
 * Sets up the SheIn goods version of the monitor site filter screen. It supplies the type keys and
 * titles, the statistics time list, the quick-filter and drop-down choice items, and the filter
 * dialog's register, converter, fetcher, grouper and sorter. createSubFragment builds the goods
 * list child with its presenter, lazy-load config and sort-reason generator. When a subscription
 * change event has the same monitor type, the screen resets its view-all status and clears the
 * monitor bean.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SheinDataFetcher
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SpecialSheInGoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSheInGoodsListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSiteGoodsParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.shein.MonitorSheInGoodsFilterItemRegister
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorSiteBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter.business.group.SiteBorderFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.SiteFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 * 监控-shein商品-筛选
 * */
class MonitorSheInGoodsFilterFragment : MonitorBaseSiteFilterFragment() {

    override fun getRankDataSourceType(): String = "type_site_shein_goods"

    override fun getGroupBeanType(): String = "GOODS_SHEIN"

    override fun getMonitorTitleType(): String = "SHEIN商品"

    /**
     * Returns the same value as getGroupBeanType; setSubRefresh checks incoming events against it.
     */
    override fun getMonitorType(): String = "GOODS_SHEIN"

    /**
     * The list is built on first access through SheInStaticsTimeListProvider, so the dates are
     * generated once per fragment instance.
     */
    override val mStaticsTimeList: List<String> by lazy(SheInStaticsTimeListProvider)

    override fun getSyncPageId(): String = "监控-shein商品"

    override var mGoodsType: String = "热销"

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // Appends a single quick filter, keyed site_item_only_show_region_sale_volume, after
        // whatever the list already holds.
        filterItemList.add(
            QuickFilterItem(
                "site_item_only_show_region_sale_volume",
                "显示地区销量",
                "显示地区销量",
                false,
                0,
                "",
                true,
            )
        )
    }

    /**
     * Both ids are ignored: any site change sets is_origin_type to false and origin_style_list to
     * an empty list.
     */
    override fun getResetSiteKeyValueMap(lastId: String?, newId: String?): Map<String, Any> {
        return mapOf("is_origin_type" to false, "origin_style_list" to emptyList<String>())
    }

    override fun createSubFragment(): BaseFragment {
        val fragment = SpecialSheInGoodsListFragment().apply {
            this.setChildPresenter(MonitorSheInGoodsListPresenter())
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    // The child's first lazy load uses the parent's
                    // mSubFragmentFirstLazyLoadDataCondition.
                    this.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    this.fromPage = PageType.MONITOR.name
                })
            }
            this.setISortReasonGenerate(mMonitorSheInSiteAreaGoodsSortReasonGenerate)
        }
        return fragment
    }

    /**
     * chooseFragment is not used; the setup goes to mFilterFragment, and the chain works because
     * each setter returns an object the next call can be made on.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment
            .setFilterItemRegister(MonitorSheInGoodsFilterItemRegister(requireActivity()))
            .setDataParamsConvert(MonitorSiteGoodsParamsConvert())
            .setDataFetcher(SheinDataFetcher())
            .addPreConfirmAction(MonitorSiteBurialPointPreConfirmAction())
            .setFilterEntityGrouper(SiteBorderFilterEntityGrouper)
            .setFilterEntitySorter(SiteFilterEntitySorter)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The industry chooser shows defaultIndustry and the selected count. The statistics-time
        // chooser label is built from getDefaultOnSaleTime.
        chooseItems.add(ChooseItem("主营行业", 6, defaultIndustry, showSelectNum = true))
        chooseItems.add(
            ChooseItem(
                "统计时间",
                8,
                "统计${getDefaultOnSaleTime()}"
            )
        )
    }

    /**
     * Only passes the call on to the base implementation.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
    }

    /**
     * Events for other monitor types are ignored.
     */
    override fun setSubRefresh(event: SubscribeStatusChangeEventBean) {
        if (event.type == getMonitorType()) {
            setViewAllStatus(true)
            setMonitorBean(null)
        }
    }
}
