/*
 * Sets up the SHEIN selection page on top of SelectionFragment. It adds quick-filter chips whose
 * clicks become filter results on mOutFilterController, and each change is then saved through
 * quickSyncParams. lazyLoadData starts two category loads at once. Only when both flags are set
 * does onLoadCategoryFinished hide loading, release the goods list's first load and publish the
 * category selection. mCurrentCategoryType decides whether the cross-border industry ids or the
 * origin category ids are live, and getSelectCategory returns that one. onRecoverParams reads
 * recovered params back and rebuilds dates, site range, chips, category and filter values.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelMultiSelectedStrategy
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.RegionPlatformDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.SheInSelectionGoodsPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SheInSelectionItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SheInSelectionParamsConvert
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SheinDataFetcher
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.SheInGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.sort_reason.SheinGoodsSelectionGoodsSortReasonGenerate
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.sync.manager.RecoverParamsContext
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Page state lives partly in the fields below and partly in mOutFilterController. Each user change
 * ends in quickSyncParams, which keeps the saved copy in step with both.
 */
class SheInSelectionFragment : SelectionFragment() {

    /**
     * Built on the first open of the site-range chip and reused afterwards, so its adapter data is
     * set only once.
     */
    private lateinit var mSiteBoundsSelector: TwoLevelAreaSelectorManager

    /**
     * Set by the cross-border category callback. Together with isOriginCategoryLoaded it gates
     * onLoadCategoryFinished and the category selector.
     */
    private var isCrossBorderCategoryLoaded: Boolean = false
    /**
     * Origin category tree, filled only while empty so that a repeated load callback does not
     * append duplicates.
     */
    private val mOriginCategoryList = mutableListOf<FirstItem>()

    private var isOriginCategoryLoaded: Boolean = false

    /**
     * Picks which of mSelectIndustryIds or mSelectOriginIds is the live selection. The selector
     * callbacks null out the other one whenever they switch the mode.
     */
    private var mCurrentCategoryType = CategoryType.CROSS_BORDER

    /**
     * Origin selection as lists of id paths; it is null while cross-border categories are in use.
     */
    var mSelectOriginIds: List<List<String>>? = null

    /**
     * Raw two-level selection from the site popup, keyed by first-level id. It is saved as
     * SITE_BOUND_DATA and handed back to the popup on every open.
     */
    private var mSelectedPlatformTypesIds: Map<String, List<String>> = mutableMapOf()
    /**
     * Flattened platform types expanded from mSelectedPlatformTypesIds. They are sent as
     * platformTypeList, and the count decides whether the merge chip is shown: exactly one type
     * hides it.
     */
    private var mSelectedPlatformTypes = emptyList<String>()

    /**
     * The same instance is given to the goods list in createSubFragment, so the regional-sales
     * toggle reaches the list's sort reasons.
     */
    private val mSheinGoodsSelectionGoodsSortReasonGenerate = SheinGoodsSelectionGoodsSortReasonGenerate()

    /**
     * Start and end keys of the listing date range, used in request params, in otherParams and
     * when reading recovered params.
     */
    override val mPublishTimeParamsKey: TimeParamsKey
        get() {
            return TimeParamsKey(
                "putOnSaleStartDate",
                "putOnSaleEndDate"
            )
        }

    /**
     * Appends this page's chips to the list. The shelf-feature chip carries a disable tip because
     * onSetFilterData enables it only when both listing dates are set. The merge and SPU chips
     * share one itemType; only the merge chip has a unionId, so it alone can be hidden by platform
     * count.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_site_bound",
                filterName = "站点范围",
                type = QuickFilterItem.TYPE_MORE_FILTER
            )
        )
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_shelf_feature",
                filterName = "上架特征",
                value = "首次上架",
                unionId = "site_item_shelf_feature",
                disableTip = "开启此选项需选择具体上架时间",
            )
        )
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_mutual_exclusion_item",
                filterName = "合并不同地区同款",
                value = "合并不同地区同款",
                unionId = "site_item_merge_regional_styles"
            )
        )
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_only_show_region_sale_volume",
                filterName = "显示地区销量",
                value = "显示地区销量"
            )
        )
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_mutual_exclusion_item",
                filterName = "SPU粒度",
                value = "SPU粒度"
            )
        )
    }

    /**
     * Keeps the base setup and adds an expand handler for more-filter chips; only
     * site_item_site_bound opens a popup.
     */
    override fun initQuickFilterRv() {
        super.initQuickFilterRv()
        mQuickFilterAdapter.setOnMoreFilterItemClick(object : QuickFilterAdapter.OnMoreFilterItemClick {
            override fun onExpand(anchorView: RecyclerView, item: QuickFilterItem, position: Int) {
                if (item.itemType == "site_item_site_bound") {
                    showSiteBoundSelectorV2(item, anchorView)
                }
            }
        })
    }

