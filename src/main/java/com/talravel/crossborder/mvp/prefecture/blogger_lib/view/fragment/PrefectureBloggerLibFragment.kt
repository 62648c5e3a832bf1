/*
 * Builds an abstract blogger-library screen with an outer filter bar: a sort dropdown, a
 * horizontal row of choose items that open industry and shop-status popups, a quick-filter row,
 * and an optional full filter sheet. Each selection is written into mOutFilterController with
 * setFilterResult under "otherParams" or "filter". Industry state lives in mIndustryId and
 * mCategoryList; lazyLoadData fills the list asynchronously, and the industry popup and label read
 * it later. quickSyncParams saves and syncs the current parameters, and onSyncRecoverParams
 * rebuilds the industry id and filter map from them. Subclasses supply the platform, rank model,
 * category key and quick-filter handling.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment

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
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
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

abstract class PrefectureBloggerLibFragment : BaseOuterFilterFragment() {

    abstract val platformType: String
    abstract val rankModel: BaseRankModel
    abstract val rankDataSourceType: String
    abstract val categoryKeyType: CategoryDataSource.EBusinessKeyType
    // Looked up by name in rankModel for the first sort params and in resetRank. If it matches no
    // entry in the rank list for rankDataSourceType, sortType and sort_name are sent as null.
    protected open val defaultSort: String = "最新上架"
    // Overwritten in lazyLoadData: cleared when the default industry may be unrestricted,
    // otherwise set to the first category that is not the unlimited item.
    protected var mDefaultIndustryName: String = "女装"
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter
    // Empty until the category callback in lazyLoadData runs. The industry popup maps a clicked
    // position back into this list, so the labels it shows must keep this list's order.
    protected var mCategoryList: ArrayList<FirstItem> = arrayListOf()
    // Empty means no industry filter; quickSyncParams then leaves categoryIdList out.
    protected var mIndustryId: String = ""
    private lateinit var mIndustrySelector: SimpleRankPopupManager
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    private lateinit var mBloggerShopPopupManager: SimpleRankPopupManager

    /**
     * 请求筛选接口的的公共参数
     */
    protected open val filterRequestParams: Map<String, Any>
        get() = mapOf("platformType" to platformType)

    /**
     * 是否支持默认行业不限，默认支持不限，需要关闭时外部重写该接口
     */
    protected open fun isSupportDefaultIndustryUnLimit(): Boolean = true

    // Hook for subclasses to add quick-filter chips, called once from initQuickFilterRv before the
    // adapter receives the list.
    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {}

    override fun getFilterLayoutResId(): Int = 0

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@PrefectureBloggerLibFragment) {
            /**
             * Sort changes go straight to the child fragment as sortType and sort_name, and only
             * when the child implements OnFilterChangeListener; otherwise the click has no effect
             * here.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams", mapOf(
                        "sortType" to item.type,
                        "sort_name" to item.name
                    )
                )
            }

            override fun setFilterViewStubHeight() {
            }

            override val layoutId: Int
                get() = R.layout.fragment_prefecture_shop_lib_filter
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Top padding equals the parent's top content height, falling back to 0 when the parent is
        // not an IPrefectureRootHandler.
        mView?.setPadding(0, (parentFragment as? IPrefectureRootHandler)?.getTopContentHeight() ?: 0, 0, 0)
        initSortView()
        // Must run before anything calls mChooseItemListAdapter, since that lateinit adapter is
        // created inside initOutFilterRv.
        initOutFilterRv()
        initQuickFilterRv()
        initMoreFilterView()
    }

    private fun initSortView() {
        // Expanding opens the rank popup; shrinking needs no work because the popup's dismiss
        // callback shrinks the view.
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {

            }
        })
        mSvSort.setContent(defaultSort)
    }

    // Restores the default sort on the view, the rank popup and the params, rebuilds the choose
    // items from injectChooseItem so their shown values are blank, and reselects the first shop
    // option. The isInitialized checks are needed because both popups are built only on first
    // open. mIndustryId is left as it is.
    protected fun resetRank() {
        mSvSort.setContent(defaultSort)
        val item = rankModel.getRankValueByName(defaultSort, rankDataSourceType)
        if (::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        // item is null when defaultSort is not in the rank list; the nulls are then passed as map
        // values.
        mOutFilterController.setFilterResult(
            "otherParams", mapOf(
                "platformType" to platformType,
                "sortType" to item?.type,
                "sort_name" to item?.name
            )
        )
        val newData = arrayListOf<ChooseItem>()
        injectChooseItem(newData)
        mChooseItemListAdapter.setNewData(newData)
        if (::mBloggerShopPopupManager.isInitialized) {
            mBloggerShopPopupManager.setSelect(0)
        }
    }

    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    // Builds the rank delegate on first open with defaultSort preselected, then reuses it. A
    // picked item updates the sort view text and goes through
    // mOutFilterController.onSortItemClick, which the controller above sends to the child
    // fragment.
    protected fun showSortSelector(filterAnchorView: View) {
        if (!::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate
                .generateRank(requireContext(), rankModel.getRankList(rankDataSourceType))
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onItemClick(item: RankChildItem) {
                        mSvSort.setContent(item.name)
                        mOutFilterController.onSortItemClick(item)
                    }

                    override fun onRankListDismiss() {
                        mSvSort.shrink()
                    }
                })
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val newData = arrayListOf<ChooseItem>()
        injectChooseItem(newData)
        mChooseItemListAdapter.setNewData(newData)
        // Dispatches by item type to onOuterChooseItemClick, then scrolls the tapped item into
        // view; a null item only scrolls.
        mChooseItemListAdapter.setOnItemClickListener { adapter, view, position ->
            val chooseItem = mChooseItemListAdapter.getItem(position)
            chooseItem?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    // Types 6 and 31 are the keys that onOuterChooseItemClick switches on and that
    // updateChooseItemValue and foldChooseItem address, so subclasses overriding this must keep
    // both in step.
    open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("带货行业", 6))
        chooseItems.add(ChooseItem("是否开通店铺", 31))
    }

    open fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        // Types other than 6 and 31 open nothing here.
        when (it.type) {
            6 -> {
                showGoodsCategorySelector(filterAnchorView, it.type)
            }
            31 -> {
                showBloggerShopPopWindow(filterAnchorView, it.type)
            }
        }
    }

    protected open fun initQuickFilterRv() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = layoutManager
        mQuickFilterAdapter = QuickFilterAdapter()
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // A null item returns early; otherwise the subclass handles the click and the chip is
        // scrolled to the center.
        mQuickFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            onQuickFilterItemClick(item, position)
            layoutManager.scrollToCenter(position, view)
        }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val filterItemList = arrayListOf<QuickFilterItem>()
        injectQuickFilterItemList(filterItemList)
        mQuickFilterAdapter.setNewData(filterItemList)
    }

    abstract fun onQuickFilterItemClick(item: QuickFilterItem, position: Int)

    private fun initMoreFilterView() {
        //没有更多筛选名称时隐藏筛选入口
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
            return
        }
        mFilterView.changeVisibleState(true)
        mFilterView.setOnClickListener {
            onShowMoreFilterFragment()
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

    }

    // Opens the filter sheet with filterRequestParams. On confirm the chosen map is copied into a
    // mutable map, handed to the subclass, stored under "filter", and the filter entry's badge
    // shows the selected count.
    protected open fun onShowMoreFilterFragment() {
        mFilterFragment
            .setFilterData(filterRequestParams) {
                val map = it.toMutableMap()
                onSetFilterData(map)
                mOutFilterController.setFilterResult("filter", map)
                mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
            }.show(childFragmentManager, getFilterName())
    }

    abstract fun onSetFilterData(map: Map<String, Any?>)

    // Builds the shop-status popup once from an ordered label map whose values are null, true and
    // false, and preselects the first row. Tapping a row marks it, shows its label on the choose
    // item (blank for the unlimited label) and sends haveShop. Dismissing the window folds the
    // choose item.
    private fun showBloggerShopPopWindow(view: View, chooseItemType: Int) {
        if (!::mBloggerShopPopupManager.isInitialized) {
            val data = linkedMapOf<String, Boolean?>(
                Pair("不限", null), Pair("只看开通店铺达人", true), Pair("只看未开通店铺达人", false)
            )
            mBloggerShopPopupManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mBloggerShopPopupManager.setSelect(position)
                    val name = adapter.getItem(position) ?: ""
                    // The first label maps to null, so the elvis turns it into "" and haveShop is
                    // sent as an empty string; true and false pass through unchanged.
                    val haveShop = data[name] ?: ""
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, if (name.checkIsUnLimit()) "" else name)
                    mOutFilterController.setFilterResult(
                        "otherParams", mapOf(
                            "haveShop" to haveShop
                        )
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                }
            })
            mBloggerShopPopupManager.setAdapterData(arrayListOf<String>().also { it ->
                it.addAll(data.keys)
            })
            mBloggerShopPopupManager.setSelect(0)
        }
        mBloggerShopPopupManager.showPopupWindow(view)
    }

    // The popup is built once with a 300dp max height. Every opening reloads labels from
    // mCategoryList and reselects the entry matching mIndustryId, so categories that arrive after
    // the first open still show. Picking position p sets mIndustryId to mCategoryList[p].id, sends
    // it as "industry", refreshes the label and syncs the params.
    protected open fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!::mIndustrySelector.isInitialized) {
            mIndustrySelector = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mIndustryId = mCategoryList[position].id
                    mOutFilterController.setFilterResult(
                        "otherParams", mapOf(
                            "industry" to mIndustryId
                        )
                    )
                    updateIndustryDisplayName(type)
                    mIndustrySelector.setSelect(position)
                    quickSyncParams()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(type) }
                }
            })
            mIndustrySelector.mMaxHeight = AppUtils.dp2px(300f)
        }
        mIndustrySelector.showPopupWindow(anchorView)
        val list = mCategoryList.map { it.displayName }
        mIndustrySelector.setAdapterData(list)
        // Gives -1 when no category has the current id, and that -1 is passed on to setSelect.
        val index = mCategoryList.indexOfFirst { it.id == mIndustryId }
        mIndustrySelector.setSelect(index)
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureShopListSyncPage(getSyncPageId())
    }

    // Nests the id as a list of lists, so mIndustryId "12" becomes [["12"]]. The controller's
    // filter params are added afterwards and overwrite any key of the same name. Params are saved
    // before being synced.
    override fun quickSyncParams() {
        val params = mutableMapOf<String, Any?>()
        if (mIndustryId.isNotEmpty()) {//补充行业筛选参数，为了过滤不限的情况（不限时没有id）
            val list = listOf(mIndustryId)
            params["categoryIdList"] = listOf(list)
        }
        mOutFilterController.filterParams?.let {
            params.putAll(it)
        }
        saveParams(params)
        syncParams(params)
    }

    // Reverses quickSyncParams: the industry id is the first element of the first inner list under
    // categoryIdList, so [["12"]] gives "12". A missing key or empty lists give "".
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        val chooseParams = (params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>) ?: emptyMap()
        mIndustryId = ((chooseParams["categoryIdList"] as? List<*>)
            ?.firstOrNull() as List<*>?)?.firstOrNull() as String? ?: ""

        updateIndustryDisplayName(6)
        val searchParam = hashMapOf<String, Any?>()
        mOutFilterController.filterParams?.let {
            searchParam.putAll(it)
        }
        // The controller's current filter params form the base; recovered choose params override
        // them, except categoryIdList and null values, which are dropped.
        val currentFilterParams = chooseParams.filter {
            val key = it.key
            key != "categoryIdList" && it.value != null
        }
        searchParam.putAll(currentFilterParams)
        // The subclass gets the unfiltered choose params, categoryIdList included.
        onSetFilterData(chooseParams)
        // Industry and filter map are applied together in one setFilterResult call.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to mIndustryId),
                "filter" to searchParam
            )
        )
    }

    // Finds the category matching mIndustryId through IndustrySelectorManager and shows its
    // display name on the choose item, or a blank value when that name is the unlimited one.
    protected open fun updateIndustryDisplayName(type: Int) {
        val industry = IndustrySelectorManager
            .getOriginCategorySingleSelectNum(mCategoryList, listOf(listOf(mIndustryId)))
        mChooseItemListAdapter.updateChooseItemValue(type, if (industry.displayName.checkIsUnLimit()) "" else industry.displayName)
    }

    // Seeds the default sort params, the same values resetRank sends.
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        val item = rankModel.getRankValueByName(defaultSort, rankDataSourceType)
        mOutFilterController.setFilterResult(
            "otherParams", mapOf(
                "platformType" to platformType,
                "sortType" to item?.type,
                "sort_name" to item?.name
            )
        )
    }

    // Starts false and is set to true only after categories load and the default industry is
    // resolved in lazyLoadData.
    protected val mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs when the category data is ready: it refills mCategoryList, resolves the default
        // industry, refreshes the label, flips the load condition and sends the industry.
        CategoryDataSource.preLoadEBusinessCategory(categoryKeyType, platformType) {
            mCategoryList.clear()
            mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(categoryKeyType, platformType))
            if (isSupportDefaultIndustryUnLimit()) {
                // With unlimited allowed, only the name is cleared; any existing mIndustryId is
                // kept.
                mDefaultIndustryName = ""
            } else {
                mDefaultIndustryName = mCategoryList.filterNot { it.isUnLimitItem() }.firstOrNull()?.displayName ?: ""
                // Keeps an id already set, for example one restored by onSyncRecoverParams;
                // otherwise it takes the id of the first non-unlimited category, or "" when none
                // exists.
                if (mIndustryId.isEmpty()) {
                    mIndustryId = IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)?.id ?: ""
                }
            }
            updateIndustryDisplayName(6)
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    "industry" to mIndustryId
                )
            )
        }
    }

}
