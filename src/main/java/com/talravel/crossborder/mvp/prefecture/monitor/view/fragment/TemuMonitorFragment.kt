/*
 * Adapts the prefecture monitor screen to Temu shop goods, choosing rank names, data source and
 * quick filter chips by whether mGoodsType is "新品". A quick filter tap writes its state into both
 * the outer filter controller and the filter dialog, then refreshes the selected-count badge;
 * onSetFilterData goes the other way, turning filter results back into chip selections. Each read
 * of platformType caches the current Temu region id, and the region-switch event compares against
 * that cache so that state is reset only when the region really changed.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.ShopGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.temu.TemuStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.TemuMonitorGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert.TemuMonitorGoodsParamsConvert
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.TemuMonitorGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import org.greenrobot.eventbus.Subscribe

class TemuMonitorFragment : PrefectureMonitorFragment() {

    /**
     * Last region id read through platformType. It is empty until the first read, so a switch
     * event arriving before then always counts as a change.
     */
    private var mCurrentRegionId = ""

    /**
     * The getter has a side effect: every read refreshes mCurrentRegionId from RegionManager, so
     * the platform type is the current Temu region id.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
        return mCurrentRegionId
    }

    /**
     * Any goods type other than "新品", including "热销", gets the hot ranking name.
     */
    override val defaultRankName: String get() {
        return if (mGoodsType == "新品") "最新上架" else "本期销量最高"
    }

    override val rankDataSourceType: String get() {
        return if (mGoodsType == "新品") "type_shop_temu_new" else "type_shop_temu_hot"
    }

    /**
     * Only "热销" with a non-blank start time from the date constraint sends extra_query_start_time;
     * all other cases fall back to the parent's params.
     */
    override fun getCustomDatePickerConfigParams(): Map<String, String> {

        if (mGoodsType == "热销") {
            val dateStartTime = TemuStatisticDateConstraint.getDateStartTime(platformType)
            if (dateStartTime.isNotBlank()) {
                return mapOf("extra_query_start_time" to dateStartTime)
            }
        }
        return super.getCustomDatePickerConfigParams()
    }

    override fun getFilterName(): String = "监控-temu-店铺"

    override val sourceType: Int get() {
        return -4
    }

    /**
     * The child list gets the Temu presenter, a config carrying the parent's lazy-load condition
     * and the MONITOR page type under "extra_key_config", and a shop sort-reason generator.
     */
    override fun createSubFragment(): BaseFragment {
        return PrefectureGoodListFragment().apply {
            setChildPresenter(TemuMonitorGoodsListPresenter())
            arguments = Bundle().apply {
                val mConfig = BaseListFragment.Config().apply {
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    fromPage = PageType.MONITOR.name
                }
                putParcelable("extra_key_config", mConfig)
            }
            setISortReasonGenerate(ShopGoodsISortReasonGenerate())
        }
    }

    /**
     * Left empty, so no industry data is inflated for Temu.
     */
    override fun onInflateIndustryData() {
    }

    override fun getSyncModuleId(): String {
        return "sync_type_temu"
    }

    override val monitorType: String get() {
        return "SHOP_TEMU"
    }

    /**
     * Each case sets the outer controller (null clears the key) and the dialog item with the same
     * register id, keeping the two in step. The encodings differ: onSaleFlag is "1"/null outside
     * but "1"/"" in the dialog. Only the large-size case calls quickSyncParams.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "首次上架" -> {
                mOutFilterController.setFilterResult(
                    "filter",
                    "onSaleFlag",
                    if (item.isSelected) "1" else null
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature",
                    mapOf("onSaleFlag" to if (item.isSelected) "1" else "")
                )
            }
            "只看大码" -> {
                // Deselecting clears the value with an empty list rather than null.
                val bodyTypeResult = if (item.isSelected) listOf("大码") else emptyList()
                mOutFilterController.setFilterResult("filter", "bodyType", bodyTypeResult)
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size",
                    mapOf("bodyType" to bodyTypeResult)
                )
                quickSyncParams()
            }
            "只看该时间上架商品" -> {
                mOutFilterController.setFilterResult(
                    "filter",
                    "firstOnSaleInPeriod",
                    if (item.isSelected) true else null
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_this_time_first_on_sale_goods",
                    mapOf("firstOnSaleInPeriod" to item.isSelected)
                )
            }
            "在售" -> {
                mOutFilterController.setFilterResult(
                    "filter",
                    "isOnSale",
                    if (item.isSelected) "1" else null
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_on_sale",
                    mapOf("isOnSale" to item.isSelected)
                )
            }
        }
        // Whichever case ran, the badge count is re-read from the dialog.
        view!!.findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // New goods get the shelf-feature chip, whose disableTip requires a concrete shelf time,
        // plus large size; other types get large size plus the period chip.
        if (mGoodsType == "新品") {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_shelf_feature",
                    "上架特征", "首次上架",
                    unionId = "site_item_shelf_feature", disableTip = "开启此选项需选择具体上架时间"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码", "只看大码"
                )
            )
        } else {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码", "只看大码"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_this_time_first_on_sale_goods",
                    "只看该时间上架商品", "只看该时间上架商品"
                )
            )
        }

    }

    override fun onSetFilterData(map: Map<String, Any>) {
        // This inverts the chip taps: only the exact string "1" under onSaleFlag selects the
        // first-shelf chip.
        val hot = (map["onSaleFlag"]?.toString() ?: "") == "1"
        // bodyType may arrive either as a list or as a single string
        val largeCode = map["bodyType"]?.let {
            (it as? List<*>)?.firstOrNull()?.toString() ?: if (it is String) it else ""
        } ?: ""

        // Only a real Boolean counts, so a string "true" is treated as absent and the chip is
        // cleared.
        val onlyThisTimeFirstOnSale =
            if (map["firstOnSaleInPeriod"] is Boolean) map["firstOnSaleInPeriod"] as Boolean else null

        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            if (hot) "首次上架" else ""
        )

        mQuickFilterAdapter.setFilterItemValue(
            "site_item_large_size",
            if (largeCode == "大码") "只看大码" else ""
        )

        mQuickFilterAdapter.setFilterItemValue(
            "site_item_only_this_time_first_on_sale_goods",
            if (onlyThisTimeFirstOnSale == true) "只看该时间上架商品" else ""
        )

        // One refresh after all three chip values are set.
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    /**
     * The Temu register, data fetcher and params converter are attached after the parent's setup
     * has run.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(TemuMonitorGoodsItemRegister(requireActivity()))
            .setDataFetcher(PrefectureDataFetcher())
            .setDataParamsConvert(TemuMonitorGoodsParamsConvert())
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // The cached id is compared before it is overwritten. On a change, the industry and origin
        // selections are reset, the region change is announced, and the outer filter is then
        // cleared with an empty map.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId(Prefecture.TEMU)) {
            mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
            mIndustryId = ""
            mSelectOriginIds = null
            notifyByRegionChange()
            mOutFilterController.setFilterResult("filter", mapOf())
        }
    }

    override fun checkIsShowEn(): Boolean = true

}
