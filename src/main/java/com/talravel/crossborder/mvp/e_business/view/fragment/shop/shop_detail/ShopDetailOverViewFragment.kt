/*
 * Shows a shop's sales summary grid and a sales-trend line chart, and each section has its own
 * two-range date selector. initWidget builds both sections. lazyLoadData reads the currency,
 * shopId and platformType arguments, passes them to the presenter and requests both data sets. The
 * presenter answers through onGetShopDataSummarySuc and onGetShopDataTrendSuc. The start-date
 * fields and mTrendType hold what the user picked, and whether platformType is in
 * get1688PlatformIdList decides how many trend tabs and summary cells appear.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.Entry
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailOverviewContract
import com.talravel.crossborder.mvp.e_business.model.ShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailOverViewPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.ShopDetailOverviewAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.CrossBorderDataFormatter
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.chart.ChartManager
import com.talravel.crossborder.widget.chart.ChartSettingModel
import com.talravel.crossborder.widget.chart.HorizontalSwipeLineChartView
import com.talravel.crossborder.widget.tagselector.TagSelector

class ShopDetailOverViewFragment : BaseInjectLazyLoadFragment<ShopDetailOverViewPresenter>(),
    ShopDetailOverviewContract.View {

    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter

    private lateinit var mDataDateSelectorAdapter: DateTagSelectorAdapter

    private lateinit var mOverViewAdapter: ShopDetailOverviewAdapter

    /**
     * Both defaults equal the startDate of the "近7天" DateBean built in the init methods, so a
     * first click on that preselected tag is ignored as a repeat.
     */
    private var mDataStartDate: String = DateUtils.getDate(-7)
    private var mTrendStartDate: String = DateUtils.getDate(-7)

    /**
     * Replaced in lazyLoadData from the currency argument. Both callbacks read it, so its value is
     * only correct once lazyLoadData has run.
     */
    private var mCurrency = "$"

    /**
     * Matches the first tab, which initDataTrend selects. onGetShopDataTrendSuc compares it with
     * the tab labels to pick the plotted field.
     */
    private var mTrendType = "销量"

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_detail_overview
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // The view must be attached before any presenter request, because results come back
        // through this fragment's callbacks.
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // initDataSummary creates the lateinit mOverViewAdapter, and onGetShopDataSummarySuc reads
        // it. A summary result that arrived before this call would throw.
        initDataSummary()
        initDataTrend()
    }

    /**
     * 数据概览
     */
    private fun initDataSummary() {
        //初始化日期
        requireView().findViewById<View>(R.id.mDataTagSelector).changeVisibleState(true)
        // Both ranges end at getDate(-1) and differ only in their start. The tag selected at first
        // is the one GoodsDateModel.getDateIndex returns for "近7天".
        val dateBeans = ArrayList<DateBean>()
        dateBeans.add(
            DateBean(
                DateUtils.getDate(-7), DateUtils.getDate(-1), "近7天"
            )
        )
        dateBeans.add(
            DateBean(
                DateUtils.getDate(-30), DateUtils.getDate(-1), "近30天"
            )
        )
        mDataDateSelectorAdapter = DateTagSelectorAdapter(dateBeans)
        requireView().findViewById<TagSelector>(R.id.mDataTagSelector)
            .setAdapter(mDataDateSelectorAdapter, GoodsDateModel.getDateIndex("近7天"))

        //创建数据概览Adapter
        mOverViewAdapter = ShopDetailOverviewAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRvDataList).apply {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = mOverViewAdapter
        }

        // Because both tags share the same end date, the start date alone identifies the range.
        // Clicking the current tag again sends no request.
        mDataDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if (mDataStartDate == dateItem.startDate) {
                return@setOnItemClickListener
            }
            mDataStartDate = dateItem.startDate
            mPresenter.getShopDetailSummary(mDataStartDate, DateUtils.getDate(-1))
        }
    }

    /**
     * 销售趋势
     */
    private fun initDataTrend() {
        requireView().findViewById<ConstraintLayout>(R.id.mClGoodsOverView)
            .findViewById<View>(R.id.mHeader)
            .findViewById<TextView>(R.id.mTvTitTokHostTitle)
            .text = "销售趋势"

        requireView().findViewById<ConstraintLayout>(R.id.mClDataTrend).apply {
            val rvDataTrend = this.findViewById<RecyclerView>(R.id.mRvDataTrendTab)
            val dataAdapter = TabLayoutAdapter(R.layout.adapter_match_parent_tab_layout)
            // The column count equals the number of tab labels built below: 2 for listed platforms
            // and 3 otherwise, so all tabs sit in one row.
            val dataPlatformIdList = if (SiteConfigDataSource.get1688PlatformIdList()
                    .contains(arguments?.getString("platformType") ?: "")
            ) {
                2
            } else {
                3
            }
            rvDataTrend.layoutManager = GridLayoutManager(activity, dataPlatformIdList)
            rvDataTrend.adapter = dataAdapter
            // A tab click only changes mTrendType and refetches with the current trend range. The
            // chart is rebuilt later, when the result arrives in onGetShopDataTrendSuc.
            // Re-clicking the same tab still sends a request.
            dataAdapter.setOnItemClickListener { _, _, position ->
                val data = dataAdapter.getItem(position) ?: return@setOnItemClickListener
                mTrendType = data
                mPresenter.getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
            }
            val trend = if (SiteConfigDataSource.get1688PlatformIdList()
                    .contains(arguments?.getString("platformType") ?: "")
            ) {
                listOf("销量", "销售额")
            } else {
                listOf("销量", "销售额", "平均客单价")
            }
            dataAdapter.setNewData(trend)
            // Highlights the first label, which matches the default mTrendType.
            dataAdapter.select(0)
        }

        //初始化日期
        requireView().findViewById<View>(R.id.mTagSelector).changeVisibleState(true)
        val dateBeans = ArrayList<DateBean>()
        dateBeans.add(
            DateBean(
                DateUtils.getDate(-7), DateUtils.getDate(-1), "近7天"
            )
        )
        dateBeans.add(
            DateBean(
                DateUtils.getDate(-30), DateUtils.getDate(-1), "近30天"
            )
        )
        mDateSelectorAdapter = DateTagSelectorAdapter(dateBeans)
        requireView().findViewById<TagSelector>(R.id.mTagSelector)
            .setAdapter(mDateSelectorAdapter, GoodsDateModel.getDateIndex("近7天"))

        // Works like the summary selector, but it updates only the trend range, so the two
        // sections can show different periods.
        mDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if (mTrendStartDate == dateItem.startDate) {
                return@setOnItemClickListener
            }
            mTrendStartDate = dateItem.startDate
            mPresenter.getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Falls back to "$" when the argument is missing, then converts the unit to the sign shown
        // next to amounts.
        mCurrency =
            CrossBorderNumberUtils.translateUnitToSign(arguments?.getString("currency") ?: "$")
        // A missing shopId or platformType is passed as an empty string.
        mPresenter.setInfo(arguments?.getString("shopId") ?: "", "${arguments?.getString("platformType") ?: ""}")
        // Both first requests use the default start dates and end at getDate(-1), like every later
        // request.
        mPresenter.getShopDataTrend(mTrendStartDate, DateUtils.getDate(-1))
        mPresenter.getShopDetailSummary(mDataStartDate, DateUtils.getDate(-1))
    }

    override fun onGetShopDataSummarySuc(result: ShopDataSummaryBean?) {
        // A null result leaves the grid as it was.
        if (result == null) return
        val dataList = ArrayList<OverViewDataInfoBean>()
        // Listed platforms get three cells with no chain ratio. The third cell divides
        // avgMovingPinRatio by 10000 before formatting, so "2500" is passed as 0.25, and an
        // unparsable or null value gives 0.0.
        if (SiteConfigDataSource.get1688PlatformIdList()
                .contains(arguments?.getString("platformType") ?: "")
        ) {
            dataList.add(
                OverViewDataInfoBean(
                    typeName = "销量",
                    value = result.saleVolume
                )
            )
            dataList.add(
                OverViewDataInfoBean(
                    typeName = "销售额",
                    value = result.saleAmount,
                    valueType = 2,
                    valueCurrency = mCurrency
                )

            )
            dataList.add(
                OverViewDataInfoBean(
                    typeName = "平均动销率",
                    value = CrossBorderDataFormatter().getPercent(
                        (result.avgMovingPinRatio?.toDoubleOrNull() ?: 0.0) / 10000, 2
                    ),
                    valueType = 5,
                    valueCurrency = ""
                )
            )
        } else {
            // Inserting at 0, 1 and 2 into the empty list gives the same order as appending.
            dataList.add(
                0, OverViewDataInfoBean(
                    typeName = "销量",
                    value = result.saleVolume,
                    chainRatio = result.saleVolumeRatio,
                    chainRatioIsPercent = true,
                    chainRatioLabel = "环比",
                )
            )
            dataList.add(
                1, OverViewDataInfoBean(
                    typeName = "销售额",
                    value = result.saleAmount,
                    chainRatio = result.saleAmountRatio,
                    valueType = 2,
                    chainRatioIsPercent = true,
                    chainRatioLabel = "环比",
                    valueCurrency = mCurrency,
                    chainRatioType = 3
                )
            )
            dataList.add(
                2, OverViewDataInfoBean(
                    typeName = "平均客单价",
                    value = result.avgPrice,
                    chainRatio = result.avgPriceRatio,
                    valueType = 1,
                    chainRatioIsPercent = true,
                    chainRatioLabel = "环比",
                    valueCurrency = mCurrency,
                    chainRatioType = 3
                )
            )
        }
        // Prefers the nested hotSaleCategoryNameTop and falls back to the flat hotCategory. Each
        // uses at most three non-empty entries, and every entry ends with a newline.
        val category = if (result.hotSaleCategoryNameTop.isNullOrEmpty()) {
            var hotCategory = ""
            result.hotCategory?.take(3)?.forEach {
                if (it.isNotEmpty()) {
                    hotCategory += it + "\n"
                }
            }
            hotCategory
        } else {
            var categoryTxt = ""
            result.hotSaleCategoryNameTop.take(3).forEach {
                if (it.isNotEmpty()) {
                    // A single-name entry is shown as it is. A longer one shows its last name
                    // followed by its first in parentheses, so ["A","B","C"] becomes "C(A)". If
                    // the first name is empty or null, only "C" is shown.
                    val txt = if (it.size == 1) {
                        it.first()
                    } else {
                        // last entry followed by the first one in parentheses
                        val categoryName = it.last()
                        val parentName = it.firstOrNull().run {
                            if (this.isNullOrEmpty()) {
                                ""
                            } else {
                                "($this)"
                            }
                        }
                        categoryName + parentName
                    }
                    categoryTxt += txt + "\n"
                }
            }
            categoryTxt
        }.run {
            // When nothing was collected, "-" is shown. Otherwise the trailing newline is kept.
            if (isEmpty()) "-" else this
        }
        dataList.add(
            OverViewDataInfoBean(
                typeName = "热销品类",
                valueType = 4,
                value = category
            )
        )

        // Replaces the whole grid, so cells from an earlier range or platform do not remain.
        mOverViewAdapter.setNewData(dataList)
    }

    override fun onGetShopDataTrendSuc(list: List<ShopDetailTrendBean>?) {
        // Shows the no-data view and returns without touching the chart, which keeps its previous
        // lines.
        if (list.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mLlNoData).changeVisibleState(true)
            return
        }
        requireView().findViewById<LinearLayout>(R.id.mLlNoData).changeVisibleState(false)

        // The x value is the list index. Amounts and average price are divided by 100, so "12345"
        // plots as 123.45, while volume is plotted raw. Unparsable or null values plot as 0.
        val dataList = list.mapIndexed { index, it ->
            Entry(
                index.toFloat(),
                when (mTrendType) {
                    "销售额" -> (it.saleAmount?.toFloatOrNull() ?: 0f) / 100f
                    "平均客单价" -> (it.avgPrice?.toFloatOrNull() ?: 0f) / 100f
                    else -> it.saleVolume?.toFloatOrNull() ?: 0f
                },
                it.apply {
                    // Mutates each bean in place and attaches it as the entry's data, tagged with
                    // the current type. Volume gets an empty currency, so no sign is shown with
                    // counts.
                    currentTrendType = mTrendType
                    currency = if (mTrendType == "销量") "" else mCurrency
                }
            )
        }.toArrayList()


        // A new settings model and ChartManager are built from the layout's views on every result,
        // so no chart state is kept between results.
        val mLineChartModel = ChartSettingModel(
            lineChart = requireView().findViewById(R.id.mLcTrend),
            llContent = requireView().findViewById(R.id.mLlContent),
            tvSv = requireView().findViewById(R.id.mViewSv),
            tvDate = requireView().findViewById(R.id.tvDate),
            tvCount = requireView().findViewById(R.id.tvCount),
            llNoData = requireView().findViewById(R.id.mLlNoData),
        )
        // The data list must be set on the model before initChartView reads it.
        ChartManager(mLineChartModel).run {
            mLineChartModel.setDataList(dataList)
            initChartView(mLineChartModel)
        }
        // Forces the chart view to redraw with the newly set data.
        requireView().findViewById<HorizontalSwipeLineChartView>(R.id.mLcTrend).invalidate()
    }

}
