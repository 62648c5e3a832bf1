/*
 * Picks tab indicator icons for the TikTok blogger detail screen, using the same
 * title-to-drawable-pair lookup over its own set of titles. Some titles reuse drawables from
 * CrossBorderIconTabStrategy, for example the shop, goods list and video list pairs. Any other
 * title falls back to the home monitor pair.
 */
package com.talravel.crossborder.base.ui

import android.widget.ImageView

import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IIconTabStrategy

/**
 *  TikTok达人详情指示器icon选中和非选中的策略
 *
 */
object TikTokBloggerDetailIconTabStrategy : IIconTabStrategy {
    /**
     * Matches the title exactly against five titles, and isSelect then chooses between the two
     * drawables of the match. A title handled by the cross-border strategy but not listed here,
     * such as "带货作品", gets the monitor icons.
     */
    override fun changeIcon(title: String, isSelect: Boolean, iconIv: ImageView) {
        when (title) {
            "合作店铺" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_shop_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_shop_unselect)
                }
            }
            "带货商品" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_goods_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_goods_list_unselect)
                }
            }
            "合作站点" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_coop_site_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_coop_site_unselect)
                }
            }
            "互动内容" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_interact_info_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_interact_info_unselect)
                }
            }
            "作品列表" -> {
                // Shows the same video list pair that "带货作品" gets in the cross-border strategy.
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_blogger_video_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_blogger_video_list_unselect)
                }
            }
            else -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_home_monitor_selected)
                } else {
                    iconIv.setImageResource(R.drawable.ic_home_monitor)
                }
            }
        }
    }
}
