/*
 * Extends CloseEditText to show a drawn asterisk at the right end while the text is empty, marking
 * the field as required. The asterisk bitmap is built once in init and then reused. Both
 * setEditTextDrawable and onFocusChanged reapply it whenever the text is empty.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.aidata.common.widget.CloseEditText

class StarCloseEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        CloseEditText(context, attrs) {
    private var mMustDrawable: Drawable? = null

    init {
        mMustDrawable = getDrawable(context)
        setEditTextDrawable()
    }

    override fun setEditTextDrawable() {
        super.setEditTextDrawable()
        // Passing null for the other three sides clears whatever the parent set there; when text
        // is present, the parent's drawables stay as they are.
        if (text.toString().isEmpty()) setCompoundDrawables(null, null, mMustDrawable, null)
    }

    override fun onFocusChanged(
            focused: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        // This runs before super, so the asterisk is already set when the parent's focus handling
        // starts.
        if (text.toString().isEmpty()) setCompoundDrawables(null, null, mMustDrawable, null)
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    fun getDrawable(context: Context): BitmapDrawable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#FFF5212D")
        paint.textSize = DensityUtils.sp2px(context, 16f).toFloat()
        val fontMetrics = paint.fontMetrics
        val textWidth = paint.measureText("*")
        val textHeight = fontMetrics.bottom - fontMetrics.top
        // The bitmap is one glyph wide and one font line tall, truncated to whole pixels.
        val bitmap = Bitmap.createBitmap(textWidth.toInt(), textHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val x = bitmap.width / 2f - textWidth / 2f
        // The bitmap height equals textHeight, so the first two terms roughly cancel. That leaves
        // the baseline at -top, so the glyph's ascent starts at the bitmap's top edge.
        val y = bitmap.height / 2f - textHeight / 2f + -fontMetrics.top
        canvas.drawText("*", x, y, paint)
        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
        // Bounds must be set because setCompoundDrawables draws with the drawable's current bounds
        // rather than its intrinsic size.
        bitmapDrawable.setBounds(0, 0, textWidth.toInt(), textHeight.toInt())
        return bitmapDrawable
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        mMustDrawable = null
    }
}
