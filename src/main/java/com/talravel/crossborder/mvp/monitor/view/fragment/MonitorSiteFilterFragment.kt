/*
 * Drives the site tab of the monitor filter screen and keeps one selection state in several
 * places: the outer filter controller's "otherParams" and "filter" maps, the quick filter chips,
 * the more-filter dialog and the count badge. mIsNew switches the whole screen between the 新品 and
 * 热销 modes; it picks the category keys, rank source, time item type (12 or 8), quick filters and
 * the default onSaleFlag "1". Category loading on lazy load and on site change closes and reopens
 * mSubFragmentFirstLazyLoadDataCondition, which the goods list shares through its Config.
 * quickSyncParams saves and syncs the current choices, and onSyncRecoverParams writes recovered
 * ones back into every view.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.monitor.model.MonitorRankModel
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSiteParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorSiteItemRegister
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorSiteBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Open subclass. Overridable hooks such as getPlatformType, getCategoryKey and getGoodsTypeList
 * change the data source without touching the flows below.
 */
open class MonitorSiteFilterFragment : MonitorBaseFilterFragment() {

    /**
     * Created on the first showGoodsTypeChangeManager call and reused after that.
     * isGoodsTypeManagerInit guards the lateinit access.
     */
    protected lateinit var mGoodsTypeManager: SimpleRankPopupManager
    /**
     * Built lazily in showPublishTimeSelector. resetDate sets it back to null, so the next opening
     * builds a popup for the type that is current at that time.
     */
    private var mDatePopupManager: DatePopManager? = null
    /**
     * Origin-tree selection. It excludes mSelectIndustryIds: each industry callback sets the other
     * one to null.
     */
    protected var mSelectOriginIds: List<List<String>>? = null
    /**
     * The default range uses day offsets -30 to -1. resetDate and initInflateValue compute the
     * same two values again.
     */
    protected var mStartDate: String = DateUtils.getDate(-30)
    protected var mEndDate: String = DateUtils.getDate(-1)
    /**
     * Options for the statistics-time popup. They are only handed to the popup when it is first
     * opened for type 8.
     */
    private val mStaticsTimeList by lazy {
        DateParseHelper.dateGenerate(29, false, true).map { it.desc }.toMutableList()
    }
    /**
     * True means 新品 mode and false means 热销 mode. Flip it only before calling resetGoodsType,
     * which rebuilds state from the new value.
     */
    protected var mIsNew = true

    override var defaultIndustryId: String = "1"

    /**
     * Loads categories after the base lazy load, because the industry item and the list gate both
     * depend on them.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadCategory()
    }

    /**
     * Chooses which tree is active. CROSS_BORDER pairs mCategoryList with mSelectIndustryIds;
     * ORIGIN pairs mOriginCategoryList with mSelectOriginIds.
     */
    private var mCategoryType = CategoryType.CROSS_BORDER
    /**
     * Filled only by preLoadEBusinessCategoryOrigin. It is emptied when setMonitorBean receives
     * null.
     */
    protected val mOriginCategoryList = mutableListOf<FirstItem>()

    /**
     * Loads the non-origin tree for the current mode and site. In its callback it starts the
     * origin load and then calls onCategoryLoadEnd. That call is not chained to the origin
     * callback, so mOriginCategoryList may not be filled yet when it runs.
     */
    private fun loadCategory() {
        showLoading()
        CategoryDataSource.preLoadEBusinessCategory(getCategoryKey(false), getPlatformType()) {
            hideLoading()
            preLoadEBusinessCategoryOrigin()
            onCategoryLoadEnd()
        }
    }

    /**
     * Opens the list gate. If the cross-border tree is still active and has data, it only
     * refreshes the sub fragment. Otherwise it forces CROSS_BORDER, re-inflates industry data and
     * rewrites "industry" in otherParams instead of refreshing directly.
     */
    private fun onCategoryLoadEnd() {
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        if (mCategoryType == CategoryType.CROSS_BORDER && mCategoryList.size != 0) {
            mOutFilterController.subFragment.notifyDataChanged()
        } else {
            mCategoryType = CategoryType.CROSS_BORDER
            inflateIndustryData()
            mOutFilterController.setFilterResult(
                "otherParams", mapOf("industry" to mSelectIndustryIds)
            )
        }
    }

