/*
 * Declares the theme values, for filters, tags, confirm buttons and the main theme color, that
 * each concrete strategy must supply as Int values.
 */
package com.talravel.crossborder.base

import com.talravel.crossborder.App

abstract class BaseThemeStrategy  {

    /**
     * Application instance available to subclasses when resolving their values.
     */
    protected val mContext = App.instance
    /**
     * 筛选器改变的颜色
     */
    abstract val filterTagTextColor: Int

    abstract val filterDisplayTextColor: Int

    abstract val filterSwitchTrack: Int
    abstract val filterSwitchThumb: Int


    /**
     * 多选标签选中背景 右上角图片
     */
    abstract val selectorTagBg: Int

    abstract val filterTagBg: Int
    /**
     * 重置按钮背景
     */
    abstract val filterConfirmLeftBtBg: Int

    /**
     * 重置按钮文字颜色
     */
    abstract val filterConfirmLeftTextResColor: Int

    /**
     * 确认按钮背景
     */
    abstract val filterConfirmRightBtBg: Int

    /**
     * 主题色
     */
    abstract val themeColor: Int
}
