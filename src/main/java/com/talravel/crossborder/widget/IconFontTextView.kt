/*
 * A TextView that draws its text in a typeface loaded once from an asset font and shared by every
 * instance. If loading fails, the view keeps its inherited typeface.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示字体图标的TextView：文字为图标字体中的字形（如 R.string.icon_back），字体取自 assets。
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val ICON_FONT_ASSET = "iconfont.ttf"
        /**
         * The cache stays null after a failed load, so each later call tries the load again.
         */
        private var sTypeface: Typeface? = null

        /**
         * Synchronized so that concurrent first calls create the typeface only once. Loading
         * through the application context's assets keeps the cache from holding an Activity.
         */
        @Synchronized
        fun getTypeface(context: Context): Typeface? {
            if (sTypeface == null) {
                // Without the font file the glyphs show as the default font's characters.
                sTypeface = try {
                    Typeface.createFromAsset(context.applicationContext.assets, ICON_FONT_ASSET)
                } catch (e: Exception) {
                    null
                }
            }
            return sTypeface
        }
    }

    init {
        // On a null result the typeface is left unchanged.
        getTypeface(context)?.let { typeface = it }
    }
}
