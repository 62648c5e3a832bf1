/*
 * Builds an abstract daily-leaderboard goods filter screen: a horizontal row of filter chips
 * (industry, price, color, style), a quick-filter row and a date view, where each chip opens a
 * popup and writes the choice into the outer filter controller's "otherParams". lazyLoadData
 * preloads category data, then inflateIndustryData picks a default industry and getStyleList
 * fetches styles. Each popup callback updates its m* field, the chip text and the filter result,
 * then calls quickSyncParams, which saves and syncs those same fields. onSyncRecoverParams reads
 * them back and rebuilds the request through setRequest. Subclasses supply the platform, category
 * key, unlimited-item policy, style loading and extra chips.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterAdapter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.ILeaderBoardCommonDataGenerator
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardGoodsFilterContract
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardGoodsFilterPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardSyncRecover
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.ColorPopManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.PricePopManager
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemWithLineListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

/**
 * 专区-日榜-单品-筛选页-基类
 */
abstract class PrefectureLeaderBoardGoodsFilterFragment :
    BaseOuterFilterInjectFragment<PrefectureLeaderBoardGoodsFilterPresenter>(),
    PrefectureLeaderBoardGoodsFilterContract.View {

    /**
     * 入口类型
     */
    abstract val platformType : String

    /**
     * 品类数据key
     */
    abstract val categoryKey : CategoryDataSource.EBusinessKeyType

    /**
     * 品类数据，是否支持“不限”
     */
    abstract val categorySupportUnLimit : Boolean

    /**
     * Category items that onInflateIndustryData copies into mOriginCategoryList; lazyLoadData
     * fills the list from CategoryDataSource instead.
     */
    abstract fun getCategoryData(): List<FirstItem>

    //筛选项展开面板的管理工具
    lateinit var mIndustrySelector: IndustrySelectorManager
    /**
     * Created in initOutFilterRv during initWidget, so onSyncRecoverParams and every popup
     * callback that calls updateChooseItemValue needs initWidget to have run first.
     */
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    /**
     * Adapter for the quick-filter row, created in initFeatureList.
     */
    protected lateinit var mQuickFilterAdapter: QuickFilterAdapter
    /**
     * Holds the first id of the first selected group, kept in step with mSelectOriginIds; while it
     * is empty, inflateIndustryData may replace the selection with the default industry.
     */
    protected var mIndustryId = ""
    /**
     * Holds style codes, not display names; synced under "style", and its size is shown on chip
     * type 2.
     */
    protected var mStyleList = arrayListOf<String>()
    /**
     * The single day the board shows, sent as both startDate and endDate.
     */
    protected var mDate = ""
    /**
     * Display name of the first category item that is not an unlimited item, set by
     * inflateIndustryData and read by injectChooseItem when the industry chip is built.
     */
    protected open var defaultIndustry = ""
    /**
     * Id of the default industry item, or empty when no item matches defaultIndustry by name.
     */
    protected open var defaultIndustryId = ""

    //上一次选中的行业
    protected var mSelectOriginIds : List<List<String>>? = null

    //行业数据项
    protected val mOriginCategoryList: MutableList<FirstItem> = mutableListOf()
    /**
     * Price bounds are kept as the raw popup strings; requests send them multiplied by 100, while
     * the sync map stores them unchanged.
     */
    protected var mMinPrice = ""
    protected var mMaxPrice = ""
    /**
     * Each entry is a ColorsBean value, or its name when the value is null.
     */
    protected var mColorList = arrayListOf<String>()
    /**
     * When null, "firstInRank" is left out of the sync map, although setRequest still puts the
     * null into its map.
     */
    protected var mFirstInRank : Boolean? = null

    /**
     * Created with true and updated to true again once category data arrives in lazyLoadData.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(true)

    /**
     * Layout manager for the horizontal chip row.
     */
    private val mLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    /**
     * The popup managers below are created on first open and reused, so their callbacks keep the
     * chip type passed on that first call.
     */
    private lateinit var mPricePopManager: PricePopManager
    private lateinit var mColorPopManager: ColorPopManager
    private lateinit var mStyleManager: MultiSelectPopListManager
    /**
     * Obtained from DatePickerManager.getInstance on the first pickDate call.
     */
    private lateinit var mDatePickManager: DatePickerManager

    /**
     * 日榜榜单的入口匹配
     */
    abstract val rankListType: Int

    /**
     * Supplies a controller that uses this screen's layout and does nothing on sort item clicks.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {

            override val layoutId: Int
                get() = R.layout.fragment_prefecture_leaderboard_filter

            override fun onSortItemClick(item: RankChildItem) {
            }

            /**
             * Sets the stub's layout height to 0 dp converted to pixels; on this screen the
             * filters open as popups anchored on the chip row.
             */
            override fun setFilterViewStubHeight() {
                val layoutParams = mFilterViewStub.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = AppUtils.dp2px(0f)
            }

        }
    }

    /**
     * Lets callers test the lazily created selector first, because reading an uninitialized
     * lateinit property throws UninitializedPropertyAccessException.
     */
    protected fun checkIndustryInit(): Boolean {
        return this::mIndustrySelector.isInitialized
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Everything that depends on industry data waits for this callback, because
        // inflateIndustryData calls first() on mOriginCategoryList and would throw on an empty
        // list.
        CategoryDataSource.preLoadEBusinessCategory(categoryKey, platformType, {
            // Clears before adding so that repeated lazy loads replace the items instead of
            // duplicating them.
            mOriginCategoryList.apply {
                clear()
                addAll(
                    CategoryDataSource.getEBusinessCategory(categoryKey, platformType, false)
                )
            }
            if (!categorySupportUnLimit){
                //去掉二级品类中的“不限”项
                mOriginCategoryList.forEach {
                    // Keeps only the second-level children that are not unlimited items; a null
                    // children list stays null.
                    it.children = it.children?.filter { !it.isUnLimitItem() }?.toMutableList()
                }
            }
            // Order matters: update the load condition, then set the default industry from the
            // filled list, then fetch styles, which may depend on that industry.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            inflateIndustryData()
            getStyleList()
        })
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseLeaderBoardSyncRecover()
    }

    /**
     * Saved filter data uses the same module id as page sync.
     */
    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    /**
     * 数据同步列表
     */
    override fun quickSyncParams() {
        // Keys must match those read in onSyncRecoverParams; only startDate is stored because
        // endDate always equals it.
        val syncMap = mutableMapOf<String, Any?>()
        setLeaderboardQuickSyncParams(syncMap)
        syncMap["style"] = mStyleList
        syncMap["color"] = mColorList
        syncMap["minSprice"] = mMinPrice
        syncMap["maxSprice"] = mMaxPrice
        mFirstInRank?.let {
            syncMap["firstInRank"] = it
        }
        syncMap["startDate"] = mDate
        // Persists the map first, then broadcasts the same map.
        saveParams(syncMap)
        syncParams(syncMap)
    }

    protected open fun setLeaderboardQuickSyncParams(syncMap:MutableMap<String,Any?>){
        // With no selection yet, stores a list holding one empty group instead of null.
        syncMap["categoryIdList"] = mSelectOriginIds ?: listOf(listOf<String>())
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)

        // Reads only the nested CHOOSE_PARAMS map; a missing or non-map value gives an empty map,
        // which clears style, color and price and falls back to the default date. The casts are
        // unchecked, so list element types are not verified.
        val extraParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: mapOf()
        onSetIndustryData(extraParams)
        val styleList = extraParams["style"] as? List<String>
        mStyleList.clear()
        styleList?.let { mStyleList.addAll(it) }
        // Chip types 2 and 23 show counts; an empty list shows "0".
        mChooseItemListAdapter.updateChooseItemValue(2, "", mStyleList.size.toString())
        val colorList = extraParams["color"] as? List<String>
        mColorList.clear()
        colorList?.let { mColorList.addAll(it) }
        mChooseItemListAdapter.updateChooseItemValue(23, "", mColorList.size.toString())
        val minSPrice = extraParams["minSprice"] as? String ?: ""
        val maxSPrice = extraParams["maxSprice"] as? String ?: ""

        mMinPrice = minSPrice
        mMaxPrice = maxSPrice
        // Chip text comes from the bounds just restored; for example "10" and "" become "10以上".
        mChooseItemListAdapter.updateChooseItemValue(3, setPriceText())

        val startDate = extraParams["startDate"] as? String ?: ""
        // An absent or empty startDate falls back to getDefaultDate.
        mDate = if (startDate == "") getDefaultDate() else startDate
        setDateContent(mDate.replace("-","."))
        // Copies the recovered extras, with endDate set to the raw recovered startDate; the base
        // setRequest builds its map from the fields restored above.
        val otherParams = HashMap<String, Any?>(extraParams).apply {
            put("endDate", startDate)
        }
        setRequest(otherParams)
    }

    /**
     * Default day from DateUtils.getDate with offset -1; subclasses may override it.
     */
    protected open fun getDefaultDate(): String {
        return DateUtils.getDate(-1)
    }

    /**
     * 设置网络请求参数
     */
    protected open fun setRequest(extraParams: Map<String, Any?>) {

        // Publishes every filter field at once. Prices are scaled by 100: "12" becomes 1200, "1.5"
        // fails toIntOrNull and becomes 0, and "" stays "".
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mSelectOriginIds,
                    "style" to mStyleList,
                    "color" to mColorList,
                    "startDate" to mDate,
                    "endDate" to mDate,
                    "firstInRank" to mFirstInRank,
                    "maxSprice" to (if (mMaxPrice.isEmpty()) "" else (mMaxPrice.toIntOrNull() ?: 0) * 100),
                    "minSprice" to (if (mMinPrice.isEmpty()) "" else (mMinPrice.toIntOrNull() ?: 0) * 100)
                )
            )
        )
    }

    /**
     * Returns true when both lists hold equal inner lists at every index; null and empty count as
     * equal. Both loops are needed to catch extra groups on either side, e.g. [[a]] vs [[a],[b]]
     * is false only because the second loop finds nothing at index 1.
     */
    protected fun compareTwoList(first:List<List<String>>?,second:List<List<String>>?): Boolean{
        var result = true
        first?.forEachIndexed { index, list ->
            if (list != second?.getOrNull(index)){
                result = false
            }
        }
        second?.forEachIndexed { index, list ->
            if (list != first?.getOrNull(index)){
                result = false
            }
        }
        return result
    }

    override fun initInject() {
        super.initInject()
        // Runs fragmentComponent injection on this fragment after the base injection.
        fragmentComponent.inject(this)
    }

    /**
     * Order: the quick-filter row and date view first, then the chip row, which creates
     * mChooseItemListAdapter, then the default date, then subclass setup.
     */
    override fun initWidget() {
        super.initWidget()
        initFeatureList()
        initOutFilterRv()
        initInflateValue()

        initRealTimeLeaderBoard()

    }

    abstract fun initRealTimeLeaderBoard()

    /**
     * 初始化部分参数值
     */
    protected open fun initInflateValue(){
        // By default only the date is preset; industry waits for category data in lazyLoadData.
        inflateDate()
    }

    /**
     * 配置并显示分类面板
     */
    protected open fun showIndustryManager(filterAnchorView: View,chooseItemType:Int) {
        // Built only once, so the dismiss callback keeps the first chooseItemType, and the default
        // industry comes from the selection at that moment.
        if (!this::mIndustrySelector.isInitialized) {
            mIndustrySelector = IndustrySelectorManager(requireContext(),
                object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    }

                    //取选中结果中第一组的第一个id作为当前行业id
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        // Stores the full selection; mIndustryId then takes its first id, e.g.
                        // [[a,b],[c]] gives a, or "" when the selection is empty.
                        mSelectOriginIds = selectIds
                        val preSelectedIndustryId = mIndustryId
                        // Styles are refetched only when that first id changes and platformType is
                        // in the site-config platform list; otherwise only the id is reassigned.
                        if (preSelectedIndustryId != selectIds.firstOrNull()?.firstOrNull()) {
                            //行业发生变化时更新行业id，Temu平台需重新获取风格列表
                            mIndustryId = selectIds.firstOrNull()?.firstOrNull() ?: ""
                            if (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType)){
                                getStyleList()
                            }
                        }else{
                            mIndustryId = selectIds.firstOrNull()?.firstOrNull() ?: ""
                        }
                        // Every result publishes the industry filter and chip text;
                        // quickSyncParams runs here only for platforms in that list.
                        setIndustryRequest()
                        updateIndustryDisplayName(chooseItemType)
                        if (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType)){
                            quickSyncParams()
                        }
                    }


                }, false, isShowEn = checkIsShowEn())
            // Passes the first selected group, converted with the toString("-") extension, or an
            // empty string when nothing is selected.
            mIndustrySelector.setDefaultIndustry(
                mSelectOriginIds?.firstOrNull()?.toString("-") ?: "",
                CategoryType.ORIGIN
            )
        }
        // Data and selection are reapplied on each open, so a reopened popup shows the latest
        // categories and mSelectOriginIds.
        mIndustrySelector.setAdapterData(mOriginCategoryList, false)

        mIndustrySelector.showPopupWindow(filterAnchorView)
        mIndustrySelector.setOriginCategorySelect(mSelectOriginIds ?: listOf())

    }

    /**
     * 配置网络请求行业信息参数
     */
    protected open fun setIndustryRequest(){
        // Sends only the industry key inside otherParams.
        mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf("industry" to mSelectOriginIds)))
    }

    /**
     * 更新行业展示文字
     */
    protected open fun updateIndustryDisplayName(type:Int) {
        // Does nothing before category data is loaded; the chip shows an empty string when the
        // resolved name is an unlimited item.
        if (mOriginCategoryList.size == 0) return
        val displayGoodsType =
            IndustrySelectorManager.getOriginCategorySingleSelectNum(
                mOriginCategoryList, mSelectOriginIds ?: listOf()
            )
        val industryName = if (displayGoodsType.displayName.checkIsUnLimit())"" else displayGoodsType.displayName
        mChooseItemListAdapter.updateChooseItemValue(type,industryName)
    }

    /**
     * 初始化行业数据
     */
    protected open fun inflateIndustryData(){
        // Needs at least one item that is not an unlimited item; otherwise Kotlin's first() throws
        // NoSuchElementException.
        val defaultIndustryInList = mOriginCategoryList.filter { !it.isUnLimitItem() }
        defaultIndustry = defaultIndustryInList.first().displayName
        val defaultItem = IndustrySelectorManager.getIndustryItemByName(
            mOriginCategoryList,
            defaultIndustry
        )
        val industryId = defaultItem?.id ?: ""
        // A non-empty existing selection is kept and only defaultIndustryId is updated; if no
        // industry is chosen yet, the default becomes [[industryId]]; in any other case the
        // selection is left as it is. Every path publishes the industry filter and refreshes chip
        // type 6.
        if (industryId.isNotBlank() && mSelectOriginIds?.isNotEmpty() == true){
            // 已有选中的行业时沿用已选行业
            defaultIndustryId = industryId
            mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mSelectOriginIds))
            updateIndustryDisplayName(6)
            return
        }else if (industryId.isNotBlank() && (mIndustryId.isEmpty() || mSelectOriginIds == null)){
            mSelectOriginIds = listOf(listOf(industryId))
            mIndustryId = industryId
        }
        defaultIndustryId = industryId
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mSelectOriginIds))
        updateIndustryDisplayName(6)
    }

    /**
     * 模板方法，默认用[getCategoryData]填充行业数据项
     */
    protected open fun onInflateIndustryData() {
        // Clears first so that the list holds exactly the items from getCategoryData.
        mOriginCategoryList.clear()
        mOriginCategoryList.addAll(getCategoryData())
    }


    abstract fun getStyleList()


    /**
     * 0 means this screen has no filter layout resource.
     */
    override fun getFilterLayoutResId(): Int = 0

    /**
     * 初始化筛选项列表
     */
    private fun initOutFilterRv() {
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).layoutManager = mLayoutManager
        // Turning off the item animator stops change animations when updateChooseItemValue
        // refreshes a chip.
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).itemAnimator = null

        mChooseItemListAdapter = ChooseItemWithLineListAdapter(R.layout.adapter_choose_item_normal_with_line)
        mChooseItemListAdapter.bindToRecyclerView(requireView().findViewById(R.id.mRvFilterList))
        requireView().findViewById<RecyclerView>(R.id.mRvFilterList).adapter = mChooseItemListAdapter
        val chooseItems = arrayListOf<ChooseItem>()

        // Subclasses add their chips here before the data is set on the adapter.
        injectChooseItem(chooseItems)
        //数据塞入面板
        mChooseItemListAdapter.setNewData(chooseItems)

        //点击筛选项弹出对应面板
        mChooseItemListAdapter.setOnItemClickListener { adapter, view, position ->
            mChooseItemListAdapter.getItem(position)?.let {
                onOuterChooseItemClick(requireView().findViewById<RecyclerView>(R.id.mRvFilterList),
                    it)
            }
            // Scrolls the clicked chip into view; the popup is anchored on the RecyclerView, not
            // on the chip.
            requireView().findViewById<RecyclerView>(R.id.mRvFilterList).scrollToPosition(position)
        }
    }

    /**
     * 初始化榜单分组聚焦视图
     */
    private fun initFeatureList(){
        requireView().findViewById<RecyclerView>(R.id.mRvQuickFilter).layoutManager =
            LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        // Item clicks go to onQuickFilterItemClick, whose default behavior is only to resync.
        mQuickFilterAdapter = QuickFilterAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRvQuickFilter).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.mRvQuickFilter).adapter = mQuickFilterAdapter
        mQuickFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mQuickFilterAdapter.getItem(position)?.let {
                onQuickFilterItemClick(it,position)
            }
        }
        mQuickFilterAdapter.bindToRecyclerView(requireView().findViewById(R.id.mRvQuickFilter))

        val filterItemList = arrayListOf<QuickFilterItem>()
        // Filled by the subclass hook; the base hook adds nothing, leaving the row empty.
        injectQuickFilterItemList(filterItemList)
        mQuickFilterAdapter.setNewData(filterItemList)

        /**
         * 日榜固定日期
         */
        requireView().findViewById<SortView>(R.id.mSvDate).setOnDropDownCallback(object : SortView.OnDropDownCallback {
            // Expanding the date view opens the picker; the picker callbacks collapse it again.
            override fun onExpand() {
                pickDate()
            }

            override fun onShrink() {
            }

        })
    }

    /**
     * 弹出日期选择框
     */
    protected fun pickDate(){
        if (!this::mDatePickManager.isInitialized) {
            mDatePickManager = DatePickerManager.getInstance(requireActivity())

        }
        // Passes mDate as both start and end, because the board covers a single day.
        mDatePickManager.datePick(mDate, mDate, object : DatePickerManager.OnDatePickCallback {
            override fun onGetDate(startDate: String, endDate: String) {
                onPickCustomDate(startDate,endDate)
            }

            override fun onCancel() {
                // Cancelling collapses the date view; a successful pick collapses it in
                // onPickCustomDate.
                requireView().findViewById<SortView>(R.id.mSvDate).shrink()
            }

        },
            generateDatePickerConfigParams(), generateDatePickerOtherConfigParams()
        )
    }

    /**
     * By default the date range that can be picked is limited.
     */
    protected open fun generateDatePickerConfigParams(): Map<String, Boolean> = mapOf(
        "limitDatePick" to true
    )

    protected open fun generateDatePickerOtherConfigParams() = mapOf<String, Any>()

    protected open fun onPickCustomDate(startDate:String,endDate:String){
        // Only the start date is used, since start and end are the same day.
        val date = DateBean(startDate, endDate)
        mDate = date.startDate
        // The display swaps "-" for ".", e.g. yyyy-MM-dd shows as yyyy.MM.dd.
        setDateContent(mDate.replace("-","."))
        //更新数据并通知调用方
        mOutFilterController.setFilterResult {
            it["otherParams"] = mutableMapOf("startDate" to mDate, "endDate" to mDate)
        }
        // Syncs the new date before the view collapses.
        quickSyncParams()
        requireView().findViewById<SortView>(R.id.mSvDate).shrink()
    }

    /**
     * 设置日期后的展示内容
     */
    protected open fun setDateContent(content:String){
        // Prefixes the date with the daily-board label.
        requireView().findViewById<SortView>(R.id.mSvDate).setContent("日榜｜ ${content}")

    }

    protected open fun onQuickFilterItemClick(item:QuickFilterItem,position:Int){
        quickSyncParams()
    }
    protected open fun injectQuickFilterItemList(filterItemList:MutableList<QuickFilterItem>){
        return
    }
    /**
     * 用于子类复写可以添加自定义筛选项
     */
    protected open fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The base class adds only the industry chip (type 6), whose value starts as
        // defaultIndustry.
        chooseItems.apply {
            add(ChooseItem(
                name = "行业",
                type = 6,
                value = defaultIndustry
            ))

        }
    }

    protected open fun onOuterChooseItemClick(filterAnchorView: View,chooseItem: ChooseItem){
        // Type codes: 6 is industry, 3 is price, 23 is color and 2 is style; any other type does
        // nothing here.
        when (chooseItem.type) {
            // 行业
            6 -> {
                showIndustryManager(filterAnchorView,chooseItem.type)
            }
            // 价格
            3 -> {
                showPricePopManager(filterAnchorView,chooseItem.type)
            }
            // 颜色
            23 -> {
                showColorPopManager(filterAnchorView,chooseItem.type)
            }
            // 风格
            2 -> {
                showStylePopWindow(filterAnchorView,chooseItem.type)
            }
        }
    }

    /**
     * 初始化日期为默认日期并设置请求参数
     */
    protected fun inflateDate() {
        // The label comes from getDateContent rather than from a reformatted mDate.
        mDate = getDefaultDate()
        setDateContent(getDateContent())
        mOutFilterController.setFilterResult {
            it["otherParams"] = mutableMapOf("startDate" to mDate, "endDate" to mDate)
        }
    }

    protected open fun getDateContent(): String {
        return DateUtils.getYesterdayDatePICTURE()
    }

    private fun showPricePopManager(anchorView: View, chooseItemType: Int) {
        // priceList stays empty and is set as the adapter data once, when the manager is created.
        val priceList = arrayListOf<PriceBean>()
        if (!this::mPricePopManager.isInitialized) {
            mPricePopManager =
                PricePopManager(requireActivity(), object : PricePopManager.OnPopManagerCallback {


                    override fun onPriceSelected(minPrice: String, maxPrice: String, priceTitle: String) {
                        // The chip shows the popup's own title, the filter gets values scaled by
                        // 100, and the fields keep the raw strings for sync.
                        mChooseItemListAdapter.updateChooseItemValue(3, priceTitle)
                        mOutFilterController.setFilterResult("otherParams", mapOf(
                                "minSprice" to (if (minPrice.isEmpty()) "" else (minPrice.toIntOrNull() ?: 0) * 100),
                                "maxSprice" to (if (maxPrice.isEmpty()) "" else (maxPrice.toIntOrNull() ?: 0) * 100)
                        ))
                        mMinPrice = minPrice
                        mMaxPrice = maxPrice
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }

                },
                    PricePopManager.PriceManagerConfigBean(minPriceLength = 8,
                        maxPriceLength = 8, minInputHint = "最少", maxInputHint = "最多"))
            mPricePopManager.setAdapter(priceList)
        }
        mPricePopManager.showPopupWindow(anchorView)
        // Seeds the inputs with the current bounds after the popup is shown.
        mPricePopManager.setPrice(mMinPrice, mMaxPrice)

    }

    //设置价格区间展示文字
    protected fun setPriceText():String{
        val minPrice = mMinPrice
        val maxPrice = mMaxPrice
        val chooseText = StringBuilder()
        // For example, "10"/"50" gives "10-50", "10"/"10" gives "10", "10"/"" gives "10以上",
        // ""/"50" gives "50以下", and two blanks give "".
        when {
            minPrice.isNotBlank() && maxPrice.isNotBlank() -> {
                if (minPrice == maxPrice) {
                    chooseText.append(minPrice)
                } else {
                    chooseText.append(minPrice).append("-").append(maxPrice)
                }
            }
            minPrice.isNotBlank() -> {
                chooseText.append(minPrice).append("以上")
            }
            maxPrice.isNotBlank() -> {
                chooseText.append(maxPrice).append("以下")
            }
        }
        return chooseText.toString()
    }

    private fun showColorPopManager(anchorView: View, chooseItemType: Int) {
        if (!this::mColorPopManager.isInitialized) {
            mColorPopManager =
                ColorPopManager(requireActivity(), object : ColorPopManager.OnPopManagerCallback {
                    override fun onColorSelected(colorList: List<ColorsBean>) {
                        // The chip shows how many colors are selected.
                        mChooseItemListAdapter.updateChooseItemValue(
                            23,
                            "",
                            (colorList?.size ?: 0).toString())
                        // Each color is sent as its value, else its name, else "".
                        val resultColorList = colorList?.map {
                            it.value ?: it.name ?: ""
                        }
                        mOutFilterController.setFilterResult("otherParams", mapOf("color" to resultColorList))
                        mColorList.clear()
                        resultColorList?.let {
                            mColorList.addAll(it)
                        }
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }

                })
        }
        mColorPopManager.showPopupWindow(anchorView)
        // Options come from a parent fragment that implements ILeaderBoardCommonDataGenerator;
        // without one, the adapter is not refreshed.
        val colorList = (parentFragment as? ILeaderBoardCommonDataGenerator)?.colorList
        colorList?.let {
            mColorPopManager.setAdapter(it.toMutableList())
        }
        // Marks the current selection again each time the popup opens.
        mColorPopManager.setColor(mColorList)
    }



    //风格多选面板
    private fun showStylePopWindow(anchorView: View, chooseItemType: Int) {
        if (!this::mStyleManager.isInitialized) {
            // mContext!! throws if the context is null when the popup is first opened.
            mStyleManager = MultiSelectPopListManager(
                mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {

                    // list holds display names; they are mapped to style codes through the
                    // parent's styleList, and items with a null style are dropped.
                    override fun onSelected(list: List<String>) {
                        mStyleManager.setSelect(list)
                        mStyleList.clear()
                        (parentFragment as? ILeaderBoardCommonDataGenerator)?.styleList
                            ?.filter { list.contains(it.displayName) }?.mapNotNull { it.style }
                            ?.let { mStyleList.addAll(it) }
                        // The chip shows how many styles were picked.
                        mChooseItemListAdapter.updateChooseItemValue(chooseItemType,
                            "", list.size.toString())
                        mOutFilterController.setFilterResult("otherParams", mapOf("style" to list))
                        quickSyncParams()
                    }


                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }
                })
        }
        mStyleManager.showPopupWindow(anchorView)

        // The options are the parent's display names, with null names dropped.
        val list = (parentFragment as? ILeaderBoardCommonDataGenerator)?.styleList
        list?.map { it.displayName }?.filterNotNull()?.let { mStyleManager.setAdapterData(it) }
        mStyleManager.setSelect(mStyleList)
    }

    /**
     * Passed as isShowEn when the industry selector is built.
     */
    protected open fun checkIsShowEn():Boolean = true

    /**
     * Hook called first during recovery so subclasses can restore industry fields; the base
     * version does nothing.
     */
    protected open fun onSetIndustryData(extraParams: Map<String, Any?>) {
    }
}
