/*
 * Shows a TikTok shop's overview as two blocks: a grid of six summary metric cells, and a line
 * chart of one chosen metric over time. Each block has its own last-7/last-30-day selector and its
 * own start date. initWidget builds the selectors, the tabs and the adapters. lazyLoadData reads
 * the fragment arguments and asks the presenter for both blocks. The presenter answers through
 * onGetShopDataSummarySuc and onGetShopDataTrendSuc. Those callbacks use the lateinit adapters and
 * the mTrendType and mCurrency fields, so widget setup and argument reading must happen before the
 * results arrive.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailTikTokOverviewContract
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTikTokOverViewPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.NormalTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.chart.ChartManager
import com.talravel.crossborder.widget.chart.ChartSettingModel
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView
import com.talravel.crossborder.widget.tagselector.TagSelector

class ShopDetailTikTokOverViewFragment :
    BaseInjectLazyLoadFragment<ShopDetailTikTokOverViewPresenter>(),
    ShopDetailTikTokOverviewContract.View {

    /**
     * Date selector for the summary grid. mDateSelectorAdapter is the separate selector for the
     * trend chart.
     */
    private lateinit var mDataDateSelectorAdapter: DateTagSelectorAdapter

    private lateinit var mOverViewAdapter: OverViewDataInfoAdapter

    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter

    // 开始时间
    private var mDataStartDate: String = DateUtils.getDate(-30)

    /**
     * Starts 30 days back to match the preselected "近30天" tag. The click handler compares a tag's
     * start date against this value to skip repeated requests.
     */
    private var mTrendStartDate: String = DateUtils.getDate(-30)

    /**
     * Holds the default sign until lazyLoadData replaces it with the sign converted from the
     * "currency" argument.
     */
    private var mCurrency: String = "$"

    /**
     * Chooses which bean field the chart plots. The default matches tab 0. It is read when the
     * trend result arrives, not when the request is sent.
     */
    private var mTrendType: String = "销量"

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_detail_overview
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attaching the view lets the presenter's success callbacks reach this fragment.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Both calls create the lateinit adapters that the presenter callbacks later use.
        initDataSummary()
        initDataTrend()
    }

    private fun initDataSummary() {
        requireView().findViewById<View>(R.id.mDataTagSelector).changeVisibleState(true)
        val dayList = arrayListOf<DateBean>()
        // Every range ends at yesterday (-1), so today is never included. For example, "近7天" runs
        // from seven days ago through yesterday.
        dayList.add(DateBean(DateUtils.getDate(-7), DateUtils.getDate(-1), "近7天"))
        dayList.add(DateBean(DateUtils.getDate(-30), DateUtils.getDate(-1), "近30天"))
        mDataDateSelectorAdapter = DateTagSelectorAdapter(dayList)
        requireView().findViewById<TagSelector>(R.id.mDataTagSelector).apply {
            // The preselected index comes from a lookup on the 30-day label. The default
            // mDataStartDate already assumes this range.
            setAdapter(mDataDateSelectorAdapter, GoodsDateModel.getDateIndex("近30天"))
        }
        mOverViewAdapter = OverViewDataInfoAdapter(
            R.layout.adapter_tiktok_data_info, NormalTextNumberFormatter()
        )
        requireView().findViewById<RecyclerView>(R.id.mRvDataList).apply {
            // With three columns, the six summary cells fill two rows.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = mOverViewAdapter
        }
        mDataDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if (mDataStartDate == dateItem.startDate) return@setOnItemClickListener
            mDataStartDate = dateItem.startDate
            mPresenter.getShopDetailSummary(mDataStartDate, DateUtils.getDate(-1))
        }
    }

    private fun initDataTrend() {
        // This sets the header title of the overview container, not of the trend block.
        requireView().findViewById<ConstraintLayout>(R.id.mClGoodsOverView)
            .findViewById<View>(R.id.mHeader)
            .findViewById<TextView>(R.id.mTvTitTokHostTitle)
            .text = "数据趋势"

        val tabLayoutAdapter = TabLayoutAdapter(R.layout.adapter_match_parent_tab_layout)
        requireView().findViewById<ConstraintLayout>(R.id.mClDataTrend)
            .findViewById<RecyclerView>(R.id.mRvDataTrendTab).apply {
                // Four columns place the four metric tabs in a single row.
                layoutManager = GridLayoutManager(activity, 4)
                adapter = tabLayoutAdapter
            }

        tabLayoutAdapter.setOnItemClickListener { _, _, position ->
            val tab = tabLayoutAdapter.getItem(position) ?: return@setOnItemClickListener
            // The tab is stored before refetching, so the response is plotted with the newly
            // chosen metric over the current trend range.
            mTrendType = tab
            mPresenter.getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
        }

        tabLayoutAdapter.setNewData(
            listOf(
                "销量",
                "销售额",
                "上新数",
                "作品数"
            )
        )
        // Highlights "销量" so the tab shown matches the default mTrendType.
        tabLayoutAdapter.select(0)

        requireView().findViewById<View>(R.id.mTagSelector).changeVisibleState(true)
        val dayList = arrayListOf<DateBean>()
        dayList.add(DateBean(DateUtils.getDate(-7), DateUtils.getDate(-1), "近7天"))
        dayList.add(DateBean(DateUtils.getDate(-30), DateUtils.getDate(-1), "近30天"))
        mDateSelectorAdapter = DateTagSelectorAdapter(dayList)
        requireView().findViewById<TagSelector>(R.id.mTagSelector).apply {
            setAdapter(mDateSelectorAdapter, GoodsDateModel.getDateIndex("近30天"))
        }
        mDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if (mTrendStartDate == dateItem.startDate) return@setOnItemClickListener
            mTrendStartDate = dateItem.startDate
            mPresenter.getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // If an argument or the bundle is missing, the value falls back to an empty string.
        val shopId = arguments?.getString("shopId") ?: ""
        val platformType = arguments?.getString("platformType") ?: ""
        mCurrency = arguments?.getString("currency") ?: "$"
        // Converts the unit text into a display sign. If no currency argument is given, the "$"
        // default is passed through the same conversion.
        mCurrency = CrossBorderNumberUtils.translateUnitToSign(mCurrency)
        mPresenter.apply {
            // The shop and platform are set before either request is made.
            setInfo(shopId, platformType)
            getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
            getShopDetailSummary(mDataStartDate, DateUtils.getDate(-1))
        }
    }

    override fun onGetShopDataSummarySuc(result: TikTokShopDataSummaryBean?) {
        // A null result leaves the grid unchanged.
        result ?: return
        val listInfo = arrayListOf<OverViewDataInfoBean>()
        // The all-time totals come from the fragment arguments, not from the response. A missing
        // key gives "", and a missing bundle gives null.
        val saleVolume = arguments?.getString("saleVolume", "") // 总销量
        val saleAmount = arguments?.getString("saleAmount", "") // 总销售额
        val videoNum = arguments?.getString("videoNum", "") // 总作品数
        val streamerNum = arguments?.getString("bloggerNum", "") // 总带货达人数
        val videoPlayCount = arguments?.getString("videoPlayNum", "") // 总播放量
        // Each cell pairs a label and the period value with a second value, which is labelled by
        // chainRatioLabel and has chainRatioIsPercent set to false.
        listInfo.add(
            OverViewDataInfoBean(
                "本期上新",
                result.newInCount,
                result.onSaleNum,
                chainRatioLabel = "在售商品数",
                chainRatioIsPercent = false
            )
        )
        listInfo.add(
            OverViewDataInfoBean(
                "本期销量",
                result.saleVolume,
                saleVolume,
                chainRatioLabel = "总销量",
                chainRatioIsPercent = false
            )
        )
        // This is the only cell that is given the currency sign.
        listInfo.add(
            OverViewDataInfoBean(
                "本期销售额",
                result.saleAmount,
                saleAmount,
                chainRatioLabel = "总销售额",
                chainRatioIsPercent = false,
                valueType = 2,
                valueCurrency = mCurrency,
                chainRatioType = 2
            )
        )
        listInfo.add(
            OverViewDataInfoBean(
                "带货作品",
                result.videoNum,
                videoNum,
                chainRatioLabel = "总带货作品",
                chainRatioIsPercent = false,
                chainRatioType = 3,
            )
        )
        listInfo.add(
            OverViewDataInfoBean(
                "带货达人",
                result.streamerNum,
                streamerNum,
                chainRatioLabel = "总带货达人",
                chainRatioIsPercent = false,
                chainRatioType = 3
            )
        )
        listInfo.add(
            OverViewDataInfoBean(
                "带货作品播放量",
                result.videoPlayCount,
                videoPlayCount,
                chainRatioLabel = "总播放量",
                chainRatioIsPercent = false,
                chainRatioType = 3
            )
        )
        // Replaces every cell at once with the six entries, in the order they were built.
        mOverViewAdapter.setNewData(listInfo)
    }


    override fun onGetShopDataTrendSuc(result: List<TikTokShopDetailTrendBean>?) {
        // A null or empty list only shows the no-data view, so whatever was drawn before is left
        // in place.
        if (result.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.mLlNoData).changeVisibleState(true)
            return
        }

        requireView().findViewById<View>(R.id.mLlNoData).changeVisibleState(false)
        // The x value is the list index, so points are evenly spaced and keep the server's order.
        val entries = result.mapIndexed { index, bean ->
            var value = when (mTrendType) {
                "销售额" -> {
                    (bean.saleAmount?.toFloatOrNull() ?: 0f) / 100
                }

                "作品数" -> {
                    bean.videoNum?.toFloatOrNull() ?: 0f
                }

                "上新数" -> {
                    bean.newInCount?.toFloatOrNull() ?: 0f
                }

                else -> {
                    bean.saleVolume?.toFloatOrNull() ?: 0f
                }
            }
            // The bean becomes the entry's data, so it carries the current metric type and
            // currency to whatever later reads the entry.
            bean.apply {
                currentTrendType = mTrendType
                // Only "销量" gets an empty currency. "销售额", "上新数" and "作品数" all carry the currency
                // sign.
                if (mTrendType != "销量") {
                    currency = mCurrency
                } else {
                    currency = ""
                }
            }
            Entry(index.toFloat(), value, bean)
        }

        val entryList = entries.toArrayList()

        // A new setting model and manager are built for every response, each bound to the same
        // chart views.
        val chartSettingModel = ChartSettingModel(
            requireView().findViewById(R.id.mLcTrend),
            requireView().findViewById(R.id.mLlContent),
            requireView().findViewById(R.id.mViewSv),
            tvDate = requireView().findViewById(R.id.tvDate),
            tvCount = requireView().findViewById(R.id.tvCount),
            llNoData = requireView().findViewById(R.id.mLlNoData)
        )
        val chartManager = ChartManager(chartSettingModel)
        // The data list is set before initChartView runs, so initialisation sees the new entries.
        chartSettingModel.dataList = entryList
        chartManager.initChartView(chartSettingModel)
        // Asks the chart to redraw with the new data.
        requireView().findViewById<HorizontalSwipeLineChartView>(R.id.mLcTrend).invalidate()
    }

}
