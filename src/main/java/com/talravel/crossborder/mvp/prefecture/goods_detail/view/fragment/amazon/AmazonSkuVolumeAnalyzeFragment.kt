/*
 * Shows per-SKU, per-colour or per-size sales data for one product as a horizontal grid that snaps
 * page by page and has a page indicator. Arguments supply the dimension, product id, platform type
 * and date range. lazyLoadData pushes the dates into the presenter and requests the list for the
 * current dimension. The presenter answers through onShowSkuVolume, which sets the column titles,
 * fills the adapter and sizes the indicator. The notify methods store a new date range or
 * dimension and then call notifyDataChanged. Tapping an item's child view can open a site
 * switcher, and picking another platform reopens GoodsDetailActivity and finishes the current one.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.mvp.prefecture.goods_detail.adapter.AmazonGoodsSkuInfoAdapter
import com.talravel.crossborder.mvp.prefecture.goods_detail.impl.AmazonSkuVolumeAnalyzeContract
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.AmazonSkcShelfPlatform
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkuVolumeAnalyzePresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog.AmazonSwitchSiteDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IndicatorView
import com.talravel.crossborder.widget.RecyclerViewScroller

class AmazonSkuVolumeAnalyzeFragment : BaseInjectFragment<AmazonSkuVolumeAnalyzePresenter>(),
    AmazonSkuVolumeAnalyzeContract.View {

    /**
     * Span count of the horizontal grid, so each column holds up to five items; the page count in
     * onShowSkuVolume divides by the same value.
     */
    private val mDataSpanCount = 5

    private lateinit var mSkuDimensionType: SkuDimension
    private lateinit var mAdapter: AmazonGoodsSkuInfoAdapter

    private var mStartDate = ""
    private var mEndDate = ""

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_amazon_sku_volume_analyze

    override fun initVariables() {
        super.initVariables()

        // A missing argument falls back to SKU, but a string that is not a SkuDimension name makes
        // valueOf throw IllegalArgumentException.
        mSkuDimensionType = SkuDimension.valueOf(
            arguments?.getString("extra_sku_dimension_type")
                ?: SkuDimension.SKU.name
        )

        mPresenter.run {
            mProductId = arguments?.getString("productId") ?: ""
            mPlatformType = arguments?.getString("platformType") ?: ""
        }

        mStartDate = arguments?.getString("startDate") ?: ""
        mEndDate = arguments?.getString("endDate") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        initDataRv()
    }

    private fun initDataRv() {
        // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener is
        // already set, so the helper is attached only once per RecyclerView.
        if (requireView().findViewById<RecyclerView>(R.id.mRvList).onFlingListener == null) {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRvList))
        }
        requireView().findViewById<RecyclerView>(R.id.mRvList)
            .addOnScrollListener(RecyclerViewScroller(requireView().findViewById(R.id.mIndicatorView)))
        requireView().findViewById<RecyclerView>(R.id.mRvList).layoutManager =
            GridLayoutManager(mContext, mDataSpanCount, RecyclerView.HORIZONTAL, false)
        mAdapter = AmazonGoodsSkuInfoAdapter().apply {
            setEmptyView(initEmptyView())
            // Hidden until the first result arrives, so the error layout does not show while
            // loading.
            emptyView.visibility = View.INVISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.mRvList).adapter = mAdapter
        // Only AmazonSkcShelfPlatform entries under the "platform" key count; a missing key,
        // another type or an empty list opens nothing.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            ((item.otherParams["platform"] as? List<*>)
                ?.filterIsInstance<AmazonSkcShelfPlatform>() ?: emptyList())
                .takeIf { it.isNotEmpty() }
                ?.showPlatformSelector()
        }
    }

    private fun initEmptyView(): View {
        val emptyView =
            LayoutInflater.from(activity).inflate(R.layout.layout_goods_error, null)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = AppUtils.dp2px(220f)
        val lp = ViewGroup.LayoutParams(width, height)
        emptyView.layoutParams = lp
        return emptyView

    }

    /**
     * 切换站点
     */
    private fun List<AmazonSkcShelfPlatform>.showPlatformSelector() {
        val dailog = AmazonSwitchSiteDialog(supportActivity) {
            // Picking the platform already shown leaves the page as it is.
            if (it.platformType == mPresenter.mPlatformType) return@AmazonSwitchSiteDialog
            // A null platformType is passed as an empty string, and the current activity is
            // finished so Back does not return to the old detail page.
            GoodsDetailActivity.start(supportActivity, it.platformType ?: "", it.productId)
            supportActivity.finish()
        }
        // first() cannot throw here, because the only caller reaches this method through takeIf on
        // a non-empty list.
        dailog.setData(first().platformType, this)
        dailog.show()
    }

    private fun refreshColumnTitle() {
        // Both titles follow mSkuDimensionType, and the else branches fall back to the SKU texts.
        requireView().findViewById<TextView>(R.id.tvSkc).text = when (mSkuDimensionType) {
            SkuDimension.SKU -> "SKU"
            SkuDimension.COLOR -> "颜色"
            SkuDimension.SIZE -> "尺码"
            else -> "SKU"
        }

        requireView().findViewById<TextView>(R.id.tvColumn4).text = when (mSkuDimensionType) {
            SkuDimension.SKU -> "多地区上架"
            SkuDimension.COLOR -> "销量占比"
            SkuDimension.SIZE -> "销量占比"
            else -> "多地区上架"
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The dates are copied in right before the request, so values stored by
        // notifyDateRangeChanged take effect here.
        mPresenter.startDate = mStartDate
        mPresenter.endDate = mEndDate

        mPresenter.getSkcAnalyzeList(mSkuDimensionType)
    }

    override fun onShowSkuVolume(skuDataItems: List<SkuDataItem>) {
        refreshColumnTitle()
        mAdapter.run {
            // Shown from now on, so an empty result displays the error layout.
            emptyView.visibility = View.VISIBLE
            setNewData(skuDataItems)
            // number of pages, each page holding mDataSpanCount items
            val dataCount =
                data.size / mDataSpanCount + if (data.size % mDataSpanCount > 0) 1 else 0
            // For example, 12 items give 12 / 5 = 2 plus 1 for the remainder, so 3 pages; 10 give
            // 2, and 0 give 0.
            requireView().findViewById<IndicatorView>(R.id.mIndicatorView)
                .run {
                    // The indicator appears only when there is more than one page.
                    changeVisibleState(dataCount > 1)
                    setSegmentSize(dataCount)
                }
        }
    }

    /**
     * Only stores the dates; they reach the presenter when lazyLoadData next runs.
     */
    fun notifyDateRangeChanged(startDate: String, endDate: String) {
        mStartDate = startDate
        mEndDate = endDate
        notifyDataChanged()
    }

    /**
     * The new dimension drives the next getSkcAnalyzeList request and the column titles of the
     * next result.
     */
    fun notifySkuDimensionChanged(skuDimension: SkuDimension) {
        mSkuDimensionType = skuDimension
        notifyDataChanged()
    }
}
