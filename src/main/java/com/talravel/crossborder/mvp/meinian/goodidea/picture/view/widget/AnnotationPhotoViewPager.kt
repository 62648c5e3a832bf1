/*
 * A PhotoViewPager that never intercepts touch events, so every touch is passed on to its children
 * instead of being taken over by the pager.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.talravel.aidata.common.widget.PhotoViewPager

/**
 * FileName: AnnotationPhotoViewPager
 * Description: viewpager 拦截事件 交给它的父布局
 */
class AnnotationPhotoViewPager : PhotoViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
