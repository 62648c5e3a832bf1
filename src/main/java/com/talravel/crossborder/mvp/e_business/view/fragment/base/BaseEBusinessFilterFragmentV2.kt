/*
 * Base fragment for e-business list screens that builds a filter bar with four parts: a horizontal
 * row of outer choose items, a sort selector, a horizontal quick-filter row and a "more filter"
 * entry. initWidget wires these parts in order. Subclasses supply the rank model, the data source
 * type, the choose items and the click handlers. Sort picks and more-filter results go through
 * mOutFilterController under the "otherParams" and "filter" keys. getDefaultBundle seeds the
 * default sort under "otherParams" too, so it is set before any pick. The rank popup delegate is
 * built on the first expand and reused after that.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_base_e_business_filter_layer_v2.*

abstract class BaseEBusinessFilterFragmentV2<T : BaseContract.BasePresenter<*>> :
    BaseOuterFilterInjectFragment<T>() {

    // Adapter for the outer choose-item row. Anyone can read it, but only this class or subclasses
    // can replace it. initOutFilterRv creates it.
    lateinit var mChooseItemListAdapter: ChooseItemListAdapter
        protected set

    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // Built lazily in showSortSelector and guarded with isInitialized, so the popup is generated
    // only once.
    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    //默认排序类型名
    protected open fun getDefaultSort():String = "最近更新"

    override fun getLayoutId(): Int = R.layout.fragment_base_e_business_filter_layer_v2
    override fun getFilterLayoutResId(): Int = 0

    // Controller that inflates the filter stub directly and forwards sort picks to the child
    // fragment.
    open class BaseEBusinessOutFilterController(
        fragment: BaseFragment
    ) : OutFilterController(fragment) {

        override fun inflateFilterLayout() {
            mFilterViewStub.inflate()
        }

        /**
         * Has no body, so no height is set on the stub here.
         */
        override fun setFilterViewStubHeight() {

        }

        /**
         * The pick reaches the child only when it implements OnFilterChangeListener. Otherwise the
         * safe cast gives null and the pick is dropped. The keys match the ones getDefaultBundle
         * writes.
         */
        override fun onSortItemClick(item: RankChildItem) {
            (mChildFragment as? OnFilterChangeListener)
                ?.setFilterResult(
                    "otherParams",
                    mapOf(
                        Pair("sortType", item.type),
                        Pair("sort_name", item.name),
                    )
                )
        }

    }

    override fun createOutFilterController(): OutFilterController =
        BaseEBusinessOutFilterController(this)

    // The superclass setup runs first. Each init call after it wires one part of the layout.
    override fun initWidget() {
        super.initWidget()
        initOutFilterRv()
        initSortView()
        initQuickFilterRv()
        initMoreFilterView()
    }

    private fun initSortView() {
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback{
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {

            }
        })
        //初始化排序View
        mSvSort.setContent(getDefaultSort())
    }

    protected open fun initQuickFilterRv(){
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = mLayoutManager
        mQuickFilterAdapter = QuickFilterAdapter()
        // With no animator, item updates redraw without change animations.
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        mQuickFilterAdapter.setOnItemClickListener { _, view, position ->

            val mItem = mQuickFilterAdapter.getItem(position) ?:return@setOnItemClickListener

            // A disabled item stops here, so neither the subclass handler nor the centering scroll
            // runs.
            if(isInterceptClickCallback(mItem)) return@setOnItemClickListener

            onQuickFilterItemClick(mItem, position)
            mLayoutManager.scrollToCenter(position, view)
        }
        // The adapter is bound before data is set. The list stays empty unless
        // injectQuickFilterItemList is overridden to fill it.
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    // Returns true, which blocks the click, only when the item is disabled. The tip is shown only
    // if it has text. For example, enable=false with a blank disableTip blocks the click silently.
    open fun isInterceptClickCallback(item: QuickFilterItem):Boolean {
        if(item.enable.not()){
            if(item.disableTip.isNotBlank()){
                ToastUtils.showToast(item.disableTip)
            }
            return true
        }
        return false
    }

    protected open fun initOutFilterRv(){
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(getOutFilterRvLayoutId())
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val list = mutableListOf<ChooseItem>()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)
        // The row scrolls to the tapped position even when getItem returns null and no handler
        // runs.
        mChooseItemListAdapter.setOnItemClickListener { _, view, position  ->
            mChooseItemListAdapter.getItem(position)?.also {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    private fun initMoreFilterView(){
        // A blank filter name hides the entry and never attaches the click listener.
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
            return
        } else {
            mFilterView.changeVisibleState(true)
            mFilterView.setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    protected open fun onShowMoreFilterFragment() {
        // When the sheet returns a map, the subclass hook runs first. The map then goes to the
        // controller under "filter", and the badge is updated with the selected count. The filter
        // name is used as the fragment tag.
        mFilterFragment.setFilterData(getFilterRequestParams()) {
            onSetFilterData(it)
            mOutFilterController.setFilterResult("filter", it)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    protected open fun onSetFilterData(map:Map<String, Any>) {

    }

    protected open fun getFilterRequestParams():Map<String,Any>{
        return mapOf()
    }

    protected open fun showSortSelector(filterAnchorView:View){
        // The popup is created only on the first expand. Later expands reuse it and only refresh
        // the selection before showing it.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), getRankModel().getRankList(getRankDataSourceType())).setOnRankStateCallback(object :RankManagerDelegate.OnRankStateCallback{
                override fun onItemClick(item: RankChildItem) {
                    // Order on a pick: the controller forwards the sort to the child, then the
                    // label shows the picked name, then the subclass hook runs.
                    mOutFilterController.onSortItemClick(item)
                    mSvSort.setContent(item.name)
                    onSortItemClick(item)
                }

                override fun onRankListDismiss() {
                    mSvSort.shrink()
                }

            })
            // Highlights the default sort in the popup at first.
            mRankManagerDelegate.setSelectItemName(getDefaultSort())
        }
        updateRankSelect()
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    protected open fun onSortItemClick(item: RankChildItem){

    }

    protected open fun updateRankSelect(){

    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Finds the default sort by its name in this data source. If no match is found, both map
        // values are null but are still sent.
        val filterValue = getRankModel().getRankValueByName(getDefaultSort(), getRankDataSourceType())
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                Pair("sortType", filterValue?.type),
                Pair("sort_name", filterValue?.name),
            )
        )
    }

    abstract fun getRankModel():BaseRankModel

    abstract fun getRankDataSourceType():String

    abstract fun injectChooseItem(chooseItems: MutableList<ChooseItem>)

    // The default adds no items, which leaves the quick-filter row empty.
    open protected fun injectQuickFilterItemList(filterItemList:MutableList<QuickFilterItem>){

    }

    abstract fun onQuickFilterItemClick(item: QuickFilterItem, position: Int)

    abstract fun onOuterChooseItemClick(filterAnchorView:View, it: ChooseItem)

    // Item layout for the outer choose-item row. Subclasses can override it to change how items
    // look.
    protected open fun getOutFilterRvLayoutId() = R.layout.adapter_choose_item_normal

}
