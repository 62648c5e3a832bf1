package com.talravel.crossborder.base

import com.talravel.crossborder.App

/**
 * Supplies resource values for filter widgets and the theme, one subclass per theme. The Int
 * results are resource identifiers that subclasses resolve.
 */
abstract class BaseThemeStrategy  {

    /**
     * Taken from the application singleton, so it outlives any screen and is never an Activity
     * context.
     */
    protected val mContext = App.instance
    /**
     * 筛选器改变的颜色
     */
    abstract fun getFilterTagTextColor(): Int

    abstract fun getFilterDisplayTextColor(): Int

    abstract fun getFilterSwitchTrack(): Int
    abstract fun getFilterSwitchThumb(): Int


    /**
     * 多选标签选中背景 右上角图片
     */
    abstract fun getSelectorTagBg(): Int

    abstract fun getFilterTagBg(): Int
    /**
     * 重置按钮背景
     */
    abstract fun getFilterConfirmLeftBtBg(): Int

    /**
     * 重置按钮文字颜色
     */
    abstract fun getFilterConfirmLeftTextResColor(): Int

    /**
     * 确认按钮背景
     */
    abstract fun getFilterConfirmRightBtBg(): Int

    /**
     * 主题色
     */
    abstract fun getThemeColor(): Int
}
