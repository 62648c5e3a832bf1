/*
 * A contract for setting a tab's icon image from its title and whether it is selected.
 */
package com.talravel.crossborder.widget

import android.widget.ImageView

interface IIconTabStrategy {
    fun changeIcon(title: String, isSelect: Boolean, iconIv: ImageView)
}
