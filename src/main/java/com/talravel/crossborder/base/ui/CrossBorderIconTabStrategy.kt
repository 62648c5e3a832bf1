/*
 * Picks the icon for a tab indicator. It matches the tab's displayed title to a pair of drawables,
 * then puts the selected or unselected one on the given ImageView. The singleton implements
 * IIconTabStrategy and keeps no state, so changeIcon can be called for each tab, in any order and
 * as often as selection changes. Several titles share one pair. Any title not listed gets the home
 * monitor pair.
 */
package com.talravel.crossborder.base.ui

import android.widget.ImageView

import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IIconTabStrategy

/**
 *  跨境模块指示器icon选中和非选中的策略
 *
 */
object CrossBorderIconTabStrategy : IIconTabStrategy {
    /**
     * Resolves the drawable in two steps: exact string equality on title picks a group, then
     * isSelect picks one of that group's two drawables. A title with extra whitespace or other
     * wording falls through to the else branch rather than failing.
     */
    override fun changeIcon(title: String, isSelect: Boolean, iconIv: ImageView) {
        // Each branch lists every title that shares one icon pair. For example "全部商品" and "商品概览"
        // both land here and show the goods list icons, so adding a new tab title means adding it
        // to an existing list or a new branch.
        when (title) {
            "商品库", "全部商品", "商品列表", "商品概况", "商品概览" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_goods_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_goods_list_unselect)
                }
            }
            "画板" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_palette_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_palette_list_unselect)
                }
            }
            "图片" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_pic_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_pic_list_unselect)
                }
            }
            "排行榜", "SKU分析", "站点榜单" -> {
                if (isSelect) {
                    // The ranking, SKU analysis and site list titles all share this pair, whose
                    // selected resource is ic_skc_select while the unselected one is
                    // ic_skc_list_unselect.
                    iconIv.setImageResource(R.drawable.ic_skc_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_skc_list_unselect)
                }
            }
            "合作达人", "带货达人", "相似达人" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_coop_blogger_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_coop_blogger_unselect)
                }
            }
            "合作站点" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_coop_site_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_coop_site_unselect)
                }
            }
            "店铺库", "店铺列表", "店铺概览" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_shop_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_shop_unselect)
                }
            }
            "带货作品" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_blogger_video_list_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_blogger_video_list_unselect)
                }
            }
            "相似款式" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_similar_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_similar_unselect)
                }
            }
            "互动内容" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_interact_info_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_interact_info_unselect)
                }
            }
            "社媒动态" -> {
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_social_media_select)
                } else {
                    iconIv.setImageResource(R.drawable.ic_social_media_unselect)
                }
            }
            else -> {
                // Reached by any unmatched title, including an empty string. The selected drawable
                // here uses the suffix _selected, unlike the _select suffix in the other branches.
                if (isSelect) {
                    iconIv.setImageResource(R.drawable.ic_home_monitor_selected)
                } else {
                    iconIv.setImageResource(R.drawable.ic_home_monitor)
                }
            }
        }
    }
}
