/*
 * Sets up the Amazon shop hot-sale leaderboard tab. Dates come from
 * AmazonLeaderBoardShopHotSaleDateDataProvider and are turned into a map of granularity, start
 * date and end date. Resetting the outer filter returns to a daily range of yesterday and updates
 * the date SortView label. The list is an AmazonShopListFragment with AmazonShopHostSalePresenter
 * and a hot-sale shop sort reason. The default bundle puts the platform type and the current date
 * params under "otherParams".
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon.AmazonLeaderBoardShopHotSaleDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonShopHostSalePresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.amazon.AmazonLeaderBoardHotSaleShopSortReason
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.AmazonShopListFragment
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.SortView

class AmazonLeaderBoardShopFilterFragment : AmazonBaseLeaderBoardFilterFragment() {

    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider {
        return AmazonLeaderBoardShopHotSaleDateDataProvider
    }

    /**
     * Returns what generateDateParams builds, so the caller gets DAY with yesterday as both
     * bounds. The !! throws if the view or mSvDate is missing.
     */
    override fun resetOuterChooseItemFilter(): Map<String,Any> {
        mCurrentDateFirstType = "日榜"
        mStartDate = DateUtils.getYesterdayDate()
        mEndDate = DateUtils.getYesterdayDate()
        view?.findViewById<SortView>(R.id.mSvDate)!!.setContent(getDateDisplayText())
        return generateDateParams()
    }

    override fun generateDateParams(): Map<String, String> {
        // Maps the selected label to a granularity string, so 周榜 gives WEEK. An unknown label
        // falls back to DAY, the same as 日榜.
        val type = when (mCurrentDateFirstType) {
            "日榜" -> {
                "DAY"
            }

            "周榜" -> {
                "WEEK"
            }

            "月榜" -> {
                "MONTH"
            }

            else -> {
                "DAY"
            }
        }
        return mapOf(
            Pair("dateGranularity", type),
            Pair("startDate", mStartDate),
            Pair("endDate", mEndDate)
        )
    }

    override fun createSubFragment(): BaseFragment {
        val fragment = AmazonShopListFragment()
        fragment.setChildPresenter(AmazonShopHostSalePresenter())

        val bundle = Bundle()
        fragment.arguments = bundle

        val config = BaseListFragment.Config()
        // The shared condition is reset before it goes into the child's config.
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        config.fromPage = PageType.LEADER_BOARD.name
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition

        fragment.arguments?.putParcelable("extra_key_config", config)
        fragment.setISortReasonGenerate(AmazonLeaderBoardHotSaleShopSortReason())
        return fragment
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Written after the base defaults. It merges the current date params into a mutable map
        // that already holds platformType, so the list starts with the current date type and
        // range.
        mOutFilterController.setFilterResult(
            "otherParams",
            mutableMapOf(Pair("platformType", platformType)).also {
                it.putAll(generateDateParams())
            }
        )
    }



}
