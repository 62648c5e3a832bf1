/*
 * Adapts a title and two drawable resource ids to the tab library's CustomTabEntity interface;
 * both icons default to 0.
 */
package com.talravel.crossborder.base.model

import androidx.annotation.DrawableRes
import com.flyco.tablayout.listener.CustomTabEntity

data class CommonTabItem(val title: String, @DrawableRes val selectIcon: Int = 0, @DrawableRes val unselectIcon: Int = 0) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectIcon

    override fun getTabUnselectedIcon(): Int = unselectIcon
}
