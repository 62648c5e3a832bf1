/*
 * Supplies the three AliExpress leaderboard titles and builds one
 * AliExpressLeaderBoardGoodsFilterFragment per title, in title order, passing each title as its
 * "title" argument.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle

class AliExpressLeaderBoardRootFragment : PrefectureLeaderBoardRootFragment(){
    override fun getTitleList()= listOf(
        "站内热销榜",
        "热销新品榜",
        "热评商品榜"
    )

    override fun inflateFragments() {
        getTitleList().forEach {
            val fragment = AliExpressLeaderBoardGoodsFilterFragment()
            fragment.arguments = Bundle().apply {
                putString("title", it)
            }
            mFragmentList.add(fragment)
        }
    }
}
