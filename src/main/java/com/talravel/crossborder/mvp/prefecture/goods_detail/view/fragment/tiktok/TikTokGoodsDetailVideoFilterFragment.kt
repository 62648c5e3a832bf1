/*
 * Sets up a TikTok goods-detail list of selling videos with two outer filter entries, a category
 * entry and a publish-time entry, plus a dialog filter and a child list fragment. A click on an
 * entry is routed by its type number: type 1 opens the industry selector and type 9 opens the time
 * selector. The time selector's callback stores the chosen range and pushes it into
 * mOutFilterController under "otherParams". Category data comes from TikTokCategoryDataSource
 * under one video key: lazyLoadData preloads it and onInflateIndustryData appends it to
 * mCategoryList.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureVideoListFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsDetailVideoFilterPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsDetailVideoPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.item_register.TikTokGoodsDetailVideoItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.sort_reason.TikTokGoodsDetailSaleVideoSortReason
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokVideoLibParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

class TikTokGoodsDetailVideoFilterFragment : TikTokGoodsDetailBaseFilerFragment<TikTokGoodsDetailVideoFilterPresenter>() {
    /**
     * Last range picked in the publish-time selector, empty until the first pick; both values are
     * passed back to showTimeSelector each time it opens.
     */
    private var mPublishStartTime = ""
    private var mPublishEndTime = ""

    /**
     * Request parameter names that carry the publish range.
     */
    private var mPublishTimeParamsKey = TimeParamsKey("publishStartTime", "publishEndTime")

    /**
     * The type numbers here must match the branches in onOuterChooseItemClick, or a click reaches
     * only the super handler.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("帖子品类", 1, showSelectNum = true))
        chooseItems.add(ChooseItem("发布时间", 9))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, it)
        // Any other type is handled by the super call alone.
        when (it.type) {
            1 -> {
                showIndustrySelector(filterAnchorView, it.type)
            }
            9 -> {
                showPublishTimeSelector(filterAnchorView, it)
            }
        }
    }

    private fun showPublishTimeSelector(
        filterAnchorView: View,
        it: ChooseItem
    ) {
        // The first lambda fills the popup with the desc of each DateParseHelper.dateGenerate
        // entry under type 9. The map supplies a start bound from
        // DateUtils.getLastQuarterStartTime, and the trailing lambda receives the chosen range.
        showTimeSelector(filterAnchorView, it.type, { popManager ->
            val dateGenerate = DateParseHelper.dateGenerate(92, true, true).map { bean ->
                bean.desc
            }
            popManager.setAdapterData(dateGenerate.toMutableList(), 9)
        }, mPublishStartTime, mPublishEndTime, mapOf("extra_query_start_time" to DateUtils.getLastQuarterStartTime(9))) { startTime, endTime ->
            mPublishStartTime = startTime
            mPublishEndTime = endTime

            // Start and end go in one map, so each pick replaces both values under "otherParams"
            // together.
            mOutFilterController.setFilterResult(
                "otherParams", mapOf(
                    mPublishTimeParamsKey.startKey to mPublishStartTime,
                    mPublishTimeParamsKey.endKey to mPublishEndTime
                )
            )
        }
    }

    override fun getRankModel(): BaseRankModel {
      return TikTokSocialMediaRankModel
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // The super setup runs first, and then this chain sets the item register, params convert
        // and data fetcher.
        super.initFilterFragment(chooseFragment)
        chooseFragment.setFilterItemRegister(TikTokGoodsDetailVideoItemRegister())
            .setDataParamsConvert(TikTokVideoLibParamsConvert())
            .setDataFetcher(TikTokBaseDataFetcher())

    }

    /**
     * Only the first key of mSelectIndustryIds is sent. A null or empty selection falls back to
     * defaultSelectIndustry, so with nothing selected this sends industry = "".
     */
    override fun getFilterRequestParams(): Map<String, Any> = mapOf(
        "industry" to (mSelectIndustryIds?.keys?.firstOrNull()
            ?: defaultSelectIndustry),
    )

    override fun createSubFragment(): BaseFragment {
        // The child presenter is attached before the fragment is returned.
        val createSubFragment = TikTokPrefectureVideoListFragment().apply {
            setChildPresenter(TikTokGoodsDetailVideoPresenter())
        }

        // The TIP1 and TIP2 sort-reason generators are keyed by enum name, and the config reaches
        // the list fragment through its arguments under "extra_key_config".
        val eConfig = BaseListFragment.Config().apply {
            sortReasonGenerates = mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsDetailSaleVideoSortReason.Tip1(),
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsDetailSaleVideoSortReason.Tip2()
            )
        }

        createSubFragment.arguments = Bundle().apply {
            putParcelable("extra_key_config", eConfig)
        }

        return createSubFragment
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads the same category key that onInflateIndustryData later reads.
        TikTokCategoryDataSource.preLoadTikTokCategory(getCategoryKey())
    }

    /**
     * Preload and read share this one key, so both use the same category set.
     */
    private fun getCategoryKey(): TikTokCategoryDataSource.TikTokKeyType =
        TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // addAll appends to whatever mCategoryList already holds after the super call, rather than
        // replacing it.
        mCategoryList.addAll(
            TikTokCategoryDataSource.getTikTokCategory(
                getCategoryKey(),
                true
            )
        )
    }

    /**
     * An empty string makes getFilterRequestParams send an empty industry when none is selected.
     */
    override val defaultSelectIndustry: String get() = ""

    override fun getDefaultSort(): String = "最新发布"

    override fun getFilterName(): String = "TikTok商品详情-带货作品"

    override fun getRankDataSourceType(): String = "type_goods_detail_sale_video"
}
