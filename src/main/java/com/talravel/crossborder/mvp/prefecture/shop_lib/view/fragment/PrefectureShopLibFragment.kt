/*
 * Abstract base for a shop-library list screen that builds an outer filter bar: a sort dropdown, a
 * horizontal row of choice chips with pop-up selectors, a quick-filter row and a "more filter"
 * dialog. The sort, chip pop-ups and dialog pass their choices to
 * mOutFilterController.setFilterResult under the "otherParams" or "filter" keys. Subclasses supply
 * the rank model, platform type, category key type, rank-list parameter name and quick-filter
 * handling. The selected category id lives in mIndustryId, which is shared by the category pop-up,
 * by quickSyncParams that saves it as a nested categoryIdList, and by onSyncRecoverParams that
 * reads it back. The category list arrives asynchronously in lazyLoadData, and until then
 * mCategoryList is empty.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment

import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.mvp.prefecture.shop_lib.impl.PrefectureShopLibContract
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.PrefectureShopLibFilterPresenter
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.fragment_prefecture_shop_lib_filter.*

/**
 * @Description: 店铺库列表基类
 *
 */
abstract class PrefectureShopLibFragment : BaseOuterFilterInjectFragment<PrefectureShopLibFilterPresenter>(), PrefectureShopLibContract.View{





