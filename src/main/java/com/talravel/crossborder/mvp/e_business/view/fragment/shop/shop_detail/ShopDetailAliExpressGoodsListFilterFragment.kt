package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAliexpressGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TemuDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.aliexpress.ShopDetailAliExpressGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.aliexpress.ShopDetailAliExpressGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

class ShopDetailAliExpressGoodsListFilterFragment : ShopDetailGoodsListFilterFragment() {

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureShopGoodsListSyncPage(getSyncPageId())
    }

    override fun getChildPresenter(): BaseContract.BasePresenter<*> {
        return ShopDetailAliexpressGoodsListPresenter()
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_GOODS_LIB
    }

    /**
     * No sorter or grouper is set here, unlike the 1688 shop page; only the register, fetcher and
     * params converter are configured, and chooseFragment is ignored.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment
            .setFilterItemRegister(
                ShopDetailAliExpressGoodsItemRegister(
                    this.requireActivity()
                )
            )
            .setDataFetcher(TemuDataFetcher())
            .setDataParamsConvert(ShopDetailAliExpressGoodsParamsConvert())
    }

    /**
     * Quick filters are appended in display order: shelf feature, large size, then on sale.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_shelf_feature",
                filterName = "上架特征",
                value = "首次上架",
                unionId = "site_item_shelf_feature"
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
                itemType = "site_item_on_sale",
                filterName = "在售",
                value = "在售"
            )
        )
    }

    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_ALIEXPRESS,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.ALIEXPRESS_GOODS_LIST,
                        presenterName = getChildPresenter().javaClass.name,
                        sortReason = mutableMapOf(BaseListFragment.SortReasonKeyType.TIP1.name to iSortReasonGenerate),
                        map = mutableMapOf<String, Any?>().let {
                            // The filter parameters are read when search is opened, so the search
                            // page starts from the current outer filter state.
                            it["otherParams"] = mOutFilterController.otherParams
                            it["filter"] = mOutFilterController.filterParams
                            it
                        }
                    )
                ), "搜索商品"
            )
        )
    }

    /**
     * This key selects the rank data source; it differs from the 1688 hot-goods page key.
     */
    override fun getRankDataSourceType(): String {
        return "type_shop_aliexpress_goods_all"
    }
}
