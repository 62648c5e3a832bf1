/*
 * Builds the shared filter layer of a monitor tab page and turns each user choice into a filter
 * result sent through mOutFilterController. initWidget wires everything in a fixed order: the site
 * row, the more-filter button, quick filters and the choose-item row, then the default group, the
 * default industry and sort, and the app-bar listener. The sort, industry and publish-time popups
 * (types 7, 6 and 9) are built on their first open and reused. Each popup writes its pick under
 * the "otherParams" key and folds its choose item when dismissed. mMap holds the group flags sent
 * with the site-list request, and EventBus events about subscriptions or group settings can clear
 * the selected site and trigger a reload.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.widget.SquareView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.monitor.impl.MonitorFilterContract
import com.talravel.crossborder.mvp.monitor.impl.listener.OnGroupSelectListener
import com.talravel.crossborder.mvp.monitor.manager.MonitorSelectDayViewManager
import com.talravel.crossborder.mvp.monitor.model.MonitorRankModel
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.presenter.MonitorFilterPresenter
import com.talravel.crossborder.mvp.monitor.view.adapter.MonitorSiteSelectAdapter
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.event.GroupSettingChangeEventBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.RectShadowView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * Base of the monitor tab pages: site row, choose items (sort, industry, publish time), quick
 * filters and the more-filter sheet; the sub list is made by each page.
 */
