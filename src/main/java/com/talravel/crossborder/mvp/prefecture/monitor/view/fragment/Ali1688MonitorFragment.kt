/*
 * Configures the shared prefecture monitor screen for 1688 shops. The filter state lives in two
 * places that must stay in step: mOutFilterController holds the "filter" and "otherParams"
 * results, and mFilterFragment holds the dialog's item values. The dialog confirm, quick-filter
 * clicks and sync recovery each write to both, refresh the FilterView count, and mirror the result
 * into the quick-filter adapter through onSetFilterData. quickSyncParams builds the outgoing map
 * from the industry selection plus the stored filter params, then saves and syncs it.
 * onSyncRecoverParams reads the same category keys back and rebuilds all this state.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import com.talravel.crossborder.utils.ext.toNotNullValueMap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.Shop1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.presenter.Monitor1688ShopGoodsPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.Monitor1688ShopParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.Monitor1688ShopItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.sync.ali1688.Ali1688GoodsSyncRecover
import com.talravel.crossborder.mvp.prefecture.monitor.view.dialog.Include1688ShopDialog
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.Ali1688GoodsFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.Ali1688GoodsFilterEntitySorter
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

/**
 * The overrides here are callbacks the base monitor fragment invokes. Most behaviour branches on
 * mGoodsType, where "新品" selects the new-goods variants.
 */
class Ali1688MonitorFragment : PrefectureMonitorFragment() {
    override val platformType: String get() {
        return Prefecture.ALI_1688.defaultPlatformType
    }

    override val sourceType: Int get() {
        // Parses the same platform string as platformType, so it throws NumberFormatException if
        // that string is not numeric.
        return Prefecture.ALI_1688.defaultPlatformType.toInt()
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return Ali1688GoodsSyncRecover()
    }

    /**
     * Built once, on first access, from the desc of each entry the date helper generates. The list
     * is later handed to the date popup as-is.
     */
    override val mStaticsTimeList: MutableList<String> by lazy {
        DateParseHelper.dateGenerate(
            253,
            false,
            true
        ).map {
            it.desc
        }.toMutableList()
    }

    override fun showPublishTimeSelector(filterAnchorView: View, type: Int) {
        // The base selector runs first. For type 12 the popup's items are then replaced with the
        // statistics time list. For every type the stored start and end dates are applied last, so
        // the popup marks the current range even after its data has been swapped.
        super.showPublishTimeSelector(filterAnchorView, type)
        //统计时间
        if (type == 12) {
            mDatePopupManager?.setAdapterData(mStaticsTimeList, type)
        }
        mDatePopupManager?.selectDate(mStartDate, mEndDate)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        val activity = requireActivity()
        // Runs after the base setup, so the dialog uses the 1688 shop item register, param
        // converter, site data fetcher, grouper and sorter.
        mFilterFragment.setFilterItemRegister(Monitor1688ShopItemRegister(activity))
            .setDataParamsConvert(Monitor1688ShopParamsConvert())
            .setDataFetcher(SiteDataFetcher())
            .setFilterEntityGrouper(Ali1688GoodsFilterEntityGrouper)
            .setFilterEntitySorter(Ali1688GoodsFilterEntitySorter)
    }

    override fun initWidget() {
        super.initWidget()
        // The base layout's submit button is made visible and relabelled on this screen. Its click
        // opens the shop-inclusion dialog. The cast throws ClassCastException if the host activity
        // is not a BaseActivity.
        requireView().findViewById<View>(R.id.mTvSubmitMonitor).changeVisibleState(true)
        requireView().findViewById<TextView>(R.id.mTvSubmitMonitor).text = "收录店铺"
        requireView().findViewById<View>(R.id.mTvSubmitMonitor).setOnClickListener {
            Include1688ShopDialog(requireActivity() as BaseActivity).show()
        }
    }

    override val defaultRankName: String get() {
        // Any goods type other than "新品" falls through to the hot-sales ranking name.
        // rankDataSourceType below uses the same split.
        return if (mGoodsType == "新品") {
            "最新上架"
        } else {
            "本期销量最高"
        }
    }

