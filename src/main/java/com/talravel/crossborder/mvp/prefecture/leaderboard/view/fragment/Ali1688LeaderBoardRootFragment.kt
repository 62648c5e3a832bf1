/*
 * Hosts the three 1688 leaderboard tabs, creating one Ali1688LeaderBoardGoodsFilterFragment per
 * title.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle

class Ali1688LeaderBoardRootFragment : PrefectureLeaderBoardRootFragment() {

    override fun getTitleList(): List<String> {
        return listOf("热销榜", "新品榜", "热评榜")
    }

    override fun inflateFragments() {
        // Each fragment receives its title under "title". Tab order follows getTitleList, and that
        // title drives its rank type and date behaviour.
        getTitleList().forEach {
            val fragment = Ali1688LeaderBoardGoodsFilterFragment()
            val mBundle = Bundle()
            mBundle.putString("title", it)
            fragment.arguments = mBundle
            mFragmentList.add(fragment)
        }
    }
}
