/*
 * Shows an Amazon product's SKU analysis in three parts: an overview card, a one-page pager of SKU
 * sales-volume children and a broken-size child fragment. initVariables copies the arguments into
 * the presenter. initWidget builds both date headers, the dimension tabs and the children, and
 * lazyLoadData asks the presenter for the overview, which comes back through onGetOverViewInfo.
 * The overview range and the SKU range are kept apart: the overview range goes to the presenter,
 * while SKU date and dimension changes are pushed straight into the children held in
 * mSkuVolumeFragmentTabList.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.AmazonGoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.impl.ISkcChange
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsSkuAnalyzePresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.tagselector.TagSelector
import kotlinx.android.synthetic.main.fragment_amazon_sku_analyze.*

class AmazonSkuAnalyzeFragment : BaseInjectLazyLoadFragment<AmazonGoodsSkuAnalyzePresenter>(),
    AmazonGoodsSkuAnalyzeContract.View, ISkcChange {

    // Both date selectors share this tag list.
    private val mDateList: List<DateBean> = GoodsDateModel.getDateList()
    // If no tag matches this description, this is null and every range field below falls back to
    // "".
    private val mDefaultDate = GoodsDateModel.getDateByDesc("近30天")
    private var mSkuStartDate: String = mDefaultDate?.startDate ?: ""
    private var mSkuEndDate: String = mDefaultDate?.endDate ?: ""
    private var mSkuDimension: SkuDimension = SkuDimension.SKU
    // Read from the arguments and used only when the 上新30天 tag is picked.
    private var mOnSaleStartDate = ""

    private lateinit var mDateSelectorAdapter:DateTagSelectorAdapter
    private lateinit var mOverViewDateSelectorAdapter:DateTagSelectorAdapter

    private lateinit var mDimensionTabAdapter:TabLayoutAdapter

    // Holds the pager's tabs; both notify methods walk this list to reach the live child
    // fragments.
    private val mSkuVolumeFragmentTabList = mutableListOf<FragmentTab>()

    // Kept separate from the SKU range so the overview header and the SKU header each keep their
    // own selection.
    private var mSkuOverViewStartDate = mDefaultDate?.startDate?:""
    private var mSkuOverViewEndDate = mDefaultDate?.endDate?:""

    override fun getLayoutId(): Int {
        return R.layout.fragment_amazon_sku_analyze
    }

    override fun initVariables() {
        super.initVariables()
        // These presenter fields must be set before initSkuVolumeView and initSkcBrokenView run,
        // because both copy them into child arguments.
        mPresenter.mPlatformType = arguments?.getString("platformType")?:""
        mPresenter.mProductId = arguments?.getString("productId")?:""
        mOnSaleStartDate = arguments?.getString("extra_onsale_start_date")?:""
    }


    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Restores the default ranges and the SKU dimension before any header or child is built,
        // so the children start from the default range.
        resetParams()

        initSkuOverViewHeader()
        initSkuHeader()
        initSkuDimensionView()
        initSkuVolumeView()
        initSkcBrokenView()
    }

    private fun initSkuOverViewHeader(){
        mSkuOverViewHeader.findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "数据概览"
        changeVisibleState(mSkuOverViewHeader.findViewById<TagSelector>(R.id.mTagSelector),true)
        mOverViewDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        // The second argument preselects the tag of the default range.
        mSkuOverViewHeader.findViewById<TagSelector>(R.id.mTagSelector).setAdapter(mOverViewDateSelectorAdapter,GoodsDateModel.getDateIndex(mDefaultDate))
        mOverViewDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if(dateItem.desc == "上新30天"){
                mSkuOverViewStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mSkuOverViewEndDate = DateUtils.getDateAfterMonth(mSkuOverViewStartDate)
            }else{
                mSkuOverViewStartDate = dateItem.startDate
                mSkuOverViewEndDate = dateItem.endDate
            }
            // The presenter reads the range from its own fields, so these must be assigned before
            // getOverViewInfo is called.
            mPresenter.overViewStartDate = mSkuOverViewStartDate
            mPresenter.overViewEndDate = mSkuOverViewEndDate
            mPresenter.getOverViewInfo()
        }
    }

    private fun initSkuHeader() {
        mSkuHeader.findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "SKU分析"
        changeVisibleState(mSkuHeader.findViewById<TagSelector>(R.id.mTagSelector),true)
        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        mSkuHeader.findViewById<TagSelector>(R.id.mTagSelector).setAdapter(mDateSelectorAdapter,GoodsDateModel.getDateIndex(mDefaultDate))
        mDateSelectorAdapter.setOnItemClickListener { _, _, item ->
            if(item.desc == "上新30天"){
                mSkuStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mSkuEndDate = DateUtils.getDateAfterMonth(mSkuStartDate)
            }else{
                mSkuStartDate = item.startDate
                mSkuEndDate = item.endDate
            }
            // The SKU range is not sent to this presenter; it is pushed into the child fragments
            // instead.
            notifySkuDateChanged()
        }
    }

    private fun notifySkuDateChanged(){
        // The safe cast skips any tab whose fragment is of another type.
        mSkuVolumeFragmentTabList.forEach {
            (it.fragment as? AmazonSkuVolumeAnalyzeFragment)?.notifyDateRangeChanged(mSkuStartDate,mSkuEndDate)
        }
    }

    private fun initSkuDimensionView() {
        // A clicked tab index is looked up in this list, so its order must match the labels set
        // from it below.
        val dimensionList = listOf(SkuDimension.SKU, SkuDimension.COLOR, SkuDimension.SIZE)
        mDimensionTabAdapter = TabLayoutAdapter(R.layout.adapter_tab_layout_v2,false,0,AppUtils.getColor(R.color.gray_727374),0,false)
        mRvSkuDimension.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mRvSkuDimension.adapter = mDimensionTabAdapter
        mDimensionTabAdapter.setOnItemClickListener { _, _, i ->
            mSkuDimension = dimensionList[i]
            notifySkuDimensionChanged()
        }
        mDimensionTabAdapter.setNewData(dimensionList.map { it.desc })
    }

    private fun notifySkuDimensionChanged(){
        mSkuVolumeFragmentTabList.forEach {
            (it.fragment as? AmazonSkuVolumeAnalyzeFragment)?.notifySkuDimensionChanged(mSkuDimension)
        }
    }

    private fun initSkuVolumeView() {

        // Clearing first keeps a repeated initWidget from adding duplicate tabs.
        mSkuVolumeFragmentTabList.clear()

        changeVisibleState(mSkuVolumeGroup,true)

        // The child gets the starting SKU range through its arguments; later changes reach it
        // through notifyDateRangeChanged.
        mSkuVolumeFragmentTabList.add(FragmentTab("热销SKU", FragmentHelper.newInstance(
            AmazonSkuVolumeAnalyzeFragment::class.java, mapOf(
                "productId" to mPresenter.mProductId,
                "platformType" to mPresenter.mPlatformType,
                "startDate" to mSkuStartDate,
                "endDate" to mSkuEndDate
            ))))

        val adapter = RemoveableFragmentAdapter(
            childFragmentManager,
            mSkuVolumeFragmentTabList.map { it.title }.toTypedArray(),
            mSkuVolumeFragmentTabList.map { it.fragment }
        )

        // Page state is not restored, so the child is built from the arguments above.
        adapter.enableRestoreState = false

        // Swiping is turned off, so pages change only through code.
        mSkuVolumeVp.isScrollEnabled(false)

        // With the limit equal to the tab count, every page stays attached, so the notify loops
        // reach each child.
        mSkuVolumeVp.offscreenPageLimit = mSkuVolumeFragmentTabList.size

        mSkuVolumeVp.adapter = adapter

    }

    private fun initSkcBrokenView(){
        // The tag names the child inside childFragmentManager; the lambda builds it with the
        // product and platform arguments.
        FragmentHelper.addOrShowFragment(
            childFragmentManager,
            R.id.mFlBrokenSkc,
            "AmazonSkcBrokenCodeFragment",
            {
                FragmentHelper.newInstance(
                    AmazonSkcBrokenCodeFragment::class.java, mapOf(
                        "productId" to mPresenter.mProductId,
                        "platformType" to mPresenter.mPlatformType
                    ))
            }
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load uses the overview range that resetParams set.
        mPresenter.overViewStartDate = mSkuOverViewStartDate
        mPresenter.overViewEndDate = mSkuOverViewEndDate
        mPresenter.getOverViewInfo()
    }

    //get overview
    @SuppressLint("SetTextI18n")
    override fun onGetOverViewInfo(info: SheInSkuOverViewBean?) {
        // A null response returns before anything is shown or changed.
        info?:return
        changeVisibleState(mSkuOverView,true)
        changeVisibleState(mSkuOverViewHeader,true)
        mSkuNewCount.text = CrossBorderNumberUtils.getNumber(info.skuNewNum)
        mSkuSumCount.text = "总SKU数:"+CrossBorderNumberUtils.getNumber(info.skuNum)

        // Only the first SKC and the first size entry are shown.
        val topSkcInfo = info.skcOverviewInfo?.firstOrNull()

        topSkcInfo?.run {
            GlideUtil.loadRoundedImage(colorImg,mIvSkcCover,radius = AppUtils.dp2px(8.0f),error = R.drawable.icon_def_error)
            mSkcName.text = originColor
            mSkcDataTip.text = "销量:${CrossBorderNumberUtils.getNumber(saleVolume)}"
            // A null isOnSale becomes "", which refreshSkuStatus handles by hiding the label.
            refreshSkuStatus(mTvSkcGoodsStatus,isOnSale?:"")
        }

        val topSizeInfo = info.topSizeList?.firstOrNull()

        topSizeInfo?.run {
            mSkuSize.text = size
            refreshSkuStatus(mTvSizeGoodsStatus,isOnSale?:"")
            mSkuSizeCommentCount.text = "销量:${CrossBorderNumberUtils.getNumber(itemNum)}"
        }

        changeVisibleState(mClSkc,topSkcInfo!=null)
        changeVisibleState(mClSize,topSizeInfo!=null)

        // With only the SKC present, its weight is 100; with both present, it is 175. With only a
        // size present, the weight is left as it was.
        if(topSkcInfo!=null || topSizeInfo!=null){
            if(topSizeInfo == null){
                (mClSkc.layoutParams as? LinearLayout.LayoutParams)?.weight = 100f
            }else{
                (mClSkc.layoutParams as? LinearLayout.LayoutParams)?.weight = 175f
            }
        }

        // The layout is asked to run again so the visibility and weight changes take effect.
        mClSkc.requestLayout()
        mClSize.requestLayout()
    }

    // Shows the status label for the codes "1", "0" and "-1"; any other value, including "", hides
    // it.
    private fun refreshSkuStatus(tv: TextView, saleStatus: String) {
        changeVisibleState(tv,true)
        when (saleStatus) {
            "1" -> {
                tv.text = "在售"
                tv.setTextColor(Color.parseColor("#FF0DBF76"))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            "0" -> {
                tv.text = "下架"
                tv.setTextColor(AppUtils.getColor(R.color.gray_727374))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
            "-1" -> {
                tv.text = "售罄"
                tv.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
            else -> {
                changeVisibleState(tv,false)
            }
        }
    }

    // The map is not read; any SKC change just calls notifyDataChanged.
    override fun skcChanged(map: Map<String, String>) {
        notifyDataChanged()
    }

    // Resets only the ranges and the dimension. mOnSaleStartDate and the selected tag positions
    // keep their values.
    fun resetParams(){
        mSkuStartDate = mDefaultDate?.startDate?:""
        mSkuEndDate = mDefaultDate?.endDate?:""
        mSkuDimension = SkuDimension.SKU
        mSkuOverViewStartDate = mDefaultDate?.startDate?:""
        mSkuOverViewEndDate = mDefaultDate?.endDate?:""
    }

    companion object{
        /**
         * Matches the key that initVariables reads.
         */
        const val EXTRA_ONSALE_START_DATE = "extra_onsale_start_date"
    }

    override fun onDestroyView() {
        // Detaches the adapter before the base class tears down the view, so the pager no longer
        // points at the child fragments.
        mSkuVolumeVp.adapter = null
        super.onDestroyView()
    }
}
