/*
 * Drives the shop-list filter bar on a site detail page: an industry multi-select popup, a time
 * range choice, three hosting-type quick filters and a sort choice, each pushed into
 * mOutFilterController under "otherParams". Chosen industries are held twice, as display names in
 * mCategory and as ids in mRootIdList, and either list is rebuilt from mCategoryList when the
 * other changes. onSyncRecoverParams restores both lists and the quick filter state from saved
 * "rootCategoryId" and "hostType" values, and quickSyncParams writes those same two keys back.
 * Names can only be derived from ids once categories load, so onCategoryLoadEnd rebuilds mCategory
 * from any ids recovered earlier.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.factory.shop.ShopFragmentFactory
import com.talravel.crossborder.base.factory.shop.ShopFragmentGenerateContext
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailShopDetailPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseShopPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseShopSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailShopFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailShopParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteDetailShopFilterFragment : SiteDetailBaseFilterFragment() {

    /**
     * Created on the first call to showGoodsCategorySelector and reused after that, which is why
     * that method checks isInitialized.
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager
    override var mDefIndustryTitle: String = "主营行业"
    /**
     * Display names of the chosen industries; its size is the count shown on choose item 1 and is
     * checked by getTotalFilterNum.
     */
    private val mCategory = arrayListOf<String>()
    /**
     * Category ids matching mCategory; this is the list sent as "industry" and saved as
     * "rootCategoryId".
     */
    private val mRootIdList = arrayListOf<String>()
    /**
     * Built on first use from the descriptions returned by DateParseHelper.dateGenerate, and fed
     * to the date popup only for choose item type 8.
     */
    private val mShopTimeList by lazy {
        DateParseHelper.dateGenerate(20, false, false)
            .map { it.desc }
            .toMutableList()
    }

    /**
     * Also returned by getDataSaveModuleId, so saved and synced data share one module id.
     */
    override fun getSyncModuleId() = "sync_type_shop"

    override fun getCategoryKey() = CategoryDataSource.EBusinessKeyType.TYPE_SITE

    override fun getSyncPageId() = "站点详情-店铺列表"

    override fun getOrignCategoryKey() = null
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun isOpenReset() = true

    override fun initWidget() {
        super.initWidget()
        // The !! means this must run after the view exists; if the params are not ConstraintLayout
        // params, the safe cast yields null and the margin is left unchanged.
        val lp =
            view?.findViewById<RecyclerView>(R.id.mRvFilterList)!!.layoutParams as? ConstraintLayout.LayoutParams
        lp?.topMargin = AppUtils.dp2px(8.0f)
    }

    /**
     * Restores choose item 1 to the default industry, then sends mIndustryId as the only industry;
     * an empty id is filtered out, leaving an empty list.
     */
    override fun resetDefaultFilter() {
        mChooseItemListAdapter.updateChooseItemValue(1, getDefaultSelectIndustry())
        clearAllFilter()
        mOutFilterController.setFilterResult(hashMapOf<String, Map<String, Any?>>().apply {
            put("otherParams", mapOf("industry" to listOf(mIndustryId).filter { it != "" }))
        })
    }

    override fun getDefaultSelectIndustry() = ""

    override fun onCategoryLoadEnd() {
        // Ids recovered before categories loaded cannot be turned into names until now; ids with
        // no match in mCategoryList, or a null displayName, are dropped.
        if (mRootIdList.isNotEmpty()) {
            mCategory.clear()
            mCategory.addAll(mCategoryList.filter { mRootIdList.contains(it.id) }
                .map { it.displayName }
                .filterNotNull())
        }
        // Maps the id of the category whose name matches the default industry to an empty map,
        // falling back to an empty id when the lookup returns null.
        mDefaultSelectIndustryIds = mutableMapOf((IndustrySelectorManager.getIndustryItemByName(
            mCategoryList,
            getDefaultSelectIndustry()
        )?.id ?: "") to mapOf())
        updateIndustryDisplayName(1)
        setFragmentUpdate()
        mOutFilterController.setFilterResult("otherParams", "industry", mRootIdList)
    }

    override fun updateIndustryDisplayName(type: Int) {
        // The label is fixed and the value is the selection count, so three chosen industries show
        // "3".
        mChooseItemListAdapter.updateChooseItemValue(type, "主营行业", mCategory.size.toString())
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing or non-map CHOOSE_PARAMS is treated as an empty map, so the industry block is
        // skipped and the quick filters are cleared.
        var chooseMap = params[ApiConstants.CHOOSE_PARAMS] as? Map<*, *> ?: mapOf<String, Any>()
        var rootIds = chooseMap["rootCategoryId"] as? List<String>
        // A null or empty saved list leaves the current industry selection untouched.
        if (rootIds != null && rootIds.isNotEmpty()) {
            mRootIdList.clear()
            mRootIdList.addAll(rootIds)

            mCategory.clear()
            mCategory.addAll(mCategoryList.filter { mRootIdList.contains(it.id) }
                .map { it.displayName }
                .filterNotNull())

            // The label is refreshed only when the recovered ids differ from the industry list the
            // controller already holds.
            if (mRootIdList != mOutFilterController.otherParams?.get("industry")) {
                updateIndustryDisplayName(1)
            }
        }
        // Any value other than "1" or "0", including null, clears the first two items of the
        // "site_item_shop_type" group.
        var hostType = chooseMap["hostType"] as? String
        if (hostType == "1") {
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").firstOrNull()?.apply {
                isSelected = true
            }
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").getOrNull(1)?.apply {
                isSelected = false
            }
        } else if (hostType == "0") {
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").firstOrNull()?.apply {
                isSelected = false
            }
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").getOrNull(1)?.apply {
                isSelected = true
            }
        } else {
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").firstOrNull()?.apply {
                isSelected = false
            }
            mQuickFilterAdapter.getFilterItemType("site_item_shop_type").getOrNull(1)?.apply {
                isSelected = false
            }
        }
        mQuickFilterAdapter.notifyDataSetChanged()
        // Refreshes the badge on the filter button with the count from the filter dialog.
        view?.findViewById<FilterView>(R.id.mFilterView)!!
            .setNum(mFilterFragment.getFilterSelectedNum())

        mIsSyncFilter = true
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mRootIdList,
                    "hostType" to hostType,
                )
            )
        )
    }

    override fun clearAllFilter() {
    }

    /**
     * Adds one when no industry is chosen and one when any quick filter item is selected; for
     * example, 2 dialog filters, no industry and one selected item give 2 + 1 + 1 = 4.
     */
    override fun getTotalFilterNum(): Int {
        var num = mFilterFragment.getFilterSelectedNum()
        if (mCategory.size == 0) {
            num += 1
        }
        mQuickFilterAdapter.data.any { it.isSelected }.apply {
            if (this) {
                num += 1
            }
        }

        return num
    }

    override fun getRankDataSourceType() = "type_shop"

    override fun getDefaultRankName(): String = "本期销量降序"

    override fun showGoodsCategorySelector(filterAnchorView: View, type: Int) {
        // The callback is built once, so it keeps the `type` passed on that first call.
        if (!::mIndustryManager.isInitialized) {
            mIndustryManager =
                MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(list: List<String>) {
                        mIndustryManager.setSelect(list)

                        mCategory.clear()
                        mCategory.addAll(list)

                        mRootIdList.clear()
                        // Ids are rebuilt by matching display names against mCategoryList, so a
                        // chosen name with no matching category adds no id.
                        mRootIdList.addAll(
                            mCategoryList.filter { mCategory.contains(it.displayName) }
                                .map { it.id }
                        )

                        updateIndustryDisplayName(type)

                        mOutFilterController.setFilterResult("otherParams", hashMapOf<String, Any>().apply {
                            put("industry", mRootIdList)
                        })
                        quickSyncParams()
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                })
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
        // The list is rebuilt on every show, leaving out the unlimited entry, and the current
        // names are selected again afterwards.
        val list = mCategoryList.filter { !it.isUnLimitItem() }
            .map { it.displayName }
        mIndustryManager.setAdapterData(list)

        mIndustryManager.setSelect(mCategory)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getFilterName(): String = "站点详情-店铺全部"

    override fun createSubFragment(): BaseFragment {
        val fragment: BaseShopListFragment = ShopFragmentFactory.obtainFragment(
            ShopFragmentGenerateContext(
                mPresenter.mPlatformType
            )
        )
        // The sub fragment gets its own presenter, built from the app-wide Retrofit helper.
        fragment.setChildPresenter(SiteDetailShopDetailPresenter(App.instance.mApiComponent.getRetrofitHelper()))
        fragment.arguments = Bundle().also {
            val config = BaseListFragment.Config()
            // Passes the parent's lazy-load condition to the list fragment through its Config
            // argument.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            it.putParcelable("extra_key_config", config)
        }
        return fragment
    }

    override fun getFilterRequestParams(): Map<String, Any> = mapOf()

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(SiteDetailShopFilterItemRegister())
            .setDataFetcher(SiteDataFetcher())
            .setDataParamsConvert(SiteDetailShopParamsConvert())
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseShopSyncRecover()
    }

    /**
     * The base click handling runs 50 ms after the activity is asked to shrink its app bar; if
     * mView is null the click is dropped.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? SiteDetailActivity)?.shrinkAppBar()
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        }, 50)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Type 8 is the value that setDateManagerType matches to load mShopTimeList.
        chooseItems.add(ChooseItem("统计时间", 8, "近7天"))
    }

    /**
     * Sort settings go straight to the sub fragment and are ignored if it does not implement
     * OnFilterChangeListener.
     */
    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams", mapOf(
                "sortType" to item.type,
                "sort_name" to item.name
            )
        )
    }

    override fun getDefaultTime(): String = "近7天"

    override fun setDateManagerType(type: Int) {
        // Only type 8 loads data; any other type leaves the date popup unchanged.
        when (type) {
            8 -> {
                mDatePopupManager.setAdapterData(mShopTimeList, type)
            }

            else -> {
            }
        }
    }

    /**
     * All three items share the group key "site_item_shop_type", and onSyncRecoverParams selects
     * items in this group by position, so their order matters.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("site_item_shop_type", "托管", "SHEIN自营"))
        filterItemList.add(QuickFilterItem("site_item_shop_type", "托管", "全托管"))
        filterItemList.add(QuickFilterItem("site_item_shop_type", "托管", "3P Seller（半托管）"))
    }

    override fun createSyncPage(): SyncPage {
        return BaseShopPageFactory.getSiteShopSyncPage(getSyncPageId())
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // A selected item sends its code as hostType: "2" for the first item, "1" for the second,
        // "0" for the third. Deselecting it sends null.
        when (item.value) {
            "SHEIN自营" -> {

                mOutFilterController.setFilterResult(
                    "otherParams",
                    "hostType",
                    if(item.isSelected)"2" else null
                )
                setNeedSaveFilter()
            }

            "全托管" -> {
                mOutFilterController.setFilterResult(
                    "otherParams",
                    "hostType",
                    if(item.isSelected)"1" else null
                )
                setNeedSaveFilter()
            }

            "3P Seller（半托管）" -> {
                mOutFilterController.setFilterResult(
                    "otherParams",
                    "hostType",
                    if(item.isSelected)"0" else null
                )
                setNeedSaveFilter()
            }
        }
        quickSyncParams()
    }

    override fun quickSyncParams() {
        // For example, ids [a, b] and hostType "1" give {rootCategoryId=[a, b], hostType="1"};
        // other keys in otherParams are left out.
        val map: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("rootCategoryId", mRootIdList)
            mOutFilterController.otherParams?.let { hashMap ->
                putAll(
                    hashMap.filter {
                        it.key == "hostType"
                    }
                )
            }
        }
        // The same map is first saved locally, then synced.
        saveParams(map)
        syncParams(map)
    }

    override fun getDataSaveModuleId(): String = getSyncModuleId()

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Logs a page-view event every time the fragment becomes visible.
        BuriedPointUtil.buriedPoint(
            context,
            "ecommerce_shein_site_detail_shops_page",
            "电商-shein站点详情-店铺列表"
        )

    }
}
