/*
 * Drives an Amazon shop-library screen by loading the category tree for the current region,
 * choosing a default industry, and writing industry, main-category and region values into the
 * outer filter controller that feeds the embedded shop list. The industry popup (choose item 6)
 * sets mSelectIndustryIds and mIndustryId and rebuilds mThirdCategoryList, which is the only data
 * source of the main-category popup (choose item 1). The embedded list shares
 * mSubFragmentFirstLazyLoadDataCondition: lazyLoadData sets it true once categories are ready, and
 * a region switch sets it false. EventBus registration runs from initWidget to onDestroyView, so
 * region-switch events can reset filters and rank.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.AmazonRankModel
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.AmazonShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.AmazonShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter.AmazonShopLibDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter.AmazonShopLibItemRegister
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter.AmazonShopLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.grouper.AmazonShopFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.sort.AmazonShopFilterEntitySorterFactory
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySingleSelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonShopLibFragment : PrefectureShopLibFragment() {

    /**
     * Created on the first main-category popup and reused afterwards; showCategoryPopwindow guards
     * it with isInitialized.
     */
    protected lateinit var mMultiCategoryManager: IndustrySelectorManager

    /**
     * Selected industry paths; only the first id of the first path is ever read as the current
     * industry.
     */
    protected var mSelectIndustryIds: List<List<String>>? = null

    /**
     * Last region id seen; onRegionSwitchEvent compares against it to ignore events that leave the
     * region unchanged, and every getPlatformType call also overwrites it.
     */
    private var mCurrentRegionId = RegionManager.getCurrentRegionId()

    override val defaultSort: String
        get() = "近30天销量最高"

    /**
     * Maps the platform type to a fixed default industry id, with any unlisted type falling to the
     * else id; lazyLoadData uses it only when that id exists in the loaded category list.
     */
    private fun getDefaultIndustryId(): String {
        return when (getPlatformType()) {
            "4" -> {
                "7147440011"
            }
            "3787" -> {
                "12419317031"
            }
            "5" -> {
                "12422025031"
            }
            else -> {
                "2230006051"
            }
        }
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    /**
     * Reads the region at call time instead of the cached mCurrentRegionId.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
             "platformType" to RegionManager.getCurrentRegionId()
        )
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView; without it onRegionSwitchEvent is never
        // delivered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        // All work depending on mCategoryList happens in this callback, which runs once categories
        // for this key type and platform are available.
        CategoryDataSource.preLoadEBusinessCategory(getCategoryKeyType(), getPlatformType()) {
            mCategoryList.clear()
            mCategoryList.addAll(
                if (getPlatformType() == "4") {
                    // For platform "4" the top level is dropped and each second-level node becomes
                    // a FirstItem that keeps its own children, so the list is one level flatter.
                    val list = arrayListOf<FirstItem>()
                    val temp = CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType())
                    temp.forEach {
                        it.children?.forEach { second ->
                            list.add(FirstItem(second.displayName, second.id, second.children, enDisplayName = second.enDisplayName))
                        }
                    }
                    list
                } else {
                    // For other platforms each top item gets a leading Child carrying the parent's
                    // own id labelled "不限", followed by its existing children; the items returned
                    // by the data source are changed in place.
                    CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType()).apply {
                        forEach { item ->
                            val list = arrayListOf<Child>()
                            list.add(Child(item.displayName, "不限", item.id ?: ""))
                            item.children?.let { tempList ->
                                list.addAll(tempList)
                            }
                            item.children = list
                        }
                    }
                }
            )
            //默认行业：优先取站点对应的默认行业，否则取第一个非不限行业
            mDefaultIndustryName = if (mCategoryList.any { it.id == getDefaultIndustryId() }) {
                mCategoryList.firstOrNull { it.id == getDefaultIndustryId() }?.displayName ?: ""
            } else {
                // Falls back to the first item that is not the unlimited entry; the name is empty
                // when the list is empty or holds only unlimited items.
                mCategoryList.firstOrNull { !it.isUnLimitItem() }?.displayName ?: ""
            }

            mIndustryId = ""
            if (mIndustryId.isEmpty()) {
                // The id is looked up again from the chosen name and stored as a one-element path,
                // so updateIndustryDisplayName and the industry popup read the same value.
                mIndustryId = IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)?.id ?: ""
                mSelectIndustryIds = listOf(listOf(mIndustryId))
            }

            // 6 is the industry choose item registered in injectChooseItem.
            updateIndustryDisplayName(6)
            // Unblocks the embedded list's first load now that an industry id exists.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            // mCurrentRegionId is current here because the getPlatformType calls above refreshed
            // it.
            mOutFilterController.setFilterResult("otherParams", mapOf("industry" to listOf(listOf(mIndustryId)), "platformType" to mCurrentRegionId))

            // The main-category value is cleared because its source list is rebuilt just below.
            mChooseItemListAdapter.updateChooseItemValue(1, "", "")
            mThirdCategoryList.clear()
            mCategoryList.firstOrNull {
                it.id == mIndustryId
            }?.let {
                // Only second-level entries that have children of their own are kept; for an
                // industry with children A (with children) and B (without), only A reaches the
                // main-category popup.
                it.children?.filter { item -> !item.children.isNullOrEmpty() }?.also { filterList ->
                    mThirdCategoryList.addAll(filterList)
                }
            }
        }
    }

    /**
     * Uses the first id of the first selected path; an English name is appended in parentheses,
     * giving "名称(Name)", and a name that checkIsUnLimit accepts is shown as empty.
     */
    override fun updateIndustryDisplayName(type: Int) {
        val industryItem = IndustrySelectorManager.getIndustryItem(mCategoryList, mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: "")
        var displayName = industryItem?.displayName ?: ""
        if (!industryItem?.enDisplayName.isNullOrEmpty()) {
            displayName += "(${industryItem?.enDisplayName})"
        }
        mChooseItemListAdapter.updateChooseItemValue(type, if (displayName.checkIsUnLimit()) "" else displayName)
    }

    override fun getRankModel(): BaseRankModel {
        return AmazonRankModel
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The numbers 6 and 1 are the keys matched in onOuterChooseItemClick and passed to
        // updateChooseItemValue and enableChooseItem.
        chooseItems.add(ChooseItem("行业", 6))
        // Shows a selection count and can be disabled with a tip; the industry callback toggles it
        // through enableChooseItem(1, ...).
        chooseItems.add(ChooseItem("主营品类", 1, showSelectNum = true, unableTips = "开启此选项需要选中二级行业", enableDisableMaskFunction = true))
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
    }

    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        when (it.type) {
            6 -> {
                showGoodsCategorySelector(filterAnchorView, it.type)
            }
            1 -> {
                showCategoryPopwindow(filterAnchorView, it.type)
            }
        }
    }

    private var mIndustrySelector: IndustrySingleSelectorManager? = null
    override fun showGoodsCategorySelector(anchorView: View, type: Int) {
        // The selector is built once and kept; later opens only refresh its data and selection.
        mIndustrySelector = mIndustrySelector
                ?: IndustrySingleSelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                    override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                        // The previous selection is kept so the reset below runs only when the new
                        // list differs by equality, not on every confirm.
                        val lastSelectId = mSelectIndustryIds
                        this@AmazonShopLibFragment.mSelectIndustryIds = selectIds
                        val industryItem = IndustrySelectorManager.getIndustryItem(mCategoryList, mSelectIndustryIds?.firstOrNull()?.firstOrNull()
                                ?: "")
                        var name = industryItem?.displayName ?: ""
                        if (!industryItem?.enDisplayName.isNullOrEmpty()) {
                            name = "${name}(${industryItem?.enDisplayName})"
                        }
                        mChooseItemListAdapter.updateChooseItemValue(type, if (name.checkIsUnLimit()) "" else name)
                        if (mSelectIndustryIds != lastSelectId) {
                            mIndustryId = mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: ""
                            // Replaces otherParams with the new industry and an empty main
                            // category, which drops any earlier category choice; platformType is
                            // not part of this map.
                            mOutFilterController.setFilterResult { params ->
                                params["otherParams"] = mutableMapOf(
                                    "industry" to mSelectIndustryIds,
                                    "mainOriginCategory" to listOf(emptyList<String>())
                                )
                            }
                            mChooseItemListAdapter.updateChooseItemValue(1, "", "")
                            mThirdCategoryList.clear()
                            mCategoryList.firstOrNull {
                                it.id == mIndustryId
                            }?.let {
                                it.children?.filter { item -> !item.children.isNullOrEmpty() }?.also { filterList ->
                                    mThirdCategoryList.addAll(filterList)
                                }
                            }

                            // The main-category item is enabled only when the chosen industry has
                            // second-level entries with children.
                            mChooseItemListAdapter.enableChooseItem(1, mThirdCategoryList.isNotEmpty())

                            onSetFilterData(emptyMap())
                            updateIndustryDisplayName(type)
                            // Called last so the synced parameters include every value changed
                            // above.
                            quickSyncParams()
                        }
                    }

                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {

                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                }, false, true)
        // Unlimited entries are removed and children are not passed, so this popup lists
        // industries at a single level.
        mIndustrySelector!!.setAdapterData(mCategoryList.filter { !it.isUnLimitItem() }.map { FirstItem(it.displayName, it.id, enDisplayName = it.enDisplayName) }.toMutableList())
        mIndustrySelector!!.showPopupWindow(anchorView)
        // Restores the current selection, or none when nothing has been chosen yet.
        mIndustrySelector!!.setOriginCategorySelect(mSelectIndustryIds ?: emptyList())
    }


    /**
     * The arguments carry the parent's shared condition object, which is how the parent gates the
     * child's first load.
     */
    override fun createSubFragment(): BaseFragment {
        return AmazonShopListFragment().apply {
            setChildPresenter(AmazonShopLibPresenter(App.instance.mApiComponent.getRetrofitHelper()))
            arguments = Bundle().apply {
                val config = BaseListFragment.Config().apply {
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                }
                putParcelable("extra_key_config", config)
            }
            setISortReasonGenerate(AmazonShopLibListSortReasonGenerate())
        }
    }

    /**
     * The first segment is always the 30-day sales volume; the second is picked by substring
     * checks in order, so the default "近30天销量最高" falls through to the last branch and yields
     * "近30天销量 X  近30天上新商品 Y ".
     */
    class AmazonShopLibListSortReasonGenerate: ISortReasonGenerate<ShopListBean> {
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            return StringBuilder().apply {
                append("近30天销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume30Day)}  ")

                append(if (sortType.contains("平均客单价")) {
                    "平均客单价 ${CrossBorderNumberUtils.translateUnitToSign(item.currency ?: "")}${CrossBorderNumberUtils.getPrice(item.spriceAvg30Day)} "
                } else if(sortType.contains("近30天销售额最高")) {
                    "近30天销售额 ${CrossBorderNumberUtils.translateUnitToSign(item.currency ?: "")}${CrossBorderNumberUtils.getPrice(item.saleAmount30Day)} "
                } else if(sortType.contains("近30天上新SKU最多")) {
                    "近30天上新SKU ${CrossBorderNumberUtils.getNumber(item.newInSkuNum30Day)} "
                } else if(!sortType.contains("近30天上新商品最多") && !sortType.contains("近30天销量最高")) {
                    // Reached only when none of the earlier phrases match; any such sort type
                    // other than "在售商品数最多" shows the on-sale SKU count.
                    if(sortType.contains("在售商品数最多")) {
                        "在售商品 ${CrossBorderNumberUtils.getNumber(item.onSaleCount30Day)} "
                    } else {
                        "在售SKU ${CrossBorderNumberUtils.getNumber(item.onSaleSkuNum30Day)} "
                    }
                }
                else {
                    "近30天上新商品 ${CrossBorderNumberUtils.getNumber(item.newInCount30Day)} "
                })
            }.toString()
        }
    }

    //三级品类数据源
    private val mThirdCategoryList = arrayListOf<Child>()

    //当前选中的品类三级品类
    private var mSelectCategoryList: List<List<String>>? = null
    /**
     * mContext!! throws if the fragment has no context when the popup is opened.
     */
    private fun showCategoryPopwindow(filterAnchorView: View, type: Int) {
        if (!this::mMultiCategoryManager.isInitialized) {
            mMultiCategoryManager = IndustrySelectorManager(mContext!!, object : IndustrySelectorManager.OnDropDownCallbackV2 {
                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    //获取点了几个品类
                    val originCategorySelectNum = IndustrySelectorManager.getOriginCategorySelectNum(mThirdCategoryList.map {
                        // Each third-level entry is rebuilt as a FirstItem whose children become
                        // new Child objects using displayName for both label fields, the same
                        // conversion used when the popup data is set below.
                        FirstItem(it.displayName, it.id, it.children?.map { child ->
                            Child(child.displayName, child.displayName, child.id, enDisplayName = child.enDisplayName)
                        }?.toMutableList(), enDisplayName = it.enDisplayName)
                    }, selectIds, false)
                    // The count from getOriginCategorySelectNum is shown beside "主营品类".
                    mChooseItemListAdapter.updateChooseItemValue(type, "主营品类", originCategorySelectNum.selectNum.toString())
                    // Kept so the next opening shows the same choice; the filter is sent straight
                    // to the sub fragment, and nothing is sent if it does not implement
                    // OnFilterChangeListener.
                    this@AmazonShopLibFragment.mSelectCategoryList = selectIds
                    (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", hashMapOf("mainOriginCategory" to selectIds))
                }

                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {

                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

            })
        }
        // The popup is shown before its data, selection and switch visibility are set.
        mMultiCategoryManager.showPopupWindow(filterAnchorView)
        //适配本身有两层级的数据使其变为三层级
        mMultiCategoryManager.setAdapterData(mThirdCategoryList.map { FirstItem(it.displayName, it.id, it.children?.map { child ->
            Child(child.displayName, child.displayName, child.id, enDisplayName = child.enDisplayName)
        }?.toMutableList(), enDisplayName = it.enDisplayName) }.toMutableList(), false)
        //回显当前已选的品类
        mMultiCategoryManager.setOriginCategorySelect(mSelectCategoryList ?: emptyList())
        //隐藏开启宝贝标题切换
        mMultiCategoryManager.changeSwitchVisible(false)
    }


    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST
    }

    override fun getFilterName(): String {
        return "Amazon专区-店铺库"
    }

    /**
     * Besides returning the region id, this call also refreshes mCurrentRegionId as a side effect.
     */
    override fun getPlatformType(): String {
        mCurrentRegionId = RegionManager.getCurrentRegionId()
        return RegionManager.getCurrentRegionId()
    }

    override fun getSyncModuleId(): String {
        return "sync_amazon"
    }

    override fun getSyncPageId(): String {
        return "专区-amazon-店铺库"
    }

    override fun getRankListType(): String {
        return "sortType"
    }

    override fun getRankDataSourceType(): String {
        return "type_shop_lib"
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Fits the filter dialog with the Amazon shop-library register, fetcher, params converter,
        // grouper and sorter.
        mFilterFragment.setFilterItemRegister(AmazonShopLibItemRegister(requireActivity()))
                .setDataFetcher(AmazonShopLibDataFetcher())
                .setDataParamsConvert(AmazonShopLibParamsConvert())
                .setFilterEntityGrouper(AmazonShopFilterEntityGrouper())
                .setFilterEntitySorter(AmazonShopFilterEntitySorterFactory())
    }

    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        // Events that do not change the region are ignored.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId()) {
            mCurrentRegionId = RegionManager.getCurrentRegionId()
            // This is the same condition object the embedded list received in createSubFragment.
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            // Keeps the current industry id but clears the main category; mThirdCategoryList is
            // not rebuilt here.
            mOutFilterController.setFilterResult("otherParams", hashMapOf(
                "platformType" to mCurrentRegionId,
                "industry" to listOf(listOf(mIndustryId)),
                "mainOriginCategory" to listOf(emptyList<String>())
            ))
            // Together with the following calls this clears the filter params, the rank, the
            // dialog values and the filter badge count before the data is refreshed.
            mOutFilterController.setFilterResult("filter", hashMapOf())
            resetRank()
            mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
            view?.findViewById<FilterView>(R.id.mFilterView)?.setNum(0)
            notifyDataChanged()
        }
    }
}
