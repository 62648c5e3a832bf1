package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import android.os.Bundle

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.Shop1688GoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetail1688GoodsHotPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688FilterEntityGrouper
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688FilterItemSorter
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688GoodsAllItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail.ShopDetail1688GoodsAllParamsConvert
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 * 店铺详情 - 爆款商品
 */
class ShopDetail1688HotGoodsListFilterFragment : ShopDetailGoodsListFilterFragment() {

    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureGoodsListSyncPage(getSyncPageId())
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                "site_item_large_size",
                "大码",
                "只看大码"
            )
        )
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                mDefIndustryTitle, type = 1,
                value = if (getDefaultSelectIndustry().checkIsUnLimit()) "" else getDefaultSelectIndustry(),
                showSelectNum = true
            )
        )
        // The statistics-time entry shows the current defaultTime prefixed with the label, so it
        // reflects whatever period the parent holds when the list is built.
        chooseItems.add(
            ChooseItem(
                "统计时间",
                type = 8,
                value = "统计${getDefaultTime()}"
            )
        )
    }

    override fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_1688_SHOP_ORIGIN
    }

    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            setChildPresenter(ShopDetail1688GoodsHotPresenter())
            // Empty results from the child list are forwarded to this fragment's
            // OnEmptyListReturn.
            setEmptyFunction {
                this@ShopDetail1688HotGoodsListFilterFragment.OnEmptyListReturn(it)
            }

            // Arguments are replaced with a fresh Bundle before the config is stored, so the safe
            // call on arguments below always finds it set.
            arguments = Bundle()
            val config = BaseListFragment.Config()
            // The child list waits on the parent's first-load condition instead of loading on its
            // own, so it does not fetch before the filters are ready.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            arguments?.putParcelable("extra_key_config", config)
            setISortReasonGenerate(Shop1688GoodsISortReasonGenerate())
        }
    }

    /**
     * Only the mFilterFragment field is configured; the chooseFragment argument is not used.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment
            .setFilterItemRegister(ShopDetail1688GoodsAllItemRegister(this.requireActivity()))
            .setDataFetcher(SiteDataFetcher())
            .setDataParamsConvert(ShopDetail1688GoodsAllParamsConvert())
            .setFilterEntitySorter(ShopDetail1688FilterItemSorter())
            .setFilterEntityGrouper(ShopDetail1688FilterEntityGrouper())
    }

    override fun getChildPresenter(): BaseContract.BasePresenter<*> = ShopDetail1688GoodsHotPresenter()

    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_ALI_1688,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.SHOP_GOODS_LIST,
                        presenterName = ShopDetail1688GoodsHotPresenter().javaClass.name,
                        sortReason = mutableMapOf(BaseListFragment.SortReasonKeyType.TIP1.name to Shop1688GoodsISortReasonGenerate()),
                        map = mutableMapOf<String, Any?>().let {
                            // Both filter snapshots are taken at the moment search opens; later
                            // filter changes here do not reach the search page.
                            it["otherParams"] = mOutFilterController.otherParams
                            it["filter"] = mOutFilterController.filterParams
                            it
                        }
                    )
                ), "搜索商品"
            )
        )
    }

    override fun getDefaultRankName(): String {
        return "本期销量最高"
    }

    override fun getRankDataSourceType(): String {
        return "type_shop_1688_goods_hot"
    }
}
