/*
 * Bulk helpers: one resets the enabled flag on every item of an IEnable list, the other sets
 * isEnabled on any number of views.
 */
package com.talravel.crossborder.utils.template

import android.view.View

/**
 * <p>
 * 状态重置，默认恢复为可操作
 */
fun <T : IEnable> List<T>.resetEnableState(defaultEnable:Boolean=true) {
    for (enable in this) {
        enable.isEnable = defaultEnable
    }
}

/**
 * <p>
 * 切换控件的是否可用
 */
fun enableStateChange(isEnable: Boolean, vararg views: View) {
    views.forEach { it.isEnabled = isEnable }
}
