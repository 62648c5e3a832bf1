/*
 * Shows one SKU analysis table for a product in a horizontal grid of five rows, filled column by
 * column, with a segment indicator for the columns. Arguments select the metric, the ranking type
 * and the grouping dimension, along with the product, platform and date range. The product and
 * platform go to the presenter during setup. The dates are held locally and copied to the
 * presenter just before each request in lazyLoadData. The presenter returns results through
 * onShowSkuVolume, and the notify methods change the dates or the dimension before calling
 * notifyDataChanged.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.impl.GoodsSkuChildAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuChildAnalyzePresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsSkuInfoAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.RecyclerViewScroller
import kotlinx.android.synthetic.main.fragment_sku_analyze_child.*

/**
 * SKU分析子Fragment
 */
open class SkuAnalyzeChildFragment :
    BaseInjectLazyLoadFragment<GoodsSkuChildAnalyzePresenter>(),
    GoodsSkuChildAnalyzeContract.View {

    companion object {
        const val EXTRA_SKU_TYPE = "extra_sku_type"
        const val EXTRA_ANALYZE_TYPE = "extra_analyze_type"
        const val EXTRA_SKU_DIMENSION_TYPE = "extra_sku_dimension_type"
    }

    // This is the number of rows in the horizontal grid and the divisor for indicator segments in
    // onShowSkuVolume.
    private val mDataSpanCount = 5
    private lateinit var mSkuType: SkuType
    private lateinit var mAnalyzeType: SkuAnalyzeType
    private lateinit var mSkuDimensionType: SkuDimension

    private var mStartDate = ""
    private var mEndDate = ""

    private lateinit var mAdapter: GoodsSkuInfoAdapter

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
        // valueOf throws IllegalArgumentException when the string is not an exact constant name.
        // Only a missing argument falls back to the defaults VOLUME, HOT_SALE and SKU.
        mSkuType =
            SkuType.valueOf(arguments?.getString(EXTRA_SKU_TYPE) ?: SkuType.VOLUME.name)
        mAnalyzeType =
            SkuAnalyzeType.valueOf(
                arguments?.getString(EXTRA_ANALYZE_TYPE) ?: SkuAnalyzeType.HOT_SALE.name
            )
        mSkuDimensionType =
            SkuDimension.valueOf(
                arguments?.getString(EXTRA_SKU_DIMENSION_TYPE) ?: SkuDimension.SKU.name
            )

        // These four read plain string keys rather than the EXTRA_ constants.
        mPresenter.mProductId = arguments?.getString("productId") ?: ""
        mPresenter.mPlatformType = arguments?.getString("platformType") ?: ""
        mStartDate = arguments?.getString("startDate") ?: ""
        mEndDate = arguments?.getString("endDate") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        initDataRv()
        refreshColumnTitleName()
    }

    fun refreshColumnTitleName() {
        // Only the COMMENT metric renames the third column; for other metrics the layout's own
        // text stays.
        if (mSkuType == SkuType.COMMENT) {
            mSkuAnalyzeTitle.findViewById<TextView>(R.id.tvColumn3).text = "评价数/占比"
        }

        // The tvSkc label follows the dimension, but notifySkuDimensionChanged does not call this
        // method.
        tvSkc.text =
            when (mSkuDimensionType) {
                SkuDimension.SKU -> "SKU"
                SkuDimension.COLOR -> "颜色"
                SkuDimension.SIZE -> "尺码"
                else -> "SKU"
            }
    }

    private fun initDataRv() {
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set, so
        // a snap helper is attached only when none exists.
        if (mRvList.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(mRvList)
        }
        mRvList.addOnScrollListener(RecyclerViewScroller(mIndicatorView))

        // In a horizontal grid the span count is the number of rows, so items fill columns of five
        // from left to right.
        mRvList.layoutManager = GridLayoutManager(mContext, mDataSpanCount, RecyclerView.HORIZONTAL, false)

        mAdapter = GoodsSkuInfoAdapter()
        mAdapter.setEmptyView(initEmptyView())
        mRvList.adapter = mAdapter
    }

    private fun initEmptyView(): View {
        // The view is inflated without a parent, so its layout params are set by hand to full
        // width and 220 dp high.
        val emptyView =
            LayoutInflater.from(activity as Context).inflate(R.layout.layout_goods_error, null)
        emptyView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.dp2px(220f)
            )
        return emptyView
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The dates reach the presenter only here, so a change made through notifyDateRangeChanged
        // affects only requests made through this path.
        mPresenter.startDate = mStartDate
        mPresenter.endDate = mEndDate
        mPresenter.getSkcAnalyzeList(mSkuType, mAnalyzeType, mSkuDimensionType)
    }

    override fun onShowSkuVolume(skuDataItems: List<SkuDataItem>) {
        mAdapter.setNewData(skuDataItems)

        // The segment count is the item count divided by 5, rounded up. For example, 12 items give
        // 2 plus 1 for the remainder, so 3 segments and a visible indicator. 5 items give 1
        // segment and 0 items give 0, and both hide the indicator.
        with(mAdapter.data.size) {
            var count = this / mDataSpanCount
            count += if (this % mDataSpanCount > 0) 1 else 0
            mIndicatorView.changeVisibleState(count > 1)
            mIndicatorView.setSegmentSize(count)
        }
    }

    fun notifyDateRangeChanged(startDate: String, endDate: String) {
        mStartDate = startDate
        mEndDate = endDate
        notifyDataChanged()
    }

    // Subclasses may override this method. The column titles are not refreshed here.
    open fun notifySkuDimensionChanged(skuDimension: SkuDimension) {
        mSkuDimensionType = skuDimension
        notifyDataChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sku_analyze_child
    }
}
