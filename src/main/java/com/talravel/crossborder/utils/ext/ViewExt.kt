/*
 * View helpers for visibility, layout parameters, scroll and position checks, bold radio selection
 * and finding the hosting Activity. The visibility setters differ only in whether hidden means
 * GONE or INVISIBLE. The *Of functions and property getters carry distinct JvmNames so their JVM
 * signatures do not clash with the same-named extension functions.
 */
package com.talravel.crossborder.utils.ext

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * 确认视图组是否可以滚动
 */
fun HorizontalScrollView.canScroll(): Boolean {
    val child = getChildAt(0)
    return if (child != null) {
        val childWidth = child.width
        // Only the first child is measured; scrolling is possible when its width plus horizontal
        // padding exceeds the view's width.
        width < childWidth + paddingLeft + paddingRight
    } else {
        false
    }
}

/**
 * 更改视图的可见状态
 */
fun View.changeVisibleState(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * 更改视图的可见状态
 */
fun View.changeInVisibleState(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

/** The same two, with the view passed as the first argument. */
@JvmName("changeVisibleStateOf")
fun changeVisibleState(view: View, isShow: Boolean) = view.changeVisibleState(isShow)

@JvmName("changeInVisibleStateOf")
fun changeInVisibleState(view: View, isShow: Boolean) = view.changeInVisibleState(isShow)

/**
 * 批量更改视图的可见状态
 */
fun List<View>.changeVisibleState(isShow: Boolean) {
    for (view in this) {
        view.changeVisibleState(isShow)
    }
}

fun RadioGroup.check(checkId: Int, isSelectedTextBold: Boolean) {
    children.forEach {
        if (it is RadioButton) {
            // Every RadioButton loses bold except the one whose id equals checkId, and that one is
            // bold only when isSelectedTextBold is true.
            it.paint.isFakeBoldText = isSelectedTextBold && it.id == checkId
        }
    }
    if (checkId != -1) {
        // This one-argument call resolves to RadioGroup's own check(int); a checkId of -1 skips
        // it, so bold is cleared without changing the checked button.
        check(checkId)
    }
}

fun View.getMarginLayoutParams(): ViewGroup.MarginLayoutParams? {
    return layoutParams as? ViewGroup.MarginLayoutParams
}

fun View.getConstraintLayoutParams(): ConstraintLayout.LayoutParams? {
    return layoutParams as? ConstraintLayout.LayoutParams
}

val View.marginLayoutParams: ViewGroup.MarginLayoutParams?
    @JvmName("marginLayoutParams") get() = getMarginLayoutParams()

val View.constraintLayoutParams: ConstraintLayout.LayoutParams?
    @JvmName("constraintLayoutParams") get() = getConstraintLayoutParams()

/**
 * y坐标
 */
fun View.getYInScreen(): Int {
    val location = IntArray(2)
    // 获取在当前窗口内的绝对坐标
    this.getLocationInWindow(location)
    return location[1]
}

fun View.getActivity(): Activity? {
    var context = this.context
    // Walks baseContext links until an Activity appears; a chain ending in a context that is not a
    // ContextWrapper gives null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
