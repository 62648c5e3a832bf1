/*
 * Gives the list adapter's load-more footer its layout, home_page_quick_view_load_more, and the
 * ids of its loading, failed and end views, which the library switches between as the load state
 * changes.
 */
package com.talravel.crossborder.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.talravel.crossborder.R

/**
 * 列表加载更多的底部视图（加载中 / 加载失败 / 没有更多）。
 */
class HomeLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.home_page_quick_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
