/*
 * Runs the Amazon goods-monitor screen on top of PrefectureMonitorFragment, supplying the region,
 * date defaults, filter parameters and a child AmazonSkuGoodsListFragment whose list is loaded by
 * AmazonMonitorGoodsListPresenter. Selections reach the list through
 * mOutFilterController.setFilterResult: the monitored item id and the chosen category ids go under
 * "otherParams", and a region switch clears "filter". The goods type, "上新" or "热销", decides the
 * request "type", the rank data source, which chip gets the default date label and which figures
 * the two sort-reason generators show on each row. Region changes arrive as an EventBus
 * AmazonRegionSwitchEvent and trigger a refresh only when the region differs from the cached one.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.AmazonMonitorGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.dialog.MonitorAmazonGoodsDialog
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.PrefectureMonitorFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.AmazonMonitorGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.AmazonSkuGoodsListFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AmazonBaseGoodsParamsConvert
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonMonitorGoodsFragment : PrefectureMonitorFragment() {
    override fun getSyncModuleId(): String = "sync_amazon"

    override var mEnableEmptyView: Boolean = true

    /**
     * Holds the last region id seen. It is written both by the platformType getter and by
     * onRegionSwitchEvent, which compares against it to decide whether a refresh is needed.
     */
    private var mCurrentRegionId: String = ""

     /**
      * Only the exact string "热销" counts as hot goods in the checks below, so any other value
      * takes the new-goods branches.
      */
     override var mGoodsType: String = "上新"

    override var defaultIndustry: String = "行业"

    /**
     * This list covers 93 days before today, with "不限" first and "自定义" last, for the on-sale
     * date picker.
     */
    protected val mOnSaleTimeList: MutableList<String> by lazy {
        DateParseHelper.dateGenerate(93, addUnLimitAtFirst = true, addCustomAtLast = true)
            .map { it.desc }.toMutableList()
    }

    /**
     * This list covers the same 93 days as mOnSaleTimeList but has no "不限" entry.
     */
    override val mStaticsTimeList: MutableList<String> by lazy {
        DateParseHelper.dateGenerate(93, addUnLimitAtFirst = false, addCustomAtLast = true)
            .map { it.desc }.toMutableList()
    }

    /**
     * Reading this property has a side effect: each read copies RegionManager's current region
     * into mCurrentRegionId before returning it.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId()
        return mCurrentRegionId
    }

    /**
     * Passes offsets -7 and -1 to DateUtils.getDate, matching the "近7天" default. Hot goods relabel
     * chip 8 as "统计近7天"; new goods relabel chip 12 as "近7天上架".
     */
    override fun resetDate() {
        mStartDate = DateUtils.getDate(-7)
        mEndDate = DateUtils.getDate(-1)

        if (mGoodsType == "热销") {
            mChooseItemListAdapter.updateChooseItemValue(8, "统计${defaultOnSaleTime}")
        } else {
            mChooseItemListAdapter.updateChooseItemValue(12, "${defaultOnSaleTime}上架")
        }
    }

    /**
     * When the arguments carry "id", it becomes the monitor filter, e.g. id "X" gives otherParams
     * {"productIdList": ["X"]}. The key is removed afterwards so later calls do not apply it
     * again.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        arguments?.let {
            it.getString("id")?.let { id ->
                mOutFilterController.setFilterResult("otherParams", mapOf(monitorItemKey to listOf(id)))
                arguments?.remove("id")
            }
        }
    }

    /**
     * Chip type 8 is the statistics range and uses the list without "不限"; every other type gets
     * the on-sale list that has it. The current start and end dates are preselected after the data
     * is set.
     */
    override fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        super.showPublishTimeSelector(filterAnchorView, type)

        if(type == 8){ //统计
            mDatePopupManager?.setAdapterData(mStaticsTimeList,type)
        }else{
            mDatePopupManager?.setAdapterData(mOnSaleTimeList, type)
        }

        mDatePopupManager?.selectDate(mStartDate, mEndDate)
    }

    /**
     * Once the monitored-item list has loaded, highlights the entry whose id matches a remaining
     * "id" argument.
     */
    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        super.onGetUpdateInfoListSuc(list)
        arguments?.let {
            it.getString("id")?.let { id ->
                mMonitorSiteSelectAdapter.selectId(id)
            }
        }
    }

    /**
     * A subscription change counts for this screen only when its platformType equals the current
     * region.
     */
    override fun otherSubStatus(event: SubscribeStatusChangeEventBean): Boolean {
        return event.otherParams["platformType"] == RegionManager.getCurrentRegionId()
    }

    /**
     * A null bean or a null id yields an empty productIdList, which clears the monitor
     * restriction; otherwise it is a single-element list.
     */
    override fun setMonitorBean(bean: MonitorSelectBean?) {
        mOutFilterController.setFilterResult(
            "otherParams", mapOf(
                monitorItemKey to if (bean?.id == null) emptyList<String>() else listOf(
                    bean.id
                )
            )
        )
    }

    /**
     * Collapses the filter stub to 0dp or expands it to 80dp, and hides or shows the site list to
     * match.
     */
    override fun changeRvHeight(isHideRv: Boolean) {
        val layoutParams = mOutFilterController.filterViewStub.layoutParams
        layoutParams.height = if (isHideRv) AppUtils.dp2px(0F) else AppUtils.dp2px(80F)
        requireView().findViewById<RecyclerView>(R.id.mRvSiteList).visibility =
            if (isHideRv) View.GONE else View.VISIBLE
    }

    /**
     * This screen has no grouping, so the group views are hidden instead of loading data.
     */
    override fun getGroupData() {
        requireView().findViewById<DropDownView>(R.id.mDpGroup).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.mRvGroup).visibility = View.GONE
    }

     override val rankDataSourceType: String
        get() = if (mGoodsType == "热销") "type_goods_amazon_hot" else "type_goods_amazon_new"

    /**
     * The empty click listener consumes taps on the empty view so they do not reach views
     * underneath. The "+监控商品" button posts a PrefectureRootPageChangeEvent that switches the
     * Amazon prefecture to its "商品库" page.
     */
    override fun initMonitorEmptyView() {
        requireView().findViewById<View>(R.id.mLlEmpty).setOnClickListener { } //放置事件穿透
        requireView().findViewById<TextView>(R.id.mTvToMonitor).text = "+监控商品"
        requireView().findViewById<TextView>(R.id.mTvTips).text =
            resources.getText(R.string.empty_tips_monitor_goods)
        requireView().findViewById<TextView>(R.id.mTvToMonitor)
            .setOnClickListener {
                EventBus.getDefault().post(
                    PrefectureRootPageChangeEvent(
                        Prefecture.AMAZON.type,
                        PrefecturePageTypeUtils.constructedPath(listOf("商品库"))
                    )
                )
            }
    }

    /**
     * The child reads its setup from the Parcelable under "extra_key_config". The TIP1 and TIP2
     * sort-reason keys map to the two generators below, and fromPage marks the list as opened from
     * the monitor page.
     */
    override fun createSubFragment(): BaseFragment {
        return AmazonSkuGoodsListFragment().also {
            it.setChildPresenter(AmazonMonitorGoodsListPresenter())
            it.arguments = Bundle().apply {
                putParcelable(
                    "extra_key_config",
                    BaseListFragment.Config().apply {
                        firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                        sortReasonGenerates = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to AmazonMonitorGoodsFirstTagISortReasonGenerate(),
                            BaseListFragment.SortReasonKeyType.TIP2.name to AmazonMonitorGoodsSecondTagISortReasonGenerate()
                        )
                        fromPage = PageType.MONITOR.name
                    })
            }
        }
    }

    /**
     * Builds the first tag. New goods show total sales volume. Hot goods show the period sales
     * amount when sortType contains "销售额", e.g. "销售额降序" gives "本期销售额 <price>"; any other sortType
     * shows the period sales volume.
     */
    class AmazonMonitorGoodsFirstTagISortReasonGenerate :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            var str = ""
            var value: String? = null
            when (item.goodsType) {
                "上新" -> {
                    value = CrossBorderNumberUtils.getNumber(item.saleVolumeTotal)
                    str = "总销量"
                }
                "热销" -> {
                    if (sortType.contains("销售额")) {
                        value = CrossBorderNumberUtils.getPrice(item.periodSaleAmount)
                        str = "本期销售额"
                    } else {
                        value = CrossBorderNumberUtils.getNumber(item.periodSaleVolume)
                        str = "本期销量"
                    }
                }
            }
            // Every item passed through here is flagged as supporting extra data info, whatever
            // its goodsType.
            item.supportExtraDataInfo = true
            return "$str $value"
        }
    }

    /**
     * Builds the second tag: first-day stock for new goods and period review count for hot goods,
     * formatted by CrossBorderNumberUtils.getNumber.
     */
    class AmazonMonitorGoodsSecondTagISortReasonGenerate :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            var str = ""
            var value: String? = null
            when (item.goodsType) {
                "上新" -> {
                    value = CrossBorderNumberUtils.getNumber(item.stockFirstDay)
                    str = "首日库存"
                }
                "热销" -> {
                    value = CrossBorderNumberUtils.getNumber(item.periodCommentNum)
                    str = "本期评价"
                }
            }
            item.supportExtraDataInfo = true
            return "$str $value"
        }
    }

    override fun initWidget() {
        super.initWidget()

        requireView().findViewById<View>(R.id.mTvSubmitMonitor).changeVisibleState(true)

        //添加监控
        requireView().findViewById<TextView>(R.id.mTvSubmitMonitor).setOnClickListener {
            // The cast needs the host activity to be a BaseActivity; any other host throws
            // ClassCastException when the button is tapped.
            val dialog = MonitorAmazonGoodsDialog(requireActivity() as BaseActivity)
            dialog.show()
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // The chained setters give the shared filter dialog Amazon's item register, data fetcher
        // and parameter converter.
        mFilterFragment.setFilterItemRegister(
            AmazonMonitorGoodsItemRegister(requireActivity())
        ).setDataFetcher(PrefectureDataFetcher())
            .setDataParamsConvert(AmazonBaseGoodsParamsConvert())
    }

    /**
     * Fills the caller's map in place and returns that same map. Null category ids become an empty
     * list, the goods type maps to "hot" or "new", and reading platformType also refreshes
     * mCurrentRegionId.
     */
    override fun getFilterDataMap(map: HashMap<String, Any?>): Map<String, Any?> {
        map["categoryIdList"] = mSelectOriginIds ?: emptyList<String>()
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        map["type"] = if(mGoodsType == "热销") "hot" else "new"
        map["platformType"] = platformType
        map["menuCode"] = "AMAZON_ALL_GOODS"
        return map
    }

    override fun getFilterName(): String = "监控-亚马逊-商品"
    override val sourceType: Int
        get() = -8
    override fun getGoodsTypeList(): List<String> = listOf("上新", "热销")

    /**
     * This screen has no quick filters and no industry data to load, so these overrides do
     * nothing.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {}
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {}
    override fun onSetFilterData(map: Map<String, Any>) {}
    override fun inflateIndustryData() {

    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Chip type 6 opens the Amazon multi-category selector with request code 11, passing the
        // current region, the category key and the ids already chosen.
        if (chooseItem.type == 6) {
            val cip = AmazonCategorySinglesSelector.CategoryInfoPackage(
                RegionManager.getCurrentRegionId(),
                getCategoryKey(true).name, mSelectOriginIds ?: arrayListOf()
            )

                AmazonCategoryMultiSelector.launch(
                requireActivity(),
                cip,
                11,
                mAvoidResultManager,
                object : AvoidResultManager.OnResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // The chip is folded on every result, including cancellation, before the
                        // result code is checked.
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        when {
                            // A result other than RESULT_OK leaves the earlier category selection
                            // unchanged.
                            resultCode != Activity.RESULT_OK -> {
                                return
                            }
                            requestCode == 11 -> {
                                val cation =
                                    data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                        "extra_category_config"
                                    )
                                // A missing extra or missing data leaves mSelectOriginIds null,
                                // which getFilterDataMap later sends as an empty categoryIdList.
                                // The ids are also pushed as "industry" under "otherParams", and
                                // then the chip label is refreshed.
                                mSelectOriginIds = cation?.selectIds
                                mOutFilterController.setFilterResult(
                                    mapOf(
                                        "otherParams" to mapOf(
                                            "industry" to mSelectOriginIds
                                        )
                                    )
                                )
                                updateIndustryDisplayName(chooseItem.type)
                            }
                        }
                    }
                }
            )
        } else {
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        }
    }

    /**
     * Uses EventBus's default threading mode, so this runs on the thread that posted the event.
     * The list is refreshed and the "filter" results are cleared only when the region really
     * changed.
     */
    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        if (mCurrentRegionId != RegionManager.getCurrentRegionId()) {
            mCurrentRegionId = RegionManager.getCurrentRegionId()
            notifyByRegionChange()
            mOutFilterController.setFilterResult("filter", mapOf())
        }
    }

    /**
     * Feeds the chip labels built in resetDate.
     */
    override val defaultOnSaleTime: String
        get() = "近7天"
    override val defaultRankName: String
        get() = "最新上架"

    override fun checkIsShowEn(): Boolean {
        return false
    }

     override val monitorType: String
        get() = "GOODS_AMAZON"
     /**
      * This is the key that getDefaultBundle and setMonitorBean use inside "otherParams" to carry
      * the monitored product ids.
      */
     override val monitorItemKey: String
        get() = "productIdList"

}
