/*
 * Adapts the shared goods overview screen to Amazon items. It copies the SKU and SKC ids from the
 * fragment arguments into an AmazonGoodsOverViewPresenter and maps the server's metric codes to
 * five trend tabs. It also adds a BSR ranking tab with a category drop-down; choosing a category
 * re-requests the BSR trend with that category's id, and the BSR chart plots with an inverted Y
 * axis. Selling points go into a layout inflated into the property stub in initWidget. They are
 * redrawn in lazyLoadData only after updateGoodsInfo has flagged new goods data.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.content.Context
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsOverViewPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.calculateTextLines
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.chart.ChartSettingModel
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.fragment_goods_overview.mClGoodsOverView
import kotlinx.android.synthetic.main.fragment_goods_overview.mClGoodsProperty
import kotlinx.android.synthetic.main.fragment_goods_overview.mDvSelector
import kotlinx.android.synthetic.main.fragment_goods_overview.mLlNoData
import kotlinx.android.synthetic.main.fragment_goods_overview.mNsvOverview
import kotlinx.android.synthetic.main.fragment_goods_overview.view.mHeader
import kotlinx.android.synthetic.main.fragment_goods_overview.view.mPropertyHeader
import kotlinx.android.synthetic.main.fragment_goods_overview.view.mTvNoDataMessage
import kotlinx.android.synthetic.main.fragment_goods_overview.view.mTvTitTokHostTitle
import kotlinx.android.synthetic.main.layout_goods_property.view.mOtherGoodInfoStub
import kotlinx.android.synthetic.main.layout_goods_property.view.mTvPropertyTitle
import kotlinx.android.synthetic.main.layout_goods_seller_ponit.mClSellerPoint
import kotlinx.android.synthetic.main.layout_goods_seller_ponit.view.mClSellerPoint
import kotlinx.android.synthetic.main.layout_goods_seller_ponit.view.mExpandMoreGroup
import kotlinx.android.synthetic.main.layout_goods_seller_ponit.view.mExpandMoreView
import kotlinx.android.synthetic.main.layout_goods_seller_ponit.view.mTvContent

class AmazonGoodsOverViewFragment : GoodsOverViewFragment() {

    /**
     * These are the same labels that generateTrendTabList maps from the five metric codes.
     */
    override fun getDefaultTrendTabList(): MutableList<String> {
        return mutableListOf("销量", "销售额", "评价数", "价格", "BSR排名")
    }

    /**
     * Created on the first expand of the selector. Its items are filled once from the
     * rankCategoryList present at that moment, so later trend results do not change the popup's
     * entries.
     */
    private lateinit var mBsrCategorySelector: SimpleRankPopupManager
    private var mSkuId: String = ""
    /**
     * Set by updateGoodsInfo and cleared once lazyLoadData has redrawn the selling points, so they
     * are rebuilt once per new goods detail rather than on every lazy load.
     */
    private var isRefreshGoodsSellPoint = false
    /**
     * Label of the chosen BSR category. A blank value means nothing has been chosen yet, and
     * onShowTrendList then fills in the first category.
     */
    private var mSelectCategoryName: String = ""

    override fun initPresenter() {
        mPresenter = AmazonGoodsOverViewPresenter()
        super.initPresenter()
    }

    override fun initVariables() {
        super.initVariables()
        // Missing arguments leave empty ids; when both ids are blank, isSupportComment returns
        // true.
        mSkuId = arguments?.getString("extra_sku_id") ?: ""
        mColorId = arguments?.getString("extra_skc_id") ?: ""
        mPresenter.skuId = mSkuId
        mPresenter.colorId = mColorId
    }

    override fun initWidget() {
        super.initWidget()
        //更换概览标题
        mClGoodsOverView.mHeader.mTvTitTokHostTitle.text = "商品概览"
        // The layout resource has to be set before inflate(); the inflated seller-point layout is
        // what showGoodSellerPoint fills later.
        mClGoodsProperty.mOtherGoodInfoStub.layoutResource = R.layout.layout_goods_seller_ponit
        mClGoodsProperty.mOtherGoodInfoStub.inflate()
    }

    /**
     * Comments are offered only at product level: any non-blank SKU or color id turns them off.
     */
    override fun isSupportComment(): Boolean = mColorId.isBlank() && mSkuId.isBlank()

    override fun changeTrendTab(item: String) {
        super.changeTrendTab(item)
    }

    override fun skcChanged(map: Map<String, String>) {
        mSkuId = map.getStringValue("extra_sku_id")
        super.skcChanged(map)
        isHideGoodsProperty = false
        // Scrolls back to the top so the newly selected variant is shown from its start.
        mNsvOverview.scrollTo(0, 0)
    }

    override fun updateGoodsInfo(bean: GoodsDetailBean) {
        //标记商品卖点需刷新
        isRefreshGoodsSellPoint = true
        super.updateGoodsInfo(bean)
    }

    override fun lazyLoadData() {
        // Resyncs the presenter's SKU id before each base load, because skcChanged only updates
        // the fragment field.
        mPresenter.skuId = mSkuId
        super.lazyLoadData()
        if (isRefreshGoodsSellPoint) {
            //刷新商品卖点
            showGoodSellerPoint()
            isRefreshGoodsSellPoint = false
        }
        //更换概览标题
        mClGoodsOverView.mHeader.mTvTitTokHostTitle.text =
            if (mColorId.isBlank())
                "商品概览" else "颜色分析"
    }

    /**
     * Unknown metric codes are skipped, and a null metricList adds nothing. For example,
     * ["PRICE","SALE_VOLUME"] appends 价格 and then 销量, keeping the server's order.
     */
    override fun generateTrendTabList(result: GoodsTrendBean, trendTabList: MutableList<String>) {
        result.metricList?.forEach {
            when (it) {
                "SALE_VOLUME" -> {
                    trendTabList.add("销量")
                }
                "SALE_AMOUNT" -> {
                    trendTabList.add("销售额")
                }
                "COMMENT" -> {
                    trendTabList.add("评价数")
                }
                "PRICE" -> {
                    trendTabList.add("价格")
                }
                "BSR_RANK" -> {
                    trendTabList.add("BSR排名")
                }
            }
        }
    }

    override fun onShowTrendList(goodsTrend: List<GoodsTrendBean.GoodsTrend>, trendType: String) {
        // An empty BSR list gets its own no-ranking message; every other empty case uses the
        // generic text.
        mLlNoData.mTvNoDataMessage.text =
            if (trendType == "BSR排名" && goodsTrend.isEmpty()) "商品暂无BSR上榜记录" else "暂无相关数据"
        super.onShowTrendList(goodsTrend, trendType)
        // Hidden first, so the category drop-down appears only while the BSR tab is shown.
        mDvSelector.changeVisibleState(false)
        when (trendType) {
            "BSR排名" -> {
                //默认选第一个类目
                mDvSelector.changeVisibleState(true)
                mDvSelector.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
                    override fun onExpand() {
                        (activity as? GoodsDetailActivity)?.shrink()
                        showBsrCategorySelector()
                    }

                    override fun onShrink() {

                    }
                })
                // Only the first BSR display sets the default label; after that, the user's choice
                // is kept across tab switches. With no categories at all, the label becomes "()".
                if (mSelectCategoryName.isBlank()) {
                    mSelectCategoryName =
                        getBsrCategoryName(mPresenter.mGoodsTrendBean?.rankCategoryList?.firstOrNull())
                    mDvSelector.setContent(mSelectCategoryName)
                }
            }
        }
    }

    override fun setTrendChartConfig(trendType: String, chartModel: ChartSettingModel) {
        super.setTrendChartConfig(trendType, chartModel)
        when (trendType) {
            "BSR排名" -> {
                chartModel.invertedYAxis = true
            }
        }
    }

    private fun showBsrCategorySelector() {
        if (!::mBsrCategorySelector.isInitialized) {
            mBsrCategorySelector =
                SimpleRankPopupManager(supportActivity as Context,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            // The position indexes both the popup's label list and
                            // rankCategoryList. These line up because the labels were mapped from
                            // that list in order. A missing categoryId is sent as an empty string.
                            val s = mBsrCategorySelector.getAdapterData()[position] as String
                            mBsrCategorySelector.setSelect(position)
                            mDvSelector.setContent(s)
                            mSelectCategoryName = s
                            val categoryId =
                                mPresenter.mGoodsTrendBean?.rankCategoryList?.get(position)?.categoryId
                                    ?: ""
                            mPresenter.requestTrendList("BSR排名", mapOf("rootCategoryId" to categoryId))
                        }

                        override fun configWindows(window: PopupWindow) {
                            // Any way of dismissing the popup collapses the drop-down view, so its
                            // expanded state matches the window.
                            window.setOnDismissListener {
                                mDvSelector.shrink()
                            }
                        }
                    })
            // Caps the popup height at 300dp, converted to pixels.
            mBsrCategorySelector.mMaxHeight = AppUtils.dp2px(300f)
            mBsrCategorySelector.setAdapterData(
                mPresenter.mGoodsTrendBean?.rankCategoryList?.map {
                    getBsrCategoryName(it)
                } ?: emptyList())
            mBsrCategorySelector.setSelect(0)
        }
        mBsrCategorySelector.showPopupWindow(mDvSelector)
    }

    private fun getBsrCategoryName(category: GoodsTrendBean.RankCategory?): String {
        // For example, categoryName "家居" and categoryEnName "Home" give "家居(Home)"; a null
        // category yields "()".
        return "${category?.categoryName ?: ""}(${category?.categoryEnName ?: ""})"
    }

    override fun onShowGoodsProperty(info: String) {
        // Blank property text hides the whole property block, but initGoodsProperty still runs.
        mClGoodsProperty.changeVisibleState(!info.isBlank())
        initGoodsProperty(info)
    }

    override fun initGoodsProperty(property: String) {
        super.initGoodsProperty(property)
        mClGoodsProperty.mPropertyHeader.mTvTitTokHostTitle.text = "更多信息"
        //更多信息
        mClGoodsProperty.mTvPropertyTitle.changeVisibleState(true)
    }

    private fun showGoodSellerPoint() {
        // A null goods detail or null selling points list is treated as empty, which hides the
        // seller-point block.
        val list = mPresenter.mGoodsDetail?.amazonExtraData?.sellingPoint ?: emptyList()
        val s = list.toString("\n")
        //卖点
        mClGoodsProperty.mClSellerPoint.changeVisibleState(list.isNotEmpty())
        mClSellerPoint.mTvContent.text = s
        // The line count is checked in a posted task, after layout has given the TextView its
        // width. The null check covers the view being gone by the time the task runs.
        mClSellerPoint.post {
            if (mClSellerPoint == null) return@post
            mClSellerPoint.mExpandMoreGroup.changeVisibleState(
                mClSellerPoint.mTvContent.calculateTextLines(s) > mClSellerPoint.mTvContent.maxLines
            )
        }
        // Tapping expand removes the line cap and hides the expand control.
        mClSellerPoint.mExpandMoreView.setOnClickListener {
            mClSellerPoint.mTvContent.maxLines = Int.MAX_VALUE
            mClSellerPoint.mExpandMoreGroup.changeVisibleState(false)
        }
    }
}
