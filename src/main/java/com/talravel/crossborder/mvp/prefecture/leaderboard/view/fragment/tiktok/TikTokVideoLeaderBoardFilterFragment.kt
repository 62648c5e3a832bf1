/*
 * Configures the TikTok video leaderboard filter bar, which has only a date range and no sub-board
 * choice. The date provider is chosen by region alone, and its custom minimum date is handed to
 * the date picker. The default, reset and initial paths all set the range to yesterday with the
 * "日榜" type and send just startDate, endDate and dateGranularity under "otherParams". The list is
 * a TikTokPrefectureVideoListFragment whose two sort-reason tips travel inside its Config.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureVideoListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokLeaderBoardVideoDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.TikTokLeaderBoardVideoPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok.TikTokLeaderBoardVideoSortReason
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateUtils

class TikTokVideoLeaderBoardFilterFragment : TikTokBaseLeaderBoardFilterFragment() {
    override fun initInflateValue() {
        mSupportDateType = 15
        resetDateFilter()
    }

    override val categoryKey get() = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    /**
     * This uses the same region order as the shop board: US, Thailand, UK or Vietnam, Mexico, and
     * otherwise OtherDate. The first matching check wins.
     */
    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider = when {
        TikTokSiteConfigDataSource.isUsRegion(platformType) -> TikTokLeaderBoardVideoDateDataProvider.UsDate
        TikTokSiteConfigDataSource.isThailandRegion(platformType) -> TikTokLeaderBoardVideoDateDataProvider.ThailandDate
        (TikTokSiteConfigDataSource.isUkRegion(platformType)) || TikTokSiteConfigDataSource.isVietnamRegion(platformType) -> TikTokLeaderBoardVideoDateDataProvider.UkDate
        TikTokSiteConfigDataSource.isMexicoRegion(platformType) -> TikTokLeaderBoardVideoDateDataProvider.MexicoDate
        else -> TikTokLeaderBoardVideoDateDataProvider.OtherDate
    }

    /**
     * Always empty, so this board adds no parameters through resetFilter.
     */
    override fun resetFilter(): Map<String, Any> = emptyMap()

    override fun generateDatePickerOtherConfigParams(): Map<String, Any> {
        //视频榜单限制了开始时间，需要把开始时间传递给日期弹框
        val startDate = getDateDateProvider().getCustomDateMinDate()
        // A null or blank minimum date gives an empty map, so the picker receives no
        // extra_query_start_time key at all rather than an empty value.
        return if (startDate.isNullOrBlank()) emptyMap() else mapOf("extra_query_start_time" to startDate)
    }

    override fun getDefaultBundle(filter: OnFilterChangeListener?) {
        super.getDefaultBundle(filter)
        filter?.also {
            // Unlike the shop board, no rankListType is sent here; the params are just the three
            // date keys.
            val params = generateDateParams()
            it.setFilterResult("otherParams", params)
        }
    }

    override fun resetOuterChooseItemFilter(): MutableMap<String, Any> {
        val allParams = mutableMapOf<String, Any>()
        // Only the date filter exists here, so the reset map holds exactly startDate, endDate and
        // dateGranularity.
        allParams.putAll(resetDateFilter())
        return allParams
    }

    private fun resetDateFilter(): Map<String, String> {
        mStartDate = DateUtils.yesterdayDate
        mEndDate = DateUtils.yesterdayDate
        mCurrentDateFirstType = "日榜"
        setDateContent(getDateDisplayText())
        return generateDateParams()
    }

    override fun generateDateParams(): Map<String, String> = mapOf("startDate" to mStartDate, "endDate" to mEndDate,
            "dateGranularity" to getDateGranularity())

    override fun createSubFragment(): BaseFragment {
        val subFragment = TikTokPrefectureVideoListFragment()
        subFragment.setChildPresenter(TikTokLeaderBoardVideoPresenter())
        val config = BaseListFragment.Config()
        // The two tips are keyed by the enum names of TIP1 and TIP2 inside the Config, whereas the
        // shop board sets one generator directly on the list fragment.
        config.sortReasonGenerates = mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokLeaderBoardVideoSortReason.Tip1(mTitle),
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokLeaderBoardVideoSortReason.Tip2(mTitle)
        )
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        val bundle = Bundle()
        bundle.putParcelable("extra_key_config", config)
        subFragment.arguments = bundle
        return subFragment
    }
}
