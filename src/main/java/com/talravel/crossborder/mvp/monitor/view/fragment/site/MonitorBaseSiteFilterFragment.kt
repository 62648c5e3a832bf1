/*
 * Drives the filter page of the monitor site goods list, switching between a new-goods and a
 * hot-goods mode. The mode is set by comparing mGoodsType with getNewTypeName(), and it decides
 * the category keys, rank source, date item, quick filters and request flags. User choices from
 * drop-downs, quick-filter chips, the date popup, the category selector and the filter dialog are
 * written into mOutFilterController under the "otherParams" and "filter" groups. The same values
 * are mirrored back into mQuickFilterAdapter, mFilterFragment and the choose-item labels so the
 * three views agree. Category loading raises mSubFragmentFirstLazyLoadDataCondition, which is
 * handed to the GoodsListFragment built here. quickSyncParams saves and syncs the parameters, and
 * onSyncRecoverParams applies restored ones.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorRankModel
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSiteGoodsListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSiteParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorSiteItemRegister
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorBaseFilterFragment
import com.talravel.crossborder.mvp.monitor.view.fragment.adapter.isortreason.MonitorSheInSiteAreaGoodsSortReasonGenerate
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorSiteBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * 监控-站点商品列表的筛选页，支持新品/热销两种商品类型
 */
open class MonitorBaseSiteFilterFragment : MonitorBaseFilterFragment() {
    /**
     * Site-type popup, built on the first showTypeSelector call and reused after that.
     */
    private var mChangeTypeManager: SimpleRankPopupManager? = null
    /**
     * Date popup, built on the first showPublishTimeSelector call. resetDate sets it back to null
     * so the next open rebuilds it with the list that fits the current goods type.
     */
    private var mDatePopupManager: DatePopManager? = null
    /**
     * Goods-type popup, assigned only in showGoodsTypeChangeManager. Reading it before then throws
     * UninitializedPropertyAccessException, so callers check isInitialized first.
     */
    protected lateinit var mGoodsTypeManager: SimpleRankPopupManager
    /**
     * Origin-category selection from the selector's onOriginCategoryResult. It is set to null
     * whenever a cross-border result arrives, so at most one of it and mSelectIndustryIds is in
     * use, as chosen by mCategoryType.
     */
    var mSelectOriginIds: List<List<String>>? = null
    /**
     * Default range runs from DateUtils.getDate(-30) to DateUtils.getDate(-1), that is 30 days
     * back through yesterday. resetDate recomputes both ends, and the date popup callback
     * overwrites them.
     */
    protected open var mStartDate: String = DateUtils.getDate(-30)
    protected open var mEndDate: String = DateUtils.getDate(-1)
    /**
     * Chooses which category tree is active. It decides what getFilterDataMap sends as
     * categoryIdList, which label updateIndustryDisplayName builds, and which selection the
     * selector restores.
     */
    private var mCategoryType: CategoryType = CategoryType.CROSS_BORDER
    /**
     * Origin category tree for the selected site, refilled in preLoadEBusinessCategoryOrigin's
     * callback and cleared when the monitor bean is set to null.
     */
    protected val mOriginCategoryList: MutableList<FirstItem> = mutableListOf()
    /**
     * Options for the statistics-time popup, used when the choose item has type 8 (hot mode).
     */
    protected open val mStaticsTimeList: List<String> by lazy {
        listOf("近7天", "近30天", "近90天", "近180天", "近一年")
    }
    /**
     * Options for the publish-time popup, used for any type other than 8, which in practice is 12
     * (new mode).
     */
    protected open val mPublishedTimeList: List<String> by lazy {
        listOf("近一天上架", "上周新品", "两周内上架", "一个月内上架", "三个月内上架", "半年内上架")
    }
    /**
     * Starts in new mode. Every mode check compares against getNewTypeName(), so any other value
     * is treated as hot.
     */
    protected open var mGoodsType: String = getNewTypeName()
    /**
     * Shared with the sub fragment through setISortReasonGenerate. Its areaType is toggled by the
     * region-sales quick filter and copied into the filter map whenever a category selection
     * changes.
     */
    protected val mMonitorSheInSiteAreaGoodsSortReasonGenerate: MonitorSheInSiteAreaGoodsSortReasonGenerate =
        MonitorSheInSiteAreaGoodsSortReasonGenerate()

    /**
     * Reports whether the lateinit goods-type popup has been assigned.
     */
    protected fun checkGoodsTypeManagerInit(): Boolean {
        return this::mGoodsTypeManager.isInitialized
    }

    /**
     * Returns -2 when the "bizType" argument matches the value getBizTypeIsSheIn checks for, and
     * -1 otherwise.
     */
    override fun getPlatformId(): Int {
        return if (getBizTypeIsSheIn()) -2 else -1
    }


    protected fun isGoodsTypeManagerInit(): Boolean {
        return this::mGoodsTypeManager.isInitialized
    }

    /**
     * After the base lazy load, starts the category load chain, which ends in onCategoryLoadEnd.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadCategory()
    }

    /**
     * Two-stage load: the cross-border tree (isOrigin false) for the selected site is preloaded
     * first. Its callback then starts the origin-tree preload and calls onCategoryLoadEnd. The
     * showLoading here is paired with the hideLoading in the callback.
     */
    private fun loadCategory() {
        showLoading()
        CategoryDataSource.preLoadEBusinessCategory(
            getCategoryKey(false),
            getPlatformType()
        ) {
            hideLoading()
            preLoadEBusinessCategoryOrigin()
            onCategoryLoadEnd()
        }
    }

