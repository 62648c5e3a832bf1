/*
 * Styles the activity's status bar by changing window flags, the status bar color and the decor
 * view's system UI flags. setColor can tint the bar with a color first darkened by
 * calculateStatusColor, or setTransparentForWindow can make the bar transparent and lay content
 * out beneath it. The light and dark mode calls switch only the light-status-bar bit.
 * getStatusBarHeight reads the platform status bar dimension.
 */
package com.talravel.aidata.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

object StatusBarUtil {
    //修改偏移量的key值
    private val TAG_KEY_HAVE_SET_OFFSET = -123


    fun setColor(activity: AppCompatActivity, color: Int, statusBarAlpha: Int = DEFAULT_STATUS_BAR_ALPHA) {

        // Below API 21 the call does nothing. When alpha is 0, all of systemUiVisibility is
        // replaced by the light flag, so any earlier flags are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0版本才有的
            if (statusBarAlpha == 0) {
                //不透明时使用浅色状态栏样式（深色图标）
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            activity.window.run {
                // The translucent flag has to be cleared, and the bar-backgrounds flag set, or the
                // system ignores statusBarColor.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor =calculateStatusColor(color, statusBarAlpha)
            }
        }

    }

    /**
     * Scales each channel by 1 - alpha/255 with rounding, which darkens the color toward black.
     * With the default 112, white gives 255 × 143/255 = 143, so the result is 0xFF8F8F8F.
     */
    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        // With alpha 0 the color is returned unchanged, including its own alpha byte.
        if (alpha === 0) {
            return color
        }
        val a = 1 - alpha / 255f
        var red = color shr 16 and 0xff
        var green = color shr 8 and 0xff
        var blue = color and 0xff
        red = (red * a + 0.5).toInt()
        green = (green * a + 0.5).toInt()
        blue = (blue * a + 0.5).toInt()
        // The result is always fully opaque, whatever alpha byte the input had.
        return 0xFF shl 24 or (red shl 16) or (green shl 8) or blue
    }


    fun setColor(activity: AppCompatActivity, color: Int) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA)
    }

    //默认的透明值
    val DEFAULT_STATUS_BAR_ALPHA = 112

    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the dimension doesn't exist, and then the height falls back
        // to 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    //内容延伸到状态栏下，状态栏透明
    fun setTransparentForWindow(activity: Activity) {
        activity.window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            // The existing flags are OR'ed in and kept, and the layout flags let content draw
            // under the now transparent bar.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    //浅色状态栏（深色图标）
    fun setLightMode(activity: Activity) = setLightMode(activity.window)

    fun setLightMode(window: Window) {
        // The flag is OR'ed in so other visibility bits stay set. It only has an effect from API
        // 23.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    //深色状态栏（浅色图标）
    fun setDarkMode(activity: Activity) {
        // The AND with the inverted flag clears just the light bit.
        activity.window.decorView.run { systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
    }

}
