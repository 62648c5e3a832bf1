/*
 * Icon tab strategy that does nothing, so icons never change on selection.
 */
package com.talravel.crossborder.widget

import android.widget.ImageView

object ZxhIconTabStrategy : IIconTabStrategy {
    override fun changeIcon(title: String, isSelect: Boolean, iconIv: ImageView) {

    }
}
