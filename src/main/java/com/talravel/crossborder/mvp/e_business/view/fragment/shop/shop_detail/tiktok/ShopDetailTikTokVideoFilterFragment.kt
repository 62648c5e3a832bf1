/*
 * Sets up the filter screen for one shop's TikTok video list. It hosts a
 * TikTokPrefectureVideoListFragment child driven by ShopDetailTikTokVideoFilterPresenter, and
 * feeds its sort, category and date choices into mOutFilterController under "otherParams". The
 * child's first load is gated by mSubFragmentFirstLazyLoadDataCondition, which lazyLoadData opens
 * only after the TikTok video categories have loaded. The search entry forwards the controller's
 * current params and the same sort-reason map to ListSearchActivity, so the search results are
 * built like the embedded list.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok

import android.os.Bundle

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTikTokVideoFilterPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.sort_reason.ShopDetailTikTokVideoSortReason
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBaseFilterFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureVideoListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailVideoFilterRegister
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBaseParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class ShopDetailTikTokVideoFilterFragment : SiteDetailBaseFilterFragment(),
    BloggerDetailActivity.OnBloggerDetailToSearchListener {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * Forwards the sort type and name to whatever sub fragment the controller holds. The click is
     * silently dropped when that fragment does not implement OnFilterChangeListener.
     */
    override fun onSortClick(item: RankChildItem) {
        mOutFilterController.subFragment.run {
            if (this is OnFilterChangeListener) {
                setFilterResult("otherParams", mapOf("sortType" to item.type, "sort_name" to item.name))
            }
        }
    }

    /**
     * Builds the base request. Industry is sent as a single id string, not a list, and both dates
     * come straight from the base class fields.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf(
            "industry" to generateInitIndustryParams(), // 初始品类id参数
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to mPresenter.mPlatformType,
            "menuCode" to "CROSS_SITE"
        )
    }

    /**
     * Returns the first key of mSelectIndustryIds in that map's iteration order. For example, keys
     * "12" and "30" give "12". A null or empty map gives "".
     */
    private fun generateInitIndustryParams(): String {
        mSelectIndustryIds?.keys?.let {
            return it.firstOrNull() ?: ""
        }
        return ""
    }

    override fun getDefaultRankName(): String {
        return "最新发布"
    }

    /**
     * An empty default time means no preset time label is supplied from here.
     */
    override fun getDefaultTime(): String {
        return ""
    }

    override fun getRankDataSourceType(): String {
        return "type_shop_tiktok_video"
    }

    override fun transformDesignLabelParams(map: MutableMap<String, Any?>) {
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
    }


    /**
     * Runs the base defaults first, then adds the shop id to otherParams. The shop id is "" when
     * the "shopId" argument is missing, and metricType is fixed to "TOTAL".
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf("shopId" to (arguments?.getString("shopId") ?: ""), "metricType" to "TOTAL")
        )
    }

    /**
     * The config passes the shared mSubFragmentFirstLazyLoadDataCondition object to the child,
     * which is how lazyLoadData can later release the child's first load.
     */
    override fun createSubFragment(): BaseFragment {
        return TikTokPrefectureVideoListFragment().apply {
            setChildPresenter(ShopDetailTikTokVideoFilterPresenter())
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    // This TIP1/TIP2 map is repeated in toListSearch, so change both together to
                    // keep the embedded list and the search results showing the same sort reasons.
                    sortReasonGenerates = (
                        mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailTikTokVideoSortReason.Tip1(),
                            BaseListFragment.SortReasonKeyType.TIP2.name to ShopDetailTikTokVideoSortReason.Tip2()
                        )
                    )
                })
            }
        }
    }

    override fun onSetFilterData(map: Map<String, Any?>) {

    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The type code 1 given here is the same value passed as the first argument to
        // updateChooseItemValue in lazyLoadData, which later writes the category label and value
        // into this entry.
        chooseItems.add(ChooseItem("款式品类", 1, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("发布时间", 9, "", "", false, "", false))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    override fun getFilterName(): String {
        return "店铺详情-带货作品"
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType? {
        return null
    }

    override fun lazyLoadData() {
        // Everything in this block runs only in the preload callback, so the category UI stays
        // empty until the TikTok video categories have arrived.
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO) {
            mCategoryList.clear()
            mCategoryType = CategoryType.CROSS_BORDER
            mCategoryList.addAll(
                TikTokCategoryDataSource.getTikTokCategory(
                    TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO,
                    true
                )
            )
            // Set only after mCategoryList has been refilled, so anything waiting on this
            // condition, including the child's first load, sees the loaded categories.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            // Resets industry in otherParams to an empty list, while getFilterRequestParams sends
            // industry as a single string. Keep this in mind when changing either one.
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf("industry" to emptyList<String>())
            )
            mChooseItemListAdapter.updateChooseItemValue(1, "品类", "0")
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // The base setup runs first. The register, data fetcher and params converter are then
        // chained onto mFilterFragment in that order.
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(
            TikTokShopDetailVideoFilterRegister(
                requireActivity()
            )
        )
            .setDataFetcher(TikTokBaseDataFetcher())
            .setDataParamsConvert(TikTokBaseParamsConvert())
    }

    override fun getDateSelectMap(): Map<String, String> {
        // The start-time bound comes from DateUtils.getLastQuarterStartTime(9) and is passed under
        // the "extra_query_start_time" key.
        return mapOf(
            "extra_query_start_time" to DateUtils.getLastQuarterStartTime(9)
        )
    }

    override fun toListSearch() {
        // Opens search with the controller's current otherParams and filterParams, the same
        // presenter class name and sort reasons as the embedded list, and "keyword" as the key
        // that carries the search text.
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_TIKTOK,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TIKTOK_PREFECTURE_VIDEO_LIST,
                        false,
                        ShopDetailTikTokVideoFilterPresenter::class.java.name,
                        "",
                        mutableMapOf<String, Any?>(
                            "otherParams" to mOutFilterController.otherParams,
                            "filter" to mOutFilterController.filterParams,
                        ),
                        mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailTikTokVideoSortReason.Tip1(),
                            BaseListFragment.SortReasonKeyType.TIP2.name to ShopDetailTikTokVideoSortReason.Tip2()
                        ),
                        searchKey = "keyword"
                    )
                ),
                "搜索达人作品"
            )
        )
    }
}
