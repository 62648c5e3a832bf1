/*
 * A ScrollView whose touch interception and child measurement are tied to one flag. While
 * noIntercept is true it never intercepts touches, leaving them to its children. Setting
 * noIntercept also sets useNormalMeasure to the same value and requests a layout if that value
 * changed. With useNormalMeasure on, children are sized from their own LayoutParams instead of by
 * ScrollView's measuring. The styleable attribute sets the starting value, which can differ from
 * noIntercept until noIntercept is first assigned.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.talravel.crossborder.R

/**
 * useNormalMeasure 为 true 时按子控件 LayoutParams 的宽高测量，而不是 ScrollView 默认的测量方式
 */
class PictureDetailControlScrollView :
    ScrollView {

    constructor(context: Context?) : this(context, null)

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // With a null context this returns early and useNormalMeasure stays false. Property
        // initializers run before this body, so the value read here is kept.
        val array =
            context?.obtainStyledAttributes(attrs, R.styleable.PictureDetailControlScrollView)
                ?: return
        // Reads index 0 of the styleable array.
        useNormalMeasure =
            array.getBoolean(0, false)
        array.recycle()
    }

    private var useNormalMeasure = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (noIntercept) return false
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Initialized directly, so the setter and its measure switch do not run at construction.
     */
    var noIntercept: Boolean = true
        set(value) {
            field = value
            useNormalMeasure(value)
        }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        if (!useNormalMeasure) {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
            return
        }
        val lp = child?.layoutParams as? ViewGroup.MarginLayoutParams

        // Example: a parent spec of EXACTLY 1080, no padding, margins of 16 each and width
        // MATCH_PARENT give EXACTLY 1048. Height works the same way, so a MATCH_PARENT child is
        // held to the viewport height. Without MarginLayoutParams, the margins count as 0 and the
        // size as 0, which gives an exact zero spec.
        val childWidthMeasureSpec = getChildMeasureSpec(
            parentWidthMeasureSpec,
            paddingLeft + paddingRight + (lp?.leftMargin ?: 0) + (lp?.rightMargin
                ?: 0) + widthUsed, lp?.width ?: 0
        )
        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            paddingTop + paddingBottom + (lp?.topMargin
                ?: 0) + (lp?.bottomMargin ?: 0) + heightUsed, lp?.height ?: 0
        )

        child?.measure(childWidthMeasureSpec, childHeightMeasureSpec)

    }

    /**
     * Requests a layout only when the value actually changes.
     */
    fun useNormalMeasure(isUseNormalMeasure: Boolean) {
        if (isUseNormalMeasure != useNormalMeasure) {
            useNormalMeasure = isUseNormalMeasure
            requestLayout()
        }
    }
}
