/*
 * Base fragment for the 1688 leaderboard filter bar. It keeps a selected date range and a category
 * selection, and pushes both into mOutFilterController under "otherParams". On the date path,
 * expanding the date SortView opens a two-level popup, and picking an entry ends in onDateClick or
 * the custom picker callback; both update the date fields, notify the controller and redraw the
 * label. On the category path, lazyLoadData loads the origin tree and then the normal tree, and
 * inflateIndustryData then seeds a default selection. The industry selector switches mCategoryType
 * between ORIGIN and CROSS_BORDER, and setLeaderboardQuickSyncParams reads from whichever
 * selection is active. Subclasses supply the date provider and the date request params.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.view.View
import android.widget.PopupWindow
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardPageFactory
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.ali1688.Ali1688LeaderBoardSyncRecover
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.DateDropDownViewDelegate
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter
import com.talravel.crossborder.widget.dropdown.multi.BaseSecondAdapter
import com.talravel.crossborder.widget.dropdown.multi.TwoGradeDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * Abstract: subclasses must implement getDateDateProvider and generateDateParams, which drive both
 * the date popup contents and the params sent to the filter controller.
 */
abstract class Ali1688BaseLeaderBoardFilterFragment : PrefectureLeaderBoardGoodsFilterFragment() {

    /**
     * Filled from the "title" argument in initVariables and used to build the sync page id, so it
     * is empty until that call.
     */
    protected var mTitle: String = ""

    protected lateinit var mDateDropDownPopupManager: TwoGradeDropDownPopupManager

    /**
     * Passed unchanged to the date provider to choose which first- and second-level date lists the
     * popup shows; initInflateValue sets it to the same value again.
     */
    protected var mSupportDateType = 7

    protected var mCurrentDateFirstType: String = "日榜"

    /**
     * Computed while the object is being constructed by calling the open getDefaultStartDate;
     * initInflateValue later replaces it with yesterday's date.
     */
    protected var mStartDate: String = getDefaultStartDate()

    protected var mEndDate: String = getDefaultDate()

    /**
     * Filled only from the provider's second-level entry; getDateDisplayText shows it for the "月榜"
     * and "周榜" types, and a custom range clears it.
     */
    protected var mDateDesc: String = ""

    /**
     * Because the id embeds mTitle, it differs per title, but only once initVariables has run.
     */
    override fun getSyncPageId(): String {
        return "1688排行榜-${mTitle}"
    }

    /**
     * Selection for the CROSS_BORDER tree, keyed by first-level id. It stays null until the
     * selector returns a result; inflateIndustryData seeds it only when it is already an empty
     * map.
     */
    protected var mSelectNormalIndustryIds: Map<String, Map<String, List<String>>>? = null

    /**
     * Normal category tree, refilled by the second load in lazyLoadData; an empty list makes
     * inflateIndustryData and updateIndustryDisplayName return early on this path.
     */
    protected val mNormalCategoryList: MutableList<FirstItem> = mutableListOf()

    protected var mCategoryType = CategoryType.ORIGIN

    override fun initVariables() {
        super.initVariables()
        // A missing argument bundle or key falls back to an empty title.
        mTitle = arguments?.getString("title") ?: ""
    }

    protected open fun getDefaultStartDate(): String {
        return getDefaultDate()
    }

    override fun getSyncModuleId(): String {
        return "sync_type_ali_1688_leader_board"
    }

    override fun getDataSaveModuleId(): String {
        return "sync_type_ali_1688_leader_board"
    }

    override fun initInflateValue() {
        mSupportDateType = 7
        // Both ends are set to yesterday, so the default label takes the single-date form, for
        // example "日榜 | <yesterday>".
        mStartDate = DateUtils.getYesterdayDate()
        mEndDate = DateUtils.getYesterdayDate()
        mCurrentDateFirstType = "日榜"
        setDateContent(getDateDisplayText())
    }

    override fun initRealTimeLeaderBoard() {
        val realTimeView = requireView().findViewById<View>(R.id.mTvRealTimeLeaderboard)
        // Hides the real-time leaderboard entry, so this leaderboard has no real-time mode.
        realTimeView.changeVisibleState(false)
    }

    override fun initWidget() {
        super.initWidget()
        initDateDropDownPopupManager()
        // Only expanding opens the date popup; collapsing is handled by the popup's dismiss
        // listener, which calls shrink on this same SortView.
        requireView().findViewById<SortView>(R.id.mSvDate).setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showDateSelector(requireView().findViewById(R.id.mSvDate))
            }

