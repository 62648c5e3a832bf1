/*
 * Contract for supplying a content layout id and initialising its views.
 */
package com.talravel.crossborder.widget.popup_manager

import android.view.View

interface IViewDelegate {
    fun getContentViewId():Int

    fun initView(contentView: View)
}
