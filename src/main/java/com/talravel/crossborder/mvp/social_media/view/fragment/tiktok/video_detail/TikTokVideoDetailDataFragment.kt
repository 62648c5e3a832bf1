/*
 * Shows a TikTok video's data page as three stacked sections: summary cards, a metric trend chart
 * and related goods. Each section appears only when the DataSourcePermissionManager checks allow
 * it, and the goods section also needs a goods count other than "0". loadData asks the presenter
 * for the summary, the first trend series and the first goods page, and the presenter answers
 * through the on...Suc callbacks, which fill the adapters. A title tab strip and the nested scroll
 * view mNSCl stay linked through mDistanceMap, which every callback refreshes after layout. Every
 * trend request uses the shared mStartDate and mEndDate, which the date selector sets.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.video_detail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.HideLabelNormalTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoDecoration
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.CrossBorderDataFormatter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.IDataFormatter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.PrefectureGoodsAdapter
import com.talravel.crossborder.mvp.social_media.impl.TikTokVideoDetailDataContract
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailSummaryBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailTrendBean
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailDataPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.TikTokVideoDetailShellActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.chart.ChartManager
import com.talravel.crossborder.widget.chart.ChartSettingModel
import com.talravel.crossborder.widget.tagselector.TagSelector
import kotlinx.android.synthetic.main.fragment_tiktok_video_detail_data.*

class TikTokVideoDetailDataFragment :
    BaseInjectFragment<TikTokVideoDetailDataPresenter>(),
    TikTokVideoDetailDataContract.View {

    // Only initialised when the TikTok social-media permission is granted, so changeTrendTab must
    // not run without that permission.
    private lateinit var mTrendTabLayoutAdapter: TabLayoutAdapter
    private lateinit var mOverViewAdapter: OverViewDataInfoAdapter
    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter
    private lateinit var mAdapter: GoodsAdapter
    private lateinit var mRvOverViewTab: RecyclerView
    private lateinit var mRvTrendTab: RecyclerView
    // Maps a section label ("数据趋势" or "关联商品") to that section's top offset inside mNSCl, and is
    // used both to jump to a section and to pick the highlighted title tab.
    private var mDistanceMap = HashMap<String, Int>()

    // The default range, 30 days back to yesterday, matches the "近30天" entry of mDateList, so the
    // first trend request uses that range.
    private var mStartDate = DateUtils.getDate(-30)
    private var mEndDate = DateUtils.getYesterdayDate()
    // Start point for the "发布后30天" range, filled from the "publishStartDate" argument in
    // initVariables.
    private var mPublishStartDate = ""

    // The first entry has no dates of its own; its range is computed from mPublishStartDate when
    // it is picked.
    private val mDateList = arrayListOf(
        DateBean(desc = "发布后30天"),
        DateBean(startDate = DateUtils.getDate(-30), endDate = DateUtils.getYesterdayDate(), desc = "近30天")
    )

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // Falls back to 30 days ago when the argument is absent, so the "发布后30天" option still has
        // a start date.
        mPublishStartDate = arguments?.getString("publishStartDate") ?: DateUtils.getDate(-30)
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        initGoodsOverViewInfo()
        initTrendTabLayout()
        initRvList()
        initScrollStatus()
    }

    private fun initScrollStatus() {
        mRvTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val mTrendTabLayoutAdapter = TabLayoutAdapter()
        mRvTitle.adapter = mTrendTabLayoutAdapter
        // The title tabs hold one to three labels, so a label's index depends on which permissions
        // are granted.
        mTrendTabLayoutAdapter.setNewData(arrayListOf<String>().apply {
            add("作品概览")
            if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
                add("数据趋势")
            }
            if (checkShowPrefectureInfo()) {
                add("关联商品")
            }
        })
        mTrendTabLayoutAdapter.select(0)
        mTrendTabLayoutAdapter.setOnItemClickListener { _, _, position ->
            val itemValue = mTrendTabLayoutAdapter.getItem(position)
            mTrendTabLayoutAdapter.select(position)
            (activity as? TikTokVideoDetailShellActivity)?.apply {
                scrollToTop()
            }
            // "作品概览" is never stored in mDistanceMap, so tapping it scrolls to 0, the top.
            val value = mDistanceMap[itemValue] ?: 0
            mNSCl.scrollTo(0, value)
        }

        // keep the title tab in sync with the section currently scrolled into view
        mNSCl.setScrollDistanceChangeListener {
            val dataTrendDestination = mDistanceMap["数据趋势"] ?: 0
            // Until a post has stored the goods offset, Int.MAX_VALUE keeps every scroll past the
            // trend top in the index 1 branch.
            val relateDestination = mDistanceMap["关联商品"] ?: Int.MAX_VALUE
            if (it < dataTrendDestination) {
                mTrendTabLayoutAdapter.select(0)
            } else if (dataTrendDestination + 1 <= it && it < relateDestination) {
                mTrendTabLayoutAdapter.select(1)
            } else {
                if (mTrendTabLayoutAdapter.data.size > 2) {
                    mTrendTabLayoutAdapter.select(2)
                } else {
                    mTrendTabLayoutAdapter.select(0)
                }
            }

        }
    }

    private fun checkShowPrefectureInfo(): Boolean {
        // Compares the formatted "goodsNum" argument with "0" and also requires the prefecture
        // permission; loadData, initRvList, initScrollStatus and the summary callback all repeat
        // this same check.
        return NumberUtils.getNumber(arguments?.getString("goodsNum")) != "0"
                && DataSourcePermissionManager.hasTikTokPrefecturePermission()
    }

    override fun loadData() {
        super.loadData()
        // The presenter gets the video id before any of the requests below are issued.
        mPresenter.init(arguments?.getString("id"))
        mPresenter.getSummary()
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            // Requests the first trend tab's metric directly, because the tab adapter exists only
            // under the same permission check.
            changeTrendTab("播放量")
        }
        if (checkShowPrefectureInfo()) {
            // true asks for the first page; the load-more listener passes false for the following
            // pages.
            mPresenter.getGoodsList(true)
        }
    }

    private fun initRvList() {
        if (!checkShowPrefectureInfo()) {
            mClRelateGoods.changeVisibleState(false)
            return
        }
        mClRelateGoods.changeVisibleState(true)

        mRvList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                RecyclerItemDecoration(
                    73,
                    AppUtils.dp2px(5f)
                )
            )
        }

        mAdapter = PrefectureGoodsAdapter(
            mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokVideoDetailGoodsFirstTagISortReasonGenerate(),
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokVideoDetailGoodsSecondTagISortReasonGenerate()
            )
        )
        // Opens goods detail only for items with no mBean that are not flagged isGoodsNotIncluded;
        // other taps do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { bean ->
                if (bean.mBean == null && !bean.isGoodsNotIncluded) {
                    GoodsDetailActivity.start(
                        requireActivity(),
                        bean.platformType ?: "",
                        bean.productId ?: "",
                        bean.picUrl ?: ""
                    )
                }
            }
        }
        val emptyView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = ""
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).text = "暂无数据"
        mAdapter.setEmptyView(emptyView)
        // The empty view stays off until a goods response arrives, so it does not show before the
        // first page loads.
        mAdapter.isUseEmpty(false)
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val bean = mAdapter.getItem(position) ?: return@setOnItemLongClickListener true
            if (bean.isGoodsNotIncluded) {
                return@setOnItemLongClickListener true
            }
            (activity as? BaseActivity)?.apply {
                checkPicUrlStatus(
                    bean.picUrl ?: "", -11,
                    bean.mnPlatformType?.toIntOrNull(), bean.productId ?: "",
                    bean.skcInfoList?.filterNotNull()?.firstOrNull()?.colorId ?: ""
                ) {
                }
            }
            true
        }
        // Each scroll to the list end asks for the next page; onGetGoodsListSuc later calls
        // loadMoreComplete or loadMoreEnd.
        mAdapter.setOnLoadMoreListener({
            mPresenter.getGoodsList(false)
        }, mRvList)
        mRvList.adapter = mAdapter

    }

    private fun initGoodsOverViewInfo() {
        mRvOverViewTab = mRvDataList
        // The custom data formatter changes how the cards render numbers and amounts; all other
        // formatting goes to CrossBorderDataFormatter.
        mOverViewAdapter = OverViewDataInfoAdapter(chainRatioNumberFormatter = HideLabelNormalTextNumberFormatter(),
                dataFormatter = SupportNativeCrossBorderDataFormatter())
        mRvDataList.addItemDecoration(
            OverViewDataInfoDecoration(
                true, AppUtils.getColor(R.color.gray_f0), AppUtils.dp2px(1f).toFloat(), AppUtils.dp2px(0f).toFloat()
            )
        )
        // Three columns, so the eight possible summary cards fill rows of three.
        mRvDataList.layoutManager = GridLayoutManager(activity, 3)
        mRvDataList.adapter = mOverViewAdapter
    }

    private fun initTrendTabLayout() {

        val hasTrendPermission = DataSourcePermissionManager.hasSocialMediaTikTokPermission()

        // Hides the whole trend section and returns before any adapter is created.
        if (!hasTrendPermission) {
            mClGoodsTrend.changeVisibleState(false)
            return
        }

        val rvTrendTab = mClGoodsTrend.findViewById<RecyclerView>(R.id.mRvDataTrendTab)
        mTrendTabLayoutAdapter = TabLayoutAdapter(R.layout.adapter_tab_layout_without_label)
        rvTrendTab.adapter = mTrendTabLayoutAdapter
        // A tap requests the tapped metric right away, using the current date range.
        mTrendTabLayoutAdapter.setOnItemClickListener { adapter, view, position ->
            changeTrendTab(mTrendTabLayoutAdapter.getItem(position) ?: return@setOnItemClickListener)
        }
        mTrendTabLayoutAdapter.setNewData(
            listOf(
                "播放量",
                "点赞数",
                "评论数",
                "收藏数",
                "分享数",
            )
        )
        mTrendTabLayoutAdapter.select(0)
        mRvTrendTab = rvTrendTab
        rvTrendTab.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        mClGoodsTrend.findViewById<View>(R.id.mHeader).findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "数据趋势"

        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        mClGoodsTrend.findViewById<TagSelector>(R.id.mTagSelector).setAdapter(mDateSelectorAdapter, 1)

        // Picking a date changes only the range, and the request that follows reuses the currently
        // selected metric.
        mDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            if (dateItem.desc == "发布后30天") {
                mStartDate = DateUtils.formatToYMD(mPublishStartDate)
                // The end date is derived from the formatted publish date through
                // DateUtils.getDateAfterMonth rather than taken from the DateBean.
                mEndDate = DateUtils.getDateAfterMonth(mStartDate)
            } else {
                mStartDate = dateItem.startDate
                mEndDate = dateItem.endDate
            }
            changeTrendTab()
        }

    }

    private fun changeTrendTab(item: String? = null) {
        // A tab label passed in wins; otherwise the selected tab is used, and "" is sent when
        // neither exists.
        val type = item ?: mTrendTabLayoutAdapter.getSelectItem() ?: ""
        mPresenter.requestTrendList(type, mStartDate, mEndDate)
    }

    override fun onGetVideoDataSummarySuc(bean: TikTokVideoDetailSummaryBean?) {
        // A null bean leaves the cards already shown unchanged.
        if (bean == null) return
        val dataList = ArrayList<OverViewDataInfoBean>()
        // Six cards need the trend permission and two need the prefecture check, so the list holds
        // 0, 2, 6 or 8 cards.
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            dataList.add(OverViewDataInfoBean("播放", bean.playCountTotal, bean.playCountYesterday,
                    chainRatioLabel = "昨日新增", valueType = 3))
            dataList.add(OverViewDataInfoBean("互动率",
                    bean.interactRateTotal?.let { NumberUtils.getPercent(it.toDouble()) } ?: "-",
                    chainRatioType = 4, valueType = 4))
            dataList.add(OverViewDataInfoBean("分享", bean.shareCountTotal, bean.shareCountYesterday,
                    chainRatioLabel = "昨日新增"))
            dataList.add(OverViewDataInfoBean("点赞", bean.diggCountTotal, bean.diggCountYesterday,
                    chainRatioLabel = "昨日新增"))
            dataList.add(OverViewDataInfoBean("评论", bean.commentCountTotal, bean.commentCountYesterday,
                    chainRatioLabel = "昨日新增"))
            dataList.add(OverViewDataInfoBean("收藏", bean.collectCountTotal, bean.collectCountYesterday,
                    chainRatioLabel = "昨日新增"))
        }
        if (checkShowPrefectureInfo()) {
            dataList.add(OverViewDataInfoBean("带货商品数", bean.productCountTotal, valueType = 4))
            dataList.add(OverViewDataInfoBean("预估销量", bean.saleVolumeTotal, valueType = 4))
        }
        mOverViewAdapter.setNewData(dataList)
        // Section offsets are read in a post, after the new cards are laid out, because filling
        // the cards moves the sections below them.
        mRvDataList.post {
            mDistanceMap["关联商品"] = mClRelateGoods.top
            mDistanceMap["数据趋势"] = mClGoodsTrend.top
        }
    }

    // Every IDataFormatter method not overridden here goes to a new CrossBorderDataFormatter.
    class SupportNativeCrossBorderDataFormatter : IDataFormatter by CrossBorderDataFormatter() {
        /**
         * The flag passed in is ignored: numbers below 10000 are never rounded into a unit.
         */
        override fun getNumber(value: String, isRoundWhenLessThan10000: Boolean): String {
            return CrossBorderNumberUtils.getNumber(value)
        }

        /**
         * Amounts are formatted by CrossBorderNumberUtils.getPrice with false as its second
         * argument.
         */
        override fun getAmount(value: String): String {
            return CrossBorderNumberUtils.getPrice(value, false)
        }
    }

    // Used for the TIP1 tag. It sets supportExtraDataInfo on the item as a side effect each time a
    // label is built, then labels the item with its formatted saleVolume.
    class TikTokVideoDetailGoodsFirstTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val extraData = CrossBorderNumberUtils.getNumber(item.saleVolume)
            item.supportExtraDataInfo = true
            return "预估销量 $extraData"
        }
    }

    // Used for the TIP2 tag. Like the first tag it flags the item, then labels it with saleAmount
    // formatted as a price.
    class TikTokVideoDetailGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val extraData = CrossBorderNumberUtils.getPrice(item.saleAmount)
            item.supportExtraDataInfo = true
            return "预估销售额 $extraData"
        }
    }

    override fun onGetGoodsListSuc(bean: ArrayList<GoodsItemBean>?, pageNo: Int) {
        // On an empty or null response, page 1 clears the list so the empty view shows, and a
        // later page keeps the loaded items; either way loading more ends.
        if ((bean == null || bean.isEmpty())) {
            if (pageNo == 1) {
                mAdapter.setNewData(null)
            }
            mAdapter.isUseEmpty(true)
            mAdapter.loadMoreEnd()
            return
        }
        // Page 1 replaces the data and later pages append, so a refresh must request page 1 again.
        if (pageNo == 1) {
            mAdapter.setNewData(bean)
        } else {
            mAdapter.addData(bean)
        }
        mAdapter.loadMoreComplete()
        // The list height changes the goods section's top, so both offsets are measured again
        // after layout.
        mRvList.post {
            mDistanceMap["关联商品"] = mClRelateGoods.top
            mDistanceMap["数据趋势"] = mClGoodsTrend.top
        }
    }

    override fun onGetVideoDataTrendSuc(item: String?, list: List<TikTokVideoDetailTrendBean>?) {
        // Each point's x is its index and its y is the metric named by item. An unknown item falls
        // back to playCount, and text that cannot be parsed becomes 0f. Example: "播放量" with
        // playCount "12", "x" and null gives (0,12), (1,0) and (2,0).
        val list = list?.mapIndexed { i, bean ->
            bean.showType = item
            Entry(
                i.toFloat(), when (item) {
                    "播放量" -> bean.playCount?.toFloatOrNull() ?: 0f
                    "点赞数" -> bean.diggCount?.toFloatOrNull() ?: 0f
                    "评论数" -> bean.commentCount?.toFloatOrNull() ?: 0f
                    "收藏数" -> bean.collectCount?.toFloatOrNull() ?: 0f
                    "分享数" -> bean.shareCount?.toFloatOrNull() ?: 0f
                    else -> bean.playCount?.toFloatOrNull() ?: 0f
                }, bean
            )
        }?.toArrayList()
        val chartSettingModel = ChartSettingModel(
            lineChart = mLcTrend,
            llContent = mLlContent,
            tvSv = mViewSv,
            tvDate = tvDate,
            tvCount = tvCount,
            llNoData = mLlNoData
        ).also {
            // A null list reaches setDataList as null when the response has no list.
            it.setDataList(list)
        }
        // A new ChartManager is built for every response and set up against the same views.
        val chartManager = ChartManager(chartSettingModel)
        chartManager.initChartView(chartSettingModel)
        mLcTrend.invalidate()
        // A new series can change the chart's height, so the section offsets are measured again
        // after the redraw.
        mLcTrend.post {
            mDistanceMap["关联商品"] = mClRelateGoods.top
            mDistanceMap["数据趋势"] = mClGoodsTrend.top
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tiktok_video_detail_data

}
