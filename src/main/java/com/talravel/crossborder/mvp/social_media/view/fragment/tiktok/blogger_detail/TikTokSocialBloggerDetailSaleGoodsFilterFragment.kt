/*
 * Shows a TikTok blogger's goods tab: a top overview panel (a date tag selector over a
 * three-column grid of overview numbers), an outer filter bar (site range, category, include time,
 * statistics time), and a child goods list fragment. initVariables seeds the presenter's overview
 * range, the statistics range and the first TikTok region. lazyLoadData then acts on two DataState
 * flags: it refetches overview numbers, and/or preloads categories and calls
 * onLoadCategoryFinished, which resets industry, sort, outer and dialog filters and pushes one
 * full parameter map through mOutFilterController. Popups are built on first use and cached, and
 * each opens 50 ms after the app bar is shrunk and the root is collapsed.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.date.TikTokHostDetailDateModel
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoDecoration
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy.TikTokHostDetailTextNumberFormatter
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.impl.TikTokHostDetailSaleGoodsFilterContract
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokBloggerDetailSaleGoodsPresenter
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailSaleGoodsFilterPresenter
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason.TikTokBloggerDetailSaleGoodsSortReasonGenerate
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokHostDetailSaleGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBloggerDetailSaleGoodsDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokBloggerSaleGoodsFilterItemRegister
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.NestedScrolledLinearLayout
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import com.talravel.crossborder.widget.tagselector.TagSelector

/**
 * 达人详情带货商品
 */
open class TikTokSocialBloggerDetailSaleGoodsFilterFragment : BaseEBusinessFilterFragmentV2<TikTokHostDetailSaleGoodsFilterPresenter>(), TikTokHostDetailSaleGoodsFilterContract.View, BloggerDetailActivity.OnBloggerDetailToSearchListener{
    /**
     * Returns the base outer filter controller, but also records the clicked sort name so
     * updateRankSelect can re-highlight it later; resetSort overwrites it with the default.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : BaseEBusinessOutFilterController(
            this@TikTokSocialBloggerDetailSaleGoodsFilterFragment
        ) {
            override fun onSortItemClick(item: RankChildItem) {
                super.onSortItemClick(item)
                mCurrentSelectSortName = item.name
            }
        }
    }

    //数据概览
    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter

    //数据概览时间
    private var mTikTokHostDetailDateModel = TikTokHostDetailDateModel(dateType = 20)

    //数据概览时间段
    private val mDateList = mTikTokHostDetailDateModel.getDateList()
    /**
     * Looked up by description in the date list of a dateType 20 model; it may be null, in which
     * case the presenter range becomes empty strings and getDateIndex receives null.
     */
    private val mDefaultOverViewDate = mTikTokHostDetailDateModel.getDateByDesc("近30天")

    /**
     * Filled only by onRefreshGoodsOverViewInfo with the presenter's overview result.
     */
    private lateinit var mOverViewAdapter: OverViewDataInfoAdapter

    /**
     * Built on the first site-range click and reused; its item labels are set once at that time.
     */
    internal lateinit var mRegionSwitchSelector: SimpleRankPopupManager

    //当前产地Id
    protected var mCurrentPlatformType = ""

    //当前选中行业
    protected var mSelectIndustryIds: List<List<String>>? = null
    /**
     * Built on the first category click; its categories come from mCategoryList as it was at that
     * moment.
     */
    private lateinit var mIndustrySelector: IndustrySelectorManager

    //当前行业名称
    protected open var mDefaultIndustryName = "女装"

    //行业数据源
    protected val mCategoryList = mutableListOf<FirstItem>()

    //时间选择器
    protected var mDatePopupManagerMap = mutableMapOf<Int, DatePopManager>()

    //收录时间
    protected var mIncludeStartDate = ""
    /**
     * Empty start and end mean no include-time bound; resetOuterChooseItemFilter returns both to
     * empty.
     */
    protected var mIncludeEndDate = ""

    //统计时间
    protected var mStaticStartDate = ""
    /**
     * Seeded from the default "近30天" model in initVariables and again on every filter reset.
     */
    protected var mStaticEndDate = ""

    //默认统计时间
    private val mDefaultStaticDate = "近30天"