    override val rankDataSourceType: String get() {
        return if (mGoodsType == "新品") {
            "type_shop_1688_new"
        } else {
            "type_shop_1688_hot"
        }
    }

    override fun onShowMoreFilterFragment() {
        // Collects the current choose params into a map and opens the filter dialog with only the
        // non-null entries.
        inflateChooseInitParams()
        val params = HashMap<String, Any?>()
        getFilterDataMap(params)
        val dialog = mFilterFragment
            .setFilterData(params.toNotNullValueMap()) {
                // The dialog result is copied into a mutable map because the label data source is
                // handed a mutable map before the result is stored.
                val filterParams = it.toMutableMap<String, Any?>()
                EBusinessDesignLabelDataSource.convertNotNullLocalParamsToRequestParams(
                    filterParams
                )
                // Order matters here: store the result, mirror it into the quick filters, sync,
                // then update the badge, so the saved params and the count both reflect the new
                // filter.
                mOutFilterController.setFilterResult("filter", filterParams)
                onSetFilterData(filterParams.toNotNullValueMap())
                quickSyncParams()
                requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        dialog.show(childFragmentManager, getFilterName())
    }

    override fun getFilterName(): String {
        return "监控-1688-店铺"
    }

    override val monitorType: String get() {
        return "SHOP"
    }

    override fun createSubFragment(): BaseFragment {
        // The list child gets its own presenter, exposure and click tracking, a Config carrying
        // the lazy-load condition and MONITOR as its source page, and a sort-reason generator.
        return GoodsListFragment().apply {
            setChildPresenter(Monitor1688ShopGoodsPresenter())
            setExposureDataEvent {
                // The exposure callback's value is stringified and sent as itemCount.
                BuriedPointUtil.buriedPoint(
                    this.context,
                    "monitor_center_1688_item_exposure",
                    "监控-1688店铺-商品曝光",
                    mapOf(Pair("itemCount", it.toString()))
                )
            }
            setClickEvent {
                BuriedPointUtil.buriedPoint(
                    this.context,
                    "monitor_center_1688_item_clicked",
                    "监控-1688店铺-商品点击"
                )
            }
            arguments = Bundle().apply {
                val config = BaseListFragment.Config()
                config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                config.fromPage = PageType.MONITOR.name
                putParcelable("extra_key_config", config)
            }
            setISortReasonGenerate(Shop1688GoodsISortReasonGenerate())
        }
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Each branch writes the toggle to both the outer filter result and the matching dialog
        // item, so reopening the dialog shows the same state. On deselect the outer value is null,
        // or an empty list for body type, and the dialog gets "" or false. Only the large-size
        // branch calls quickSyncParams. Unrecognised values change nothing, but the badge below is
        // still refreshed.
        when (item.value) {
            "首次上架" -> {
                val value = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult("filter", "onSaleFlag", value)
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature",
                    mapOf("onSaleFlag" to (value ?: ""))
                )
            }
            "只看大码" -> {
                // Body type is kept as a list even though only "大码" is ever put in it.
                val value = if (item.isSelected) listOf("大码") else listOf<String>()
                mOutFilterController.setFilterResult("filter", "bodyType", value)
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size",
                    mapOf("bodyType" to value)
                )
                quickSyncParams()
            }
            "只看新颜色上架" -> {
                val value = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("filter", "newColor", value)
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_new_color_on_shelves",
                    mapOf("newColor" to item.isSelected)
                )
            }
            "只看该时间上架商品" -> {
                val value = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("filter", "firstOnSaleInPeriod", value)
                mFilterFragment.updateFilterItemValue(
                    "site_item_only_this_time_first_on_sale_goods",
                    mapOf("firstOnSaleInPeriod" to item.isSelected)
                )
            }
        }
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    /**
     * Only new goods get the shelf-feature and new-colour toggles. Both carry a disable tip saying
     * a specific shelf time must be chosen. Every goods type gets the large-size toggle.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        //若是新品，则注入上架特征筛选
        if (mGoodsType == "新品") {
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_shelf_feature",
                    filterName = "上架特征",
                    value = "首次上架",
                    unionId = "site_item_shelf_feature",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_large_size",
                    filterName = "大码",
                    value = "只看大码"
                )
            )
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_only_new_color_on_shelves",
                    filterName = "只看新颜色上架",
                    value = "只看新颜色上架",
                    unionId = "site_item_only_new_color_on_shelves",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
        } else {
            filterItemList.add(
                QuickFilterItem(
                    itemType = "site_item_large_size",
                    filterName = "大码",
                    value = "只看大码"
                )
            )
        }
    }

    override fun onSetFilterData(map: Map<String, Any>) {
        // Converts filter values back into quick-filter labels. onSaleFlag "1" becomes "首次上架"; any
        // other value, or a missing one, clears the item.
        var shelfFeature = map["onSaleFlag"]?.toString() ?: ""
        if (shelfFeature == "1") {
            shelfFeature = "首次上架"
        } else {
            shelfFeature = ""
        }
        // bodyType can arrive as a list, from the dialog or quick filters, or as a plain string.
        // For example, ["大码"] or "大码" both give "大码", which maps to "只看大码". An empty list falls
        // back to the string cast, which fails and gives "".
        val newSizeList = map["bodyType"] as? List<*>
        val newSize = newSizeList?.firstOrNull()?.toString() ?: (map["bodyType"] as? String ?: "")
        // Only a true Boolean turns the new-colour and first-on-sale-in-period toggles on. false,
        // null or a non-Boolean value clears them.
        val newColor = map["newColor"] as? Boolean
        val newThisTimeGoods = map["firstOnSaleInPeriod"] as? Boolean
        mQuickFilterAdapter.setFilterItemValue(
            itemType = "site_item_shelf_feature",
            normalFilterItemValue = shelfFeature
        )
        mQuickFilterAdapter.setFilterItemValue(
            itemType = "site_item_only_new_color_on_shelves",
            normalFilterItemValue = when (newColor) {
                true -> "只看新颜色上架"
                else -> ""
            }
        )
        mQuickFilterAdapter.setFilterItemValue(
            itemType = "site_item_large_size",
            normalFilterItemValue = when (newSize) {
                "大码" -> "只看大码"
                else -> ""
            }
        )
        mQuickFilterAdapter.setFilterItemValue(
            itemType = "site_item_only_this_time_first_on_sale_goods",
            normalFilterItemValue = when (newThisTimeGoods) {
                true -> "只看该时间上架商品"
                else -> ""
            }
        )
    }

    override fun inflateIndustryData() {
        // The base loads the category lists first. In both branches the default is the first
        // category that is not an unlimited item, and first() throws NoSuchElementException when
        // no such category exists.
        onInflateIndustryData()
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            defaultIndustry =
                mCategoryList.filter { !it.isUnLimitItem() }.first().displayName
            // In cross-border mode any previous selection is replaced by the default category
            // alone, keyed to an empty sub-map.
            mIndustryId =
                IndustrySelectorManager.getIndustryItemByName(
                    mCategoryList,
                    defaultIndustry
                )?.id ?: ""
            mSelectIndustryIds = mutableMapOf(Pair(mIndustryId, mapOf()))
            defaultIndustryId = mIndustryId
        } else {
            defaultIndustry =
                mOriginCategoryList.filter { !it.isUnLimitItem() }.first().displayName
            defaultIndustryId =
                IndustrySelectorManager.getIndustryItemByName(
                    mOriginCategoryList,
                    defaultIndustry
                )?.id ?: ""
            // In origin mode an existing selection is kept. The default is applied only when its
            // id is non-blank and there is no selection, or the selection is empty while
            // mIndustryId is also empty. For example, a null mSelectOriginIds with default id "A"
            // becomes [["A"]], and mIndustryId becomes "A".
            if (defaultIndustryId.isBlank() || mSelectOriginIds.isNullOrEmpty()) {
                if (defaultIndustryId.isNotBlank() && (mIndustryId.isEmpty() || mSelectOriginIds == null)
                ) {
                    mSelectOriginIds = listOf(listOf(defaultIndustryId))
                    mIndustryId = defaultIndustryId
                }
            }
        }
        updateIndustryDisplayName(6)
        // The selection stored under otherParams.industry is what onSyncRecoverParams later
        // compares against to decide whether the industry changed.
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf("industry" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectIndustryIds else mSelectOriginIds)
        )
    }

    override fun getCategoryKey(isOrigin: Boolean): CategoryDataSource.EBusinessKeyType {
        return if (isOrigin) {
            CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP_ORIGIN
        } else {
            CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP
        }
    }

    override fun getSyncModuleId(): String {
        return "sync_ali_1688"
    }

    override fun getDataSaveModuleId(): String {
        return "sync_ali_1688"
    }

    override fun checkIsShowEn(): Boolean {
        return false
    }

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.get1688GoodsLibListSyncPage(getSyncPageId())
    }

    override fun getSyncPageId(): String {
        // Including mGoodsType gives each goods type its own sync page id, for example
        // "专区-监控-1688店铺-新品".
        return "专区-监控-1688店铺-${mGoodsType}"
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing or mistyped choose-params map becomes empty, and then every casted field is
        // null.
        val chooseParams = (params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>) ?: mapOf()
        val syncIndustryIds =
            chooseParams["categoryIdList"] as? MutableMap<String, Map<String, List<String>>>
        val syncOriginIds = chooseParams["originCategoryIdList"] as? List<List<String>>
        val syncCategoryType = chooseParams["categoryType"] as? String

        val newParams = HashMap<String, Any?>()
        //行业id按类型赋值
        if (syncCategoryType == "normal") {
            mSelectIndustryIds = syncIndustryIds
            mCategoryType = CategoryType.CROSS_BORDER
            // A recovered industry that differs from the stored one resets every dialog filter and
            // starts newParams empty. An unchanged industry instead keeps the current filter
            // params as the base, and the recovered values are laid over it.
            if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                mIndustryId = mSelectIndustryIds?.keys?.firstOrNull() ?: ""
                updateIndustryDisplayName(6)
                mFilterFragment.resetAllFilterItemValue()
            } else {
                mOutFilterController.filterParams?.let {
                    newParams.putAll(it)
                }
            }
        } else {
            mCategoryType = CategoryType.ORIGIN
            mSelectOriginIds = syncOriginIds
            if (mSelectOriginIds != mOutFilterController.otherParams?.get("industry")) {
                mIndustryId = mSelectOriginIds?.firstOrNull()?.firstOrNull() ?: ""
                updateIndustryDisplayName(6)
                mFilterFragment.resetAllFilterItemValue()
            } else {
                mOutFilterController.filterParams?.let {
                    newParams.putAll(it)
                }
            }
        }

        val filterResults = mutableMapOf<String, Any?>()
        // The category keys are skipped because they are restored into the industry fields above.
        // Null values are skipped so they cannot blank out kept params. Every other recovered
        // entry overwrites the same key in newParams.
        chooseParams.forEach { (key, value) ->
            if (key == "categoryIdList" || key == "originCategoryIdList" || key == "categoryType") {
                return@forEach
            }
            if (value != null) {
                filterResults[key] = value
            }
        }
        newParams.putAll(filterResults)

        //1.更新筛选参数
        mFilterFragment.forceBatchUpdateFilterValue(newParams.toNotNullValueMap())
        //2.更新筛选数量
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        //3.更新快捷筛选参数
        onSetFilterData(newParams.toNotNullValueMap())
        //添加参数
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf("industry" to if (mCategoryType == CategoryType.ORIGIN) mSelectOriginIds else mSelectIndustryIds),
                "filter" to newParams
            )
        )
    }

    override fun quickSyncParams() {
        // Insertion order puts the category keys first, and they are written only when a selection
        // exists. "normal" and "origin" are the values onSyncRecoverParams reads back.
        val map = LinkedHashMap<String, Any?>()
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            if (mSelectIndustryIds != null) {
                map["categoryIdList"] = mSelectIndustryIds
                map["categoryType"] = "normal"
            }
        } else {
            if (mSelectOriginIds != null) {
                map["categoryType"] = "origin"
                map["originCategoryIdList"] = mSelectOriginIds
            }
        }
        // Filter params are added last, so any entry sharing a category key name replaces it.
        mOutFilterController.filterParams?.let { map.putAll(it) }
        // The same map is both saved and synced. Both module ids above return "sync_ali_1688".
        saveParams(map)
        syncParams(map)
    }
}
