/*
 * Extends the shared SKU analysis screen with a SheIn data-overview card and a three-way SKU
 * dimension picker (SKU, colour, size). The overview's date range lives in two fields that a date
 * tag click, lazyLoadData and resetParams update; the first two copy it into the presenter before
 * calling getOverViewInfo, which answers through onGetOverViewInfo. Choosing a dimension in the
 * popup updates mSkuDimension, shows the sales-volume group only for COLOR, and retitles the tabs
 * through notifySkuDimensionChanged. Sales-volume requests always ask for the colour dimension,
 * whatever dimension is selected.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.shein

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.SheInGoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.mvp.e_business.presenter.SheInSkuAnalyzePresenter
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeChildFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.fragment_sku_analyze.mViewStub
import kotlinx.android.synthetic.main.header_title_and_selector.view.*
import kotlinx.android.synthetic.main.layout_shein_good_sku_analyze.*
import kotlinx.android.synthetic.main.layout_shein_goods_detail_sku_overview.*

class SheInSkuAnalyzeFragment : SkuAnalyzeFragment(), SheInGoodsSkuAnalyzeContract.View {

    // Kept with its concrete type so the overview date fields and getOverViewInfo can be reached;
    // initPresenter also stores this same instance in the base mPresenter.
    private val mRealPresenter: SheInSkuAnalyzePresenter = SheInSkuAnalyzePresenter()

    private lateinit var mOverViewDateSelectorAdapter: DateTagSelectorAdapter
    private var mSkuDimSelector: SimpleRankPopupManager? = null
    // The overview range starts from the default date, or empty when there is none; resetParams
    // restores the same values.
    private var mSkuOverViewStartDate: String = mDefaultDate?.startDate ?: ""
    private var mSkuOverViewEndDate: String = mDefaultDate?.endDate ?: ""
    // The popup's row positions map one-to-one onto this list, so position 1 means COLOR.
    private val mDimensions: List<SkuDimension> =
        listOf(SkuDimension.SKU, SkuDimension.COLOR, SkuDimension.SIZE)

    /**
     * 初始化presentter
     */
    override fun initPresenter() {
        // Assigned before super.initPresenter so the base works with this subclass presenter
        // rather than its own.
        mPresenter = mRealPresenter
        super.initPresenter()
    }

    override fun initWidget() {
        super.initWidget()
        // The overview header is set up only after the base widgets are initialised.
        initSkuOverViewHeader()
    }

    override fun onInflateLayout() {
        // The stub's layout must be chosen before super inflates it, or the SheIn overview views
        // would not exist.
        mViewStub.layoutResource = R.layout.layout_shein_good_sku_analyze
        super.onInflateLayout()
    }

    private fun initSkuOverViewHeader() {
        /**
         * 数据概览头部的初始化
         */
        mSkuOverViewHeader.mTvTitTokHostTitle.text = "数据概览"
        changeVisibleState(mSkuOverViewHeader.mTagSelector, true)
        // The initial selection is the index of the default date within the shared date list.
        mOverViewDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        mSkuOverViewHeader.mTagSelector.setAdapter(
            mOverViewDateSelectorAdapter,
            GoodsDateModel.getDateIndex(mDefaultDate)
        )
        mOverViewDateSelectorAdapter.setOnItemClickListener { _, _, data ->
            if (data.desc == "上新30天") {
                // The "new in 30 days" tag has no fixed range of its own: the start is the on-sale
                // date formatted as year-month-day, and the end is derived from that start by
                // DateUtils.getDateAfterMonth.
                mSkuOverViewStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mSkuOverViewEndDate = DateUtils.getDateAfterMonth(mSkuOverViewStartDate)
            } else {
                mSkuOverViewStartDate = data.startDate
                mSkuOverViewEndDate = data.endDate
            }
            // The presenter reads these fields when it builds the request, so they must be set
            // before getOverViewInfo.
            mRealPresenter.overViewStartDate = mSkuOverViewStartDate
            mRealPresenter.overViewEndDate = mSkuOverViewEndDate
            mRealPresenter.getOverViewInfo()
        }
    }

    override fun initSkuDimensionView() {
        mSkuHeader.mDpFilter.setTextSize(11f)
        changeVisibleState(mSkuHeader.mDpFilter, true)
        mSkuHeader.mDpFilter.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                (activity as? GoodsDetailActivity)?.shrink()
                // The dimension popup opens 200 ms after the dropdown expands, once the host
                // activity has been asked to shrink.
                mSkuHeader.mDpFilter.postDelayed({ showDimensionSelector(mSkuHeader) }, 200)
            }

            override fun onShrink() {
            }
        })
        // The dropdown label starts with the description of the current dimension.
        mSkuHeader.mDpFilter.setContent(mSkuDimension.desc)
    }

    /**
     * 显示SKU的纬度选择
     */
    private fun showDimensionSelector(filterAnchorView: View) {
        val dpFilter = mSkuHeader.mDpFilter
        val filters = mDimensions.map { it.desc }
        // The popup is created once and reused; its rows come from mDimensions and are filled only
        // at creation.
        if (mSkuDimSelector == null) {
            mSkuDimSelector = SimpleRankPopupManager(
                mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        mSkuDimSelector?.setSelect(position)
                        val newDimension = mDimensions[position]
                        dpFilter.setContent(newDimension.desc)
                        // The field is changed before the two refresh calls because both read
                        // mSkuDimension.
                        mSkuDimension = newDimension
                        refreshVolumeDimensionState()
                        notifySkuDimensionChanged()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Closing the popup in any way collapses the dropdown arrow again.
                            dpFilter.shrink()
                        }
                    }
                }).apply {
                mMaxHeight = AppUtils.dp2px(360f)
            }
            mSkuDimSelector?.setAdapterData(filters)
        }
        // Because the when in notifySkuDimensionChanged covers exactly these three values, the
        // current dimension is always found here, and its row is reselected before each display.
        val selectIndex = mDimensions.indexOf(mSkuDimension)
        mSkuDimSelector?.setSelect(selectIndex)
        mSkuDimSelector?.showPopupWindow(filterAnchorView)
    }

    fun refreshVolumeDimensionState() {
        val skcDimension = SkuDimension.COLOR == mSkuDimension
        // The sales-volume group is visible only for the COLOR dimension and hidden for SKU and
        // SIZE.
        changeVisibleState(mSkuVolumeGroup, skcDimension)
    }

    override fun generateHotSkuVolumeAnalyzeParams(): Map<String, String> {
        val params = super.generateHotSkuVolumeAnalyzeParams().toMutableMap()
        // put replaces any dimension type set by the base, so hot-volume requests always use
        // COLOR.
        params.put("extra_sku_dimension_type", SkuDimension.COLOR.name)
        return params
    }

    override fun generateSoarSkuVolumeAnalyzeParams(): Map<String, String> {
        val params = super.generateSoarSkuVolumeAnalyzeParams().toMutableMap()
        // As with the hot-volume request, soaring-volume requests always use COLOR.
        params.put("extra_sku_dimension_type", SkuDimension.COLOR.name)
        return params
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Copies the stored range to the presenter so the first load and any reload after
        // resetParams use the current overview dates.
        mRealPresenter.overViewStartDate = mSkuOverViewStartDate
        mRealPresenter.overViewEndDate = mSkuOverViewEndDate
        /**
         * 获取看板数据
         */
        mRealPresenter.getOverViewInfo()
    }

    override fun resetParams() {
        super.resetParams()
        mSkuOverViewStartDate = mDefaultDate?.startDate ?: ""
        mSkuOverViewEndDate = mDefaultDate?.endDate ?: ""
    }

    override fun onShowSupportSkuTrend(rules: List<String>) {
        super.onShowSupportSkuTrend(rules)
        if (rules.contains("SALE_VOLUME")) {
            // Re-applies the COLOR-only visibility rule after the base has handled the supported
            // trends that include sales volume.
            refreshVolumeDimensionState()
        }
    }

    override fun onGetOverViewInfo(info: SheInSkuOverViewBean?) {
        // With a null result the method returns early, leaving the overview views in their
        // previous state.
        info ?: return
        changeVisibleState(mSkuOverViewHeader, true)
        changeVisibleState(mSkuOverView, true)

        mSkuNewCount.text = CrossBorderNumberUtils.getNumber(info.skuNewNum)
        mSkuSumCount.text = "总SKU数:${CrossBorderNumberUtils.getNumber(info.skuNum)}"

        // Only the first colour entry is shown; a null or empty list hides the colour card.
        val skcInfo = info.skcOverviewInfo?.firstOrNull()
        skcInfo?.let {
            GlideUtil.loadRoundedImage(
                it.colorImg,
                mIvSkcCover,
                null,
                AppUtils.dp2px(8f),
                R.drawable.icon_def_error
            )
            mSkcName.text = it.originColor
            mSkcDataTip.text = "销量:${CrossBorderNumberUtils.getNumber(it.saleVolume)}" +
                    " 评价:${CrossBorderNumberUtils.getNumber(it.commentNum)}"
            // A null sale status becomes an empty string, and refreshSkuStatus hides the tag for
            // it.
            refreshSkuStatus(mTvSkcGoodsStatus, it.isOnSale ?: "")
        }

        // Only the first size entry is shown; a null or empty list hides the size card.
        val skuSize = info.topSizeList?.firstOrNull()
        skuSize?.let {
            mSkuSize.text = it.size
            refreshSkuStatus(mTvSizeGoodsStatus, it.isOnSale ?: "")
            mSkuSizeCommentCount.text = "评价:${CrossBorderNumberUtils.getNumber(it.itemNum)}"
        }
        changeVisibleState(mClSkc, skcInfo != null)
        changeVisibleState(mClSize, skuSize != null)
        //根据是否有尺码数据调整SKC卡片的比例
        if (skcInfo != null || skuSize != null) {
            if (skuSize == null) {
                (mClSkc.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // With no size card the colour card gets weight 100; with both cards it gets
                    // 175.
                    weight = 100f
                }
            } else {
                (mClSkc.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    weight = 175f
                }
            }
        }
        mClSkc.requestLayout()
        mClSize.requestLayout()
    }

    /**
     * 刷新sku的销售状态
     * 【sku状态:-1:售罄,0:下架,1:在售】
     */
    private fun refreshSkuStatus(tv: TextView, saleStatus: String) {
        // The tag is made visible first, so only the else branch below can hide it.
        changeVisibleState(tv, true)
        // The status arrives as a string: "-1" means sold out, "0" means delisted, "1" means on
        // sale, and any other value hides the tag.
        when (saleStatus) {
            "-1" -> {
                tv.text = "售罄"
                tv.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
            "0" -> {
                tv.text = "下架"
                tv.setTextColor(AppUtils.getColor(R.color.gray_727374))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
            "1" -> {
                tv.text = "在售"
                tv.setTextColor(Color.parseColor("#FF0DBF76"))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            else -> {
                changeVisibleState(tv, false)
            }
        }
    }

    /**
     * sku维度的改变的时候需要做的处理
     */
    override fun notifySkuDimensionChanged() {
        super.notifySkuDimensionChanged()
        // Comment tab titles follow the chosen dimension; index 0 is the hot list and index 1 the
        // soaring list.
        val commentList = when (mSkuDimension) {
            SkuDimension.SKU -> {
                listOf("热评SKU", "飙升SKU")
            }
            SkuDimension.COLOR -> {
                listOf("热评颜色", "飙升颜色")
            }
            SkuDimension.SIZE -> {
                listOf("热评尺码", "飙升尺码")
            }
        }
        (0 until commentList.size).forEach {
            mSkuCommentTabLayout.getTitleView(it).text = commentList[it]
        }
        // Volume tab titles always name colours, matching the COLOR type added to both volume
        // requests.
        val volumeTabList = listOf("热销颜色", "飙升颜色")
        (0 until volumeTabList.size).forEach {
            mSkuVolumeTabLayout.getTitleView(it).text = volumeTabList[it]
        }
    }

    // Supplies SheInSkuAnalyzeChildFragment as the child fragment class for the SKU comment pages.
    override val skuCommentFragmentClass: Class<out SkuAnalyzeChildFragment>
        get() = SheInSkuAnalyzeChildFragment::class.java

}