    //记录概览数据和站点数据是否需要重新加载
    protected val mDateState = DataState()
    /**
     * getDefaultSort is final, so this is always "最新合作" until a sort item is clicked.
     */
    internal var mCurrentSelectSortName = getDefaultSort()

    //子fragment参数化可懒加载数据条件
    protected val mSubFragmentFirstLazyLoadDataCondition = BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun initInject() {
        super.initInject()
        // Runs after the base injection so mPresenter exists before initPresenter attaches this
        // view.
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        mPresenter.apply {
            // A missing "bloggerId" argument gives an empty id, which is later sent as
            // "streamerId".
            bloggerId = arguments?.getString("bloggerId") ?: ""
            // The presenter range starts at the default overview period, the same period whose
            // index the tag selector highlights in initGoodsInfoOverView.
            startDate = mDefaultOverViewDate?.startDate ?: ""
            endDate = mDefaultOverViewDate?.endDate ?: ""
        }
        // The statistics range starts at the last 30 days; a null model leaves both dates empty.
        DateParseHelper.getDateModel(mDefaultStaticDate).apply {
            mStaticStartDate = this?.startDate ?: ""
            mStaticEndDate = this?.endDate ?: ""
        }
        // The first region listed for the TikTok prefecture becomes the current platform; an empty
        // list leaves it as "".
        RegionSwitchDataProvider.getRegionData(getPrefecture()).firstOrNull()?.run {
            mCurrentPlatformType = platformType ?: ""
        }
    }

    override fun initWidget() {
        super.initWidget()
        // The overview panel is set up before the region label is written, so the adapters exist
        // before any date click.
        initGoodsInfoOverView()
        //地域切换
        mChooseItemListAdapter.updateChooseItemValue(15,
                RegionSwitchDataProvider.getPlatformName(getPrefecture(), mCurrentPlatformType)
        )
    }

