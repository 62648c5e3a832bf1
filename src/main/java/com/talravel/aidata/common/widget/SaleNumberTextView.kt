/*
 * A TextView that shows its text in a bold font loaded from the app's assets. The font is shared
 * through the NumberTypeFace object, which loads it once and caches it. Every constructor chains
 * to the three-argument one, which applies the cached Typeface. With size changing enabled, onDraw
 * shrinks the text instead of drawing while it spans more than one line.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class SaleNumberTextView : AppCompatTextView {
    object NumberTypeFace {
        private var ttfTypeface: Typeface? = null

        /**
         * The asset is loaded only while the cache is empty. A failed load is swallowed and leaves
         * null, so a later call tries again.
         */
        @Synchronized
        fun getTypeface(context: Context): Typeface? {
            if (ttfTypeface == null) {
                try {
                    ttfTypeface = Typeface.createFromAsset(
                        context.assets,
                        "DIN Alternate Bold.ttf"
                    )
                } catch (exception: Exception) {
                }
            }
            return ttfTypeface
        }

        /**
         * After clearing, the next getTypeface call loads the font from the asset again.
         */
        @Synchronized
        fun clearTypeface() {
            ttfTypeface = null
        }
    }

    private var mEnableChangeSize: Boolean = false

    /**
     * 通过代码创建控件的时候，使用这个构造方法
     */
    constructor (context: Context) : this(context, null, 0) {

    }

    /**
     * 在布局文件中使用该控件，会调用这个两个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    /**
     * 在布局文件的style中给控件设置样式，使用的是这个三个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun isEnableChangeSize(enableChangeSize: Boolean) {
        mEnableChangeSize = enableChangeSize
    }

    private fun init(context: Context) {
        typeface = NumberTypeFace.getTypeface(context)
    }

    override fun onDraw(canvas: Canvas?) {
        // Example: 24px text on two lines becomes 22px and nothing is drawn in this pass.
        // setTextSize triggers a new layout and draw, which checks lineCount again.
        if (lineCount > 1 && mEnableChangeSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2)
        } else {
            super.onDraw(canvas)
        }
    }

}
