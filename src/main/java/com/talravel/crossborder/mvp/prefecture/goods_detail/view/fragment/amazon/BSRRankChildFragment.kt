/*
 * Shows one BSR rank list as a horizontally scrolling grid with a segment indicator under it. The
 * rank type and the list come from the arguments in initVariables. initWidget then sets the three
 * column headers and builds the RecyclerView and its adapter. lazyLoadData hands the list to the
 * adapter and sizes the indicator to one segment per column of five items. mAdapter is created in
 * initWidget, so that call must run before lazyLoadData.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.adapter.BSRRankInfoAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.RecyclerViewScroller
import kotlinx.android.synthetic.main.fragment_bsr_rank_child.*

class BSRRankChildFragment : BaseFragment() {

    // Argument keys, filled in by BSRRankRootFragment when it creates each child.
    companion object {
        const val EXTRA_RANK_TYPE = "extra_rank_type"
        const val EXTRA_RANK_LIST = "extra_rank_list"
    }

    private lateinit var mRankType: BSRRankType

    private var mRankList: MutableList<GoodsDetailBean.RankInfoItem> = mutableListOf()

    private lateinit var mAdapter: BSRRankInfoAdapter

    // Rows per column in the horizontal grid, and the divisor used to count indicator segments.
    private val mDataSpanCount = 5

    override fun initVariables() {
        super.initVariables()
        // A missing type falls back to NEWST; a name that matches no constant makes valueOf throw.
        mRankType = BSRRankType.valueOf(arguments?.getString(EXTRA_RANK_TYPE)
            ?: BSRRankType.NEWST.name)
        // Without a list, mRankList stays empty and the empty view shows once data is loaded.
        arguments?.getParcelableArrayList<GoodsDetailBean.RankInfoItem>(EXTRA_RANK_LIST)
            ?.let { mRankList.addAll(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bsr_rank_child
    }

    override fun initWidget() {
        super.initWidget()
        // The header texts depend on the rank type; the row data is laid out the same way for
        // both.
        when (mRankType) {
            BSRRankType.NEWST -> {
                tvColumn1.text = "榜单名称"
                tvColumn2.text = "最新排名"
                tvColumn3.text = "更新日期"
            }
            BSRRankType.TOP -> {
                tvColumn1.text = "榜单名称"
                tvColumn2.text = "最高排名"
                tvColumn3.text = "对应日期"
            }
        }

        initDataRv()
    }

    private fun initDataRv() {
        // attachToRecyclerView throws if a fling listener is already set, so the snap helper is
        // attached only once.
        if (mRvList.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(mRvList)
        }
        // Scrolling drives mIndicatorView, whose segment count is set in onShowSkuVolume.
        mRvList.addOnScrollListener(RecyclerViewScroller(mIndicatorView))
        mRvList.layoutManager = GridLayoutManager(mContext, mDataSpanCount, RecyclerView.HORIZONTAL, false)
        mAdapter = BSRRankInfoAdapter()
        mAdapter.setEmptyView(initEmptyView())
        // The empty view stays off until data arrives, so the error layout does not flash before
        // lazyLoadData.
        mAdapter.isUseEmpty(false)
        mRvList.adapter = mAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onShowSkuVolume(mRankList)
    }

    private fun initEmptyView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_goods_error, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(220F))
        return view
    }

    private fun onShowSkuVolume(items: List<GoodsDetailBean.RankInfoItem>) {
        mAdapter.isUseEmpty(true)
        mAdapter.setNewData(items)
        var dataSize = mAdapter.data.size
        // This is ceiling division. For example, 12 items give 12/5 = 2 plus 1 for the remainder,
        // so 3 segments; 10 items give 2, and 0 items give 0.
        val indicatorSize = dataSize / mDataSpanCount + if (dataSize % mDataSpanCount > 0) 1 else 0

        // With zero segments or one, the indicator is hidden because there is nothing to page
        // through.
        mIndicatorView.changeVisibleState(indicatorSize > 1)
        mIndicatorView.setSegmentSize(indicatorSize)
    }
}