    /**
     * Holds the shared load condition false while the group map is merged into "otherParams". It
     * is raised again only if categories are already loaded, so before the first category load
     * finishes it stays false.
     */
    override fun setGroupNotify(map: HashMap<String, Any?>) {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mOutFilterController.setFilterResult("otherParams", map)
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.isNotEmpty())
    }

    /**
     * Always raises the load condition. If the cross-border tree is active and loaded, the sub
     * fragment is only told to refresh. Otherwise, as on a first load where mCategoryList is still
     * empty, the type is forced back to cross-border, the list is rebuilt via inflateIndustryData,
     * and the current industry selection is written into "otherParams".
     */
    private fun onCategoryLoadEnd() {
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        if (mCategoryType == CategoryType.CROSS_BORDER && mCategoryList.isNotEmpty()) {
            mOutFilterController.subFragment.notifyDataChanged()
        } else {
            mCategoryType = CategoryType.CROSS_BORDER
            inflateIndustryData()
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    "industry" to mSelectIndustryIds
                )
            )
        }
    }

    private fun preLoadEBusinessCategoryOrigin() {
        // With no site selected there is no origin tree to load, so the method returns before
        // showing a loading state.
        if (getPlatformType().isEmpty()) {
            return
        }
        showLoading()
        // The key is captured once, so the preload and the later getEBusinessCategory read use the
        // same key even if mGoodsType changes before the callback runs.
        val categoryKey = getCategoryKey(true)
        CategoryDataSource.preLoadEBusinessCategory(
            categoryKey,
            getPlatformType()
        ) {
            hideLoading()
            // The list is cleared and refilled in place rather than reassigned, because the same
            // instance is passed to the selector in showIndustryManager.
            mOriginCategoryList.clear()
            mOriginCategoryList.addAll(
                CategoryDataSource.getEBusinessCategory(
                    categoryKey,
                    getPlatformType()
                )
            )
        }
    }

    /**
     * The site-type drop-down and its divider are shown only when site monitoring is enabled.
     * Expanding it opens showTypeSelector anchored on mClSiteMonitor, and its initial text is the
     * current title passed through transTypeToRealType.
     */
    override fun initMonitorView() {
        super.initMonitorView()
        if (!isEnableSiteMonitor()) {
            return
        }
        requireView().findViewById<View>(R.id.mDpType).changeVisibleState(true)
        requireView().findViewById<View>(R.id.viewLine).changeVisibleState(true)
        requireView().findViewById<DropDownView>(R.id.mDpType)
            .setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
                override fun onExpand() {
                    showTypeSelector(requireView().findViewById<View>(R.id.mClSiteMonitor))
                }

                override fun onShrink() {

                }
            })
        requireView().findViewById<DropDownView>(R.id.mDpType)
            .setContent(transTypeToRealType(getMonitorTitleType()))
    }

    /**
     * A click here only moves the highlighted row, and collapsing the drop-down does nothing.
     */
    private fun showTypeSelector(anchorView: View) {
        val list = listOf("全部站点", "SHEIN站点", "SHEIN店铺", "SHEIN商品")
        if (mChangeTypeManager == null) {
            mChangeTypeManager =
                SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mChangeTypeManager?.setSelect(position)
                    }

                    override fun configWindows(window: PopupWindow) {
                    }
                }).apply {
                    setAdapterData(list)
                }
        }
        // A title that is not one of the four labels gives indexOf -1, so the first row is
        // preselected instead.
        val indexOf = list.indexOf(transTypeToRealType(getMonitorTitleType()))
        mChangeTypeManager!!.setSelect(if (indexOf < 0) 0 else indexOf)
        mChangeTypeManager!!.showPopupWindow(anchorView)

    }

    /**
     * Maps one longer title literal to the shorter label used in the selector list and returns
     * every other value unchanged, so indexOf can find it.
     */
    fun transTypeToRealType(type: String): String {
        return when (type) {
            "SHEIN店铺商品" -> "SHEIN店铺"
            else -> type
        }
    }

    /**
     * Selected site id, or "" when none is selected. Callers treat "" as no site, and
     * preLoadEBusinessCategoryOrigin skips its load on it.
     */
    protected open fun getPlatformType(): String {
        return mMonitorSiteSelectAdapter.getSelectId() ?: ""
    }

    /**
     * Picks one of four cache keys from two flags. For example, isOrigin true with mGoodsType "热销"
     * gives TYPE_MONITOR_HOT_ORIGIN, and isOrigin false in new mode gives TYPE_MONITOR_NEW.
     */
    protected open fun getCategoryKey(isOrigin: Boolean): CategoryDataSource.EBusinessKeyType {
        return if (isOrigin) {
            if (mGoodsType == getNewTypeName()) {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW_ORIGIN
            } else {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT_ORIGIN
            }
        } else {
            if (mGoodsType == getNewTypeName()) {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW
            } else {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT
            }
        }
    }

    /**
     * The default rank label depends only on the mode: new mode gets the latest-listed rank, and
     * hot mode gets the highest-sales rank.
     */
    override fun getDefaultRankName(): String {
        return if (mGoodsType == getNewTypeName()) {
            "最新上架"
        } else {
            "本期销量最高"
        }
    }

    override fun getRankDataSourceType(): String {
        return getRankDataSourceTypeByPlatformType(getPlatformType())
    }

    /**
     * Three-level choice. It first checks whether SiteConfigDataSource.isSheIn accepts the
     * platform, then whether the platform equals mSheinSiteMiddleEastPlatformType, then the mode.
     * For example, that middle-east platform in hot mode yields the hot "_emea" key, while an
     * empty platform type falls to "type_site_goods_new" or "type_site_goods_hot".
     */
    private fun getRankDataSourceTypeByPlatformType(platformType: String): String {
        return if (SiteConfigDataSource.isSheIn(platformType)) {
            if (SiteConfigDataSource.mSheinSiteMiddleEastPlatformType == platformType) {
                if (mGoodsType == getNewTypeName()) {
                    "type_site_shein_goods_new_emea"
                } else {
                    "type_site_shein_goods_hot_emea"
                }
            } else {
                if (mGoodsType == getNewTypeName()) {
                    "type_site_shein_goods_new"
                } else {
                    "type_site_shein_goods_hot"
                }
            }
        } else {
            if (mGoodsType == getNewTypeName()) {
                "type_site_goods_new"
            } else {
                "type_site_goods_hot"
            }
        }
    }

    /**
     * Builds the goods list with the site presenter, and passes the shared load condition and the
     * MONITOR page name through a parcelable config under "extra_key_config".
     */
    override fun createSubFragment(): BaseFragment {
        val subFragment = GoodsListFragment()
        subFragment.setChildPresenter(MonitorSiteGoodsListPresenter())
        val bundle = Bundle()
        val config = BaseListFragment.Config()
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        config.fromPage = PageType.MONITOR.name
        bundle.putParcelable("extra_key_config", config)
        subFragment.arguments = bundle
        // For the all-sites title, exposure and click handlers are replaced with empty lambdas, so
        // no events are reported from the list.
        if (getMonitorTitleType() == "全部站点") {
            subFragment.setExposureDataEvent { }
            subFragment.setClickEvent { }
        }
        subFragment.setISortReasonGenerate(mMonitorSheInSiteAreaGoodsSortReasonGenerate)
        return subFragment
    }

    /**
     * After the base handling, type 8 or 12 opens the date popup and type 11 opens the goods-type
     * popup. Other types are handled only by the base class.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        when (chooseItem.type) {
            8, 12 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem.type)
            }
            11 -> {
                showGoodsTypeChangeManager(filterAnchorView, chooseItem.type)
            }
        }
    }

    /**
     * Seeds the init params, builds the dialog's data map and opens the filter dialog. On confirm,
     * the dialog values are converted to request params and stored as the "filter" group, then
     * saved, synced, mirrored into the quick filters and counted on the badge.
     */
    override fun onShowMoreFilterFragment() {
        inflateChooseInitParams()
        val mFilterFragment = mFilterFragment
        val map = HashMap<String, Any>()
        getFilterDataMap(map)
        mFilterFragment.setFilterData(map) { it ->
            val mutableMap = it.toMutableMap<String, Any?>()
            EBusinessDesignLabelDataSource.convertNotNullLocalParamsToRequestParams(
                mutableMap
            )
            mOutFilterController.setFilterResult(
                "filter", mutableMap
            )
            KhLog.e("mutableMap " + mutableMap.toString())
            // Runs after setFilterResult because quickSyncParams reads
            // mOutFilterController.filterParams, so the saved and synced map includes the values
            // just confirmed.
            quickSyncParams()
            this.onSetFilterData(mutableMap)
            requireView().findViewById<FilterView>(R.id.mFilterView)
                .setNum(this.mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    /**
     * Wires the site-specific item register, params converter, data fetcher and pre-confirm
     * burial-point action into the dialog after the base setup.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(MonitorSiteItemRegister(requireActivity()))
            .setDataParamsConvert(MonitorSiteParamsConvert())
            .setDataFetcher(SiteDataFetcher())
            .addPreConfirmAction(MonitorSiteBurialPointPreConfirmAction())
    }

    /**
     * Adds three items: goods type (type 11), category (type 6), and one date item. In new mode
     * the date item has type 12 and a "上架" suffix, for example "近30天上架". In hot mode it has type 8
     * and a "统计" prefix, for example "统计近30天".
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem("商品类型", 11, mGoodsType, executeAnim = false, showLine = true)
        )
        chooseItems.add(
            ChooseItem("商品品类", 6, defaultIndustry, executeAnim = false, showSelectNum = true)
        )
        if (mGoodsType == getNewTypeName()) {
            chooseItems.add(
                ChooseItem("上架时间", 12, getDefaultOnSaleTime() + "上架")
            )
        } else {
            chooseItems.add(
                ChooseItem("统计时间", 8, "统计" + getDefaultOnSaleTime())
            )
        }
    }

    /**
     * Each chip writes one key into the "filter" group from item.isSelected, and all but the
     * region-sales chip mirror it into the matching dialog item.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "显示地区销量" -> {
                val selected = item.isSelected
                // The region-sales choice goes to the sort-reason generator as well as the filter
                // group, so list items and later category resets pick up the same flag.
                mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType = selected
                mOutFilterController.setFilterResult(
                    "filter",
                    getRegionSaleKey(),
                    selected
                )
            }
            "首次上架" -> {
                // On gives "1" and off gives null in the filter group. The dialog gets "" instead
                // of null because its map needs a non-null value.
                val value = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult(
                    "filter", "onSaleFlag", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature", mapOf(
                        "onSaleFlag" to (value ?: "")
                    )
                )
            }
            "只看大码" -> {
                // The large-size chip uses an empty list for off rather than null, and it is the
                // one branch here that also saves and syncs right away.
                val value: List<String> =
                    if (item.isSelected) {
                        listOf("大码")
                    } else {
                        listOf()
                    }
                mOutFilterController.setFilterResult(
                    "filter", "bodyType", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size", mapOf(
                        "bodyType" to value
                    )
                )
                quickSyncParams()
            }
            "只看该时间上架商品" -> {
                // On gives true and off gives null in the filter group, while the dialog receives
                // the plain Boolean.
                val value = if (item.isSelected) true else null
                mOutFilterController.setFilterResult(
                    "filter", "firstOnSaleInPeriod", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_this_time_first_on_sale_goods", mapOf(
                        "firstOnSaleInPeriod" to item.isSelected
                    )
                )
            }
            "只看新颜色上架" -> {
                val value = if (item.isSelected) true else null
                mOutFilterController.setFilterResult(
                    "filter", "newColor", value
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_new_color_on_shelves", mapOf(
                        "newColor" to item.isSelected
                    )
                )
            }
        }
        // The badge is recounted from the dialog after any branch, including a value that matches
        // no branch.
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }


    /**
     * New mode offers shelf-feature, large-size and new-colour chips. Hot mode offers large-size
     * and only-this-period chips. The two date-dependent chips in new mode carry a disableTip, and
     * showPublishTimeSelector and the category callbacks toggle them on the date range.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mGoodsType == getNewTypeName()) {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_shelf_feature",
                    "上架特征",
                    "首次上架",
                    false,
                    0,
                    "site_item_shelf_feature",
                    false,
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码",
                    false,
                    0,
                    "",
                    false
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_new_color_on_shelves",
                    "只看新颜色上架",
                    "只看新颜色上架",
                    false,
                    0,
                    "site_item_only_new_color_on_shelves",
                    false,
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
        } else {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码",
                    false,
                    0,
                    "",
                    false
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_this_time_first_on_sale_goods",
                    "只看该时间上架商品",
                    "只看该时间上架商品",
                    false,
                    0,
                    "",
                    false
                )
            )
        }
    }

    /**
     * Rebuilds the chip list from injectQuickFilterItemList, so the adapter holds the chip set for
     * the current mode. resetGoodsType calls it after a mode switch.
     */
    protected open fun resetQuickFilter() {
        val filterList = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(filterList)
        mQuickFilterAdapter.setNewData(filterList)
    }


    /**
     * Sets the chip text for four chips from a filter map. bodyType may arrive as a list or a
     * string: both listOf("大码") and "大码" turn the large-size chip on. onSaleFlag must equal "1",
     * and the two Boolean keys must be exactly true. A missing key or any other value clears the
     * chip. The region-sales chip is not touched here.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {
        val onSaleFlag = map["onSaleFlag"]?.toString() ?: ""
        val bodyTypeList = map["bodyType"] as? List<*>
        val bodyType = bodyTypeList?.firstOrNull()?.toString()
            ?: ((map["bodyType"] as? String) ?: "")
        val firstOnSaleInPeriod = map["firstOnSaleInPeriod"] as? Boolean
        val newColor = map["newColor"] as? Boolean
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature", if (onSaleFlag == "1") "首次上架" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_only_new_color_on_shelves", if (newColor == true) "只看新颜色上架" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_large_size", if (bodyType == "大码") "只看大码" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_only_this_time_first_on_sale_goods",
            if (firstOnSaleInPeriod == true) "只看该时间上架商品" else ""
        )
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    /**
     * The default rank is written while the load condition is false. The condition is raised
     * before super, so the base group handling runs with it true.
     */
    override fun onGroupSelect(bean: BaseGroupBean?, isLoadData: Boolean) {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        changeSheInRank()
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        super.onGroupSelect(bean, isLoadData)
    }

    /**
     * Title used by the selector, the sub fragment's event handlers and the burial point. It is
     * chosen only by getBizTypeIsSheIn().
     */
    open fun getMonitorTitleType(): String {
        return if (getBizTypeIsSheIn()) {
            "SHEIN站点"
        } else {
            "全部站点"
        }
    }

    /**
     * In new mode the shelf-feature chip starts selected, matching the onSaleFlag "1" that
     * getDefaultBundle writes.
     */
    override fun initFeatureList() {
        super.initFeatureList()
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            if (mGoodsType == getNewTypeName()) {
                "首次上架"
            } else {
                ""
            }
        )
    }

    /**
     * Reference value for new mode. Every new-versus-hot branch in this class compares mGoodsType
     * with it.
     */
    protected open fun getNewTypeName(): String {
        return "新品"
    }

    /**
     * Order matters: index 0 is new and index 1 is hot. showGoodsTypeChangeManager relies on this
     * when preselecting a row.
     */
    protected open fun getGoodsTypeList(): List<String> {
        return listOf(
            getNewTypeName(),
            "热销"
        )
    }

    /**
     * The popup is built once and the list is captured in the click callback. Picking the current
     * mode returns early. A real switch resets filters through resetGoodsType, writes the new
     * mode, default rank and dates into "otherParams" while the load condition is false, and then
     * tries a sync recovery.
     */
    protected open fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        if (!isGoodsTypeManagerInit()) {
            val list = getGoodsTypeList()
            mGoodsTypeManager = SimpleRankPopupManager(mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mGoodsTypeManager.setSelect(position)
                        val selectValue = list[position]
                        if (mGoodsType == selectValue) {
                            return
                        }
                        mGoodsType = selectValue
                        if (getMonitorTitleType() == "全部站点") {
                            BuriedPointUtil.buriedPoint(
                                context,
                                "monitor_center_site_type_chosen",
                                "监控-站点-热销/新品",
                                mapOf(
                                    "dataType" to mGoodsType
                                )
                            )
                        }
                        resetGoodsType()
                        // Read after mGoodsType has changed and resetGoodsType has run, so the
                        // rank and the dates written below belong to the new mode.
                        val item = getDefaultRankBean()
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType, selectValue
                        )
                        mSubFragmentFirstLazyLoadDataCondition.update(false)
                        mOutFilterController.setFilterResult(
                            mapOf(
                                "otherParams" to mapOf(
                                    "goods_type" to selectValue,
                                    "sortType" to item?.type,
                                    "sort_name" to item?.name,
                                    "startDate" to mStartDate,
                                    "endDate" to mEndDate
                                )
                            )
                        )
                        mSubFragmentFirstLazyLoadDataCondition.update(true)
                        // If recovery succeeds, onSyncRecoverParams has already written the
                        // restored parameters, so the explicit refresh is skipped. Otherwise the
                        // sub fragment is told to reload.
                        if (!recoverSyncParamsWhenChangeGoodsType()) {
                            mOutFilterController.subFragment.notifyDataChanged()
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Dismissing the popup, by selection or outside tap, collapses the type-11
                        // choose item.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                })
            mGoodsTypeManager.setAdapterData(list)
            // Preselects row 1 for any mode other than new, and row 0 for new.
            mGoodsTypeManager.setSelect(if (mGoodsType != getNewTypeName()) 1 else 0)
        }
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    /**
     * In new mode the dialog opens with onSaleFlag "1". In hot mode the init params are left
     * unchanged.
     */
    override fun inflateChooseInitParams() {
        if (mGoodsType == getNewTypeName()) {
            mChooseInitParams["onSaleFlag"] = "1"
        }
    }

    /**
     * Reads the "bizType" fragment argument. If there are no arguments the result is false.
     */
    private fun getBizTypeIsSheIn(): Boolean {
        return arguments?.getString("bizType") == "SHEIN"
    }


    /**
     * Recomputes the default dates first so they are written below. For the special biz type it
     * also tags mMap and turns on region sales. New mode starts with onSaleFlag "1", and hot mode
     * starts with it null. goods_type is always either the new name or "热销".
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        resetDate()
        if (getBizTypeIsSheIn()) {
            mMap["bizType"] = "SHEIN"
            mMap["monitorFlag"] = getGroupBeanType()
        }
        mOutFilterController.setFilterResult {
            it["otherParams"] = mutableMapOf<String, Any?>(
                "saleVolumePlatform" to false,
                "goods_type" to if (mGoodsType == getNewTypeName()) getNewTypeName() else "热销",
                "startDate" to mStartDate,
                "endDate" to mEndDate
            ).apply {
                if (getBizTypeIsSheIn()) {
                    put("bizType", "SHEIN")
                }
            }
            it["filter"] = if (getBizTypeIsSheIn()) {
                mutableMapOf<String, Any?>(
                    "onSaleFlag" to if (mGoodsType == getNewTypeName()) "1" else null,
                    getRegionSaleKey() to true
                )
            } else {
                mutableMapOf<String, Any?>(
                    "onSaleFlag" to if (mGoodsType == getNewTypeName()) "1" else null
                )
            }
        }
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * The popup list is chosen only when the popup is built: type 8 uses the statistics list and
     * anything else uses the publish list. resetDate clears the popup, so a mode switch gets the
     * right list.
     */
    protected fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        if (mDatePopupManager == null) {
            mDatePopupManager =
                DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                        // An empty start and end mean no time limit. The shelf-feature and
                        // new-colour chips need a concrete range, as their disableTip says, so
                        // they are cleared in the chips, in the dialog and in the "filter" group,
                        // and empty dates are written.
                        if (startDate == "" && endDate == "") {
                            mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", "")
                            mFilterFragment.updateFilterItemValue(
                                "site_item_shelf_feature", mutableMapOf<String, Any>(
                                    "onSaleFlag" to ""
                                )
                            )
                            mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "")
                            mFilterFragment.updateFilterItemValue(
                                "site_item_only_new_color_on_shelves", mutableMapOf<String, Any>(
                                    "newColor" to ""
                                )
                            )
                            mOutFilterController.setFilterResult {
                                // Both groups are copied and changed rather than replaced, so
                                // their other keys are kept.
                                it["otherParams"] = (it["otherParams"] ?: emptyMap()).toMutableMap().apply {
                                    put("startDate", startDate)
                                    put("endDate", endDate)
                                }
                                it["filter"] = (it["filter"] ?: emptyMap()).toMutableMap().apply {
                                    remove("onSaleFlag")
                                    remove("newColor")
                                }
                            }
                            requireView().findViewById<FilterView>(R.id.mFilterView)
                                .setNum(mFilterFragment.getFilterSelectedNum())
                        } else {
                            // With a concrete range the two date-dependent chips are enabled again
                            // (last argument true). The shelf feature shows as selected only if
                            // the current filter still has onSaleFlag "1".
                            val onSaleFlagValue  = mOutFilterController.filterParams?.getStringValue("onSaleFlag")
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_shelf_feature",
                                if (onSaleFlagValue  == "1") "首次上架" else "",
                                "",
                                true
                            )
                            mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "", "", true)
                            mOutFilterController.setFilterResult(
                                "otherParams", mapOf<String, Any?>(
                                    "startDate" to startDate,
                                    "endDate" to endDate
                                )
                            )
                        }
                        // The fields are updated after the filter write in both branches, and the
                        // popup is re-marked with the new range.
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
            when (type) {
                8 -> {
                    mDatePopupManager!!.setAdapterData(mStaticsTimeList, type)
                }
                else -> {
                    mDatePopupManager!!.setAdapterData(mPublishedTimeList, type)
                }
            }
        }
        // Re-marks the stored range on every open, because the popup can outlive changes made
        // elsewhere.
        mDatePopupManager?.selectDate(mStartDate, mEndDate)
        mDatePopupManager?.showPopupWindow(filterAnchorView)
    }

    /**
     * Each key from getResetSiteKeyValueMap is set to null in the "filter" group, and its reset
     * value is pushed into the dialog item that transKeyToFilterItemLayoutId names. The load
     * condition is held false throughout and raised again only if categories are loaded.
     */
    override fun resetSiteData(lastId: String?, newId: String?) {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        getResetSiteKeyValueMap(lastId, newId).forEach {
            mOutFilterController.setFilterResult("filter", it.key, null)
            mFilterFragment.updateFilterItemValue(
                transKeyToFilterItemLayoutId(it.key), mapOf(
                    it.key to it.value
                )
            )
        }
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.isNotEmpty())
    }

    /**
     * Any key not listed, including "origin_style_list", maps to the origin style item.
     */
    protected open fun transKeyToFilterItemLayoutId(key: String): String {
        return when (key) {
            "regionUnique" -> "site_item_merge_regional_styles"
            "is_spu" -> "site_item_is_spu"
            "uniqueRelatedPlatform" -> "site_item_only_current_area_items"
            "is_origin_type" -> "site_origin_item_style_switch"
            else -> "site_origin_item_style"
        }
    }

    /**
     * Three cases. If the new site is empty, or the old one passes SiteConfigDataSource.isSheIn
     * and the new one does not, four keys are reset. If only the old site is empty, the
     * origin-style keys plus "regionUnique" are reset. Otherwise only the two origin-style keys
     * are reset. For example, ("", "x") takes the second case and (null, null) takes the first.
     */
    protected open fun getResetSiteKeyValueMap(lastId: String?, newId: String?): Map<String, Any> {
        return if (newId.isNullOrEmpty() || (SiteConfigDataSource.isSheIn(lastId ?: "") && !SiteConfigDataSource.isSheIn(newId ?: ""))) {
            mutableMapOf(
                "is_origin_type" to false,
                "origin_style_list" to mutableListOf<String>(),
                "is_spu" to false,
                "uniqueRelatedPlatform" to false
            )
        } else if (lastId.isNullOrEmpty()) {
            mutableMapOf(
                "is_origin_type" to false,
                "origin_style_list" to mutableListOf<String>(),
                "regionUnique" to false
            )
        }
        else {
            mutableMapOf(
                "is_origin_type" to false,
                "origin_style_list" to mutableListOf<String>()
            )
        }
    }

    /**
     * Selects the bean's site ("" for null) and writes its default rank while the load condition
     * is false.
     */
    override fun setMonitorBean(bean: MonitorSelectBean?) {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mMonitorSiteSelectAdapter.selectId(bean?.id ?: "")
        changeSheInRank()
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // The monitor key gets null when the bean is null and a one-element list of the bean id
        // otherwise.
        val param = if (bean == null) {
            null
        } else {
            listOf(bean.id)
        }
        // Clearing the site with categories loaded needs no reload. The origin tree is dropped,
        // the type returns to cross-border, and site filters are reset with ("", ""), which takes
        // the four-key branch of getResetSiteKeyValueMap.
        if (bean == null && mCategoryList.isNotEmpty()) {
            mOriginCategoryList.clear()
            if (mCategoryType != CategoryType.CROSS_BORDER) {
                mCategoryType = CategoryType.CROSS_BORDER
                inflateIndustryData()
            }
            resetSiteData("", "")
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    getMonitorItemKey() to param,
                    "industry" to mSelectIndustryIds
                )
            )
        } else {
            // Any other case lowers the condition and reloads categories for the new site.
            // onCategoryLoadEnd raises the condition again when the load finishes.
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    getMonitorItemKey() to param
                )
            )
            loadCategory()
        }
    }

    /**
     * Writes the default rank's type and name into "otherParams" and then resets the rank UI. It
     * runs whenever the site or group changes.
     */
    private fun changeSheInRank() {
        val bean = getDefaultRankBean()
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "sortType" to bean?.type,
                    "sort_name" to bean?.name
                )
            )
        )
        resetRank()
    }

    /**
     * Refills the cross-border list in place from the cached tree for the current mode and site,
     * then refreshes the category label, which has type 6.
     */
    override fun onInflateIndustryData() {
        val categoryKey = getCategoryKey(false)
        mCategoryList.clear()
        mCategoryList.addAll(
            CategoryDataSource.getEBusinessCategory(categoryKey, getPlatformType())
        )
        updateIndustryDisplayName(6)
    }


    /**
     * Brings the page in line with a new mode while the load condition is false. It also raises
     * the condition only when categories are loaded.
     */
    protected fun resetGoodsType() {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        // The date item's type is switched in place. For example, moving to new mode turns a
        // type-8 item into type 12, so the next click opens the publish list and resetDate labels
        // the right item.
        mChooseItemListAdapter.getData().forEach {
            if (it.type == 8 && mGoodsType == getNewTypeName()) {
                it.type = 12
            } else if (it.type == 12 && mGoodsType != getNewTypeName()) {
                it.type = 8
            }
        }
        resetRank()
        resetDate()
        resetQuickFilter()
        // Replaces the whole "filter" group. Only the region-sales flag survives for the special
        // biz type, and the dialog is cleared to match.
        mOutFilterController.setFilterResult(
            "filter", if (getBizTypeIsSheIn()) {
                mutableMapOf(getRegionSaleKey() to true)
            } else {
                mutableMapOf()
            }
        )
        mFilterFragment.resetAllFilterItemValue()
        // New mode turns on the first-listing flag in the filter group, the chip and the dialog
        // together, the same default that getDefaultBundle sets.
        if (mGoodsType == getNewTypeName()) {
            mOutFilterController.setFilterResult {
                it["filter"] = (it["filter"] ?: emptyMap()).toMutableMap().apply {
                    put("onSaleFlag", "1")
                }
            }
            mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", "首次上架")
            mFilterFragment.updateFilterItemValue(
                "site_item_shelf_feature", mapOf(
                    "onSaleFlag" to "1"
                )
            )
        }
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.isNotEmpty())
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * The start is 7 days back when getDefaultOnSaleTime() is "近7天" and 30 days back otherwise,
     * and the end is yesterday.
     */
    private fun resetDate() {
        mStartDate = if (getDefaultOnSaleTime() == "近7天") {
            DateUtils.getDate(-7)
        } else {
            DateUtils.getDate(-30)
        }
        mEndDate = DateUtils.getDate(-1)
        // Dropping the popup makes showPublishTimeSelector build a new one with the list for the
        // current mode.
        mDatePopupManager = null
        // The label is refreshed only once the choose-item adapter exists. For example, the
        // default "近30天" gives "近30天上架" on type 12 in new mode, or "统计近30天" on type 8 in hot mode.
        if (checkChooseItemListAdapterIsInit()) {
            mChooseItemListAdapter.updateChooseItemValue(
                if (mGoodsType == getNewTypeName()) 12 else 8,
                if (mGoodsType == getNewTypeName()) {
                    getDefaultOnSaleTime() + "上架"
                } else {
                    "统计" + getDefaultOnSaleTime()
                }
            )
        }
    }

    /**
     * Filter key for the region-sales flag. Subclasses can rename it, and every write in this
     * class goes through it.
     */
    protected open fun getRegionSaleKey(): String = "regionSaleVolume"

    /**
     * Opens the monitor management screen with the page type and the current group id.
     */
    override fun jumpToMyMonitorActivity() {
        MonitorManageActivity.start(
            requireContext(), mapOf(
                "extra_page_type" to "站点",
                "groupId" to mGroupId
            )
        )
    }

    /**
     * Returns the first child with the given name from the first rank group that contains one. If
     * no group has a match, it throws NoSuchElementException.
     */
    private fun getCurrentRankBean(rankName: String): RankChildItem? {
        MonitorRankModel.getRankList(getRankDataSourceType()).forEach {
            if (it.value?.any { it.name == rankName } == true) {
                return it.value?.first { it.name == rankName }
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The selector is built once. Its two result callbacks switch the category tree, and when the
     * selection really changes they reset the "filter" group to its defaults and clear the other
     * chips.
     */
    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        if (!getIndustryInitialized()) {
            mIndustrySelector =
                IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        // An origin result clears the cross-border selection. Comparing it with
                        // the stored "industry" value skips the reset when nothing changed.
                        mSelectIndustryIds = null
                        mSelectOriginIds = selectIds
                        if (mSelectOriginIds != mOutFilterController.otherParams
                                ?.get("industry")
                        ) {
                            // The reset filter keeps only the region-sales flag taken from the
                            // sort-reason generator. New mode also keeps onSaleFlag "1", and its
                            // shelf-feature chip is enabled only when both dates are non-empty.
                            val map: MutableMap<String, Any> = if (mGoodsType == getNewTypeName()) {
                                mQuickFilterAdapter.setFilterItemValue(
                                    "site_item_shelf_feature",
                                    "首次上架",
                                    "",
                                    mStartDate != "" && mEndDate != ""
                                )
                                mutableMapOf(
                                    "onSaleFlag" to "1",
                                    getRegionSaleKey() to mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType
                                )
                            } else {
                                mutableMapOf(
                                    getRegionSaleKey() to mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType
                                )
                            }
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_only_this_time_first_on_sale_goods",
                                ""
                            )
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_large_size",
                                ""
                            )
                            mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "", "", mStartDate != "" && mEndDate != "")
                            mOutFilterController.setFilterResult {
                                it["otherParams"] = (it["otherParams"] ?: emptyMap()).toMutableMap().apply {
                                    put("industry", mSelectOriginIds)
                                }
                                // The "filter" group is replaced outright, so values from the
                                // dialog or from other chips are dropped.
                                it["filter"] = map.toMutableMap<String, Any?>()
                            }
                            onSetFilterData(map)
                            mFilterFragment.forceBatchUpdateFilterValue(map)
                            requireView().findViewById<FilterView>(R.id.mFilterView)
                                .setNum(if (mGoodsType == getNewTypeName()) 1 else 0)
                            // Set after the writes, so updateIndustryDisplayName below builds the
                            // origin-tree label.
                            mCategoryType = CategoryType.ORIGIN
                        }
                        updateIndustryDisplayName(chooseItemType)
                    }

                    // A cross-border result switches the type back, stores the map and clears
                    // origin ids. On a real change it sets mIndustryId to the first key or "",
                    // updates the label and applies the same filter reset as the origin branch.
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        KhLog.e("selectIds $selectIds")
                        mCategoryType = CategoryType.CROSS_BORDER
                        mSelectIndustryIds = selectIds
                        mSelectOriginIds = null
                        if (mSelectIndustryIds != mOutFilterController.otherParams
                                ?.get("industry")
                        ) {
                            mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                            updateIndustryDisplayName(chooseItemType)

                            val map: MutableMap<String, Any> = if (mGoodsType == getNewTypeName()) {
                                mQuickFilterAdapter.setFilterItemValue(
                                    "site_item_shelf_feature",
                                    "首次上架",
                                    "",
                                    mStartDate != "" && mEndDate != ""
                                )
                                mutableMapOf(
                                    "onSaleFlag" to "1",
                                    getRegionSaleKey() to mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType
                                )
                            } else {
                                mutableMapOf(
                                    getRegionSaleKey() to mMonitorSheInSiteAreaGoodsSortReasonGenerate.areaType
                                )
                            }

                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_only_this_time_first_on_sale_goods",
                                ""
                            )
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_large_size",
                                ""
                            )
                            mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "", "", mStartDate != "" && mEndDate != "")
                            mOutFilterController.setFilterResult {
                                it["otherParams"] = (it["otherParams"] ?: emptyMap()).toMutableMap().apply {
                                    put("industry", mSelectIndustryIds)
                                }
                                it["filter"] = map.toMutableMap<String, Any?>()
                            }
                            mFilterFragment.forceBatchUpdateFilterValue(map)
                            requireView().findViewById<FilterView>(R.id.mFilterView)
                                .setNum(mFilterFragment.getFilterSelectedNum())
                        }
                        // Saves and syncs after every cross-border result, whether or not the
                        // selection changed.
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                })
        }
        // The lists are passed again on each open so the selector shows trees refreshed by later
        // loads. The saved selection for the active type is applied after the popup is shown.
        mIndustrySelector.setAdapterData(
            mCategoryList,
            mOriginCategoryList,
            mCategoryType
        )
        mIndustrySelector.showPopupWindow(filterAnchorView)
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
        }
    }

    /**
     * Builds the category label for the active tree. It returns early, before
     * checkScrollViewStatus, when that tree is empty. An unlimited display name becomes "". For
     * the origin tree a count of 120 shows as "99+", while 5 shows as "5".
     */
    override fun updateIndustryDisplayName(type: Int) {
        if (CategoryType.CROSS_BORDER == mCategoryType) {
            if (mCategoryList.isEmpty()) {
                return
            }
            val crossBorderChooseItemDisplayInfo =
                IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                    mCategoryList,
                    mSelectIndustryIds ?: emptyMap()
                )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                if (crossBorderChooseItemDisplayInfo.displayName.checkIsUnLimit()) {
                    ""
                } else {
                    crossBorderChooseItemDisplayInfo.displayName
                },
                crossBorderChooseItemDisplayInfo.selectNum.toString()
            )
        } else {
            if (mOriginCategoryList.isEmpty()) {
                return
            }
            val info =
                IndustrySelectorManager.getOriginCategorySelectNum(
                    mOriginCategoryList,
                    mSelectOriginIds ?: emptyList()
                )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                if (info.displayName.checkIsUnLimit()) {
                    ""
                } else {
                    info.displayName
                },
                if (info.selectNum > 99) {
                    "99+"
                } else {
                    info.selectNum.toString()
                }
            )
        }
        checkScrollViewStatus()
    }

    /**
     * Fills the dialog's data map. categoryIdList follows mCategoryType. The platformName key is
     * added only when a site is selected: it is true if the site appears in the rule list, and
     * false if the list is null or has no match.
     */
    override fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            map["categoryIdList"] = mSelectIndustryIds ?: emptyMap<String, Any>()
        } else {
            map["categoryIdList"] = mSelectOriginIds ?: emptyList<String>()
        }
        if (!mMonitorSiteSelectAdapter.getSelectId().isNullOrEmpty()) {
            map["platformName"] = SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")?.filter {
                it.platformType == mMonitorSiteSelectAdapter.getSelectId()
            }.isNullOrEmpty().not()
        }
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        map["type"] = if (mGoodsType == getNewTypeName()) "new" else "hot"
        map["platformType"] = getPlatformType()
        map["menuCode"] = if (mGoodsType == getNewTypeName()) {
            "MONITOR_NEW_LIST"
        } else {
            "MONITOR_HOT_LIST"
        }
        return map
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        // Restored values sit in the CHOOSE_PARAMS group, and categoryIdList is read as a
        // cross-border selection.
        val chooseParams = (params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>) ?: emptyMap()
        val industry = chooseParams["categoryIdList"] as? Map<String, Map<String, MutableList<String>>>
        val ret = HashMap<String, Any?>()
        mSelectIndustryIds = industry
        // When the restored categories differ from the stored ones, the label is refreshed and ret
        // starts empty, dropping the current filter values. Otherwise the current filter values
        // are kept as the base.
        if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
            updateIndustryDisplayName(6)
        } else {
            mOutFilterController.filterParams?.let {
                ret.putAll(it)
            }
        }
        // Restored values are laid over the base, leaving out categoryIdList, which goes to
        // "industry", and any null value.
        val filtered = mutableMapOf<String, Any>().apply {
            chooseParams.forEach {
                if (it.key == "categoryIdList") {
                    return@forEach
                }
                it.value?.let { v ->
                    this[it.key] = v
                }
            }
        }
        ret.putAll(filtered)
        // In new mode the first-listing flag is forced on whenever the shelf-feature chip exists,
        // whatever value was restored.
        if (mGoodsType == getNewTypeName()) {
            val filterListAfterRecover = mQuickFilterAdapter.getData()
            if (filterListAfterRecover.any { it.itemType == "site_item_shelf_feature" }) {
                ret["onSaleFlag"] = "1"
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_shelf_feature", "首次上架"
                )
            }
        }
        if (getBizTypeIsSheIn()) {
            mQuickFilterAdapter.setFilterItemValue("site_item_only_show_region_sale_volume", "显示地区销量")
            ret[getRegionSaleKey()] = true
        }
        // 同步更新筛选弹窗中的取值
        mFilterFragment.forceBatchUpdateFilterValue(ret.toNotNullValueMap())
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
        // 品类与筛选参数一并写回
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mSelectIndustryIds
                ),
                "filter" to ret
            )
        )
        // The chips are mirrored from what the controller now holds, not from ret, so they show
        // the stored state.
        onSetFilterData(mOutFilterController.filterParams ?: emptyMap())
    }

    /**
     * The sort is written straight to the sub fragment when it implements OnFilterChangeListener.
     * Otherwise the call does nothing.
     */
    override fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams",
            mapOf(
                "sortType" to item.type,
                "sort_name" to item.name
            )
        )
    }

    /**
     * The sync page and the recover are both the shared goods ones, keyed by getSyncPageId().
     */
    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getGoodsSyncPage(getSyncPageId())
    }

    override fun createPageSyncRecover(): BaseSyncRecover? {
        return BaseGoodsSyncRecover()
    }

    /**
     * Does nothing without a page id. The map holds the cross-border category selection followed
     * by the filter params, so a categoryIdList key in the filter params would win. The origin
     * selection is not included.
     */
    override fun quickSyncParams() {
        if (getSyncPageId().isEmpty()) {
            return
        }
        val map = mutableMapOf<String, Any?>().apply {
            mSelectIndustryIds?.let { put("categoryIdList", it) }
            mOutFilterController.filterParams?.let { putAll(it) }
        }
        saveParams(map)
        syncParams(map)
    }

    override fun getSyncModuleId(): String {
        return "sync_type_goods"
    }

    /**
     * Saved and synced data share one module id, so recoverSyncParamsWhenChangeGoodsType reads
     * both from "sync_type_goods".
     */
    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    override fun finishCreateView(state: Bundle?) {
        super.finishCreateView(state)
    }

    /**
     * 恢复同步参数
     *
     * @return boolean,恢复是否成功,如果true,后续逻辑会中断
     */
    protected fun recoverSyncParamsWhenChangeGoodsType(): Boolean {
        // Each missing piece returns false: sync not enabled, no page, or no save module. The
        // caller then refreshes the list itself.
        if (!checkSyncFunctionId()) {
            return false
        }
        val page = SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId())
            ?: return false
        val saveModule = SaveManager.getModule(getDataSaveModuleId()) ?: return false
        val cacheParams = saveModule.getSaveData(getDataSavePageId())

        val paramsList =
            SyncModuleManager.getModule(getSyncModuleId())?.forceGetSyncFilterItemValues(
                getSyncPageId()
            )
        // With no synced values, the local filter info is read and false is still returned, so the
        // caller also refreshes.
        if (paramsList.isNullOrEmpty()) {
            readLocalFilterInfo()
            return false
        }
        val syncRecover = getPageSyncRecover() ?: return false
        val params = syncRecover.recover(paramsList) as Map<String, Any?>

        val paramsCopy = mutableMapOf<String, Any?>().apply {
            putAll(cacheParams)
        }
        // 同步恢复的分组参数合并到缓存参数之上
        for ((key, value) in cacheParams) {
            // Only groups present both in the cache and in the recovered params, and stored as
            // maps, are merged. Nulls are dropped and recovered values win. For example, cached
            // filter {a=1, b=2} with recovered {b=3} gives {a=1, b=3}. Groups found only in the
            // recovered params are not added.
            if (params.containsKey(key) && value is Map<*, *>) {
                paramsCopy[key] = mutableMapOf<String, Any>().apply {
                    putAll((value as? Map<String, Any>)?.toNotNullValueMap() ?: emptyMap())
                    putAll((params[key] as? Map<String, Any>)?.toNotNullValueMap() ?: emptyMap())
                }
            }
        }
        onSyncRecoverParams(paramsCopy)
        // The page is marked finished only after the merged values are applied.
        page.syncFinish()
        return true
    }

    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        super.onGetUpdateInfoListSuc(list)
    }

    /**
     * Default period label. It sets resetDate's start offset (7 days for "近7天", otherwise 30) and
     * the date item's text.
     */
    protected open fun getDefaultOnSaleTime(): String {
        return "近30天"
    }

    override fun getFilterName(): String {
        return "监控-站点"
    }

    override fun getGroupBeanType(): String {
        return "PLATFORM"
    }

    override fun getMonitorItemKey(): String {
        return "platformTypeList"
    }

    override fun getMonitorType(): String {
        return "PLATFORM"
    }

    /**
     * Page id for sync and save. It is the same string as getFilterName(), and an empty value
     * makes quickSyncParams return early.
     */
    override fun getSyncPageId(): String {
        return "监控-站点"
    }
}
