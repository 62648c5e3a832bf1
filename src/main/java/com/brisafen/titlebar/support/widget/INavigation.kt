/*
 * Contract implemented by AbsNavigation: createTitleBar returns the view, and the setter and
 * enable methods let callers adjust title, right text and icons afterwards.
 */
package com.brisafen.titlebar.support.widget

import android.view.View

/**
 * <p>
 * 一些公用方法类
 */
interface INavigation {

    fun createTitleBar() : View

    fun setNavigationTitle(title: String)
    fun setNavigationTitleColor(color: Int)
    fun setNavigationTitleSize(textSize: Float)
    fun setNavigationRightText(text: String)
    fun setNavigationRightTextColor(color: Int)
    fun setNavigationRightTextSize(textSize: Float)
    fun enableLeftBack(enable: Boolean)
    fun enableRightIcon(enable: Boolean)
}
