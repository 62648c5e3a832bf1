/*
 * Drives the e-commerce product selection screen. It keeps the selected industry, publish date
 * range, region and site scope in fields and copies them into `mOutFilterController`, under
 * "otherParams" for these values and "filter" for the values from the more-filter dialog.
 * `initVariables` reads the page config and the default date before `getDefaultBundle` seeds the
 * controller. `lazyLoadData` loads categories, picks a default industry and then releases the
 * condition that gates the child list's first load. The choose items, quick-filter chips and
 * filter dialog each write into the controller and keep one another in step through
 * `onSetFilterData` and the dialog's selected count. Most changes end in `quickSyncParams`, which
 * saves and syncs the combined parameters under a page id that depends on the zone name.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelLockedMultiSelectedStrategy
import com.brisafen.selector.support.SelectorItemIdGenerator
import com.brisafen.selector.support.ext.parseUniqueId
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.SelectionContract
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.mvp.e_business.presenter.SelectionGoodsPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SelectionPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.mvp.e_business.view.filter.selection.save.EBusinessSavePageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.config.SelectionPageConfig
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.e_business.SelectionBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.AreaDataSource
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import com.talravel.crossborder.widget.popup_manager.site_bound.SiteBoundDelegate

/**
 * Open class: subclasses can override the default date, the publish-time keys and the industry,
 * date and area hooks. The mutable fields below hold the current selection, and each change is
 * written through to the outer filter controller.
 */
open class SelectionFragment : BaseEBusinessFilterFragmentV2<SelectionPresenter>(), SelectionContract.View {

    companion object {
        /**
         * Argument key for a parcelable `SelectionPageConfig`. When the argument is absent,
         * `initVariables` falls back to `SelectionPageConfig("", "ALL")`.
         */
        const val EXTRA_PAGE_CONFIG = "extra_page_config"
    }

    protected lateinit var mCurrentPageConfig: SelectionPageConfig
    protected lateinit var mIndustrySelector: IndustrySelectorManager
    /**
     * Maps each first-level industry id to its nested second-level selections. It stays null until
     * `lazyLoadData` or a sync recovery fills it. Changes are detected by map equality against the
     * previous value or the controller's "industry" entry.
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    private lateinit var mDatePopupManager: DatePopManager

    /**
     * An empty string means no publish-date limit. Whether both dates are blank decides if a new
     * date choice resets every filter or only replaces the dates.
     */
    protected var mPublishStartDate: String = ""
    protected var mPublishEndDate: String = ""

    //默认日期
    protected open fun getDefaultDate(): String = "近30天"
    /**
     * The initial value is overwritten from the page config in `initVariables`. `lazyLoadData`
     * looks the default industry up by this name.
     */
    protected var mDefaultIndustryName: String = "女装"

    /**
     * Filled once from `CategoryDataSource`. The industry display name is computed from this list,
     * and the industry selector receives it when the selector is first built.
     */
    protected val mCategoryList = mutableListOf<FirstItem>()
    /**
     * The same instance is handed to the child list's config, starts false and is updated to true
     * in the category callback of `lazyLoadData`.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    /**
     * Lazy, because `requireContext` only works once the fragment is attached.
     */
    protected val mSiteBoundDelegate: SiteBoundDelegate by lazy { SiteBoundDelegate(requireContext()) }

    /**
     * Result of the region selector, keyed by first-level id. `mRegionId` and `mCountryIds` are
     * derived from its first entry.
     */
    protected var mSelectedRegionIds: Map<String, List<String>> = mutableMapOf()
    protected var mIndustryId: String = ""//当前选中的行业ID
    protected var mRegionId: String = ""//当前选中的地区ID
    protected var mCountryIds: List<String> = emptyList()//当前选中的国家ID
    private lateinit var mRegionSelector: TwoLevelAreaSelectorManager

