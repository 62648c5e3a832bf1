/*
 * Abstract base fragment for TikTok leaderboard filter screens. It holds the region-dependent
 * category list, the chosen sub-leaderboard type and the chosen date range, and pushes each change
 * into mOutFilterController under the "filter" or "otherParams" keys. initWidget builds the
 * sub-leaderboard popup and the date popup and registers with EventBus, and onDestroyView
 * unregisters. A TikTokRegionSwitchEvent marks mDataState invalid and drops the category
 * selection. The next lazyLoadData, once the categories have preloaded, rebuilds the list, resets
 * the filters through the subclass hooks and sends one combined filter result. Subclasses must
 * supply the date provider and generateDateParams, and may override the reset hooks and the
 * sub-leaderboard types.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.view.View
import android.widget.PopupWindow
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.DateDropDownViewDelegate
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter
import com.talravel.crossborder.widget.dropdown.multi.BaseSecondAdapter
import com.talravel.crossborder.widget.dropdown.multi.TwoGradeDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class TikTokBaseLeaderBoardFilterFragment
    : PrefectureLeaderBoardGoodsFilterFragment() {

    // Filled from the "title" argument in initVariables and used here only in log lines.
    protected var mTitle: String = ""

    // Created in initSubLeaderBoardSelector during initWidget, so showSubLeaderBoardSelector must
    // not run before initWidget or the lateinit access throws.
    protected lateinit var mSubLeaderBoardSelector: SimpleRankPopupManager

    /**
     * 标记数据状态
     * isRegionInvalid 为 true 表示区域已切换，需要重新加载；
     */
    protected var mDataState = DataState()

    /**
     * 标记日期弹窗支持的日期类型
     */
    protected var mSupportDateType: Int = 7

    /**
     * 一阶日期筛选条件
     * 回显；
     * 弹窗初始化选择；
     */
    protected var mCurrentDateFirstType: String = "日榜"

    /**
     * 开始结束日期
     */
    protected var mStartDate: String = DateUtils.yesterdayDate

    // Start and end both default to yesterday, so the default is a one-day range, and
    // getDateDisplayText then shows a single date.
    protected var mEndDate: String = DateUtils.yesterdayDate

    /**
     * 展示的描述
     */
    protected var mDateDesc: String = ""

    /**
     * 日期筛选弹窗
     */
    protected lateinit var mDateDropDownPopupManager: TwoGradeDropDownPopupManager

    // Matched with indexOf against the adapter list from getSubLeaderBoardTypes, so a value
    // missing from that list yields -1 when the popup opens.
    protected open var mCurrentSelectSubLeaderBoardType = "热销榜"

    /**
     * 初始化各种变量
     */
    override fun initVariables() {
        super.initVariables()
        // A missing arguments bundle or a missing "title" key leaves the title empty instead of
        // null.
        mTitle = arguments?.getString("title") ?: ""
    }

    // All work happens inside the preload callback, and only while mDataState.isRegionInvalid is
    // true. That flag starts true, so the first lazy load always rebuilds and later loads do
    // nothing until a region switch.
    override fun lazyLoadData() {
        KhLog.e("leaderboard----> lazyLoad $mTitle")
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType) {
            if (mDataState.isRegionInvalid) {
                // The condition is false during the rebuild and is set back to true before the
                // single combined filter result is sent.
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                mOriginCategoryList.clear()
                mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false))
                // Both reset hooks run before inflateIndustryData, and their returned maps are
                // held here so they can all go out in the one setFilterResult call below.
                val defaultOuterChooseFilterParams = resetOuterChooseItemFilter()
                val defaultFilterParams = resetFilter()
                inflateIndustryData()
                // forceUpdate makes the industry entry go out even if the ids are unchanged. After
                // a region switch mSelectOriginIds is null, so an empty selection is sent.
                changeSelectedCategory(mSelectOriginIds ?: emptyList(), true)
                mSubFragmentFirstLazyLoadDataCondition.update(true)
                // otherParams is filled with platformType first and then the outer defaults, so an
                // outer default with the key "platformType" would replace the region id.
                mOutFilterController.setFilterResult {
                    it["filter"] = defaultFilterParams.toMutableMap()
                    it["otherParams"] = mutableMapOf<String, Any?>().apply {
                        this["platformType"] = platformType
                        putAll(defaultOuterChooseFilterParams)
                    }
                }
                // Cleared only after the filter result has been sent, so a lazy load without a new
                // region switch skips all of the above.
                mDataState.isRegionInvalid = false
            }
        }
    }

    // Default filter parameters for the "filter" entry after a region reset; empty unless a
    // subclass overrides it.
    protected open fun resetFilter(): Map<String, Any> {
        return emptyMap()
    }

    // Default parameters merged into "otherParams" after a region reset; empty unless overridden.
    protected open fun resetOuterChooseItemFilter(): Map<String, Any> {
        return emptyMap()
    }

    // Delivered only while the fragment is registered, which is from initWidget until
    // onDestroyView.
    @Subscribe
    fun onSwitchRegionEvent(event: TikTokRegionSwitchEvent) {
        KhLog.e("leaderboard----> onSwitchRegionEvent $mTitle")
        // Marks the data stale, drops the selected categories and calls notifyDataChanged.
        mDataState.isRegionInvalid = true
        mSelectOriginIds = null
        notifyDataChanged()
    }

    // The empty body makes this step do nothing for TikTok leaderboards.
    override fun getStyleList() {

    }

    override val categorySupportUnLimit: Boolean get() {
        return true
    }

    // Read fresh from RegionManager on each access, so after a region switch every later use,
    // including the category lookups, sees the new region.
    override val platformType: String get() {
        return RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
    }

    // Hides the real-time leaderboard entry if the view exists.
    override fun initRealTimeLeaderBoard() {
        view?.findViewById<View>(R.id.mTvRealTimeLeaderboard)?.changeVisibleState(false)
    }

    override fun onDestroyView() {
        // Unregisters before super so that no region event reaches a fragment whose view is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun initWidget() {
        super.initWidget()
        // The sub-leaderboard group is shown only when enableSubLeaderBoardTypeSelector returns
        // true, which it does not by default.
        view?.findViewById<View>(R.id.mSubLeaderBoardTypeGroup)?.changeVisibleState(enableSubLeaderBoardTypeSelector())
        view?.findViewById<DropDownView>(R.id.mDpSubLeaderBoard)?.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showSubLeaderBoardSelector()
            }

            override fun onShrink() {
            }

        })
        // Both popups are built here, before the user can expand either dropdown, because the
        // expand callbacks use the lateinit managers.
        initSubLeaderBoardSelector()
        initDateDropDownPopupManager()
        view?.findViewById<SortView>(R.id.mSvDate)?.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                // The date SortView itself is used as the popup anchor.
                view?.findViewById<View>(R.id.mSvDate)?.let { showDateSelector(it) }
            }

            override fun onShrink() {

            }

        })
        // 初始化时主动注册
        EventBus.getDefault().register(this)
    }

    private fun showSubLeaderBoardSelector() {
        // Highlights the current type each time before showing, so the popup reflects selections
        // made since it was last opened.
        mSubLeaderBoardSelector.setSelect(mSubLeaderBoardSelector.getAdapterData().indexOf(mCurrentSelectSubLeaderBoardType))
        mSubLeaderBoardSelector.showPopupWindow(view?.findViewById<View>(R.id.mDpSubLeaderBoard)!!)
    }

    private fun initSubLeaderBoardSelector() {
        mSubLeaderBoardSelector = SimpleRankPopupManager(requireActivity(), object : SimpleRankPopupManager.OnDropDownPopupCallback {

            override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                // The clicked position indexes the same list that was passed to setAdapterData.
                val subLeaderBoardType = mSubLeaderBoardSelector.getAdapterData()[position]
                mSubLeaderBoardSelector.setSelect(position)
                view?.findViewById<DropDownView>(R.id.mDpSubLeaderBoard)?.setContent(subLeaderBoardType)
                mCurrentSelectSubLeaderBoardType = subLeaderBoardType
                onSubLeaderBoardTypeChanged(subLeaderBoardType)
            }

            override fun configWindows(window: PopupWindow) {
                // Collapses the DropDownView when the popup closes, so the dropdown state follows
                // the popup whether or not an item was picked.
                window.setOnDismissListener {
                    view?.findViewById<DropDownView>(R.id.mDpSubLeaderBoard)?.shrink()
                }
            }
        })
        // The types are read only once, when the popup is built, so a later change in
        // getSubLeaderBoardTypes is not picked up.
        mSubLeaderBoardSelector.setAdapterData(getSubLeaderBoardTypes())
    }

    protected open fun enableSubLeaderBoardTypeSelector(): Boolean {
        return false
    }

    // By default the same type string is sent under both "rankListType" and "sort_name".
    protected open fun onSubLeaderBoardTypeChanged(type: String) {
        mOutFilterController.setFilterResult("otherParams", mapOf(
                "rankListType" to type,
                "sort_name" to type
        ))
    }

    protected open fun getSubLeaderBoardTypes(): List<String> {
        return emptyList()
    }

    // Resets the date state to the yesterday-only "日榜" range and refreshes the SortView text.
    override fun initInflateValue() {
        mSupportDateType = 7
        mStartDate = DateUtils.yesterdayDate
        mEndDate = DateUtils.yesterdayDate
        mCurrentDateFirstType = "日榜"
        setDateContent(getDateDisplayText())
    }

    // Fixed at -1 for every TikTok leaderboard built on this base.
    override val rankListType: Int get() {
        return -1
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    // Returns early when the ids equal the current selection and no update is forced. For example,
    // picking the same categories again sends nothing, but lazyLoadData passes true so the
    // industry entry is always resent.
    protected open fun changeSelectedCategory(newSelectIds: List<List<String>>, forceUpdate: Boolean = false) {
        if (newSelectIds == mSelectOriginIds && !forceUpdate) return
        mSelectOriginIds = newSelectIds
        mOutFilterController.setFilterResult("otherParams", mapOf(
                "industry" to newSelectIds,
        ))
        updateIndustryDisplayName(6)
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() {
        return CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB
    }

    override fun getCategoryData(): List<FirstItem> {
        return CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false)
    }

    /**
     * 初始化日期筛选弹窗
     */
    private fun initDateDropDownPopupManager() {
        // The isInitialized guard builds the manager only once, even if initWidget runs again for
        // a new view.
        if (!this::mDateDropDownPopupManager.isInitialized) {
            mDateDropDownPopupManager = TwoGradeDropDownPopupManager(mContext!!, DateDropDownViewDelegate(), object : TwoGradeDropDownPopupManager.OnDropDownPopupCallback {
                override fun onSecondItemClickListener(
                        firstAdapter: BaseFirstAdapter,
                        secondAdapter: BaseSecondAdapter,
                        firstItemPosition: Int,
                        secondItemPosition: Int
                ) {
                    // "自定义" opens the custom date picker, and its result comes back through
                    // onPickCustomDate. Any other first-level item is resolved through the date
                    // provider.
                    if ("自定义" == firstAdapter.getItem(firstItemPosition).orEmpty()) {
                        pickDate()
                    } else {
                        onDateClick(firstAdapter.getItem(firstItemPosition).orEmpty(), secondItemPosition)
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        view?.findViewById<SortView>(R.id.mSvDate)?.shrink()
                    }
                }
            })
        }
    }

    /**
     * 获取自定义日期需要的参数配置
     */
    override fun generateDatePickerConfigParams(): Map<String, Boolean> {
        // The empty map sends no extra options to the custom date picker.
        return emptyMap()
    }

    /**
     * 日期选择回调
     */
    override fun onPickCustomDate(startDate: String, endDate: String) {
        // mDateDesc is cleared because the custom branch of getDateDisplayText does not use it.
        mCurrentDateFirstType = "自定义"
        mStartDate = startDate
        mEndDate = endDate
        mDateDesc = ""

        mOutFilterController.setFilterResult("otherParams", generateDateParams())
        setDateContent(getDateDisplayText())
    }

    /**
     * 展示日期选择弹窗
     */
    private fun showDateSelector(anchorView: View) {
        // The first-level position is the index of mCurrentDateFirstType, or 0 when it is "自定义" or
        // absent. For example, "周榜" at index 1 selects 1, while a custom range opens on the first
        // item.
        val firstDateList = getDateDateProvider().getFirstDateList(mSupportDateType)
        val secondDateListMap = getDateDateProvider().getSecondDateListMap(mSupportDateType)
        val defaultFirstDatePosition = if (mCurrentDateFirstType != "自定义" && firstDateList.indexOf(mCurrentDateFirstType) >= 0) {
            firstDateList.indexOf(mCurrentDateFirstType)
        } else {
            0
        }
        val defaultFirstDateType = firstDateList[defaultFirstDatePosition]
        // The provider picks the second-level row from the current start and end dates under the
        // chosen first-level type.
        val defaultSecondDatePosition = getDateDateProvider().getSecondDatePosition(defaultFirstDateType, mStartDate, mEndDate)
        mDateDropDownPopupManager.setAdapterData(firstDateList, secondDateListMap)
        mDateDropDownPopupManager.setSelect(defaultFirstDatePosition, defaultSecondDatePosition)
        mDateDropDownPopupManager.showPopupWindow(anchorView)
    }

    abstract fun getDateDateProvider(): BaseLeaderBoardDateDataProvider

    /**
     * 二阶日期筛选项点击
     */
    private fun onDateClick(firstItem: String, secondItemPosition: Int) {
        // Nothing changes if the provider has no date for this item. Re-picking the same type and
        // range also returns, so an identical filter is not sent again.
        val dateData = getDateDateProvider().getSecondDate(firstItem, secondItemPosition) ?: return
        if (mCurrentDateFirstType == firstItem && dateData.startDate == mStartDate && dateData.endDate == mEndDate) {
            return
        }
        mCurrentDateFirstType = firstItem
        mStartDate = dateData.startDate
        mEndDate = dateData.endDate
        mDateDesc = dateData.desc
        mOutFilterController.setFilterResult("otherParams", generateDateParams())
        setDateContent(getDateDisplayText())
    }

    /**
     * 获取日期筛选项参数
     */
    abstract fun generateDateParams(): Map<String, String>

    // Starts with isRegionInvalid true, so the first lazyLoadData always rebuilds.
    class DataState {
        var isRegionInvalid = true
    }

    /**
     * 设置日期筛选器展示的文本
     */
    override fun setDateContent(content: String) {
        view?.findViewById<SortView>(R.id.mSvDate)?.setContent(content)
    }

    // Maps the leaderboard type to a granularity, for example "周榜" to "WEEK". A custom range or
    // any other value gives an empty string.
    protected fun getDateGranularity(): String {
        return when (mCurrentDateFirstType) {
            "日榜" -> {
                "DAY"
            }
            "周榜" -> {
                "WEEK"
            }
            "月榜" -> {
                "MONTH"
            }
            else -> {
                ""
            }
        }
    }

    // A custom single day shows mStartDate unformatted. A custom range shows "start~end". "月榜"
    // shows the type and mDateDesc. Other types show the type and the formatted date or range, for
    // example "日榜 | " followed by yesterday's date.
    protected fun getDateDisplayText(): String {
        val start = DateUtils.formatToYMDHM2(mStartDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
        val end = DateUtils.formatToYMDHM2(mEndDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
        return if (mCurrentDateFirstType == "自定义") {
            if (mStartDate == mEndDate) {
                mStartDate
            } else {
                "$start~$end"
            }
        } else if (mCurrentDateFirstType == "月榜") {
            "$mCurrentDateFirstType | $mDateDesc"
        } else {
            if (mStartDate == mEndDate) {
                "$mCurrentDateFirstType | $start"
            } else {
                "$mCurrentDateFirstType | $start~$end"
            }
        }
    }

}
