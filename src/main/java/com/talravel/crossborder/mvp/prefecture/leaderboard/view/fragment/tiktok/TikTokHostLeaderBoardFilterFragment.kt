/*
 * Configures the host leaderboard filter for TikTok sites, with the same date handling as the
 * goods board but no sub-board selector. It adds one quick filter,
 * "social_item_only_has_email_blogger", whose selection is written straight to
 * mOutFilterController as the "haveEmail" filter; resetFilter clears it again. Date defaults come
 * from resetDateFilter, which both initInflateValue and resetOuterChooseItemFilter call.
 * getDefaultBundle passes the resulting range under "otherParams", and createSubFragment builds a
 * blogger list with its own presenter and sort-reason generator.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureBloggerListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokLeaderBoardHostDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.TikTokLeaderBoardHostPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok.TikTokLeaderBoardHostSortReason
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateIntervalManager

class TikTokHostLeaderBoardFilterFragment : TikTokBaseLeaderBoardFilterFragment() {
    override fun initInflateValue() {
        mSupportDateType = 6
        resetDateFilter()
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider =
        when {
            TikTokSiteConfigDataSource.isUsRegion(platformType) -> TikTokLeaderBoardHostDateDataProvider.UsDate
            TikTokSiteConfigDataSource.isThailandRegion(platformType) -> TikTokLeaderBoardHostDateDataProvider.ThailandDate
            TikTokSiteConfigDataSource.isUkRegion(platformType) || TikTokSiteConfigDataSource.isVietnamRegion(
                platformType
            ) || TikTokSiteConfigDataSource.isMexicoRegion(platformType) -> TikTokLeaderBoardHostDateDataProvider.UKDate
            else -> TikTokLeaderBoardHostDateDataProvider.OtherDate
        }


    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The item type string is the key that onQuickFilterItemClick and resetFilter match on, so
        // all three places must use the same value.
        filterItemList.add(
            QuickFilterItem(
                "social_item_only_has_email_blogger",
                "只看有邮箱",
                "只看有邮箱"
            )
        )
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        if (item.itemType == "social_item_only_has_email_blogger") {
            // Only the email item is handled; clicks on other item types are ignored. The item's
            // isSelected state becomes the "haveEmail" value in the "filter" group.
            mOutFilterController.setFilterResult("filter", "haveEmail", item.isSelected)
        }
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Unlike the goods board, only the three date keys go under "otherParams", with no
        // "rankListType".
        fragment?.setFilterResult(
            "otherParams", generateDateParams()
        )
    }

    override fun resetOuterChooseItemFilter(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        putAll(resetDateFilter())
    }

    private fun resetDateFilter(): Map<String, String> {

        // The range and "周榜" are stored before the date label is updated and the parameters are
        // built, since both are derived from these fields.
        DateIntervalManager.getLastNWeekRange(0, -1).also {
            mStartDate = it.startDate
            mEndDate = it.endDate
        }

        mCurrentDateFirstType = "周榜"

        setDateContent(getDateDisplayText())

        return generateDateParams()
    }

    override fun resetFilter(): Map<String, Any> {
        // Clears the email quick filter by giving it an empty value. The returned empty map adds
        // no parameters to the reset.
        mQuickFilterAdapter.setFilterItemValue("social_item_only_has_email_blogger", "")
        return emptyMap()
    }

    override fun generateDateParams(): Map<String, String> {
        return mapOf(
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "dateGranularity" to getDateGranularity()
        )
    }

    override fun createSubFragment(): BaseFragment = TikTokPrefectureBloggerListFragment().apply {
        setChildPresenter(TikTokLeaderBoardHostPresenter())
        // The host list gets a single sort-reason generator built from mTitle, passed through a
        // setter rather than through the Config bundle.
        setISortReasonGenerate(TikTokLeaderBoardHostSortReason.Tip(mTitle))
        arguments = Bundle().apply {
            putParcelable("extra_key_config", BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
        }
    }
}
