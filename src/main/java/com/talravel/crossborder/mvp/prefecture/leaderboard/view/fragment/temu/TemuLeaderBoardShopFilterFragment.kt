/*
 * Shows a Temu shop leaderboard: filter controls sit above a shop-list child fragment, and the
 * kind of board comes from the "title" argument. lazyLoadData loads category data, picks a default
 * industry and pushes industry, date, shop host type and score range into mOutFilterController
 * under "otherParams". mSubFragmentFirstLazyLoadDataCondition holds the child list back until that
 * is done. Each host-type or score change calls quickSyncParams to save and sync the current
 * choices, and onSyncRecoverParams writes saved choices back into the fields and the filter
 * result. A TemuRegionSwitchEvent marks the data stale, so the next lazyLoadData resets the
 * filters for the new region.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.temu.TemuStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardPageFactory
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.temu.TemuShopLeaderBoardSyncRecover
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TemuShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TemuShopLeaderBoardPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.PricePopManager
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Keeps the score range and host type in its own fields, because the parent filter fragment does
 * not hold them; quickSyncParams and setRequest read these fields rather than the filter
 * controller.
 */
class TemuLeaderBoardShopFilterFragment : PrefectureLeaderBoardGoodsFilterFragment() {
    /**
     * Built on the first score-popup request and then reused, so the option list given to
     * setAdapter is applied only once.
     */
    private var mScorePopManager: PricePopManager? = null
    private var mTitle: String = ""
    private var mDataState = DataState()
    /**
     * Min and max score as strings. Both are empty when no score range is chosen, which matches
     * the first popup entry.
     */
    private var mMinScoreNum = ""
    private var mMaxScoreNum = ""
    /**
     * "1" is the cross-border mode and "0" the local mode (see the comments in getLink). It is the
     * default after a reset and the fallback when a recovered value is blank.
     */
    private var mHostType = "1"

    override fun getSyncModuleId(): String = "sync_type_temu_shop_leader_board"

    /** 列表类型 */
    override val rankListType: Int get() = -1

    /**
     * Includes the title, so each board kind gets its own sync page id.
     */
    override fun getSyncPageId(): String = "Temu排行榜-店铺榜-${mTitle}"

    override fun initVariables() {
        super.initVariables()
        mTitle = arguments?.getString("title") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        // Registration pairs with the unregister call in onDestroyView, so region-switch events
        // reach only a fragment whose view exists.
        EventBus.getDefault().register(this)
        val rvFilterList = view?.findViewById<RecyclerView>(R.id.mRvFilterList)
        // The filter list wraps its content instead of keeping its layout height, and it gets 10dp
        // top and 12dp bottom padding.
        rvFilterList!!.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rvFilterList.setPadding(rvFilterList.left, AppUtils.dp2px(10F), rvFilterList.right, AppUtils.dp2px(12F))
    }

    override fun initInflateValue() {
        super.initInflateValue()
        // Calls getRankType, so a "title" argument outside the five known board names throws here,
        // while the view is being set up.
        mOutFilterController.setFilterResult("otherParams", mapOf("platformType" to platformType, "rankType" to getRankType(), "hostType" to mHostType))
        mQuickFilterAdapter.setFilterItemValue("site_item_shop_type", "跨境店铺")
    }

    private fun getRankType(): String {
        // Maps the board title from the arguments to the rankType request value; any other title
        // throws IllegalArgumentException.
        return when(mTitle){
            "最受关注榜" -> "TOP_FOLLOWED"
            "回头客榜" -> "TOP_REPEAT_CUSTOMERS"
            "高分店铺榜" -> "TOP_RATED"
            "新品店铺榜" -> "TOP_NEW_ARRIVALS"
            "畅销店铺榜" -> "BEST_SELL"
            else -> throw IllegalArgumentException("不支持的榜单")
        }
    }

