/*
 * Shows a monitored-shop screen for one platform region, built on PrefectureMonitorFragment by
 * overriding its hooks for goods types, request parameters, quick filters, date choices and
 * category selection. The list itself lives in a GoodsListFragment child, configured with a list
 * presenter and two sort-reason generators that build each item's tag text from its goodsType and
 * the current sort name. mGoodsType drives most choices here: the request "type", the default rank
 * name and sale time, the date list and whether quick-filter chips appear. mCurrentRegionId caches
 * the region and is refreshed whenever platformType is read or a region-switch event arrives with
 * a different region. An "id" argument preselects a shop and is turned into a filter once, then
 * removed.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.model.ShopPkBean
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.AmazonMonitorShopGoodsListPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.PrefectureMonitorFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.AmazonMonitorShopDataFetcher
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert.AmazonMonitorShopParamsConvert
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register.AmazonMonitorShopItemRegister
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.AmazonGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.AmazonGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonMonitorShopFragment : PrefectureMonitorFragment() {
    /**
     * Builds the first tag as "label value": goodsType picks a branch, then substring tests on
     * sortType pick the metric, and the first matching test wins. For example, goodsType "上新" with
     * a sortType containing "大类排名" and "30天" gives "近30天大类排名" followed by the formatted
     * mainCategoryDiff30day.
     */
    class AmazonShopGoodsFirstTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val text: String
            val tag: String?
            when(item.goodsType?:""){
                "上新" ->{
                    // The rank test runs before the sales tests; a rank sort with no 7, 30 or 90
                    // day period leaves text empty and tag null.
                    if (sortType.contains("大类排名")){
                        if (sortType.contains("7天")){
                            text = "近7天大类排名"
                            // The sign is handled outside getNumber: every "-" is stripped before
                            // formatting and one "-" is put back in front if the raw value had
                            // any. For example, "-1200" becomes "-" plus getNumber("1200").
                            tag = (if (item.metricInfo?.mainCategoryDiff7day?.contains("-") == true) "-" else "") +
                                    CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff7day?.replace("-",""))
                        }else if (sortType.contains("30天")){
                            text = "近30天大类排名"
                            tag = (if (item.metricInfo?.mainCategoryDiff30day?.contains("-") == true) "-" else "") +
                                    CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff30day?.replace("-",""))
                        }else if (sortType.contains("90天")){
                            text = "近90天大类排名"
                            tag = (if (item.metricInfo?.mainCategoryDiff90day?.contains("-") == true) "-" else "") +
                                    CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff90day?.replace("-",""))
                        }else{
                            text = ""
                            tag = null
                        }
                    }else{
                        // Amount sorts pick their period from the sort name; with none of the
                        // three periods the total amount is shown.
                        if (sortType.contains("销售额")){
                            if (sortType.contains("7天")){
                                text = "近7天销售额"
                                tag = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount7day)
                            }else if (sortType.contains("30天")){
                                text = "月销售额"
                                tag = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day)
                            }else if (sortType.contains("90天")){
                                text = "近90天销售额"
                                tag = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount90day)
                            }else{
                                text = "总销售额"
                                tag = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmountTotal)
                            }
                        }else if (sortType.startsWith("近7天")){
                            text = "近7天销量"
                            tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
                        }else if (sortType.startsWith("总")){
                            text = "总销量"
                            tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
                        }else if (sortType.startsWith("近90天")){
                            text = "近90天销量"
                            tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume90day)
                        }else{
                            text = "月销量"
                            tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                        }
                    }
                }
                "热销" ->{
                    // "销售额" is tested before "评价", so a sort name containing both shows the period
                    // amount; a review sort shows the 30-day volume here.
                    if (sortType.contains("销售额")){
                        text = "本期销售额"
                        tag = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)
                    }else if (sortType.contains("评价")){
                        text = "月销量"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                    }else{
                        text = "本期销量"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
                    }
                }
                "调价" ->{
                    if (sortType.contains("折扣")){
                        text = "券后折扣变动"
                        // An empty or "0" discount change shows "-"; otherwise the value gets a
                        // leading "-" and a trailing "%". For example, "5" becomes "-5%".
                        tag = if (item.metricInfo?.finalDiscountDiff.isNullOrEmpty() || item.metricInfo?.finalDiscountDiff=="0") "-" else "-${item.metricInfo?.finalDiscountDiff}%"
                    }else{
                        text = "券后价变动"
                        // An empty or "0" price change shows "-"; otherwise the sign is stripped,
                        // getPrice formats the remaining value, and a single "-" is put back if
                        // the raw value had one.
                        tag = if (item.metricInfo?.fpriceDiff.isNullOrEmpty() || item.metricInfo?.fpriceDiff=="0") "-" else (if (item.metricInfo?.fpriceDiff?.contains("-") == true) "-" else "") +
                    CrossBorderNumberUtils.getPrice(item.metricInfo?.fpriceDiff?.replace("-",""))
                    }
                }
                "跟卖" ->{
                    // "SKU" is checked before "SKC"; any other sort shows the 30-day new seller
                    // count.
                    if (sortType.contains("SKU")){
                        text = "跟卖SKU数"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSkuNum30day)
                    }else if (sortType.contains("SKC")){
                        text = "跟卖SKC数"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSkcNum30day)
                    }else{
                        text = "新增卖家数"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.followSellerNum30day)
                    }
                }
                else ->{
                    // A null goodsType is turned into "" above and lands here together with any
                    // unlisted type.
                    text = ""
                    tag = null
                }
            }
            // Set on the passed item on every path, including the unknown-type one, so calling the
            // generator changes the item.
            item.supportExtraDataInfo = true
            // A null tag is rendered by the string template as the text null, so the unknown-type
            // path returns " null".
            return "$text $tag"
        }

    }

    /**
     * Builds the second tag the same way: goodsType picks a branch and the first matching sortType
     * test picks a review count, volume, discount or coupon value.
     */
    class AmazonShopGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val text: String
            val tag: String?
            when(item.goodsType?:""){
                "上新" ->{
                    // Matched by full prefix; every other sort, including total ones, shows
                    // item.commentNum rather than a metricInfo count.
                    if (sortType.startsWith("近7天评价")){
                        text = "近7天评价"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
                    }else if (sortType.startsWith("近30天评价")){
                        text = "月评价"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
                    }else if (sortType.startsWith("近90天评价")){
                        text = "近90天评价"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum90day)
                    }else{
                        text = "总评价"
                        tag = CrossBorderNumberUtils.getNumber(item.commentNum)
                    }
                }
                "热销" ->{
                    // Only "本期新增评价" selects the period count from metricInfo; any other sort shows
                    // the item's total review count.
                    if (sortType.contains("本期新增评价")){
                        text = "本期评价"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum)
                    }else{
                        text = "总评价"
                        tag = CrossBorderNumberUtils.getNumber(item.commentNum)
                    }
                }
                "调价" ->{
                    // Order matters: "月销量" wins over "评价", which wins over "折扣", and any remaining
                    // sort shows the period coupon.
                    if (sortType.contains("月销量")){
                        text = "月销量"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                    }else if (sortType.contains("评价")){
                        text = "评价数"
                        tag = CrossBorderNumberUtils.getNumber(item.commentNum)
                    }else if (sortType.contains("折扣")){
                        text = "本期折扣"
                        // A discount such as "15" is shown as "15%"; an empty or null one shows
                        // "-".
                        tag = if (item.metricInfo?.periodDiscount.isNullOrEmpty()) "-" else "${item.metricInfo?.periodDiscount}%"
                    }else{
                        text = "本期优惠券"
                        // The coupon value is formatted by getNumber and suffixed with "%off"; an
                        // empty or null coupon shows "-".
                        tag = if (item.metricInfo?.periodCoupon.isNullOrEmpty()) "-" else "${CrossBorderNumberUtils.getNumber(item.metricInfo?.periodCoupon)}%off"
                    }
                }
                "跟卖" ->{
                    // Any sort name containing "评价" shows the total review count; every other sort
                    // shows the 30-day volume.
                    if (sortType.contains("评价")){
                        text = "评价数"
                        tag = CrossBorderNumberUtils.getNumber(item.commentNum)
                    }else{
                        text = "月销量"
                        tag = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                    }
                }
                else ->{
                    text = ""
                    tag = null
                }
            }
            item.supportExtraDataInfo = true
            return "$text $tag"
        }

    }

    override var mEnableEmptyView = true
    /**
     * Written by the platformType getter and by onRegionSwitchEvent, and read by monitorType; it
     * stays empty until one of those runs.
     */
    private var mCurrentRegionId = ""

    /**
     * Starts on the first goods type; the branches in this class compare against the same literals
     * returned by getGoodsTypeList.
     */
    override var mGoodsType = "上新"
    /**
     * Built once, on first access, from DateParseHelper.dateGenerate and reduced to the desc
     * labels; used by the date popup for every goods type except "热销" and "跟卖".
     */
    override val mStaticsTimeList:List<String> by lazy {
        DateParseHelper.dateGenerate(81, false, true)
            .map { it.desc }
            .toMutableList()
    }
    /**
     * Differs from mStaticsTimeList only in the third argument to dateGenerate, and is used only
     * when mGoodsType is "跟卖".
     */
    private val mBiggyBackSellTimeList:List<String> by lazy {
        DateParseHelper.dateGenerate(81, false, false)
            .map { it.desc }
            .toMutableList()
    }
    override var defaultIndustry: String = "行业"


    /**
     * Each read refreshes mCurrentRegionId as a side effect, so getFilterDataMap and
     * getDefaultBundle also keep monitorType in step with RegionManager.
     */
    override val platformType: String get() {
        mCurrentRegionId = RegionManager.getCurrentRegionId()
        return mCurrentRegionId
    }

    override fun getGoodsTypeList(): List<String> {
        return listOf("上新", "热销", "调价", "跟卖")
    }

    /**
     * Uses view!!, so it must run only while the fragment view exists. The button posts a root
     * page change to the Amazon "店铺库" path so the user can add shops to monitor.
     */
    override fun initMonitorEmptyView() {
        (view!!.findViewById<View>(R.id.mLlEmpty).layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(44f)
        // Attaching a listener makes the empty layout clickable, so taps on it are consumed here
        // instead of reaching views behind it.
        view!!.findViewById<View>(R.id.mLlEmpty).setOnClickListener {
            //空布局点击事件
        }
        view!!.findViewById<TextView>(R.id.mTvToMonitor).text = "+监控店铺"
        view!!.findViewById<TextView>(R.id.mTvTips).text = resources.getText(R.string.empty_tips_monitor_shop)
        view!!.findViewById<TextView>(R.id.mTvToMonitor).setOnClickListener {
            EventBus.getDefault().post(PrefectureRootPageChangeEvent(Prefecture.AMAZON.type, PrefecturePageTypeUtils.constructedPath(listOf("店铺库"))))
        }
    }

    /**
     * The child gets its presenter directly and the rest of its setup through arguments: a
     * Parcelable Config stored under "extra_key_config".
     */
    override fun createSubFragment(): BaseFragment {
        val subFragment = GoodsListFragment()
        subFragment.run {
            setChildPresenter(AmazonMonitorShopGoodsListPresenter())
            val bundle = Bundle()
            val config = BaseListFragment.Config().apply {
                // Lets the parent control when the child does its first lazy load.
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                fromPage = PageType.MONITOR.name
                // The TIP1 and TIP2 key names map to the first and second tag generators, which
                // produce the two tags shown on each goods item.
                sortReasonGenerates = mutableMapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to AmazonShopGoodsFirstTagISortReasonGenerate(),
                    BaseListFragment.SortReasonKeyType.TIP2.name to AmazonShopGoodsSecondTagISortReasonGenerate(),
                )
            }
            bundle.putParcelable("extra_key_config", config)
            arguments = bundle
        }
        return subFragment
    }

    /**
     * After the base defaults are set, a shop "id" argument becomes a ShopPkBean filter under
     * monitorItemKey in otherParams. The id is then removed so later calls do not apply it again,
     * which also means onGetUpdateInfoListSuc only sees it if it runs before this method.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        arguments?.getString("id")?.run {
            mOutFilterController.setFilterResult("otherParams", mapOf(monitorItemKey to listOf(
                ShopPkBean(platformType,this@run)
            )))
            arguments?.remove("id")
        }
    }

    /**
     * Fills the request map in place and returns the same map. A null category selection is sent
     * as an empty list, and any goods type not listed, including "上新", is sent as "new".
     */
    override fun getFilterDataMap(map: java.util.HashMap<String, Any?>): Map<String, Any?> {
        map["categoryIdList"] = mSelectOriginIds ?: emptyList<String>()
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        map["type"] = when(mGoodsType){
            "跟卖" ->{
                "biggy_selling"
            }
            "调价" ->{
                "price_change"
            }
            "热销" ->{
                "hot"
            }
            else ->{
                "new"
            }
        }
        map["platformType"] = platformType
        map["menuCode"] = "AMAZON_ALL_GOODS"
        return map
    }

    /**
     * Each chip writes its value to the outer filter controller and mirrors it into the matching
     * filter dialog item so both views agree. "在售" is stored as the string "1" and the other two
     * as Boolean true; deselecting stores null. The badge count is then re-read from the filter
     * fragment.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when(item.value){
            "在售" ->{
                mOutFilterController.setFilterResult("filter", "isOnSale", if (item.isSelected) "1" else null)
                mFilterFragment.updateFilterItemValue("site_item_on_sale", mapOf(
                    "isOnSale" to item.isSelected,
                ))
            }
            "只看新颜色上架" ->{
                mOutFilterController.setFilterResult("filter", "colorOnSaleStatus", if (item.isSelected) true else null)
                mFilterFragment.updateFilterItemValue("site_item_only_new_color_on_shelves", mapOf(
                    "colorOnSaleStatus" to item.isSelected,
                ))
            }
            "只看新商品" ->{
                mOutFilterController.setFilterResult("filter", "putOnSaleDateEffective", if (item.isSelected) true else null)
                mFilterFragment.updateFilterItemValue("site_item_only_new_item", mapOf(
                    "putOnSaleDateEffective" to item.isSelected,
                ))
            }
        }
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * Adds chips only for "上新". Their itemType keys are the same keys that onSetFilterData uses to
     * restore chip state and that the click handler passes to the filter dialog.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mGoodsType == "上新"){
            filterItemList.add(QuickFilterItem(itemType = "site_item_on_sale", filterName = "在售", value = "在售"))
            filterItemList.add(QuickFilterItem(itemType = "site_item_only_new_color_on_shelves", filterName = "只看新颜色上架", value = "只看新颜色上架", unionId = "site_item_only_new_color_on_shelves", disableTip = "开启此选项需选择具体上架时间"))
            filterItemList.add(QuickFilterItem(itemType = "site_item_only_new_item", filterName = "只看新商品", value = "只看新商品"))
        }
    }

    /**
     * Restores chip state from filter data. isOnSale matches only the text "1", the other two only
     * a Boolean true, and a missing or other value clears the chip by setting "".
     */
    override fun onSetFilterData(map: Map<String, Any>) {
        val isOnSale = map["isOnSale"]?.toString()?:""
        val colorOnSaleStatus = map["colorOnSaleStatus"] as? Boolean
        val putOnSaleDateEffective = map["putOnSaleDateEffective"] as? Boolean
        mQuickFilterAdapter.setFilterItemValue("site_item_on_sale", if (isOnSale == "1") "在售" else "")
        mQuickFilterAdapter.setFilterItemValue("site_item_only_new_color_on_shelves", if (colorOnSaleStatus == true) "只看新颜色上架" else "")
        mQuickFilterAdapter.setFilterItemValue("site_item_only_new_item", if (putOnSaleDateEffective == true) "只看新商品" else "")
    }

    override fun checkIsShowEn(): Boolean {
        return false
    }

    /**
     * "热销" defaults to "近7天", every other goods type to "近30天"; resetDate uses this value in its
     * label.
     */
    override val defaultOnSaleTime: String get() {
        return if (mGoodsType == "热销") "近7天" else "近30天"
    }

    override val defaultRankName: String get() {
        return when (mGoodsType) {
            "热销" -> {
                "本期销量最多"
            }
            "调价" -> {
                "降价最多"
            }
            else -> {
                "最新上架"
            }
        }
    }

    /**
     * Returns the cached region without reading RegionManager again, so it is only current after
     * platformType or the region event has updated the cache.
     */
    override val monitorType: String get() {
        return mCurrentRegionId
    }


    /**
     * Parses the current region id with toInt, which throws NumberFormatException if the id is not
     * a decimal integer.
     */
    override val sourceType: Int get() {
        return RegionManager.getCurrentRegionId().toInt()
    }

    /**
     * Maps each goods type to its data source key, with "上新" and any unlisted type using the "new"
     * key.
     */
    override val rankDataSourceType: String get() {
        return when(mGoodsType){
            "热销" ->{
                "type_shop_amazon_hot"
            }
            "调价" ->{
                "type_shop_amazon_price_change"
            }
            "跟卖" ->{
                "type_shop_amazon_piggyback_selling"
            }
            else ->{
                "type_shop_amazon_new"
            }
        }
    }

    /**
     * A subscription change counts for this screen only when the event's platformType equals the
     * current region id.
     */
    override fun otherSubStatus(event: SubscribeStatusChangeEventBean): Boolean {
        return event.otherParams["platformType"] == RegionManager.getCurrentRegionId()
    }

    /**
     * After the base reset, the date chooser item is rewritten. "上新" uses type 12 with the label
     * "近30天上架"; other types use type 8, for example "热销" gives "统计近7天".
     */
    override fun resetDate() {
        super.resetDate()
        mChooseItemListAdapter.updateChooseItemValue(if (mGoodsType == "上新") 12 else 8, if (mGoodsType == "上新") "${defaultOnSaleTime}上架" else "统计${defaultOnSaleTime}")
    }

    /**
     * Swaps chooser items between type 8 ("统计时间") and type 12 ("上架时间") so the date item matches
     * the goods type; items of other types are left alone.
     */
    override fun changeDateType() {
        mChooseItemListAdapter.data.forEach {
            if (it.type==8 && (mGoodsType=="新品" || mGoodsType=="上新")){
                it.type = 12
                it.name = "上架时间"
            }else if (it.type==12 && mGoodsType!="新品" && mGoodsType!="上新"){
                it.type = 8
                it.name = "统计时间"
            }
        }
    }

    override fun getSyncModuleId(): String {
        return "sync_amazon"
    }

    override fun getFilterName(): String {
        return "监控-亚马逊-店铺"
    }

    /**
     * The base setup runs first, then this screen's register, data fetcher, params converter,
     * grouper and sorter are chained onto mFilterFragment.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(AmazonMonitorShopItemRegister(requireActivity()))
            .setDataFetcher(AmazonMonitorShopDataFetcher())
            .setDataParamsConvert(AmazonMonitorShopParamsConvert())
            .setFilterEntityGrouper(AmazonGoodsLibFilterEntityGrouper)
            .setFilterEntitySorter(AmazonGoodsLibFilterEntitySorter)
    }

    /**
     * Type 6 opens the Amazon category multi-selector with the region, category key and current
     * ids under request code 11; every other type is handled by the base class.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when(chooseItem.type){
            // 类目选择
            6 ->{
                AmazonCategoryMultiSelector.launch(requireActivity(), AmazonCategorySinglesSelector.CategoryInfoPackage(
                    RegionManager.getCurrentRegionId(), getCategoryKey(true).name, mSelectOriginIds?: arrayListOf()), 11, mAvoidResultManager,object : AvoidResultManager.OnResultCallback{
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // The chooser item is folded on every result, including cancel, before the
                        // result is checked.
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
                            val cip = data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>("extra_category_config")
                            // The result replaces the selection with selectIds, which may be null
                            // if no config came back; the same value is then sent as the
                            // "industry" filter and the display name is refreshed.
                            mSelectOriginIds = cip?.selectIds
                            mOutFilterController.setFilterResult(
                                mapOf("otherParams" to mapOf(
                                    "industry" to mSelectOriginIds,
                                ))
                            )
                            updateIndustryDisplayName(chooseItem.type)
                        }
                    }
                })
            }
            else ->{
                super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            }
        }
    }

    /**
     * Pushes the current category ids, which may be null, to the outer filter as the "industry"
     * parameter.
     */
    override fun inflateIndustryData() {
        mOutFilterController.setFilterResult("otherParams", mapOf(
            "industry" to mSelectOriginIds,
        ))
    }

    /**
     * Once the base class has handled the list, the shop named by the "id" argument is selected,
     * if that argument is still present.
     */
    override fun onGetUpdateInfoListSuc(list: List<MonitorSelectBean>?) {
        super.onGetUpdateInfoListSuc(list)
        //店铺
        arguments?.getString("id")?.run {
            mMonitorSiteSelectAdapter.selectId(this)
        }
    }

    /**
     * After the base class prepares the popup, its options are replaced by goods type: "热销" gets
     * an empty list, "跟卖" gets the back-sell list and all others get the statistics list. The
     * current range is then reselected.
     */
    override fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        super.showPublishTimeSelector(filterAnchorView, type)
        when(mGoodsType){
            "热销" ->{
                mDatePopupManager?.setAdapterData(arrayListOf(), type)
            }
            "跟卖" ->{
                mDatePopupManager?.setAdapterData(mBiggyBackSellTimeList, type)
            }
            else ->{
                mDatePopupManager?.setAdapterData(mStaticsTimeList, type)
            }
        }
        mDatePopupManager?.selectDate(mStartDate, mEndDate)
    }

    /**
     * Reloads only when the region actually differs from the cached one, so repeated events for
     * the same region do not trigger a refresh.
     */
    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent){
        if (mCurrentRegionId != RegionManager.getCurrentRegionId()){
            mCurrentRegionId = RegionManager.getCurrentRegionId()
            notifyByRegionChange()
        }
    }


}
