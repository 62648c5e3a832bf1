/*
 * Reports screen size and density from the application's resources, so BaseApp.instance must be
 * set before use.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.talravel.aidata.common.BaseApp

object ScreenUtils {

    /**
     * A getter, so each call reads the current metrics; after rotation, width and height swap.
     */
    private val displayMetrics get() = BaseApp.instance.resources.displayMetrics

    //可用屏幕宽度 px
    fun getScreenWidth(): Int = displayMetrics.widthPixels

    //可用屏幕高度 px（不含导航栏）
    fun getScreenHeight(): Int = displayMetrics.heightPixels

    //屏幕真实高度 px（含状态栏、导航栏）
    fun getScreenFullHeight(): Int {
        // getRealMetrics covers the whole display, unlike the resource metrics used above.
        val outMetrics = DisplayMetrics()
        (BaseApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * For example, "480" on a 3.0-density screen.
     */
    fun getScreenDpi(): String = displayMetrics.densityDpi.toString()
}