    /**
     * Creates and configures the popup on first use. On every call it shows the popup and then
     * restores the stored site ids into it.
     */
    private fun showSiteBoundSelectorV2(
        item: QuickFilterItem,
        anchorView: View
    ) {
        if (!this::mSiteBoundsSelector.isInitialized) {
            val editText = "输入站点名称"

            mSiteBoundsSelector = TwoLevelAreaSelectorManager(
                mContext!!,
                SelectorManager(mutableListOf(), TwoLevelMultiSelectedStrategy()),
                TwoLevelAreaSelectorManager.Config(editText)
            ).apply {

                setOnAreaSelectedListener(object : TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                    // Stores the new selection and expands it to platform types. Other filters are
                    // reset only when the platform list differs from the one already in
                    // otherParams, so confirming the same sites keeps them.
                    override fun onSelect(ids: Map<String, List<String>>) {


                        mSelectedPlatformTypesIds = ids
                        mSelectedPlatformTypes = RegionPlatformDataSource.expandSelectedIds(
                            RegionPlatformDataSource.getRegionPlatformData(),
                            ids
                        ).values.flatten()
                        refreshAreaQuickFilterItemUIState(item.itemType)

                        val otherParamsMap = mutableMapOf<String, Any?>()
                        // With exactly one platform type, regionUnique is set to null and the
                        // merge chip is hidden; zero or several types show the chip again.
                        if (mSelectedPlatformTypes.size == 1) {
                            otherParamsMap["regionUnique"] = null
                            mQuickFilterAdapter.hideFilterItemByUnionId("site_item_merge_regional_styles")
                        } else {
                            mQuickFilterAdapter.showFilterItemByUnionId("site_item_merge_regional_styles")
                        }
                        otherParamsMap["platformTypeList"] = mSelectedPlatformTypes
                        val otherParams = mOutFilterController.otherParams
                        // List equality compares contents, so the same types in the same order
                        // count as unchanged and skip the reset.
                        if (otherParams?.get("platformTypeList") as? List<*> != mSelectedPlatformTypes) {
                            // Replaces the filter result with just these otherParams and an empty
                            // filter map. It then clears the panel, its badge count and the
                            // shelf-feature chip through onSetFilterData(emptyMap()).
                            mOutFilterController.setFilterResult(
                                mapOf(
                                    "otherParams" to otherParamsMap,
                                    "filter" to emptyMap<String, Any?>()
                                )
                            )
                            mFilterFragment.resetAllFilterItemValue()
                            requireView().findViewById<FilterView>(R.id.mFilterView)
                                .setNum(mFilterFragment.getFilterSelectedNum())
                            onSetFilterData(emptyMap())
                        }

                        // Runs whether or not a reset happened, so SITE_BOUND_DATA is saved after
                        // every confirmed selection.
                        quickSyncParams()

                    }

                    override fun configWindows(window: PopupWindow) {
                        // Folds the chip back however the popup is closed.
                        window.setOnDismissListener {
                            mQuickFilterAdapter.foldChooseItem(item.itemType)
                        }
                    }

                })

            }


            // Adapter data is set only here at creation; later opens reuse it.
            mSiteBoundsSelector.setAdapterData(RegionPlatformDataSource.getRegionPlatformData())
        }
        mSiteBoundsSelector.showPopupWindow(anchorView)
        mSiteBoundsSelector.setSelectIds(mSelectedPlatformTypesIds)
    }

    /**
     * The label is empty when nothing is selected, otherwise the display name with the count. For
     * example, a display name X with selectNum 3 becomes X(3).
     */
    override fun refreshAreaQuickFilterItemUIState(itemType: String) {
        val info = RegionPlatformDataSource.getDisplayInfo(
            RegionPlatformDataSource.getRegionPlatformData() ?: emptyList(), mSelectedPlatformTypesIds
        )
        mQuickFilterAdapter.setMoreFilterItemValue(itemType, if (info == null || info.selectNum == 0)
            ""
        else
            if (info.selectNum > 0) "${info.displayName}(${info.selectNum})" else info.displayName
        )
    }

    /**
     * Dispatches on the chip's value string. Each branch writes into the filter result and then
     * saves. The merge branch forces SKC granularity, and the SPU branch forces regionUnique to
     * false, so turning one on turns the other off in the request.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when(item.value) {
            "合并不同地区同款" -> {
                mOutFilterController.setFilterResult(
                    "otherParams",
                    mapOf(
                        "regionUnique" to item.isSelected,
                        "productGranularity" to "SKC"
                    )
                )
                quickSyncParams()
            }
            "首次上架" -> {
                // onSaleFlag is "1" when selected and null otherwise. The panel receives an empty
                // string in place of null, and the badge count is recomputed afterwards.
                val value = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult("filter", "onSaleFlag", value)
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature",
                    mapOf("onSaleFlag" to value.orEmpty())
                )
                requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
                quickSyncParams()
            }
            "显示地区销量" -> {
                // Regional sales updates both the shared sort-reason generator and the
                // regionSaleVolume request flag.
                mSheinGoodsSelectionGoodsSortReasonGenerate.setAreaType(item.isSelected)
                mOutFilterController.setFilterResult("otherParams", "regionSaleVolume", item.isSelected)
                quickSyncParams()
            }
            "SPU粒度" -> {
                val value = if(item.isSelected) "SPU" else "SKC"
                mOutFilterController.setFilterResult("otherParams", mapOf(
                    "productGranularity" to value,
                    "regionUnique" to false
                ))
                quickSyncParams()
            }
        }
    }

    /**
     * Only a save is needed here; the dates themselves are read from mPublishStartDate and
     * mPublishEndDate whenever params are built.
     */
    override fun onDateSelectorSelected(startDate: String, endDate: String) {
        quickSyncParams()
    }

    /**
     * Params for loading filter options. categoryIdList is a map in cross-border mode or a list of
     * id lists in origin mode, whichever getSelectCategory returns.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
            "categoryIdList" to getSelectCategory(),
            "menuCode" to "CROSS_SITE",
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
            "platformType" to SiteConfigDataSource.getSheInUsPlatformType(),
            "platformTypeList" to mSelectedPlatformTypes
        )
    }

    /**
     * Wires the SHEIN register, data fetcher and params converter into mFilterFragment as a chain
     * of setters.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment.setFilterItemRegister(SheInSelectionItemRegister(requireActivity()))
            .setDataFetcher(SheinDataFetcher())
            .setDataParamsConvert(SheInSelectionParamsConvert())
    }

    /**
     * Mirrors onSaleFlag from the panel onto the shelf-feature chip. The chip is enabled only when
     * both listing dates are non-blank; a blank start date disables it.
     */
    override fun onSetFilterData(map: Map<String, Any>) {
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            if (map.getStringValue("onSaleFlag") == "1") "首次上架"
            else "",
            enable = !mPublishStartDate.isBlank() && !mPublishEndDate.isBlank()
        )
    }

    /**
     * Builds the goods list with the SHEIN presenter and shared sort-reason generator. Its first
     * lazy load waits on mSubFragmentFirstLazyLoadDataCondition, which onLoadCategoryFinished sets
     * to true.
     */
    override fun createSubFragment(): BaseFragment {
        val goodsFragment = GoodsListFragment()
        goodsFragment.setChildPresenter(SheInSelectionGoodsPresenter())
        goodsFragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        goodsFragment.setISortReasonGenerate(mSheinGoodsSelectionGoodsSortReasonGenerate)
        config.fromPage = PageType.E_BUSINESS.name
        goodsFragment.arguments?.putParcelable("extra_key_config", config)
        return goodsFragment
    }

    /**
     * The two loads can finish in either order. Each callback calls onLoadCategoryFinished, which
     * proceeds only once both flags are true.
     */
    override fun lazyLoadData() {
        loadCrossBorderCategory()
        loadOriginCategory()
    }

    /**
     * Loading is shown here but hidden only in onLoadCategoryFinished, after both trees have
     * arrived.
     */
    private fun loadCrossBorderCategory() {
        showLoading()
        CategoryDataSource.preLoadEBusinessCategory(
            mCurrentPageConfig.categoryType,
            SiteConfigDataSource.getSheInUsPlatformType(),
        ) {
            // Fills the list only while it is empty, so a repeated callback does not duplicate
            // items.
            if (mCategoryList.isEmpty()) {
                mCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        mCurrentPageConfig.categoryType,
                        SiteConfigDataSource.getSheInUsPlatformType(),
                        mCurrentPageConfig.isIndustrySupportUnLimit
                    )
                )
            }
            // Applies a default only when neither a cross-border nor an origin selection exists
            // yet. The default is the industry found by mDefaultIndustryName, with no
            // sub-selection, in cross-border mode.
            if (mSelectIndustryIds.isNullOrEmpty() && mSelectOriginIds.isNullOrEmpty()) {
                mIndustryId =
                    IndustrySelectorManager.getIndustryItemByName(
                        mCategoryList,
                        mDefaultIndustryName
                    )?.id ?: ""
                mSelectIndustryIds = mutableMapOf(mIndustryId to emptyMap())
                mCurrentCategoryType = CategoryType.CROSS_BORDER
            }
            isCrossBorderCategoryLoaded = true
            onLoadCategoryFinished()
        }
    }

    /**
     * Returns Any because the modes use different shapes: a map of industry ids for cross-border
     * and List<List<String>> for origin. A null selection yields the matching empty value.
     */
    fun getSelectCategory(): Any {
        return if (mCurrentCategoryType == CategoryType.CROSS_BORDER) {
            mSelectIndustryIds ?: emptyMap<String, Any>()
        } else {
            mSelectOriginIds ?: emptyList<List<String>>()
        }
    }

    /**
     * Loads the origin tree for the same platform type; unlike the cross-border load, no
     * unlimited-option flag is passed.
     */
    private fun loadOriginCategory() {
        val eBusinessKeyType = CategoryDataSource.EBusinessKeyType.TYPE_SITE_ORIGIN
        val platformType = SiteConfigDataSource.getSheInUsPlatformType()
        CategoryDataSource.preLoadEBusinessCategory(
            eBusinessKeyType,
            platformType,
        ) {
            if (mOriginCategoryList.isEmpty()) {
                mOriginCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        eBusinessKeyType,
                        platformType
                    )
                )
            }

            isOriginCategoryLoaded = true
            onLoadCategoryFinished()
        }
    }

    /**
     * Called by both load callbacks; it does its work only when both flags are set.
     */
    private fun onLoadCategoryFinished() {
        if (!isCategoryDatePrepared()) return

        hideLoading()
        // Refreshes the category label from the default or restored selection.
        updateIndustryDisplayName(1)
        // Releases the goods list's first load now that the category selection is settled.
        mSubFragmentFirstLazyLoadDataCondition.update(true)

        // Seeds otherParams with the category selection under industry, plus the current listing
        // dates.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "industry" to getSelectCategory(),
                mPublishTimeParamsKey.startKey to mPublishStartDate,
                mPublishTimeParamsKey.endKey to mPublishEndDate,
            )
        )
    }

    /**
     * True only after both category trees have reported back.
     */
    private fun isCategoryDatePrepared(): Boolean {
        return isCrossBorderCategoryLoaded && isOriginCategoryLoaded
    }

    /**
     * Before both trees are loaded, a tap only folds the chip back. The fold is posted to the list
     * so it runs on a later pass of the message loop instead of inside the click.
     */
    override fun showGoodsCategorySelector(anchorView: View, type: Int) {

        if (!isCategoryDatePrepared()) {
            requireView().findViewById<RecyclerView>(R.id.mRvFilterList).post {
                mChooseItemListAdapter.foldChooseItem(type)
            }
            return
        }

        // Created once and given both trees; later opens reuse it.
        if (!isIndustrySelectorInitialized()) {
            mIndustrySelector =
                IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                    // Picking cross-border categories clears the origin selection. Filters are
                    // reset and state is saved only when the ids actually changed, so confirming
                    // the same choice keeps the other filters.
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        mCurrentCategoryType = CategoryType.CROSS_BORDER
                        mSelectOriginIds = null
                        if (mSelectIndustryIds != selectIds) {
                            mSelectIndustryIds = selectIds
                            // mIndustryId takes the first key in the map's iteration order, or an
                            // empty string when nothing is selected.
                            mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                            updateIndustryDisplayName(type)
                            // resetFilterItemInfo hands over the mutable result map. The selection
                            // is put under otherParams.industry, creating that map if it is
                            // absent.
                            resetFilterItemInfo {
                                it.getOrPut("otherParams") { mutableMapOf<String, Any?>() }
                                    .putAll(
                                        mapOf("industry" to mSelectIndustryIds)
                                    )
                            }

                            quickSyncParams()
                        }
                    }

                    // Mirrors onResult for origin categories; the cross-border ids are cleared
                    // before the comparison.
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        mSelectIndustryIds = null
                        mCurrentCategoryType = CategoryType.ORIGIN
                        if (mSelectOriginIds != selectIds) {
                            mSelectOriginIds = selectIds
                            updateIndustryDisplayName(type)
                            resetFilterItemInfo {
                                it.getOrPut("otherParams") { mutableMapOf<String, Any?>() }
                                    .putAll(
                                        mapOf("industry" to mSelectOriginIds)
                                    )
                            }

                            quickSyncParams()
                        }
                    }
                })
            mIndustrySelector.setAdapterData(
                mCategoryList,
                mOriginCategoryList
            )
        }
        mIndustrySelector.showPopupWindow(anchorView)
        // Restores whichever selection is live into the popup, matching the current mode.
        if (mCurrentCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
        }
    }

    /**
     * Origin mode builds its own label: an unlimited display name shows as empty, and counts above
     * 99 show as 99+ (120 reads 99+). Cross-border mode uses the base label.
     */
    override fun updateIndustryDisplayName(type: Int) {
        if (mCurrentCategoryType == CategoryType.ORIGIN) {
            val info = IndustrySelectorManager.getOriginCategorySelectNum(
                mOriginCategoryList, mSelectOriginIds ?: emptyList()
            )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                if (info.displayName.checkIsUnLimit()) "" else info.displayName,
                if (info.selectNum > 99) "99+" else "${info.selectNum}"
            )
        } else {
            super.updateIndustryDisplayName(type)
        }
    }

    /**
     * This recovery object's result is delivered to onRecoverParams.
     */
    override fun createPageSyncRecover(): BaseSyncRecover {
        return SheInGoodsSyncRecover()
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // Recovery for this page is handled in onRecoverParams
    }

    /**
     * recoverType 1 uses the base recovery. Any other type rebuilds category mode, dates, site
     * range, chips and panel values, then replaces filter and otherParams in one step.
     */
    override fun onRecoverParams(context: RecoverParamsContext) {
        when (context.recoverType) {
            1 -> super.onSyncRecoverParams(context.params)
            else -> {
                val requestParamsBeforeRefresh = context.params
                val otherParams = mutableMapOf<String, Any?>()
                // The panel filters sit under ApiConstants.CHOOSE_PARAMS; a missing or non-map
                // value becomes an empty map.
                val extraParams = requestParamsBeforeRefresh.getOrElse(
                    ApiConstants.CHOOSE_PARAMS
                ) { mapOf<String, Any?>() } as? Map<String, Any?> ?: emptyMap()

                // Category mode and ids are restored first, because getSelectCategory is read at
                // the end.
                refreshIndustryOnSyncRecoverParams(extraParams)

                // 上架时间
                mPublishStartDate =
                    requestParamsBeforeRefresh.getStringValue(mPublishTimeParamsKey.startKey)
                mPublishEndDate =
                    requestParamsBeforeRefresh.getStringValue(mPublishTimeParamsKey.endKey)
                // When day_offset parses as an Int, DateParseHelper adjusts the stored range with
                // it. A null result keeps the stored dates.
                requestParamsBeforeRefresh.getStringValue("day_offset").toIntOrNull()?.let {
                    val dateModel = DateParseHelper.adjustDate(
                        mPublishStartDate,
                        mPublishEndDate,
                        it,
                        getSupportOnSaleDateType()
                    )
                    if (dateModel != null) {
                        mPublishStartDate = dateModel.startDate
                        mPublishEndDate = dateModel.endDate
                    }
                }

                val publishTimePopItems =
                    DateParseHelper.getDateModelByDateRange(mPublishStartDate, mPublishEndDate)

                // Label for the listing-date chip: a placeholder when both dates are blank, the
                // model's desc when the range matches a known model, otherwise a custom title
                // built from the two dates. The last two cases get a suffix.
                val shelfFeatureFilter =
                    if (mPublishStartDate.isBlank() && mPublishEndDate.isBlank()) {
                        "上架时间"
                    } else if (publishTimePopItems != null) {
                        "${publishTimePopItems.desc}上架"
                    } else {
                        val customDateTitle = DatePopManager.formCustomDateTitle(
                            mPublishStartDate,
                            mPublishEndDate
                        )
                        "${customDateTitle}上架"
                    }

                mChooseItemListAdapter.updateChooseItemValue(
                    12,
                    shelfFeatureFilter
                )


                otherParams[mPublishTimeParamsKey.startKey] = mPublishStartDate
                otherParams[mPublishTimeParamsKey.endKey] = mPublishEndDate

                // Restores the raw site ids and the flattened platform types, then rebuilds the
                // site chip label from the ids.
                mSelectedPlatformTypesIds = requestParamsBeforeRefresh["SITE_BOUND_DATA"]
                        as? Map<String, List<String>> ?: emptyMap()
                mSelectedPlatformTypes = requestParamsBeforeRefresh["platformTypeList"]
                        as? List<String> ?: emptyList()
                refreshAreaQuickFilterItemUIState("site_item_site_bound")
                otherParams["platformTypeList"] = mSelectedPlatformTypes

                // Read from the top level of the recovered params. Only a literal true turns
                // regionUnique or regionSaleVolume on for the chips.
                val regionUnique = requestParamsBeforeRefresh["regionUnique"]
                val onlyShowRegionSaleVolume = requestParamsBeforeRefresh["regionSaleVolume"]
                val productGranularity = requestParamsBeforeRefresh.getStringValue("productGranularity")

                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_only_show_region_sale_volume",
                    if (onlyShowRegionSaleVolume == true) {
                        "显示地区销量"
                    } else {
                        ""
                    }
                )

                // Merge and SPU share this itemType, so it is cleared first and then set to the
                // recovered choice. Merge wins over SPU: regionUnique true with SPU granularity
                // shows the merge chip.
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_mutual_exclusion_item",
                    ""
                )

                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_mutual_exclusion_item",
                    if (regionUnique == true) {
                        "合并不同地区同款"
                    } else if (productGranularity == "SPU") {
                        "SPU粒度"
                    } else { "" }
                )

                // Copied as recovered, null included; the single-platform check below may then
                // override regionUnique with null.
                otherParams["regionUnique"] = regionUnique
                otherParams["regionSaleVolume"] = onlyShowRegionSaleVolume
                otherParams["productGranularity"] = productGranularity
                mSheinGoodsSelectionGoodsSortReasonGenerate.setAreaType(onlyShowRegionSaleVolume == true)

                if (mSelectedPlatformTypes.size == 1) {
                    otherParams["regionUnique"] = null
                    mQuickFilterAdapter.hideFilterItemByUnionId("site_item_merge_regional_styles")
                } else {
                    mQuickFilterAdapter.showFilterItemByUnionId("site_item_merge_regional_styles")
                }

                // Category keys are dropped so only panel filters remain, and the result passes
                // through toNotNullValueMap before the panel update.
                val filterParams = extraParams.toMutableMap().apply {
                    remove("categoryIdList")
                    remove("categoryType")
                }.toNotNullValueMap().toMutableMap()

                // Clearing first means panel items absent from the recovered map end up empty
                // rather than keeping old values.
                mFilterFragment.resetAllFilterItemValue()
                mFilterFragment.forceBatchUpdateFilterValue(filterParams)
                requireView().findViewById<FilterView>(R.id.mFilterView)
                    .setNum(mFilterFragment.getFilterSelectedNum())
                onSetFilterData(filterParams)
                // Writes filter and otherParams together. industry comes from the category mode
                // restored by refreshIndustryOnSyncRecoverParams.
                mOutFilterController.setFilterResult {
                    it["filter"] = filterParams.toNullValueMap().toMutableMap()
                    val newOtherParams = otherParams.toMutableMap()
                    newOtherParams["industry"] = getSelectCategory()
                    it["otherParams"] = newOtherParams
                }
            }
        }
    }

    /**
     * Collects the page state and passes it to saveParams. In cross-border mode, the ids also go
     * to syncParams first.
     */
    override fun quickSyncParams() {
        val otherParams = mutableMapOf<String, Any?>()
        if (mCurrentCategoryType == CategoryType.CROSS_BORDER) {
            mSelectIndustryIds?.let {
                otherParams["categoryIdList"] = it
            }
            syncParams(otherParams)
        }
        val extraParams = mutableMapOf<String, Any?>().apply {
            put("categoryType", mCurrentCategoryType.name)
            put("categoryIdList", getSelectCategory())
            put("SITE_BOUND_DATA", mSelectedPlatformTypesIds)
        }
        mOutFilterController.filterParams?.apply {
            // Controller filter params and then other params are merged over the entries put
            // above. Any same-named key, such as categoryIdList, is overwritten by the later map.
            extraParams.putAll(this)
        }
        mOutFilterController.otherParams?.apply {
            extraParams.putAll(this)
        }

        // day_offset is added only when DateParseHelper recognises the range for the supported
        // date type; other ranges are saved without it.
        val dateModelByDateRange = DateParseHelper.getDateModelByDateRange(
            mPublishStartDate,
            mPublishEndDate,
            getSupportOnSaleDateType()
        )
        if (dateModelByDateRange != null) {
            extraParams["day_offset"] =
                DateParseHelper.getDateType(
                    dateModelByDateRange.startDate,
                    dateModelByDateRange.endDate
                ).toString()
        }
        saveParams(extraParams)
    }

    /**
     * Restores the mode from categoryType and reads categoryIdList in that mode's shape. Both
     * selections are cleared first so the other mode's ids never survive. CategoryType.valueOf
     * throws IllegalArgumentException when the name matches no constant.
     */
    override fun refreshIndustryOnSyncRecoverParams(extraParams: Map<String, Any?>) {
        mCurrentCategoryType = CategoryType.valueOf(extraParams.getStringValue("categoryType"))
        mSelectIndustryIds = null
        mSelectOriginIds = null
        if (mCurrentCategoryType == CategoryType.CROSS_BORDER) {
            mSelectIndustryIds =
                extraParams.getOrElse("categoryIdList") {
                    mapOf<String, Any>()
                } as? Map<String, Map<String, List<String>>> ?: emptyMap()
        } else {
            mSelectOriginIds =
                extraParams.getOrElse("categoryIdList") {
                    emptyList<List<String>>()
                } as? List<List<String>> ?: emptyList()
        }
        updateIndustryDisplayName(1)
    }

    /**
     * The same value is passed to DateParseHelper when saving and when recovering, so both sides
     * match ranges the same way.
     */
    private fun getSupportOnSaleDateType(): Int {
        return 253
    }

    /**
     * Key under which this page's params are saved and looked up.
     */
    override fun getDataSaveModuleId(): String {
        return "save_type_shein_goods"
    }

    /**
     * Sort label used when none is chosen.
     */
    override fun getDefaultSort(): String {
        return "最新上架"
    }

    /**
     * Name identifying this page's filter set.
     */
    override fun getFilterName(): String {
        return "电商-选品-SHEIN专区"
    }

    /**
     * Identifier for this page's rank data source.
     */
    override fun getRankDataSourceType(): String {
        return "type_shein_selection"
    }

}
