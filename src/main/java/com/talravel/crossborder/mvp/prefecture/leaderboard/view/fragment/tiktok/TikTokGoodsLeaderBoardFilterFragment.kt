/*
 * Configures the goods leaderboard filter for TikTok sites on top of
 * TikTokBaseLeaderBoardFilterFragment. It picks a date provider by region, keeps a date range and
 * a sub-board choice in inherited fields, and turns them into request parameters. initInflateValue
 * and resetOuterChooseItemFilter both call resetDateFilter and resetSubLeaderBoardType. Those
 * methods write the fields and update the on-screen labels before returning their parameter maps.
 * getDefaultBundle hands the values to the listener under "otherParams", and createSubFragment
 * builds the goods list that shows the results.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokLeaderBoardGoodsDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.TikTokLeaderBoardGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok.TikTokLeaderBoardGoodSortReason
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.DateIntervalManager
import com.talravel.crossborder.widget.DropDownView

class TikTokGoodsLeaderBoardFilterFragment : TikTokBaseLeaderBoardFilterFragment() {
    override fun initInflateValue() {
        mSupportDateType = 6
        // The two resets put default values into the date fields and the sub-board field before
        // any parameters are built; their returned maps are not used here.
        resetDateFilter()
        resetSubLeaderBoardType()
    }

    override fun getSubLeaderBoardTypes(): List<String> = listOf("热销榜", "飙升榜")

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider =
        when {
            TikTokSiteConfigDataSource.isUsRegion(platformType) -> TikTokLeaderBoardGoodsDateDataProvider.UsDate
            TikTokSiteConfigDataSource.isThailandRegion(platformType) -> TikTokLeaderBoardGoodsDateDataProvider.ThailandDate
            TikTokSiteConfigDataSource.isUkRegion(platformType) || TikTokSiteConfigDataSource.isVietnamRegion(
                platformType
            ) || TikTokSiteConfigDataSource.isMexicoRegion(platformType) -> TikTokLeaderBoardGoodsDateDataProvider.UKDate
            else -> TikTokLeaderBoardGoodsDateDataProvider.OtherDate
        }


    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {

        super.getDefaultBundle(fragment)
        // A single map goes under "otherParams": "rankListType" comes from mCurrentDateFirstType,
        // followed by startDate, endDate and dateGranularity from generateDateParams.
        fragment?.setFilterResult(
            "otherParams", mutableMapOf("rankListType" to mCurrentDateFirstType).apply {
                putAll(generateDateParams())
            }
        )

    }



    /**
     * The date map holds startDate, endDate and dateGranularity, and the sub-board map holds
     * rankListType and sort_name. Because the keys are distinct, merging them overwrites nothing.
     */
    override fun resetOuterChooseItemFilter(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        putAll(resetDateFilter())
        putAll(resetSubLeaderBoardType())
    }

    private fun resetSubLeaderBoardType(): Map<String, String> {
        // Sets the default "热销榜", the first entry of getSubLeaderBoardTypes, and shows it in the
        // mDpSubLeaderBoard drop-down. The cast needs the fragment's view to exist and to contain
        // that id.
        mCurrentSelectSubLeaderBoardType = "热销榜"
        (view?.findViewById<View>(R.id.mDpSubLeaderBoard) as DropDownView).setContent(mCurrentSelectSubLeaderBoardType)

        // The same selected value is sent under both "rankListType" and "sort_name".
        return mapOf(
            "rankListType" to mCurrentSelectSubLeaderBoardType,
            "sort_name" to mCurrentSelectSubLeaderBoardType,
        )
    }

    private fun resetDateFilter(): Map<String, String> {

        // The range and "周榜" are stored first because the date label and the returned parameters
        // are both built afterwards from these fields.
        DateIntervalManager.getLastNWeekRange(0, -1).also {
            mStartDate = it.startDate
            mEndDate = it.endDate
        }

        mCurrentDateFirstType = "周榜"

        setDateContent(getDateDisplayText())

        return generateDateParams()
    }

    override fun generateDateParams(): Map<String, String> {
        return mapOf(
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "dateGranularity" to getDateGranularity()
        )
    }

    override fun createSubFragment(): BaseFragment = PrefectureGoodListFragment().apply {
        setChildPresenter(TikTokLeaderBoardGoodsPresenter())
        arguments = Bundle().apply {
            putParcelable("extra_key_config", BaseListFragment.Config().apply {
                // Two sort-reason generators, keyed by the TIP1 and TIP2 enum names, are both
                // built from this fragment's mTitle.
                sortReasonGenerates = 
                    mapOf(
                        BaseListFragment.SortReasonKeyType.TIP1.name to TikTokLeaderBoardGoodSortReason.Tip1(
                            mTitle
                        ),
                        BaseListFragment.SortReasonKeyType.TIP2.name to TikTokLeaderBoardGoodSortReason.Tip2(
                            mTitle
                        )
                    )
                
                // The child list reuses this fragment's lazy-load condition, so its first load
                // follows the same rule.
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
        }
    }

    override fun enableSubLeaderBoardTypeSelector(): Boolean {
        return true
    }
}
