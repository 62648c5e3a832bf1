/*
 * Scales one margin of a view to a fraction of the current screen width or height, so a margin
 * drawn on a design canvas keeps its proportion on any screen. Each method reads the view's layout
 * params and writes the margin only when they are MarginLayoutParams; any other params are left
 * unchanged.
 */
package com.talravel.crossborder.utils

import android.view.View
import android.view.ViewGroup

object ScreenAdapterUtils {
    /**
     * 根据屏幕宽度进行marginLeft适配，
     * 适配后该控件的marginLeft=屏幕宽度*designWidth/maxDesignWidth
     */
    fun adaptScreenWidthForMarginLeft(view: View, designWidth: Int, maxDesignWidth: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Multiplying by 1.0f forces float division, so designWidth 375 over 750 gives 0.5
            // rather than 0; on a 1080 px wide screen the margin becomes 540, and toInt()
            // truncates any fraction toward zero.
            layoutParams.leftMargin =
                (AppUtils.getScreenWidth() * (designWidth / (maxDesignWidth * 1.0f))).toInt()
        }
    }


    /**
     * 根据屏幕宽度进行marginRight适配，
     * 适配后该控件的marginRight=屏幕宽度*designWidth/maxDesignWidth
     */
    fun adaptScreenWidthForMarginRight(view: View, designWidth: Int, maxDesignWidth: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.rightMargin =
                (AppUtils.getScreenWidth() * (designWidth / (maxDesignWidth * 1.0f))).toInt()
        }
    }

    /**
     * 根据屏幕高度进行marginTop适配，
     * 适配后该控件的marginTop=屏幕高度*designHeight/maxDesignHeight
     */
    fun adaptScreenHeightForMarginTop(view: View, designHeight: Int, maxDesignHeight: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // The vertical margins use screen height instead, so 100 over 1334 on a 2400 px tall
            // screen gives 179.
            layoutParams.topMargin =
                (AppUtils.getScreenHeight() * (designHeight / (maxDesignHeight * 1.0f))).toInt()
        }
    }

    /**
     * 根据屏幕高度进行marginBottom适配，
     * 适配后该控件的marginBottom=屏幕高度*designHeight/maxDesignHeight
     */
    fun adaptScreenHeightForMarginBottom(view: View, designHeight: Int, maxDesignHeight: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin =
                (AppUtils.getScreenHeight() * (designHeight / (maxDesignHeight * 1.0f))).toInt()
        }
    }

}
