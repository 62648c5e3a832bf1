/*
 * Shows pattern themes as a two-column grid list, and a tap on an item opens its detail screen
 * using the item's id. BaseListFragment drives loading and list setup. This class supplies the
 * layout manager, the spacing decoration, the adapter and the click handling.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternThemeListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.PatternThemeDetailActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternThemeListAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class PatternThemeListFragment : BaseListFragment<PatternThemeListBean, ProxyPatternThemeListPresenter>() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // attachView goes through mPresenter, so it relies on the injection in initInject having
        // already set the presenter.
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The number 2 sets the column count of the grid.
        return GridLayoutManager(context, 2)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        // The spacing is given as 5dp, which is converted to pixels for the current screen
        // density.
        return RecyclerItemDecoration(100, AppUtils.dp2px(5f))
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            PatternThemeDetailActivity.start(
                requireContext(),
                item.id
            )
        }
    }

    /**
     * A long press does nothing.
     */
    override fun onItemLongClick(position: Int) {

    }

    override fun createAdapter(): BaseQuickAdapter<PatternThemeListBean, *> {
        return PatternThemeListAdapter()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }
}
