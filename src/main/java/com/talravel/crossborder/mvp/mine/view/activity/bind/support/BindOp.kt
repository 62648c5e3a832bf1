/*
 * Bind operations, each with a fixed tip string returned by getNoPermissionTip.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

enum class BindOp (private val noPermissionTip: String){
    UNBIND("24小时内已换绑过，暂时无法换绑"),
    CHANGE("24小时内已取消绑定过，暂时无法取消")
    ;

    fun getNoPermissionTip(): String = noPermissionTip
}
