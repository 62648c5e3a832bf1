/*
 * Shows blogger packs in a two-column grid on top of the shared list fragment, and opens a pack's
 * detail screen when a cell is tapped. The base class drives the setup hooks: dependency injection
 * fills the presenter, the view is attached to it, and then the layout manager, spacing
 * decoration, adapter and click listener are created. The list type marks this as a normal list
 * for the base class.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.presenter.BloggerPackListPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerPackDetailActivity
import com.talravel.crossborder.mvp.social_media.view.adapter.BloggerPackAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class BloggerPackListFragment : BaseListFragment<BloggerPackBean, BloggerPackListPresenter>() {


    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }


    override fun initVariables() {
        super.initVariables()
        // The 4 dp top padding is used only when the config has not already turned padding on, so
        // a caller's own padding setting is kept.
        if (!mConfig.paddingIsEnable) {
            mConfig.apply {
                rvTopDpPadding = 4
            }
        }

    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two items per row, so each pack fills half the width.
        return GridLayoutManager(requireContext(), 2)
    }

    override fun createItemDecoration(): RecyclerItemDecoration {
        // The second argument is 5 dp converted to pixels for the current screen density.
        return RecyclerItemDecoration(
            73,
            AppUtils.dp2px(5f),
        )
    }

    override fun setAdapterListener() {

        // The safe cast and early return skip the tap when the position has no BloggerPackBean
        // behind it.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item =
                (mAdapter?.getItem(position) as? BloggerPackBean)
                    ?: return@setOnItemClickListener
            // A null id or title is passed on as an empty string, so the detail screen always gets
            // non-null arguments.
            BloggerPackDetailActivity.start(
                requireContext(),
                item.id ?: "",
                item.title ?: ""
            )
        }
    }

    override fun createAdapter(): BaseQuickAdapter<BloggerPackBean, *> {
        return BloggerPackAdapter()
    }

    override fun getListType(): ListType {
        return ListType.NORMA_LIST
    }
}
