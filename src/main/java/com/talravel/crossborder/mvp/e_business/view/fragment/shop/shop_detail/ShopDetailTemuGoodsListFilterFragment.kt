/*
 * Configures the Temu goods tab of a shop detail page on top of ShopDetailGoodsListFilterFragment:
 * its synced page, Temu filter dialog parts, two quick filters, a presenter and a search entry. A
 * category change resets every filter and then sets only the selected origin ids as the industry
 * parameter. A full clear ties the child list's first lazy load to whether any origin categories
 * are present.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTemuGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TemuDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu.ShopDetailTemuGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu.ShopDetailTemuGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

class ShopDetailTemuGoodsListFilterFragment : ShopDetailGoodsListFilterFragment() {

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureShopGoodsListSyncPage(getSyncPageId())
    }

    override fun clearAllFilter() {
        super.clearAllFilter()
        // After the base clear, the first-load condition is updated with whether
        // mOriginCategoryList has entries, so it is false while that list is empty.
        mSubFragmentFirstLazyLoadDataCondition.update(mOriginCategoryList.size > 0)
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_TEMU_GOODS_LIB
    }

    /**
     * Clears first, then sets a result holding only mSelectOriginIds as industry and an empty
     * filter map, so a category change drops all other selections.
     */
    override fun onOriginCategoryChange(selectIds: List<List<String>>) {
        clearAllFilter()
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "industry" to mSelectOriginIds
                ),
                "filter" to emptyMap()
            )
        )
    }

    /**
     * Same key as getCategoryKey; both category lookups use the Temu goods library type.
     */
    override fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_TEMU_GOODS_LIB
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Only the register, fetcher and params converter are set; unlike the Amazon tab, no
        // sorter or grouper is supplied.
        mFilterFragment.setFilterItemRegister(ShopDetailTemuGoodsItemRegister(requireActivity()))
            .setDataFetcher(TemuDataFetcher())
            .setDataParamsConvert(ShopDetailTemuGoodsParamsConvert())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The shelf-feature option uses six arguments here, without the date gating the Amazon tab
        // adds.
        filterItemList.add(
            QuickFilterItem(
                "site_item_shelf_feature",
                "上架特征",
                "首次上架",
                false,
                0,
                "site_item_shelf_feature",
            )
        )
        filterItemList.add(
            QuickFilterItem(
                "site_item_large_size",
                "大码",
                "只看大码"
            )
        )
    }

    override fun getChildPresenter(): BaseContract.BasePresenter<*> {
        // A new presenter per call; toListSearch reads only its class name.
        return ShopDetailTemuGoodsListPresenter()
    }

    override fun toListSearch() {
        // Opens search in the Temu module with the current otherParams and filter values and the
        // TIP1 generator, the same shape as the Amazon tab.
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_TEMU, listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TEMU_GOODS_LIST,
                        false, getChildPresenter().javaClass.name,
                        map = mutableMapOf<String, Any?>().apply {
                            put("otherParams", mOutFilterController.otherParams)
                            put("filter", mOutFilterController.filterParams)
                        },
                        sortReason = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to iSortReasonGenerate
                        )
                    )
                ),
                "搜索商品"
            )
        )
    }

    override fun getRankDataSourceType(): String {
        return "type_shop_temu_goods_all"
    }
}
