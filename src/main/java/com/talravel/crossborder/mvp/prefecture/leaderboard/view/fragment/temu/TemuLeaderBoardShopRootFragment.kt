/*
 * Root of the shop leaderboard tabs. It creates one TemuLeaderBoardShopFilterFragment per title
 * and passes the title under "title" in its arguments. Unlike the goods root, its five titles
 * never change with the region, and it subscribes to no events.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu

import android.os.Bundle
import android.view.View

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessTitleFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardRootPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * 店铺榜 畅销店铺榜/高分店铺榜/最受关注榜/回头客榜/新品店铺榜根 Fragment
 */
class TemuLeaderBoardShopRootFragment : BaseEBusinessTitleFragment<PrefectureLeaderBoardRootPresenter>() {

    /**
     * The order of this list sets the tab order.
     */
    fun getTitleList(): List<String> {
        return listOf(
            "畅销店铺榜",
            "高分店铺榜",
            "最受关注榜",
            "回头客榜",
            "新品店铺榜",
        )
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        getTitleList().forEach {
            val fragment = TemuLeaderBoardShopFilterFragment()
            val bundle = Bundle()
            bundle.putString("title", it)
            fragment.arguments = bundle
            tabList.add(
                FragmentTab(
                    title = it,
                    fragment = fragment
                )
            )
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Applies the same 10dp top margin to the tab layout as the goods root, and only when
        // margin params exist.
        val marginLayoutParams = requireView().findViewById<View>(R.id.mTabLayout).getMarginLayoutParams()
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = AppUtils.dp2px(10f)
        }
    }

}