    override fun initRealTimeLeaderBoard() {
        // The non-null assertions require the layout to contain mTvRealTimeLeaderboard; without it
        // this throws.
        view?.findViewById<View>(R.id.mTvRealTimeLeaderboard)!!.changeVisibleState(true)
        view?.findViewById<TextView>(R.id.mTvRealTimeLeaderboard)!!.setOnClickListener {
            AppUtils.openUrl(requireActivity() as Activity, getLink())
        }
    }

    private fun getLink(): String {
        // The link is chosen by the current host type: "0" opens the local-mode page, and any
        // other value opens the cross-border page.
        return if (mHostType == "0") {
            // 本土模式的链接
            "https://www.temu.com/bgm_popular_shops.html?_bg_fs=1&_bg_sbs=1&title=%E6%9C%80%E4%BD%B3%E4%BE%9B%E5%BA%94%E5%95%86&sub_title=%E5%A5%B3%E5%A3%AB%E5%8D%AB%E8%A1%A3&opt_id=843&cate3_id=0&rank_type_id=1&mall_type_for_cate_rank=2&refer_page_name=mall&refer_page_id=10040_1760687434153_rehi23li78&refer_page_sn=10040&_x_sessn_id=no2fhzgzly"
        } else {
            // 默认跨境模式的链接
            "https://www.temu.com/bgm_popular_shops.html?_bg_fs=1&_bg_sbs=1&title=Top%2BProvider%2Bin%2BNew%2BArrivals&sub_title=Baby%2BOnesies&opt_id=1682&cate3_id=0&rank_type_id=2&mall_type_for_cate_rank=1&refer_page_name=bgn_verification&refer_page_id=10017_1740722468465_hlxi58382j&refer_page_sn=10017&_x_sessn_id=wlww32ldjd&is_back=1"
        }
    }

