/*
 * Runs the site-detail leaderboard goods screen: it fetches the available boards, lets the user
 * pick a board, category, time range and sort, and writes each choice into mOutFilterController
 * under "otherParams" for the goods sub-fragment built in createSubFragment.
 * mCurrentLeaderBorderType is the shared switch: for "origin" most overrides take another branch
 * (category source, default time, date list, quick filters, cross-border support). lazyLoadData
 * only requests boards while mLeaderBorderMap is empty, and onGetSiteDetailLeaderBorderSuccess
 * then fills the map and selects the first board. Category loading ends in onCategoryLoadEnd,
 * which settles the industry selection and writes it as filter results.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.factory.goods.GoodsFragmentFactory
import com.talravel.crossborder.base.factory.goods.GoodsFragmentGenerateContext
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderSelectModel
import com.talravel.crossborder.mvp.e_business.model.SiteGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailGoodsLeaderBorderPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsLeaderBorderFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.SerializableLambda
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteDetailGoodsLeaderBorderFilterFragment : SiteDetailBaseFilterFragment(),
    SiteDetailActivity.OnPlatformTypeChangeListener {
    override
    /**
     * Returns the sync module id, so saved filter data and page sync use one key.
     */
    fun getDataSaveModuleId(): String = getSyncModuleId()

    /**
     * Holds the date list for the "origin" board only (see setDateManagerType): days 1..7 back,
     * with day 1 shown as "昨日", then "自定义", so 8 entries. For it = 3 the entry is
     * DateUtils.getDate(-3). The list is built once, when the fragment is constructed.
     */
    protected val mHotRecommendDateTimeList = ArrayList<String>().apply {
        (1..7).forEach {
            val date = DateUtils.getDate(-it)
            add(if (it == 1) "昨日" else date)
        }
        add("自定义")
    }

    override
    fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override
    fun initWidget() {
        super.initWidget()
        // 设置筛选列表的上边距
        (view!!.findViewById<RecyclerView>(R.id.mRvFilterList).layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // The safe cast on the line above means the 8dp margin is applied only when the list's
            // parent is a ConstraintLayout; otherwise nothing changes.
            topMargin = AppUtils.dp2px(8f)
        }
    }

    override
    fun preLoadEBusinessCategoryOrigin() {
        // The key comes from getOrignCategoryKey, so it depends on the board that is current when
        // this runs. The callback hides the loader, refills the origin list and then runs
        // onCategoryLoadEnd.
        showLoading()
        val orignCategoryKey = getOrignCategoryKey()
        CategoryDataSource.preLoadEBusinessCategory(
            orignCategoryKey,
            mPresenter.mPlatformType
        ) {
            hideLoading()
            // Cleared before addAll so a repeated load replaces the list instead of appending to
            // it. The third argument is true for every board except "origin".
            mOriginCategoryList.clear()
            mOriginCategoryList.addAll(
                CategoryDataSource.getEBusinessCategory(orignCategoryKey, mPresenter.mPlatformType, mCurrentLeaderBorderType != "origin")
            )
            onCategoryLoadEnd()
        }
    }

    protected override
    fun showGoodsCategorySelector(anchorView: View, type: Int) {
        // Only the "origin" board uses this single-select popup, created on first use and reused
        // afterwards; every other board falls through to the base selector.
        if (mCurrentLeaderBorderType == "origin") {
            if (mSingleIndustrySelector == null) {
                mSingleIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        // An origin pick drops the cross-border selection, clears all filters and
                        // then sends a result that has only the industry list and an empty filter
                        // map, so no old filter survives the switch.
                        mSelectIndustryIds = null
                        mSelectOriginIds = selectIds
                        clearAllFilter()
                        mOutFilterController.setFilterResult(
                            mapOf(
                                "otherParams" to mapOf("industry" to mSelectOriginIds),
                                "filter" to emptyMap<String, Any>()
                            )
                        )
                        mCategoryType = CategoryType.ORIGIN
                        updateIndustryDisplayName(type)
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Folds the chip again when the popup closes by any route, keeping the
                        // chip state in step with the popup.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {

                    }
                }, false)
            }
            val singleIndustrySelector = mSingleIndustrySelector!!
            // Data and selection are pushed on each show, so a reloaded mOriginCategoryList
            // appears. The default name is the first origin category's, or empty when the list is
            // empty, and the previous origin selection is restored.
            singleIndustrySelector.setAdapterData(emptyList(), mOriginCategoryList, CategoryType.ORIGIN)
            singleIndustrySelector.showPopupWindow(anchorView)
            singleIndustrySelector.setDefaultIndustry(
                mOriginCategoryList.firstOrNull()?.displayName.orEmpty(),
                CategoryType.ORIGIN
            )
            singleIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: emptyList())
            return
        }
        super.showGoodsCategorySelector(anchorView, type)
    }

    override
    fun onCategoryLoadEnd() {
        // CROSS_BORDER is the default and is overwritten for "origin". Non-origin boards redo
        // their selection only when none exists or the caller passed a "categoryList" path. The
        // path is removed from the arguments so it is applied once, even if this method runs again
        // after a reload.
        mCategoryType = CategoryType.CROSS_BORDER
        //判断跳转过来是否需要传递默认分类
        val categoryList = arguments?.getStringArrayList("categoryList")
        if (mCurrentLeaderBorderType == "origin") {
            mCategoryType = CategoryType.ORIGIN
            mIndustryId = mOriginCategoryList.getOrNull(0)?.id.orEmpty()
            // Origin selection is a nested list. For first origin id "12" it becomes [["12"]], the
            // same shape onOriginCategoryResult receives. An empty list yields [[""]].
            mSelectOriginIds = listOf(listOf(mIndustryId))
        } else if (mSelectIndustryIds == null || mSelectIndustryIds!!.isEmpty() || categoryList?.isNotEmpty() == true) {
            categoryList?.run {
                mSelectIndustryIds = IndustrySelectorManager.transformCategoryPathToSelectIdList(this, mCategoryList)
            }
            arguments?.remove("categoryList")
            // With no usable path, the default industry is found by name. With no match the id is
            // "", giving {"" -> {}}.
            if (mSelectIndustryIds.isNullOrEmpty()) {
                mIndustryId =
                    IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())?.id
                        ?: ""
                mSelectIndustryIds = mutableMapOf(mIndustryId to emptyMap())

            } else {
                // A path was converted, so mIndustryId comes from the name at the head of the
                // path.
                mIndustryId = IndustrySelectorManager.getIndustryItemByName(
                    mCategoryList,
                    categoryList?.get(0) ?: ""
                )?.id ?: ""
            }
        }
        // The default selection is always derived from getDefaultSelectIndustry in mCategoryList,
        // whatever the board or the current selection.
        mDefaultSelectIndustryIds = mutableMapOf((IndustrySelectorManager.getIndustryItemByName(
            mCategoryList,
            getDefaultSelectIndustry()
        )?.id
            ?: "") to emptyMap())
        updateIndustryDisplayName(1)
        // categoryType is written as "normal" or "origin" before setFragmentUpdate. The industry
        // entry follows, taking the nested origin list or the cross-border map to match
        // mCategoryType.
        mOutFilterController.setFilterResult(
            "otherParams",
            "categoryType",
            if (mCategoryType == CategoryType.CROSS_BORDER) "normal" else "origin"
        );
        setFragmentUpdate()
        mOutFilterController.setFilterResult(
            "otherParams",
            "industry",
            if (mCategoryType == CategoryType.ORIGIN) mSelectOriginIds else mSelectIndustryIds
        );
    }

    override
    fun updateIndustryDisplayName(type: Int) {
        // For "origin" the label is left alone until origin categories are loaded. It falls back
        // to "原站品类" when checkIsUnLimit accepts the name, and the chip count shows selectNum.
        if (mCurrentLeaderBorderType == "origin") {
            if (mOriginCategoryList.size == 0) {
                return
            }
            val originCategorySingleSelectNum = IndustrySelectorManager.getOriginCategorySingleSelectNum(
                mOriginCategoryList,
                mSelectOriginIds ?: emptyList()
            )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                if (originCategorySingleSelectNum.displayName.checkIsUnLimit()) {
                    "原站品类"
                } else {
                    originCategorySingleSelectNum.displayName
                },
                originCategorySingleSelectNum.selectNum.toString()
            )
            return
        }
        super.updateIndustryDisplayName(type)
    }

    override
    fun getDefaultTime(): String {
        // The default is "近30天" for non-origin boards and "昨日" for "origin". setDefaultTime and
        // the time chip text both read it.
        return if(mCurrentLeaderBorderType != "origin") "近30天" else "昨日"
    }

    override
    fun setDefaultTime() {
        // The sub-fragment's first-load gate is closed while dates change, then reopened only when
        // cross-border categories are loaded. For "近30天" the range is getDate(-30) to getDate(-1).
        // For "昨日" both ends are getDate(-1). Any other value changes no dates.
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        when (getDefaultTime()) {
            "近30天" -> {
                mStartDate = DateUtils.getDate(-30)
                mEndDate = DateUtils.getDate(-1)
                mOutFilterController.setFilterResult(
                    "otherParams",
                    mapOf(
                        "startDate" to DateUtils.getDate(-30),
                        "endDate" to DateUtils.getDate(-1)
                    )
                )
            }
            "昨日" -> {
                mStartDate = DateUtils.getDate(-1)
                mEndDate = DateUtils.getDate(-1)
                mOutFilterController.setFilterResult(
                    "otherParams",
                    mapOf(
                        "startDate" to DateUtils.getDate(-1),
                        "endDate" to DateUtils.getDate(-1)
                    )
                )
            }

        }
        mSubFragmentFirstLazyLoadDataCondition.update(mCategoryList.size > 0)
    }

    protected override
    fun checkIsSupportCrossboard(): Boolean {
        // Cross-border support is reported for every board except "origin".
        return mCurrentLeaderBorderType != "origin"
    }

    protected override
    fun onFragmentVisible() {
        super.onFragmentVisible()
        BuriedPointUtil.buriedPoint(context, "ecommerce_site_detail_rank_page", "电商-站点详情-站点榜单")
    }

    protected override
    fun lazyLoadData() {
        // 对排行榜进行配置，先请求接口，再刷新数据
        if (mLeaderBorderMap.isEmpty()) {
            mPresenter.getLeaderBorderList()
        } else {
            super.lazyLoadData()
        }
    }

    override
    fun getRankDataSourceType(): String {
            // The board type is part of the key, so "hotSale" and "hotComment" yield separate keys
            // such as "type_goods_leaderborder-hotSale".
            return "type_goods_leaderborder-$mCurrentLeaderBorderType"
        }

    protected override
    fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        // Picks the origin category source by board. It is read at each
        // preLoadEBusinessCategoryOrigin call, so a board switch before a reload changes the
        // source.
        return if (mCurrentLeaderBorderType == "origin") {
            CategoryDataSource.EBusinessKeyType.TYPE_SITE_DETAIL_HOT_RECOMMEND
        } else {
            CategoryDataSource.EBusinessKeyType.TYPE_SITE_DETAIL_HOT_SALE_ORIGIN
        }
    }

    override
    fun getDefaultRankName(): String {
            // onGetSiteDetailLeaderBorderSuccess uses this name to choose the default sort. Every
            // board other than "hotSale" and "hotComment", "origin" included, gets "默认".
            return when (mCurrentLeaderBorderType) {
                "hotSale" -> "本期销量最多"
                "hotComment" -> "本期评价最多"
                else -> "默认"
            }
        }

    override
    fun createSubFragment(): BaseFragment {
        // The child uses the current platform type. Its arguments are replaced by a fresh Bundle
        // before the config is put in. The config carries the same gate object that setDefaultTime
        // and the board switch update, so those updates reach the child.
        return GoodsFragmentFactory.obtainFragment(GoodsFragmentGenerateContext(mPresenter.mPlatformType, true)).apply {
            setChildPresenter(SiteDetailGoodsLeaderBorderPresenter())
            setEmptyFunction { this@SiteDetailGoodsLeaderBorderFilterFragment.OnEmptyListReturn(it) }
            setArguments(Bundle())
            val config = BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition as SerializableLambda
            }
            arguments?.putParcelable("extra_key_config", config)
            setISortReasonGenerate(SiteGoodsISortReasonGenerate())
            // The exposure event sends the exposed item count as a string under "itemCount".
            setExposureDataEvent {
                BuriedPointUtil.buriedPoint(
                    context,
                    "ecommerce_site_detail_rank_item_exposure",
                    "电商-站点详情-站点榜单-商品曝光",
                    mapOf("itemCount" to "$it")
                )
            }
            setClickEvent {
                BuriedPointUtil.buriedPoint(context, "ecommerce_site_detail_rank_item_clicked", "电商-站点详情-站点榜单-商品点击")
            }
        }
    }

    override
    fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // After base setup, the dialog gets a site-leaderboard item register, data fetcher and
        // params converter, which replace whatever the base set for those roles.
        mFilterFragment
            .setFilterItemRegister(SiteDetailGoodsLeaderBorderFilterItemRegister())
            .setDataFetcher(SiteDataFetcher())
            .setDataParamsConvert(SiteDetailGoodsParamsConvert())

    }

    override
    fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        // "origin" uses the same hot-recommend key as getOrignCategoryKey, and other boards use
        // TYPE_SITE.
        return if (mCurrentLeaderBorderType == "origin")
            CategoryDataSource.EBusinessKeyType.TYPE_SITE_DETAIL_HOT_RECOMMEND
        else
            CategoryDataSource.EBusinessKeyType.TYPE_SITE
    }

    override fun createPageSyncRecover(): BaseSyncRecover = BaseGoodsSyncRecover()

    override
    fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Chip order: the board chip (type 13) first, then the base items, then the time chip
        // (type 8) last, labelled e.g. "统计近30天". Types 13 and 8 are matched again in the click
        // handler and the board switch.
        chooseItems.add(ChooseItem("榜单类型", 13))
        super.injectChooseItem(chooseItems)
        chooseItems.add(ChooseItem("统计时间", 8, "统计${getDefaultTime()}"))
    }

    override
    fun setDateManagerType(type: Int) {
        if (mCurrentLeaderBorderType == "origin") {
            // "origin" shows the 8-entry recent-day list with type 21. Other boards show
            // mStaticsTimeList with the caller's type.
            mDatePopupManager.setAdapterData(mHotRecommendDateTimeList, 21)
        } else {
            mDatePopupManager.setAdapterData(mStaticsTimeList, type)
        }
    }

    /**************************************3.所有点击事件(DIFF)******************************************/
    override
    fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? SiteDetailActivity)?.shrinkAppBar()
        // The app bar shrinks at once, and all chip handling, the base handling included, runs 50
        // ms later. If mView is null no handling runs. Only type 13 also opens the board popup.
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            when (chooseItem.type) {
                13 -> {
                    showLeaderBorderManager(filterAnchorView, chooseItem.type)
                }
            }
        }, 50)

    }

    /**
     * 针对不同的榜单所对显示得item
     */
    protected lateinit var mLeaderBorderManagerDelegate: RankManagerDelegate

    protected fun showLeaderBorderManager(filterAnchorView: View, chooseItemType: Int) {
        // The popup is built once, from mLeaderBorderMap as it is on first open. Later opens reuse
        // it and only refresh the selected name.
        if (!::mLeaderBorderManagerDelegate.isInitialized) {
            mLeaderBorderManagerDelegate = RankManagerDelegate()
            mLeaderBorderManagerDelegate
                .generateRank(
                    requireContext(), SiteDetailLeaderBorderSelectModel.transListIntoRankMap(mLeaderBorderMap)
                )
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        // The chip label and rank name change first. Then every board is searched
                        // for a bean whose desc equals the item name and whose rankListType, as a
                        // string, equals item.type.
                        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
                        mCurrentRankName = item.name
                        mLeaderBorderMap.keys.forEach {
                            // The inner it is a bean and shadows the board key it.
                            if (mLeaderBorderMap[it]?.find {
                                    it.desc == item.name && "${it.rankListType}" == item.type
                                } != null) {
                                // Moving between two non-origin boards (e.g. hotSale to
                                // hotComment) only swaps rank and sort params. A move to or from
                                // "origin" takes the full reset in the else branch. Picking within
                                // the current board only updates rankListType.
                                if (mCurrentLeaderBorderType != it) {
                                    if (mCurrentLeaderBorderType != "origin" && it != "origin") {
                                        mCurrentLeaderBorderType = it
                                        // Called after the board type changes, so the default sort
                                        // belongs to the new board.
                                        val defaultRankBean = getDefaultRankBean()
                                        mOutFilterController.setFilterResult(
                                            "otherParams",
                                            mapOf(
                                                "rankListType" to item.type,
                                                "rankSortType" to defaultRankBean?.type,
                                                "sort_name" to defaultRankBean?.name
                                            )
                                        )
                                        view!!.findViewById<SortView>(R.id.mSvSort).setContent(
                                            defaultRankBean?.name.orEmpty())
                                    } else {
                                        mCurrentLeaderBorderType = it
                                        mCategoryList.clear()
                                        Log.d(
                                            "mCurrentLeaderBorderType",
                                            "mCurrentLeaderBorderType:$mCurrentLeaderBorderType/it:$it"
                                        )
                                        // Traced: mCategoryList was just cleared, so
                                        // setDefaultTime below calls update(0 > 0) and the gate
                                        // stays closed.
                                        mSubFragmentFirstLazyLoadDataCondition.update(false)
                                        if (it == "origin") {
                                            // The quick filter row is hidden for "origin".
                                            // injectQuickFilterItemList adds nothing for it, so
                                            // the rebuilt list is empty too.
                                            view!!.findViewById<RecyclerView>(R.id.mRvQuickFilter).visibility = View.GONE
                                        } else {
                                            view!!.findViewById<RecyclerView>(R.id.mRvQuickFilter).visibility = View.VISIBLE
                                        }
                                        mCurrentLeaderBorderType = it
                                        // Time defaults and the type-8 chip text are reset for the
                                        // new board before the filters are cleared and the rank
                                        // params are written with an empty bodyType.
                                        setDefaultTime()
                                        mChooseItemListAdapter.updateChooseItemValue(
                                            8,
                                            "统计${getDefaultTime()}"
                                        )
                                        val quickFilterList = ArrayList<QuickFilterItem>()
                                        injectQuickFilterItemList(quickFilterList)
                                        mQuickFilterAdapter.setNewData(quickFilterList)
                                        clearAllFilter()
                                        val defaultRankBean = getDefaultRankBean()
                                        mOutFilterController.setFilterResult(
                                            "otherParams",
                                            mapOf(
                                                "rankListType" to item.type,
                                                "rankSortType" to defaultRankBean?.type,
                                                "sort_name" to defaultRankBean?.name,
                                                "bodyType" to emptyList<Any>()
                                            )
                                        )
                                        view!!.findViewById<SortView>(R.id.mSvSort).setContent(
                                            defaultRankBean?.name.orEmpty())
                                    }
                                    // Clears mRankManagerDelegate, a separate field from
                                    // mLeaderBorderManagerDelegate, on both board-change paths.
                                    mRankManagerDelegate = null
                                    notifyDataChanged()
                                } else {
                                    mOutFilterController.setFilterResult(
                                        "otherParams",
                                        mapOf("rankListType" to item.type)
                                    )
                                }
                            }
                        }
                    }

                    override fun onRankListDismiss() {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                })

        }
        // The selection is reapplied on each open, so it follows mCurrentRankName even after the
        // board fetch has changed it.
        mLeaderBorderManagerDelegate.setSelectItemName(mCurrentRankName)
        mLeaderBorderManagerDelegate.showRank(filterAnchorView)
    }

    /****************************************4.页面数据实现***************************************/

    private val mLeaderBorderMap = HashMap<String, List<SiteDetailLeaderBorderBean>>()

    /**
     * This is the board until the fetch returns. After that it is the first key of the response.
     */
    private var mCurrentLeaderBorderType = "hotSale"

    private var mCurrentRankName = ""

    /**
     * Created lazily in showGoodsCategorySelector, and used only for "origin".
     */
    private var mSingleIndustrySelector: IndustrySelectorManager? = null

    override
    fun onGetSiteDetailLeaderBorderSuccess(bean: Map<String, List<SiteDetailLeaderBorderBean>>) {
        // The map is replaced, not merged. The first key, in the iteration order of the map passed
        // in, becomes the board. The first bean's desc sets the rank name and the type-13 chip,
        // and its rankListType and default sort type become filter results. An empty response only
        // clears the map.
        mLeaderBorderMap.clear()
        bean?.let { mLeaderBorderMap.putAll(it) }
        bean?.keys?.firstOrNull()?.let { it ->
            mCurrentLeaderBorderType = it
            bean[it]?.first()?.run {
                mCurrentRankName = this.desc.orEmpty()
                mChooseItemListAdapter.updateChooseItemValue(13, this.desc.orEmpty())
                mOutFilterController.setFilterResult(
                    "otherParams",
                    mapOf(
                        "rankListType" to this.rankListType,
                        "rankSortType" to getDefaultRankBean(getDefaultRankName())?.type.orEmpty()
                    )
                )
                notifyDataChanged()
            }
        }
    }

    override
    fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams",
            mapOf(
                "rankSortType" to item.type,
                "sort_name" to item.name
            )
        )
    }

    /******************************************6.同步页面**********************************************/
    override fun getSyncPageId(): String =
        "站点详情-全部榜单-$mPageId"

    override fun getFilterRequestParams(): Map<String, Any> {
        // currentLeaderBorderType goes in first, so the base params replace it if they carry the
        // same key.
        return HashMap<String, Any>().apply {
            put("currentLeaderBorderType", mCurrentLeaderBorderType)
            putAll(super.getFilterRequestParams())
        }
    }

    /**
     * The sync page id includes mPageId, so each page instance syncs under its own id.
     */
    override fun createSyncPage(): SyncPage = BaseGoodsPageFactory.getSiteDetailLeaderBorderSyncPage(getSyncPageId())

    override
    fun setPlatformType(platformType: String) {
        // A platform change empties the boards, so lazyLoadData refetches them for the new
        // platform.
        mPresenter.mPlatformType = platformType
        mLeaderBorderMap.clear()
        notifyDataChanged()
    }

    override
    fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The "大码" quick filter exists only for non-origin boards, so "origin" leaves the list
        // empty.
        if (mCurrentLeaderBorderType != "origin") {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码"
                )
            )
        }
    }

    override
    fun getFilterName(): String = "站点详情-榜单"
}
