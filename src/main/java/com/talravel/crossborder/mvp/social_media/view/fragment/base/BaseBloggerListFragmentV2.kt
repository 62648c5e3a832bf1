/*
 * Builds a variant of the blogger-list filter bar: sorting moves into a separate SortView, and a
 * horizontal quick-filter row sits beside a single industry entry. initWidget wires the sort view
 * and fills the quick-filter row from injectQuickFilterItemList. Choosing a rank sets the sort
 * view's text, and the custom OutFilterController sends the generateSortParams result to the child
 * as "otherParams". getDefaultBundle sends the same kind of map for the default sort up front. The
 * filter dialog's result goes to the child as "filter" and then to onSetFilterData, and the badge
 * count is refreshed after both dialog results and quick-filter clicks.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.layout_recommend_filter_v2.*

abstract class BaseBloggerListFragmentV2 : BaseSocialMediaFilterFragment(), IRankGenerator {
    private val defaultSort = "最近更新"
    protected val mCategoryList = mutableListOf<FirstItem>()
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter
    abstract fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>?
    override fun createSubFragment(): BaseFragment {
        return BloggerSubListFragment().apply {
            // The presenter is attached only when getPresenter returns non-null.
            this@BaseBloggerListFragmentV2.getPresenter()?.let { setChildPresenter(it) }
        }
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            override fun setFilterViewStubHeight() {
                // Lets the filter stub size to its content. Nothing changes if the stub has no
                // layout params yet.
                mFilterViewStub.layoutParams?.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.apply {
                    setFilterResult("otherParams", generateSortParams(item))
                }
            }
        }
    }

    open fun onInflateIndustryData() {

    }

    protected fun inflateIndustryData() = onInflateIndustryData()

    override fun initWidget() {
        super.initWidget()
        // These run after the base setup. The sort view and the quick-filter row come from the
        // layout that getFilterLayoutResId returns.
        initSortView()
        initQuickFilterRv()
    }

    private fun initSortView() {
        // Expanding opens the rank popup anchored on the sort view. Shrinking needs no work here,
        // because the popup's dismiss callback shrinks the view itself.
        mSvSort.setOnDropDownCallback(object : SortView.OnDropDownCallback {
            override fun onExpand() {
                showSortSelector(mSvSort)
            }

            override fun onShrink() {

            }

        })
        // Shows the default sort name before the user opens the popup, matching the item later
        // preselected by setSelectItemName.
        mSvSort.setContent(getDefaultSort())
    }

    protected fun showSortSelector(filterAnchorView: View) {
        // Built lazily so getRankModel() and requireContext() are read only when the user first
        // expands the sort view. Later opens reuse the same instance.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), getRankModel().getRankList(getRankDataSourceType())).setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                override fun onRankListDismiss() {
                    // Returns the sort view to its collapsed state when the popup closes.
                    mSvSort.shrink()
                }

                override fun onItemClick(item: RankChildItem) {
                    // The label is set before the controller forwards the item's sort parameters
                    // to the child.
                    mSvSort.setContent(item.name)
                    mOutFilterController.onSortItemClick(item)
                }

            })
            mRankManagerDelegate.setSelectItemName(getDefaultSort())
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    abstract fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int)

    abstract fun generateSortParams(it: RankChildItem): Map<String, String>

    protected open fun getDefaultSort(): String = defaultSort

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        fragment?.apply {
            // Every child in every non-null group whose name equals getDefaultSort is merged in
            // with putAll, so a later match overwrites shared keys. With no match, an empty map is
            // still sent as "otherParams".
            val map = HashMap<String, String>()
            getRankModel().getRankList(getRankDataSourceType()).forEach {
                it.value?.forEach {
                    if (it.name == getDefaultSort()) {
                        map.putAll(generateSortParams(it))
                    }
                }
            }
            setFilterResult("otherParams", map)
        }
    }

    protected open fun initQuickFilterRv() {
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRvQuickFilter.layoutManager = manager
        mQuickFilterAdapter = QuickFilterAdapter()
        // Clearing the item animator means data changes redraw the row without item animations.
        mRvQuickFilter.itemAnimator = null
        mRvQuickFilter.adapter = mQuickFilterAdapter
        // Clicks on positions with no item are dropped. Otherwise the subclass hook runs first,
        // then the clicked chip is scrolled toward the centre of the row.
        mQuickFilterAdapter.setOnItemClickListener { _, view, position ->
            val item = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            onQuickFilterItemClick(item, position)
            manager.scrollToCenter(position, view)
        }
        mQuickFilterAdapter.bindToRecyclerView(mRvQuickFilter)
        // The list starts empty, and subclasses fill it through injectQuickFilterItemList before
        // setNewData shows it.
        val list = mutableListOf<QuickFilterItem>()
        injectQuickFilterItemList(list)
        mQuickFilterAdapter.setNewData(list)
    }

    protected open fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // By default a quick-filter click only refreshes the badge with the filter fragment's
        // selected count.
        mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
    }

    protected open fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {}

    override fun getChooseItemLayoutId(): Int {
        return R.layout.adapter_choose_item_normal_wrap_height
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_recommend_filter_v2
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Sorting is handled by the SortView, so only the industry entry is added to the
        // choose-item list.
        chooseItems.add(ChooseItem("行业", 6, "", "", false, executeAnim = false, showSelectNum = true))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            6 -> showIndustrySelector(filterAnchorView, chooseItem.type)
        }
    }

    override fun onShowMoreFilterFragment() {
        // Requires mFilterFragment to be a BaseFilterDialogFragment, because this cast throws for
        // any other type.
        val dialogFragment = mFilterFragment as (BaseFilterDialogFragment<*, *, *>)
        dialogFragment.setFilterData {
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.apply {
                setFilterResult("filter", it)
            }
            onSetFilterData(it)
            mFilterView.setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    // Does nothing by default. Subclasses can override it to react to the dialog's filter map
    // after the child has received it.
    protected open fun onSetFilterData(map: Map<String, *>) {

    }

}