    /**
     * Request keys for the publish start and end dates. Every write of the dates goes through
     * these keys, so a subclass can rename them in one place.
     */
    protected open val mPublishTimeParamsKey: TimeParamsKey = TimeParamsKey("startDate", "endDate")
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()
        // The date model may be null, which leaves both dates empty, i.e. unlimited.
        DateParseHelper.getDateModel(getDefaultDate()).apply {
            mPublishEndDate = this?.endDate ?: ""
            mPublishStartDate = this?.startDate ?: ""
        }
        mCurrentPageConfig = arguments?.getParcelable(EXTRA_PAGE_CONFIG) ?: SelectionPageConfig("", "ALL")
        mDefaultIndustryName = mCurrentPageConfig.defaultIndustryName

        // Region from the zone's fixed params. `loadSiteBound` uses it before the user picks any
        // region.
        mRegionId = mCurrentPageConfig.prefectureConfigParams.getStringValue("regionId")
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // The `!!` throws if the view is gone or lacks these ids. Each widget is shown or hidden
        // by the matching page-config flag.
        view?.findViewById<View>(R.id.mFilterView)!!.changeVisibleState(mCurrentPageConfig.supportMoreFilter)
        view?.findViewById<View>(R.id.mSvSort)!!.changeVisibleState(mCurrentPageConfig.supportSort)
        view?.findViewById<View>(R.id.mRvQuickFilter)!!.changeVisibleState(mCurrentPageConfig.supportQuickFilter)
    }

    /**
     * Seeds "otherParams" with zone type and default dates. Because the prefecture params are
     * added last, a prefecture key with the same name (e.g. "startDate") overrides the default
     * value.
     */
    override fun getDefaultBundle(listener: OnFilterChangeListener?) {
        super.getDefaultBundle(listener)
        mutableMapOf<String, Any>(
            "goodsZoneType" to mCurrentPageConfig.zoneType,
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
        ).apply {
            putAll(mCurrentPageConfig.prefectureConfigParams)//添加专区配置的固定参数
        }.let {
            mOutFilterController.setFilterResult("otherParams", it)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs after the category data for this `categoryType` is loaded. The `isEmpty` guard
        // keeps repeated lazy loads from appending the categories twice.
        CategoryDataSource.preLoadEBusinessCategory(mCurrentPageConfig.categoryType) {
            if (mCategoryList.isEmpty()) {
                mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(mCurrentPageConfig.categoryType, isIndustrySupportUnLimit = mCurrentPageConfig.isIndustrySupportUnLimit))
            }
            // A default industry is chosen only when nothing is selected yet, e.g. when sync
            // recovery has not already set one. If the name is not found, the id is "" and the
            // selection becomes `{"": {}}`.
            if (mSelectIndustryIds.isNullOrEmpty()) {
                val industryItem = IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)
                mIndustryId = industryItem?.id ?: ""
                mSelectIndustryIds = mutableMapOf(mIndustryId to emptyMap<String, List<String>>())
            }
            // 1 is the type of the industry choose item added in `injectChooseItem`.
            updateIndustryDisplayName(1)
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    "industry" to mSelectIndustryIds,//行业参数
                    mPublishTimeParamsKey.startKey to mPublishStartDate,
                    mPublishTimeParamsKey.endKey to mPublishEndDate,
                )
            )
        }

        // Runs right away and does not wait for the category callback above.
        loadSiteBound()
    }

    private fun loadSiteBound() {
        // Industry is passed empty. The region and countries are the current ones, so the same
        // values configure both the request and the preload.
        mSiteBoundDelegate.setRequestParams(industry = "", regionId = mRegionId, countryList = mCountryIds)
        mSiteBoundDelegate.preLoadAllSiteList(industry = "", regionId = mRegionId, countryList = mCountryIds) { list ->
            val hasSheIn = list.any { SiteConfigDataSource.isSheIn(it.platformType ?: "") }
            if (hasSheIn) {
                mQuickFilterAdapter.showFilterItemByUnionId("filter_only_show_shein")
                mQuickFilterAdapter.showFilterItemByUnionId("filter_only_not_show_shein")
            } else {
                mQuickFilterAdapter.hideFilterItemByUnionId("filter_only_show_shein")
                mQuickFilterAdapter.hideFilterItemByUnionId("filter_only_not_show_shein")
            }
        }
    }

    override fun getRankModel(): BaseRankModel = EBusinessRankModel

    /**
     * Types match `injectChooseItem`: 1 opens the industry popup and 12 opens the publish-time
     * popup. Any other type is ignored.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        when (it.type) {
            1 -> {
                showGoodsCategorySelector(filterAnchorView, it.type)
            }
            12 -> {
                showPublishTimeSelector(filterAnchorView, it.type)
            }
        }
    }


    /**
     * The selector and its callbacks are built on the first open only, so they keep the `type`
     * passed that first time. The current selection is applied after each `show` call.
     */
    protected open fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!this::mIndustrySelector.isInitialized) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallback {
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    val oldSelectIds = mSelectIndustryIds
                    mSelectIndustryIds = selectIds
                    // Only a real change updates the label and resets every filter with the new
                    // industry put back into "otherParams". `onGoodsCategoryItemSelect` still runs
                    // for an unchanged result.
                    if (mSelectIndustryIds != oldSelectIds) {
                        mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                        updateIndustryDisplayName(type)
                        resetFilterItemInfo {
                            // `resetFilterItemInfo` has already put a fresh "otherParams" map
                            // before this lambda runs, so `getOrPut` adds "industry" to that map
                            // next to the dates.
                            it.getOrPut("otherParams") { mutableMapOf() }.apply {
                                putAll(
                                    mapOf("industry" to mSelectIndustryIds)
                                )
                            }
                        }
                    }
                    onGoodsCategoryItemSelect(selectIds)
                }

                override fun configWindows(window: PopupWindow) {
                    // Dismissing the popup collapses the matching choose item.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }
            })
            mIndustrySelector.setAdapterData(mCategoryList)
        }
        mIndustrySelector.showPopupWindow(anchorView)
        mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
    }

    /**
     * Hook for subclasses. By default it saves and syncs the current parameters.
     */
    protected open fun onGoodsCategoryItemSelect(selectIds: Map<String, Map<String, List<String>>>) {
        quickSyncParams()
    }

    /**
     * Shows an empty value when the display name counts as unlimited. The selected count is passed
     * as text for the badge.
     */
    protected open fun updateIndustryDisplayName(type: Int) {
        val industryDisplayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mCategoryList, mSelectIndustryIds ?: emptyMap())
        mChooseItemListAdapter.updateChooseItemValue(type, if (checkIsUnLimit(industryDisplayInfo.displayName)) "" else industryDisplayInfo.displayName, "${industryDisplayInfo.selectNum}")
    }


    /**
     * Built once like the industry selector. The callback updates the label first, then the
     * fields, then the controller.
     */
    private fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        if (!this::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)

                    val oldStartDate = mPublishStartDate
                    val oldEndDate = mPublishEndDate

                    mPublishStartDate = startDate
                    mPublishEndDate = endDate
                    // Keeps the popup's own selection in step with the fields just written.
                    mDatePopupManager.selectDate(startDate, endDate)

                    // A full reset happens when the range switches between unset and set: both old
                    // dates blank and a non-blank new start, or both old dates set and a blank new
                    // start. Example: old "" and "", new start non-blank → `resetFilterItemInfo`,
                    // which already writes the new dates because the fields were updated above.
                    // Any other combination only replaces the two date keys.
                    if ((oldEndDate.isBlank() && oldStartDate.isBlank() && !startDate.isBlank()) || (!oldStartDate.isBlank() && !oldEndDate.isBlank() && startDate.isBlank())) {
                        resetFilterItemInfo()
                    } else {
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf(
                                mPublishTimeParamsKey.startKey to mPublishStartDate,
                                mPublishTimeParamsKey.endKey to mPublishEndDate,
                            )
                        )
                    }

                    // Subclass hook, called after the controller has been updated.
                    onDateSelectorSelected(startDate, endDate)
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }
            })
            // 12 is the same date type as the publish-time choose item.
            mDatePopupManager.setAdapterDateType(12)
        }
        // The stored range is applied before showing, so the popup opens on the current dates.
        mDatePopupManager.selectDate(mPublishStartDate, mPublishEndDate)
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Clears every dialog filter value, unselects the quick chips through
     * `onSetFilterData(emptyMap())` and refreshes the count badge. It then puts an empty "filter"
     * map and a new "otherParams" map holding only the current dates. Anything else that must stay
     * in "otherParams", such as the industry, has to be re-added by `paramsFunc`.
     */
    protected fun resetFilterItemInfo(paramsFunc: ((MutableMap<String, MutableMap<String, Any?>>) -> Unit)? = null) {
        mFilterFragment.resetAllFilterItemValue()
        onSetFilterData(emptyMap())
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        mOutFilterController.setFilterResult { params ->
            params.put("filter", mutableMapOf())
            params.put("otherParams", mutableMapOf<String, Any?>().apply {
                putAll(
                    mapOf(
                        mPublishTimeParamsKey.startKey to mPublishStartDate,
                        mPublishTimeParamsKey.endKey to mPublishEndDate,
                    )
                )
            })
            // Runs last, so it can add to or overwrite the maps put above.
            paramsFunc?.invoke(params)
        }
    }

    /**
     * Type 1 is industry with a selected-count badge, and type 12 is publish time. The date item
     * starts with the default date plus "上架", e.g. "近30天上架", or empty when the default is blank.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 1, showSelectNum = true))
        chooseItems.add(ChooseItem("上架时间", 12, value = if (getDefaultDate().isBlank()) "" else "${getDefaultDate()}上架"))
    }

    /**
     * Shares `mSubFragmentFirstLazyLoadDataCondition` with the child list, so the update made in
     * `lazyLoadData` reaches the child's config. Exposure events report the item count.
     */
    override fun createSubFragment(): BaseFragment =
        GoodsListFragment().apply {
            setChildPresenter(SelectionGoodsPresenter())
            arguments = Bundle()
            val config = BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                fromPage = PageType.E_BUSINESS.name
            }
            arguments?.putParcelable("extra_key_config", config)
            setExposureDataEvent {
                BuriedPointUtil.buriedPoint(context, "ecommerce_style_picker_item_exposure", "电商-选品-商品曝光", mapOf("itemCount" to "$it"))
            }
            setClickEvent {
                BuriedPointUtil.buriedPoint(context, "ecommerce_style_picker_item_clicked", "电商-选品-商品点击")
            }
        }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Hides the item types named in the page config and wires the site data fetcher, the
        // params converter and a pre-confirm tracking action into the dialog.
        mFilterFragment.setFilterItemRegister(SelectionItemRegister(requireActivity(), mCurrentPageConfig.hideFilterItemTypes))
            .setDataFetcher(SiteDataFetcher())
            .setDataParamsConvert(SelectionParamsConvert())
            .addPreConfirmAction(SelectionBurialPointPreConfirmAction())
    }

    override fun onShowMoreFilterFragment() {
        // The dialog opens with the industry and dates as request params. On confirm its map
        // replaces "filter", the quick chips are re-derived, params are synced and the badge count
        // is refreshed.
        mFilterFragment.setFilterData(getFilterRequestParams()) {
            val filterData = it.toMutableMap()
            mOutFilterController.setFilterResult("filter", filterData)
            KhLog.e("mutableMap $filterData")
            onSetFilterData(filterData)
            quickSyncParams()
            view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    override fun initQuickFilterRv() {
        super.initQuickFilterRv()
        // The "more" quick-filter entries open popups by item type: region, or site scope.
        mQuickFilterAdapter.setOnMoreFilterItemClick(object : QuickFilterAdapter.OnMoreFilterItemClick {
            override fun onExpand(anchorView: RecyclerView, item: QuickFilterItem, position: Int) {
                when (item.itemType) {
                    "site_item_area" -> {
                        showAreaSelectorV2(item, anchorView)
                    }

                    "site_item_site_bound" -> {
                        showSiteBoundSelector(item, anchorView)
                    }
                }
            }
        })
    }

    /**
     * The two `TYPE_MORE_FILTER` entries open popups, and the rest are toggle chips. The SHEIN
     * chips carry the union ids that `loadSiteBound` shows or hides. Hiding a type removes every
     * entry of it: hiding "site_item_site_bound" drops the dropdown and both SHEIN chips.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("site_item_area", "地区", type = QuickFilterItem.TYPE_MORE_FILTER))
        filterItemList.add(QuickFilterItem("site_item_site_bound", "站点范围", type = QuickFilterItem.TYPE_MORE_FILTER))
        filterItemList.add(QuickFilterItem("site_item_site_bound", "站点范围", "只看SHEIN", unionId = "filter_only_show_shein"))
        filterItemList.add(QuickFilterItem("site_item_site_bound", "站点范围", "不看SHEIN", unionId = "filter_only_not_show_shein"))
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
        filterItemList.add(QuickFilterItem("site_item_polychromatic", "复色", "只看复色"))
        mCurrentPageConfig.hideFilterItemTypes.forEach { type ->
            filterItemList.removeIf { it.itemType == type }
        }
    }


    /**
     * Built once with a two-level locked multi-select strategy and the shared area data.
     * `mContext!!` throws if the context is null.
     */
    private fun showAreaSelectorV2(item: QuickFilterItem, anchorView: View) {
        if (!this::mRegionSelector.isInitialized) {
            mRegionSelector = TwoLevelAreaSelectorManager(
                mContext!!, SelectorManager(mutableListOf(), TwoLevelLockedMultiSelectedStrategy())
            )
            mRegionSelector.setOnAreaSelectedListener(object : TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                override fun onSelect(ids: Map<String, List<String>>) {
                    mSelectedRegionIds = ids
                    refreshAreaQuickFilterItemUIState(item.itemType)

                    // The current "local_region" is read back from the controller. If it is
                    // absent, the cast yields null, which counts as a change.
                    val mapParams = mOutFilterController.otherParams?.get("local_region") as? Map<String, List<String>>
                    if (mapParams != mSelectedRegionIds) {
                        // A new region clears the site-scope filter by setting "platformTypeList"
                        // to null, reloads the site list for the new region and blanks the
                        // site-scope chip value.
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf(
                                "local_region" to mSelectedRegionIds,//区域筛选
                                "platformTypeList" to null,//重置站点范围筛选
                            )
                        )
                        // Only the first region entry is used: its key gives the region id and its
                        // value list gives the country ids. An empty selection gives "" and an
                        // empty list.
                        mRegionId = mSelectedRegionIds.keys.firstOrNull()?.parseUniqueId() ?: ""
                        mCountryIds = mSelectedRegionIds.values.firstOrNull()?.let { SelectorItemIdGenerator.parseRealIds(it) } ?: emptyList()
                        loadSiteBound()
                        mQuickFilterAdapter.setFilterItemValue("site_item_site_bound", "", "")
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mQuickFilterAdapter.foldChooseItem(item.itemType)
                    }
                }
            })
            mRegionSelector.setAdapterData(AreaDataSource.areaData)
        }
        mRegionSelector.showPopupWindow(anchorView)
        mRegionSelector.setSelectIds(mSelectedRegionIds)
    }

    /**
     * Builds the chip label from the area display info: null gives "", a count above zero gives
     * "name(n)" (name "X" with 3 selected → "X(3)"), and otherwise just the name.
     */
    protected open fun refreshAreaQuickFilterItemUIState(itemType: String) {
        val displayInfo = AreaDataSource.getDisplayInfo(AreaDataSource.areaData, mSelectedRegionIds)
        val displayValue = if (displayInfo == null) ""
        else if (displayInfo.selectNum > 0) "${displayInfo.displayName}(${displayInfo.selectNum})"
        else displayInfo.displayName
        mQuickFilterAdapter.setMoreFilterItemValue(itemType, displayValue)
    }

    /**
     * The popup opens preset to the value of the first non-`TYPE_MORE_FILTER` item of this type.
     * Its result sets "platformTypeList", and the label becomes "站点范围(n)" for n types or empty for
     * an empty list.
     */
    protected open fun showSiteBoundSelector(item: QuickFilterItem, anchorView: View) {
        val currentSiteBoundType = mQuickFilterAdapter.getFilterItemType(item.itemType, true).firstOrNull() {
            it.type != QuickFilterItem.TYPE_MORE_FILTER
        }
        mSiteBoundDelegate.showSiteBoundSelector(anchorView, currentSiteBoundType?.value ?: "", { typeList, value ->
            mOutFilterController.setFilterResult("otherParams", mapOf("platformTypeList" to typeList))
            mQuickFilterAdapter.setFilterItemValue(item.itemType, value, if (typeList.isEmpty()) "" else "${item.filterName}(${typeList.size})")
        }, {
            mQuickFilterAdapter.foldChooseItem(item.itemType)
        })
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Dispatches on the chip's text value, not its item type.
        when (item.value) {
            "不看SHEIN", "只看SHEIN" -> {
                //筛选条件-国家站点 分组
                mSiteBoundDelegate.updateQuickGroup(true)
                // Unselecting a SHEIN chip sets an empty site list and clears the label. Selecting
                // one fetches the grouped site list for the current region and countries, then
                // writes it with its count.
                if (!item.isSelected) {
                    mOutFilterController.setFilterResult("otherParams", mapOf("platformTypeList" to emptyList<String>()))
                    mQuickFilterAdapter.setMoreFilterItemValue(item.itemType, "")
                } else {
                    mSiteBoundDelegate.getQuickGroupData(item.value, "", mRegionId, mCountryIds) { name, totalList ->
                        mOutFilterController.setFilterResult("otherParams", mapOf("platformTypeList" to totalList))
                        mQuickFilterAdapter.setMoreFilterItemValue(item.itemType, if (totalList.isEmpty()) "" else "${item.filterName}(${totalList.size})")
                    }
                }
            }
            "只看复色" -> {
                // A selected multi-color chip sends 1 and an unselected one sends null. The dialog
                // gets "" in place of null, and the badge count is refreshed from the dialog
                // afterwards.
                val value = if (item.isSelected) 1 else null
                mOutFilterController.setFilterResult("filter", "multiColor", value)
                mFilterFragment.updateFilterItemValue("site_item_polychromatic", mapOf("multiColor" to (value ?: "")))

                quickSyncParams()
                view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
            }

            "只看大码" -> {
                // The large-size chip sends `listOf("大码")` or an empty list. The controller is set
                // before syncing, and the dialog is updated after it.
                val value = if (item.isSelected) listOf("大码") else emptyList()
                mOutFilterController.setFilterResult("filter", "bodyType", value)

                quickSyncParams()
                mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to value))
                view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    /**
     * Re-derives the two toggle chips from a filter map: large size is selected when the first
     * "bodyType" value is "大码", and multi-color when "multiColor" is "1". An empty map unselects
     * both chips.
     */
    override fun onSetFilterData(map: Map<String, Any>) {
        super.onSetFilterData(map)
        val bodyTypeList = map["bodyType"] as? List<*>
        val largeSizeValue = bodyTypeList?.firstOrNull()?.toString() ?: ""
        val polychromaticValue = map["multiColor"]?.toString() ?: ""

        mQuickFilterAdapter.getFilterItemType("site_item_large_size").firstOrNull()?.apply {
            isSelected = largeSizeValue == "大码"
        }
        mQuickFilterAdapter.getFilterItemType("site_item_polychromatic").firstOrNull()?.apply {
            isSelected = polychromaticValue == "1"
        }
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    override fun getFilterName(): String = "电商-选品"

    /**
     * The industry goes out under "categoryIdList" here, as an empty map when nothing is selected.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
            "categoryIdList" to (mSelectIndustryIds ?: emptyMap<String, Map<String, List<String>>>()),//类目筛选
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
        )
    }

    override fun getRankDataSourceType(): String = "type_selection"

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        // A missing or wrongly typed `CHOOSE_PARAMS` gives an empty map. "categoryIdList" and null
        // values are filtered out, because the industry is restored separately.
        val restoreParams = (params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>) ?: emptyMap()
        val chooseParams = mutableMapOf<String, Any?>()
        restoreParams.forEach {
            if (it.key != "categoryIdList" && it.value != null) {
                chooseParams[it.key] = it.value
            }
        }

        val chooseParamsNotNullMap = chooseParams.toNotNullValueMap()
        refreshIndustryOnSyncRecoverParams(restoreParams)

        // Restored values go into the dialog first, so the badge count and the chip states read
        // from them afterwards.
        mFilterFragment.forceBatchUpdateFilterValue(chooseParamsNotNullMap)
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        onSetFilterData(chooseParamsNotNullMap)

        // "otherParams" is written with only the industry, and "filter" with the restored non-null
        // values.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mutableMapOf<String, Any?>().apply {
                    put("industry", mSelectIndustryIds)//行业参数
                },
                "filter" to chooseParamsNotNullMap
            )
        )
    }


    /**
     * An absent or mistyped "categoryIdList" sets the selection to null. The label and
     * `mIndustryId` change only when the result differs from the controller's current "industry".
     */
    protected open fun refreshIndustryOnSyncRecoverParams(extraParams: Map<String, Any?>) {
        val industryParams = extraParams["categoryIdList"] as? Map<String, Map<String, List<String>>>
        mSelectIndustryIds = industryParams
        if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
            updateIndustryDisplayName(1)
            mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
        }
    }

    override fun getSyncModuleId(): String = "sync_type_goods"
    /**
     * The zone name keeps each zone's synced page separate. The save page id reuses it.
     */
    override fun getSyncPageId(): String = "电商-选品-${mCurrentPageConfig.zoneName}"

    override fun createPageSyncRecover(): BaseSyncRecover {
        return object : BaseGoodsSyncRecover() {
            override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
                super.buildChooseDirectionCopyTable(table)
                // Keeps only copy-table entries whose filter id is listed by the registered sync
                // page. When the module or page is missing, the list is empty and every entry is
                // removed.
                val filterItemIdList = SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId())?.syncFilterItemIdList ?: emptyList()
                table.removeIf {
                    !filterItemIdList.contains(it.filterId)
                }
            }
        }
    }

    override fun createSyncPage(): SyncPage = BaseGoodsPageFactory.getSelectionGoodsSyncPage(getSyncPageId(), mCurrentPageConfig.zoneName)

    /**
     * Empty hook that subclasses can override.
     */
    protected open fun onDateSelectorSelected(startDate: String, endDate: String) {
    }

    /**
     * "categoryIdList" is added only when an industry is selected. The controller's filter params
     * are added after it and can overwrite that key. The same map is then saved and synced.
     */
    override fun quickSyncParams() {
        mutableMapOf<String, Any>().apply {
            mSelectIndustryIds?.let { put("categoryIdList", it) }//设置类目参数
            mOutFilterController.filterParams?.let {
                putAll(it)
            }
        }.let {
            saveParams(it)//保存参数
            syncParams(it)//同步参数
        }
    }

    override fun getDataSaveModuleId(): String = getSyncModuleId()
    override fun getDataSavePageId(): String = getSyncPageId()

    override fun createSavePage(): BaseSavePage? = EBusinessSavePageFactory.getSelectionGoodsSyncPage(getDataSavePageId(), mCurrentPageConfig.zoneName)

    /**
     * Lets subclasses check whether the industry selector has been built yet.
     */
    protected fun isIndustrySelectorInitialized(): Boolean = this::mIndustrySelector.isInitialized

    override fun getDefaultSort(): String = "精选"

}
