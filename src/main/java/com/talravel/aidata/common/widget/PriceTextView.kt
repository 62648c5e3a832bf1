/*
 * A TextView that renders its text in a font loaded from the app's assets. The font is chosen by
 * the typeface XML attribute, falling back to the medium font named in the companion object. The
 * shared NumberTypeFace object builds the Typeface, and the view assigns it at construction and
 * again in setTextTypeFace, which honours only the names in mSupportTypeFaceList. When size
 * changing is enabled, onDraw shrinks the text instead of drawing while it wraps onto more than
 * one line.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.talravel.aidata.common.R

class PriceTextView : AppCompatTextView {
    companion object {
        var TYPEFACE_HARMONY_OS = "HarmonyOS_Sans_regular.ttf"
        var TYPEFACE_HARMONY_OS_MEDIUM = "HarmonyOS_Sans_Medium.ttf"
    }

    object NumberTypeFace {
        private var ttfTypeface: Typeface? = null

        /**
         * Builds a new Typeface from the asset on every call and stores it in ttfTypeface; an
         * empty name loads the medium font. If loading throws, the exception is swallowed and the
         * Typeface from the last successful call, or null, is returned.
         */
        @Synchronized
        fun getTypeface(context: Context, editTypeFace: String = ""): Typeface? {
            try {
                ttfTypeface = if (editTypeFace.isNotEmpty()) {
                    Typeface.createFromAsset(
                        context.assets,
                        editTypeFace
                    )
                } else {
                    Typeface.createFromAsset(
                        context.assets,
                        "HarmonyOS_Sans_Medium.ttf"
                    )
                }
            } catch (exception: Exception) {
            }
            return ttfTypeface
        }

        /**
         * Drops the stored Typeface, so a later failed load returns null rather than an earlier
         * font.
         */
        @Synchronized
        fun clearTypeface() {
            ttfTypeface = null
        }
    }

    private var mEnableChangeSize: Boolean = false

    private val mSupportTypeFaceList: List<String> by lazy {
        val list = mutableListOf<String>()
        list.add(TYPEFACE_HARMONY_OS)
        list.add(TYPEFACE_HARMONY_OS_MEDIUM)
        list
    }

    /**
     * 通过代码创建控件的时候，使用这个构造方法
     */
    constructor (context: Context) : this(context, null, 0)

    /**
     * 在布局文件中使用该控件，会调用这个两个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 在布局文件的style中给控件设置样式，使用的是这个三个参数的构造方法
     */
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // A missing typeface attribute gives null, which falls back to the medium font.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView)
        val typeface: String? = array.getString(R.styleable.PriceTextView_typeface)
        array.recycle()
        init(context, typeface ?: TYPEFACE_HARMONY_OS_MEDIUM)
    }

    fun isEnableChangeSize(enableChangeSize: Boolean) {
        mEnableChangeSize = enableChangeSize
    }

    private fun init(context: Context, editTypeFace: String = TYPEFACE_HARMONY_OS_MEDIUM) {
        typeface = NumberTypeFace.getTypeface(context, editTypeFace)
    }

    fun setTextTypeFace(editTypeFace: String = "") {
        // Names outside the list, including the empty default, fall back to the medium font.
        if (mSupportTypeFaceList.contains(editTypeFace)) {
            init(context, editTypeFace)
        } else {
            init(context)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Example: 30px text that wraps to two lines becomes 28px, and nothing is drawn in this
        // pass. setTextSize triggers another layout and draw, and the shrinking repeats while
        // lineCount stays above 1.
        if (lineCount > 1 && mEnableChangeSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2)
        } else {
            super.onDraw(canvas)
        }
    }
}
