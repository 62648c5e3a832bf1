/*
 * Drives the filter bar above a Temu leaderboard goods list. The page title, read from arguments
 * in initWidget, decides the rank type, whether unlimited categories are allowed and which
 * external link opens. A region switch arrives over EventBus: the handler only clears the
 * selection and marks the state invalid, and lazyLoadData then reloads categories, resets every
 * outer filter and writes fresh params into mOutFilterController. The category choice is kept in
 * two fields, mSelectOriginIds (paths of ids, root first) and mIndustryId (the root id), which
 * each selection path updates together, and it round-trips through the quick-sync map via
 * setLeaderboardQuickSyncParams and onSetIndustryData.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.temu.TemuStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.ILeaderBoardCommonDataGenerator
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.TemuLeaderBoardGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.AmazonBaseLeaderBoardFilterFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardPageFactory
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuLeaderBoardGoodsFilterFragment : PrefectureLeaderBoardGoodsFilterFragment() {

    /**
     * Created lazily on the first showIndustryManager call in only-hot-sale mode and reused
     * afterwards; the isInitialized check guards that first creation.
     */
    private lateinit var mSingleIndustrySelector: SimpleRankPopupManager
    /**
     * Empty until initWidget reads the "title" argument; any title not matched below falls through
     * to the defaults (rank type 1, the Best Sellers link, no unlimited categories).
     */
    private var mTitle: String = ""
    /**
     * isRegionInvalid is set by the region event and cleared at the end of the reload in
     * lazyLoadData, so each switch triggers exactly one rebuild.
     */
    protected var mDataState = AmazonBaseLeaderBoardFilterFragment.DataState()

    /**
     * Pairs with the register call in initWidget so the bus stops delivering region events to a
     * fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The preload callback always runs, but the reload body only executes when a region switch has
     * marked the state invalid.
     */
    override fun lazyLoadData() {
        //切换站点后，重新加载类目并重置筛选
        CategoryDataSource.preLoadEBusinessCategory(
            categoryKey,
            platformType
        ) {
            if (mDataState.isRegionInvalid) {
                // Holds the child list's first load off while categories and filters are half
                // rebuilt; it is released again after the new selection is applied.
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                mOriginCategoryList.clear()
                mOriginCategoryList.addAll(
                    CategoryDataSource.getEBusinessCategory(
                        categoryKey,
                        platformType,
                        false
                    )
                )
                //这接口不支持UnLimit的 所以这里强行删除
                if (!categorySupportUnLimit) {
                    // Non-热销榜 titles drop unlimited children from every root so the default child
                    // picked in inflateIndustryData is a concrete category.
                    mOriginCategoryList.forEach { firstItem ->
                        firstItem.children = firstItem.children?.filterNot { it.isUnLimitItem() }?.toMutableList()
                    }
                }

                // Both reset results are captured here and merged inside the setFilterResult
                // lambda further down.
                val outerChooseItemFilter = resetOuterChooseItemFilter()
                val outerQuickFilterParams = resetFilter()
                inflateIndustryData()
                // forceUpdate is true, so this runs even when the ids match the current selection;
                // the emptyList fallback applies only if inflateIndustryData left mSelectOriginIds
                // null, as on the 热销榜 path handled by super.
                changeSelectedCategory(mSelectOriginIds ?: emptyList(), true)
                mSubFragmentFirstLazyLoadDataCondition.update(true)
                // Assigns new maps under "filter" and "otherParams", so those keys hold only the
                // quick-filter reset values and platformType plus the date, style, colour and
                // price resets.
                mOutFilterController.setFilterResult { filterResult ->
                    val filterParams = mutableMapOf<String, Any?>().apply {
                        putAll(outerQuickFilterParams)
                    }
                    val otherParams = mutableMapOf<String, Any?>(
                        "platformType" to platformType
                    ).apply {
                        putAll(outerChooseItemFilter)
                    }
                    filterResult["filter"] = filterParams
                    filterResult["otherParams"] = otherParams
                }

                // Cleared last so the flag only drops after the whole rebuild has finished.
                mDataState.isRegionInvalid = false
            }
        }
    }


    override fun initInflateValue() {
        super.initInflateValue()
        // Adds platformType and rankListType, which the base inflate step does not know about.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "platformType" to platformType,
                "rankListType" to rankListType
            )
        )
    }

    /**
     * Clears the style choose item (type 2) and list, then asks the parent to reload styles for
     * the key platformType_industryId, e.g. region "R" and industry "7" give "R_7"; a parent that
     * is not an ILeaderBoardCommonDataGenerator gets no request.
     */
    override fun getStyleList() {
        mChooseItemListAdapter.updateChooseItemValue(2, "")
        mStyleList.clear()
        val style = "${platformType}_${mIndustryId}"
        this.parentFragment?.let {
            (it as? ILeaderBoardCommonDataGenerator?)?.let {
                it.refreshStyle(style)
            }
        }
    }

    /**
     * 更新所有的类目数据
     */
    override fun inflateIndustryData() {
        //如果是热销榜 使用原有的逻辑
        if (mTitle == "热销榜") {
            super.inflateIndustryData()
            return
        }
        // The first non-unlimited root is the default; first() throws if the category list has no
        // such root.
        defaultIndustry = mOriginCategoryList.filterNot { it.isUnLimitItem() }.first().displayName
        // 需要初始化选中项
        if (mSelectOriginIds == null && mIndustryId.isEmpty()) {
            val industryItem =
                IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, defaultIndustry)

            val industry = industryItem?.id ?: ""
            // Example: root "a" with children [unlimited, "b", "c"] gives industry "a", style "b"
            // and the path ["a","b"]; a root without children gives just ["a"].
            val style = industryItem?.children?.filterNot { it.isUnLimitItem() }?.firstOrNull()?.id ?: ""
            val list = mutableListOf<String>().apply {
                if (!industry.isBlank()) {
                    add(industry)
                }
                if (!style.isBlank()) {
                    add(style)
                }
            }
            mSelectOriginIds = listOf(list)
            mIndustryId = industry
            defaultIndustryId = industry
        }

        // 更新一级类目
        else if (mSelectOriginIds == null && mIndustryId.isNotEmpty()) {
            // first() throws when mIndustryId is not among the loaded roots, e.g. an id kept from
            // another region.
            val industryItemValue = mOriginCategoryList.filter {
                it.id == mIndustryId
            }.first().displayName
            val industryItem = IndustrySelectorManager.getIndustryItemByName(
                mOriginCategoryList,
                industryItemValue
            )
            val industry = industryItem?.id ?: ""
            val style = industryItem?.children?.filterNot { it.isUnLimitItem() }?.firstOrNull()?.id ?: ""
            val list = mutableListOf<String>().apply {
                if (!industry.isBlank()) {
                    add(industry)
                }
                if (!style.isBlank()) {
                    add(style)
                }
            }
            mSelectOriginIds = listOf(list)
        }
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "industry" to mSelectOriginIds
            )
        )
        // Refreshes the label of choose item type 6, the same type updated after every other
        // category change in this class.
        updateIndustryDisplayName(6)
    }

    /**
     * Only resets state; the reload itself happens in lazyLoadData once it sees isRegionInvalid,
     * and with both fields cleared inflateIndustryData falls into its default-selection branch.
     */
    @Subscribe
    fun onSwitchRegionEvent(event: TemuRegionSwitchEvent) {
        KhLog.e("leaderboard----> onSwitchRegionEvent $mTitle")
        mDataState.isRegionInvalid = true
        mSelectOriginIds = null
        mIndustryId = ""
        notifyDataChanged()
    }

    /**
     * Skips work when the paths are equal and not forced; otherwise the root id comes from the
     * first id of the first path, e.g. [["a","b"]] gives "a", and an empty list gives "".
     */
    private fun changeSelectedCategory(newSelectIds: List<List<String>>, forceUpdate: Boolean) {
        if (newSelectIds == mSelectOriginIds && !forceUpdate) {
            return
        }
        mSelectOriginIds = newSelectIds
        mIndustryId = newSelectIds.firstOrNull()?.firstOrNull() ?: ""
        resetOuterChooseItemStyleFilter()
        // Carries the current filter params over, with an empty map when there are none, and
        // replaces otherParams with the first path as categoryList and an empty style list, since
        // styles depend on the new category.
        mOutFilterController.setFilterResult {
            //更新查询参数
            it["filter"] = mOutFilterController.filterParams?.toNullValueMap()?.toMutableMap()
                ?: mutableMapOf<String, Any?>()
            //更新分类，风格传空列表
            it["otherParams"] = mutableMapOf(
                "categoryList" to newSelectIds.firstOrNull().orEmpty(),
                "style" to emptyList<String>()
            )
        }
        getStyleList()

        updateIndustryDisplayName(6)
    }

    /**
     * Always returns an empty map; its callers rely only on the side effects.
     */
    private fun resetOuterChooseItemStyleFilter(): Map<String, String> {
        mChooseItemListAdapter.updateChooseItemValue(2, "")
        mStyleList.clear()
        return emptyMap()
    }

    /**
     * Returns date, style, colour and price entries that lazyLoadData puts into otherParams; style
     * and colour hold the live list objects, not copies.
     */
    protected fun resetOuterChooseItemFilter(): Map<String, Any> {
        val outerChooseItemFilter = mutableMapOf<String, Any>()
        outerChooseItemFilter.putAll(resetDateFilter())
        mFirstInRank = null
        mQuickFilterAdapter.setFilterItemValue("site_item_first_in_rank", "")
        // Types 23 and 3 are the colour and price choose items added in injectChooseItem.
        mChooseItemListAdapter.updateChooseItemValue(23, "")
        mChooseItemListAdapter.updateChooseItemValue(3, "")
        mColorList.clear()
        mMinPrice = ""
        mMaxPrice = ""
        resetOuterChooseItemStyleFilter()
        // Prices were just emptied, so both come out as ""; for a non-empty value the same formula
        // multiplies by 100, e.g. "15" gives 1500, and non-numeric text gives 0.
        outerChooseItemFilter.putAll(
            mapOf(
                "style" to mStyleList,
                "color" to mColorList,
                "maxSprice" to if (mMaxPrice.isEmpty()) "" else (mMaxPrice.toIntOrNull() ?: 0) * 100,
                "minSprice" to if (mMinPrice.isEmpty()) "" else (mMinPrice.toIntOrNull() ?: 0) * 100
            )
        )
        return outerChooseItemFilter
    }

    /**
     * Resets to yesterday for both ends of the range; the shown text swaps dashes for dots, while
     * the request keeps the dashed form.
     */
    private fun resetDateFilter(): Map<String, String> {
        mDate = DateUtils.getYesterdayDate()
        setDateContent(mDate.replace("-", "."))
        return mapOf("startDate" to mDate, "endDate" to mDate)
    }

    /**
     * Hook for the "filter" map built in lazyLoadData; the base version contributes nothing.
     */
    protected open fun resetFilter(): Map<String, Any?> {
        return emptyMap()
    }

    override fun createSyncPage(): SyncPage {
        // The sync page is keyed by getSyncPageId, so each title gets its own page.
        return BaseLeaderBoardPageFactory.getTemuSyncPage(getSyncPageId())
    }

    override fun setRequest(extraParams: Map<String, Any?>) {
        // A missing or non-Boolean value becomes null, which leaves both first-in-rank chips
        // unselected below.
        mFirstInRank = extraParams["firstInRank"] as? Boolean

        // Selects the 非首次入榜 chip only for false and the 首次入榜 chip only for true, so at most one
        // stays selected.
        mQuickFilterAdapter.getFilterItemType("site_item_first_in_rank")
            .filter {
                it.value == "非首次入榜"
            }
            .firstOrNull()?.let {
                it.isSelected = mFirstInRank == false
            }

        mQuickFilterAdapter.getFilterItemType("site_item_first_in_rank")
            .filter {
                it.value == "首次入榜"
            }
            .firstOrNull()?.let {
                it.isSelected = mFirstInRank == true
            }
        mQuickFilterAdapter.notifyDataSetChanged()

        // Rewrites every outer filter value so the request matches the restored state, including
        // the ×100 price conversion used in resetOuterChooseItemFilter.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mSelectOriginIds,
                    "style" to mStyleList,
                    "color" to mColorList,
                    "startDate" to mDate,
                    "endDate" to mDate,
                    "maxSprice" to if (mMaxPrice.isEmpty()) "" else (mMaxPrice.toIntOrNull() ?: 0) * 100,
                    "minSprice" to if (mMinPrice.isEmpty()) "" else (mMinPrice.toIntOrNull() ?: 0) * 100,
                    "firstInRank" to mFirstInRank
                )
            )
        )
    }


    /**
     * Only-hot-sale regions get a flat list of root categories instead of the parent's category
     * selector.
     */
    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        if (checkIsOnlyHotSale()) {
            if (!::mSingleIndustrySelector.isInitialized) {
                mSingleIndustrySelector = SimpleRankPopupManager(
                    mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            // The click position indexes mOriginCategoryList directly, which holds
                            // because the adapter data at setAdapterData is built from the same
                            // list in the same order.
                            val id = mOriginCategoryList[position].id
                            // Clicking the current root returns without changing any filters.
                            if (mIndustryId == id) {
                                return
                            }
                            mIndustryId = id
                            // Stores a one-element path, while "industry" in otherParams gets the
                            // bare id string rather than the path list used elsewhere.
                            mSelectOriginIds = listOf(listOf(mIndustryId))
                            getStyleList()
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                mapOf(
                                    "industry" to mIndustryId,
                                    "style" to mStyleList
                                )
                            )
                            updateIndustryDisplayName(chooseItemType)
                            mSingleIndustrySelector.setSelect(position)
                            quickSyncParams()
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener {
                                mChooseItemListAdapter.foldChooseItem(chooseItemType)
                            }
                        }
                    }
                )
                mSingleIndustrySelector.mMaxHeight = AppUtils.dp2px(300f)
            }
            // Data and selection are refreshed on every show, so a category list reloaded after a
            // region switch appears; indexOfFirst gives -1 when mIndustryId is not found.
            mSingleIndustrySelector.showPopupWindow(filterAnchorView)
            mSingleIndustrySelector.setAdapterData(mOriginCategoryList.map {
                // Labels read "displayName(enDisplayName)" when an English name exists, otherwise
                // just the display name.
                it.displayName + if (it.enDisplayName.isEmpty()) "" else {
                    "(${it.enDisplayName})"
                }
            })
            mSingleIndustrySelector.setSelect(
                mOriginCategoryList.indexOfFirst {
                    it.id == mIndustryId
                }
            )
            return
        }


        super.showIndustryManager(filterAnchorView, chooseItemType)
    }

    /**
     * Finds the current region id in the region list and compares its name with the two names
     * checked below; an unknown id falls back to "TEMU 美国站", which is neither, so the result is
     * false.
     */
    private fun checkIsOnlyHotSale(): Boolean {
        //是否只支持热销
        //法国站、德国站只支持热销
        val currentTemuPlatform: String = RegionManager
            .getCurrentRegionId(Prefecture.TEMU)

        val platName = TemuRegionSwitchDataProvider.getData()
            .filter {
                it.platformType == currentTemuPlatform
            }.firstOrNull()?.platformName ?: "TEMU 美国站"

        val onlyHotSale = platName == "TEMU 法国站" || platName == "TEMU 德国站"
        return onlyHotSale
    }

    /**
     * Sends the full path list together with the current style list.
     */
    override fun setIndustryRequest() {
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mSelectOriginIds,
                    "style" to mStyleList
                )
            )
        )
    }


    override fun initRealTimeLeaderBoard() {
        // The link getter runs at click time, so the page opened reflects the category selected at
        // that moment.
        requireView().findViewById<View>(R.id.mTvRealTimeLeaderboard).changeVisibleState(true)
        requireView().findViewById<TextView>(R.id.mTvRealTimeLeaderboard).setOnClickListener {
            AppUtils.openUrl(requireActivity(), link)
        }
    }

    /**
     * 热销榜 with fewer than two ids in the first path opens the best-sellers page; every other case
     * opens the popular-products page with opt_id set to the second id of the first path (empty
     * when absent) and a title chosen from mTitle.
     */
    private val link: String
        get() {
            if (mTitle == "热销榜") {
                if ((mSelectOriginIds?.firstOrNull()?.size ?: 0) < 2) {
                    return "https://www.temu.com/channel/best-sellers.html"
                }
            }
            return "https://www.temu.com/channel/popular-products.html?billboard_scene=billboard&billboard_size=50&opt_id=${
                mSelectOriginIds?.firstOrNull()?.getOrNull(1) ?: ""
            }&billboard_title=${
                when (mTitle) {
                    "新品榜" -> {
                        "New%20Arrivals"

                    }

                    "热评榜" -> {
                        "Top%20Rated"
                    }

                    "复购榜" -> {
                        "Most%20Repurchased"
                    }

                    else -> {
                        "Best%20Sellers"
                    }
                }
            }"
        }

    override fun initWidget() {
        // Read before super.initWidget so overrides such as rankListType and
        // categorySupportUnLimit already see the title during the base setup.
        mTitle = arguments?.getString("title") ?: ""
        super.initWidget()
        EventBus.getDefault().register(this)
        // Lets the filter list wrap its content and sets 10dp top and 12dp bottom padding.
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).apply {
            (layoutParams)?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }.apply {
            setPadding(this.left, AppUtils.dp2px(10f), this.right, AppUtils.dp2px(12f))
        }
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() {
        return CategoryDataSource.EBusinessKeyType.TYPE_TEMU_LEADER_BOARD
    }

    /**
     * Read fresh on every access, so after a region switch every caller gets the new region id.
     */
    override val platformType: String get() {
        return RegionManager.getCurrentRegionId(Prefecture.TEMU)
    }


    /**
     * Maps titles 新品榜, 复购榜 and 热评榜 to 4, 12 and 13; any other title, including 热销榜, gives 1.
     */
    override val rankListType: Int get() {
        return when (mTitle) {
            "新品榜" -> 4
            "复购榜" -> 12
            "热评榜" -> 13
            else -> 1
        }
    }

    override fun getCategoryData(): List<FirstItem> {
        return CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false)
    }

    /**
     * Only 热销榜 keeps unlimited categories; this also selects the sync and restore branches below.
     */
    override val categorySupportUnLimit: Boolean get() {
        return mTitle == "热销榜"
    }

    /**
     * Without a configured start for the region, the picker start comes from
     * getLastQuarterStartTime(9); with one, it uses that start and a 27-month selectable count.
     */
    override fun generateDatePickerOtherConfigParams(): Map<String, Any> {
        val dateStart = TemuStatisticDateConstraint.getDateStartTime(platformType)
        return if (dateStart.isBlank()) {
            mapOf(
                "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9)
            )
        } else {
            mapOf(
                "extra_query_start_time" to dateStart,
                "extra_selected_month_count" to 27
            )
        }
    }

    override fun getSyncPageId(): String {
        return "排行榜-$mTitle"
    }

    override fun getSyncModuleId(): String {
        return "sync_type_temu_leader_board"
    }

    /**
     * Both branches store the root id; only titles without unlimited categories also store the
     * full path list, defaulting to a single empty path.
     */
    override fun setLeaderboardQuickSyncParams(syncMap: MutableMap<String, Any?>) {
        if (categorySupportUnLimit) {
            syncMap["rootCategoryId"] = mIndustryId
        } else {
            syncMap["rootCategoryId"] = mIndustryId
            syncMap["categoryIdList"] = mSelectOriginIds ?: listOf(emptyList<String>())
        }
    }

    /**
     * Restores the category from synced params and does nothing when both the paths and the root
     * id already match.
     */
    override fun onSetIndustryData(extraParams: Map<String, Any?>) {
        val oldRootCategoryId = extraParams["rootCategoryId"] as? String ?: ""
        var categoryIdList = extraParams["categoryIdList"] as? List<List<String>>
        if (!compareTwoList(mSelectOriginIds, categoryIdList) || mIndustryId != oldRootCategoryId) {
            // A missing or empty path list is rebuilt from the root id alone, e.g. root "a" gives
            // [["a"]], and an empty root gives null.
            if (categoryIdList.isNullOrEmpty()) {
                categoryIdList =
                    if (oldRootCategoryId.isEmpty()) null else listOf(listOf(oldRootCategoryId))
            }
            if (!categorySupportUnLimit) {
                val count = categoryIdList?.firstOrNull()?.count() ?: 0
                // A path shorter than two ids is completed with the root's first child,
                // unfiltered, e.g. root "a" with children "b","c" gives [["a","b"]]; an empty root
                // falls back to the first loaded root, and a root without children leaves the
                // selection null.
                if (count < 2) {
                    mIndustryId = oldRootCategoryId
                    if (mIndustryId == "") {
                        mIndustryId = mOriginCategoryList.firstOrNull()?.id ?: ""
                    }
                    val id = mOriginCategoryList.firstOrNull {
                        it.id == mIndustryId
                    }?.children?.firstOrNull()?.id ?: ""
                    mSelectOriginIds =
                        if (id == "") null else listOf<List<String>>(listOf(mIndustryId, id))
                } else {
                    mSelectOriginIds = categoryIdList
                    mIndustryId = oldRootCategoryId
                }
            } else {
                mSelectOriginIds = categoryIdList
                mIndustryId = oldRootCategoryId
            }
            updateIndustryDisplayName(6)
        }
    }

    override fun createSubFragment(): BaseFragment {
        // The child list gets the shared load condition, set to false here, so it waits until this
        // fragment updates that condition in lazyLoadData.
        return GoodsListFragment().apply {
            setChildPresenter(TemuLeaderBoardGoodsPresenter())
            arguments = Bundle()
            arguments?.putParcelable(
                "extra_key_config", BaseListFragment.Config().apply {
                    mSubFragmentFirstLazyLoadDataCondition.update(false)
                    fromPage = PageType.LEADER_BOARD.name
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                })
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Adds style, colour and price items with types 2, 23 and 3, the types the reset methods
        // clear by number.
        chooseItems.add(ChooseItem("风格", 2, showSelectNum = true))
        chooseItems.add(ChooseItem("颜色", 23, showSelectNum = true))
        chooseItems.add(ChooseItem("价格", 3))
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // Both chips share one group key; keeping only one selected is handled in
        // onQuickFilterItemClick.
        filterItemList.add(QuickFilterItem("site_item_first_in_rank", "首次入榜状态", "首次入榜"))
        filterItemList.add(QuickFilterItem("site_item_first_in_rank", "首次入榜状态", "非首次入榜"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // A selected 首次入榜 chip sends true and a selected 非首次入榜 chip sends false, while deselecting
        // either sends null; each branch also unselects the other chip so the two never conflict.
        when (item.value) {
            "首次入榜" -> {
                (if (item.isSelected) true else null).also {
                    mOutFilterController.setFilterResult("otherParams", "firstInRank", it)
                    mQuickFilterAdapter.getFilterItemType("site_item_first_in_rank")
                        .filter {
                            it.value == "非首次入榜"
                        }
                        .firstOrNull()?.let {
                            it.isSelected = false
                        }
                    mFirstInRank = it
                }
            }

            "非首次入榜" -> {
                (if (item.isSelected) false else null).also {
                    mOutFilterController.setFilterResult("otherParams", "firstInRank", it)
                    mQuickFilterAdapter.getFilterItemType("site_item_first_in_rank")
                        .filter {
                            it.value == "首次入榜"
                        }
                        .firstOrNull()?.let {
                            it.isSelected = false
                        }
                    mFirstInRank = it
                }
            }
        }
        // Sync runs before the base handler so the synced params already contain the new
        // firstInRank value.
        quickSyncParams()
        super.onQuickFilterItemClick(item, position)
    }
}
