/*
 * Builds the filter bar for e-commerce list screens, with a horizontal row of outer choose items,
 * a horizontal quick-filter row and a "more" filter button, each filled or enabled by subclass
 * hooks. initWidget sets up these three pieces. Clicks go either to abstract handlers or to the
 * sort popup. Sort choices are stored in mOutFilterController under "otherParams", and choices
 * from the more-filter sheet are stored under "filter". The nested controller passes each sort
 * pick to the child fragment when that fragment is an OnFilterChangeListener.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_base_e_business_filter_layer.*

/**
 * 电商筛选页面的 封装
 */
abstract class BaseEBusinessFilterFragment<T : BaseContract.BasePresenter<*>> : BaseOuterFilterInjectFragment<T>() {

    // Name of the sort that is applied first; it seeds "otherParams" and is preselected in the
    // sort popup, so it should match a name rankModel knows for rankDataSourceType.
    protected open val defaultSort: String = "最近更新"

    /**
     * 排序选项模型
     */
    abstract val rankModel: BaseRankModel
    // Passed to rankModel both to look up the default sort and to build the popup's rank list.
    abstract val rankDataSourceType: String

    /**
     * 外层列表
     */
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter

    /**
     * quick layout
     */
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter

    // Created on the first showSortSelector call and reused afterwards, so its callbacks are set
    // only once.
    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    override fun getLayoutId(): Int =
        R.layout.fragment_base_e_business_filter_layer
    override fun getFilterLayoutResId(): Int =
        0

    // The controller inflates mFilterViewStub itself and handles sort picks from the popup.
    override fun createOutFilterController(): OutFilterController {
        return BaseEBusinessOutFilterController(this)
    }

    override fun initWidget() {
        super.initWidget()

        initOutFilterRv()
        initQuickFilterRv()
        initMoreFilterView()
    }

    protected open fun initQuickFilterRv() {
        val rvQuickLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = rvQuickLayoutManager

        mQuickFilterAdapter = QuickFilterAdapter()
        // With no item animator, updated quick-filter items redraw without change animations.
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        mQuickFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val quickFilterItem = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            onQuickFilterItemClick(quickFilterItem, position)
            rvQuickLayoutManager.scrollToCenter(position, view)
        }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        val quickFilterList = mutableListOf<QuickFilterItem>()
        // The hook fills the list in place; the default adds nothing, which leaves the quick row
        // empty.
        injectQuickFilterItemList(quickFilterList)
        mQuickFilterAdapter.setNewData(quickFilterList)
    }

    open protected fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter

        val chooseItemList = mutableListOf<ChooseItem>()
        // Subclasses supply the initial, unselected outer items through this hook.
        injectChooseItem(chooseItemList)
        mChooseItemListAdapter.setNewData(chooseItemList)

        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            val item = mChooseItemListAdapter.getItem(position)
            item?.let {
                onOuterChooseItemClick(mRvFilterList, it)
            }
            // Runs even when getItem returns null, so the row still scrolls to the tapped
            // position.
            mRvFilterList.scrollToPosition(position)
        }
    }

    private fun initMoreFilterView() {
        // A blank filter name hides the button and registers no click listener, so the more-filter
        // sheet cannot open.
        if (getFilterName().isBlank()) {
            mFilterView.changeVisibleState(false)
        } else {
            mFilterView.changeVisibleState(true)
            mFilterView.setOnClickListener {
                onShowMoreFilterFragment()
            }
        }
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // 排序条件 默认
        val defaultRank = rankModel.getRankValueByName(defaultSort, rankDataSourceType)
        mOutFilterController.setFilterResult("otherParams",
                mapOf("sortType" to defaultRank?.type, "sort_name" to defaultRank?.name))
    }

    /**
     * 处理 +更多
     */
    open protected fun onShowMoreFilterFragment() {

        // On apply, the callback runs the onSetFilterData hook, stores params under "filter", and
        // then refreshes the badge count from mFilterFragment.
        val moreFilterFragment = mFilterFragment.setFilterData(filterRequestParams)
        { params ->
            onSetFilterData(params)
            mOutFilterController.setFilterResult("filter", params)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }

        // The filter name also serves as the fragment tag.
        moreFilterFragment.show(childFragmentManager, getFilterName())
    }

    open protected fun onSetFilterData(map: Map<String, Any?>) {

    }

    // Defaults to an empty map, so the sheet opens with no preset request parameters.
    open protected val filterRequestParams: Map<String, Any>
        get() = emptyMap()
    /**
     * 外层未选中的item的内容
     */
    abstract fun injectChooseItem(chooseItems: MutableList<ChooseItem>)

    /**
     * 点击了某个集合 属性
     */
    abstract fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem)

    /**
     * 点击了快捷筛选
     */
    abstract fun onQuickFilterItemClick(item: QuickFilterItem, position: Int)

    protected fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // The callbacks capture chooseItemType from this first call; later calls with a different
        // type still update and fold the item type captured here.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), rankModel.getRankList(rankDataSourceType))
                    .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                        override fun onItemClick(item: RankChildItem) {
                            // Writes the picked name into the outer item's label before the
                            // controller stores the sort.
                            mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
                            mOutFilterController.onSortItemClick(item)
                        }

                        override fun onRankListDismiss() {
                            // Dismissing the popup folds the outer item back, whether or not a
                            // sort was picked.
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    })
            mRankManagerDelegate.setSelectItemName(defaultSort)
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    open class BaseEBusinessOutFilterController(fragment: BaseFragment) : OutFilterController(fragment) {

        override fun inflateFilterLayout() {
            mFilterViewStub.inflate()
        }

        override fun onSortItemClick(item: RankChildItem) {
            // When mChildFragment does not implement OnFilterChangeListener, the cast yields null
            // and the sort pick is not forwarded.
            val onFilterChangeListener = mChildFragment as? OnFilterChangeListener
            onFilterChangeListener?.setFilterResult("otherParams", mapOf("sortType" to item.type, "sort_name" to item.name))
        }
    }
}
