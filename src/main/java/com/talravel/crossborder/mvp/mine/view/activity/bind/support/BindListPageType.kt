/*
 * Filter types for a bind list, each holding a display label returned by getDesc.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

enum class BindListPageType(private val desc: String) {
    ALL("全部"),
    MONITORED("已监控"),
    INCLUDED("已收录"),
    NOT_MONITORED(
        "未监控"),
    NOT_INCLUDED("未收录");

    fun getDesc(): String {
        return desc
    }
}
