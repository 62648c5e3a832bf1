/*
 * Lists the shelf-trend events for one product, with load-more turned off. The presenter gets
 * productId and platformType from the fragment arguments. When a page loads, the adapter's data is
 * replaced with the events, and the first page gets a header entry in front when it is not empty.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.GoodSkuShelvesAnalyzeBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsTrendListPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsShelfTrendAdapter

class GoodsShelfTrendListFragment : BaseListFragment<GoodSkuShelvesAnalyzeBean.Event, GoodsTrendListPresenter>() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Both ids are set on the presenter in initVariables, so they are in place for the data
        // requests it makes.
        mPresenter.mProductId = arguments?.getString("productId") ?: ""
        mPresenter.mPlatformType = arguments?.getString("platformType") ?: ""
        // Turns paging off; the list is meant to show the events as a single page.
        mConfig.enableLoadMore = false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<GoodSkuShelvesAnalyzeBean.Event, *> {
        return GoodsShelfTrendAdapter()
    }

    /**
     * Left empty, so items have no click handling.
     */
    override fun setAdapterListener() {

    }

    override fun setEmptyView() {
        super.setEmptyView()
        // Replaces the empty view's title text and does nothing if the empty view or the TextView
        // is missing.
        mAdapter?.emptyView?.findViewById<TextView>(R.id.mTvNoPictureTitle)?.text="暂无动态"
    }

    /**
     * Replaces whatever the base class put in the adapter. For page 1 with 3 events the adapter
     * gets 4 items with the TYPE_HEADER entry first. An empty or null page 1 gives an empty list,
     * and later pages get no header.
     */
    override fun onGetDataListSuc(pageNo: Int, result: List<GoodSkuShelvesAnalyzeBean.Event>?) {
        super.onGetDataListSuc(pageNo, result)
        val targetList = mutableListOf<GoodSkuShelvesAnalyzeBean.Event>()
        if (pageNo == 1 && !result.isNullOrEmpty()) {
            targetList.add(GoodSkuShelvesAnalyzeBean.Event(entityType = GoodSkuShelvesAnalyzeBean.Event.TYPE_HEADER))
        }
        if (result != null) {
            targetList.addAll(result)
        }
        mAdapter?.setNewData(targetList)
    }


}
