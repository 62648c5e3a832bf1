/*
 * Amazon-specific goods library screen built on PrefectureGoodsLibFragment. It adds category,
 * listing-time and statistics-time chips, Amazon quick filters and a sort rule, and writes each
 * change into mOutFilterController as a "filter" or "otherParams" map. A category pick goes
 * through AmazonCategoryMultiSelector via AvoidResultManager; changeSelectedCategory then resets
 * the filter panel, and quickSyncParams saves the per-region selection held in
 * mRegionCategoryCache. A region switch event only flags mDataState as stale, and the reset of
 * sort, dates and category runs later in onLoadCategoryFinished, once the new region's categories
 * arrive. The EventBus registration in initWidget and the unregistration in onDestroyView must
 * stay paired.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.AmazonRankModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AmazonGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.AmazonGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.AmazonDataFetcher
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert.AmazonGoodsLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register.AmazonGoodsLibItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.save.AmazonGoodsLibSaveModule
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.AmazonGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.AmazonGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.IRule
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonGoodsLibFragment : PrefectureGoodsLibFragment() {
    /**
     * Built lazily in showStaticTimeSelector on first use and reused afterwards, so the popup
     * keeps its selected range between openings.
     */
    private var mStaticDatePopupManager: DatePopManager? = null
    /**
     * Created with this fragment only when the category selector is first launched.
     */
    private val mAvoidResultManager by lazy { AvoidResultManager(this) }
    /**
     * Request code checked in the result callback; only a result with this code and RESULT_OK
     * changes the category.
     */
    private val REQIEST_CODE_CATEGORY_SELECTOR = 0x121

    /**
     * Region id captured at init and again on region reset; onSwitchRegionEvent compares it with
     * the current region to decide whether data is stale.
     */
    private var mCurrentPlatformType = ""
    /**
     * Keys for sending the statistics-time range in "otherParams", kept apart from the
     * publish-time keys below.
     */
    private val mStaticTimeParamsKey: TimeParamsKey by lazy { TimeParamsKey("startDate", "endDate") }
    /**
     * The getter builds a new key pair on each access; callers only use its key strings.
     */
    override val mPublishTimeParamsKey: TimeParamsKey
        get() = TimeParamsKey("putOnSaleStartDate", "putOnSaleEndDate")

    /**
     * 记录统计时间
     */
    private var mStaticStartDate = ""
    /**
     * Both statistics dates blank means no statistics range is chosen; mRankRule and the
     * default-sort fallback in showStaticTimeSelector depend on this.
     */
    private var mStaticEndDate = ""
    override var mDefaultIndustryName = ""

    /**
     * Starts with isRegionInvalid true, so the first category load also runs the full region reset
     * in onLoadCategoryFinished.
     */
    private var mDataState = DataState()

    /**
     * Holds the selected category ids per region id, so each region can get its own selection back
     * after a switch.
     */
    private val mRegionCategoryCache by lazy {
        AmazonGoodsLibSaveModule.RegionCategoryCache()
    }

    override fun initVariables() {
        super.initVariables()
        // Captured here so a later AmazonRegionSwitchEvent can tell whether the region really
        // changed.
        mCurrentPlatformType = RegionManager.getCurrentRegionId()
    }

    override fun initWidget() {
        super.initWidget()
        // Registered each time the widgets are set up and unregistered in onDestroyView, so a
        // rebuilt view registers again without a duplicate.
        EventBus.getDefault().register(this)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Types 1, 12 and 8 are the ids later used to find these chips, in
        // updateIndustryDisplayName, inflatePublishTimeData, resetChooseItemFilter and
        // onOuterChooseItemClick.
        chooseItems.add(ChooseItem("品类", 1, showSelectNum = true))
        chooseItems.add(ChooseItem("上架时间", 12, "${defaultDate}上架"))
        chooseItems.add(ChooseItem("统计时间", 8, "统计时间"))
    }

    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, item: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, item)
        // Only type 8 is handled here; every other type is left to the superclass call above.
        if (item.type == 8) {
            showStaticTimeSelector(filterAnchorView, item.type)
        }
    }

    override fun showGoodsCategorySelector(anchorView: View, type: Int) {
        val mActivity = supportActivity
        val platformType = getPlatformType()
        val categoryType = getCategoryKeyType()?.name ?: ""
        // A null selection is passed as an empty list, so the selector opens with nothing checked.
        val selectIds = mSelectIndustryIds ?: emptyList()
        AmazonCategoryMultiSelector.launch(
            mActivity,
            AmazonCategorySinglesSelector.CategoryInfoPackage(platformType, categoryType, selectIds),
            REQIEST_CODE_CATEGORY_SELECTOR,
            mAvoidResultManager,
            object : AvoidResultManager.OnResultCallback {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == REQIEST_CODE_CATEGORY_SELECTOR) {
                            // The selector returns its package under this extra; a missing intent
                            // or extra gives an empty list, which clears an existing selection.
                            val categoryInfoPackage = data
                                ?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                    "extra_category_config"
                                )

                            changeSelectedCategory(categoryInfoPackage?.selectIds ?: emptyList())

                            // Runs after every confirmed pick, even an unchanged one, so the saved
                            // per-region categories always include the current region.
                            quickSyncParams()
                        }
                    }
                    // Runs for every result, including a cancel, so the chip always folds back
                    // once the selector closes.
                    mChooseItemListAdapter.foldChooseItem(type)
                }
            }
        )
    }

    /**
     * 改变选择的品类
     */
    private fun changeSelectedCategory(newCategories: List<List<String>>, forceUpdate: Boolean = false) {
        // Lists are compared by value, so confirming the same categories keeps the other filters.
        // forceUpdate lets the region reset clear the panel even when the new region's list equals
        // the old one.
        if (newCategories != mSelectIndustryIds || forceUpdate) {
            mSelectIndustryIds = newCategories
            updateIndustryDisplayName(1)
            val newFilterParams = resetFilter()
            // One update sets both keys: "filter" gets the reset filter map and "otherParams" gets
            // only the industry ids.
            mOutFilterController.setFilterResult { params ->
                params["filter"] = newFilterParams.toMutableMap()
                params["otherParams"] = mutableMapOf("industry" to mSelectIndustryIds)
            }
        }
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilter() : Map<String, Any> {
        // Stays empty; it is passed to resetQuickFilter as the reset state and returned as the new
        // "filter" map.
        val newFilterParams = mutableMapOf<String, Any>()

        // The panel is cleared before its selected count is read, so the badge shows the count
        // after the reset.
        mFilterFragment.resetAllFilterItemValue()
        (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())

        // With an empty map, onSetFilterData finds no "isOnSale" equal to "1" and clears the
        // on-sale quick filter.
        resetQuickFilter(newFilterParams)

        return newFilterParams
    }

    private fun resetQuickFilter(defaultFilterParams: Map<String, Any>) {
        onSetFilterData(defaultFilterParams)
    }

    private fun showStaticTimeSelector(filterAnchorView: View, type: Int) {
        if (null == mStaticDatePopupManager) {
            // The same date options as the publish-time popup, loaded under adapter type 8 for
            // this chip.
            val list = AppUtils.getStringArray(R.array.amazon_goods_lib_array_date)
                .toMutableList()
            mStaticDatePopupManager =
                DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                        mStaticStartDate = startDate
                        mStaticEndDate = endDate

                        // Writes the chosen range back into the popup so it is marked when the
                        // popup next opens.
                        mStaticDatePopupManager!!.selectDate(mStaticStartDate, mStaticEndDate)

                        val otherParams = mapOf(
                            mStaticTimeParamsKey.startKey to mStaticStartDate,
                            mStaticTimeParamsKey.endKey to mStaticEndDate
                        )


                        // Both dates blank means the whole range was chosen. If the current sort
                        // has affectByRule true and uses mRankRule, the sort view switches to
                        // defaultSort, and that sort's sortType and sort_name go into the same
                        // otherParams update as the blank dates.
                        if (startDate.isBlank() && endDate.isBlank()) {
                            // 切回全部时，若当前排序受统计时间限制，切换为默认排序
                            val currentSort = getRankModel().getRankValueByName(
                                mCurrentSelectSortName,
                                getRankDataSourceType()
                            )
                            if (currentSort?.affectByRule == true && currentSort.rule == mRankRule) {
                                (view?.findViewById<View>(R.id.mSvSort) as SortView).setContent(defaultSort)
                                mCurrentSelectSortName = defaultSort
                                val rankValue = getRankModel().getRankValueByName(
                                    defaultSort,
                                    getRankDataSourceType()
                                )
                                val defaultOtherParams = mutableMapOf<String, Any?>(
                                    "sortType" to rankValue?.type,
                                    "sort_name" to rankValue?.name
                                )
                                // The blank dates are merged in so the statistics range is cleared
                                // in the same update as the sort.
                                defaultOtherParams.putAll(otherParams)
                                mOutFilterController.setFilterResult("otherParams", defaultOtherParams)
                            } else {
                                mOutFilterController.setFilterResult("otherParams", otherParams)
                            }
                        } else {
                            mOutFilterController.setFilterResult("otherParams", otherParams)
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                }, dateParams = getCustomDatePickerConfigParams())
            mStaticDatePopupManager?.setAdapterData(list, 8)
        }
        // Runs on every opening, not only on creation, so the popup also reflects dates cleared
        // elsewhere, such as in resetChooseItemFilter.
        mStaticDatePopupManager?.selectDate(mStaticStartDate, mStaticEndDate)
        mStaticDatePopupManager?.showPopupWindow(filterAnchorView)
    }

    override fun getCustomDatePickerConfigParams(): Map<String, String> {
        // Sends DateUtils.getLastQuarterStartTime(9) under extra_query_start_time as the custom
        // picker's start bound.
        return mapOf(
            "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9)
        )
    }

    /**
     * Attached by generateRankData to each rank option whose affectByRule is true; it masks that
     * option while no statistics range is chosen.
     */
    private val mRankRule = object : IRule {
        override fun applyRule(helper: BaseViewHolder, item: RankChildItem) {
            // Both dates must be set. With only one set, affect is false and the option stays
            // masked.
            val affect = mStaticStartDate.isNotBlank() && mStaticEndDate.isNotBlank()
            helper?.itemView?.findViewById<View>(R.id.mViewDisableMask)
                ?.changeVisibleState(!affect)
            // The mask's click listener shows a toast in place of selecting the masked option.
            helper?.itemView?.findViewById<View>(R.id.mViewDisableMask)?.setOnClickListener {
                ToastUtils.showToast("开启此选项需选择具体统计时间")
            }
        }
    }

    override fun generateRankData(): Map<String, List<RankChildItem>> {
        val rankData = super.generateRankData()
        // Changes the items of the superclass map in place and returns that same map.
        rankData.forEach { (_, data) ->
            data.forEach {
                if (it.affectByRule) {
                    it.rule = mRankRule
                }
            }
        }
        return rankData
    }

    override fun getRankModel(): BaseRankModel {
        return AmazonRankModel
    }

    override fun updateRankSelect() {
        super.updateRankSelect()
        // Keeps the rank manager's highlighted item in step with mCurrentSelectSortName, which
        // resetSort and the statistics-time fallback change outside the rank popup.
        mRankManagerDelegate.setSelectItemName(mCurrentSelectSortName)
    }

    override fun createSubFragment(): BaseFragment {
        return PrefectureGoodListFragment().apply {
            arguments = Bundle()
            val config = BaseListFragment.Config()
            // A shared condition object; onLoadCategoryFinished sets it false before and true
            // after its category reset.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            config.sortReasonGenerates = mutableMapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to AmazonGoodsLibSortReasonGenerate.Tip1,
                BaseListFragment.SortReasonKeyType.TIP2.name to AmazonGoodsLibSortReasonGenerate.Tip2
            )
            // The sub-list receives its config, including the tip generators for TIP1 and TIP2,
            // through the fragment arguments.
            arguments?.putParcelable("extra_key_config", config)
            setChildPresenter(AmazonGoodsLibPresenter())
        }
    }

    override fun inflatePublishTimeData() {
        val list = AppUtils.getStringArray(R.array.amazon_goods_lib_array_date)
            .toMutableList()
        // Same date array as the statistics popup, but under adapter type 12 for the listing-time
        // chip.
        mDatePopupManager.setAdapterData(list, 12)
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                "site_item_shelf_feature",
                "首次上架",
                "首次上架",
                unionId = "site_item_shelf_feature",
                disableTip = "开启此选项需选择具体上架时间"
            )
        )
        filterItemList.add(QuickFilterItem("site_item_on_sale", "在售", "在售"))
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "大码"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Branches match item.value, the display label, not the item key, so they must stay equal
        // to the labels set in injectQuickFilterItemList.
        when (item.value) {
            "在售" -> {
                // Selected sends "1". Deselected sends null to the controller and "" to the filter
                // panel, so both record the same flag as cleared.
                val onSaleFlag = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult("filter", "isOnSale", onSaleFlag)
                mFilterFragment.updateFilterItemValue(
                    "site_item_on_sale",
                    mapOf("isOnSale" to (onSaleFlag ?: ""))
                )
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
            "大码" -> {
                // An empty list means no body-type limit; selecting the item puts its single value
                // in the list.
                val list = mutableListOf<String>()
                if (item.isSelected) {
                    list.add("大码")
                }
                mOutFilterController.setFilterResult("filter", "bodyType", list)
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size",
                    mapOf("bodyType" to list)
                )
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
                quickSyncParams()
            }
            "首次上架" -> {
                // 首次上架：onSaleFlag = 1
                val onSaleDate = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult("filter", "onSaleFlag", onSaleDate)
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature",
                    mapOf("onSaleFlag" to (onSaleDate ?: ""))
                )
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIB
    }

    override fun getPlatformType(): String {
        return RegionManager.getCurrentRegionId()
    }

    override fun getFilterRequestParams(): Map<String, Any> {
        val params = super.getFilterRequestParams().toMutableMap()
        params["platformType"] = getPlatformType()
        // A null selection is sent as an empty list rather than leaving the key out.
        params["categoryIdList"] = (mSelectIndustryIds ?: emptyList<List<String>>())
        return params
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        // After the superclass applies the map, only the on-sale quick filter is set from it:
        // "isOnSale" equal to "1" selects it, and any other or missing value clears it.
        super.onSetFilterData(map)
        // quick filter
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_on_sale",
            if (map.getStringValue("isOnSale") == "1") "在售" else ""
        )
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Each setter returns the filter fragment, so the configuration can be chained.
        mFilterFragment.setFilterItemRegister(AmazonGoodsLibItemRegister(requireActivity()))
            .setDataFetcher(AmazonDataFetcher())
            .setDataParamsConvert(AmazonGoodsLibParamsConvert())
            .setFilterEntityGrouper(AmazonGoodsLibFilterEntityGrouper)
            .setFilterEntitySorter(AmazonGoodsLibFilterEntitySorter)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        // Builds the first otherParams from the default sort, the current region and the publish
        // dates; no statistics dates are included, so they start absent.
        val currRankValue =
            getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "sortType" to currRankValue?.type,
                "sort_name" to currRankValue?.name,
                "platformType" to getPlatformType(),
                mPublishTimeParamsKey.startKey to mPublishStartDate,
                mPublishTimeParamsKey.endKey to mPublishEndDate
            )
        )
    }

    override fun updateIndustryDisplayName(type: Int) {
        val selectResult = IndustrySelectorManager.getOriginCategorySelectNum(
            mCategoryList, mSelectIndustryIds ?: emptyList(),
            true
        )
        // Counts above 99 are capped for display; 150 shows "99+", while 99 shows "99".
        val displayNum = if (selectResult.selectNum > 99) "99+" else "${selectResult.selectNum}"
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            "品类",
            displayNum
        )
    }

    override fun onLoadCategoryFinished(category: List<FirstItem>) {
        // The category tree is replaced before the region check, so the count shown by
        // updateIndustryDisplayName during changeSelectedCategory uses the new region's tree.
        mCategoryList.clear()
        mCategoryList.addAll(category)

        // Only runs after a region switch has marked the data stale, or on the first load, because
        // the flag starts true.
        if (mDataState.isRegionInvalid) {
            // 站点已经失效，更新站点并重新拉取数据
            mCurrentPlatformType = RegionManager.getCurrentRegionId()

            val defaultSortParams = resetSort()

            val defaultChooseFilterParams = resetChooseItemFilter()

            // Set false before the category reset and back to true after it, bracketing the filter
            // writes made by changeSelectedCategory.
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            val cachedCategory = mRegionCategoryCache.getCache(mCurrentPlatformType)
            // forceUpdate makes the reset run even when the cached list equals the current
            // selection; a region with no cached list starts with no categories.
            changeSelectedCategory(cachedCategory ?: emptyList(), true)
            mSubFragmentFirstLazyLoadDataCondition.update(true)

            // The region, sort defaults and date defaults are merged into one map and set as
            // "otherParams" in a single update.
            mOutFilterController.setFilterResult { params ->
                val resetedFilterParams = mutableMapOf<String, Any?>()
                resetedFilterParams["platformType"] = RegionManager.getCurrentRegionId()
                resetedFilterParams.putAll(defaultSortParams)
                resetedFilterParams.putAll(defaultChooseFilterParams)

                params["otherParams"] = resetedFilterParams
            }

            // Cleared last; a later event sets it again only when the region id really differs.
            mDataState.isRegionInvalid = false
        }
    }

    private fun resetSort(): Map<String, String> {
        // 重置排序
        val rankValue = getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        // The field and the sort view are reset together, so updateRankSelect later highlights the
        // same default.
        mCurrentSelectSortName = defaultSort
        (view?.findViewById<View>(R.id.mSvSort) as SortView).setContent(defaultSort)

        return mapOf(
            "sortType" to (rankValue?.type ?: ""),
            "sort_name" to (rankValue?.name ?: "")
        )
    }

    private fun resetChooseItemFilter(): Map<String, String> {
        // Publish dates are rebuilt from defaultDate; when no date model is returned, both become
        // empty strings.
        DateParseHelper.getDateModel(defaultDate).also {
            mPublishStartDate = it?.startDate ?: ""
            mPublishEndDate = it?.endDate ?: ""
        }
        mChooseItemListAdapter.updateChooseItemValue(
            12,
            "${defaultDate}上架",
            ""
        )

        // The statistics dates are cleared, so mRankRule masks the rule-bound sorts again.
        mStaticStartDate = ""
        mStaticEndDate = ""
        mChooseItemListAdapter.updateChooseItemValue(
            8,
            "统计时间",
            ""
        )

        // The empty statistics dates are included so the controller also clears any earlier
        // statistics range.
        return mapOf(
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
            mStaticTimeParamsKey.startKey to mStaticStartDate,
            mStaticTimeParamsKey.endKey to mStaticEndDate
        )
    }

    /**
     * A mutable flag holder, set by onSwitchRegionEvent and cleared by onLoadCategoryFinished.
     */
    class DataState {
        var isRegionInvalid = true
    }

    override fun onDestroyView() {
        // Unregistered before the superclass tears down the view, matching the registration made
        // in initWidget.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onSwitchRegionEvent(event: AmazonRegionSwitchEvent) {
        // An event for the region already in use is ignored; otherwise the data is marked stale,
        // and the reset runs in onLoadCategoryFinished while the flag is true.
        if (mCurrentPlatformType != RegionManager.getCurrentRegionId()) {
            mDataState.isRegionInvalid = true
            notifyDataChanged()
        }
    }

    override fun quickSyncParams() {
        // 更新所有站点的品类
        val cachedCategoryParams = mutableMapOf<String, Any>()
        val currPlatformType = getPlatformType()
        // The current region's selection goes into the cache first, so the saved map holds it
        // along with every other region's cached categories.
        mRegionCategoryCache.cache(currPlatformType, mSelectIndustryIds ?: emptyList())
        cachedCategoryParams.putAll(mRegionCategoryCache.getAllRegionCategory())
        saveParams(cachedCategoryParams)
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing or wrongly typed saved map is treated as empty.
        val chooseParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: emptyMap()

        // Only the current region's saved categories are applied now; the whole saved map then
        // fills mRegionCategoryCache for later region switches.
        val currentCategory = chooseParams[AmazonGoodsLibSaveModule.getCategoryIdKey(getPlatformType())] as? List<List<String>>
        changeSelectedCategory(currentCategory ?: emptyList())

        mRegionCategoryCache.cacheAllRegionCategory(chooseParams)
    }

    override fun getDataSaveModuleId(): String {
        return "sync_type_amazon_goods_lib"
    }

    override fun getTopImageResId(): Int {
        return R.drawable.ic_amazon_top_bg
    }

    override fun getTopImageTextResId(): Int {
        return R.drawable.ic_amazon_text_bg
    }

    override fun getSyncPageId(): String {
        return ""
    }

    override fun getSyncModuleId(): String {
        return ""
    }

    override fun getFilterName(): String {
        return "Amazon专区-商品库"
    }

    override fun getRankDataSourceType(): String {
        return "type_goods_lib"
    }
}
