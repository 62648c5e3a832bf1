/*
 * Page-name constants and helpers that join a list of page names into a "#"-delimited path and
 * split it back.
 */
package com.talravel.crossborder.mvp.prefecture.home.model

object PrefecturePageTypeUtils {
    const val PAGE_MONITOR = "监控台"

    const val PAGE_MONITOR_CATEGORY = "监控类目"

    const val PAGE_MONITOR_GOODS = "监控商品"

    const val PAGE_MONITOR_SHOP = "监控店铺"

    const val PAGE_GOODS_LIB = "商品库"

    const val PAGE_SHOP_LIB = "店铺库"

    const val SLIP_SIGN = "#"

    fun constructedPath(list: List<String>): String {
        val builder = StringBuilder()
        // Each name is followed by the separator, so ["a","b"] becomes "a#b#".
        list.forEach { type ->
            builder.append(type).append(SLIP_SIGN)
        }
        return builder.toString()
    }

    fun analysisPath(path: String): List<String> {
        // Empty pieces are dropped, so the trailing "#" and doubled separators produce no entries;
        // a name containing "#" would come back split.
        return path.split(SLIP_SIGN).filter {
            it.isNotEmpty()
        }
    }
}
