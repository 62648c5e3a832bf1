/*
 * Shows a goods detail tab with an overview panel of period and total figures, a row of trend tabs
 * with a line chart, and an expandable goods property text. Ids, the on-sale date and flags arrive
 * as arguments or through skcChanged/updateGoodsInfo, and are pushed into the presenter in
 * lazyLoadData before it fetches data. The presenter answers through onGetGoodsOverViewInfo,
 * onShowTrendList and onShowGoodsProperty. The two flags shouldRefreshAllData and
 * isRefreshGoodsProperty decide how much a given lazyLoadData pass reloads. Subclasses can change
 * the default tabs, comment support, property layout and chart settings through the open hooks.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.GoodsOverViewContract
import com.talravel.crossborder.mvp.e_business.impl.ISkcChange
import com.talravel.crossborder.mvp.e_business.impl.IUpdateGoodsDetailInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.GoodsOverViewDataInfoDecoration
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.NormalTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.support.GoodsOverViewColumnLayoutManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.calculateTextLines
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.chart.ChartManager
import com.talravel.crossborder.widget.chart.ChartSettingModel
import kotlinx.android.synthetic.main.fragment_goods_overview.*
import kotlinx.android.synthetic.main.fragment_goods_overview.view.*

open class GoodsOverViewFragment : BaseInjectLazyLoadFragment<GoodsOverViewPresenter>(), GoodsOverViewContract.View,
    ISkcChange, IUpdateGoodsDetailInfo {

    // Goods detail from updateGoodsInfo; it is handed to the presenter at the start of each
    // lazyLoadData pass.
    private var mOriginGoodsBean: GoodsDetailBean? = null

    // True only when the EXTRA_HIDE_OVERVIEW argument is exactly "1"; the overview panel then
    // stays hidden and its results are ignored.
    private var isHideOverView = false

    // Set by skcChanged whenever a colour id is present, so the property block stays hidden while
    // a single SKC is shown.
    protected var isHideGoodsProperty = false

    // One-shot flag that lazyLoadData consumes to request the property text once, then clears.
    private var isRefreshGoodsProperty = false

    //商品表现
    private val mDateList = GoodsDateModel.getDateList()
    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter
    // May be null if the model has no entry for this label, in which case the date range falls
    // back to empty strings.
    private val mDefaultDate = GoodsDateModel.getDateByDesc("近30天")
    // Starts true so the first lazyLoadData pass loads everything; later passes reload the
    // overview and trend only after notifyAllDataChanged sets it again.
    private var shouldRefreshAllData = true
    protected lateinit var mOverViewAdapter: BaseQuickAdapter<OverViewDataInfoBean, *>
    protected lateinit var mRvOverViewTab: RecyclerView
    protected lateinit var mRvTrendTab: RecyclerView
    protected lateinit var mTrendTabLayoutAdapter: TabLayoutAdapter
    // Lazy, so the open getDefaultTrendTabList is first called when the list is needed for
    // sorting, not during construction; its order is the display order of the trend tabs.
    protected val mDefaultTrendTabList: MutableList<String> by lazy {
        getDefaultTrendTabList()
    }

    protected open fun getDefaultTrendTabList(): MutableList<String> {
        return mutableListOf("销量", "销售额", "评价数", "价格")
    }


    /**
     * 商品ID
     */
    private var mMutableProductId = ""

    /**
     * 商品颜色id，即SKC
     */
    protected var mColorId = ""

    /**
     * 商品上架日期
     */
    private var mOnSaleStartDate = ""

    //商品概况的起始时间
    private var mStartDate = ""

    //商品概况的结束时间
    private var mEndDate = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_overview
    }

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
        // Missing arguments become empty strings rather than null.
        mMutableProductId = arguments?.getString(EXTRA_PRODUCT_ID) ?: ""
        mOnSaleStartDate = arguments?.getString(EXTRA_ONSALE_START_DATE) ?: ""
        isHideOverView = arguments?.getString(EXTRA_HIDE_OVERVIEW) == "1"

        mStartDate = mDefaultDate?.startDate ?: ""
        mEndDate = mDefaultDate?.endDate ?: ""

        // The platform type is set on the presenter here because site-config lookups later read it
        // back from the presenter.
        mPresenter.mPlatformType = arguments?.getString(EXTRA_PLATFORM_TYPE) ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        initGoodsOverViewInfo()
        initTrendTabLayout()
    }


    // Sets the property text, then, after layout, shows the expand control only when the text
    // needs more lines than maxLines allows.
    protected open fun initGoodsProperty(property: String) {
        mClGoodsProperty.mPropertyHeader.mTvTitTokHostTitle.text = "商品属性"
        mFtvProperty.text = property
        // Posted so the line count is measured once the view has a width; measuring earlier could
        // give a wrong count.
        mFtvProperty.post {
            mExpandMoreGroup?.run {
                changeVisibleState(this, mFtvProperty.calculateTextLines(property) > mFtvProperty.maxLines)
            }
        }
        // Expanding removes the line limit and hides the expand control; nothing here collapses
        // the text again.
        mExpandMoreView.setOnClickListener {
            mFtvProperty.maxLines = Int.MAX_VALUE
            changeVisibleState(mExpandMoreGroup, false)
        }
    }


    protected open fun initGoodsOverViewInfo() {
        // Assigned before the hide check because this lateinit field is used elsewhere even when
        // the panel is hidden; the date and overview adapters are left uninitialised in that case,
        // which is why onGetGoodsOverViewInfo returns early when hidden.
        mRvOverViewTab = mClGoodsOverView.mRvDataList
        if (isHideOverView) {
            changeVisibleState(mClGoodsOverView, false)
            return
        }
        mClGoodsOverView.mHeader.mTvTitTokHostTitle.text = "商品概况"

        val selector = mClGoodsOverView.mHeader.mTagSelector
        changeVisibleState(selector, true)

        //日期选择器
        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        mClGoodsOverView.mTagSelector.setAdapter(mDateSelectorAdapter, GoodsDateModel.getDateIndex(mDefaultDate))

        //概况数据
        mOverViewAdapter = OverViewDataInfoAdapter(
            R.layout.adapter_goods_overview,
            NormalTextNumberFormatter()
        )
        mClGoodsOverView.mRvDataList.run {
            addItemDecoration(GoodsOverViewDataInfoDecoration())
            adapter = mOverViewAdapter
        }

        // A date tag either uses its own fixed range or, for the on-sale label, runs from the
        // formatted on-sale date to one month later; either choice forces a full reload.
        mDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            mPresenter.colorId = mColorId
            if (dateItem.desc == "上新30天") {
                mStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mEndDate = DateUtils.getDateAfterMonth(mStartDate)
            } else {
                mStartDate = dateItem.startDate
                mEndDate = dateItem.endDate
            }
            notifyAllDataChanged()
        }
    }

    private fun initTrendTabLayout() {
        //商品趋势选择
        mTrendTabLayoutAdapter = TabLayoutAdapter(R.layout.adapter_match_parent_tab_layout)
        mClGoodsOverView.mRvDataTrendTab.run {
            adapter = mTrendTabLayoutAdapter
            mTrendTabLayoutAdapter.setOnItemClickListener { _, _, i ->
                changeTrendTab(mTrendTabLayoutAdapter.getItem(i) ?: return@setOnItemClickListener)
            }

            // Preselects the first tab before any data arrives; the real tab list is set later in
            // onGetGoodsOverViewInfo.
            mTrendTabLayoutAdapter.select(0)
        }
        mRvTrendTab = mClGoodsOverView.mRvDataTrendTab

    }

    protected open fun changeTrendTab(item: String) {
        mPresenter.requestTrendList(item)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs on every pass, even when the early return below skips the full reload.
        mPresenter.mGoodsDetail = mOriginGoodsBean
        // Only property reloads happen when just updateGoodsInfo ran, because it does not set
        // shouldRefreshAllData.
        if (isRefreshGoodsProperty) {
            mPresenter.getGoodsProperty()
            isRefreshGoodsProperty = false
        }

        // Clearing the flag before the requests means repeated passes without a new change do not
        // fetch the data again.
        if (!shouldRefreshAllData) return
        shouldRefreshAllData = false
        mPresenter.colorId = mColorId
        mPresenter.startDate = mStartDate
        mPresenter.endDate = mEndDate
        // Syncs the selector to the current range, e.g. after skcChanged resets it to the default
        // dates.
        mClGoodsOverView.mHeader.mTagSelector
            .resetSelect(GoodsDateModel.getDateIndex(mStartDate, mEndDate), true)
        // A non-blank colour id switches the header to the colour-analysis title.
        mClGoodsOverView.mHeader.mTvTitTokHostTitle.text = if (mColorId.isBlank()) "商品概况" else "颜色分析"
        // The trend request's answer drives both the overview cards and the trend tabs through
        // onGetGoodsOverViewInfo.
        mPresenter.getGoodsTrend(mMutableProductId)
    }

    override fun onGetGoodsOverViewInfo(result: GoodsTrendBean?) {
        result ?: return
        if (isHideOverView) return
        // A missing site config or rule counts as unsupported, so those figures and tabs are
        // dropped.
        val siteConfig = SiteConfigDataSource.getSiteConfig(mPresenter.mPlatformType)
        val isSupportSaleVolume = siteConfig?.platformRuleVO?.supportSaleVolume ?: false
        val isSupportComment = isSupportComment()

        val list = mutableListOf<OverViewDataInfoBean>()
        // Sales volume support controls two cards, volume and amount; with comment support as
        // well, the list holds three cards.
        if (isSupportSaleVolume) {
            list.add(
                OverViewDataInfoBean(
                    "本期销量",
                    result.saleVolume,
                    result.saleVolumeTotal,
                    false,
                    "总销量:",
                    false
                )
            )
            list.add(
                OverViewDataInfoBean(
                    "本期销售额",
                    result.saleAmount,
                    result.saleAmountTotal,
                    false,
                    "总销售额:",
                    false,
                    2,
                    result.currency ?: "",
                    2
                )
            )
        }
        if (isSupportComment) {
            list.add(
                OverViewDataInfoBean(
                    "本期评价数",
                    result.commentNum,
                    result.commentNumTotal,
                    false,
                    "总评价数:",
                    false
                )
            )
        }
        //没有数据则隐藏，没有权限不管
        changeVisibleState(mRvOverViewTab, false)
        // The panel is hidden first and shown again only when at least one card exists.
        if (list.isNotEmpty()) changeVisibleState(mRvOverViewTab, true)
        // One column per card, e.g. three cards give three columns.
        mRvOverViewTab.layoutManager = GoodsOverViewColumnLayoutManager(list.size)
        mOverViewAdapter.setNewData(list)


        //商品趋势
        val trendTabList = mutableListOf<String>()
        // Tabs come from the server metric list and are then filtered by platform support.
        generateTrendTabList(result, trendTabList)
        //取消权限对应tab
        if (!isSupportSaleVolume) {
            trendTabList.remove("销量")
            trendTabList.remove("销售额")
        }

        if (!isSupportComment) {
            trendTabList.remove("评价数")
        }

        //排序
        val newTrendTabList = trendTabList.sortedBy { mDefaultTrendTabList.indexOf(it) }

        // The tabs above are sorted by their index in mDefaultTrendTabList; e.g. metrics PRICE and
        // SALE_VOLUME map to the price and volume labels, indexes 3 and 0, so volume comes first.
        // Labels missing from the default list get index -1 and sort to the front.
        val hasTrendTabList = newTrendTabList.isNotEmpty()
        if (hasTrendTabList) {
            mRvTrendTab.layoutManager = GridLayoutManager(activity, newTrendTabList.size)
            mTrendTabLayoutAdapter.setNewData(newTrendTabList)
            mTrendTabLayoutAdapter.select(0)
            // Selects the first tab and loads its chart immediately instead of waiting for a
            // click.
            mPresenter.requestTrendList(newTrendTabList.first())
        }
        // Hides the whole trend area when every tab was filtered out.
        changeVisibleState(mClDataTrend, newTrendTabList.isNotEmpty())
    }

    protected open fun isSupportComment(): Boolean {
        val siteConfig = SiteConfigDataSource.getSiteConfig(mPresenter.mPlatformType)
        val isSupportComment = siteConfig?.platformRuleVO?.supportComment ?: false
        return isSupportComment
    }

    // Maps each known metric code to its tab label; unknown codes are skipped by return@forEach,
    // and a repeated code adds the label twice.
    open fun generateTrendTabList(result: GoodsTrendBean, trendTabList: MutableList<String>) {
        result.metricList?.forEach { item: String ->
            val field = when (item) {
                "SALE_VOLUME" -> "销量"
                "SALE_AMOUNT" -> "销售额"
                "PRICE" -> "价格"
                "COMMENT" -> "评价数"
                else -> return@forEach
            }
            trendTabList.add(field)

        }
    }

    // Hidden for blank text or while an SKC is selected, but the text is still set so the view is
    // ready if shown later.
    override fun onShowGoodsProperty(info: String) {
        changeVisibleState(mClGoodsProperty, info.isNotBlank() && !isHideGoodsProperty)
        initGoodsProperty(info)
    }

    // Each point uses its list position as x and currentValue as y, with unparsable or null values
    // plotted as 0; the trend object is attached to the point as data.
    override fun onShowTrendList(goodsTrend: List<GoodsTrendBean.GoodsTrend>, trendType: String) {
        val list: MutableList<Entry> = goodsTrend.mapIndexed { index, trend ->
            Entry(
                index.toFloat(),
                trend.currentValue?.toFloatOrNull() ?: 0f,
                trend
            )
        }.toArrayList()

        val chartModel = ChartSettingModel(
            mLcTrend,
            mLlContent,
            mViewSv,
            tvDate = tvDate,
            tvCount = tvCount,
            llNoData = mLlNoData
        )
        // A new manager and model are built on every call, so no chart state carries over between
        // tab switches.
        val mChartManager = ChartManager(chartModel)

        // The subclass hook runs before dataList is set and the chart is initialised, so its
        // settings take effect on this draw.
        setTrendChartConfig(trendType, chartModel)

        chartModel.dataList = list
        mChartManager.initChartView(chartModel)
        mLcTrend.invalidate()

    }

    //子类按趋势类型配置图表
    protected open fun setTrendChartConfig(trendType: String, chartModel: ChartSettingModel) {
    }

    override fun skcChanged(map: Map<String, String>) {
        mMutableProductId = map.getStringValue(EXTRA_PRODUCT_ID)
        mColorId = map.getStringValue(EXTRA_SKC_ID)
        mOnSaleStartDate = map.getStringValue(EXTRA_ONSALE_START_DATE)
        // A new SKC always resets to the default range rather than keeping the range picked for
        // the previous one.
        mStartDate = mDefaultDate?.startDate ?: ""
        mEndDate = mDefaultDate?.endDate ?: ""
        // Colour-level views hide the property block; clearing the colour id shows it again.
        isHideGoodsProperty = mColorId.isNotBlank()
        isRefreshGoodsProperty = true
        notifyAllDataChanged()
    }

    // Stores the detail for the next lazyLoadData pass and asks only for a property refresh, not a
    // full reload.
    override fun updateGoodsInfo(bean: GoodsDetailBean) {
        mOriginGoodsBean = bean
        isRefreshGoodsProperty = true
        notifyDataChanged()
    }

    // Marks a full reload so the next lazyLoadData pass re-sends the ids and dates and fetches the
    // trend again.
    protected fun notifyAllDataChanged() {
        shouldRefreshAllData = true
        notifyDataChanged()
    }

    // Argument and map keys shared by the bundle read in initVariables and the map read in
    // skcChanged.
    companion object {
        const val EXTRA_PRODUCT_ID = "extra_product_id"
        const val EXTRA_SKC_ID = "extra_skc_id"
        const val EXTRA_SKU_ID = "extra_sku_id"
        const val EXTRA_ONSALE_START_DATE = "extra_onsale_start_date"
        const val EXTRA_HIDE_OVERVIEW = "extra_hide_overview"

        const val EXTRA_PLATFORM_TYPE = "extra_platform_type"
        const val EXTRA_IS_SUPPORT_COMMENT = "extra_is_support_comment"
    }
}
