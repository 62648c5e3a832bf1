/*
 * Builds the TikTok leaderboard tabs. Each title in getTitleList gets one filter fragment, created
 * in list order and handed its title through the "title" argument.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardRootFragment

class TikTokLeaderBoardRootFragment : PrefectureLeaderBoardRootFragment() {
    /**
     * The list is fixed; the order of the titles sets the tab order.
     */
    override fun getTitleList(): List<String> = listOf("商品榜", "店铺榜", "达人榜", "作品榜")


    override fun inflateFragments() {
        getTitleList().forEach { title ->
            mFragmentList.add(generateFragment(title).apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            })
        }
    }

    override fun loadData() {

    }

    private fun generateFragment(title: String): Fragment {
        // Every title in getTitleList needs a branch here. A title without one throws
        // IllegalArgumentException while inflateFragments runs.
        return when (title) {
            "商品榜" -> TikTokGoodsLeaderBoardFilterFragment()
            "店铺榜" -> TikTokShopLeaderBoardFilterFragment()
            "达人榜" -> TikTokHostLeaderBoardFilterFragment()
            "作品榜" -> TikTokVideoLeaderBoardFilterFragment()
            else -> {
                throw IllegalArgumentException("不支持的榜单类型")
            }
        }
    }
}
