/*
 * Shows a TikTok blogger's videos in the blogger-detail filter screen, with a
 * TikTokVideoListFragment as the list. The child shares a first-load condition with this fragment,
 * and lazyLoadData sets it only after TikTok video categories are preloaded, adding bloggerId and
 * the initial industry to "otherParams" at that point. Two quick filters, for clothing and sale
 * goods, write flags into the outer filter. The clothing flag is kept in step with the filter
 * dialog in both directions. The search action opens list search with the current filter maps.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerDetailVideoFilterPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerDetailPostFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokVideoListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBaseParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokBloggerDetailVideoFilterRegister
import com.talravel.crossborder.utils.mini_program.ext.isInMainTask
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.base.IFilterItemRegister
import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class TikTokBloggerDetailVideoFilterFragment : BloggerDetailPostFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        // Hands the child this fragment's presenter and the same condition object that
        // lazyLoadData later sets to true.
        return TikTokVideoListFragment().apply {
            this@TikTokBloggerDetailVideoFilterFragment.getPresenter()?.let { setChildPresenter(it) }
            arguments = Bundle().apply {
                this.putParcelable("extra_key_config", BaseListFragment.Config(
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                ))
            }
            setBloggerListExposeEvent(this)
        }
    }

    /**
     * Request keys for the start and end of the publish date range.
     */
    override val mPublishDateParamsKey: TimeParamsKey by lazy { TimeParamsKey("publishStartTime", "publishEndTime") }

    override fun getRankModel(): BaseRankModel = TikTokSocialMediaRankModel

    override fun onIndustrySelectorClick() {
        super.onIndustrySelectorClick()
        // An empty map carries no clothFlag, so this clears the clothing quick filter to "".
        onSetFilterData(mapOf())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO) {
            // Runs inside the preload callback, so the condition turns true only after the TikTok
            // video categories are available.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            //赋值参数
            mOutFilterController.setFilterResult("otherParams", mapOf(
                "bloggerId" to mBloggerId,
                "industry" to generateInitIndustryParams()
            ))
            mChooseItemListAdapter.updateChooseItemValue(1, mIndustry)
        }
    }

    override fun getIndustryList(): MutableList<FirstItem> {
        // toMutableList returns a new list, so callers can change it without touching the returned
        // one.
        return TikTokCategoryDataSource.getTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO, true).toMutableList()
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Runs after super, so these TikTok register, fetcher and converter are the last ones set.
        mFilterFragment.setFilterItemRegister(TikTokBloggerDetailVideoFilterRegister(requireActivity()))
            .setDataFetcher(TikTokBaseDataFetcher())
            .setDataParamsConvert(TikTokBaseParamsConvert())
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        // Builds a new presenter on each call; toListSearch only uses its class name.
        return TikTokBloggerDetailVideoFilterPresenter()
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The texts "只看服装" and "只看带货" must stay identical to the values that
        // onQuickFilterItemClick and onSetFilterData compare against.
        filterItemList.add(QuickFilterItem(
            "social_search_item_only_cloth",
            "只看服装",
            "只看服装"
        ))
        filterItemList.add(QuickFilterItem(
            "social_item_only_sale_goods",
            "只看带货",
            "只看带货"
        ))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        var onlyGoods: Boolean? = null
        var onlyCloth: Boolean? = null
        // Deselecting stores null, not false. The clothing flag goes under "filter" and is
        // mirrored into the dialog's clothFlag item, with "" when null. The sale-goods flag goes
        // only under "otherParams". For example, selecting 只看服装 sets filter clothFlag to true and
        // the dialog item to true.
        when (item.value) {
            "只看服装" -> {
                onlyCloth = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("filter", "clothFlag", onlyCloth)
                mFilterFragment.updateFilterItemValue("social_search_item_only_cloth", mapOf("clothFlag" to (onlyCloth ?: "")))
            }
            "只看带货" -> {
                onlyGoods = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("otherParams", "goodsFlag", onlyGoods)
            }
        }
        super.onQuickFilterItemClick(item, position)
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        // Syncs from the dialog to the quick filter: only a Boolean true shows "只看服装", while
        // false, a missing key or a non-Boolean value clears it.
        val clothFlag: Boolean? = map["clothFlag"] as? Boolean
        mQuickFilterAdapter.setFilterItemValue("social_search_item_only_cloth", if (clothFlag == true) "只看服装" else "")
    }

    override fun toListSearch() {
        // The module is MAIN_TASK when the activity runs in the main task and PREFECTURE_TIKTOK
        // otherwise. The current otherParams and filter maps go along, so the search keeps this
        // screen's bloggerId, industry and flags.
        ListSearchActivity.start(requireContext(), ListSearchTypeOptionBean(
            if (requireActivity().isInMainTask()) ListSearchModule.MAIN_TASK else ListSearchModule.PREFECTURE_TIKTOK,
            listOf(ListSearchTypeOptionBean.SubOptionBean(
                ListSearchType.TIKTOK_VIDEO_LIST,
                false, getPresenter()?.javaClass?.name ?: "",
                "",
                mutableMapOf(
                    "otherParams" to mOutFilterController.otherParams,
                    "filter" to mOutFilterController.filterParams
                ),
                null,
                "keyword"
            )),
            "搜索达人作品"
        ))
    }

    override fun getRankDataSourceType(): String = "type_blogger_detail_video"

}
