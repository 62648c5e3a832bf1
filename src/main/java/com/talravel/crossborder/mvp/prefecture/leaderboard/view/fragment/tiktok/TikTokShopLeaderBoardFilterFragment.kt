/*
 * Configures the TikTok shop leaderboard filter bar. It holds a sub-board choice between "热销榜" and
 * "飙升榜" plus a date range, and turns both into an "otherParams" map that it sends through a filter
 * controller or listener. The sub-board choice decides which family of region-specific date
 * providers getDateDateProvider hands to the base class. Every reset path sets both dates to
 * yesterday with the "日榜" type and refreshes the on-screen label before building params. The list
 * itself is a TikTokShopListFragment, built in createSubFragment with a shop presenter and a
 * single sort-reason tip.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokLeaderBoardShopHotSaleDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokLeaderBoardShopSoarDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.TikTokLeaderBoardShopPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok.TikTokLeaderBoardShopSortReason
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TikTokShopListFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.DropDownView

class TikTokShopLeaderBoardFilterFragment : TikTokBaseLeaderBoardFilterFragment() {
    /**
     * resetSubLeaderBoardType calls requireView(), so this method must only run after the
     * fragment's view is created; otherwise it throws IllegalStateException.
     */
    override fun initInflateValue() {
        mSupportDateType = 7
        resetDateFilter()
        resetSubLeaderBoardType()
    }

    override fun getSubLeaderBoardTypes(): List<String> = listOf("热销榜", "飙升榜")

    override fun onSubLeaderBoardTypeChanged(type: String) {
        val dateParams = resetDateFilter()
        // The sub-board value is sent under both "rankListType" and "sort_name". The date keys
        // merged next never collide with these, so picking "飙升榜" yields rankListType and sort_name
        // of "飙升榜", plus startDate and endDate of yesterday and the current dateGranularity.
        val params = mutableMapOf<String, Any>("rankListType" to type, "sort_name" to type)
        params.putAll(dateParams)
        mOutFilterController.setFilterResult("otherParams", params)
    }

    override val categoryKey get() = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    // UK and Vietnam sites share the UK date provider
    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider = if (mCurrentSelectSubLeaderBoardType == "飙升榜") {
        // Region checks run top to bottom and the first match wins, so any region that none of
        // them matches falls through to OtherDate.
        when {
            TikTokSiteConfigDataSource.isUsRegion(platformType) -> TikTokLeaderBoardShopSoarDateDataProvider.UsDate
            TikTokSiteConfigDataSource.isThailandRegion(platformType) -> TikTokLeaderBoardShopSoarDateDataProvider.ThailandDate
            (TikTokSiteConfigDataSource.isUkRegion(platformType)) || TikTokSiteConfigDataSource.isVietnamRegion(platformType) -> TikTokLeaderBoardShopSoarDateDataProvider.UKDate
            TikTokSiteConfigDataSource.isMexicoRegion(platformType) -> TikTokLeaderBoardShopSoarDateDataProvider.MexicoDate
            else -> TikTokLeaderBoardShopSoarDateDataProvider.OtherDate
        }
    } else {
        // This branch is reached for "热销榜" and also for any other sub-board value, including one
        // that was never set.
        when {
            TikTokSiteConfigDataSource.isUsRegion(platformType) -> TikTokLeaderBoardShopHotSaleDateDataProvider.UsDate
            TikTokSiteConfigDataSource.isThailandRegion(platformType) -> TikTokLeaderBoardShopHotSaleDateDataProvider.ThailandDate
            (TikTokSiteConfigDataSource.isUkRegion(platformType)) || TikTokSiteConfigDataSource.isVietnamRegion(platformType) -> TikTokLeaderBoardShopHotSaleDateDataProvider.UKDate
            TikTokSiteConfigDataSource.isMexicoRegion(platformType) -> TikTokLeaderBoardShopHotSaleDateDataProvider.MexicoDate
            else -> TikTokLeaderBoardShopHotSaleDateDataProvider.OtherDate
        }
    }

    override fun getDefaultBundle(filter: OnFilterChangeListener?) {
        super.getDefaultBundle(filter)
        filter?.also {
            val params = mutableMapOf<String, Any>("rankListType" to mCurrentDateFirstType)
            params.putAll(generateDateParams())
            it.setFilterResult("otherParams", params)
        }
    }

    /**
     * The date reset runs first, then the sub-board reset. Their keys don't overlap, so the merged
     * map holds five entries: startDate, endDate, dateGranularity, rankListType and sort_name.
     */
    override fun resetOuterChooseItemFilter(): MutableMap<String, Any> {
        val allParams = mutableMapOf<String, Any>()
        allParams.putAll(resetDateFilter())
        allParams.putAll(resetSubLeaderBoardType())
        return allParams
    }

    private fun resetSubLeaderBoardType(): Map<String, String> {
        mCurrentSelectSubLeaderBoardType = "热销榜"
        // Writing the default back to the dropdown keeps the visible choice in step with the
        // params this method returns.
        requireView().findViewById<DropDownView>(R.id.mDpSubLeaderBoard).setContent(mCurrentSelectSubLeaderBoardType)
        return mapOf("rankListType" to mCurrentSelectSubLeaderBoardType, "sort_name" to mCurrentSelectSubLeaderBoardType)
    }

    private fun resetDateFilter(): Map<String, String> {
        mStartDate = DateUtils.yesterdayDate
        mEndDate = DateUtils.yesterdayDate
        mCurrentDateFirstType = "日榜"
        // getDateDisplayText() is read after the dates and type are set, so the label matches them.
        setDateContent(getDateDisplayText())
        return generateDateParams()
    }

    override fun generateDateParams(): Map<String, String> = mapOf("startDate" to mStartDate, "endDate" to mEndDate,
            "dateGranularity" to getDateGranularity())

    /**
     * The Config is stored in the fragment arguments as a Parcelable, so it is restored with them
     * if the system recreates the list fragment. It also carries this fragment's
     * mSubFragmentFirstLazyLoadDataCondition.
     */
    override fun createSubFragment(): BaseFragment {
        val subFragment = TikTokShopListFragment()
        subFragment.setChildPresenter(TikTokLeaderBoardShopPresenter())
        subFragment.setISortReasonGenerate(TikTokLeaderBoardShopSortReason.Tip(mTitle))
        val config = BaseListFragment.Config()
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        val bundle = Bundle()
        bundle.putParcelable("extra_key_config", config)
        subFragment.arguments = bundle
        return subFragment
    }

    /**
     * Returning true marks this board as offering a sub-board choice; the video board does not
     * override this method.
     */
    override fun enableSubLeaderBoardTypeSelector(): Boolean {
        return true
    }
}
