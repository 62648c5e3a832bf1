/*
 * Adapts the goods overview screen to TikTok with five trend tabs, its own presenter and a card
 * adapter that uses a TikTok layout. When overview data arrives, six cards are built, each pairing
 * a period value with its all-time total, and shown in a three-column grid. The trend tab grid is
 * then given one column per tab, the first tab is selected and its trend is requested. The header
 * title switches between goods overview and color analysis depending on whether mColorId is blank.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.NormalTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoDecoration
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsOverViewPresenter
import com.talravel.crossborder.utils.ext.changeVisibleState

class TikTokGoodsOverViewFragment : GoodsOverViewFragment() {
    /**
     * The tab count sets the trend grid's column count, and the first label is the trend requested
     * on load.
     */
    override fun getDefaultTrendTabList(): MutableList<String> {
        return mutableListOf(
            "销量",
            "销售额",
            "评价数",
            "作品数",
            "达人数"
        )
    }

    /**
     * Empty override, so SKC changes trigger nothing on this screen.
     */
    override fun skcChanged(map: Map<String, String>) {

    }

    override fun initPresenter() {
        // mPresenter is assigned before super runs, so whatever the super call does with
        // mPresenter sees this instance.
        mPresenter = TikTokGoodsOverViewPresenter()
        super.initPresenter()
    }

    override fun initGoodsOverViewInfo() {
        super.initGoodsOverViewInfo()
        // Replaces the adapter set up by super. NormalTextNumberFormatter fits the secondary
        // values, which are totals with chainRatioIsPercent = false rather than ratios.
        mOverViewAdapter = OverViewDataInfoAdapter(
            R.layout.adapter_tiktok_good_detail_data_info,
            chainRatioNumberFormatter = NormalTextNumberFormatter()
        )

        // view!! throws if this runs before the fragment's view exists.
        view!!.findViewById<ConstraintLayout>(R.id.mClGoodsOverView)
            .findViewById<RecyclerView>(R.id.mRvDataList)
            .apply {
                addItemDecoration(OverViewDataInfoDecoration())
                adapter = mOverViewAdapter
            }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // A blank mColorId shows the "商品概览" title; any color id shows "颜色分析".
        view!!.findViewById<ConstraintLayout>(R.id.mClGoodsOverView)
            .findViewById<View>(R.id.mHeader)
            .findViewById<TextView>(R.id.mTvTitTokHostTitle)
            .text = if (mColorId.isBlank()) "商品概览" else "颜色分析"
    }

    override fun onGetGoodsOverViewInfo(result: GoodsTrendBean?) {
        // A null result leaves the current cards and trend section unchanged.
        if (result == null) return

        val dataInfoList = generateOverViewInfoList(result)

        // Hide first, then show only when there are cards; generateOverViewInfoList returns six
        // beans, so the list ends up shown.
        mRvOverViewTab.changeVisibleState(false)
        if (dataInfoList.isNotEmpty()) {
            mRvOverViewTab.changeVisibleState(true)
        }
        // Three columns lay the six cards out as two rows of three.
        mRvOverViewTab.layoutManager = GridLayoutManager(mContext, 3)
        mOverViewAdapter.setNewData(dataInfoList)

        // With the five default tabs the grid has five columns, index 0 is selected and the trend
        // for "销量" is requested.
        val defaultTrendTabList = mDefaultTrendTabList
        if (defaultTrendTabList.isNotEmpty()) {
            mRvTrendTab.apply {
                layoutManager = GridLayoutManager(activity, defaultTrendTabList.size)
            }
            mTrendTabLayoutAdapter.setNewData(defaultTrendTabList)
            mTrendTabLayoutAdapter.select(0)
            mPresenter.requestTrendList(defaultTrendTabList.first())
        }

        // The trend section stays hidden when there are no tabs.
        view!!.findViewById<View>(R.id.mClDataTrend)
            .changeVisibleState(defaultTrendTabList.isNotEmpty())
    }

    /**
     * The sales-amount card alone uses valueType 2 and chainRatioType 2 with the result's
     * currency, and falls back to "" when currency is null.
     */
    private fun generateOverViewInfoList(result: GoodsTrendBean): MutableList<OverViewDataInfoBean> =
        mutableListOf(
            OverViewDataInfoBean("本期销量", result.saleVolume, result.saleVolumeTotal, chainRatioLabel = "总销量", chainRatioIsPercent = false),
            OverViewDataInfoBean("本期销售额", result.saleAmount, result.saleAmountTotal, chainRatioLabel = "总销售额", chainRatioIsPercent = false, valueType = 2, valueCurrency = result.currency ?: "", chainRatioType = 2),
            OverViewDataInfoBean("本期评价数", result.commentNum, result.commentNumTotal, chainRatioLabel = "总评价数", chainRatioIsPercent = false),
            OverViewDataInfoBean("带货作品", result.videoNum, result.videoNumTotal, chainRatioLabel = "总带货作品", chainRatioIsPercent = false),
            OverViewDataInfoBean("带货达人", result.streamerNum, result.streamerNumTotal, chainRatioLabel = "总带货达人", chainRatioIsPercent = false),
            OverViewDataInfoBean("带货作品播放量", result.videoPlayCount, result.videoPlayCountTotal, chainRatioLabel = "总播放量", chainRatioIsPercent = false),
        )
}
