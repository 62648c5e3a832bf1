/*
 * Removes an in-range adapter row, enabling the empty view first when the last row is removed.
 */
package com.talravel.crossborder.utils.ext

import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.removeAndNotifyItemRemoved(position: Int) {
    if (position in 0 until data.size) {
        if (data.size == 1) {
            isUseEmpty(true)
        }
        remove(position)
    }
}
