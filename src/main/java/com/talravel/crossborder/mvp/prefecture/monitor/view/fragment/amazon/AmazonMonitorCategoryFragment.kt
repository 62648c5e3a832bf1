/*
 * Shows the goods list for one monitored Amazon category, with an outer filter bar, a category
 * picker popup and per-item sort-reason tags. The selected category id comes from the arguments,
 * the saved category or the fetched monitor list. Every filter change (category, date, rank-change
 * type, rank list type) goes into mOutFilterController as "otherParams" entries for the list
 * sub-fragment. The goods type string in mGoodsType decides which choose items, quick filters,
 * date range, default rank and rank data source apply, and resetGoodsType rebuilds all of them
 * when it changes. The two nested generators format the two tag texts on each goods row.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.monitor.model.AmazonMonitorCategorySaveUtils
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.AmazonMonitorCategoryGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.PrefectureMonitorFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.AmazonMonitorGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.monitor.view.popwindow.AmazonMonitorCategoryPopWindow
import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AmazonBaseGoodsParamsConvert
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.DatePickerManager
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

import org.greenrobot.eventbus.Subscribe

class AmazonMonitorCategoryFragment : PrefectureMonitorFragment() {

    /**
     * Runs the base setup first so mOutFilterController exists before its filter stub height is
     * forced to 44dp.
     */
    override fun initWidget() {
        super.initWidget()
        initMonitorCategory()
        mOutFilterController.filterViewStub.layoutParams.height = AppUtils.dp2px(44f)
    }

    /**
     * An "id" argument wins; without one the last category stored by
     * AmazonMonitorCategorySaveUtils is used.
     */
    override fun initVariables() {
        super.initVariables()
        mCategoryId = arguments?.getString("id") ?: AmazonMonitorCategorySaveUtils.getSaveCategory()
    }


    /**
     * Type 12 (the list date item) opens a single-date picker and is handled here. Every other
     * type goes to the base class first, and type 26 also opens the rank-change-type popup.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        if (chooseItem.type == 12) {
            DatePickerManager.getInstance(this@AmazonMonitorCategoryFragment)
                .datePick(mStartDate, mEndDate, object :
                    DatePickerManager.OnDatePickCallback {
                    override fun onCancel() {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }

                    // Label example: if startDate equals DateUtils.getDate(-1) or is empty, the
                    // item reads "榜单日期：昨日"; otherwise it shows the raw start date. The filter
                    // result is written before mStartDate/mEndDate are updated.
                    override fun onGetDate(startDate: String, endDate: String) {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItem.type,
                            "榜单日期：${(if (startDate == DateUtils.getDate(-1) || startDate == "") "昨日" else startDate)}"
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                Pair("startDate", startDate),
                                Pair("endDate", endDate)
                            )
                        )
                        mStartDate = startDate
                        mEndDate = endDate
                        checkScrollViewStatus()
                    }
                }, mapOf(
                    Pair("isSingleDate", true)
                ),
                    mapOf(
                        Pair("extra_query_start_time", DateUtils.getLastQuarterStartTime(9))
                    )
                )
        } else {
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            if (chooseItem.type == 26) {
                showAreaSelector(chooseItem, filterAnchorView)
            }
        }
    }


    /**
     * Created on the first showAreaSelector call and reused afterward.
     */
    lateinit var mRankChangeTypeManager: SimpleRankPopupManager
    /**
     * Holds the chosen label from the rank-change list, or "" when "不限" or nothing is chosen; it
     * is used to restore the selection.
     */
    var mRankChangeType = ""


    /**
     * Options are indexed 0 to 5, and the index is what gets sent as rankChangeType.
     */
    private fun showAreaSelector(item: ChooseItem, anchorView: View) {
        val rankChangeTypeList = listOf("不限", "首次上榜", "再次入榜", "掉出榜单", "排名上升", "排名下降")
        // The callbacks capture item from the first call, so later calls reuse that item's type
        // for fold and update.
        if (!this::mRankChangeTypeManager.isInitialized) {
            mRankChangeTypeManager =
                SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(item.type) }
                    }

                    // Position 0 clears both the stored label and the filter value. For example,
                    // picking "掉出榜单" at position 3 stores that label and sends rankChangeType "3".
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        val value = if (position == 0) "" else rankChangeTypeList[position]
                        mRankChangeTypeManager.setSelect(position)
                        mRankChangeType = value
                        mChooseItemListAdapter.updateChooseItemValue(item.type, value)
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            "rankChangeType",
                            if (position == 0) "" else "$position"
                        )
                    }
                })
            mRankChangeTypeManager.setAdapterData(rankChangeTypeList)
        }
        // Restores the highlight from mRankChangeType; an empty or unknown label gives indexOf -1,
        // which maps to position 0.
        val indexOf = rankChangeTypeList.indexOf(mRankChangeType)
        mRankChangeTypeManager.setSelect(if (indexOf < 0) 0 else indexOf)
        mRankChangeTypeManager.showPopupWindow(anchorView)
    }


    /**
     * Reading this property also records the current region in mCurrentRegionId, which
     * onRegionSwitchEvent compares against.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId()
        return mCurrentRegionId
    }


    override val sourceType: Int get() {
        return -7
    }

    /**
     * Same key that the category id is written under in "otherParams".
     */
    override val monitorItemKey: String get() {
        return "categoryId"
    }

    override fun getSyncModuleId(): String {
        return ""
    }

    /**
     * Empty means no category is selected; every setter turns null into "".
     */
    private var mCategoryId = ""
    /**
     * Last region seen through platformType or onRegionSwitchEvent.
     */
    private var mCurrentRegionId = ""

    override fun initMonitorEmptyView() {
        // Empty listener so that clicks on the empty view are consumed
        requireView().findViewById<View>(R.id.mLlEmpty).setOnClickListener {

        }
        requireView().findViewById<TextView>(R.id.mTvToMonitor).text = "+监控类目"
        requireView().findViewById<TextView>(R.id.mTvTips).text = resources.getText(R.string.empty_tips_monitor_category)

        // Launches the single category selector with request code 11 and an empty preselection;
        // the result comes back through mAvoidResultManager.
        requireView().findViewById<TextView>(R.id.mTvToMonitor).setOnClickListener {
            AmazonCategorySinglesSelector.launch(
                requireActivity(),
                AmazonCategorySinglesSelector.CategoryInfoPackage(
                    RegionManager.getCurrentRegionId(),
                    CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_MONITOR_CATEGORY.name,
                    ArrayList(),
                    uiOptionBean = AmazonCategorySinglesSelector.CategoryInfoPackage.UIOption(
                        leftButtonText = "取消",
                        rightButtonText = "监控",
                        leftButtonClickStrategyType = AmazonCategorySinglesSelector.CategoryInfoPackage.UIClickStrategyType.CANCEL.name
                    )
                ),
                11,
                mAvoidResultManager,
                object : AvoidResultManager.OnResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // Both the result code and the request code must match before the extra is
                        // read.
                        if (resultCode == RESULT_OK && requestCode == 11) {
                            val categoryInfoPackage =
                                data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                    "extra_category_config"
                                )
                            // Only the final id of the last selection group is used. A null
                            // package, empty groups or a non-BaseActivity host skip the call.
                            categoryInfoPackage?.selectIds?.lastOrNull()?.lastOrNull()?.let {
                                (mActivity as? BaseActivity)?.onSubscribeItemClick(
                                    "CATEGORY_AMAZON", it, false, "CATEGORY_AMAZON",
                                    mapOf("platformType" to RegionManager.getCurrentRegionId())
                                )
                            }

                            KhLog.e("infos ${categoryInfoPackage?.selectIds}")
                        }
                    }
                })

        }
    }

    /**
     * Built lazily in showCategorySelectPopWindow; onGetUpdateCategoryListSuc checks isInitialized
     * before touching it.
     */
    private lateinit var mCategoryPopWindow: AmazonMonitorCategoryPopWindow

    private fun initMonitorCategory() {
        requireView().findViewById<ConstraintLayout>(R.id.llCategory).setOnClickListener {
            showCategorySelectPopWindow()
        }
    }

    /**
     * The popup is created once, but the list data and selected id are pushed again on every show,
     * so they follow the latest fetch and selection.
     */
    private fun showCategorySelectPopWindow() {
        if (!this::mCategoryPopWindow.isInitialized) {
            mCategoryPopWindow = AmazonMonitorCategoryPopWindow(requireActivity() as BaseActivity, mAvoidResultManager,
                object : AmazonMonitorCategoryPopWindow.OnDropDownPopupCallback {
                    override fun configWindows(window: PopupWindow) {
                        // Each dismissal collapses the arrow icon to match the expand done when
                        // the popup is shown.
                        window.setOnDismissListener {
                            AnimationUtil.animateCollapse(requireView().findViewById(R.id.icon))
                        }
                    }

                    // Picking the current id again does nothing. A null bean sets the id to "",
                    // which is saved and sent as the filter.
                    override fun onResult(bean: MonitorAmazonCategoryBean?) {
                        if (mCategoryId == bean?.categoryId) {
                            return
                        }
                        mCategoryId = bean?.categoryId ?: ""
                        // Saved before the filter changes so that initVariables picks up this
                        // category next time.
                        AmazonMonitorCategorySaveUtils.saveCategory(mCategoryId)
                        setCategoryPath(bean)
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(Pair("categoryId", mCategoryId))
                        )
                    }
                })
        }
        mCategoryPopWindow.showPopupWindow(requireView().findViewById(R.id.llCategory))
        mCategoryPopWindow.setData(mMonitorCategoryList)
        mCategoryPopWindow.selectId(mCategoryId)
        AnimationUtil.animateExpand(requireView().findViewById(R.id.icon))
    }


    /**
     * Filled only by onGetUpdateCategoryListSuc; changeId and the popup both read from it.
     */
    private var mMonitorCategoryList: ArrayList<MonitorAmazonCategoryBean> = arrayListOf()

    override var mIsEnableGroup: Boolean = false

    override var mEnableEmptyView: Boolean = true

    /**
     * Must be one of the getGoodsTypeList strings; every branch below compares against these
     * literals.
     */
    override var mGoodsType: String = "排名异动"

    /**
     * Rewrites the date item in place. Any type other than "跟卖" turns type 8 "统计时间" into type 12
     * "榜单日期", and "跟卖" turns 12 back into 8. Other items are left as they are.
     */
    override fun changeDateType() {
        mChooseItemListAdapter.data.forEach {
            when {
                it.type == 8
                        && mGoodsType != "跟卖" -> {
                    it.type = 12
                    it.name = "榜单日期"
                }
                it.type == 12
                        && mGoodsType == "跟卖" -> {
                    it.type = 8
                    it.name = "统计时间"
                }
            }
        }
    }


    /**
     * The lazy-load condition is set false before the filter results are rewritten and true again
     * afterward. The choose-item list is rebuilt from injectChooseItem after the date and
     * rank-change values are reset.
     */
    override fun resetGoodsType() {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        changeDateType()
        resetRank()
        resetDate()
        resetRankChangeType()
        resetQuickFilter()
        mOutFilterController.setFilterResult("otherParams", "rankListType", "1")
        mChooseItemListAdapter.setNewData(ArrayList<ChooseItem>().also { injectChooseItem(it) })
        //重置所属行业
        updateIndustryDisplayName(6)
        //重置筛选条件
        mOutFilterController.setFilterResult("filter", mutableMapOf())
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // The dialog filters and the badge count go back to zero to match the empty "filter" map
        // written above.
        mFilterFragment.resetAllFilterItemValue()
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(0)
    }

    /**
     * Clears the filter value, the type-26 item label and the stored label together so the popup
     * restores position 0 next time.
     */
    private fun resetRankChangeType() {
        mOutFilterController.setFilterResult(
            "otherParams",
            mutableMapOf("rankChangeType" to "")
        )
        mChooseItemListAdapter.updateChooseItemValue(26, "")
        mRankChangeType = ""
    }

    /**
     * Chooses the label suffix used by resetDate: "昨日" for single-day list types and "近30天" for
     * "跟卖".
     */
    override val defaultOnSaleTime: String get() {
        return if (mGoodsType != "跟卖") "昨日" else "近30天"
    }

    /**
     * For types other than "跟卖", the range is yesterday to yesterday on item 12. For "跟卖" it runs
     * from 30 days ago to yesterday on item 8, labelled "统计近30天".
     */
    override fun resetDate() {
        if (mGoodsType != "跟卖") {
            mStartDate = DateUtils.getDate(-1)
            mEndDate = DateUtils.getDate(-1)
            mChooseItemListAdapter.updateChooseItemValue(
                12,
                "${"榜单日期："}${defaultOnSaleTime}"
            )
        } else {
            mStartDate = DateUtils.getDate(-30)
            mEndDate = DateUtils.getDate(-1)
            mChooseItemListAdapter.updateChooseItemValue(
                8,
                "${"统计"}${defaultOnSaleTime}"
            )
        }
    }

    override fun getGoodsTypeList(): List<String> {
        return listOf("排名异动", "调价", "上新", "跟卖")
    }

    /**
     * Item type 11 always comes first and shows the current goods type. "排名异动" alone adds the
     * type-26 rank-change item, and "跟卖" uses date type 8 instead of 12.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "商品类型",
                11, mGoodsType, showLine = true
            )
        )
        when (mGoodsType) {
            "排名异动" -> {
                chooseItems.add(
                    ChooseItem(
                        "榜单日期",
                        12,
                        "昨日"
                    )
                )

                chooseItems.add(
                    ChooseItem(
                        "异动类型",
                        26
                    )
                )
            }
            "调价" -> {
                chooseItems.add(
                    ChooseItem(
                        "榜单日期",
                        12,
                        "昨日"
                    )
                )
            }
            "上新" -> {
                chooseItems.add(
                    ChooseItem(
                        "榜单日期",
                        12,
                        "昨日"
                    )
                )
            }
            "跟卖" -> {
                chooseItems.add(
                    ChooseItem(
                        "统计时间",
                        8, "近30天"
                    )
                )
            }
        }
    }

    /**
     * Unknown goods types fall back to the "排名异动" default.
     */
    override val defaultRankName: String get() {
        return when (mGoodsType) {
            "排名异动" -> "排名上升最多"
            "调价" -> "降价最多"
            "上新" -> "最新上架"
            "跟卖" -> "最新上架"
            else -> "排名上升最多"
        }
    }

    /**
     * Sets rankListType to "1" after the base defaults, matching the preselected "Best Seller"
     * quick filter.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult(
            "otherParams",
            "rankListType",
            "1"
        )

    }

    /**
     * Selects the rank option data source for the current goods type; unknown types fall back to
     * the rank-change source.
     */
    override val rankDataSourceType: String get() {
        return when (mGoodsType) {
            "排名异动" -> "type_category_amazon_rank_change"
            "调价" -> "type_category_amazon_price_change"
            "上新" -> "type_category_amazon_new"
            "跟卖" -> "type_category_amazon_biggyback_selling"
            else -> "type_category_amazon_rank_change"
        }
    }

    /**
     * The quick-filter label is always updated. rankListType is written only when it changes:
     * "Best Seller" gives "1" and "New Release" gives "4". Other values are ignored.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

        when {
            item.value == "Best Seller" -> {
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_goods_label",
                    "Best Seller"
                )
                if ("1" == mOutFilterController.otherParams?.get("rankListType")) {
                    return
                }
                mOutFilterController.setFilterResult(
                    "otherParams",
                    "rankListType",
                    "1"
                )
            }
            item.value == "New Release" -> {
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_goods_label",
                    "New Release"
                )
                if ("4" == mOutFilterController.otherParams?.get("rankListType")) {
                    return
                }
                mOutFilterController.setFilterResult(
                    "otherParams",
                    "rankListType",
                    "4"
                )
            }
        }
    }

    /**
     * The sub-fragment shares mSubFragmentFirstLazyLoadDataCondition with this fragment, so
     * updates made in resetGoodsType and onGetUpdateCategoryListSuc reach its config.
     */
    override fun createSubFragment(): BaseFragment {
        return AmazonRankChangeGoodsListFragment().also {
            it.setChildPresenter(AmazonMonitorCategoryGoodsListPresenter())
            val bundle = Bundle()
            val config = BaseListFragment.Config()
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            // TIP1 and TIP2 map to the first-tag and second-tag generators defined below.
            config.sortReasonGenerates = 
                mutableMapOf<String, ISortReasonGenerate<GoodsItemBean>>(
                    Pair(BaseListFragment.SortReasonKeyType.TIP1.name, MonitorAmazonCategoryGoodsFirstTagISortReasonGenerate()),
                    Pair(
                        BaseListFragment.SortReasonKeyType.TIP2.name,
                        MonitorAmazonCategoryGoodsSecondTagISortReasonGenerate()
                    )
                )
            
            config.fromPage = PageType.MONITOR.name
            // The config is handed over as a Parcelable under "extra_key_config" in the fragment
            // arguments.
            bundle.putParcelable("extra_key_config", config)
            it.arguments = bundle
        }
    }


    /**
     * "跟卖" gets no quick filters. Other types get "Best Seller" (preselected) and "New Release",
     * both under the "site_item_goods_label" key.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mGoodsType != "跟卖") {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_goods_label",
                    "Best Seller",
                    "Best Seller",
                    isSelected = true
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    "site_item_goods_label",
                    "New Release",
                    "New Release"
                )
            )
        }
    }

    override fun getFilterLayoutResId(): Int {
        return R.layout.layout_amazon_monitor_category
    }

    /**
     * After the base setup, mFilterFragment gets the Amazon monitor item register, data fetcher
     * and params converter.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(AmazonMonitorGoodsItemRegister(requireActivity()))
            .setDataFetcher(PrefectureDataFetcher())
            .setDataParamsConvert(AmazonBaseGoodsParamsConvert())
    }

    override fun getFilterName(): String {
        return "监控-亚马逊-品类"
    }

    /**
     * Left without a body, so nothing runs when these are called on this fragment.
     */
    override fun loadData() {
    }

    override fun loadCategory() {

    }

    /**
     * Keeps the stub at 44dp whatever isHideRv is.
     */
    override fun changeRvHeight(isHideRv: Boolean) {
        mOutFilterController.filterViewStub.layoutParams.height = AppUtils.dp2px(44f)
    }

    override val monitorType: String get() {
        return "CATEGORY_AMAZON"
    }

    /**
     * The list is cleared and the lazy-load condition set true even when the fetch returns
     * nothing. A non-empty list replaces the current id with the first non-empty categoryId; for
     * example, ids ["", "A", "B"] select "A". An empty or null list keeps the old id.
     */
    override fun onGetUpdateCategoryListSuc(list: List<MonitorAmazonCategoryBean>?) {
        mMonitorCategoryList.clear()
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        if (!list.isNullOrEmpty()) {
            mMonitorCategoryList.addAll(list)
            mCategoryId = list.filter { it.categoryId != "" }.firstOrNull()?.categoryId ?: ""
            mOutFilterController.setFilterResult("otherParams", mapOf(Pair("categoryId", mCategoryId)))
        }
        // If no bean matches, setCategoryPath gets null and leaves the labels unchanged.
        setCategoryPath(list?.filter { it.categoryId == mCategoryId }?.firstOrNull())
        if (this::mCategoryPopWindow.isInitialized) {
            mCategoryPopWindow.setData(mMonitorCategoryList)
            mCategoryPopWindow.selectId(mCategoryId)
        }
        // The empty view is shown exactly when the list is null or empty.
        setEmptyViewVisible(list.isNullOrEmpty())
    }

    /**
     * Builds two labels from the bean's paths. For example, a Chinese path ending in "Y" and an
     * English path ["Home", "Kitchen", "Mugs"] give tvCategory "Y(Home>Kitchen>" and
     * tvLastCategory "Mugs)". Any element equal to the last one is skipped, and a one-element
     * English path adds nothing inside the bracket. A null bean leaves both labels unchanged.
     */
    private fun setCategoryPath(bean: MonitorAmazonCategoryBean?) {
        if (bean != null) {
            requireView().findViewById<TextView>(R.id.tvCategory).text = "${bean.categoryNamePath?.lastOrNull() ?: ""}(${
                buildString {
                    val categoryPathEn = bean.categoryEnNamePath
                    val last = categoryPathEn?.lastOrNull()
                    if (categoryPathEn != null && categoryPathEn.size > 1) {
                        categoryPathEn.forEach {
                            if (it != last) {
                                append("$it>")
                            }
                        }
                    }
                }
            }"
            requireView().findViewById<TextView>(R.id.tvLastCategory).text = "${bean.categoryEnNamePath?.lastOrNull() ?: ""})"
        }
    }


    /**
     * Delivered by EventBus. It acts only when the region differs from the last recorded one,
     * clears the category and hands the reload to notifyByRegionChange.
     */
    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        if (mCurrentRegionId != RegionManager.getCurrentRegionId()) {
            mCurrentRegionId = RegionManager.getCurrentRegionId()
            mCategoryId = ""
            notifyByRegionChange()
        }
    }

    /**
     * Only subscription events whose "platformType" equals the current region count.
     */
    override fun otherSubStatus(event: SubscribeStatusChangeEventBean): Boolean {
        return event.otherParams["platformType"] == RegionManager.getCurrentRegionId()
    }

    /**
     * Public setter. The same id is a no-op and null becomes "". The header is updated from the
     * cached monitor list before the filter changes.
     */
    fun changeId(s: String?) {
        if (mCategoryId == s) {
            return
        }
        mCategoryId = s ?: ""
        setCategoryPath(mMonitorCategoryList.filter { it.categoryId == mCategoryId }.firstOrNull())
        mOutFilterController.setFilterResult("otherParams", mapOf(Pair("categoryId", mCategoryId)))
    }


    /**
     * Builds the first tag as "<tip> <value>" based on the item's own goodsType and the active
     * sort label. It also sets supportExtraDataInfo from the site config, defaulting to true.
     */
    class MonitorAmazonCategoryGoodsFirstTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            var value: String? = null
            var tip = ""
            val goodsType = item.goodsType
            val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
            val monitorRankChangeType = item.monitorRankChangeType
            when (goodsType) {
                "排名异动" -> {
                    // Rank-change type "3" shows the previous rank, since rankLastValue is read
                    // instead of rankValue; missing values show "-".
                    tip = if (monitorRankChangeType == "3") {
                        "上期排名"
                    } else {
                        "本期排名"
                    }
                    value = if (monitorRankChangeType == "3") {
                        item.metricInfo?.rankLastValue ?: "-"
                    } else {
                        item.metricInfo?.rankValue ?: "-"
                    }
                }
                "调价" -> {
                    // A sort label containing "折扣" shows the discount difference with "%"; an
                    // empty or "0" difference shows "-".
                    if (sortType.contains("折扣")) {
                        tip = "券后折扣变动"
                        value = if (item.metricInfo?.finalDiscountDiff.isNullOrEmpty() || item.metricInfo?.finalDiscountDiff == "0") {
                            "-"
                        } else {
                            "${item.metricInfo?.finalDiscountDiff}%"
                        }
                    } else {
                        tip = "券后价变动"
                        val fpriceDiff = item.metricInfo?.fpriceDiff
                        // The sign is taken off before formatting and put back in front. For
                        // example, "-12.5" becomes "-" followed by getPrice("12.5"); empty or "0"
                        // shows "-".
                        value = if (item.metricInfo?.fpriceDiff.isNullOrEmpty() || item.metricInfo?.fpriceDiff == "0") {
                            "-"
                        } else {
                            "${if (fpriceDiff?.contains("-") == true) "-" else ""}${
                                CrossBorderNumberUtils.getPrice(
                                    item.metricInfo?.fpriceDiff?.replace("-", "")
                                )
                            }"
                        }
                    }
                }
                "上新" -> {
                    // Only a sort label containing "上架SKU最多" switches to the SKU count; every
                    // other label shows the SKC count.
                    if (sortType.contains("上架SKU最多")) {
                        tip = "上新SKU数"
                        value = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSkuNum)
                    } else {
                        tip = "上新SKC数"
                        value = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSkcNum)
                    }
                }
                "跟卖" -> {
                    // Matched by prefix: "跟卖SKU" and "跟卖SKC" pick the 30-day SKU and SKC counts,
                    // and anything else shows the 30-day new seller count.
                    when {
                        sortType.startsWith("跟卖SKU") -> {
                            tip = "跟卖SKU数"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSkuNum30day)
                        }
                        sortType.startsWith("跟卖SKC") -> {
                            tip = "跟卖SKC数"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSkcNum30day)
                        }
                        else -> {
                            tip = "新增卖家数"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSellerNum30day)
                        }
                    }
                }
            }
            item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
            return "$tip $value"
        }
    }

    /**
     * Builds the second tag as "<tip> <value>" and sets supportExtraSecondDataInfo to say whether
     * this second figure applies to the item.
     */
    class MonitorAmazonCategoryGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            var value: String? = null
            var tip = ""
            val goodsType = item.goodsType
            val monitorRankChangeType = item.monitorRankChangeType
            val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
            when (goodsType) {
                "排名异动" -> {
                    tip = "排名变化"
                    value = item.metricInfo?.rankValueChange ?: "-"
                }
                "调价" -> {
                    when {
                        // The price-rise and price-drop prefixes are checked before "折扣", so a
                        // label starting with either shows the coupon even if it also contains
                        // "折扣".
                        sortType.startsWith("涨价") || sortType.startsWith("降价") -> {
                            tip = "本期优惠券"
                            value = if (item.metricInfo?.periodCoupon.isNullOrEmpty()) {
                                "-"
                            } else {
                                "${CrossBorderNumberUtils.getNumber(item.metricInfo?.periodCoupon)}%off"
                            }
                        }
                        sortType.contains("折扣") -> {
                            tip = "本期折扣"
                            // A null or empty discount shows "-"; otherwise "%" is appended to the
                            // raw value.
                            value = item.metricInfo?.periodDiscount.let {
                                if (it.isNullOrEmpty()) "-" else "$it%"
                            }
                        }
                        sortType.contains("评价") -> {
                            tip = "评价数"
                            value = CrossBorderNumberUtils.getNumber(item.commentNum)
                        }
                        else -> {
                            tip = "月销量"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                        }
                    }
                }
                "上新" -> {
                    when {
                        sortType.startsWith("评价") -> {
                            tip = "评价数"
                            value = CrossBorderNumberUtils.getNumber(item.commentNum)
                        }
                        else -> {
                            tip = "月销量"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                        }
                    }

                }
                "跟卖" -> {
                    when {
                        sortType.contains("评价") -> {
                            tip = "评价数"
                            value = CrossBorderNumberUtils.getNumber(item.commentNum)
                        }
                        else -> {
                            tip = "月销量"
                            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                        }
                    }
                }
            }
            // For "排名异动", rank-change types "1", "2" and "3" turn the second data off. Other goods
            // types follow the site's supportComment, which defaults to true.
            item.supportExtraSecondDataInfo = if (goodsType == "排名异动") {
                !(monitorRankChangeType == "1"
                        || monitorRankChangeType == "2"
                        || monitorRankChangeType == "3")
            } else {
                siteConfig?.platformRuleVO?.supportComment ?: true
            }

            return "$tip $value"
        }
    }

    /**
     * Built once on first access from DateParseHelper.dateGenerate, keeping only each entry's
     * desc.
     */
    protected override val mStaticsTimeList: List<String> by lazy {
        DateParseHelper.dateGenerate(81, false, false).map { it.desc }.toMutableList()
    }
}