            override fun onShrink() {

            }
        })
    }

    private fun initDateDropDownPopupManager() {
        // The guard keeps one popup manager per fragment instance even if initWidget runs again.
        if (!::mDateDropDownPopupManager.isInitialized) {
            mDateDropDownPopupManager = TwoGradeDropDownPopupManager(mContext!!, DateDropDownViewDelegate(),
                    object : TwoGradeDropDownPopupManager.OnDropDownPopupCallback {

                        override fun onSecondItemClickListener(firstAdapter: BaseFirstAdapter,
                                                               secondAdapter: BaseSecondAdapter,
                                                               firstItemPosition: Int,
                                                               secondItemPosition: Int) {
                            // A null item becomes an empty string, which then goes to onDateClick,
                            // where the provider may return null and end the click.
                            val firstItem = firstAdapter.getItem(firstItemPosition) ?: ""
                            // The custom entry does not use the second-level position; it opens
                            // the date picker, whose result arrives in onPickCustomDate.
                            if (firstItem == "自定义") {
                                pickDate()
                                return
                            }

                            onDateClick(firstItem, secondItemPosition)
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                requireView().findViewById<SortView>(R.id.mSvDate).shrink()
                            }
                        }
                    })
        }
    }

    private fun onDateClick(firstItem: String, secondItemPosition: Int) {
        // When the provider has no second-level date for this type and position, the click is
        // ignored and nothing changes.
        val secondDate = getDateDateProvider().getSecondDate(firstItem, secondItemPosition)
                ?: return
        //判断选择的日期是否发生变化
        if (mCurrentDateFirstType == firstItem && secondDate.startDate == mStartDate && secondDate.endDate == mEndDate) {
            return
        }

        // State is updated before generateDateParams is called, because the subclass builds the
        // params from these fields.
        mCurrentDateFirstType = firstItem
        mStartDate = secondDate.startDate
        mEndDate = secondDate.endDate
        mDateDesc = secondDate.desc

        // Only the "otherParams" key is written, so category and other filter entries kept under
        // other keys are not replaced here.
        mOutFilterController.setFilterResult("otherParams", generateDateParams())

        setDateContent(getDateDisplayText())
    }

    protected override fun setDateContent(content: String) {
        requireView().findViewById<SortView>(R.id.mSvDate).setContent(content)
    }

    protected override fun generateDatePickerConfigParams(): Map<String, Boolean> {
        return mapOf()
    }

    override fun onPickCustomDate(startDate: String, endDate: String) {
        // Switching to the custom type clears the description, since the custom label is built
        // from the dates alone.
        mCurrentDateFirstType = "自定义"
        mStartDate = startDate
        mEndDate = endDate
        mDateDesc = ""
        //通知外部数据发生变化
        mOutFilterController.setFilterResult("otherParams", generateDateParams())
        setDateContent(getDateDisplayText())
    }

    /**
     * Runs after both category trees are loaded and picks the first non-unlimited first-level item
     * as the default. That list must hold at least one such item, or first() throws.
     */
    protected override fun inflateIndustryData() {
        val tempCategory: String
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            if (mNormalCategoryList.isNullOrEmpty()) return
            val categoryFilterList = mNormalCategoryList.filter { !it.isUnLimitItem() }
            tempCategory = categoryFilterList.first().displayName
            defaultIndustry = tempCategory
            // Looks the item up again by display name to get its id; if no id is found,
            // mIndustryId becomes an empty string.
            val defaultCategory = IndustrySelectorManager.getIndustryItemByName(mNormalCategoryList, defaultIndustry)?.id ?: ""
            mIndustryId = defaultCategory

            // 用户未选择品类的时候将第一个品类设置为默认品类
            if (mIndustryId.isNotBlank() && mSelectNormalIndustryIds?.isEmpty() == true) {
                mSelectNormalIndustryIds = mutableMapOf(mIndustryId to mapOf())
            }
        } else {
            // Any type other than CROSS_BORDER is forced back to ORIGIN here.
            mCategoryType = CategoryType.ORIGIN
            val categoryFilterList = mOriginCategoryList.filter { !it.isUnLimitItem() }
            tempCategory = categoryFilterList.first().displayName
            defaultIndustry = tempCategory
            val defaultCategory = IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, defaultIndustry)?.id ?: ""
            // Seeds the origin selection only when nothing is selected yet. For example, a null
            // mSelectOriginIds with id "A" becomes [["A"]], and mIndustryId becomes "A".
            if (defaultCategory.isNotBlank() && mSelectOriginIds.isNullOrEmpty() && (mIndustryId.isEmpty() || mSelectOriginIds == null)) {
                mSelectOriginIds = listOf(listOf(defaultCategory))
                mIndustryId = defaultCategory
            }
            // Set even when the seed was skipped, so the default id always follows the origin
            // tree's first usable item.
            defaultIndustryId = defaultCategory
        }
        updateIndustryDisplayName(6)
        // Sends the selection of whichever type is active, which may still be null, as the
        // "industry" entry.
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectNormalIndustryIds else mSelectOriginIds))
    }

    override fun lazyLoadData() {
        showLoading()
        // The two loads are chained. Loading is hidden and defaults are applied only inside the
        // inner callback, once the normal tree is also ready.
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType) {
            mOriginCategoryList.clear()
            mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false))
            //移除不限品类的二级分类
            if (!categorySupportUnLimit) {
                // Each first-level item keeps only its non-unlimited children; a null children
                // list stays null.
                for (item in mOriginCategoryList) {
                    val originChildren = item.children
                    item.children = originChildren?.filter { !it.isUnLimitItem() }?.toMutableList()
                }
            }
            // This condition is marked true once the origin tree is in place, before the normal
            // tree has loaded.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            getStyleList()
            CategoryDataSource.preLoadEBusinessCategory(categoryKeyTypeNormal, platformType) {
                val eBusinessCategory = CategoryDataSource.getEBusinessCategory(categoryKeyTypeNormal, platformType, false)
                //移除不限品类的二级分类
                if (!categorySupportUnLimit) {
                    for (item in eBusinessCategory) {
                        val originChildren = item.children
                        item.children = originChildren?.filter { !it.isUnLimitItem() }?.toMutableList()
                    }
                }
                mNormalCategoryList.clear()
                mNormalCategoryList.addAll(eBusinessCategory)
                hideLoading()
                inflateIndustryData()
            }
        }
    }

    private val categoryKeyTypeNormal: CategoryDataSource.EBusinessKeyType
        get() = CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_GOODS_LIB

    protected open fun resetOuterChooseItemFilter(): Map<String, Any> {
        return mapOf()
    }

    protected open fun resetFilter(): Map<String, Any> {
        return mapOf()
    }

    override val rankListType: Int get() {
        return -1
    }

    /**
     * Builds the date label. For a custom range with equal ends it shows the raw mStartDate
     * unformatted; otherwise it shows the two formatted dates joined by "至". The week and month
     * types show their description, and other types show the type followed by one date or a range.
     */
    protected fun getDateDisplayText() =
            if (mCurrentDateFirstType == "自定义") {
                val startDate = DateUtils.formatToYMDHM2(mStartDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
                val endDate = DateUtils.formatToYMDHM2(mEndDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)
                if (mStartDate == mEndDate) mStartDate else "$startDate" + "至" + "$endDate"
            } else if (mCurrentDateFirstType == "月榜" || mCurrentDateFirstType == "周榜") {
                "$mCurrentDateFirstType | $mDateDesc"
            } else {
                if (mStartDate == mEndDate) {
                    "$mCurrentDateFirstType | ${DateUtils.formatToYMDHM2(mStartDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)}"
                } else {
                    "$mCurrentDateFirstType | ${DateUtils.formatToYMDHM2(mStartDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)}至${DateUtils.formatToYMDHM2(mEndDate, DateUtils.YMD_BREAK, DateUtils.YMD_BREAK)}"
                }
            }

    abstract fun getDateDateProvider(): BaseLeaderBoardDateDataProvider

    private fun showDateSelector(anchorView: View) {

        //显示日期选择窗口
        val firstList = getDateDateProvider().getFirstDateList(mSupportDateType)

        val secondDataMap = getDateDateProvider().getSecondDateListMap(mSupportDateType)

        val firstPosition: Int
        // A custom range, or a type missing from the list, falls back to the first entry.
        if (mCurrentDateFirstType != "自定义" && firstList.indexOf(mCurrentDateFirstType) >= 0) {
            firstPosition = firstList.indexOf(mCurrentDateFirstType)
        } else {
            firstPosition = 0
        }

        val firstListItem = firstList[firstPosition]
        // The provider maps the current start and end back to a position inside that first-level
        // entry.
        val secondPosition = getDateDateProvider().getSecondDatePosition(firstListItem, mStartDate, mEndDate)

        // Data is set before the selection and the selection before showing, so the popup opens
        // already highlighting the current range.
        mDateDropDownPopupManager.setAdapterData(firstList, secondDataMap)
        mDateDropDownPopupManager.setSelect(firstPosition, secondPosition)
        mDateDropDownPopupManager.showPopupWindow(anchorView)
    }

    override fun getStyleList() {

    }

    override val platformType: String get() {
        return RegionManager.getCurrentRegionId()
    }

    protected override fun setLeaderboardQuickSyncParams(syncMap: MutableMap<String, Any?>) {
        // Only the active type's selection is written, and only when it is non-null. The
        // "categoryType" tag tells which id list key is present.
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mSelectNormalIndustryIds?.let {
                syncMap["categoryIdList"] = it
                syncMap["categoryType"] = "normal"
            }
        } else {
            mSelectOriginIds?.let {
                syncMap["categoryType"] = "origin"
                syncMap["originCategoryIdList"] = it
            }
        }
    }

    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        // The selector is built once and given both trees. The boolean argument of setAdapterData
        // keeps them apart: false for the origin tree, true for the normal tree.
        if (!checkIndustryInit()) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    // Compared with the "industry" value the controller currently holds, to skip
                    // work when the selection is unchanged.
                    val originIds = mOutFilterController.otherParams?.get("industry")
                    mCategoryType = CategoryType.ORIGIN
                    mSelectOriginIds = selectIds

                    // The early return happens after the type and ids have been updated, so local
                    // state still switches to ORIGIN.
                    if (mSelectOriginIds == originIds) {
                        return
                    }

                    // The first id of the first group becomes the current industry, or an empty
                    // string if nothing was selected.
                    mIndustryId = mSelectOriginIds?.firstOrNull()?.firstOrNull() ?: ""

                    // Clears the whole "filter" map and resets "style" to an empty list along with
                    // the new industry, since a category change makes earlier filters and styles
                    // stale.
                    mOutFilterController.setFilterResult {
                        it["filter"] = mutableMapOf<String, Any?>()
                        val outerMap = mutableMapOf<String, Any?>()
                        outerMap["industry"] = mSelectOriginIds
                        outerMap["style"] = listOf<String>()
                        it["otherParams"] = outerMap
                    }
                    mChooseItemListAdapter.updateChooseItemValue(2, "")
                    mStyleList.clear()
                    getStyleList()

                    updateIndustryDisplayName(chooseItemType)

                    quickSyncParams()
                }

                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    mCategoryType = CategoryType.CROSS_BORDER
                    mSelectNormalIndustryIds = selectIds

                    if (mSelectNormalIndustryIds == mOutFilterController.otherParams?.get("industry")) {
                        return
                    }
                    val oldIndustryId = mIndustryId
                    // The first key of the map is treated as the current industry.
                    mIndustryId = mSelectNormalIndustryIds?.keys?.firstOrNull() ?: ""
                    // The "filter" map is cleared only when the first key changes. Otherwise only
                    // "otherParams" is replaced, which still resets "style".
                    if (oldIndustryId != mIndustryId) {
                        mOutFilterController.setFilterResult(mapOf(
                                "otherParams" to mapOf(
                                        "industry" to mSelectNormalIndustryIds,
                                        "style" to listOf<String>()
                                ),
                                "filter" to mutableMapOf<String, String>()
                        ))
                    } else {
                        mOutFilterController.setFilterResult("otherParams", mapOf(
                                "industry" to mSelectNormalIndustryIds,
                                "style" to listOf<String>()
                        ))
                    }
                    mChooseItemListAdapter.updateChooseItemValue(2, "")
                    mStyleList.clear()
                    getStyleList()

                    updateIndustryDisplayName(chooseItemType)

                    quickSyncParams()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Dismissing the popup folds the chip that opened it.
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }, false, false, false)
            mIndustrySelector.setAdapterData(mOriginCategoryList, false)
            mIndustrySelector.setAdapterData(mNormalCategoryList, true)
        }
        mIndustrySelector.showPopupWindow(filterAnchorView)
        // Applied after showing, so the selector always shows the active type's current selection,
        // or an empty one when it is null.
        if (mCategoryType == CategoryType.ORIGIN) {
            mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
        } else {
            mIndustrySelector.setSelect(mSelectNormalIndustryIds ?: emptyMap())
        }
    }

    override fun updateIndustryDisplayName(type: Int) {
        if (mCategoryType == CategoryType.ORIGIN) {
            // Nothing is drawn until the matching tree has loaded.
            if (mOriginCategoryList.isNullOrEmpty()) return
            val displayInfo = IndustrySelectorManager.getOriginCategorySelectNum(mOriginCategoryList, mSelectOriginIds
                    ?: emptyList(), true)
            // Unlimited names are shown as empty. Origin counts above 99 are capped, for example
            // 120 is shown as "99+".
            mChooseItemListAdapter.updateChooseItemValue(type,
                    if (!displayInfo.displayName.checkIsUnLimit()) displayInfo.displayName else "",
                    if (displayInfo.selectNum > 99) "99+" else displayInfo.selectNum.toString())
        } else {
            if (mNormalCategoryList.isNullOrEmpty()) return
            val displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(mNormalCategoryList, mSelectNormalIndustryIds
                    ?: emptyMap())
            // Unlike the origin branch, the cross-border count is shown without any cap.
            mChooseItemListAdapter.updateChooseItemValue(type,
                    if (!displayInfo.displayName.checkIsUnLimit()) displayInfo.displayName else "",
                    displayInfo.selectNum.toString())
        }
    }

    protected override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    abstract fun generateDateParams(): Map<String, String>

    protected override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return Ali1688LeaderBoardSyncRecover()
    }

    protected override fun createSyncPage(): SyncPage {
        return BaseLeaderBoardPageFactory.get1688SyncPage(getSyncPageId())
    }
}
