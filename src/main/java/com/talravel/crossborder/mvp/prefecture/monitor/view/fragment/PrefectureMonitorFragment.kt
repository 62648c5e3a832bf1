/*
 * Drives an abstract monitor list screen with a filter bar for goods type, industry, time, sort,
 * groups and monitored shops. Each choice is written into mOutFilterController, which passes it on
 * to the hosted list sub-fragment. Loading runs from loadData through
 * preLoadEBusinessCategoryOrigin, which fills mOriginCategoryList, then mCategoryList, and finally
 * calls inflateIndustryData; lazyLoadData separately requests the shop list that
 * onGetUpdateInfoListSuc shows. Each popup is built on first open and then reused, and its
 * callbacks update fields such as mGoodsType, the dates and the two industry selections before
 * pushing "otherParams" or "filter" maps. EventBus events either clear the selected shop or
 * re-push the current industry, and subclasses supply monitorType, platformType,
 * rankDataSourceType and sourceType.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.base.model.TeamGroupBean
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.monitor.impl.listener.OnGroupSelectListener
import com.talravel.crossborder.mvp.monitor.manager.MonitorSelectDayViewManager
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.model.ShopPkBean
import com.talravel.crossborder.mvp.monitor.view.adapter.MonitorSiteSelectAdapter
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.mvp.prefecture.monitor.impl.PrefectureMonitorFilterContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.PrefectureMonitorRankModel
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.PrefectureMonitorPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.adapter.MonitorGroupSelectAdapter
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.event.GroupSettingChangeEventBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemWithLineListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.layout_prefecture_monitor.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Subclasses must supply the four abstract values below. mIsEnableGroup and mEnableEmptyView are
 * read during initWidget, so an override must already hold its value when the view is built.
 */
