/*
 * Drives the TikTok shop-monitor screen on top of PrefectureMonitorFragment and supplies its
 * region, goods-type and filter settings. Most values switch on mGoodsType: "新品" changes the
 * default rank, the date chooser label and options, the quick filters, the picker's start time and
 * the rank data source. Reading platformType refreshes the cached region id that groupType,
 * sourceType, the date picker and the region-switch handler all use. Goods are shown by a
 * PrefectureGoodListFragment child, and quick-filter clicks are written to both the outer filter
 * controller and the filter dialog so the two stay in step.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.ShopGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.TikTokGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.monitor.dataprovider.TikTokMonitorStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.TikTokMonitorShopGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert.TikTokMonitorShopParamsConvert
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.TikTokMonitorShopItemRegister
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TikTokMonitorFragment: PrefectureMonitorFragment() {
    /**
     * Reading this also overwrites mCurrentRegionId, the value onRegionSwitchEvent compares
     * against.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
        return mCurrentRegionId
    }

    /**
     * 当前选择的地区id
     */
    private var mCurrentRegionId: String = ""

    override var mEnableEmptyView: Boolean = true

    override var defaultIndustryId: String = "601152"

    /**
     * Feeds the chooser labels below: for "新品" the label is just "收录"; otherwise it is "统计近30天".
     */
    override val defaultOnSaleTime: String get() {
        return if (mGoodsType == "新品") "" else "近30天"
    }

    override val groupType: String get() {
        return platformType
    }

    /**
     * toInt() throws NumberFormatException when the region id is blank or not numeric.
     */
    override val sourceType: Int get() = this.platformType.toInt()

    override fun onInflateIndustryData() {

    }

    /**
     * Only "新品" gets the newest-collected ranking; every other goods type defaults to top sales
     * this period.
     */
    override val defaultRankName: String get() {
        return if (mGoodsType == "新品") {
            "最新收录"
        } else {
            "本期销量最多"
        }
    }


    /**
     * The date item added here is type 12 or type 8 depending on goods type; changeDateType flips
     * between these same two codes later.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("商品类型", 11, mGoodsType, "", false, "", false, false, true))
        chooseItems.add(ChooseItem("行业", 6, defaultIndustry, "", false, "", false, true))
        if (mGoodsType == "新品") {
            chooseItems.add(ChooseItem("收录时间", 12, "${defaultOnSaleTime}收录"))
        } else {
            chooseItems.add(ChooseItem("统计时间", 8, "统计${defaultOnSaleTime}"))
        }
    }

    override fun changeDateTitle(dateTitle: String): String {
        return dateTitle.replace("上架", "收录")
    }

    /**
     * Relabels the date chooser in place when the goods type changes. "新品" and "上新" turn type 8
     * into type 12, and "热销" turns type 12 back into type 8. Any other goods type leaves the items
     * as they are.
     */
    override fun changeDateType() {
        val data = mChooseItemListAdapter.data
        data.forEach {
            if (it.type == 8
                    && (mGoodsType == "新品" || mGoodsType == "上新")) {
                it.type = 12
                it.name = "收录时间"
            } else if (it.type == 12
                    && mGoodsType == "热销") {
                it.type = 8
                it.name = "统计时间"
            }
        }
    }

    /**
     * Runs after the parent has built the popup, then replaces its list. Both branches copy
     * mStaticsTimeList, so adding "不限" for "新品" does not change the shared list.
     */
    override fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        super.showPublishTimeSelector(filterAnchorView, type)
        mDatePopupManager?.let { popManager ->
            popManager.setAdapterData(if (mGoodsType == "新品") {
                val itemList = mutableListOf(*mStaticsTimeList.toTypedArray())
                itemList.add(0, "不限")
                itemList
            } else {
                mStaticsTimeList.toMutableList()
            }, type)
        }
    }

    /**
     * The no-op click listener takes taps on the empty view so they do not reach the views behind
     * it. The top margin is set only when the view sits in a ConstraintLayout.
     */
    override fun initMonitorEmptyView() {
        val emptyView = requireView().findViewById<View>(R.id.mLlEmpty)
        (emptyView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = AppUtils.dp2px(44f)
        }
        // 拦截空白区域的点击
        emptyView.setOnClickListener {  }
        val toMonitorView = requireView().findViewById<TextView>(R.id.mTvToMonitor)
        toMonitorView.text = "+监控店铺"
        requireView().findViewById<TextView>(R.id.mTvTips).text = resources.getText(R.string.empty_tips_monitor_tiktok_shop)
        // Posts a root page change to the TikTok shop library path; the receiver of this event
        // does the navigation.
        toMonitorView.setOnClickListener {
            EventBus.getDefault().post(PrefectureRootPageChangeEvent(Prefecture.TIKTOK.type,PrefecturePageTypeUtils.constructedPath(
                listOf("店铺库")
            )))
        }
    }

    /**
     * Sets the earliest date the custom picker allows. Outside "新品" this uses the region's own
     * start time, read with the cached mCurrentRegionId, and falls back to the same quarter-based
     * start when that time is null or blank.
     */
    override fun getCustomDatePickerConfigParams(): Map<String, String> {
        if (mGoodsType == "新品") {
            return mapOf("extra_query_start_time" to DateUtils.getLastQuarterStartTime(9))
        } else {
            val startTime = TikTokMonitorStatisticDateConstraint.getDateStartTime(mCurrentRegionId)
            return mapOf("extra_query_start_time" to if(startTime.isNullOrBlank()) DateUtils.getLastQuarterStartTime(9) else startTime)
        }
    }

    override val rankDataSourceType: String get() {
        return if (mGoodsType == "新品") {
            "type_shop_tiktok_new"
        } else {
            "type_shop_tiktok_hot"
        }
    }

    /**
     * The config passes this fragment's own lazy-load condition object, so the toggling in
     * notifyByRegionChange controls when the child first loads. The sort-reason map is keyed by
     * the enum names TIP1 and TIP2.
     */
    override fun createSubFragment(): BaseFragment {
        return PrefectureGoodListFragment().apply {
            setChildPresenter(TikTokMonitorShopGoodsListPresenter())
            var arguments = Bundle()
            var config = BaseListFragment.Config()
            config.firstLazyLoadDataCondition = this@TikTokMonitorFragment.mSubFragmentFirstLazyLoadDataCondition
            config.fromPage = PageType.MONITOR.name
            config.sortReasonGenerates = mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsLibSortReasonGenerate.Tip1,
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsLibSortReasonGenerate.Tip2
            )
            arguments.putParcelable("extra_key_config", config)
            this.arguments = arguments
            setISortReasonGenerate(ShopGoodsISortReasonGenerate())
        }
    }


    /**
     * 快速筛选栏：点击事件
     */

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // "只看大码" writes a list (["大码"] or empty) to both filter stores and then syncs. The
        // first-on-sale item writes true or null to the controller but the plain boolean to the
        // dialog item.
        when (item.value) {
            "只看大码" -> {
                var result = if (item.isSelected) listOf<String>("大码") else emptyList()
                mOutFilterController.setFilterResult("filter", "bodyType",
                    result)
                mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to result))
                quickSyncParams()
            }
            "只看该时间上架商品" -> {
                var result = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("otherParams", "firstOnSaleInPeriod",
                    result)
                mFilterFragment.updateFilterItemValue("site_item_only_this_time_first_on_sale_goods", mapOf("firstOnSaleInPeriod" to item.isSelected))
            }
        }
        // Runs after either branch, and also for unknown values, so the filter badge count always
        // matches the dialog.
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * The large-size filter is always offered; the first-on-sale filter is offered only when the
     * goods type is not "新品".
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mGoodsType == "新品") {
            filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
        } else {
            filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
            filterItemList.add(QuickFilterItem("site_item_only_this_time_first_on_sale_goods",
                "只看该时间上架商品", "只看该时间上架商品"))
        }
    }

    override fun onSetFilterData(map: Map<String, Any>) {
        // Accepts bodyType as a list, taking its first element, or as a string. For example ["大码"]
        // selects "只看大码", while any other value or a missing key clears the quick filter.
        val bodyType = (map["bodyType"] as? List<*>)?.firstOrNull()?.toString()
            ?: (map["bodyType"] as? String ?: "")
        val quickFilterValue = if (bodyType == "大码") "只看大码" else ""
        mQuickFilterAdapter.setFilterItemValue("site_item_large_size", quickFilterValue)
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化筛选弹窗
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        var activity = requireActivity()
        // Wires the dialog's item registration, data fetching, parameter conversion, sorting and
        // grouping to the TikTok implementations.
        mFilterFragment.setFilterItemRegister(TikTokMonitorShopItemRegister(activity))
            .setDataFetcher(TikTokPrefectureDataFetcher())
            .setDataParamsConvert(TikTokMonitorShopParamsConvert())
            .setFilterEntitySorter(TikTokGoodsLibFilterEntitySorter)
            .setFilterEntityGrouper(TikTokGoodsLibFilterEntityGrouper)
    }

    override fun checkIsShowEn(): Boolean {
        return true
    }

    /**
     * 监听地区切换
     */
    @Subscribe
    fun onRegionSwitchEvent(event: TikTokRegionSwitchEvent) {
        // Repeated events for a region that is already cached do nothing.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId(Prefecture.TIKTOK)) {
            mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
            // Industry and origin selections are cleared before notifyByRegionChange so the reload
            // does not reuse the old region's choices; the outer "filter" result is emptied
            // afterwards.
            mIndustryId = ""
            mSelectOriginIds = null
            notifyByRegionChange()
            mOutFilterController.setFilterResult("filter", emptyMap<String, String>())
        }
    }

    override fun notifyByRegionChange() {
        super.notifyByRegionChange()
        // The shared condition is held false while firstOnSaleInPeriod is cleared and set true
        // afterwards, so the child's first lazy load waits until that reset is done.
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mOutFilterController.setFilterResult("otherParams", mapOf("firstOnSaleInPeriod" to null))
        mSubFragmentFirstLazyLoadDataCondition.update(true)
    }

    override fun getFilterName(): String {
        return "监控-tiktok-店铺"
    }

    /**
     * Unlike rankDataSourceType, these identifiers stay fixed whatever the region or goods type.
     */
    override val monitorType: String get() {
        return "SHOP_TIKTOK"
    }

    override fun getSyncModuleId(): String {
        return "sync_type_tiktok"
    }
}