    // The controller inflates the shop-library filter layout. A sort pick is handed straight to
    // mChildFragment as "otherParams" with sortType and sort_name. It is dropped if the child does
    // not implement OnFilterChangeListener.
    override fun createOutFilterController(): OutFilterController {
        return object :OutFilterController(this){
            override val layoutId: Int
                get() = R.layout.fragment_prefecture_shop_lib_filter

            /**
             * The empty body means the base implementation of this hook does not run for this
             * screen.
             */
            override fun setFilterViewStubHeight() {

            }

            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf("sortType" to item.type,"sort_name" to item.name))
            }
        }

    }


    // This delegate is created on the first expand of the sort view, so resetRank checks
    // isInitialized before touching it.
    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // This adapter is assigned in initOutFilterRv. Anything that uses it (resetRank, both pop-ups,
    // updateIndustryDisplayName) must run after initWidget.
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter

    // The label is used as the initial SortView text and as the preselected rank row. It is also
    // looked up by name for sortType, so a name missing from the rank list yields null sortType
    // and sort_name.
    protected open val  defaultSort : String =  "最新上架"

    override fun initVariables() {
        super.initVariables()
    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)

    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        // The top padding comes from the parent's reported content height. It falls back to 0 when
        // the parent is not an IPrefectureRootHandler or reports null.
        mView?.setPadding(0, ((parentFragment as? IPrefectureRootHandler)?.getTopContentHeight()?:0), 0, 0)
        // These steps create the lateinit adapters that later callbacks depend on.
        initSortView()
        initOutFilterRv()
        initQuickFilterRv()
        initMoreFilterView()

    }

    private fun initSortView() {
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {

                // Expanding opens the rank pop-up anchored on the sort view. Shrinking is driven
                // by the pop-up's dismiss callback rather than by onShrink.
                showSortSelector(mSvSort)
            }

            override fun onShrink() {

            }
        })
        mSvSort.setContent(defaultSort)
    }

    // Restores the default sort in the SortView, in the rank delegate if it exists, and in the
    // filter params. It rebuilds the chips from injectChooseItem and moves the shop-in-rank pop-up
    // back to row 0 ("不限"). mIndustryId is left as it is.
    protected fun resetRank(){
        mSvSort.setContent(defaultSort)
        val rankValueByName =  getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        if(::mRankManagerDelegate.isInitialized){
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        // platformType is sent with the sort, so a reset also re-applies the platform.
        mOutFilterController.setFilterResult("otherParams",
             mapOf(
                 "platformType" to getPlatformType(),
                 "sortType" to rankValueByName?.type,
                 "sort_name" to rankValueByName?.name,
        ))

        val list = mutableListOf<ChooseItem>()
        injectChooseItem(list)

        mChooseItemListAdapter.setNewData(list)
        if(::mShopInRankPopupManager.isInitialized){
            mShopInRankPopupManager.setSelect(0)
        }
    }

    /**
     * 排序
     */
    protected fun showSortSelector(filterAnchorView: View) {
        // The delegate is built once from the rank list available at first expand, and later calls
        // reuse it.
        if (!::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate =
                RankManagerDelegate()
            mRankManagerDelegate.generateRank(
                requireContext(),
                getRankModel().getRankList( getRankDataSourceType())
            )
                .setOnRankStateCallback(object :
                    RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        mSvSort.setContent(item.name)
                        // The label is updated locally, then the pick is routed through the
                        // controller override above.
                        mOutFilterController.onSortItemClick(item)

                    }

                    override fun onRankListDismiss() {
                        mSvSort.shrink()

                    }
                })
            // The default sort is preselected only when the delegate is first created.
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    abstract fun getRankModel():BaseRankModel

    abstract fun getRankDataSourceType():String

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A null animator means chip updates from updateChooseItemValue redraw without a change
        // animation.
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val list = mutableListOf<ChooseItem>()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)

        // The tapped chip is dispatched by its type, and then the row scrolls to it.
        mChooseItemListAdapter.setOnItemClickListener { _, _, i ->
            val item = mChooseItemListAdapter.getItem(i)
            item?.let {
                onOuterChooseItemClick(mRvFilterList,it)
            }
            mRvFilterList.scrollToPosition(i)
        }

    }

    // By default there is one chip: the category chip, with type 6 and its selection count shown.
    // Overrides can add a type 24 chip to reach the shop-in-rank pop-up.
    open fun injectChooseItem(chooseItems: MutableList<ChooseItem>){
        chooseItems+=ChooseItem("行业", 6, showSelectNum = true)
    }

    // Chip types other than 6 and 24 do nothing here.
    open fun onOuterChooseItemClick(filterAnchorView: RecyclerView,it:ChooseItem){
        when(it.type){
            6 -> {
                showGoodsCategorySelector(filterAnchorView,it.type)
            }
            24->{
                showShopInRankPopWindow(filterAnchorView,it.type)
            }
        }
    }

    protected open fun initQuickFilterRv(){
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = linearLayoutManager
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // The click is forwarded to the subclass, and then the tapped chip is centred in the row.
        mQuickFilterAdapter.setOnItemClickListener { _, view, i ->
            val item = mQuickFilterAdapter.getItem(i)
            item?.let {
                onQuickFilterItemClick(it, i)
                linearLayoutManager.scrollToCenter(i,view)
            }
        }
        // The row's data comes from injectQuickFilterItemList, so it is empty unless a subclass
        // fills it.
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    /**
     * 注入quickRv的数据列表
     */
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>){
    }

    abstract fun onQuickFilterItemClick(item: QuickFilterItem, position: Int)




    private fun initMoreFilterView() {
        // The button is hidden when getFilterName() is blank. Otherwise that name also serves as
        // the dialog's fragment tag.
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
        } else {
            mFilterView.changeVisibleState(true)
            mFilterView.setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
    }

    protected open fun onShowMoreFilterFragment() {
        // The dialog's result is copied into a mutable map and offered to onSetFilterData. It is
        // then pushed under "filter", and the button badge shows the dialog's selected count.
        mFilterFragment.setFilterData(getFilterRequestParams()) {
            val toMutableMap = it.toMutableMap()
            onSetFilterData(toMutableMap)
            mOutFilterController.setFilterResult("filter", toMutableMap)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    // By default the dialog receives only platformType.
    protected open fun getFilterRequestParams(): Map<String, Any>{
        return mapOf(
            "platformType" to getPlatformType()
        )
    }

    abstract fun onSetFilterData(it: Map<String, Any?>)

    abstract fun getPlatformType():String

    /**
     * 选择店铺入榜榜单
     */
    private lateinit var mShopInRankPopupManager: SimpleRankPopupManager
    // The pop-up is built once. The LinkedHashMap keeps insertion order, so its labels appear in
    // that order after the leading "不限" row.
    private fun showShopInRankPopWindow(view: View, chooseItemType: Int) {
        if (!::mShopInRankPopupManager.isInitialized) {
            val map = LinkedHashMap<String, String>().apply {
                put("Best sellers（热销榜）", "1")
                put("Most Repurchased（复购榜）", "12")
                put("New Arrivals（新品榜）", "4")
                put("Top Rated（热评榜）", "13")
            }
            mShopInRankPopupManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mShopInRankPopupManager.setSelect(position)
                    // Row 0 is "不限", which is not a map key, so value becomes "". Tapping row 2
                    // ("Most Repurchased（复购榜）") gives value "12".
                    val item = adapter.getItem(position) ?: ""
                    val value = map[item] ?: ""
                    mChooseItemListAdapter.updateChooseItemValue(
                        chooseItemType,
                        if (checkIsUnLimit(item)) "入榜店铺" else item
                    )
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf(getRankListType() to value.let { if (it.isEmpty()) null else value.split(",") })
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    // Closing the pop-up folds the chip that opened it.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            // Because "不限" is prepended, pop-up positions are one ahead of the map entries.
            val list = mutableListOf<String>()
            list.add("不限")
            list.addAll(map.keys)
            mShopInRankPopupManager.setAdapterData(list)
            mShopInRankPopupManager.setSelect(0)
        }
        mShopInRankPopupManager.showPopupWindow(view)
    }

    abstract fun getRankListType():String // 入榜参数type


    // This name is recomputed in the lazyLoadData callback and left empty when an unlimited
    // default is supported.
    protected var mDefaultIndustryName = "女装" //默认选中的分类数据
    // The list is filled by the lazyLoadData callback, and pop-up rows are built from it in the
    // same order.
    protected var mCategoryList = arrayListOf<FirstItem>() //所有分类
    // An empty string means no category id is set. In that case quickSyncParams omits
    // categoryIdList.
    protected var mIndustryId = ""//当前选中的分类

    /**
     * 分类
     */
    private lateinit var mIndustrySelector: SimpleRankPopupManager
    // The pop-up is built once, but its rows are refreshed from mCategoryList on every open, so
    // categories loaded later appear next time. A click indexes mCategoryList by pop-up position,
    // which relies on the rows matching list order. It then sends the industry, updates the chip
    // label and calls quickSyncParams.
    protected open fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!::mIndustrySelector.isInitialized) {
            mIndustrySelector = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mIndustryId = mCategoryList[position].id
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf("industry" to mIndustryId)
                    )
                    updateIndustryDisplayName(type)
                    mIndustrySelector.setSelect(position)
                    quickSyncParams()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

            })
            // The pop-up's height is capped at 300dp, converted to pixels.
            mIndustrySelector.mMaxHeight = AppUtils.dp2px(300f)
        }
        // The window is shown first, and its rows and selection are set right after.
        mIndustrySelector.showPopupWindow(anchorView)


        if (setIsShowEn()) {
            val listOf = mCategoryList.map {
                // A category whose enDisplayName is not empty is shown as its display name
                // followed by that English name in parentheses. An empty enDisplayName leaves the
                // display name alone.
                it.displayName + (if (it.enDisplayName.isEmpty()) "" else "(${it.enDisplayName})")
            }
            mIndustrySelector.setAdapterData(listOf)
        } else {
            mIndustrySelector.setAdapterData(mCategoryList.map { it.displayName })
        }
        // indexOfFirst gives -1 when mIndustryId matches no category, for example before
        // categories load.
        mIndustrySelector.setSelect(mCategoryList.indexOfFirst { it.id == mIndustryId })
    }

    protected open fun setIsShowEn() = true



    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    override fun getDataSaveModuleId(): String {
        // The save module id and the sync page id come from subclass-provided ids.
        return getSyncModuleId()
    }

    override fun createSyncPage(): SyncPage {

        return BaseGoodsPageFactory.getPrefectureShopListSyncPage(getSyncPageId())
    }

    override fun onGetStyleListSuc(list: List<BaseLabelSelectionDto>) {
        //空实现，不需要商品款式
    }

    override fun getFilterLayoutResId(): Int {
        return 0
    }

    // With mIndustryId "abc", params starts as categoryIdList = [["abc"]]. The outer filterParams
    // are added afterwards and override any equal key. The result is then both saved and synced.
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any?>()
        if (mIndustryId.isNotEmpty()) {
            params["categoryIdList"] = listOf(listOf(mIndustryId))
        }
        params += mOutFilterController.filterParams ?: mutableMapOf()
        saveParams(params)
        syncParams(params)
    }

    // This mirrors quickSyncParams. It takes the first element of the first list in categoryIdList
    // as mIndustryId, or "" when absent. It then merges the other non-null keys over the current
    // filter params and sends the industry and the filter together in one setFilterResult call.
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        val cateParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        mIndustryId = ((cateParams["categoryIdList"] as? List<*>)?.firstOrNull() as List<*>?)?.firstOrNull() as String? ?: ""
        // Type 6 is the category chip added by injectChooseItem.
        updateIndustryDisplayName(6)
        val filterParams = HashMap<String, Any?>().apply {
            putAll(mOutFilterController.filterParams ?: mutableMapOf())
        }
        val newFilterParams = mutableMapOf<String, Any?>()
        cateParams.forEach {
            if (it.key != "categoryIdList" && it.value != null) {
                newFilterParams[it.key] = it.value
            }
        }
        filterParams.putAll(newFilterParams)
        // The subclass receives the full recovered map, including categoryIdList.
        onSetFilterData(cateParams)
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to mIndustryId),
                "filter" to filterParams
            )
        )
    }

    protected open fun updateIndustryDisplayName(type:Int){
        // Looks up the display item for the single selected id. An unlimited item clears the
        // chip's value text.
        val industrySingleSelectNum = IndustrySelectorManager.getOriginCategorySingleSelectNum(mCategoryList, listOf(listOf(mIndustryId)))
        mChooseItemListAdapter.updateChooseItemValue(type, if (checkIsUnLimit(industrySingleSelectNum.displayName)) "" else industrySingleSelectNum.displayName)
    }

    // Seeds the default sort and platformType in the same way resetRank does.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        val rankValueByName =  getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        mOutFilterController.setFilterResult("otherParams",
            mapOf(
                "platformType" to getPlatformType(),
                "sortType" to rankValueByName?.type,
                "sort_name" to rankValueByName?.name,
            ))
    }

    // The flag starts false and is set to true once the category list has loaded in lazyLoadData.
    protected val  mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun lazyLoadData() {
        super.lazyLoadData()

        CategoryDataSource.preLoadEBusinessCategory(
            keyType = getCategoryKeyType(),
            platformType = getPlatformType()
        ) {
            // The list is replaced rather than appended, so repeated loads do not duplicate rows.
            mCategoryList.clear()
            mCategoryList.addAll(
                CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType())
            )

            // When an unlimited default is supported, the name stays empty and mIndustryId is not
            // filled in. Otherwise the first non-unlimited category becomes the default. It is
            // turned into an id only if no id was set yet, for example by onSyncRecoverParams.
            if(isSupportDefaultIndustryUnLimit()){
                mDefaultIndustryName = ""
            }else{
                mDefaultIndustryName = mCategoryList.filter {
                    !it.isUnLimitItem()
                }.firstOrNull()?.displayName ?: ""

                if(mIndustryId.isEmpty()){
                    mIndustryId =  IndustrySelectorManager.getIndustryItemByName(mCategoryList,mDefaultIndustryName)?.id ?:""
                }
            }

            updateIndustryDisplayName(6)

            // The load condition is marked met before the resolved industry is pushed to the
            // filter.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            mOutFilterController.setFilterResult("otherParams",
                mapOf(
                    "industry" to mIndustryId
                )
            )
        }
    }

    // Defaults to false, so a concrete category is preselected after loading.
    protected open fun isSupportDefaultIndustryUnLimit() = false

    abstract fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType




}
