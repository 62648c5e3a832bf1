/*
 * Drives a goods-library screen's outer filter bar: a sort dropdown, a horizontal list of choose
 * items for industry and publish time, a row of quick filters, and a "more filter" dialog. The
 * chosen industry ids, the publish date range and the sort are kept in fields and pushed into
 * mOutFilterController as "otherParams" or "filter" maps. quickSyncParams saves and syncs those
 * maps. initVariables sets the default dates before the widgets are built. lazyLoadData loads
 * categories, and onLoadCategoryFinished then applies the default industry and opens the child
 * fragment's first-load condition. Each popup manager is built on its first show, and subclasses
 * supply the platform, rank model, images and quick-filter click handling.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.frag_prefecture_goods_lib_filter.*

abstract class PrefectureGoodsLibFragment : BaseOuterFilterFragment() {

    // Built on the first expand in showSortSelector, which guards it with an isInitialized check.
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    // Set in initQuickFilterRv, which runs from initWidget; onSetFilterData and the date callback
    // use it, so they must not run before the widgets exist.
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // Null means no industry is chosen, and quickSyncParams then leaves out categoryIdList; the
    // first id of the first inner list becomes mIndustryId.
    protected var mSelectIndustryIds: List<List<String>>? = null
    protected open val defaultSort = "最新上架"
    // Set to the picked item's name on each sort selection.
    protected var mCurrentSelectSortName = defaultSort
    // An empty string means no bound; when both dates are blank the shelf-feature quick filter is
    // disabled.
    protected var mPublishStartDate: String = ""
    protected var mPublishEndDate: String = ""
    // Parsed into the start and end dates in initVariables and shown as the label of the
    // publish-time choose item.
    protected open var defaultDate = "近30天"

    protected lateinit var mDatePopupManager: DatePopManager
    protected lateinit var mIndustrySelector: IndustrySelectorManager
    // Applied in onLoadCategoryFinished only while no industry is selected; a blank name turns the
    // default off.
    protected open var mDefaultIndustryName = "女装"
    // Filled once from the first category load (addAll only runs while it is empty) and shared
    // with the industry selector and the display-name count.
    protected val mCategoryList = mutableListOf<FirstItem>()
    // First id of the first selected group, or "" when there is none.
    protected var mIndustryId: String = ""

    /**
     * 子 frag 控制首次加载数据是否拥有选品库的必要参数
     * */
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)
    // Request keys for the publish date range, used in otherParams and in the more-filter request
    // params; subclasses can rename them.
    protected open val mPublishTimeParamsKey = TimeParamsKey("startDate", "endDate")

    // The anonymous controller sends a sort pick straight to the child fragment as "otherParams",
    // with sortType and sort_name; if the child does not implement OnFilterChangeListener, nothing
    // is sent.
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@PrefectureGoodsLibFragment) {
            override fun setFilterViewStubHeight() {
            }

            override val layoutId: Int
                get() = R.layout.frag_prefecture_goods_lib_filter

            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams",
                    mapOf(
                        "sortType" to item.type,
                        "sort_name" to item.name
                    )
                )
            }

        }
    }

    override fun initVariables() {
        super.initVariables()
        // If the label cannot be parsed, both dates stay "", which means no range.
        DateParseHelper.getDateModel(defaultDate).also { dateModel ->
            mPublishEndDate = dateModel?.endDate ?: ""
            mPublishStartDate = dateModel?.startDate ?: ""
        }
    }

    override fun getFilterLayoutResId(): Int {
        return 0
    }

    override fun initWidget() {
        super.initWidget()
        // Pads the view below the parent's top content when the parent is an
        // IPrefectureRootHandler, and uses 0 otherwise.
        mView?.setPadding(0, (parentFragment as? IPrefectureRootHandler)?.getTopContentHeight() ?: 0, 0, 0)
        initTopImage()
        initSortView()
        initOutFilterRv()
        initQuickFilterRv()
        initMoreFilterView()
    }

    private fun initTopImage() {
        // Rounds the top image with a 12dp radius, converted to pixels.
        GlideUtil.loadResImage(requireContext(), getTopImageResId(), mIvTop, AppUtils.dp2px(12f).toFloat())
        mIvTopText.setImageResource(getTopImageTextResId())
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    // The sync page id reuses the filter name, which is also the tag of the more-filter dialog.
    override fun getSyncPageId(): String {
        return getFilterName()
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureGoodsListSyncPage(getSyncPageId())
    }

    private fun initSortView() {
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {
            }
        })
        // Shows the default sort label before the popup has ever been opened.
        mSvSort.setContent(defaultSort)
    }

    /**
     * 显示排序选择弹窗
     */
    protected open fun showSortSelector(
        filterAnchorView: View
    ) {
        // Rank data is generated only once, when the delegate is created; setSelectItemName marks
        // the default, and updateRankSelect runs before every show so subclasses can re-mark the
        // current item.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate().apply {
                generateRank(requireContext(), generateRankData())
                    .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                        override fun onItemClick(item: RankChildItem) {
                            // Records the name and updates the label first, then lets the
                            // controller forward the sort to the child fragment.
                            mCurrentSelectSortName = item.name
                            mSvSort.setContent(item.name)
                            mOutFilterController.onSortItemClick(item)

                        }

                        override fun onRankListDismiss() {
                            // Closing the rank list collapses the sort view back to its shrunk
                            // state.
                            mSvSort.shrink()
                        }
                    })
                setSelectItemName(defaultSort)
            }
        }
        updateRankSelect()
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    protected open fun updateRankSelect() {

    }

    // Rank entries come from the subclass's rank model, keyed by its data source type.
    protected open fun generateRankData(): Map<String, List<RankChildItem>> {
        return getRankModel().getRankList(getRankDataSourceType())
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal).apply {
            bindToRecyclerView(mRvFilterList)
        }.also {
            mRvFilterList.adapter = it
        }
        val chooseItems = mutableListOf<ChooseItem>()
        // Subclasses add to or replace the default items before the adapter receives them.
        injectChooseItem(chooseItems)
        mChooseItemListAdapter.setNewData(chooseItems)

        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.let { onOuterChooseItemClick(mRvFilterList, it) }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * 往[ChooseItemListAdapter]注入选中项目
     * */
    open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 1 opens the category selector and type 12 opens the date selector in
        // onOuterChooseItemClick; showSelectNum lets updateIndustryDisplayName show the selection
        // count.
        chooseItems.add(ChooseItem("行业", 1, showSelectNum = true))
        chooseItems.add(
            ChooseItem("上架时间", 12, "${defaultDate}上架")
        )
    }

    /**
     * 外部筛选项目点击事件回调
     * */
    open fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        // Any other type is ignored here, so subclasses that add items must override this method.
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
     * 初始化快捷筛选顶部布局
     * */
    protected open fun initQuickFilterRv() {
        // Kept in a local so the click handler can center the tapped chip.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = layoutManager
        mQuickFilterAdapter = QuickFilterAdapter().also {
            mRvQuickFilter.itemAnimator = null
            mRvQuickFilter.adapter = it
            // A null row is ignored; disabled rows are consumed by isInterceptClickCallback;
            // otherwise the subclass handles the click and the chip is scrolled to the center.
            it.setOnItemClickListener { _, view, position ->
                val row = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
                if (isInterceptClickCallback(row)) {
                    return@setOnItemClickListener
                }
                onQuickFilterItemClick(row, position)
                layoutManager.scrollToCenter(position, view)
            }
            it.bindToRecyclerView(mRvQuickFilter)
        }
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    /**
     * 给[QuickFilterAdapter]注入条目
     * */
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    // Merges the controller's filterParams after categoryIdList, so a same-named key in
    // filterParams wins; for example, with ids [["7"]] and filterParams {"bodyType":["L"]}, both
    // keys are saved and synced.
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any?>()
        mSelectIndustryIds?.also {
            params["categoryIdList"] = it
        }
        mOutFilterController.filterParams?.also {
            params += it
        }
        saveParams(params)
        syncParams(params)


    }

    /**
     * 快捷筛选栏的点击事件
     * */
    abstract fun onQuickFilterItemClick(
        item: QuickFilterItem,
        position: Int
    )

    // A disabled item shows its tip, if the tip is not blank, and consumes the click; an enabled
    // item passes through.
    open fun isInterceptClickCallback(item: QuickFilterItem): Boolean {
        if (!item.enable) {
            if (item.disableTip.isNotBlank()) {
                ToastUtils.showToast(item.disableTip)
            }
            return true
        }
        return false
    }

    private fun initMoreFilterView() {
        // A blank filter name hides the more-filter entry and attaches no listener, because that
        // name is also the dialog tag and the sync page id.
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
     * 显示更多筛选子fragment
     * */
    protected open fun onShowMoreFilterFragment() {
        // The dialog receives the current industry, dates and platform; on confirm, the
        // quick-filter state is updated first, then the result replaces "filter", the params are
        // synced, and the badge count is refreshed.
        mFilterFragment.setFilterData(getFilterRequestParams()) {
            val map = it.toMutableMap()
            onSetFilterData(map)
            mOutFilterController.setFilterResult("filter", map)
            quickSyncParams()
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(
            childFragmentManager,
            getFilterName()
        )
    }

    /**
     * 根据筛选结果同步快捷筛选栏的状态
     * */
    protected open fun onSetFilterData(map: Map<String, Any?>) {
        // Shows the shelf-feature label only when onSaleFlag is "1", and enables the item only
        // while both publish dates are set.
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_shelf_feature",
            if (map.getStringValue("onSaleFlag") == "1") "首次上架" else "",
            enable = mPublishStartDate.isNotBlank() && mPublishEndDate.isNotBlank()
        )
        // Shows the first bodyType entry as text, or clears the value when bodyType is missing or
        // not a list.
        mQuickFilterAdapter.setFilterItemValue(
            "site_item_large_size",
            (map["bodyType"] as? List<*>)?.firstOrNull()?.toString() ?: ""
        )
    }

    /**
     * 获取其他(更多筛选弹窗)的筛选请求参数
     * */
    protected open fun getFilterRequestParams(): Map<String, Any> {
        // A null industry selection is sent as an empty list; the dates can be empty strings.
        return mapOf(
            "categoryIdList" to (mSelectIndustryIds ?: emptyList<List<String>>()),
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
            "platformType" to getPlatformType()
        )
    }

    // The manager is created once, so getCustomDatePickerConfigParams is read only at that moment.
    protected fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        if (!this::mDatePopupManager.isInitialized) {
            mDatePopupManager = DatePopManager(
                this@PrefectureGoodsLibFragment,
                object : DatePopManager.OnPopManagerCallback {
                    // Updates the choose item's label and stores the range before branching; the
                    // branch is chosen by whether both dates are blank.
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)

                        mPublishStartDate = startDate
                        mPublishEndDate = endDate
                        mDatePopupManager.selectDate(startDate, endDate)
                        // With no range, the shelf-feature and new-color filters are cleared in
                        // both the quick row and the dialog, and then one setFilterResult writes
                        // the cleared dates and a "filter" map without onSaleFlag or newColor.
                        if (mPublishStartDate.isBlank() && mPublishEndDate.isBlank()) {
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_shelf_feature",
                                "",
                                enable = false
                            )
                            mFilterFragment.updateFilterItemValue(
                                "site_item_shelf_feature",
                                mutableMapOf("onSaleFlag" to "")
                            )
                            mFilterFragment.updateFilterItemValue(
                                "site_item_only_new_color_on_shelves",
                                mutableMapOf("newColor" to false)
                            )
                            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
                            mOutFilterController.setFilterResult { outParams ->
                                outParams["otherParams"] = mutableMapOf(
                                    mPublishTimeParamsKey.startKey to startDate,
                                    mPublishTimeParamsKey.endKey to endDate
                                )
                                val filterParams = mOutFilterController.filterParams?.toMutableMap()?.also { params ->
                                    params.remove("onSaleFlag")
                                    params.remove("newColor")
                                }
                                outParams["filter"] = (filterParams ?: emptyMap()).toNullValueMap().toMutableMap()
                            }
                        } else {
                            // Any range with at least one date set lands here: the shelf-feature
                            // item is shown again, re-checked from the controller's onSaleFlag,
                            // and enabled before the dates are pushed.
                            mQuickFilterAdapter.showFilterItemByUnionId("site_item_shelf_feature")
                            val checkValue =
                                if (mOutFilterController.filterParams?.getStringValue("onSaleFlag") == "1") "首次上架" else ""
                            mQuickFilterAdapter.setFilterItemValue(
                                "site_item_shelf_feature",
                                checkValue,
                                enable = true
                            )
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                mapOf(
                                    mPublishTimeParamsKey.startKey to startDate,
                                    mPublishTimeParamsKey.endKey to endDate
                                )
                            )
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Dismissing the date popup folds the matching choose item back.
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                },
                dateParams = getCustomDatePickerConfigParams()
            )
            inflatePublishTimeData()

        }
        // Each show re-selects the stored range, so the popup matches the current state.
        mDatePopupManager.selectDate(mPublishStartDate, mPublishEndDate)
        mDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * 提供自定义日期选择器的配置参数
     * 注意：参数的初始化设置将在 mDatePopupManager 的生命周期内永久存在
     * */
    open fun getCustomDatePickerConfigParams(): Map<String, String> {
        // An empty map keeps the picker's default configuration.
        return emptyMap()
    }

    protected open fun inflatePublishTimeData() {
        // Runs once, right after the date manager is created; subclasses can supply other date
        // options.
        mDatePopupManager.setAdapterDateType(12)
    }

    // Lets subclasses check whether the industry selector has been built yet.
    protected fun checkIndustryInit() = this::mIndustrySelector.isInitialized

    protected open fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!this::mIndustrySelector.isInitialized) {
            mIndustrySelector = IndustrySelectorManager(
                requireContext(),
                object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {

                    }


                    // An unchanged selection, by list equality, returns early and keeps all
                    // filters. Otherwise the more-filter values are reset, "filter" is emptied,
                    // the new industry is set, and the quick filters are recomputed from an empty
                    // map, which clears their values and enables shelf-feature only when dates
                    // exist. Then the label is updated and the params are synced.
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        val lastSelectIds = mSelectIndustryIds
                        mSelectIndustryIds = selectIds
                        if (mSelectIndustryIds == lastSelectIds) {
                            return
                        }
                        mIndustryId = mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: ""
                        mFilterFragment.resetAllFilterItemValue()
                        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
                        mOutFilterController.setFilterResult {
                            it["filter"] = mutableMapOf()
                            it["otherParams"] = mutableMapOf<String, Any?>().also {
                                it["industry"] = mSelectIndustryIds
                            }
                        }
                        onSetFilterData(emptyMap())
                        updateIndustryDisplayName(type)
                        quickSyncParams()
                    }
                },
                isMultiSelectAllowedInIndustry = isIndustryScopedSelectedCategory(),
                isShowEn = isIndustrySelectorShowEn()
            )
            // The category list is handed to the selector only when the selector is created.
            mIndustrySelector.setAdapterData(mCategoryList, false)
        }
        mIndustrySelector.showPopupWindow(anchorView)
        // The saved selection is applied after the popup is shown; a null selection is sent as an
        // empty list.
        mIndustrySelector.setOriginCategorySelect(mSelectIndustryIds ?: emptyList())
    }

    /**
     * 行业选择器是否规定选中不跨域site_name来选择 category
     * */
    protected open fun isIndustryScopedSelectedCategory(): Boolean {
        return true
    }

    /**
     * 行业是否显示英文且中文
     * */
    protected open fun isIndustrySelectorShowEn(): Boolean {
        return false

    }

    // Saved data shares the module id used for syncing.
    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    // When the restored category ids differ from the controller's industry, the more-filter values
    // are reset; otherwise the controller's current filters are carried over. Non-null restored
    // keys other than categoryIdList are then laid on top. For example, restored
    // {"onSaleFlag":"1"} with the same industry keeps the existing filters and sets onSaleFlag.
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        ((params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>) ?: emptyMap()).also { mapOf ->
            mSelectIndustryIds = mapOf["categoryIdList"] as? List<List<String>>
            val filterParams = hashMapOf<String, Any?>()
            if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                mIndustryId = mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: ""
                // Type 1 is the industry choose item injected by injectChooseItem.
                updateIndustryDisplayName(1)
                mFilterFragment.resetAllFilterItemValue()
            } else {
                mOutFilterController.filterParams?.also(filterParams::putAll)
            }
            filterParams.plus(mapOf.filterNot { (k, v) -> k == "categoryIdList" || v == null })
                .also { filterParams.putAll(it) }
            mFilterFragment.forceBatchUpdateFilterValue(filterParams.toNotNullValueMap())
            onSetFilterData(mapOf.toNotNullValueMap())
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
            mOutFilterController.setFilterResult(
                mapOf(
                    "otherParams" to mapOf(
                        "industry" to mSelectIndustryIds,
                    ),
                    "filter" to filterParams
                )
            )
        }
    }

    // An unlimited display name shows as empty, and counts above 99 are capped; for example, 120
    // selections show "99+".
    protected open fun updateIndustryDisplayName(type: Int) {
        val nameDesc = IndustrySelectorManager.getOriginCategorySelectNum(
            mCategoryList, mSelectIndustryIds ?: emptyList(), true
        )
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (nameDesc.displayName.checkIsUnLimit()) "" else nameDesc.displayName,
            if (nameDesc.selectNum > 99) "99+" else nameDesc.selectNum.toString()
        )
    }

    // Looks up the default sort entry by name; if it is not found, sortType and sort_name are sent
    // as null.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        val rankEntity = getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "sortType" to rankEntity?.type,
                "sort_name" to rankEntity?.name
            )
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Categories are preloaded for this key type and platform, and the cached list is read
        // inside the callback.
        CategoryDataSource.preLoadEBusinessCategory(getCategoryKeyType(), getPlatformType()) {
            CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType()).also {
                onLoadCategoryFinished(it)
            }
        }
    }

    protected open fun onLoadCategoryFinished(category: List<FirstItem>) {
        // Only the first non-empty load is kept; later results are ignored.
        if (mCategoryList.isEmpty()) {
            mCategoryList.addAll(category)
        }
        // The default industry applies only when nothing is selected yet; if the lookup fails,
        // mIndustryId stays "" and the selection stays unchanged.
        if (mSelectIndustryIds.isNullOrEmpty() && mDefaultIndustryName.isNotBlank()) {
            val industryItem = IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)
            mIndustryId = industryItem?.id ?: ""
            if (mIndustryId.isNotBlank()) {
                mSelectIndustryIds = listOf(listOf(mIndustryId))
            }
        }
        updateIndustryDisplayName(1)
        // Marks the category-dependent parameters as ready, which controls the child fragment's
        // first lazy data load.
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // Publishes the industry together with the date range so the child fragment's first
        // request carries them.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "industry" to mSelectIndustryIds,
                mPublishTimeParamsKey.startKey to mPublishStartDate,
                mPublishTimeParamsKey.endKey to mPublishEndDate
            )
        )
    }

    // Sent as platformType in the more-filter params and used as the category loading key.
    abstract fun getPlatformType(): String

    // Selects which rank list the rank model returns for both the popup and the default sort
    // lookup.
    abstract fun getRankDataSourceType(): String

    abstract fun getRankModel(): BaseRankModel

    abstract fun getTopImageResId(): Int

    abstract fun getTopImageTextResId(): Int

    // Key used to preload and read the category list in lazyLoadData.
    abstract fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType


}
