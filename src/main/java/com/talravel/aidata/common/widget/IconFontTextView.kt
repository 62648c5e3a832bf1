/*
 * Makes a text view draw its characters as glyphs from the icon font in assets/iconfont.ttf. The
 * font is loaded once into a synchronized holder that every instance shares. The constructor swaps
 * the typeface only when loading succeeded, so otherwise the style's own typeface stays.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawing its text (icon code points) with the icon font from assets/iconfont.ttf.
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    object IconTypeface {
        private var typeface: Typeface? = null

        //加载一次后复用；资源缺失时返回 null，下次再试
        @Synchronized
        fun get(context: Context): Typeface? {
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
                } catch (exception: Exception) {
                }
            }
            return typeface
        }
    }

    init {
        IconTypeface.get(context)?.let { typeface = it }
    }
}