    override fun lazyLoadData() {
        // The work runs in the preload callback, so it uses category data for the region current
        // at callback time. It does nothing unless this is the first load or a region switch has
        // invalidated the data.
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType) {
            if (mDataState.isRegionInvalid || mDataState.isFirstLoadData) {
                // Blocks the child list from its first load while the categories and filters are
                // rebuilt. The condition is set back to true in both branches below.
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                // 处理行业加载
                mOriginCategoryList.clear()
                mOriginCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false))
                // categorySupportUnLimit is always false here, so every child marked by
                // isUnLimitItem() is removed from the second level.
                if (!categorySupportUnLimit){
                    mOriginCategoryList.forEach {
                        it.children = it.children?.filter { !it.isUnLimitItem() }?.toMutableList()
                    }
                }
                if (mDataState.isRegionInvalid){
                    // On a region switch, date, host type and score return to their defaults. The
                    // returned values are merged with platformType to become the new
                    // "otherParams".
                    val otherParams = resetOuterChooseItemFilter()
                    val filterParams = resetFilter()
                    inflateIndustryData()
                    changeSelectedCategory(mSelectOriginIds.orEmpty(), forceUpdate = true)
                    mSubFragmentFirstLazyLoadDataCondition.update(true)
                    mOutFilterController.setFilterResult {
                        it["filter"] = filterParams.toMutableMap()
                        it["otherParams"] = mutableMapOf<String, Any?>("platformType" to platformType).apply {
                            putAll(otherParams)
                        }
                    }
                }else{
                    // On the first load no reset is needed; the filters already hold their initial
                    // or recovered values, so the child fragment is only told to refresh.
                    inflateIndustryData()
                    changeSelectedCategory(mSelectOriginIds.orEmpty(), forceUpdate = true)
                    mSubFragmentFirstLazyLoadDataCondition.update(true)
                    mOutFilterController.subFragment.notifyDataChanged()
                }
                // Clearing both flags stops later lazy loads from reloading categories until the
                // next region switch.
                mDataState.isRegionInvalid = false
                mDataState.isFirstLoadData = false
            }
        }
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() = CategoryDataSource.EBusinessKeyType.TYPE_TEMU_SHOP_LEADER_BOARD

    /**
     * Read on every access, so after a region switch all category lookups and date limits use the
     * new region.
     */
    override val platformType: String get() = RegionManager.getCurrentRegionId(Prefecture.TEMU)

    override val categorySupportUnLimit: Boolean get() {
        return false
    }

    override fun inflateIndustryData() {
        // Looks up the default industry parent by display name. If no parent matches,
        // defaultIndustryId keeps its earlier value and selectOriginIds stays null.
        val parentCategory = mOriginCategoryList.find { it.displayName == "女装" }
        var selectOriginIds: List<List<String>>? = null
        if (parentCategory != null) {
            //榜单行业默认女装
            defaultIndustry = parentCategory.displayName.orEmpty()
            defaultIndustryId = parentCategory.id.orEmpty()
            selectOriginIds = listOf(listOf(defaultIndustryId))
            //选择一个子类别
            val childCategory = parentCategory.children?.find { !it.isUnLimitItem() }
            if (childCategory != null) {
                selectOriginIds = listOf(listOf(parentCategory.id.orEmpty(), childCategory.id.orEmpty()))
            }
        }
        // The default is only applied when nothing is selected, so a selection restored by
        // onSetIndustryData or kept from an earlier load survives. mIndustryId becomes the parent
        // id.
        if (mSelectOriginIds.isNullOrEmpty()) {
            mSelectOriginIds = selectOriginIds
            mIndustryId = defaultIndustryId
        }
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mSelectOriginIds))
        updateIndustryDisplayName(6)
    }

    override fun getCategoryData(): List<FirstItem> {
        return CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false)
    }

    private fun changeSelectedCategory(newSelectIds: List<List<String>>, forceUpdate: Boolean) {
        // Returns early when the selection is unchanged, unless forceUpdate is set. lazyLoadData
        // always forces the update, so the filter result is republished after categories reload.
        if (newSelectIds == mSelectOriginIds && !forceUpdate) {
            return
        }
        mSelectOriginIds = newSelectIds
        //根据选择行业赋值mIndustryId
        mIndustryId = newSelectIds.firstOrNull()?.firstOrNull() ?: ""
        mOutFilterController.setFilterResult {
            // Keeps the current filter params, passed through toNullValueMap, while the industry
            // is written again.
            it["filter"] = mOutFilterController.filterParams?.toNullValueMap()?.toMutableMap() ?: mutableMapOf()
            it["otherParams"] = mutableMapOf("industry" to mSelectOriginIds.orEmpty())
        }
        updateIndustryDisplayName(6)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // 添加 评分
        chooseItems.add(ChooseItem("评分", 30))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            30 -> showScorePopSelector(filterAnchorView, chooseItem.type)
            else -> super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        }
    }

    private fun showScorePopSelector(anchorView: View, chooseItemType: Int) {
        // This list is rebuilt on every call, but only the first call, which creates
        // mScorePopManager, passes it to setAdapter.
        val priceDataList = ArrayList<PriceBean>()
        priceDataList.add(PriceBean("", "", "不限"))
        priceDataList.add(PriceBean("5.0", "4.6", "4.6-5.0分"))
        priceDataList.add(PriceBean("4.6", "4.2", "4.2-4.6分"))
        priceDataList.add(PriceBean("4.2", "3.8", "3.8-4.2分"))
        priceDataList.add(PriceBean("3.8", "0", "3.8分以下"))
        if (mScorePopManager == null) {
            mScorePopManager = PricePopManager(requireActivity(), object : PricePopManager.OnPopManagerCallback {
                override fun onPriceSelected(minPrice: String, maxPrice: String, priceTitle: String) {
                    // Choosing the range already in force changes nothing and triggers no sync.
                    if (mMinScoreNum == minPrice && mMaxScoreNum == maxPrice) {
                        return
                    }
                    mMinScoreNum = minPrice
                    mMaxScoreNum = maxPrice
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, priceTitle)
                    mOutFilterController.setFilterResult("otherParams" , mapOf(
                        "minScore" to minPrice,
                        "maxScore" to maxPrice
                    ))
                    quickSyncParams() // 触发数据变化时自动同步
                }

                override fun configWindows(window: PopupWindow) {
                    // Folds the score item when the popup closes, however the popup was dismissed.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            }, PricePopManager.PriceManagerConfigBean(0, 5, 3, 3, "最少", "最多", 1)).apply {
                setAdapter(priceDataList)
            }
        }
        mScorePopManager?.showPopupWindow(anchorView)
        // Preselects the stored range each time the popup opens, so it reflects any values
        // restored from sync.
        mScorePopManager?.setPrice(mMinScoreNum, mMaxScoreNum)
    }

    /**
     * Resets date, host type and score to their defaults, both in the fields and in the visible
     * controls. It returns the same values for lazyLoadData to put into "otherParams".
     */
    fun resetOuterChooseItemFilter(): Map<String, Any> {
        val resultMap = mutableMapOf<String, Any>()
        resultMap.putAll(resetDateFilter())
        mHostType = "1"
        resultMap["hostType"] = mHostType
        mQuickFilterAdapter.setFilterItemValue("site_item_shop_type", "跨境店铺")
        mMinScoreNum = ""
        mMaxScoreNum = ""
        resultMap["minScore"] = mMinScoreNum
        resultMap["maxScore"] = mMaxScoreNum
        mChooseItemListAdapter.updateChooseItemValue(30, "")
        return resultMap
    }

    override fun generateDatePickerOtherConfigParams(): Map<String, Any> {
        val date = TemuStatisticDateConstraint.getDateStartTime(platformType)
        // When the constraint has no start date for the region, only a start time from
        // DateUtils.getLastQuarterStartTime(9) is given. Otherwise that start date is used with a
        // month count of 27.
        return if (date.isBlank()) {
            mapOf(
                "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9),
            )
        } else {
            mapOf(
                "extra_query_start_time" to date,
                "extra_selected_month_count" to 27,
            )
        }
    }

    private fun resetDateFilter(): Map<String, String> {
        // The leaderboard uses a single day, defaulting to yesterday. The same date is returned as
        // both startDate and endDate, and dashes become dots in the displayed text.
        mDate = DateUtils.yesterdayDate
        setDateContent(mDate.replace("-", "."))
        return mapOf(
            "startDate" to mDate,
            "endDate" to mDate
        )
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // Both entries share the item type "site_item_shop_type", so they form one group, and
        // onQuickFilterItemClick tells them apart by value.
        filterItemList.add(QuickFilterItem("site_item_shop_type", "店铺类型", "跨境店铺",))
        filterItemList.add(QuickFilterItem("site_item_shop_type", "店铺类型", "本土店铺"))
    }

    /** 同步参数 */
    override fun quickSyncParams() {
        // A linked map keeps insertion order: industry keys first, then score, host type and date.
        // Only startDate is synced, because start and end are always the same day here.
        val syncMap: MutableMap<String, Any?> = linkedMapOf()
        setLeaderboardQuickSyncParams(syncMap)
        syncMap["minScore"] = mMinScoreNum
        syncMap["maxScore"] = mMaxScoreNum
        syncMap["hostType"] = mHostType
        syncMap["startDate"] = mDate
        saveParams(syncMap)
        syncParams(syncMap)
    }

    override fun setLeaderboardQuickSyncParams(syncMap: MutableMap<String, Any?>) {
        syncMap["rootCategoryId"] = mIndustryId
        // A null selection is synced as an empty list.
        syncMap["categoryIdList"] = mSelectOriginIds ?: listOf<List<String>>()
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Only the two shop-type values change the host type. Any other value leaves the filters
        // as they are, but quickSyncParams still runs.
        when(item.value){
            "跨境店铺"->{
                mOutFilterController.setFilterResult("otherParams", "hostType" , "1")
                mQuickFilterAdapter.setFilterItemValue(item.itemType, item.value)
                mHostType = "1"
            }
            "本土店铺"->{
                mOutFilterController.setFilterResult("otherParams", "hostType", "0")
                mQuickFilterAdapter.setFilterItemValue(item.itemType, item.value)
                mHostType = "0"
            }
        }
        quickSyncParams()
    }

    private fun resetFilter(): Map<String, Any> {
        return mapOf()
    }

    override fun createSubFragment(): BaseFragment {
        return TemuShopListFragment().also {
            it.setChildPresenter(TemuShopLeaderBoardPresenter(App.instance.mApiComponent.getRetrofitHelper()))
            it.arguments = Bundle().apply {
                val config = BaseListFragment.Config(firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition, fromPage = PageType.LEADER_BOARD.name)
                // Holds back the new child's first load until lazyLoadData has set the filters and
                // updates this condition to true.
                mSubFragmentFirstLazyLoadDataCondition.update(false)
                putParcelable("extra_key_config", config)
            }
        }
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return TemuShopLeaderBoardSyncRecover()
    }

    override fun createSyncPage(): SyncPage {
        return BaseLeaderBoardPageFactory.getTemuShopSyncPage(getSyncPageId())
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing or non-map CHOOSE_PARAMS entry gives an empty map, so every field below falls
        // back to its default or to an empty string.
        val savedParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        onSetIndustryData(savedParams)
        mHostType = savedParams.getStringValue("hostType")
            .takeIf { it.isNotBlank() } ?: "1"
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shop_type",
            if (mHostType == "0") "本土店铺" else "跨境店铺"
        )
        // 解析 minScore 和 maxScore 参数
        val minScoreNum = savedParams.getStringValue("minScore")
        val maxScoreNum = savedParams.getStringValue("maxScore")
        mMinScoreNum = minScoreNum
        mMaxScoreNum = maxScoreNum
        // 更新评分筛选项的显示
        val priceText = PricePopManager.getPriceText(minScoreNum, maxScoreNum)
        mChooseItemListAdapter.updateChooseItemValue(30, priceText)
        val startDate = savedParams.getStringValue("startDate")
        // An empty saved date falls back to getDefaultDate.
        mDate = startDate.takeIf { it != "" } ?: getDefaultDate()
        setDateContent(mDate.replace("-", "."))
        val requestParams = HashMap<String, Any?>().apply {
            putAll(savedParams)
            this["endDate"] = startDate
        }
        // setRequest writes the restored fields into "otherParams".
        setRequest(requestParams)
    }

    override fun onSetIndustryData(extraParams: Map<String, Any?>) {
        val rootCategoryId = extraParams["rootCategoryId"] as? String ?: ""
        val categoryIdList = extraParams["categoryIdList"] as? List<List<String>>
        // The selection is replaced only when the category list or the root id differs, which
        // saves a needless display-name update. A missing rootCategoryId counts as "" and a
        // missing list as null.
        if (!compareTwoList(mSelectOriginIds, categoryIdList) || mIndustryId != rootCategoryId) {
            mSelectOriginIds = categoryIdList
            //根据选择行业赋值mIndustryId
            mIndustryId = rootCategoryId
            updateIndustryDisplayName(6)
        }
    }

    override fun setRequest(extraParams: Map<String, Any?>) {
        // Built from the fields, not from extraParams, with startDate and endDate both set to
        // mDate.
        val otherParams = mapOf(
            "industry" to mSelectOriginIds,
            "startDate" to mDate,
            "endDate" to mDate,
            "hostType" to mHostType,
            "minScore" to mMinScoreNum,
            "maxScore" to mMaxScoreNum
        )
        val params = mapOf(
            "otherParams" to otherParams
        )
        mOutFilterController.setFilterResult(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSwitchRegionEvent(event: TemuRegionSwitchEvent) {
        KhLog.e("leaderboard----> onSwitchRegionEvent $mTitle")
        mDataState.isRegionInvalid = true
        // Clearing the selection lets inflateIndustryData choose the new region's default. The
        // next lazyLoadData then takes the reset branch because isRegionInvalid is true.
        mSelectOriginIds = null
        mIndustryId = ""
        notifyDataChanged()
    }

    override fun getStyleList() {

    }

    /**
     * isFirstLoadData starts true, so the first lazyLoadData always loads categories; afterwards
     * only isRegionInvalid can trigger a reload.
     */
    class DataState {
        var isRegionInvalid = false
        var isFirstLoadData = true
    }
}
