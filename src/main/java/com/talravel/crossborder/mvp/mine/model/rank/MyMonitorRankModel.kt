/*
 * Maps an entry type to the sort options offered on a monitor list screen. generateRankList
 * switches on one of the six TYPE_ constants and hands off to a private builder. Each builder
 * returns a new map with the single key 排序, holding two RankChildItem entries in the same order
 * and with the same labels. Only the third argument, the sort code sent onward, changes from one
 * screen to the next. An unknown enterType gives an empty map.
 */
package com.talravel.crossborder.mvp.mine.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object MyMonitorRankModel : BaseRankModel() {

    /**
     * These are the enterType values that generateRankList accepts. Any other string falls through
     * to emptyMap().
     */
    const val TYPE_SHOP = "TYPE_SHOP"
    const val TYPE_SITE = "TYPE_SITE"
    const val TYPE_INS_MONITOR = "TYPE_INS_MONITOR"
    const val TYPE_PINTEREST_MONITOR = "TYPE_PINTEREST_MONITOR"
    const val TYPE_PINTEREST_PALETTE_MONITOR = "TYPE_PINTEREST_PALETTE_MONITOR"
    const val TYPE_TIKTOK_MONITOR = "TYPE_TIKTOK_MONITOR"

    /**
     * The when expression is exhaustive only through else, so a new TYPE_ constant must also get a
     * branch here or it silently yields no sort options.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHOP -> buildShopRankList()
            TYPE_SITE -> buildSiteRankList()
            TYPE_INS_MONITOR -> buildInsRankList()
            TYPE_PINTEREST_MONITOR -> buildRankList()
            TYPE_PINTEREST_PALETTE_MONITOR -> buildPinPaletteRankList()
            TYPE_TIKTOK_MONITOR ->buildTikTokRankList()
            else -> emptyMap()
        }
    }

    /**
     * This builds the map with explicit statements rather than the nested let style used by the
     * other builders. It still yields a new map on every call, so one caller's edits never reach
     * another caller.
     */
    private fun buildTikTokRankList():Map<String, List<RankChildItem>>{
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["排序"] = mutableListOf<RankChildItem>().let { list ->
            list.add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
            list.add(RankChildItem("最新监控", "排序", "MONITOR_TIME_DESC"))
            list
        }
        return map
    }

    /**
     * The Ins screen uses the numeric codes "1" and "5" instead of the enum-style names the other
     * builders use.
     */
    private fun buildInsRankList(): Map<String, List<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().let { map ->
            map["排序"] = mutableListOf<RankChildItem>().let { list ->
                list.add(RankChildItem("最近更新", "排序", "1"))
                list.add(RankChildItem("最新监控", "排序", "5"))
                list
            }
            map
        }
    }

    /**
     * For the site screen, the second option sends MONITOR_PLATFORM_FIELD, not a *_DESC value.
     */
    private fun buildSiteRankList(): Map<String, List<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().let { map ->
            map["排序"] = mutableListOf<RankChildItem>().let { list ->
                list.add(RankChildItem("最近更新", "排序", "RECORD_DATE_DESC"))
                list.add(RankChildItem("最新监控", "排序", "MONITOR_PLATFORM_FIELD"))
                list
            }
            map
        }
    }

    private fun buildShopRankList(): Map<String, List<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().let { map ->
            map["排序"] = mutableListOf<RankChildItem>().let { list ->
                list.add(RankChildItem("最近更新", "排序", "PUT_ON_SALE_TIME_DESC"))
                list.add(RankChildItem("最新监控", "排序", "MONITOR_DATE_DESC"))
                list
            }
            map
        }
    }


    /**
     * This builder serves TYPE_PINTEREST_MONITOR and differs from the palette builder only in
     * sending UPDATE_DATE_DESC rather than UPDATE_TIME_DESC.
     */
    private fun buildRankList(): MutableMap<String, MutableList<RankChildItem>> {

        return mutableMapOf<String, MutableList<RankChildItem>>().let { map ->
            map["排序"] = mutableListOf<RankChildItem>().let { list ->
                list.add(RankChildItem("最近更新", "排序", "UPDATE_DATE_DESC"))
                list.add(RankChildItem("最新监控", "排序", "MONITOR_TIME_DESC"))
                list
            }
            map
        }
    }

    /**
     * This builder sends the same two codes as the TikTok builder.
     */
    private fun buildPinPaletteRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().let { map ->
            map["排序"] = mutableListOf<RankChildItem>().let { list ->
                list.add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
                list.add(RankChildItem("最新监控", "排序", "MONITOR_TIME_DESC"))
                list
            }
            map
        }
    }

}