    /**
     * 加载原始行业数据
     */
    private fun preLoadEBusinessCategoryOrigin() {
        // With no site selected, getPlatformType returns "". In that case no origin request is
        // made and mOriginCategoryList keeps its old content.
        if (getPlatformType() == "") {
            return
        }
        showLoading()
        val key = getCategoryKey(true)
        CategoryDataSource.preLoadEBusinessCategory(key, getPlatformType()) {
            hideLoading()
            // Clearing before addAll makes each load replace the list rather than append to it.
            mOriginCategoryList.clear()
            mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(key, getPlatformType()))
        }
    }

    protected open fun getPlatformType(): String {
        // Falls back to "" when no site is selected. The result is used as the platform for
        // category lookups and as "platformType" in getFilterDataMap.
        return mMonitorSiteSelectAdapter.getSelectId() ?: ""
    }

    /**
     * Returns one of four keys, by origin or non-origin and by mode. For example, isOrigin true
     * with mIsNew false gives TYPE_MONITOR_HOT_ORIGIN.
     */
    protected open fun getCategoryKey(isOrigin: Boolean): CategoryDataSource.EBusinessKeyType {
        if (isOrigin) {
            return if (mIsNew) CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW_ORIGIN else CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT_ORIGIN
        }
        return if (mIsNew) CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW else CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT
    }

    override fun getDefaultRankName(): String {
       return if (mIsNew) "最新上架" else "本期销量最高"
    }

    /**
     * The same id feeds getCurrentRankBean, so the default rank name must exist in this source's
     * list.
     */
    override fun getRankDataSourceType(): String {
        return if (mIsNew) {
            "type_site_goods_new"
        } else {
            "type_site_goods_hot"
        }
    }

    /**
     * Builds the goods list that shows the results. Its Config holds
     * mSubFragmentFirstLazyLoadDataCondition, so every update(false/true) call in this class
     * controls that list's first lazy load. Exposure and click events are tracked, with the
     * exposed count sent as a string.
     */
    override fun createSubFragment(): BaseFragment {
        val fragment = GoodsListFragment()
        fragment.setChildPresenter(MonitorSiteGoodsListPresenter())
        val bundle = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            fromPage = PageType.MONITOR.name
        }
        bundle.putParcelable("extra_key_config", config)
        fragment.arguments = bundle
        fragment.setExposureDataEvent {
            BuriedPointUtil.buriedPoint(fragment.context, "monitor_center_site_item_exposure", "监控-站点-商品曝光", mapOf("itemCount" to it.toString()))
        }
        fragment.setClickEvent {
            BuriedPointUtil.buriedPoint(fragment.context, "monitor_center_site_item_clicked", "监控-站点-商品点击")
        }
        fragment.setISortReasonGenerate(MonitorGoodsISortReasonGenerate())
        return fragment
    }

    /**
     * The base class handles the click first. Then type 8 (统计时间) and type 12 (上架时间) open the date
     * popup, and type 11 (商品类型) opens the new/hot popup.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            8, 12 -> showPublishTimeSelector(filterAnchorView, chooseItem.type)
            11 -> showGoodsTypeChangeManager(filterAnchorView, chooseItem.type)
        }
    }

    /**
     * Opens the more-filter dialog. inflateChooseInitParams runs first so the default onSaleFlag
     * is in place. On confirm, the local values are converted to request params, stored as
     * "filter", synced, mirrored to the quick filters, and the badge is updated.
     */
    override fun onShowMoreFilterFragment() {
        inflateChooseInitParams()
        // getFilterDataMap fills this new map in place; its return value is not needed here.
        mFilterFragment.setFilterData(hashMapOf<String, Any>().apply { getFilterDataMap(this) }) {
            val mutableMap = it.toMutableMap<String, Any?>().apply {
                EBusinessDesignLabelDataSource.convertNotNullLocalParamsToRequestParams(this)
            }
            mOutFilterController.setFilterResult(
                "filter", mutableMap
            )
            KhLog.e("mutableMap $mutableMap")
            quickSyncParams()
            onSetFilterData(mutableMap)
            // The !! means the fragment's view and mFilterView must exist when the dialog
            // confirms.
            view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    /**
     * Adds the site-specific item register, params converter, data fetcher and pre-confirm
     * tracking action on top of the base setup.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(MonitorSiteItemRegister(requireActivity()))
            .setDataParamsConvert(MonitorSiteParamsConvert())
            .setDataFetcher(SiteDataFetcher())
            .addPreConfirmAction(MonitorSiteBurialPointPreConfirmAction())
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Added before super so the goods-type item comes ahead of the base items. The time item
        // is appended after them.
        chooseItems.add(
            ChooseItem("商品类型", 11, "新品", executeAnim = false, showLine = true)
        )
        super.injectChooseItem(chooseItems)
        // The time item label uses the default range: "近30天上架" in new mode or "统计近30天" in hot
        // mode. resetGoodsType later flips the type between 12 and 8 in place.
        if (mIsNew) {
            chooseItems.add(
                ChooseItem("上架时间", 12, "${getDefaultOnSaleTime()}上架")
            )
        } else {
            chooseItems.add(
                ChooseItem("统计时间", 8, "统计${getDefaultOnSaleTime()}")
            )
        }
    }

    /**
     * Maps each chip's label to one "filter" key in the outer controller and to the matching
     * dialog item, so both stay in step.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "只看新颜色上架" -> {
                // A deselected chip writes null for newColor. The dialog receives the plain
                // Boolean instead.
                mOutFilterController.setFilterResult(
                    "filter", "newColor", true.takeIf { item.isSelected }
                )
                mFilterFragment.updateFilterItemValue("site_item_only_new_color_on_shelves", mapOf("newColor" to item.isSelected))
            }
            "首次上架" -> {
                // The value is "1" or null here. The dialog receives "" when the chip is
                // deselected.
                val value = "1".takeIf { item.isSelected }
                mOutFilterController.setFilterResult(
                    "filter", "onSaleFlag", value
                )
                mFilterFragment.updateFilterItemValue("site_item_shelf_feature", mapOf("onSaleFlag" to (value ?: "")))
            }
            "只看大码" -> {
                // bodyType is always a list. Deselecting writes an empty list, not null.
                val value = listOf("大码").takeIf { item.isSelected } ?: emptyList()
                mOutFilterController.setFilterResult(
                    "filter", "bodyType", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size", mapOf("bodyType" to value)
                )
                quickSyncParams()
            }
            "只看该时间上架商品" -> {
                val value = true.takeIf { item.isSelected }
                mOutFilterController.setFilterResult(
                    "filter", "firstOnSaleInPeriod", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_this_time_first_on_sale_goods", mapOf("firstOnSaleInPeriod" to item.isSelected)
                )
            }
        }
        // The badge always reads the dialog's count after the dialog values were updated above.
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * The chips depend on the mode: 3 in new mode, 2 in hot mode. The shelf-feature chip carries
     * the unionId that the date popup uses to show it again or disable it.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mIsNew) {
            filterItemList.add(QuickFilterItem("site_item_shelf_feature", "上架特征", "首次上架", unionId = "site_item_shelf_feature", disableTip = "开启此选项需选择具体上架时间"))
            filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
            filterItemList.add(QuickFilterItem("site_item_only_new_color_on_shelves", "只看新颜色上架", "只看新颜色上架"))
        } else {
            filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "只看大码"))
            filterItemList.add(QuickFilterItem("site_item_only_this_time_first_on_sale_goods", "只看该时间上架商品", "只看该时间上架商品"))
        }
    }

    /**
     * Rebuilds the chip list from scratch, so it matches the current mIsNew after a mode switch.
     */
    protected fun resetQuickFilter() {
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    /**
     * Works in the reverse direction, from a request-param map to chip values. bodyType may arrive
     * as a list (the first element is used) or as a string. For example, {"onSaleFlag": 1,
     * "bodyType": ["大码"]} selects 首次上架 and 只看大码 and clears the other two. An empty map clears all
     * four chips.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {
        val shelfFeature = map["onSaleFlag"]?.toString() ?: ""
        val largeSize = (map["bodyType"] as? List<*>)?.firstOrNull()?.toString() ?: (map["bodyType"] as? String) ?: ""
        // Only an exact Boolean true selects this chip. A string such as "true" does not.
        val onlyThisFirstOnSaleGoods = (map["firstOnSaleInPeriod"] as? Boolean)
        val onlyNewColor = map["newColor"]?.toString() ?: ""
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            "首次上架".takeIf { shelfFeature == "1" } ?: ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_only_new_color_on_shelves",
            "只看新颜色上架".takeIf { onlyNewColor == "1" } ?: ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_large_size", "只看大码".takeIf { largeSize == "大码" } ?: ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_only_this_time_first_on_sale_goods", "只看该时间上架商品".takeIf { onlyThisFirstOnSaleGoods == true } ?: ""
        )
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    override fun initWidget() {
        super.initWidget()
        preparedSiteListTypeSelectorGuide()
    }

    /**
     * In new mode the shelf-feature chip starts selected, matching the onSaleFlag "1" that
     * initInflateValue seeds.
     */
    override fun initFeatureList() {
        super.initFeatureList()
        mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", "首次上架".takeIf { mIsNew } ?: "")
    }

    /**
     * Order matters: index 0 is new and index 1 is hot. The popup compares position == 0 with
     * mIsNew.
     */
    protected open fun getGoodsTypeList(): List<String> {
        return listOf("新品", "热销")
    }

    protected fun isGoodsTypeManagerInit(): Boolean {
        return ::mGoodsTypeManager.isInitialized
    }

    /**
     * 切换新品、热销的pop
     */
    protected open fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        if (isGoodsTypeManagerInit().not()) {
            val list = getGoodsTypeList()
            mGoodsTypeManager = SimpleRankPopupManager(mContext!!, object :
                SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mGoodsTypeManager.setSelect(position)
                    val name = list[position]
                    // Clicking the current mode returns without reloading. For example, mIsNew
                    // true with position 0 gives true == true, so the method stops here.
                    if (mIsNew == (position == 0)) {
                        return
                    }
                    mIsNew = !mIsNew
                    BuriedPointUtil.buriedPoint(context, "monitor_center_site_type_chosen", "监控-站点-热销/新品", mapOf("dataType" to (if (mIsNew)"新品" else "热销")))
                    // Must follow the mIsNew flip, since every reset step reads the new mode.
                    resetGoodsType()
                    val defaultRankBean = getDefaultRankBean()
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, name)
                    // The gate is closed while otherParams get goods type, default sort and dates;
                    // the dates were already reset to the defaults. defaultRankBean may be null,
                    // which leaves the sort fields null.
                    mSubFragmentFirstLazyLoadDataCondition.update(false)
                    mOutFilterController.setFilterResult(
                        mapOf(
                        "otherParams" to mapOf(
                            "goods_type" to name,
                            "sortType" to defaultRankBean?.type,
                            "sort_name" to defaultRankBean?.name,
                            "startDate" to mStartDate,
                            "endDate" to mEndDate,
                        )
                    ))
                    mSubFragmentFirstLazyLoadDataCondition.update(true)
                    // If synced params were recovered for the page, that path has already
                    // rewritten the filters. Otherwise the list is refreshed here.
                    if (!recoverSyncParamsWhenChangeGoodsType()) {
                        mOutFilterController.subFragment.notifyDataChanged()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    // Dismissing the popup folds the choose item back.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            })
            mGoodsTypeManager.setAdapterData(list)
            // The initial highlight mirrors the mode: 0 for new and 1 for hot.
            mGoodsTypeManager.setSelect(if (!mIsNew) 1 else 0)
        }
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Writes only in new mode. In hot mode it leaves mChooseInitParams as it is.
     */
    override fun inflateChooseInitParams() {
        if (mIsNew) {
            mChooseInitParams["onSaleFlag"] = "1"
        }
    }

    override fun initInflateValue() {
        super.initInflateValue()
        // Seeds both maps in one call. The dates are computed afresh rather than read from
        // mStartDate and mEndDate. onSaleFlag is "1" in new mode and null in hot mode.
        mOutFilterController.setFilterResult {
            it["otherParams"] = mutableMapOf(
                "saleVolumePlatform" to "false",
                "goods_type" to if (mIsNew) "新品" else "热销",
                "startDate" to DateUtils.getDate(-30),
                "endDate" to DateUtils.getDate(-1),
            )
            it["filter"] = mutableMapOf(
                "onSaleFlag" to if (mIsNew) "1" else null,
            )
        }
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * 选择上架时间/统计时间
     */
    protected fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        if (mDatePopupManager == null) {
            mDatePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                    // Two empty dates mean the range was cleared. The shelf-feature chip is
                    // disabled, the dialog's onSaleFlag is cleared, otherParams get empty dates
                    // and onSaleFlag is removed from "filter".
                    if (startDate == "" && endDate == "") {
                        mQuickFilterAdapter.setFilterItemValue(
                            "site_item_shelf_feature", "", "", false
                        )
                        mFilterFragment.updateFilterItemValue(
                            "site_item_shelf_feature", mutableMapOf(
                                "onSaleFlag" to ""
                            )
                        )
                        mOutFilterController.setFilterResult {
                            it["otherParams"] = mutableMapOf(
                                "startDate" to startDate,
                                "endDate" to endDate
                            )
                            // Copies the current filterParams (or starts from empty), drops
                            // onSaleFlag and passes the rest through toNullValueMap.
                            it["filter"] = (mOutFilterController.filterParams?.toMutableMap().apply {
                                this?.remove("onSaleFlag")
                            } ?: emptyMap()).toNullValueMap().toMutableMap()
                        }
                        mFilterFragment.updateFilterItemValue(
                            "site_item_shelf_feature", mutableMapOf(
                                "onSaleFlag" to ""
                            )
                        )
                        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
                    } else {
                        // With a real range, the shelf-feature chip is shown and enabled again but
                        // left unselected.
                        mQuickFilterAdapter.showFilterItemByUnionId("site_item_shelf_feature")
                        mQuickFilterAdapter.setFilterItemValue(
                            "site_item_shelf_feature", "", "", true
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf("startDate" to startDate, "endDate" to endDate)
                        )
                    }
                    // Stored after either branch, so reopening the popup and getFilterDataMap both
                    // see the chosen range.
                    mStartDate = startDate
                    mEndDate = endDate
                    checkScrollViewStatus()
                    mDatePopupManager?.selectDate(startDate, endDate)
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

            })
            // Only a type-8 (statistics time) popup receives mStaticsTimeList. No list is set here
            // for type 12.
            if (type == 8) {
                mDatePopupManager?.setAdapterData(mStaticsTimeList, type)
            }
        }
        // Runs on every opening, so the popup reflects mStartDate and mEndDate even after outside
        // changes.
        mDatePopupManager?.selectDate(mStartDate, mEndDate)
        mDatePopupManager?.showPopupWindow(filterAnchorView)
    }


    /**
     * Clears the filter map, chips, dialog values and badge while the gate is closed. The gate
     * reopens only if categories are loaded.
     */
    override fun resetSiteData(lastId: String?, newId: String?) {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mOutFilterController.setFilterResult("filter", mutableMapOf())
        onSetFilterData(emptyMap())
        mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size != 0)
    }

    /**
     * A null bean with categories loaded resets locally: the origin list is emptied, CROSS_BORDER
     * is forced, and otherParams get a null monitor key plus industry. Otherwise the gate closes,
     * the key is set to [bean.id] (or null if the bean is null) and categories are reloaded;
     * onCategoryLoadEnd reopens the gate afterwards.
     */
    override fun setMonitorBean(bean: MonitorSelectBean?) {
        val value = bean?.let { listOf(it.id) }
        if (bean == null && mCategoryList.size != 0) {
            mOriginCategoryList.clear()
            if (mCategoryType != CategoryType.CROSS_BORDER) {
                mCategoryType = CategoryType.CROSS_BORDER
                inflateIndustryData()
            }
            resetSiteData("", "")
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(getMonitorItemKey() to value, "industry" to mSelectIndustryIds)
            )
        } else {
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(getMonitorItemKey() to value)
            )
            loadCategory()
        }
    }

    /**
     * Refills mCategoryList from the non-origin key for the current mode and site.
     */
    override fun onInflateIndustryData() {
        val key = getCategoryKey(false)
        mCategoryList.clear()
        mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(key, getPlatformType()))
        updateIndustryDisplayName(6)
    }

    /**
     * 切换新品、热销的筛选项迭代
     */
    protected fun resetGoodsType() {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        //切换新品、热销的按钮
        mChooseItemListAdapter.data.forEach {
            // For example, switching to new turns the type-8 item into 12, so later clicks open
            // the on-sale time selector.
            if (it.type == 8 && mIsNew) {
                it.type = 12
            } else if (it.type == 12 && !mIsNew) {
                it.type = 8
            }
        }
        resetRank()
        resetDate()
        resetQuickFilter()
        mOutFilterController.setFilterResult("filter", mutableMapOf())
        mFilterFragment.resetAllFilterItemValue()
        if (mIsNew) {
            mOutFilterController.setFilterResult {
                it["filter"] = mutableMapOf("onSaleFlag" to "1")
            }
            mQuickFilterAdapter.setFilterItemValue(
                "site_item_shelf_feature", "首次上架"
            )
            mFilterFragment.updateFilterItemValue(
                "site_item_shelf_feature", mapOf(
                    "onSaleFlag" to "1"
                )
            )
        }
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size != 0)
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * 重置日期筛选项
     */
    private fun resetDate() {
        // Restores the default range and drops the popup, so the next opening builds one for the
        // new type.
        mStartDate = DateUtils.getDate(-30)
        mEndDate = DateUtils.getDate(-1)
        mDatePopupManager = null
        mChooseItemListAdapter.apply {
            updateChooseItemValue(
                if (mIsNew) 12 else 8,
                if (mIsNew) "${getDefaultOnSaleTime()}上架" else "统计${getDefaultOnSaleTime()}"
            )
        }
    }

    override fun jumpToMyMonitorActivity() {
        // Opens the manage screen on its "站点" page with the current group id.
        MonitorManageActivity.start(requireContext(), mapOf("extra_page_type" to "站点", "groupId" to mGroupId))
    }

    override fun getFilterName(): String {
        return "监控-站点"
    }

    override fun getMonitorItemKey(): String {
        // Key under which setMonitorBean writes the selected monitor item ids.
        return "platformTypeList"
    }

    override fun getMonitorType(): String {
        return "PLATFORM"
    }

    override fun getPlatformId(): Int {
        return -1
    }

    private fun getCurrentRankBean(rankName: String): RankChildItem {
        // Searches every rank group, and first() throws NoSuchElementException if no item has that
        // name.
        return MonitorRankModel.getRankList(getRankDataSourceType()).flatMap { it.value }.first{ it.name == rankName }
    }

    private fun getDefaultOnSaleTime(): String {
        // Label for the default -30 to -1 day range, used by both time items.
        return "近30天"
    }

    /**
     * The selector is built once. Its data and its selection are pushed again on every opening,
     * taken from whichever tree mCategoryType names.
     */
    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        if (!getIndustryInitialized()) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object :
                IndustrySelectorManager.OnDropDownCallbackV2 {
                // Cross-border choice: the origin selection is dropped. Only when the new ids
                // differ from the stored "industry" value does it set mIndustryId to the first
                // key, relabel the item, reset "filter" to the mode default and update the dialog.
                // Params are synced in either case.
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    mCategoryType = CategoryType.CROSS_BORDER
                    mSelectIndustryIds = selectIds
                    mSelectOriginIds = null
                    if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        val id = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                        mIndustryId = id
                        updateIndustryDisplayName(chooseItemType)
                        // filterValue and the "filter" map have the same content but are separate
                        // instances.
                        var filterValue: MutableMap<String, Any> = if (mIsNew) mutableMapOf("onSaleFlag" to "1") else mutableMapOf()
                        mOutFilterController.setFilterResult {
                            it["otherParams"] = mutableMapOf("industry" to mSelectIndustryIds)
                            it["filter"] = if (mIsNew) mutableMapOf("onSaleFlag" to "1") else mutableMapOf()
                        }
                        mFilterFragment.forceBatchUpdateFilterValue(filterValue)
                        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
                    }
                    quickSyncParams()
                }

                // Origin choice: same reset as onResult, but it also updates the chips and sets
                // the badge straight to 1 or 0; that 1 is the onSaleFlag default. The type
                // switches to ORIGIN only on change, and no sync is done.
                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    mSelectOriginIds = selectIds
                    mSelectIndustryIds = null
                    if (mSelectOriginIds != mOutFilterController.otherParams?.get("industry")) {
                        var filterValue: MutableMap<String, Any> = if (mIsNew) mutableMapOf("onSaleFlag" to "1") else mutableMapOf()
                        mOutFilterController.setFilterResult {
                            it["otherParams"] = mutableMapOf("industry" to mSelectOriginIds)
                            it["filter"] = if (mIsNew) mutableMapOf("onSaleFlag" to "1") else mutableMapOf()
                        }
                        onSetFilterData(filterValue)
                        mFilterFragment.forceBatchUpdateFilterValue(filterValue)
                        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(if (mIsNew) 1 else 0)
                        mCategoryType = CategoryType.ORIGIN
                    }
                    updateIndustryDisplayName(chooseItemType)
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            })
        }
        // Set again on each opening, so category lists loaded after the selector was built are
        // shown.
        mIndustrySelector.setAdapterData(mCategoryList, mOriginCategoryList, mCategoryType)
        mIndustrySelector.showPopupWindow(filterAnchorView)
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
        }
    }

    /**
     * Each branch returns early when its tree is empty, and then skips checkScrollViewStatus. An
     * "unlimited" name shows as "". Only the origin count is capped: 120 shows as "99+", while 99
     * stays "99".
     */
    override fun updateIndustryDisplayName(type: Int) {
        if (CategoryType.CROSS_BORDER == mCategoryType) {
            if (mCategoryList.size == 0) {
                return
            }
            val chooseItemDisplayInfo =
                IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                    mCategoryList, mSelectIndustryIds ?: emptyMap()
                )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                chooseItemDisplayInfo.displayName.takeIf { it.checkIsUnLimit().not() } ?: "",
                chooseItemDisplayInfo.selectNum.toString()
            )
        } else {
            if (mOriginCategoryList.size == 0) {
                return
            }
            val originCategorySelectNum = IndustrySelectorManager.getOriginCategorySelectNum(
                mOriginCategoryList, mSelectOriginIds ?: emptyList()
            )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                originCategorySelectNum.displayName.takeIf { it.checkIsUnLimit().not() } ?: "",
                if (originCategorySelectNum.selectNum > 99) {
                    "99+"
                } else {
                    originCategorySelectNum.selectNum.toString()
                }
            )
        }
        checkScrollViewStatus()
    }

    /**
     * Builds the dialog's input. categoryIdList is a map for the cross-border tree or a list for
     * the origin tree. platformName is added only when a site is selected, and is true when the
     * rule's config list has an entry whose platformType equals that site.
     */
    override fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            map["categoryIdList"] = mSelectIndustryIds ?: emptyMap<String, Any>()
        } else {
            map["categoryIdList"] = mSelectOriginIds ?: emptyList<Any>()
        }
        if (mMonitorSiteSelectAdapter.getSelectId().isNullOrEmpty().not()) {
            map["platformName"] = SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")?.filter { it.platformType == mMonitorSiteSelectAdapter.getSelectId() }.isNullOrEmpty().not()
        }
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        // type and menuCode both follow mIsNew, with "new" or "hot" and MONITOR_NEW_LIST or
        // MONITOR_HOT_LIST.
        map["type"] = "${if (mIsNew) "new" else "hot"}"
        map["platformType"] = getPlatformType()
        map["menuCode"] = if (mIsNew) "MONITOR_NEW_LIST" else "MONITOR_HOT_LIST"
        return map
    }

    override fun getSyncPageId(): String {
        return "监控-站点"
    }

    override fun getSyncModuleId(): String {
        return "sync_type_goods"
    }

    override fun getDataSaveModuleId(): String {
        // Saved data uses the same module id as syncing.
        return getSyncModuleId()
    }

    /**
     * Reads the CHOOSE_PARAMS map. categoryIdList becomes mSelectIndustryIds, or null if it is
     * absent or not a map. A changed industry relabels the item and starts from an empty filter;
     * an unchanged one keeps the current filterParams. Recovered non-null entries are then laid on
     * top.
     */
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        var otherParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: emptyMap()
        val industryValue =
            otherParams["categoryIdList"] as? Map<String, MutableMap<String, MutableList<String>>>

        val filterValue: MutableMap<String, Any> = hashMapOf()
        mSelectIndustryIds = industryValue
        if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
            updateIndustryDisplayName(6)
        } else {
            mOutFilterController.filterParams?.let {
                filterValue.putAll(it)
            }
        }
        filterValue.putAll(otherParams.filter { it.key != "categoryIdList" && it.value != null })
        // In new mode with the shelf chip present, onSaleFlag "1" is forced. For example,
        // recovered {"bodyType": ["大码"]} becomes {bodyType: ["大码"], onSaleFlag: "1"}.
        if (mIsNew) {
            val itemList = mQuickFilterAdapter.data
            val exists =
                itemList.any { it.itemType == "site_item_shelf_feature" }
            if (exists) {
                filterValue["onSaleFlag"] = "1"
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_shelf_feature", "首次上架"
                )
            }
        }
        mFilterFragment.forceBatchUpdateFilterValue(filterValue.toNotNullValueMap())
        view?.findViewById<FilterView>(R.id.mFilterView)!!.setNum(mFilterFragment.getFilterSelectedNum())
        mOutFilterController.setFilterResult(
            mapOf("otherParams" to mapOf("industry" to mSelectIndustryIds), "filter" to filterValue)
        )
        // Chips are set from the controller's params after the write above, not from filterValue.
        onSetFilterData(mOutFilterController.filterParams ?: emptyMap())
    }

    /**
     * Writes the sort directly to the sub fragment only if it implements OnFilterChangeListener;
     * otherwise the choice is dropped.
     */
    override fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)
            ?.setFilterResult(
                "otherParams", mapOf(
                    "sortType" to item.type,
                    "sort_name" to item.name
                )
            )
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getGoodsSyncPage(getSyncPageId())
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    /**
     * Snapshot of the cross-border ids plus the current filter params; origin ids are not
     * included. It is saved first and then synced.
     */
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any>()
        mSelectIndustryIds?.let { params["categoryIdList"] = it }
        mOutFilterController.filterParams?.let {
            params.putAll(it)
        }
        saveParams(params)
        syncParams(params)
    }

    override fun finishCreateView(state: Bundle?) {
        super.finishCreateView(state)
        // When sync is available, separate hot and new pages are registered under the goods
        // module.
        if (checkSyncFunctionId()) {
            val hotPage = BaseGoodsPageFactory.getGoodsSyncPage("监控-站点-热销")
            SyncModuleManager.getModule(getSyncModuleId())
                ?.registerPage(hotPage)
            val newPage = BaseGoodsPageFactory.getGoodsSyncPage("监控-站点-新品")
            SyncModuleManager.getModule(getSyncModuleId())
                ?.registerPage(newPage)
        }
    }

    /**
     * Returns true only when sync is enabled, a page exists for getSyncPageId, forced values are
     * non-empty and recover returns non-null. On empty values it reads the local info and returns
     * false, so the caller refreshes the list itself.
     */
    protected fun recoverSyncParamsWhenChangeGoodsType(): Boolean {
        if (checkSyncFunctionId().not()) {
            return false
        }
        val page = SyncModuleManager.getModule(getSyncModuleId())
            ?.getPage(getSyncPageId())
        if (page == null) {
            return false
        }
        val apply =
            SyncModuleManager.getModule(getSyncModuleId())
                ?.forceGetSyncFilterItemValues(getSyncPageId())
        if (apply.isNullOrEmpty()) {
            readLocalFilterInfo()
            return false
        }
        // `?: return false` leaves before syncFinish when recover yields null.
        onSyncRecoverParams(getPageSyncRecover()?.recover(apply) ?: return false)
        page.syncFinish()
        return true
    }

    /**
     * 监控项确认选择/更新完成回调
     */
    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        super.onGetUpdateInfoListSuc(list)
    }

    private fun preparedSiteListTypeSelectorGuide() {
        // Posted to the list so its items are laid out. The guide anchors to the goods-type item
        // (type 11) only if that row's view exists at that moment; otherwise it is registered
        // unanchored.
        view?.findViewById<RecyclerView>(R.id.mRvFilterList)!!.post {
            val page =
                GuidePage.obtain().align(GuidePage.Align.BOTTOM_LEFT)
                    .markPlaceHolder(true)
                    .setLayoutRes(
                        R.layout.guide_common2,
                        GuideType.MONITOR_SITE_LIST_TYPE.name
                    )
                    .setTextContent("点击这里切换新品/热销")
                    .offsetXWithDp(-5)
                    .bindFragment(this@MonitorSiteFilterFragment)
            val index =
                mChooseItemListAdapter.getChooseItemPositionByType(11)
            view?.findViewById<RecyclerView>(R.id.mRvFilterList)?.layoutManager?.apply {
                val findViewByPosition = findViewByPosition(index)
                if (findViewByPosition != null) {
                    page.anchor(findViewByPosition)
                }
            }
            NewGuide.with(requireActivity(), PageType.MONITOR.name)
                .addGuidePage(GuideType.MONITOR_SITE_LIST_TYPE.name, page)
        }
    }
}
