/*
 * Builds the filter bar for a blogger list with two entries: an industry entry and a sort entry
 * that opens a rank popup. createSubFragment hands the child list the presenter from getPresenter.
 * onOuterChooseItemClick sends a click to the selector that matches the item's type. Picking a
 * rank updates the sort entry's label and passes the item to mOutFilterController.
 * getDefaultBundle gives the child its starting "otherParams", built from whichever rank item
 * matches getDefaultSort.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import android.view.View

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.impl.IRankGenerator
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

abstract class BaseBloggerListFragment : BaseSocialMediaFilterFragment(), IRankGenerator {
    private val defaultSort = "最近更新"
    protected val mCategoryList = mutableListOf<FirstItem>()
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    abstract fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>?
    override fun createSubFragment(): BaseFragment {
        return BloggerSubListFragment().apply {
            // The child gets a presenter only when getPresenter returns non-null; otherwise it is
            // returned without one.
            this@BaseBloggerListFragment.getPresenter()?.let { setChildPresenter(it) }
        }
    }

    open fun onInflateIndustryData() {

    }

    protected fun inflateIndustryData() = onInflateIndustryData()

    override fun initWidget() {
        super.initWidget()
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 6, ""))
        // The sort entry's label starts as getDefaultSort, so a subclass that overrides that
        // method changes both this label and the rank preselected in the popup.
        chooseItems.add(ChooseItem("排序", 7, getDefaultSort(), icon = getString(R.string.icon_rank)))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Only types 6 and 7 have a branch; clicks on entries of any other type do nothing here.
        when (chooseItem.type) {
            6 -> showIndustrySelector(filterAnchorView, chooseItem.type)
            7 -> showSortSelector(filterAnchorView, chooseItem.type)
        }
    }

    abstract fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int)

    private fun showSortSelector(filterAnchorView: View, chooseItemType: Int) {
        // The popup is built on the first open only, so the callback keeps the chooseItemType from
        // that first call, and later opens reuse the same instance.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), getRankModel().getRankList(getRankDataSourceType())).setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                override fun onRankListDismiss() {
                    // Folds the sort entry back when the popup closes, however it was closed.
                    mChooseItemListAdapter.foldChooseItem(chooseItemType)
                }

                override fun onItemClick(item: RankChildItem) {
                    // The entry label is updated before the controller acts on the chosen item.
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, item.name)
                    mOutFilterController.onSortItemClick(item)
                }

            })
            // Marks the default as selected so the popup agrees with the label set in
            // injectChooseItem.
            mRankManagerDelegate.setSelectItemName(getDefaultSort())
        }
        mRankManagerDelegate.showRank(filterAnchorView)
    }

    protected open fun getDefaultSort(): String = defaultSort

    abstract fun setDefaultSortParams(otherParams: HashMap<String, Any>, it: RankChildItem)

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        fragment?.apply {
            val map = HashMap<String, Any>()
            // Scans the children of every group and skips groups whose value is null. Each child
            // named like the default calls setDefaultSortParams on the same map, so a later match
            // can overwrite an earlier one's keys. If nothing matches, an empty map is still sent.
            getRankModel().getRankList(getRankDataSourceType()).forEach {
                it.value?.forEach {
                    if (it.name == getDefaultSort()) {
                        setDefaultSortParams(map, it)
                    }
                }
            }
            setFilterResult("otherParams", map)
        }
    }

}