abstract class MonitorBaseFilterFragment : BaseOuterFilterInjectFragment<MonitorFilterPresenter>(), MonitorFilterContract.View,
    OnGroupSelectListener {

    /**
     * Set in initOutFilterRv; subclasses can test it with checkChooseItemListAdapterIsInit before
     * use.
     */
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter

    /**
     * Set in initFeatureList, which runs before initOutFilterRv in initWidget.
     */
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    /**
     * Built on the first showIndustryManager call; getIndustryInitialized reports whether that has
     * happened.
     */
    protected lateinit var mIndustrySelector: IndustrySelectorManager
    /**
     * Null until the sort popup is first opened; resetRank sets it back to null so the next open
     * builds a new popup with the default rank selected.
     */
    protected var mRankManagerDelegate: RankManagerDelegate? = null
    // 行业id
    var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null

    /**
     * First key of mSelectIndustryIds, or empty when there is no selection.
     */
    protected var mIndustryId = ""

    /**
     * True while the app bar is fully collapsed; it is kept so the root fragment is told only when
     * the state flips.
     */
    private var mTotalScrollStatus = false

    /**
     * Its select id is the currently chosen site; getSelectBean and the event handlers compare
     * against it.
     */
    protected val mMonitorSiteSelectAdapter = MonitorSiteSelectAdapter()

    /**
     * Holds "-1" until onGroupSelect runs; a null bean stores an empty string.
     */
    protected var mGroupId = "-1"

    /**
     * defaultIndustry is a name looked up in mCategoryList and shown on the industry item, while
     * defaultIndustryId is sent as the initial category in initInflateValue; both default to the
     * same text.
     */
    protected open var defaultIndustry = "女装"
    protected open var defaultIndustryId = "女装"

    /**
     * Filled only when the industry selector is first built, and read by updateIndustryDisplayName
     * to turn ids into a display name.
     */
    protected val mCategoryList: MutableList<FirstItem> = ArrayList()

    /**
     * Key passed to MonitorRankModel.getRankList for the sort popup and the default sort.
     */
    abstract fun getRankDataSourceType(): String

    /**
     * A rank with this name must exist in the rank list, or getDefaultRankBean and
     * initInflateValue throw from first.
     */
    open fun getDefaultRankName() = "最近更新"

    /**
     * Request keys of the publish-time choose item (type 9).
     */
    protected open val mPublishTimeParamsKey = TimeParamsKey("publishStartTime", "publishEndTime")

    /**
     * Created on the first publish-time open, then reused with its own date state.
     */
    private var mPublishTimePopupManager: DatePopManager? = null

    override fun createOutFilterController(): OutFilterController {
        // The controller gets this fragment so it can reach its filter views and callbacks.
        return MonitorBaseFilterOutFilterController(this)
    }

    /**
     * Height of the filter stub while the site row is shown.
     */
    fun getFilterViewStubFullHeight(): Int = AppUtils.dp2px(111f)

    /**
     * Finds the first rank group that holds an item named getDefaultRankName, then returns that
     * item. For example, if group A has no match and group B has one, it returns B's item.
     * keys.first throws NoSuchElementException when no group matches.
     */
    protected fun getDefaultRankBean(): RankChildItem? {
        val rankList = MonitorRankModel.getRankList(getRankDataSourceType())
        return rankList[rankList.keys.first {
            rankList[it]?.any { any -> any.name == getDefaultRankName() } == true
        }]?.first { first -> first.name == getDefaultRankName() }
    }

    /**
     * Sends sortType only when the sub fragment implements OnFilterChangeListener; otherwise
     * nothing happens.
     */
    open fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.run {
            setFilterResult("otherParams", mapOf("sortType" to item.type))
        }
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Requests the site row for this platform with the group flags that initGroupValue and
        // initInflateValue put in mMap.
        mPresenter.getUpdateInfoList(getPlatformId().toString(), mMap)
        checkScrollViewStatus()
    }

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers run only
        // while the view exists.
        EventBus.getDefault().register(this)
        initSiteSelectAdapter()
        initMonitorView()
        initMoreFilterView()
        initFeatureList()
        initOutFilterRv()
        // initGroupValue fills mMap from the default group, and initInflateValue then sets
        // userMonitor true and teamMonitor false again before sending the default category and
        // sort.
        initGroupValue()
        initInflateValue()
        initAbl()
    }

    private fun initAbl() {
        // Only layouts with an AppBarLayout report the pinned state to the root fragment.
        view?.findViewById<AppBarLayout>(R.id.mAbl)?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The offset is zero or negative, so the bar is pinned when its size equals the
                // scroll range; with a range of 300 px, an offset of -300 counts as pinned.
                if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    // Reports only on the change from not pinned to pinned; the else branch
                    // reports the reverse change.
                    if (!mTotalScrollStatus) {
                        // 吸顶
                        mTotalScrollStatus = true
                        (parentFragment as? MonitorRootFragment)?.changeTopScrollStatus(getTotalScrollStatus())
                    }
                }
                else {
                    if (mTotalScrollStatus) {
                        // 没吸顶
                        mTotalScrollStatus = false
                        (parentFragment as? MonitorRootFragment)?.changeTopScrollStatus(getTotalScrollStatus())
                    }
                }
            }
        })
    }

    fun getSelectBean(): MonitorSelectBean? {
        // Returns the item whose id equals the adapter's select id, or null when nothing is
        // selected or no item matches.
        return mMonitorSiteSelectAdapter.data.filter {
            mMonitorSiteSelectAdapter.getSelectId() == it.id
        }.getOrNull(0)
    }

    fun getTotalScrollStatus(): Boolean {
        if (mTotalScrollStatus){
            // The page counts as pinned only while the site row is visible, so after
            // changeRvHeight hides the row this returns false even when the bar is collapsed.
            if (requireView().findViewById<RecyclerView>(R.id.mRvSiteList).visibility == View.VISIBLE) {
                return true
            }

        }
        return false
    }

    /**
     * Site row of the filter layer: the type switch stays hidden unless a page shows it.
     */
    protected open fun initMonitorView() {
        // Both views start hidden; a subclass that needs the type switch overrides this and shows
        // them.
        requireView().findViewById<View>(R.id.mDpType).changeVisibleState(false)
        requireView().findViewById<View>(R.id.viewLine).changeVisibleState(false)
    }

    protected open fun isEnableSiteMonitor(): Boolean = true

    protected fun getIndustryInitialized(): Boolean = this::mIndustrySelector.isInitialized

    protected fun checkChooseItemListAdapterIsInit(): Boolean = this::mChooseItemListAdapter.isInitialized

    /**
     * The first call builds the selector, loads the categories and sets the default selection;
     * later calls only reshow it with the current selection.
     */
    protected open fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        if (!getIndustryInitialized()) {
            mIndustrySelector = IndustrySelectorManager(
                requireContext(),
                object : IndustrySelectorManager.OnDropDownCallback {
                    // selectIds maps each first-level id to its second-level ids and their lists.
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        KhLog.e("selectIds $selectIds")
                        mSelectIndustryIds = selectIds

                        // Acts only when the pick differs from the industry already in
                        // otherParams; then it updates mIndustryId, the label and the filter.
                        if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                            mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                            updateIndustryDisplayName(chooseItemType)
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                mapOf("industry" to mSelectIndustryIds)
                            )
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Dismissing the popup folds the industry choose item, whatever the
                        // result.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                },
                true
            )

            // Must run before setAdapterData so the default industry can be resolved to an id in
            // the freshly loaded list.
            inflateIndustryData()
            mIndustrySelector.setAdapterData(mCategoryList)

        }
        mIndustrySelector.showPopupWindow(filterAnchorView)
        // A null selection is passed as an empty map.
        mIndustrySelector.setSelect(mSelectIndustryIds.orEmpty())
    }

    protected open fun updateIndustryDisplayName(type: Int) {
        // Resolves the selection against mCategoryList into a display name and a count. A name
        // that checkIsUnLimit accepts is shown as empty text.
        val displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
            mCategoryList,
            mSelectIndustryIds.orEmpty()
        )

        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (checkIsUnLimit(displayInfo.displayName)) "" else displayInfo.displayName,
            displayInfo.selectNum.toString()
        )
        // A longer label can push the last chip out of view, so the edge shadow is checked again.
        checkScrollViewStatus()
    }

    protected open fun inflateIndustryData() {
        // Loads the categories first; if the default industry name is found, the selection becomes
        // that id with no sub items. If the name is not found, the selection and mIndustryId stay
        // as they were.
        onInflateIndustryData()

        IndustrySelectorManager.getIndustryItemByName(
            mCategoryList,
            defaultIndustry
        )?.id.orEmpty().let {
            if (it.isNotBlank()) {
                mSelectIndustryIds =  mapOf(
                    it to emptyMap()
                )
                mIndustryId = it
            }
        }

    }

    protected open fun onInflateIndustryData() {
        mCategoryList.addAll(
            if (getPlatformId() == 11) {
                CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB, false)
            } else {
                CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB, false)
            }

        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    protected open fun initFeatureList() {
        val quickFilterRv = requireView().findViewById<RecyclerView>(R.id.mRvQuickFilter)
        quickFilterRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With no item animator, a chip updates in place without a change animation.
        quickFilterRv.itemAnimator = null
        mQuickFilterAdapter = QuickFilterAdapter()
        mQuickFilterAdapter.bindToRecyclerView(quickFilterRv)
        // getItem can return null, so a click at a stale position is ignored.
        mQuickFilterAdapter.setOnItemClickListener { _, _, position ->
            mQuickFilterAdapter.getItem(position)?.let { onQuickFilterItemClick(it, position) }
        }
        // The list starts empty and is filled only by injectQuickFilterItemList, which the base
        // class leaves empty.
        mQuickFilterAdapter.setNewData(arrayListOf<QuickFilterItem>().apply {
            injectQuickFilterItemList(this)
        })
    }

    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    /**
     * Mirrors the more-filter result on the quick filter chips.
     */
    protected open fun onSetFilterData(map: Map<String, Any?>) {
    }

    private fun initOutFilterRv() {
        // mLayoutManager is shared with checkScrollViewStatus, which reads the last fully visible
        // position from it.
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)

        mChooseItemListAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRvFilterList))

        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).adapter = mChooseItemListAdapter
        // The choose items come from injectChooseItem, which a subclass may extend.
        mChooseItemListAdapter.setNewData(ArrayList<ChooseItem>().apply {
            injectChooseItem(this)
        })

        // The anchor handed on is the whole row, not the tapped chip; afterwards the row scrolls
        // to the tapped position.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.run {
                onOuterChooseItemClick(requireView().findViewById<RecyclerView>(R.id.mRvFilterList), this)
            }
            requireView().findViewById<RecyclerView>(R.id.mRvFilterList).scrollToPosition(position)
        }
    }

    private fun initSiteSelectAdapter() {

        // The "all" entry opens the subclass's own monitor page instead of filtering.
        requireView().findViewById<View>(R.id.mTvAll).setOnClickListener {
            jumpToMyMonitorActivity()
        }

        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRvSiteList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.mRvSiteList).adapter = mMonitorSiteSelectAdapter

        mMonitorSiteSelectAdapter.setOnItemClickListener { _, _, position ->
            val item = mMonitorSiteSelectAdapter.data.getOrNull(position)
            // Tapping the selected site again deselects it: the reset gets a null new id, "all" is
            // marked and the site filter is cleared.
            if (mMonitorSiteSelectAdapter.getSelectId() == item?.id) {
                resetSiteData(mMonitorSiteSelectAdapter.getSelectId(), null)
                setViewAllStatus(true)
                setMonitorBean(null)
                return@setOnItemClickListener
            }
            // If the chip is fully visible, the one-time guide is anchored on its tvSite now.
            // Otherwise the row scrolls first, and the lookup waits 500 ms so the chip's view
            // exists.
            if ((layoutManager.findLastCompletelyVisibleItemPosition() >= position)
                && (layoutManager.findFirstCompletelyVisibleItemPosition() <= position)
            ) {
                checkMonitorBeanSelect(
                    mMonitorSiteSelectAdapter.getViewByPosition(
                        view?.findViewById<RecyclerView>(R.id.mRvSiteList),
                        position,
                        R.id.tvSite
                    )
                )
            } else {
                requireView().findViewById<RecyclerView>(R.id.mRvSiteList).scrollToPosition(position)
                AppUtils.runOnUIDelayed({
                    checkMonitorBeanSelect(
                        mMonitorSiteSelectAdapter.getViewByPosition(
                            view?.findViewById<RecyclerView>(R.id.mRvSiteList),
                            position,
                            R.id.tvSite
                        )
                    )
                }, 500)
            }
            // Called before the selection changes, so the first argument is still the previous
            // site id.
            resetSiteData(mMonitorSiteSelectAdapter.getSelectId(), item?.id)

            // Clears the new mark and records a view for this platform and site.
            item?.isNew = false
            item?.id?.run {
                MonitorSelectDayViewManager.addViewHistory(getPlatformId().toString(), this)
            }
            // setViewAllStatus also clears the adapter selection, so it must run before selectId
            // marks the new site.
            setViewAllStatus(false)
            item?.id?.run {
                mMonitorSiteSelectAdapter.selectId(this)
            }
            setMonitorBean(item)
        }
    }

    protected open fun resetSiteData(lastId: String?, newId: String?) {
    }

    /**
     * Marks the "all" entry of the site row and drops the site selection.
     */
    protected fun setViewAllStatus(status: Boolean) {
        // Clearing the adapter selection here means callers that pick a site must select it
        // afterwards.
        requireView().findViewById<View>(R.id.mViewAll).isSelected = status
        mMonitorSiteSelectAdapter.clearSelect()
    }

    /**
     * The preference flag is set to true before the popup is built, so the guide appears at most
     * once.
     */
    private fun checkMonitorBeanSelect(view: View?) {
        // 引导只展示一次
        var guide by SpUserInfoUtils("guide_HOME_MONITOR_SELECT,", false)
        if (guide) {
            return
        }
        guide = true

        val inflate = layoutInflater.inflate(R.layout.pop_window_monitor_select, null)
        val pop = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        inflate?.findViewById<SquareView>(R.id.mSvMonitor)?.setFullColor(AppUtils.getColor(R.color.blue_00abff))

        // The touch listener is attached after 250 ms; it dismisses the popup and returns false,
        // so the touch is not consumed.
        AppUtils.runOnUIDelayed({
            inflate?.findViewById<ConstraintLayout>(R.id.mClMonitor)?.setOnTouchListener(OnTouchListener { _, _ ->
                pop.dismiss()
                return@OnTouchListener false
            })
        }, 250)

        pop.showAtLocation(view, Gravity.TOP, 0, 0)
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        // Centers a 130 dp bubble on the anchor at x minus (130 dp minus width) / 2. For example,
        // at 3 px per dp with x = 20 and width = 60, this gives 20 - 165 < 0. The bubble then
        // starts at the anchor's x, and the arrow margin becomes half the anchor width. Otherwise
        // the arrow margin is 65 dp minus the arrow's width.
        val leftPadding = if (location[0] - (AppUtils.dp2px(130f) - (view?.measuredWidth ?: 0)) / 2 < 0) {
            (pop.contentView?.findViewById<SquareView>(R.id.mSvMonitor)?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                this.leftMargin = (view?.measuredWidth ?: 0) / 2
            }
            location[0]
        }
        else {
            (pop.contentView?.findViewById<SquareView>(R.id.mSvMonitor)?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                this.leftMargin = AppUtils.dp2px(65f) - (pop.contentView?.findViewById<SquareView>(R.id.mSvMonitor)?.measuredWidth ?: 0)
            }
            location[0] - (AppUtils.dp2px(130f) - (view?.measuredWidth ?: 0)) / 2
        }

        pop.contentView?.findViewById<ConstraintLayout>(R.id.mClMonitor)?.run {
            // The top padding puts the bubble 10 dp below the anchor's vertical center.
            this.setPadding(leftPadding, location[1] + (view?.measuredHeight ?: 0) / 2 + AppUtils.dp2px(10f),
                0,
                0)
        }
    }

    /**
     * Sends a one-item list with the site id under the subclass key; a null bean sends null to
     * clear the site filter.
     */
    protected open fun setMonitorBean(bean: MonitorSelectBean?) {
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                getMonitorItemKey() to bean?.run {
                    listOf(this.id)
                }
            )
        )
    }

    abstract fun getMonitorItemKey(): String

    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        // A null or empty list collapses the filter stub to 0 and hides the row. Otherwise the row
        // is shown and its data is replaced with no selection.
        if (list.isNullOrEmpty()) {
            changeRvHeight(true)
        }
        else {
            changeRvHeight(false)
            mMonitorSiteSelectAdapter.clearSelect()
            mMonitorSiteSelectAdapter.setNewData(list)
        }
    }

    override fun onGroupSelect(bean: BaseGroupBean?, isLoadData: Boolean) {
        // Ids "-1" and "-2" mean no group filter, so groupIds is null; any other id is sent as a
        // one-item list.
        mGroupId = bean?.id ?: ""
        val map = HashMap<String, Any?>()

        if (bean?.id != "-1" && bean?.id != "-2") {
            map["groupIds"] = listOf(bean?.id)
        }
        else {
            map["groupIds"] = null
        }

        // A user-monitor group sets userMonitor only; any other group, or null, sets both flags to
        // true.
        if (bean != null && bean.isUserMonitor) {
            map["userMonitor"] = true
            map["teamMonitor"] = false
        }
        else {
            map["teamMonitor"] = true
            map["userMonitor"] = true
        }

        // mMap is replaced before the monitor key is added, so only the map sent to the filter
        // carries a null site entry, which clears the selected site.
        mMap.clear()
        mMap.putAll(map)
        map[getMonitorItemKey()] = null
        // Without loading, mMap is still updated but nothing is refreshed or sent.
        if (isLoadData) {
            notifyDataChanged()
            setGroupNotify(map)
        }
    }

    protected open fun setGroupNotify(map: HashMap<String, Any?>) {
        mOutFilterController.setFilterResult("otherParams", map)
    }

    val groupId: String
        get() {
            return mGroupId
        }

    fun getIsUserMonitor(): Boolean {
        // True unless teamMonitor is true. After a non-user group, both flags are true, so this
        // returns false.
        return mMap["teamMonitor"] != true
    }

    protected fun resetRank() {
        // Dropping the delegate makes the next sort open build a fresh popup, and the type 7 label
        // returns to the default name.
        mRankManagerDelegate = null
        mChooseItemListAdapter.updateChooseItemValue(
            7,
            getDefaultRankName()
        )
    }

    protected fun checkScrollViewStatus() {
        // Runs after 100 ms so the row has laid out. The shadow is hidden when the last chip is
        // fully visible; with 3 chips, a last visible position of 2 hides it and 1 shows it.
        AppUtils.runOnUIDelayed({
            val lastCompletelyVisiblePosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
            val lastPosition = mChooseItemListAdapter.data.size - 1
            Log.d(
                "checkScrollViewStatus",
                "lastPosition:$lastPosition/lastCompletelyVisiblePosition:$lastCompletelyVisiblePosition"
            )
            if (lastPosition == lastCompletelyVisiblePosition) {
                view?.findViewById<RectShadowView>(R.id.mViewShadow)?.visibility = View.GONE
            }
            else {
                view?.findViewById<RectShadowView>(R.id.mViewShadow)?.visibility = View.VISIBLE
            }
        }, 100)
    }

    /**
     * The base row has sort (type 7) with the default rank name and an icon, and industry (type 6)
     * with the default name and a selected count.
     */
    protected open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        val iconRank = getString(R.string.icon_rank)

        chooseItems.add(
            ChooseItem(
                "排序",
                7,
                getDefaultRankName(),
                icon = iconRank
            )
        )
        chooseItems.add(
            ChooseItem(
                "行业",
                6,
                defaultIndustry,
                showSelectNum = true
            )
        )
    }

    protected open fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Any other type is ignored here.
        when (chooseItem.type) {
            7 -> showSortSelector(filterAnchorView, chooseItem.type)
            6 -> showIndustryManager(filterAnchorView, chooseItem.type)
            9 -> showPublishTimeSelector(filterAnchorView, chooseItem.type)
        }
    }

    /**
     * Extra date limits handed to the publish-time picker.
     */
    protected open fun getDateMap(): Map<String, String> = emptyMap()

    private fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        // Built once: both date limits come from getDateMap at that moment, so later changes to
        // getDateMap are not picked up.
        if (mPublishTimePopupManager == null) {
            mPublishTimePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                    // Writes the start and end under mPublishTimeParamsKey, which by default are
                    // publishStartTime and publishEndTime.
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf(
                            mPublishTimeParamsKey.startKey to startDate,
                            mPublishTimeParamsKey.endKey to endDate
                        )
                    )
                    // Stores the range in the picker so it is selected the next time the picker
                    // opens.
                    mPublishTimePopupManager?.selectDate(startDate, endDate)
                    checkScrollViewStatus()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }
            }, dateParams = getDateMap())
            mPublishTimePopupManager?.setAdapterData(AppUtils.getStringArray(R.array.selection_array_publish_date).toList(), type)
            mPublishTimePopupManager?.setOtherDateConfigParams(getDateMap())
        }
        mPublishTimePopupManager?.showPopupWindow(filterAnchorView)
    }

    /**
     * Request key under which initInflateValue sends the default category as a list of id lists.
     */
    protected open val categoryListKey = "categoryList"

    protected fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // Built once from the rank list; the default name is marked as selected only at creation.
        if (mRankManagerDelegate == null) {
            mRankManagerDelegate = RankManagerDelegate().apply {
                generateRank(requireContext(), MonitorRankModel.getRankList(getRankDataSourceType()))?.also {
                    it.setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                        override fun onItemClick(item: RankChildItem) {
                            mChooseItemListAdapter.updateChooseItemValue(
                                chooseItemType,
                                item.name
                            )
                            // The sort goes through the controller, while the label is updated
                            // here.
                            mOutFilterController.onSortItemClick(item)
                            checkScrollViewStatus()
                        }

                        override fun onRankListDismiss() {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }

                    })
                }
            }
            mRankManagerDelegate?.setSelectItemName(getDefaultRankName())
        }
        mRankManagerDelegate?.showRank(filterAnchorView)
    }

    private fun initMoreFilterView() {
        // A blank filter name hides the more-filter button; otherwise the name also serves as the
        // dialog's tag.
        if (getFilterName().isBlank()) {
            requireView().findViewById<View>(R.id.mFilterView).changeVisibleState(false)
        }
        else {
            requireView().findViewById<View>(R.id.mFilterView).changeVisibleState(true)
            requireView().findViewById<FilterView>(R.id.mFilterView).setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    private fun initGroupValue() {
        // The default group "-1" with isUserMonitor true sends no group filter and monitors the
        // user only.
        onGroupSelect(BaseGroupBean(id = "-1", isUserMonitor = true))
    }

    private fun changeRvHeight(isHideRv: Boolean) {
        val layoutParams = mOutFilterController.filterViewStub.layoutParams
        // The stub is either 0 high or getFilterViewStubFullHeight, and the site row is hidden or
        // shown with it.
        layoutParams.height = if (isHideRv) AppUtils.dp2px(0f) else getFilterViewStubFullHeight()
        requireView().findViewById<RecyclerView>(R.id.mRvSiteList).visibility = if (isHideRv) View.GONE else View.VISIBLE
    }

    protected open fun initInflateValue() {
        // Sets userMonitor true and teamMonitor false, the same values the default group produced.
        mMap["userMonitor"] = true
        mMap["teamMonitor"] = false

        mSelectIndustryIds = mapOf(
            defaultIndustryId to emptyMap()
        )

        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "categoryType" to "normal",
                
                categoryListKey to ArrayList<List<String>>().apply {
                    // Sends [[defaultIndustryId]] as the category list with categoryType "normal".
                    add(listOf(defaultIndustryId))
                }
            )
        )

        val rankList = MonitorRankModel.getRankList(getRankDataSourceType())
        // Uses the same search as getDefaultRankBean and throws in the same way when no rank has
        // the default name.
        val defaultRankType = rankList[rankList.keys.filter {
            rankList[it]?.any { any ->
                any.name == getDefaultRankName()
            } == true
        }.first()]?.first {
            it.name == getDefaultRankName()
        }

        defaultRankType?.run {
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "sortType" to this.type
                )
            )
        }
    }

    protected open fun onShowMoreFilterFragment() {
        // Runs before the filter data is built, so the sheet opens with the current choose-item
        // values.
        inflateChooseInitParams()
        // The map passed in is the HashMap that getFilterDataMap filled; its return value is
        // ignored, so overrides must add to the map they receive. On confirm, the result is sent
        // under "filter", mirrored on the quick chips and synced, and the button shows the
        // selected count.
        mFilterFragment.setFilterData(HashMap<String, Any>().also {
            getFilterDataMap(it)
        }) {
            mOutFilterController.setFilterResult("filter", it)
            onSetFilterData(it)
            quickSyncParams()
            requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    open fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        return map
    }

    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        setSubRefresh(event)
    }

    protected open fun setSubRefresh(event: SubscribeStatusChangeEventBean) {
        // Unsubscribing the selected site clears the selection; any event of this monitor type
        // then reloads the page.
        if (event.type == getMonitorType()) {
            if ((mMonitorSiteSelectAdapter.getSelectId() == event.id) && !event.isSubscribed) {
                setViewAllStatus(true)
                setMonitorBean(null)
            }
            notifyDataChanged()
        }
    }

    @Subscribe
    fun refreshSubUiStatus(event: GroupSettingChangeEventBean) {
        // A settings change on the selected site clears the site filter. Otherwise the sub list is
        // refreshed directly, and the page reloads in both cases.
        if (event.type == getMonitorType()) {
            if (mMonitorSiteSelectAdapter.getSelectId() == event.id) {
                setMonitorBean(null)
            }
            else {
                mOutFilterController.subFragment.notifyDataChanged()
            }
            notifyDataChanged()
        }
    }

    override fun getFilterLayoutResId() = R.layout.layout_monitor_site_filter

    /**
     * Closed until the page's categories are loaded; the sub list makes its first load then.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    /**
     * Horizontal manager of the choose-item row, also queried by checkScrollViewStatus.
     */
    private val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Request params for the site list: group ids and the userMonitor and teamMonitor flags,
     * rewritten by onGroupSelect.
     */
    protected val mMap = HashMap<String, Any?>()

    abstract fun getPlatformId(): Int
    abstract fun jumpToMyMonitorActivity()
    abstract fun getMonitorType(): String?
    open fun getGroupBeanType(): String? = getMonitorType()
}
