/*
 * Sets up the TikTok variant of the shop-detail goods list by overriding hooks of
 * ShopDetailGoodsListFilterFragment, which drives the screen and calls these hooks. This subclass
 * supplies the default labels and rank, a single-select choose bar with a category item and a
 * collection-time item, and the embedded PrefectureGoodListFragment. It also wires the filter
 * dialog to TikTok-specific register, fetcher, params converter, sorter and grouper. The embedded
 * list and the search screen get the same presenter class and the same TIP1/TIP2 sort-reason map,
 * and search copies the current outer filter parameters at launch.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok

import android.os.Bundle
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTikTokGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailGoodsListFilterFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.TikTokGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailGoodsDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailGoodsFilterRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailGoodsParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

class ShopDetailTikTokGoodsListFilterFragment : ShopDetailGoodsListFilterFragment() {

    /**
     * Label of the first choose item added in injectChooseItem.
     */
    override var mDefIndustryTitle: String = "品类"

    override fun getDefaultTime(): String = "不限"

    /**
     * injectChooseItem checks this value with checkIsUnLimit, and when that check passes the
     * category item starts with an empty selection rather than this literal text.
     */
    override fun getDefaultSelectIndustry(): String = "不限"

    override fun getDefaultRankName(): String = "最新收录"

    override fun getRankDataSourceType(): String = "type_shop_tiktok_goods"

    /**
     * Single-select, so each choose item holds at most one choice.
     */
    override fun checkIsMultiSelect(): Boolean = false

    override fun checkIsShowEn(): Boolean = true

    /**
     * The sync page is keyed by getSyncPageId(), so it is tied to that id.
     */
    override fun createSyncPage(): SyncPage = BaseGoodsPageFactory.getPrefectureShopGoodsListSyncPage(getSyncPageId())

    /**
     * Builds the child list, giving it a new presenter from getChildPresenter, an empty-list
     * handler and a list Config passed through its arguments.
     */
    override fun createSubFragment(): BaseFragment {
        return PrefectureGoodListFragment().apply {
            setChildPresenter(this@ShopDetailTikTokGoodsListFilterFragment.getChildPresenter())
            setEmptyFunction { childView ->
                OnEmptyListReturn(childView)
            }
            // A fresh Bundle is assigned first, so the safe call that stores the config below
            // always finds a non-null bundle.
            arguments = Bundle()
            val listConfig = BaseListFragment.Config()
            // Reuses the parent's lazy-load condition, so the child waits for the same trigger
            // before its first load.
            listConfig.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            // Keys are enum names, matching the map that toListSearch builds, so both screens
            // attach the same sort reasons.
            listConfig.sortReasonGenerates = mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsLibSortReasonGenerate.Tip1,
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsLibSortReasonGenerate.Tip2
            )
            arguments?.putParcelable("extra_key_config", listConfig)
        }
    }

    /**
     * 获取时间范围值
     */
    override fun getDateSelectMap(): Map<String, String> = mapOf(
        "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9)
    )

    /**
     * Returns a new instance on each call; toListSearch reads only its class.
     */
    override fun getChildPresenter(): BaseContract.BasePresenter<*> = ShopDetailTikTokGoodsListPresenter()

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {

        // The category item shows a selection count.
        chooseItems.add(ChooseItem(mDefIndustryTitle, 1, if (getDefaultSelectIndustry().checkIsUnLimit()) "" else getDefaultSelectIndustry(), showSelectNum = true))
        chooseItems.add(ChooseItem("收录时间", 29))
    }

    /**
     * Adds nothing, so this screen has no quick filters.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    /**
     * Configures mFilterFragment through a builder chain; requireActivity throws if the fragment
     * is not attached.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        mFilterFragment
            .setFilterItemRegister(TikTokShopDetailGoodsFilterRegister(requireActivity()))
            .setDataFetcher(TikTokShopDetailGoodsDataFetcher())
            .setDataParamsConvert(TikTokShopDetailGoodsParamsConvert())
            .setFilterEntitySorter(TikTokGoodsLibFilterEntitySorter)
            .setFilterEntityGrouper(TikTokGoodsLibFilterEntityGrouper)
    }

    override fun toListSearch() {
        // The search screen gets the presenter's class name and a linked map, which keeps
        // otherParams before filter, with both values read from mOutFilterController when this
        // runs.
        ListSearchActivity.start(requireContext(),
            ListSearchTypeOptionBean(ListSearchModule.PREFECTURE_TIKTOK, listOf(
                ListSearchTypeOptionBean.SubOptionBean(ListSearchType.TIKTOK_GOODS_LIST, presenterName = getChildPresenter()::class.java.name,
                    sortReason = mapOf(
                        BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsLibSortReasonGenerate.Tip1,
                        BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsLibSortReasonGenerate.Tip2
                    ),
                    map = linkedMapOf(
                        "otherParams" to mOutFilterController.otherParams,
                        "filter" to mOutFilterController.filterParams
                    ))
            ), "搜索商品"))
    }
}
