/*
 * Shows or hides views together; hiding uses GONE, so hidden views give up their layout space.
 */
package com.talravel.crossborder.utils.template

import android.view.View

/**
 * <p>
 * 切换控件的显隐
 */
fun visibleStateChange(isVisible:Boolean, vararg views: View) {
    val visible = if (isVisible) View.VISIBLE else View.GONE
    views.forEach { it.visibility =  visible}
}
