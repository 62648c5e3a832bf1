/*
 * The clear icon uses the right compound drawable slot. setEditTextDrawable re-evaluates it on
 * each text and focus change, and onTouchEvent treats a finger lifted over that slot as a tap on
 * it.
 */
package com.talravel.aidata.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.aidata.common.utils.TextWatcherAdapter

/**
 * EditText with a clear button on the right, shown while it has focus and text; tapping it empties
 * the field and then runs the close callback.
 */
open class CloseEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set by hand because setCompoundDrawables uses them as given; 16dp at density 3.0
     * is 48px.
     */
    private val mCloseDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = DensityUtils.dip2px(context, 16f)
            setBounds(0, 0, size, size)
        }

    private var mOnCloseClick: (() -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setEditTextDrawable()
            }
        })
        // Initial pass, so the right drawable matches the starting text and focus.
        setEditTextDrawable()
    }

    fun setOnCloseClick(onCloseClick: () -> Unit) {
        mOnCloseClick = onCloseClick
    }

    //有焦点且有内容时显示清除按钮
    open fun setEditTextDrawable() {
        val showClose = hasFocus() && !text.isNullOrEmpty()
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], if (showClose) mCloseDrawable else null, compoundDrawables[3])
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setEditTextDrawable()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val close = compoundDrawables[2]
        // The identity check keeps a right drawable set from outside from acting as the clear
        // button. The hit band runs from the text area's right edge to the right padding. Only
        // ACTION_UP counts, so downs and moves get normal handling.
        if (close != null && close === mCloseDrawable && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight && event.x <= width - paddingRight
        ) {
            // Emptying the text fires afterTextChanged, which hides the icon again.
            setText("")
            mOnCloseClick?.invoke()
            // Consumed, so the normal up handling is skipped.
            return true
        }
        return super.onTouchEvent(event)
    }
}
