/*
 * Builds the filtered goods list for one shop and changes its filter, sort, category and list
 * setup to suit the shop's platform. The platform is chosen by testing mPresenter.mPlatformType
 * against the SiteConfigDataSource id lists for 1688, AliExpress, Amazon and Temu. Filter state
 * lives in two places that are updated together: mOutFilterController holds the filterParams and
 * otherParams sent with requests, and mFilterFragment holds the dialog values and the selected
 * count shown on the FilterView. initDefaultValue writes the shopId into otherParams.
 * onSyncRecoverParams merges synced choices into both places and then calls onSetFilterData.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import android.os.Bundle
import android.view.View

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.Shop1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailGoodsListAllPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailGoodsAllPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688FilterEntityGrouper
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688FilterItemSorter
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688GoodsAllItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688GoodsAllParamsConvert
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBaseFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.ShopDetailGoodsAllFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsParamsConvert
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

open class ShopDetailGoodsListFilterFragment : SiteDetailBaseFilterFragment(), BloggerDetailActivity.OnBloggerDetailToSearchListener {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * Only 1688 platforms keep the category ids and body type between sessions; every other
     * platform returns an empty list here.
     */
    override fun getSaveRecoverParams(): List<String> {
        if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
            //1688只需要记住品类ID和中台需要跟随类目选择的规格模块需要保存
            return listOf("categoryIdList","bodyType")
        return emptyList()
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Only the on-sale quick filter gets this extra handling; all items still go to the base
        // handler at the end.
        if (item.value == "在售"){
            //修改filterFragment值
            val isOnSale = if (item.isSelected) "1" else null
            mOutFilterController.setFilterResult("filter", "isOnSale", isOnSale)
            mFilterFragment.updateFilterItemValue("site_item_on_sale", mapOf("isOnSale" to (isOnSale?:"")))
            //更新筛选数量
            view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        }
        super.onQuickFilterItemClick(item, position)
    }

    override fun createSyncPage(): SyncPage {
        // The four platform families tested by isPrefectureOr1688 use the prefecture goods sync
        // page, and every other platform uses the site detail page.
        return if (isPrefectureOr1688()){
            BaseGoodsPageFactory.getPrefectureGoodsListSyncPage(getSyncPageId())
        }else{
            BaseGoodsPageFactory.getSiteDetailSyncPage(getSyncPageId())
        }
    }

    /**
     * Despite the name, this checks AliExpress, Amazon and Temu as well as 1688. It covers the
     * same platforms as getCategoryDefaultIsOrigin.
     */
    private fun isPrefectureOr1688(): Boolean {
        return SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.getAmazonPlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.getTemuPlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType)
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
        // A missing or non-map CHOOSE_PARAMS is treated as an empty map, so only the category
        // logic and the current filter values can feed branchParams.
        val chooseParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: emptyMap()
        //取出branchParams，包含了加载数据所需要的全部参数，同步筛选需要
        val branchParams = HashMap<String, Any?>()

        // Without cross-border support, categoryIdList is a list of id lists. With it,
        // categoryIdList is a map of id lists, so the two branches cast it differently.
        if (!checkIsSupportCrossboard()){
            //如果不支持中台，取出本地缓存的品类ID，否则取出上次加载数据时候的品类ID
            mSelectOriginIds = chooseParams["categoryIdList"] as? List<MutableList<String>>
            // Example: synced [["12","34"]] differs from the current industry, so mIndustryId
            // becomes "12" and the label is refreshed. If it matches, the current filterParams are
            // reused as the base instead.
            if (mSelectOriginIds != mOutFilterController.otherParams?.get("industry"))  {
                mIndustryId = mSelectOriginIds?.firstOrNull()?.firstOrNull() ?: ""
                updateIndustryDisplayName(6)
            }else{
                branchParams.putAll(mOutFilterController.filterParams?: mutableMapOf())
            }
        }else{
            val branchIndustryIds = chooseParams["categoryIdList"] as? Map<String, Map<String, List<String>>>
            // A map whose only key is the empty string does not replace the selected industry ids;
            // the current filterParams are reused instead.
            if (branchIndustryIds?.size == 1 && branchIndustryIds.keys.firstOrNull() == ""){
                branchParams.putAll(mOutFilterController.filterParams?: mutableMapOf())
            }else{
                //如果支持中台
                //如果上次缓存的是支持中台的ID
                val key = getCategoryKey()?.key
                // New cross-border ids are applied only when the category key type is not
                // "origin". Otherwise mSelectIndustryIds and branchParams are left as they are.
                if (key?.type != "origin"){
                    mSelectIndustryIds = branchIndustryIds
                    if (mSelectIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                        updateIndustryDisplayName(1)
                    }else{
                        branchParams.putAll(mOutFilterController.filterParams?: mutableMapOf())
                    }
                }
            }
        }
        //同步筛选除了品类ID，其他的都可以从同步筛选里面取
        val otherFilterParams = LinkedHashMap<String, Any?>()
        // Every synced entry except categoryIdList and null values is copied. Because it is put
        // after any reused filterParams, synced values win on the same key, e.g. isOnSale "1"
        // replaces an earlier value.
        for (mutableEntry in chooseParams) {
            if (mutableEntry.key != "categoryIdList" && mutableEntry.value != null)
                otherFilterParams[mutableEntry.key] = mutableEntry.value
        }
        branchParams.putAll(otherFilterParams)

        // Null values are removed from the map before the dialog is forced to these values, and
        // the badge is then recounted from the dialog.
        mFilterFragment.forceBatchUpdateFilterValue(branchParams.toNotNullValueMap())
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        // The flag is set before the controller and onSetFilterData run, so both see the sync
        // state.
        mIsSyncFilter = true
        // The industry in otherParams is always taken from mSelectIndustryIds, whichever branch
        // ran above.
        mOutFilterController.setFilterResult(mapOf(
            "otherParams" to mapOf("industry" to mSelectIndustryIds),
            "filter" to branchParams
        ))
        onSetFilterData(branchParams)
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
             CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP //1688店铺品类
        else
            CategoryDataSource.EBusinessKeyType.TYPE_SITE
    }

    override fun getCategoryDefaultIsOrigin(): Boolean {
        return SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.getAmazonPlatformIdList().contains(mPresenter.mPlatformType)
                || SiteConfigDataSource.getTemuPlatformIdList().contains(mPresenter.mPlatformType)
    }

    /**
     * Cross-border support means the category key's categoryType is anything other than "origin".
     */
    override fun checkIsSupportCrossboard(): Boolean {
        return getCategoryKey()?.key?.categoryType != "origin"
    }

    /**
     * Only Temu platforms show English.
     */
    override fun checkIsShowEn(): Boolean {
        return SiteConfigDataSource.getTemuPlatformIdList().contains(mPresenter.mPlatformType)
    }

    /**
     * The sort is written into the sub fragment's otherParams only when it implements
     * OnFilterChangeListener; otherwise the click has no effect.
     */
    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf(
            "sortType" to item.type,
            "sort_name" to item.name)
        )
    }

    /**
     * 1688 uses one fixed id. Other platforms append their platform type after
     * "type_shop_goods_all-", so each platform gets its own rank data.
     */
    override fun getRankDataSourceType(): String {
        return if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
            "type_shop_1688_goods_all"
        else
            "type_shop_goods_all-${mPresenter.mPlatformType}"
    }

    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
            "categoryIdList" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectIndustryIds ?: mapOf<String,List<String>>() else mSelectOriginIds ?: listOf<String>(),
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to mPresenter.mPlatformType,
            "menuCode" to "CROSS_SITE_HOT",
            "platformName" to true
        )
    }

    /**
     * The app bar is shrunk first, and the base handling is posted 50 ms later. If mView is null,
     * the base handling never runs.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? ShopDetailActivity)?.shrinkAppBar()
        mView?.postDelayed({ super.onOuterChooseItemClick(filterAnchorView, chooseItem) }, 50)
    }

    /**
     * This is the origin-category counterpart of getCategoryKey, split the same way between 1688
     * and other platforms.
     */
    override fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
            CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP_ORIGIN //1688店铺品类
        else
            CategoryDataSource.EBusinessKeyType.TYPE_SITE_ORIGIN
    }

    override fun toListSearch() {
        // The default 1688 platform type opens the 1688 search module, and every other type opens
        // the main task module. The search receives the child presenter's class name, the sort
        // reason generator and the controller's current otherParams and filterParams maps.
        ListSearchActivity.start(requireContext(), ListSearchTypeOptionBean(if (mPresenter.mPlatformType == Prefecture.ALI_1688.defaultPlatformType)
            ListSearchModule.PREFECTURE_ALI_1688
        else
            ListSearchModule.MAIN_TASK, mutableListOf(
            ListSearchTypeOptionBean.SubOptionBean(
                ListSearchType.SHOP_GOODS_LIST,
                presenterName = getChildPresenter()::class.java.name,
                sortReason = mutableMapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to iSortReasonGenerate,
                ),
                map = mutableMapOf(
                    "otherParams" to mOutFilterController.otherParams,
                    "filter" to mOutFilterController.filterParams
                )
            )

        ), showSearchTips = "搜索商品"
        ))
    }

    override fun createSubFragment(): BaseFragment {
        // Platforms that default to origin categories get GoodsListFragment, and all others get
        // ShopGoodsListFragment. Both are set up identically below.
        return (if (getCategoryDefaultIsOrigin())
            GoodsListFragment()
        else
            ShopGoodsListFragment()).apply {
            // getChildPresenter builds a new presenter on each call, so this sub fragment gets its
            // own instance.
            setChildPresenter(this@ShopDetailGoodsListFilterFragment.getChildPresenter())
            setEmptyFunction { OnEmptyListReturn(it) }
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    // The lazy-load condition is passed through a parcelable Config in the
                    // arguments under "extra_key_config".
                    firstLazyLoadDataCondition =  mSubFragmentFirstLazyLoadDataCondition
                })
            }
            setISortReasonGenerate(this@ShopDetailGoodsListFilterFragment.iSortReasonGenerate)
        }
    }

    /**
     * Each read builds a new generator, so the sub fragment and the search screen get separate
     * instances.
     */
    protected val iSortReasonGenerate: ISortReasonGenerate<*>
        get() {
            return if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
                Shop1688GoodsISortReasonGenerate()
            else
                ShopGoodsISortReasonGenerate()
        }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        //上架时间
        chooseItems.add(ChooseItem("上架时间",12, "${getDefaultTime()}上架"))
    }

    override fun getSyncPageId(): String {
        return ""
    }

    override fun initDefaultValue() {
        super.initDefaultValue()
        // A missing shopId argument becomes an empty string before it is written to otherParams.
        val shopId = arguments?.getString("shopId")?: ""
        mOutFilterController.setFilterResult("otherParams", mapOf("shopId" to shopId))
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Only 1688 also gets a sorter and a grouper. Both paths use SiteDataFetcher but register
        // different items and param converters.
        if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
            //1688商品列表
            mFilterFragment.setFilterItemRegister(ShopDetail1688GoodsAllItemRegister(requireActivity()))
                .setDataFetcher(SiteDataFetcher())
                .setDataParamsConvert(ShopDetail1688GoodsAllParamsConvert())
                .setFilterEntitySorter(ShopDetail1688FilterItemSorter())
                .setFilterEntityGrouper(ShopDetail1688FilterEntityGrouper())
        else
            //其他店铺商品列表
            mFilterFragment.setFilterItemRegister(ShopDetailGoodsAllFilterItemRegister(requireActivity()))
                .setDataFetcher(SiteDataFetcher())
                .setDataParamsConvert(SiteDetailGoodsParamsConvert())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
            //1688站点的默认添加
            super.injectQuickFilterItemList(filterItemList)
        else{
            // Non-1688 lists put the shelf-feature item before the base items and the polychrome
            // item after them. The polychrome item is added only when cross-border categories are
            // supported.
            filterItemList.add(QuickFilterItem("site_item_shelf_feature", "上架特征", "首次上架", unionId = "site_item_shelf_feature"))
            super.injectQuickFilterItemList(filterItemList)
            if (checkIsSupportCrossboard()){
                filterItemList.add(QuickFilterItem("site_item_polychromatic", "复色", "只看复色"))
            }
        }
    }

    /**
     * This is open so subclasses can supply another presenter. Here 1688 platforms get the shop
     * presenter and all others get the site presenter.
     */
    protected open fun getChildPresenter(): BaseContract.BasePresenter<*> {
            return if (SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType))
                //1688店铺商品列表数据
                ShopDetailGoodsListAllPresenter()
            else
                //全部商品列表（站点）
                SiteDetailGoodsAllPresenter()
    }

    override fun getDataSaveModuleId(): String {
        return ""
    }

    override fun getDefaultRankName(): String {
        // "最新上架" is used as the default sort name before the user picks a rank.
        return "最新上架"
    }

    override fun getFilterName(): String {
        return "店铺详情-全部商品"
    }

    override fun getSyncModuleId(): String {
        return ""
    }

}
