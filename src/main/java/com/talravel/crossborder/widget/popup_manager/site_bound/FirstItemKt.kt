/*
 * Returns the first child whose label counts as the unlimited option, or null when none does or
 * the list is empty.
 */
@file:JvmName("FirstItemKt")

package com.talravel.crossborder.widget.popup_manager.site_bound

import com.talravel.crossborder.utils.ext.checkIsUnLimit

fun List<Child>.getDefaultUnLimitItem(): Child? {
    for (sb in this) {
        if (sb.displayName.checkIsUnLimit()) {
            return sb
        }
    }
    return null
}