abstract class PrefectureMonitorFragment : BaseOuterFilterInjectFragment<PrefectureMonitorPresenter>(),
    PrefectureMonitorFilterContract.View, OnGroupSelectListener {

    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter
    /**
     * Created on the first open of the time popup; resetDate sets it back to null so the next open
     * builds a fresh popup.
     */
    var mDatePopupManager: DatePopManager? = null
    /**
     * The current goods type label, one of the companion constants. It picks the category keys,
     * the time item type (8 or 12) and the "type" and "menuCode" values in getFilterDataMap.
     */
    protected open var mGoodsType: String = TYPE_NEW
    protected lateinit var mGoodsTypeManager: SimpleRankPopupManager
    /**
     * Created on the first open of the sort popup; resetRank sets it to null so the next open
     * rebuilds the popup with defaultRankName selected.
     */
    protected var mRankManagerDelegate: RankManagerDelegate? = null
    /**
     * The default range runs from offset -30 to offset -1 through DateUtils.getDate. resetDate
     * recomputes both dates from defaultOnSaleTime.
     */
    protected var mStartDate = DateUtils.getDate(-30)
    protected var mEndDate = DateUtils.getDate(-1)
    /**
     * Options offered by the time popup only when the item type is 8. The list is empty unless a
     * subclass overrides it.
     */
    protected open val mStaticsTimeList: List<String> by lazy {
        emptyList<String>()
    }
    private lateinit var mGroupManager: SimpleRankPopupManager
    /**
     * The key under "otherParams" that carries the selected shop list. setMonitorBean writes to
     * it, and onGroupSelect and notifyByRegionChange clear it.
     */
    protected open val monitorItemKey: String
        get() = "shopPkList"

    /**
     * The controller's sort clicks are routed into onSortItem, so a rank picked in
     * showSortSelector reaches the sub-fragment through that method.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            override fun onSortItemClick(item: RankChildItem) {
                onSortItem(item)
            }
        }
    }

    /**
     * Scans the rank groups of rankDataSourceType in key order and returns the first item named
     * defaultRankName. The any check runs before first, so first cannot fail inside the loop. If
     * no group has such an item, the method throws instead of returning null.
     */
    protected fun getDefaultRankBean(): RankChildItem? {
        val rankList = PrefectureMonitorRankModel.getRankList(rankDataSourceType)
        for (key in rankList.keys) {
            if (rankList[key]?.any {
                    it.name == defaultRankName
                } == true) {
                return rankList[key]?.first {
                    it.name == defaultRankName
                }
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The sort, its name and the current goods type reach the sub-fragment only if it implements
     * OnFilterChangeListener; otherwise the click has no effect here.
     */
    internal open fun onSortItem(item: RankChildItem) {
        val subFragment = mOutFilterController.subFragment
        if (subFragment is OnFilterChangeListener) {
            subFragment.setFilterResult("otherParams", mapOf(
                "sortType" to item.type,
                "sort_name" to item.name,
                "goods_type" to mGoodsType
            ))
        }
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_prefecture_monitor
    }

    override fun getSyncPageId(): String {
        return "专区-监控-店铺"
    }

    /**
     * Saved data and synced data share one module id, so recoverSyncParamsWhenChangeGoodsType
     * reads both from matching modules.
     */
    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        loadCategory()
        if (mIsEnableGroup) {
            getGroupData()
        }
    }

    /**
     * The result of this request comes back through onGetUpdateInfoListSuc, which fills the site
     * list. mMap carries the current user or team monitor flags and the group ids.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getUpdateInfoList(sourceType.toString(), mMap)
        checkScrollViewStatus()
    }

    protected open fun loadCategory() {
        preLoadEBusinessCategoryOrigin()
    }


    /**
     * Every goods type other than TYPE_NEW maps to the HOT keys. For example, TYPE_AMAZON_NEW with
     * isOrigin true gives TYPE_MONITOR_HOT_ORIGIN.
     */
    protected open fun getCategoryKey(isOrigin: Boolean): CategoryDataSource.EBusinessKeyType {
        return if (isOrigin) {
            if (mGoodsType == TYPE_NEW) {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW_ORIGIN
            } else {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT_ORIGIN
            }
        } else {
            if (mGoodsType == TYPE_NEW) {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW
            } else {
                CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_HOT
            }
        }
    }

    /**
     * Two loads are chained. The origin categories come first; once they arrive the loading
     * indicator is hidden, the list is refilled and the sub-fragment load condition is raised.
     * Only then are the non-origin categories requested, and their callback runs
     * inflateIndustryData.
     */
    private fun preLoadEBusinessCategoryOrigin() {
        showLoading()
        val categoryKey = getCategoryKey(true)
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType ?: "") {
            hideLoading()
            mOriginCategoryList.clear()
            mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType ?: ""))
            // The sub-fragment's first lazy load stays held back until the origin category list
            // has been filled.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            // This inner name shadows the outer categoryKey, so the second load uses the
            // non-origin key.
            val categoryKey = getCategoryKey(false)
            CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType ?: "") {
                inflateIndustryData()
            }
        }
    }

    protected val mMonitorSiteSelectAdapter = MonitorSiteSelectAdapter()

    protected open var mEnableEmptyView: Boolean = false

    /**
     * The order matters: the adapters and views are set up before initGroup, whose onGroupSelect
     * call pushes filter values. initInflateValue runs last, so its user monitor defaults and
     * dates overwrite whatever onGroupSelect put into mMap.
     */
    override fun initWidget() {
        super.initWidget()
        mView?.apply {
            // Top padding comes from a parent that implements IPrefectureRootHandler; any other
            // parent gives 0.
            setPadding(0, (parentFragment as? IPrefectureRootHandler)?.getTopContentHeight() ?: 0, 0, 0)
        }
        // Registration here is matched by the unregister call in onDestroyView. Without it, the
        // @Subscribe handlers below never receive events.
        EventBus.getDefault().register(this)
        initSiteSelectAdapter()
        initMoreFilterView()
        initFeatureList()
        initOutFilterRv()
        initGroup()
        initInflateValue()
        if (mEnableEmptyView) {
            initMonitorEmptyView()
        }
    }

    /**
     * With an empty or null list the filter header shrinks to 44dp and the site row is hidden;
     * otherwise the header is 124dp. The selection is cleared before the new data is set, so no
     * old shop id stays selected.
     */
    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        if (list.isNullOrEmpty()) {
            changeRvHeight(true)
        } else {
            changeRvHeight(false)
        }
        setEmptyViewVisible(list.isNullOrEmpty())
        mMonitorSiteSelectAdapter.clearSelect()
        mMonitorSiteSelectAdapter.setNewData(list)
    }

    /**
     * "-1" and "-2" are the sentinel ids for "all of my monitors" and "all of the team's
     * monitors", as built in showGroupSelector. A null bean in onGroupSelect stores "".
     */
    protected var mGroupId = "-1"

    fun getGroupId(): String = mGroupId

    /**
     * A missing "teamMonitor" key counts as user monitoring; only an explicit true returns false.
     */
    fun getIsUserMonitor(): Boolean = mMap["teamMonitor"] != true

    protected val mAvoidResultManager: AvoidResultManager by lazy {
        AvoidResultManager(this)
    }


    /**
     * Sentinel ids "-1" and "-2" send null groupIds, while a real group sends a one-element list.
     * mMap is replaced by the new flags before monitorItemKey is set to null, so only the map sent
     * to the controller clears the selected shop. With isLoadData false, the load condition is
     * lowered during the push and raised again only if origin categories already exist.
     */
    override fun onGroupSelect(bean: BaseGroupBean?, isLoadData: Boolean) {
        mGroupId = bean?.id ?: ""
        val map = hashMapOf<String, Any?>()
        if (bean?.id != "-1" && bean?.id != "-2") {
            setGroupIds(map, bean)
        } else {
            setGroupIds(map, null)
        }
        if (bean?.isUserMonitor == true) {
            map["userMonitor"] = true
            map["teamMonitor"] = false
        } else {
            // Any bean whose isUserMonitor is not true, including a null bean, goes down this
            // branch.
            map["teamMonitor"] = true
            map["userMonitor"] = true
        }
        mMap.clear()
        mMap.putAll(map)
        map[monitorItemKey] = null
        if (isLoadData) {
            mOutFilterController.setFilterResult("otherParams", map)
            notifyDataChanged()
        } else {
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mOutFilterController.setFilterResult("otherParams", map)
            mSubFragmentFirstLazyLoadDataCondition.update(getMainCategory().isNotEmpty())
        }
    }

    protected open fun setGroupIds(map: HashMap<String, Any?>, bean: BaseGroupBean?) {
        if (bean != null && bean.id != "-1" && bean.id != "-2") {
            map["groupIds"] = listOf(bean.id)
        } else {
            map["groupIds"] = null
        }
    }

    /**
     * Setting the delegate to null forces showSortSelector to rebuild it with defaultRankName
     * selected, which keeps the popup in step with the label reset here.
     */
    protected fun resetRank() {
        mRankManagerDelegate = null
        mSvSort.setContent(defaultRankName)
    }

    private fun initFeatureList() {
        mRvQuickFilter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // Disabled items are stopped by isInterceptClickCallback before the subclass hook runs; a
        // null item at that position is ignored.
        mQuickFilterAdapter.setOnItemClickListener { _, _, position ->
            val item = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            if (isInterceptClickCallback(item)) return@setOnItemClickListener
            onQuickFilterItemClick(item, position)
        }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        // Items come only from injectQuickFilterItemList, which is empty in this class, so
        // subclasses decide what the row shows.
        mQuickFilterAdapter.setNewData(arrayListOf<QuickFilterItem>().apply {
            injectQuickFilterItemList(this)
        })

        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector()
            }

            override fun onShrink() {
            }

        })
        mSvSort.setContent(defaultRankName)
    }

    /**
     * A disabled item always swallows the click; the toast appears only when disableTip has
     * non-blank text.
     */
    open fun isInterceptClickCallback(item: QuickFilterItem): Boolean {
        if (!item.enable) {
            if (item.disableTip.isNotBlank()) {
                ToastUtils.showToast(item.disableTip)
            }
            return true
        }
        return false
    }


    private val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    private fun initOutFilterRv() {
        (mRvFilterList.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(18f)
        mRvFilterList.layoutManager = mLayoutManager
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemWithLineListAdapter((R.layout.adapter_choose_item_normal_with_line))
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val list = arrayListOf<ChooseItem>().apply {
            injectChooseItem(this)
        }
        mChooseItemListAdapter.setNewData(list)
        // The tapped item opens its popup anchored on the whole filter list. The list then scrolls
        // so that the tapped position is visible.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            val ci = mChooseItemListAdapter.getItem(position)
            ci?.let {
                onOuterChooseItemClick(mRvFilterList, ci)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * Items get type codes that onOuterChooseItemClick routes: 11 opens the goods type popup, 6
     * the industry popup, and 8 or 12 the time popup. TYPE_NEW and TYPE_AMAZON_NEW get the on-sale
     * time item (12); every other goods type gets the statistics time item (8).
     */
    protected open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("商品类型", 11, mGoodsType, "", false, "", false, false, true))
        chooseItems.add(ChooseItem("行业", 6, defaultIndustry, "", false, "", false, true))
        if (mGoodsType != TYPE_NEW && mGoodsType != TYPE_AMAZON_NEW) {
            chooseItems.add(ChooseItem("统计时间", 8, "统计$defaultOnSaleTime"))
        } else {
            chooseItems.add(ChooseItem("上架时间", 12, "${defaultOnSaleTime}上架"))
        }
    }

    /**
     * The condition starts false. It is lowered during multi-step filter changes and raised again
     * afterwards, and on first load it is raised only in the category callback.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With groups disabled, the "all" button and the site list are never wired up.
     */
    private fun initSiteSelectAdapter() {
        if (!mIsEnableGroup) {
            return
        }
        // Tapping "all" clears the shop selection and removes the shop list from the filter.
        mTvAll.setOnClickListener {
            mMonitorSiteSelectAdapter.clearSelect()
            setViewAllStatus(true)
            setMonitorBean(null)
        }
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvSiteList.layoutManager = layoutManager
        mRvSiteList.adapter = mMonitorSiteSelectAdapter
        setViewAllStatus(true)
        setSiteSelectAdapterClick()
    }

    protected open fun setSiteSelectAdapterClick() {
        // Tapping the selected shop again deselects it and goes back to "all". Tapping another
        // shop clears the "new" mark, records a view for sourceType, selects it and filters by it.
        // setViewAllStatus(false) clears the old selection before the new id is set.
        mMonitorSiteSelectAdapter.setOnItemClickListener { _, _, position ->
            val bean = mMonitorSiteSelectAdapter.data.getOrNull(position)
            if (mMonitorSiteSelectAdapter.getSelectId() == bean?.id) {
                mMonitorSiteSelectAdapter.clearSelect()
                setViewAllStatus(true)
                setMonitorBean(null)
            } else {
                setViewAllStatus(false)
                sendSelectBodyEvent(false)
                bean?.isNew = false
                bean?.id?.apply {
                    MonitorSelectDayViewManager.addViewHistory(sourceType.toString(), this)
                }
                bean?.id?.let { mMonitorSiteSelectAdapter.selectId(it) }
                setMonitorBean(bean)
            }
        }
    }

    /**
     * Every call clears the adapter selection, whichever status is passed.
     */
    private fun setViewAllStatus(status: Boolean) {
        mViewAll.isSelected = status
        mMonitorSiteSelectAdapter.clearSelect()
    }

    private fun sendSelectBodyEvent(isSelectAll: Boolean) {
    }


    /**
     * A null bean sends a null list under monitorItemKey. A bean sends exactly one ShopPkBean
     * built from platformType and the bean id.
     */
    protected open fun setMonitorBean(bean: MonitorSelectBean?) {
        val ml = bean?.let {
            listOf(ShopPkBean(platformType, it.id))
        }
        mOutFilterController.setFilterResult("otherParams", mapOf(monitorItemKey to ml))
    }

    protected open var defaultIndustry: String = "女装"
    protected open var defaultIndustryId: String = ""
    protected open val defaultRankName = "最近更新"
    protected open val defaultOnSaleTime = "近30天"
    protected var mIndustryId: String = ""
    lateinit var mIndustrySelector: IndustrySelectorManager

    /**
     * Cross-border selection, keyed first by industry id. showIndustryManager's onResult takes the
     * first key as mIndustryId.
     */
    protected var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    /**
     * Origin category selection as lists of id paths. Each popup result sets its own selection and
     * nulls the other one, and mCategoryType records which one is in use.
     */
    protected var mSelectOriginIds: List<List<String>>? = null

    protected open val groupType
        get() = monitorType


    lateinit var mChooseItemListAdapter: ChooseItemListAdapter
        protected set

    /**
     * Holds the monitor flags, group ids and monitored shop entries. It is sent with the update
     * info request and pushed as "otherParams" in notifyByRegionChange.
     */
    protected var mMap = hashMapOf<String, Any?>()


    protected open var mIsEnableGroup = true

    abstract val monitorType: String

    abstract val platformType: String?

    abstract val rankDataSourceType: String

    abstract val sourceType: Int

    /**
     * The default industry becomes the display name of the first origin item that is not the
     * unlimited item, or "" if there is none. Its id is selected only when nothing is selected
     * yet. For example, with [unlimited, A with id 10, B], defaultIndustry is A and
     * mSelectOriginIds becomes [[10]]. The industry is then pushed and item type 6 is relabelled.
     */
    internal open fun inflateIndustryData() {
        onInflateIndustryData()
        defaultIndustry = mOriginCategoryList
            .filter {
                !it.isUnLimitItem()
            }
            .firstOrNull()
            ?.displayName ?: ""
        val industryId = IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, defaultIndustry)?.id ?: ""
        if (industryId.isNotBlank() && (mSelectOriginIds.isNullOrEmpty())) {
            mSelectOriginIds = listOf(listOf(industryId))
            mIndustryId = industryId
        }
        // The push happens even when no id was found, so a null or earlier selection is sent as
        // "industry".
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mSelectOriginIds))
        defaultIndustryId = industryId
        updateIndustryDisplayName(6)

    }

    protected open fun onInflateIndustryData() {
        val categoryKey = getCategoryKey(false)
        mCategoryList.clear()
        mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType ?: ""))
    }

    protected var mCategoryType = CategoryType.ORIGIN


    protected val mOriginCategoryList = mutableListOf<FirstItem>()
    protected fun getMainCategory(): List<FirstItem> = mOriginCategoryList

    // true while the industry selector has not been created yet
    protected fun getIndustryInitialized(): Boolean = !this::mIndustrySelector.isInitialized

    protected val mCategoryList = mutableListOf<FirstItem>()

    /**
     * The popup is created once and reused, so the callback's chooseItemType comes from the first
     * call. On each open, both category lists are reloaded and the previous selection is restored
     * according to mCategoryType.
     */
    protected open fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        if (getIndustryInitialized()) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    mCategoryType = CategoryType.CROSS_BORDER
                    mSelectIndustryIds = selectIds
                    mSelectOriginIds = null
                    // Nothing is pushed when the new selection equals the current "industry"
                    // parameter, but the state is still synced below.
                    if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        val before = this@PrefectureMonitorFragment.mIndustryId
                        this@PrefectureMonitorFragment.mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                        updateIndustryDisplayName(chooseItemType)
                        // A change of the first industry id also clears the "filter" map and the
                        // more-filter panel, because those filter values belong to the old
                        // industry. The same first id with different children only updates
                        // "industry".
                        if (before != this@PrefectureMonitorFragment.mIndustryId) {
                            mOutFilterController.setFilterResult(mapOf(
                                "otherParams" to mapOf("industry" to mSelectIndustryIds),
                                "filter" to mutableMapOf<String, Any?>()
                            ))
                            mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
                            mFilterView.setNum(0)
                        } else {
                            mOutFilterController.setFilterResult("otherParams", mapOf(
                                "industry" to mSelectIndustryIds
                            ))
                        }
                    }
                    mIsChangeDataToSync = true
                    this@PrefectureMonitorFragment.quickSyncParams()

                }

                // An origin category pick always clears the "filter" map and the filter count,
                // even if the same ids were chosen again.
                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    mSelectIndustryIds = null
                    mSelectOriginIds = selectIds
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf("industry" to mSelectOriginIds),
                        "filter" to emptyMap<String, Any?>()
                    ))
                    mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
                    mFilterView.setNum(0)
                    mCategoryType = CategoryType.ORIGIN
                    updateIndustryDisplayName(chooseItemType)
                    // Setting this flag makes a later goods type change try to restore the synced
                    // parameters rather than only reloading.
                    mIsChangeDataToSync = true
                    this@PrefectureMonitorFragment.quickSyncParams()
                }

                // Dismissing the popup folds the matching filter bar item back.
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            }, isShowEn = checkIsShowEn())
        }

        if (mOriginCategoryList.size > 0) {
            mIndustrySelector.setAdapterData(mOriginCategoryList, false)
        }
        if (mCategoryList.size > 0) {
            mIndustrySelector.setAdapterData(mCategoryList, true)
        }
        industryManagerOtherConfig()
        mIndustrySelector.showPopupWindow(filterAnchorView)
        // The selection shown in the popup comes from the field that matches mCategoryType; a null
        // selection shows as an empty one.
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mIndustrySelector.setSelect(mSelectIndustryIds ?: emptyMap())
        } else {
            mIndustrySelector.setOriginCategorySelect(this@PrefectureMonitorFragment.mSelectOriginIds
                ?: emptyList())
        }
    }

    protected open fun industryManagerOtherConfig() {

    }

    /**
     * Relabels the filter item of the given type from whichever selection is in use. Nothing
     * happens while the matching category list is empty. The origin count is capped for display:
     * 120 selected shows "99+", 5 shows "5". The cross-border count is shown uncapped, and an
     * unlimited display name is shown as "".
     */
    protected open fun updateIndustryDisplayName(type: Int) {
        if (CategoryType.CROSS_BORDER == mCategoryType) {
            if (mCategoryList.size == 0) {
                return
            }
            IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mCategoryList, mSelectIndustryIds
                ?: emptyMap()).run {

                mChooseItemListAdapter.updateChooseItemValue(type, if (!displayName.checkIsUnLimit()) displayName else "", "$selectNum")
            }
        } else {
            if (mOriginCategoryList.size == 0) {
                return
            }
            IndustrySelectorManager.getOriginCategorySelectNum(mOriginCategoryList, mSelectOriginIds
                ?: emptyList(), true).run {
                mChooseItemListAdapter.updateChooseItemValue(type, if (!displayName.checkIsUnLimit()) displayName else "", if (this.selectNum > 99) "99+" else "$selectNum")
            }
        }
        checkScrollViewStatus()
    }

    /**
     * The recovered categoryIdList always replaces the origin selection. If it differs from the
     * current industry parameter, mIndustryId becomes its first id. If it matches, the current
     * filter parameters are kept as the base. The other non-null choose params are then laid over
     * that base and applied to the filter panel and the controller in one push.
     */
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        val chooseParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: mapOf()
        val selectOriginIds = chooseParams["categoryIdList"] as? List<List<String>>
        val v5FilterData = hashMapOf<String, Any?>()
        this@PrefectureMonitorFragment.mSelectOriginIds = selectOriginIds
        if (selectOriginIds != mOutFilterController.otherParams?.get("industry")) {
            this@PrefectureMonitorFragment.mIndustryId = this@PrefectureMonitorFragment.mSelectOriginIds?.firstOrNull()?.firstOrNull() ?: ""
            updateIndustryDisplayName(6)
        } else {
            val param = mOutFilterController.filterParams
            if (param != null) {
                v5FilterData.putAll(param)
            }
        }
        val map = chooseParams.filter { it.key != "categoryIdList" && it.value != null }
        v5FilterData.putAll(map)
        mFilterFragment.forceBatchUpdateFilterValue(v5FilterData.toNotNullValueMap())
        onSetFilterData(chooseParams)
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        mOutFilterController.setFilterResult(mapOf(
            "otherParams" to mapOf("industry" to mSelectOriginIds),
            "filter" to v5FilterData
        ))
    }


    /**
     * Runs only for events of this monitorType that pass otherSubStatus. If the selected shop was
     * unsubscribed, the selection falls back to "all". With no shop selected, the current industry
     * is re-pushed. Both cases end in a reload.
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        if (event.type == monitorType && otherSubStatus(event)) {
            val selectId = mMonitorSiteSelectAdapter.getSelectId()
            if (selectId == event.id && !event.isSubscribed) {
                mMonitorSiteSelectAdapter.clearSelect()
                setViewAllStatus(true)
                setMonitorBean(null)
            } else if (selectId == "") {
                if (mCategoryType == CategoryType.CROSS_BORDER) {
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf("industry" to mSelectIndustryIds)
                    ))
                } else {
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf("industry" to mSelectOriginIds)
                    ))
                }

            }
            notifyDataChanged()
        }
    }

    /**
     * If the changed group's id matches the selected site id, the selection falls back to "all";
     * otherwise the current industry is re-pushed. A reload follows either way.
     */
    @Subscribe
    fun refreshSubUiStatus(event: GroupSettingChangeEventBean) {
        if (event.type == monitorType) {
            if (mMonitorSiteSelectAdapter.getSelectId() == event.id) {
                setViewAllStatus(true)
                setMonitorBean(null)
            } else {
                if (mCategoryType == CategoryType.CROSS_BORDER) {
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf("industry" to mSelectIndustryIds)
                    ))
                } else {
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf("industry" to mSelectOriginIds)
                    ))
                }

            }
            notifyDataChanged()
        }
    }

    protected open fun getGoodsTypeList(): List<String> = listOf(TYPE_NEW, TYPE_HOT)

    /**
     * The list of goods types is fixed when the popup is first created. Picking the current type
     * does nothing. Otherwise the type is switched and everything is reset, and the default rank
     * and dates are pushed while the load condition is lowered. Sync recovery is tried only after
     * an industry choice has set mIsChangeDataToSync, and a plain reload follows when recovery is
     * not possible.
     */
    protected open fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        if (!this::mGoodsTypeManager.isInitialized) {
            val goodsTypeList = getGoodsTypeList()
            mGoodsTypeManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mGoodsTypeManager.setSelect(position)
                    val goodType = goodsTypeList[position]
                    if (mGoodsType == goodType) {
                        return
                    }
                    mGoodsType = goodType
                    resetGoodsType()
                    // This call must come after resetGoodsType has changed mGoodsType. It throws
                    // if the rank list for rankDataSourceType has no item named defaultRankName.
                    val defaultRankBean = getDefaultRankBean()
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, goodType)
                    mSubFragmentFirstLazyLoadDataCondition.update(false)
                    mOutFilterController.setFilterResult(
                        mapOf(
                            "otherParams" to mapOf<String, Any?>("goods_type" to goodType,
                                "sortType" to defaultRankBean?.type,
                                "sort_name" to defaultRankBean?.name,
                                "startDate" to mStartDate,
                                "endDate" to mEndDate,
                            )
                        )
                    )
                    mSubFragmentFirstLazyLoadDataCondition.update(true)
                    if (!mIsChangeDataToSync) {
                        mOutFilterController.subFragment.notifyDataChanged()
                    } else {
                        if (!recoverSyncParamsWhenChangeGoodsType()) {
                            mOutFilterController.subFragment.notifyDataChanged()
                        }
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            mGoodsTypeManager.setAdapterData(goodsTypeList)
            mGoodsTypeManager.setSelect(goodsTypeList.indexOf(mGoodsType))
        }
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Returns false, without restoring anything, when sync is not enabled for this page or when
     * the sync page, the saved module, the synced values or the recover object is missing. Empty
     * synced values also reload the local filter info. On success, the page is marked as finished
     * syncing.
     */
    protected fun recoverSyncParamsWhenChangeGoodsType(): Boolean {
        if (!checkSyncFunctionId())
            return false

        val currentSyncModule = SyncModuleManager.getModule(getSyncModuleId())

        val currentPage = currentSyncModule?.getPage(getSyncPageId()) ?: return false

        val saveModule = SaveManager.getModule(getDataSaveModuleId()) ?: return false

        val saveParams = saveModule.getSaveData(getDataSavePageId()).toMutableMap()

        val syncParams = SyncModuleManager.getModule(getSyncModuleId())?.forceGetSyncFilterItemValues(getSyncPageId())

        if (syncParams.isNullOrEmpty()) {
            readLocalFilterInfo()
            return false
        }

        val syncRecover = getPageSyncRecover() ?: return false

        val map = syncRecover.recover(syncParams)

        val newLinkedHashMap = LinkedHashMap<String, Any>()

        newLinkedHashMap.putAll(saveParams.toNotNullValueMap())

        // merge the recovered sync values into the saved group maps
        for (item in newLinkedHashMap.entries) {
            if (map.containsKey(item.key) && item.value is Map<*, *>) {
                val saveMap = LinkedHashMap<String, Any>()
                (item.value as? Map<String, Any>)?.run {
                    saveMap.putAll(this.toNotNullValueMap())
                }
                (map[item.key] as? Map<String, Any>)?.run {
                    saveMap.putAll(this.toNotNullValueMap())
                }
                newLinkedHashMap[item.key] = saveMap
            }
        }

        onSyncRecoverParams(newLinkedHashMap)

        currentPage.syncFinish()
        return true
    }


    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureGoodsListSyncPage(getSyncPageId())
    }

    /**
     * Handles only event id 94. The group list is refetched when the event's site string matches
     * this screen's source: the AliExpress shop with sourceType -5, Temu by platform id, or TikTok
     * and Amazon by shop name or by the source id itself. A "delete" event for the selected group
     * also clears the group selection.
     */
    @Subscribe
    fun onEvent(event: BaseEventBean) {
        when (event.eventId) {
            94 -> {
                val site = event.eventSubObj as? String
                val source = sourceType.toString()
                val type = (site == "SHOP_ALIEXPRESS" && sourceType == -5)
                        || (site == "SHOP_TEMU" && SiteConfigDataSource.getTemuPlatformIdList().contains(source))
                        || ((site == "SHOP_TIKTOK" || site == source) && SiteConfigDataSource.getTikTokPlatformIdList().contains(source))
                        || ((site == "SHOP_AMAZON" || site == source) && SiteConfigDataSource.getAmazonPlatformIdList().contains(source))
                if (type) {
                    GroupBeanManager.getTargetGroupData(groupType) {
                        mMonitorGroupBean = it
                        setGroupData(true)
                        if (event.eventObjId == "delete"
                            && mMonitorGroupSelectAdapter.mSelectGroupId == event.eventObj as? String) {
                            mMonitorGroupSelectAdapter.selectItem("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the time item's type and label in place to match mGoodsType. Type 8 becomes 12 for
     * TYPE_NEW and TYPE_AMAZON_NEW, and 12 becomes 8 only for TYPE_HOT.
     */
    protected open fun changeDateType() {
        mChooseItemListAdapter.data.forEach {
            if (it.type == 8 && (mGoodsType == TYPE_NEW || mGoodsType == TYPE_AMAZON_NEW)) {
                it.type = 12
                it.name = "上架时间"
            } else if (it.type == 12 && mGoodsType == TYPE_HOT) {
                it.type = 8
                it.name = "统计时间"
            }
        }
    }

    /**
     * The load condition stays lowered while rank, date, quick filters and the "filter" map are
     * reset. It is raised again only if origin categories are loaded. The more-filter panel is
     * cleared as well.
     */
    protected open fun resetGoodsType() {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        changeDateType()
        resetRank()
        resetDate()
        resetQuickFilter()
        mOutFilterController.setFilterResult("filter", mutableMapOf<String, Any?>())
        mSubFragmentFirstLazyLoadDataCondition.update(getMainCategory().isNotEmpty())
        mFilterFragment.resetAllFilterItemValue()
        mFilterView.setNum(0)
    }


    protected fun resetQuickFilter() {
        mQuickFilterAdapter.setNewData(arrayListOf<QuickFilterItem>().apply {
            injectQuickFilterItemList(this)
        })
    }


    /**
     * Returns the screen to user monitoring with no group or shop, the default rank, the default
     * dates and the current platformType. Groups and categories are then reloaded. The load
     * condition stays lowered here until loadCategory's callback raises it.
     */
    protected open fun notifyByRegionChange() {
        resetGoodsType()
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mMap.clear()
        mMap["userMonitor"] = true
        mMap["teamMonitor"] = false
        mMap["groupIds"] = null
        mMap[monitorItemKey] = null
        mOutFilterController.setFilterResult(
            "otherParams", mapOf<String, Any?>(monitorItemKey to null)
        )
        val defaultRankBean = getDefaultRankBean()
        mOutFilterController.setFilterResult(
            "otherParams", mMap
        )
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("sortType" to defaultRankBean?.type,
                    "sort_name" to defaultRankBean?.name,
                    "startDate" to mStartDate,
                    "endDate" to mEndDate,
                    "platformType" to platformType
                )
            )
        )
        if (mIsEnableGroup) {
            getGroupData()
        }
        loadCategory()
        notifyDataChanged()
    }


    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    /**
     * Fills the caller's map and also returns it. categoryIdList comes from whichever selection
     * mCategoryType marks. Only TYPE_NEW gives "new" and "MONITOR_NEW_LIST"; every other goods
     * type gives the hot values.
     */
    protected open fun getFilterDataMap(map: HashMap<String, Any?>): Map<String, Any?> {
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            map["categoryIdList"] = mSelectIndustryIds ?: emptyMap<String, Any?>()
        } else {
            map["categoryIdList"] = (mSelectOriginIds
                ?: emptyList<List<String>>())
        }
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        map["type"] = if (mGoodsType == TYPE_NEW) "new" else "hot"
        map["platformType"] = platformType
        map["menuCode"] = if (mGoodsType == TYPE_NEW) "MONITOR_NEW_LIST" else "MONITOR_HOT_LIST"
        return map
    }

    /**
     * Known defaultOnSaleTime labels map to offsets -30, -7 and -1; any other label leaves the
     * start date empty. The end date is empty only when the label itself is empty. The popup is
     * dropped so it rebuilds with the new range, and the item updated is 12 for TYPE_NEW and 8
     * otherwise.
     */
    protected open fun resetDate() {
        mStartDate = when (defaultOnSaleTime) {
            "近30天" -> DateUtils.getDate(-30)
            "近7天" -> DateUtils.getDate(-7)
            "昨日" -> DateUtils.getDate(-1)
            else -> ""
        }
        mEndDate = if (defaultOnSaleTime == "") "" else DateUtils.getDate(-1)
        mDatePopupManager = null
        mChooseItemListAdapter.updateChooseItemValue(if (mGoodsType == TYPE_NEW) 12 else 8, if (mGoodsType == TYPE_NEW) {
            if (defaultOnSaleTime == "") {
                defaultOnSaleTime
            } else changeDateTitle("${defaultOnSaleTime}上架")
        } else {
            "统计$defaultOnSaleTime"
        })
    }

    protected open fun changeDateTitle(dateTitle: String): String {
        return dateTitle
    }

    protected open fun checkIsShowEn(): Boolean {
        return true
    }

    /**
     * Only the origin selection is written as categoryIdList; the current filter parameters follow
     * and overwrite any key they share. The same map is then saved and synced.
     */
    override fun quickSyncParams() {
        val params = linkedMapOf<String, Any?>()
        mSelectOriginIds?.run {
            params["categoryIdList"] = this
        }
        val filterParams = mOutFilterController.filterParams
        filterParams?.run {
            params.putAll(this)
        }
        saveParams(params)
        syncParams(params)
    }


    protected fun checkScrollViewStatus() {
    }

    /**
     * Has no effect unless mEnableEmptyView is set. While the empty view shows, scroll flags of 0
     * keep the filter header from scrolling away; otherwise the header scrolls and re-enters on
     * any downward scroll.
     */
    protected fun setEmptyViewVisible(visible: Boolean) {
        if (!mEnableEmptyView) return
        (mOutFilterController.filterViewStub.layoutParams as? AppBarLayout.LayoutParams)?.apply {
            if (visible) {
                scrollFlags = 0
            } else {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
        }
        mLlEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected open fun changeRvHeight(isHideRv: Boolean) {
        mOutFilterController.filterViewStub.layoutParams.height = if (isHideRv) AppUtils.dp2px(44f) else AppUtils.dp2px(124f)
        mRvSiteList.visibility = if (isHideRv) View.GONE else View.VISIBLE
    }


    /**
     * Starts in user monitoring with the cross-border selection keyed by defaultIndustryId, then
     * pushes goods type, dates and platform. The sort is taken from the first rank group that has
     * defaultRankName. If no group has that name, titleList.first() throws.
     */
    protected open fun initInflateValue() {
        mMap["userMonitor"] = true
        mMap["teamMonitor"] = false
        mSelectIndustryIds = mapOf(defaultIndustryId to emptyMap())
        mIndustryId = defaultIndustryId
        resetDate()
        mOutFilterController.setFilterResult("otherParams", mapOf("goods_type" to mGoodsType,
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to platformType))
        val rankList = PrefectureMonitorRankModel.getRankList(rankDataSourceType)
        val titleList = mutableListOf<String>()
        rankList.keys.forEach {
            if (rankList[it]?.any {
                    it.name == defaultRankName
                } == true) {
                titleList.add(it)
            }
        }
        rankList[titleList.first()]?.first {
            it.name == defaultRankName
        }?.let {
            mOutFilterController.setFilterResult("otherParams", mapOf(
                "sortType" to it.type,
                "sort_name" to it.name))
        }
    }

    /**
     * A blank filter name hides the more-filter button and leaves it without a click handler.
     */
    private fun initMoreFilterView() {
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
            return
        }
        mFilterView.changeVisibleState(true)
        mFilterView.setOnClickListener {
            onShowMoreFilterFragment()
        }
    }

    /**
     * The panel opens with the current categories, dates and goods type, with null values dropped.
     * Its result is pushed as "filter", passed to onSetFilterData, synced, and shown as the
     * selected count.
     */
    protected open fun onShowMoreFilterFragment() {
        inflateChooseInitParams()
        val filterFragment = mFilterFragment
        val map = hashMapOf<String, Any?>()
        getFilterDataMap(map)
        filterFragment.setFilterData(map.toNotNullValueMap()) {
            mOutFilterController.setFilterResult("filter", it)
            onSetFilterData(it)
            quickSyncParams()
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.apply {
            show(this@PrefectureMonitorFragment.childFragmentManager, getFilterName())
        }
    }

    protected open fun onSetFilterData(map: Map<String, Any>) {
    }

    protected open fun initMonitorEmptyView() {
    }

    protected open fun otherSubStatus(event: SubscribeStatusChangeEventBean): Boolean {
        return true
    }

    /**
     * Set to true after any industry popup result. It decides whether a goods type change tries
     * sync recovery first.
     */
    private var mIsChangeDataToSync = false

    protected open fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            11 -> {
                showGoodsTypeChangeManager(filterAnchorView, chooseItem.type)
            }
            8,
            12,
            -> {
                showPublishTimeSelector(filterAnchorView, chooseItem.type)
            }
            6 -> {
                showIndustryManager(filterAnchorView, chooseItem.type)
            }
        }
    }

    protected open fun getCustomDatePickerConfigParams(): Map<String, String> {
        return emptyMap()
    }

    /**
     * The popup is built once. On each open it gets the option list for the given type
     * (mStaticsTimeList for 8, none for 12) and the custom picker params, and the current range is
     * preselected. The dismiss listener uses the type from the first open.
     */
    protected open fun showPublishTimeSelector(filterAnchorView: View, type: Int) {

        if (mDatePopupManager == null) {
            mDatePopupManager = DatePopManager(this@PrefectureMonitorFragment, object : DatePopManager.OnPopManagerCallback {

                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(mDatePopupManager!!.dateType, changeDateTitle(dateTitle))
                    // An empty range turns off both shelf quick filters and clears onSaleFlag in
                    // the filter and in the panel, in addition to clearing the dates. A real range
                    // turns those quick filters back on and only pushes the dates.
                    if (startDate == "" && endDate == "") {
                        mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", "", "", false)
                        mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "", "", false)
                        mOutFilterController.setFilterResult { params ->
                            params["otherParams"]?.apply {
                                put("startDate", startDate)
                                put("endDate", endDate)
                            }
                            params["filter"]?.put("onSaleFlag", "")
                        }
                        mFilterFragment.updateFilterItemValue("site_item_shelf_feature", mutableMapOf("onSaleFlag" to ""))
                        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())

                    } else {
                        mQuickFilterAdapter.showFilterItemByUnionId("site_item_shelf_feature")
                        mQuickFilterAdapter.setFilterItemValue("site_item_shelf_feature", "", "", true)
                        mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", "", "", true)
                        mOutFilterController.setFilterResult("otherParams", mapOf<String, Any?>("startDate" to startDate, "endDate" to endDate))
                    }
                    this@PrefectureMonitorFragment.mStartDate = startDate
                    this@PrefectureMonitorFragment.mEndDate = endDate
                    checkScrollViewStatus()
                    mDatePopupManager?.selectDate(startDate, endDate)

                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

            })
        }

        if (type == 8) {
            mDatePopupManager?.setAdapterData(mStaticsTimeList, type)
        } else {
            mDatePopupManager?.setAdapterData(arrayListOf(), type)
        }
        mDatePopupManager?.setOtherDateConfigParams(getCustomDatePickerConfigParams())
        mDatePopupManager?.selectDate(mStartDate, mEndDate)


        mDatePopupManager?.showPopupWindow(filterAnchorView)
    }

    private var mMonitorGroupBean: TeamGroupBean? = null

    private lateinit var mMonitorGroupSelectAdapter: MonitorGroupSelectAdapter

    /**
     * The initial selection is a user monitor group with id "-1", so the first push sends null
     * groupIds and userMonitor true.
     */
    protected open fun initGroup() {
        if (!mIsEnableGroup) {
            return
        }
        mDpGroup.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showGroupSelector()
            }

            override fun onShrink() {

            }

        })
        initGroupRv()
        onGroupSelect(BaseGroupBean(id = "-1", isUserMonitor = true))
    }

    private fun initGroupRv() {
        if (!mIsEnableGroup) {
            return
        }

        mRvGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mMonitorGroupSelectAdapter = MonitorGroupSelectAdapter()
        // Tapping the already selected group does nothing. Otherwise the group is selected and the
        // list reloads at once.
        mMonitorGroupSelectAdapter.setOnItemClickListener { _, _, position ->
            val item = mMonitorGroupSelectAdapter.getItem(position)
            if (mMonitorGroupSelectAdapter.mSelectGroupId == item?.id) {
                return@setOnItemClickListener
            }
            mMonitorGroupSelectAdapter.selectItem(item?.id ?: "")
            onGroupSelect(item, true)
        }
        mRvGroup.adapter = mMonitorGroupSelectAdapter
    }


    /**
     * After a fetch the screen shows the user group list, the group id goes back to "-1" and no
     * group chip stays selected.
     */
    protected open fun getGroupData() {
        GroupBeanManager.getTargetGroupData(groupType) {
            mMonitorGroupBean = it
            setGroupData(true)
            mGroupId = "-1"
            this@PrefectureMonitorFragment.mMonitorGroupSelectAdapter.selectItem("")
        }
    }


    /**
     * The label and the chips come from the user or team lists of the last fetched TeamGroupBean.
     * With no fetched data, the list is set to empty.
     */
    protected open fun setGroupData(isUserMonitored: Boolean) {
        if (!mIsEnableGroup) {
            return
        }

        mDpGroup.setContent(if (isUserMonitored) "我的监控" else "团队监控")
        val groupList = arrayListOf<BaseGroupBean>()
        if (isUserMonitored) {
            this@PrefectureMonitorFragment.mMonitorGroupBean?.userGroupInfoVOS?.run {
                groupList.addAll(this)
            }
        } else {
            this@PrefectureMonitorFragment.mMonitorGroupBean?.teamGroupInfoVOS?.run {
                groupList.addAll(this)
            }
        }
        this@PrefectureMonitorFragment.mMonitorGroupSelectAdapter.setNewData(groupList)

    }

    /**
     * Position 0 maps to the user sentinel "-1" and position 1 to the team sentinel "-2". The
     * highlighted row follows mMap's teamMonitor flag each time the popup opens.
     */
    private fun showGroupSelector() {
        val rankList = listOf("我的监控", "团队监控")
        if (!this::mGroupManager.isInitialized) {
            mGroupManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    setGroupData(position == 0)
                    onGroupSelect(BaseGroupBean(id = if (position == 0) "-1" else "-2", isUserMonitor = position == 0), true)
                    mMonitorGroupSelectAdapter.selectItem("")
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mDpGroup.shrink()
                    }
                }

            })
            mGroupManager.setAdapterData(rankList)
            mGroupManager.setSelect(0)
        }
        mGroupManager.setSelect(if (mMap["teamMonitor"] == true) 1 else 0)
        mGroupManager.showPopupWindow(this.mDpGroup)
    }

    override fun onGetUpdateCategoryListSuc(list: List<MonitorAmazonCategoryBean>?) {
        // do nothing
    }

    /**
     * If generateRank returns null, the delegate is still kept but has no state callback. The
     * delegate stays cached until resetRank sets it to null.
     */
    protected fun showSortSelector() {
        if (mRankManagerDelegate == null) {
            mRankManagerDelegate = RankManagerDelegate().apply {
                this.generateRank(requireContext(), PrefectureMonitorRankModel.getRankList(rankDataSourceType))?.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {

                    override fun onItemClick(item: RankChildItem) {
                        mSvSort.setContent(item.name)
                        this@PrefectureMonitorFragment.mOutFilterController.onSortItemClick(item)
                        checkScrollViewStatus()
                    }

                    override fun onRankListDismiss() {
                        mSvSort.shrink()
                    }

                })
            }
            mRankManagerDelegate?.setSelectItemName(defaultRankName)
        }
        mRankManagerDelegate?.showRank(mSvSort)
    }

    companion object {
        /**
         * Goods type labels used for comparisons throughout the screen. getGoodsTypeList offers
         * only TYPE_NEW and TYPE_HOT unless it is overridden.
         */
        const val TYPE_PRICE_CHANGE = "调价"
        const val TYPE_CATEGORY_RANK_CHANGE = "排名异动"
        const val TYPE_NEW = "新品"
        const val TYPE_HOT = "热销"
        const val TYPE_BIGGYBACK_SELLING = "跟卖"
        const val TYPE_AMAZON_NEW = "上新"
    }
}