    private fun initGoodsInfoOverView() {
        view!!.findViewById<LinearLayout>(R.id.mLlTop).apply {
            findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "数据概览"
            findViewById<TagSelector>(R.id.mTagSelector).changeVisibleState(true)
        }
        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        view!!.findViewById<LinearLayout>(R.id.mLlTop).findViewById<TagSelector>(R.id.mTagSelector).run {
            // Passing the default date's index keeps the highlighted tag in step with the
            // presenter's start and end dates.
            setAdapter(mDateSelectorAdapter, mTikTokHostDetailDateModel.getDateIndex(mDefaultOverViewDate))
        }
        mOverViewAdapter = OverViewDataInfoAdapter(R.layout.adapter_tiktok_host_detail_data_info, TikTokHostDetailTextNumberFormatter())
        view!!.findViewById<LinearLayout>(R.id.mLlTop).findViewById<RecyclerView>(R.id.mRvDataInfo).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            addItemDecoration(OverViewDataInfoDecoration())
            adapter = mOverViewAdapter
        }
        // A date tag only changes the overview range: it marks the overview stale, leaving the
        // region flag untouched, so the next lazyLoadData refetches overview numbers without
        // reloading categories.
        mDateSelectorAdapter.setOnItemClickListener { _, _, dateItem ->
            mPresenter.startDate = dateItem.startDate
            mPresenter.endDate = dateItem.endDate
            mDateState.isOverViewInfoInvalid = true
            notifyDataChanged()
        }
    }

    /**
     * Before the sort popup opens, the host activity's app bar is shrunk (when the host is a
     * BloggerDetailActivity) and the root layout is collapsed.
     */
    override fun showSortSelector(filterAnchorView: View) {
        (activity as? BloggerDetailActivity)?.also {
            it.shrinkAppBar()
        }
        view!!.findViewById<NestedScrolledLinearLayout>(R.id.mLlRoot).collapsed()

        // The base sort selector opens from a message posted 50 ms after the collapse call, not in
        // the same pass.
        view!!.findViewById<NestedScrolledLinearLayout>(R.id.mLlRoot).postDelayed({
            super.showSortSelector(filterAnchorView)
        }, 50)

    }

    override fun getRankModel(): BaseRankModel = TikTokSocialMediaRankModel

    override fun updateRankSelect() {
        super.updateRankSelect()
        // Runs after the base update so the remembered sort name is the one shown as selected.
        mRankManagerDelegate.setSelectItemName(mCurrentSelectSortName)
    }

    /**
     * Adds four items with type codes 15, 1, 29 and 8; these same codes route clicks in
     * onOuterChooseItemClickInternal and address labels in updateChooseItemValue.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("站点范围", 15))
        chooseItems.add(ChooseItem(
            "品类",
            1,
            showSelectNum = true,
        ))
        chooseItems.add(ChooseItem("收录时间", 29, ""))
        // This initial label matches the one resetOuterChooseItemFilter writes back, e.g.
        // "统计近30天".
        chooseItems.add(ChooseItem("统计时间", 8, "统计${mDefaultStaticDate}"))
    }

    /**
     * Uses the same shrink, collapse and 50 ms delay as showSortSelector before routing the click.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, item: ChooseItem) {
        (activity as? BloggerDetailActivity)?.also {
            it.shrinkAppBar()
        }
        view!!.findViewById<NestedScrolledLinearLayout>(R.id.mLlRoot).collapsed()

        view!!.findViewById<NestedScrolledLinearLayout>(R.id.mLlRoot).postDelayed({
            onOuterChooseItemClickInternal(filterAnchorView, item)
        }, 50)

    }

    //15 站点范围, 1 品类, 29 收录时间, 8 统计时间
    private fun onOuterChooseItemClickInternal(filterAnchorView: View, item: ChooseItem) {
        // Any type code other than the four injected ones does nothing.
        when (item.type) {
            15 -> {
                showRegionSwitchSelector(filterAnchorView, item)
            }
            1 -> {
                showGoodsCategorySelector(filterAnchorView, item.type)
            }
            29 -> {
                showIncludeTimeSelector(filterAnchorView, item)
            }
            8 -> {
                showStatisticsTimeSelector(filterAnchorView, item)
            }
            else -> {

            }
        }
    }

    //站点切换
    private fun showRegionSwitchSelector(filterAnchorView: View, item: ChooseItem) {
        // Re-read on each click for the selection lookup below; the click callback uses the list
        // captured when the selector was first built.
        val data = RegionSwitchDataProvider.getRegionData(getPrefecture())
        if (!::mRegionSwitchSelector.isInitialized) {
            mRegionSwitchSelector = SimpleRankPopupManager(requireActivity(), object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    // position indexes the region list captured at creation, matching the labels
                    // set just after creation.
                    val platform = data[position]
                    mRegionSwitchSelector.setSelect(position)
                    mChooseItemListAdapter.updateChooseItemValue(item.type, platform.platformName ?: "")

                    mCurrentPlatformType = platform.platformType ?: ""
                    // A site change marks the region stale, so lazyLoadData reloads categories for
                    // the new platform and onLoadCategoryFinished resets every filter.
                    mDateState.isRegionInvalid = true
                    notifyDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Folding the bar item on dismiss covers both a pick and a dismissal
                        // without a pick.
                        mChooseItemListAdapter.foldChooseItem(item.type)
                    }
                }

            })
            mRegionSwitchSelector.setAdapterData(data.map { it.platformName ?: "" })
        }
        mRegionSwitchSelector.run {
            showPopupWindow(filterAnchorView)
            // indexOfFirst gives -1 when the current platform is not in the list, and that value
            // is passed to setSelect unchanged.
            val selectIndex = data.indexOfFirst {
                it.platformType == mCurrentPlatformType
            }
            setSelect(selectIndex)
        }
    }

    //品类
    private fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!::mIndustrySelector.isInitialized) {
            mIndustrySelector = IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                override fun onOriginCategoryResult(selectIds: List<out List<String>>) {
                    // The previous selection is kept to compare by equality; the filter and label
                    // are updated only when the selection actually changed.
                    val tempIds = mSelectIndustryIds
                    mSelectIndustryIds = selectIds
                    if (tempIds != mSelectIndustryIds) {
                        // Only the "industry" key is sent here under otherParams.
                        mOutFilterController.setFilterResult {
                            it["otherParams"] = mutableMapOf<String, Any?>(
                                "industry" to mSelectIndustryIds
                            )
                        }
                        updateIndustryDisplayName(type)
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                }

            }, true, false, true)
            mIndustrySelector.setAdapterData(mCategoryList, false)
        }
        mIndustrySelector.run {
            showPopupWindow(anchorView)
            // Restores the current selection each time the popup opens, using an empty list when
            // nothing is chosen.
            setOriginCategorySelect(mSelectIndustryIds ?: emptyList<List<String>>())
        }
    }

    /**
     * Counts the selected categories against mCategoryList and shows the count next to the "品类"
     * label.
     */
    private fun updateIndustryDisplayName(type: Int) {
        val selectNum = IndustrySelectorManager.getOriginCategorySelectNum(mCategoryList, mSelectIndustryIds
                ?: emptyList<List<String>>(), true).selectNum
        mChooseItemListAdapter.updateChooseItemValue(type, "品类", selectNum.toString())
    }

    //收录时间
    private fun showIncludeTimeSelector(filterAnchorView: View, item: ChooseItem) {
        // Options come from dateGenerate(28, true, true); the start-time bound of the last nine
        // quarters is given only as creation parameters, so it is fixed when the popup is first
        // built.
        showTimeSelector(filterAnchorView, item.type, {
            it.setAdapterData(DateParseHelper.dateGenerate(28, true, true).map { dateModel -> dateModel.desc }
                    .toMutableList(), item.type)
        }, mIncludeStartDate, mIncludeEndDate,
                initDateParams = mapOf("extra_query_start_time" to DateUtils.getLastQuarterStartTime(9))) { startDate, endDate ->
            mIncludeStartDate = startDate
            mIncludeEndDate = endDate
            // Include time is sent as min and max first crawl time under otherParams.
            mOutFilterController.setFilterResult("otherParams", mapOf(
                    "minFirstCrawlTime" to mIncludeStartDate,
                    "maxFirstCrawlTime" to mIncludeEndDate,
            ))
        }
    }

    //统计时间
    private fun showStatisticsTimeSelector(filterAnchorView: View, item: ChooseItem) {
        // Unlike include time, these parameters are recomputed on every opening, because the
        // platform they depend on can change between openings.
        showTimeSelector(filterAnchorView, item.type, {
            // Options come from dateGenerate(253, false, true), built once per cached popup.
            it.setAdapterData(DateParseHelper.dateGenerate(253, false, true).map { dateModel -> dateModel.desc }.toMutableList(), item.type)
        }, mStaticStartDate, mStaticEndDate, otherDateParams = getStatisticsTimeDateParams()
        ) { startDate, endDate ->
            mStaticStartDate = startDate
            mStaticEndDate = endDate
            mOutFilterController.setFilterResult("otherParams", mapOf(
                    "startDate" to mStaticStartDate,
                    "endDate" to mStaticEndDate
            ))
        }
    }

    //统计时间可选的起始时间，平台未配置时取近9个季度
    private fun getStatisticsTimeDateParams(): Map<String, String> {
        // Uses the platform's configured statistics start time; a blank value falls back to the
        // start of the last nine quarters.
        return mapOf(
            "extra_query_start_time" to TikTokStatisticDateConstraint.getDateStartTime(getPlatformType())
                .ifBlank { DateUtils.getLastQuarterStartTime(9) }
        )
    }

    //按类型缓存时间选择器，首次创建时生成可选时间段
    private fun showTimeSelector(
        filterAnchorView: View,
        type: Int,
        generateData: (DatePopManager) -> Unit,
        selectStartDate: String = "",
        selectEndDate: String = "",
        initDateParams: Map<String, String> = emptyMap(),
        otherDateParams: Map<String, String> = emptyMap(),
        onDateSelectedCallback: (String, String) -> Unit
    ) {
        // One DatePopManager is cached per type code, so generateData and initDateParams take
        // effect only on the first call for that code.
        var datePopManager = mDatePopupManagerMap[type]
        if (datePopManager == null) {
            datePopManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    // The bar label shows the chosen title and the popup remembers the range
                    // before the caller's callback stores and sends it.
                    mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                    datePopManager?.selectDate(startDate, endDate)
                    onDateSelectedCallback(startDate, endDate)
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }
            }, dateParams = initDateParams)
            generateData(datePopManager)
            mDatePopupManagerMap[type] = datePopManager
        }
        // Order on every opening: restore the stored range, apply the latest extra parameters,
        // then show.
        datePopManager.selectDate(selectStartDate, selectEndDate)
        datePopManager.setOtherDateConfigParams(otherDateParams)
        datePopManager.showPopupWindow(filterAnchorView)
    }

    /**
     * The child list gets sort-reason generators for TIP1 and TIP2, the shared lazy-load
     * condition, and a TikTokBloggerDetailSaleGoodsPresenter.
     */
    override fun createSubFragment(): BaseFragment = PrefectureGoodListFragment().apply {
        arguments = Bundle()
        val config = BaseListFragment.Config()
        config.sortReasonGenerates =
            mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip1,
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip2
            )

        // This is the same object that onLoadCategoryFinished sets to true once the first full
        // filter map is built; it starts false.
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        arguments?.putParcelable("extra_key_config", config)
        setChildPresenter(TikTokBloggerDetailSaleGoodsPresenter())
    }

    override fun getFilterLayoutResId(): Int = R.layout.layout_filter_tiktok_blogger_detail_sale_goods

    override fun getFilterName(): String = "TikTok达人详情-带货商品"

    override fun getLayoutId(): Int = R.layout.fragment_tiktok_detail_sale_goods_outer_filter_layer

    /**
     * Key passed with getRankModel to look up the default sort's type and name.
     */
    override fun getRankDataSourceType(): String = "type_blogger_detail_sale_goods"

    override fun onRefreshGoodsOverViewInfo(result: List<OverViewDataInfoBean>) {
        mOverViewAdapter.setNewData(result)
        // Clearing the flag stops lazyLoadData from refetching until another date tag is clicked.
        mDateState.isOverViewInfoInvalid = false
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Gives the child its starting otherParams: statistics range, current platform and blogger
        // id.
        fragment?.setFilterResult(
            "otherParams",
            mapOf(
                "startDate" to mStaticStartDate,
                "endDate" to mStaticEndDate,
                "platformType" to getPlatformType(),
                "streamerId" to mPresenter.bloggerId,
            ))
    }

    /**
     * The two flags are checked separately; both start true, so the first call loads overview
     * numbers and categories.
     */
    override fun lazyLoadData() {
        if (mDateState.isOverViewInfoInvalid) mPresenter.getGoodsOverViewInfo()
        if (mDateState.isRegionInvalid) {
            CategoryDataSource.preLoadEBusinessCategory(
                getCategoryKeyType(),
                getPlatformType()
            ) {
                // Runs when the preload finishes, reading the categories that were just loaded for
                // the current platform.
                val ct = CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType())
                onLoadCategoryFinished(ct)
            }
        }
    }

    private fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB
    }

    protected open fun getPlatformType(): String {
        return mCurrentPlatformType
    }

    //站点
    protected fun getPrefecture(): Prefecture {
        return Prefecture.TIKTOK
    }

    private fun onLoadCategoryFinished(category: List<FirstItem>) {
        // Categories are added only while the list is empty, so later region switches keep the
        // list from the first load.
        if (mCategoryList.isEmpty()) {
            mCategoryList.addAll(category)
        }
        resetDefaultIndustry()
        // Stores getPlatformType's result, which a subclass may override, as the current platform.
        mCurrentPlatformType = getPlatformType()

        val sortMap: Map<String, String> = resetSort()

        // Copied into a mutable map so industry can be added; it is null here because
        // resetDefaultIndustry just cleared it.
        val outFilterParams = HashMap<String, Any?>(resetOuterChooseItemFilter())
        outFilterParams["industry"] = mSelectIndustryIds

        val moreFilterParams = resetMoreChooseItemFilter()

        //通知子fragment更新请求数据
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // otherParams is built as platformType, then sort, then outer params (dates, crawl times,
        // industry), then streamerId; on a key clash the later put wins, and filter becomes the
        // empty dialog result.
        mOutFilterController.setFilterResult { resultMap ->
            resultMap["filter"] = moreFilterParams.toMutableMap()
            resultMap["otherParams"] = mutableMapOf<String, Any?>(
                "platformType" to getPlatformType()
            ).also {
                it.putAll(sortMap)
                it.putAll(outFilterParams)
                it["streamerId"] = mPresenter.bloggerId
            }
        }
        // Cleared only after the filters are pushed, so a later site change triggers a new reload.
        mDateState.isRegionInvalid = false
        updateIndustryDisplayName(1)
    }

    private fun resetDefaultIndustry() {
        // A null selection means no category filter; the label is refreshed to show the reset
        // count.
        mSelectIndustryIds = null
        updateIndustryDisplayName(1)
    }

    private fun resetSort(): Map<String, String> {
        // Resets both the remembered name and the visible sort label to "最新合作".
        mCurrentSelectSortName = getDefaultSort()
        view!!.findViewById<SortView>(R.id.mSvSort).setContent(getDefaultSort())

        return generateDefaultSortParams()
    }

    private fun generateDefaultSortParams(): Map<String, String> {
        // A name the rank model cannot find gives empty sortType and sort_name.
        val rankItem = getRankModel().getRankValueByName(getDefaultSort(), getRankDataSourceType())
        val sortParams = mapOf<String, String>("sortType" to (rankItem?.type ?: ""), "sort_name" to (rankItem?.name
                ?: ""))
        return sortParams
    }

    /**
     * 重置外部筛选条件值
     */
    fun resetOuterChooseItemFilter(): Map<String, Any> {
        // Restores the statistics range to the last 30 days and clears the include range, updating
        // both bar labels, then returns the matching parameter values.
        DateParseHelper.getDateModel(mDefaultStaticDate).apply {
            mStaticStartDate = this?.startDate ?: ""
            mStaticEndDate = this?.endDate ?: ""
        }
        mChooseItemListAdapter.updateChooseItemValue(8, "统计${mDefaultStaticDate}")

        mIncludeStartDate = ""
        mIncludeEndDate = ""
        mChooseItemListAdapter.updateChooseItemValue(29, "", "")

        return mapOf(
                "startDate" to mStaticStartDate,
                "endDate" to mStaticEndDate,
                "minFirstCrawlTime" to "",
                "maxFirstCrawlTime" to "",
        )
    }

    /**
     * Clears every item in the filter dialog, refreshes the filter button's count, and returns an
     * empty map, so the pushed "filter" entry is empty.
     */
    private fun resetMoreChooseItemFilter(): Map<String, String> {
        mFilterFragment.resetAllFilterItemValue()
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        return mapOf()
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Wires the filter dialog's item register, parameter converter, data fetcher, entity
        // sorter and grouper.
        chooseFragment.setFilterItemRegister(TikTokBloggerSaleGoodsFilterItemRegister())
            .setDataParamsConvert(TikTokHostDetailSaleGoodsParamsConvert())
            .setDataFetcher(TikTokBloggerDetailSaleGoodsDataFetcher())
            .setFilterEntitySorter(TikTokGoodsLibFilterEntitySorter)
            .setFilterEntityGrouper(TikTokGoodsLibFilterEntityGrouper)
    }

    /**
     * Two flags shared by the date tag, the site selector, lazyLoadData and the result callbacks;
     * each is set true by a selector and false when its data has been applied.
     */
    class DataState {
        var isRegionInvalid = true

        var isOverViewInfoInvalid = true
    }

    /**
     * Opens list search with the current outer filter parameters and the same sort-reason
     * generators as the child list.
     */
    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                getListSearchModule(),
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        getListSearchType(),
                        presenterName = TikTokBloggerDetailSaleGoodsPresenter().javaClass.name ?: "",
                        map = mutableMapOf<String, Any?>().also {
                            // The copy of otherParams is overlaid with the default sort
                            // parameters, so search uses "最新合作" rather than the sort chosen here;
                            // null otherParams leaves the entry null.
                            it["otherParams"] = mOutFilterController.otherParams?.toMutableMap()?.also {
                                it.putAll(generateDefaultSortParams())
                            }
                            it["filter"] = mOutFilterController.filterParams
                        },
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip1,
                            BaseListFragment.SortReasonKeyType.TIP2.name to TikTokBloggerDetailSaleGoodsSortReasonGenerate.Tip2
                        )
                    )
                ),
                "搜索达人带货商品"
            )
        )
    }

    open fun getListSearchType(): ListSearchType = ListSearchType.TIKTOK_GOODS_LIST

    open fun getListSearchModule(): ListSearchModule = ListSearchModule.MAIN_TASK

    /**
     * Final, so the default sort cannot be changed by subclasses, including for the field
     * initializer that reads it.
     */
    final override fun getDefaultSort(): String = "最新合作"
}
