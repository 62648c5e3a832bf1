/*
 * Drives the 1688 goods-library screen on top of the shared prefecture goods-library fragment,
 * adding a second category scheme and a statistics date range. lazyLoadData loads an origin
 * category tree and a cross-border tree, then onLoadCategoryFinished writes the active industry
 * selection and the statistics dates into mOutFilterController's otherParams. mCategoryType
 * decides which of the two selections counts when building request params, display names, selector
 * state and sync data. Category and quick-filter callbacks update the filter controller and the
 * filter dialog, then call quickSyncParams, which saves and syncs a choose map tagged with
 * categoryType. onSyncRecoverParams reads that same map back and rebuilds the selection and
 * filters from it.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.Shop1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.rank.Shop1688RankModel
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.Ali1688GoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.Ali1688DataFetcher
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert.Ali1688GoodsLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register.Ali1688GoodsLibItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.sync.ali1688.Ali1688GoodsSyncRecover
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.Ali1688GoodsFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.Ali1688GoodsFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class Ali1688GoodsLibFragment : PrefectureGoodsLibFragment() {
    /**
     * Cross-border category tree, replaced as a whole in lazyLoadData and handed to the selector;
     * while it is empty, updateIndustryDisplayName leaves the chip untouched in cross-border mode.
     */
    private val mNormalCategoryList: MutableList<FirstItem> = mutableListOf()
    /**
     * Selects which of mSelectIndustryIds (origin) or mSelectNormalIndustryIds (cross-border) is
     * active; it starts as origin.
     */
    private var mCategoryType = CategoryType.ORIGIN
    /**
     * Cross-border selection keyed by top-level category id; its first key becomes mIndustryId. It
     * stays null until a selector result or a sync recovery sets it.
     */
    private var mSelectNormalIndustryIds: Map<String, Map<String, List<String>>>? = null

    /**
     * Keys for the publish-time range, used only in getFilterRequestParams; the statistics range
     * uses mStaticTimeParamsKey instead.
     */
    override val mPublishTimeParamsKey: TimeParamsKey
        get() = TimeParamsKey("putOnSaleStartDate", "putOnSaleEndDate")

    /**
     * Default statistics window, built from offsets -30 and -1 passed to DateUtils.getDate; it is
     * overwritten on each date pick and sent through otherParams.
     */
    private var mStaticStartDate: String = DateUtils.getDate(-30)
    private var mStaticEndDate: String = DateUtils.getDate(-1)
    private val defaultStaticDate: String = "近30天"
    private val mStaticTimeParamsKey by lazy { TimeParamsKey("startDate", "endDate") }
    /**
     * Created on the first call to showStaticTimeSelector, then reused by every later call.
     */
    private lateinit var mStaticDatePopupManager: DatePopManager

    override fun createPageSyncRecover(): BaseSyncRecover = Ali1688GoodsSyncRecover()

    override fun getRankModel(): BaseRankModel {
        return Shop1688RankModel
    }

    /**
     * Appends the statistics-time chip after the base chips, using the same type value 8 that
     * onOuterChooseItemClick checks for.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(ChooseItem("统计时间", 8, "统计${defaultStaticDate}"))
    }

    private fun showStaticTimeSelector(filterAnchorView: View, type: Int) {
        // The popup and its callback object are built once, so `type` inside the callbacks stays
        // the value passed on the first call.
        if (!::mStaticDatePopupManager.isInitialized) {
            val dateList = AppUtils.getStringArray(R.array.ali_1688_goods_lib_array_date).toMutableList()
            mStaticDatePopupManager = DatePopManager(
                this,
                object : DatePopManager.OnPopManagerCallback {
                    override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                        // Updates the chip label, stores the range and marks it in the popup, then
                        // pushes both statistics keys into otherParams so the next request uses
                        // them.
                        mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                        mStaticStartDate = startDate
                        mStaticEndDate = endDate
                        mStaticDatePopupManager.selectDate(startDate, endDate)
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf(
                                mStaticTimeParamsKey.startKey to mStaticStartDate,
                                mStaticTimeParamsKey.endKey to mStaticEndDate
                            ))
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Folding the chip on dismiss keeps it from staying expanded after the
                        // popup closes by any route.
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                },
                dateParams = getCustomDatePickerConfigParams()
            )
            mStaticDatePopupManager.setAdapterData(dateList, 8)
        }
        // Reselecting before each show makes the popup reflect the stored range every time it
        // opens, not only the first time.
        mStaticDatePopupManager.selectDate(mStaticStartDate, mStaticEndDate)
        mStaticDatePopupManager.showPopupWindow(filterAnchorView)
    }

    /**
     * The child list gets its lazy-load condition through a Parcelable config in arguments, plus a
     * 1688 sort-reason generator and presenter set directly on the instance.
     */
    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                })
            }
            setISortReasonGenerate(Shop1688GoodsISortReasonGenerate())
            setChildPresenter(Ali1688GoodsLibPresenter())
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, item: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, item)
        // Only type 8 opens the statistics selector; super still handles every other chip type
        // first.
        if (item.type == 8) {
            showStaticTimeSelector(filterAnchorView, item.type)
        }
    }

    /**
     * Only the first-listing item carries a unionId and a disable tip; the large-size item has
     * neither.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("site_item_shelf_feature", "首次上架", "首次上架", unionId = "site_item_shelf_feature", disableTip = "开启此选项需选择具体上架时间"))
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "大码"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when(item.value) {
            "大码" -> {
                // A selected item gives listOf("大码") and an unselected one gives an empty list.
                // The value is written to the controller's bodyType, mirrored into the dialog item
                // site_item_large_size, the badge count is refreshed, and the result is synced.
                val largeSize = if (item.isSelected) listOf("大码") else listOf()
                mOutFilterController.setFilterResult("filter", "bodyType", largeSize)
                val newFilterParams =
                    mapOf("bodyType" to largeSize)
                mFilterFragment.updateFilterItemValue("site_item_large_size", newFilterParams)
                requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
                quickSyncParams()
            }

            "首次上架" -> {
                // A selected item sends onSaleFlag "1", otherwise null. The dialog map needs a
                // String value, so null becomes "" there.
                val data = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult(
                    "filter", "onSaleFlag", data
                )
                val newFilterParams = mapOf("onSaleFlag" to (data ?: ""))
                mFilterFragment.updateFilterItemValue("site_item_shelf_feature", newFilterParams)
                requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        super.onSetFilterData(map)
    }

    override fun getPlatformType(): String {
        return Prefecture.ALI_1688.defaultPlatformType
    }

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_GOODS_LIB_ORIGIN
    }

    /**
     * Key type for the cross-border tree, loaded alongside the origin key type from
     * getCategoryKeyType.
     */
    private fun getCategoryKeyTypeNormal() = CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_GOODS_LIB

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.get1688GoodsLibListSyncPage(getSyncPageId())
    }

    /**
     * The second load runs inside the first one's callback, so hideLoading and
     * onLoadCategoryFinished run only after both trees are available. Clearing before addAll means
     * repeated loads do not duplicate entries.
     */
    override fun lazyLoadData() {
        showLoading()
        CategoryDataSource.preLoadEBusinessCategory(getCategoryKeyType(), getPlatformType()) {
           val originCategory = CategoryDataSource.getEBusinessCategory(getCategoryKeyType(), getPlatformType())
            CategoryDataSource.preLoadEBusinessCategory(getCategoryKeyTypeNormal(), getPlatformType()) {
                val normalCategory = CategoryDataSource.getEBusinessCategory(getCategoryKeyTypeNormal(), getPlatformType())
                hideLoading()
                mNormalCategoryList.clear()
                mNormalCategoryList.addAll(normalCategory)
                onLoadCategoryFinished(originCategory)
            }
        }
    }

    /**
     * After the base class handles the origin tree, otherParams gets industry from whichever
     * selection mCategoryType marks as active, plus the statistics dates.
     */
    override fun onLoadCategoryFinished(category: List<FirstItem>) {
        super.onLoadCategoryFinished(category)
        mOutFilterController.setFilterResult(
            "otherParams",      mapOf(
                "industry" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectNormalIndustryIds else mSelectIndustryIds,
                mStaticTimeParamsKey.startKey to mStaticStartDate, mStaticTimeParamsKey.endKey to mStaticEndDate
            )
        )
    }

    /**
     * The selector is built once and fed both trees; the boolean in setAdapterData tells the
     * origin list (false) apart from the cross-border list (true).
     */
    override fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!checkIndustryInit()) {
            mIndustrySelector = (IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallbackV2 {
                // Origin result: the step runs only if the selection differs from the current
                // industry. mIndustryId takes the first id of the first group, for example
                // [["a","b"],["c"]] gives "a". The dialog is reset and both filter and otherParams
                // are replaced in one builder call.
                override fun onOriginCategoryResult(selectIds: List<List<String>>) {
                    // The previous industry is read before mSelectIndustryIds is overwritten, so
                    // the comparison below sees the old value.
                    val old = mOutFilterController.otherParams?.get("industry")
                    mCategoryType = CategoryType.ORIGIN
                    mSelectIndustryIds = selectIds
                    if (mSelectIndustryIds != old) {
                        mIndustryId = mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: ""
                        mFilterFragment.resetAllFilterItemValue()
                        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
                        mOutFilterController.setFilterResult {
                            it["filter"] = mutableMapOf<String, Any?>()
                            it["otherParams"] =
                                mutableMapOf<String, Any?>().apply {
                                    this["industry"] = mSelectIndustryIds
                                }
                        }
                        onSetFilterData(mapOf())
                        updateIndustryDisplayName(type)
                        quickSyncParams()
                    }
                }

                // Cross-border result: a Map never equals a List, so switching from an origin
                // selection always counts as a change. Filters are cleared only when the top-level
                // id changes; otherwise only otherParams is replaced.
                override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                    KhLog.e("selectIds $selectIds")
                    mCategoryType = CategoryType.CROSS_BORDER
                    mSelectNormalIndustryIds = selectIds
                    if (mSelectNormalIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        val oldI1DId = mIndustryId
                        // An empty or null selection gives "", and the !! runs only after that
                        // check has ruled out null.
                        mIndustryId = if(mSelectNormalIndustryIds.isNullOrEmpty()) "" else mSelectNormalIndustryIds!!.keys.first()
                        if (oldI1DId != mIndustryId) {
                            mOutFilterController.setFilterResult(
                                mapOf(
                                    "otherParams" to mapOf("industry" to mSelectNormalIndustryIds),
                                    "filter" to mutableMapOf<String, Any>()
                                )
                            )
                            mFilterFragment.resetAllFilterItemValue()
                            requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
                        } else {
                            mOutFilterController.setFilterResult(
                                "otherParams", mapOf("industry" to mSelectNormalIndustryIds),
                            )
                        }
                        onSetFilterData(mapOf())
                        updateIndustryDisplayName(type)
                        quickSyncParams()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }


            }, true, isIndustryScopedSelectedCategory(), isIndustrySelectorShowEn()))
            mIndustrySelector.setAdapterData(mCategoryList, false)
            mIndustrySelector.setAdapterData(mNormalCategoryList, true)

        }
        mIndustrySelector.showPopupWindow(anchorView)
        // The stored selection is applied after showing, chosen by mCategoryType so only the
        // active scheme is restored.
        if (mCategoryType == CategoryType.ORIGIN) {
            mIndustrySelector.setOriginCategorySelect(mSelectIndustryIds ?: emptyList())
        } else {
            mIndustrySelector.setSelect(mSelectNormalIndustryIds ?: emptyMap())
        }
    }

    /**
     * Origin mode defers to the base class. Cross-border mode derives the name and count from the
     * tree and selection, and shows an empty label when checkIsUnLimit reports the name as
     * unlimited.
     */
    override  fun updateIndustryDisplayName(type: Int) {
        if (mCategoryType == CategoryType.ORIGIN) {
            super.updateIndustryDisplayName(type)
        } else {
            if (mNormalCategoryList.isEmpty()) {
                return
            }
            val displayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
                mNormalCategoryList,
                mSelectNormalIndustryIds ?: mapOf<String, Map<String, List<String>>>()
            )
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                if (displayInfo.displayName.checkIsUnLimit()) "" else displayInfo.displayName,
                displayInfo.selectNum.toString()
            )
        }
    }

    /**
     * categoryIdList carries either the cross-border map or the origin list, depending on
     * mCategoryType, each defaulting to an empty collection. Statistics dates are not added here;
     * they travel through otherParams.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
		            "categoryIdList" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectNormalIndustryIds ?: mapOf<String, Any>()
            else mSelectIndustryIds ?: emptyList<String>(),
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate, "platformType" to getPlatformType()
        )
    }

    /**
     * Replaces the dialog's register, fetcher, params converter, grouper and sorter with their
     * 1688 versions after the base setup.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(Ali1688GoodsLibItemRegister(requireActivity()))
            .setDataFetcher(Ali1688DataFetcher())
            .setDataParamsConvert(Ali1688GoodsLibParamsConvert())
            .setFilterEntityGrouper(Ali1688GoodsFilterEntityGrouper)
            .setFilterEntitySorter(
                Ali1688GoodsFilterEntitySorter
            )
    }

    /**
     * Reverses quickSyncParams: categoryType "normal" restores the cross-border selection, and any
     * other value, including a missing one, restores origin. When the recovered selection matches
     * the current industry, existing filter params form the base; otherwise the dialog is reset
     * and only recovered values apply.
     */
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        val chooseParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: mapOf()
        val normalCategoryChooseMap = chooseParams["categoryIdList"] as? Map<String, Map<String, List<String>>>
        val originCategoryChooseList = chooseParams["originCategoryIdList"] as? List<List<String>>
        val categoryType = chooseParams["categoryType"] as? String
        val newParams = HashMap<String, Any?>()
        if (categoryType == "normal") {
            mSelectNormalIndustryIds = normalCategoryChooseMap
            mCategoryType = CategoryType.CROSS_BORDER
            if(mSelectNormalIndustryIds != mOutFilterController.otherParams?.get("industry")){
                mIndustryId = if(mSelectNormalIndustryIds.isNullOrEmpty()) "" else mSelectNormalIndustryIds!!.keys.first()
                // Passes the fixed type 1 to refresh the category chip label after the selection
                // changes.
                updateIndustryDisplayName(1)
                mFilterFragment.resetAllFilterItemValue()
            } else {
                newParams.putAll(mOutFilterController.filterParams ?: mapOf())
            }
        } else {
            mCategoryType = CategoryType.ORIGIN
            mSelectIndustryIds = originCategoryChooseList
            if(mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")){
                mIndustryId = mSelectIndustryIds?.firstOrNull()?.firstOrNull() ?: ""
                updateIndustryDisplayName(1)
                mFilterFragment.resetAllFilterItemValue()
            } else {
                newParams.putAll(mOutFilterController.filterParams ?: mapOf())
            }
        }
        // Strips the category bookkeeping keys and nulls, so
        // {"categoryType":"origin","originCategoryIdList":[...],"bodyType":["大码"],"onSaleFlag":null}
        // leaves only bodyType.
        newParams.putAll(chooseParams.filterNot { entry ->  entry.key == "categoryIdList" || entry.key == "originCategoryIdList" || entry.key == "categoryType" || entry.value == null })
        mFilterFragment.forceBatchUpdateFilterValue(newParams.toNotNullValueMap())
        onSetFilterData(chooseParams.toNotNullValueMap())
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        // The controller is written last, so it receives the same filter map that was forced into
        // the dialog.
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to if (mCategoryType == CategoryType.ORIGIN) mSelectIndustryIds else mSelectNormalIndustryIds
                ), "filter" to newParams
            )
        )
    }

    /**
     * Category keys go in only when the active selection is non-null, and filter params are merged
     * after them. The map is saved before it is synced.
     */
    override fun quickSyncParams() {
        val chooseParams = mutableMapOf<String, Any?>()
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            mSelectNormalIndustryIds?.let {
                chooseParams["categoryIdList"] = it
                chooseParams["categoryType"] = "normal"
            }
        } else {
            mSelectIndustryIds?.let {
                chooseParams["categoryType"] = "origin"
                chooseParams["originCategoryIdList"] = it
            }
        }
        val filterParams = mOutFilterController.filterParams
        if (!filterParams.isNullOrEmpty()) {
            chooseParams.putAll(filterParams)
        }
        saveParams(chooseParams)
        syncParams(chooseParams)
    }

    /**
     * Uses the same id as getSyncModuleId, so saved and synced data share one module key.
     */
    override fun getDataSaveModuleId(): String {
        return "sync_ali_1688"
    }

    override fun getFilterName(): String {
        return "1688-商品库"
    }

    override fun getRankDataSourceType(): String {
        return "type_goods_lib"
    }

    override fun getSyncModuleId(): String {
        return "sync_ali_1688"
    }

    /**
     * Header background and title drawables for this screen.
     */
    @DrawableRes
    override fun getTopImageResId(): Int {
        return R.drawable.ic_ali_1688_tip_bg
    }

    @DrawableRes
    override fun getTopImageTextResId(): Int {
        return R.drawable.ic_ali_1688_text_top
    }
}
