/*
 * Shows a horizontal row of page-indicator dots that does not react to touch. addPoint inflates
 * one dot view per page into a single horizontal LinearLayout child and selects the first dot.
 * selectPoint then moves the selection, and once there are more than five dots it also scrolls so
 * the chosen dot sits in the middle. onMeasure narrows the view to at most 50dp only in that
 * more-than-five case, and mCurrentPosition lets selectPoint skip an index it has already scrolled
 * to.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class PictureDetailScrollView : HorizontalScrollView{

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initView()
    }

    /**
     * Every constructor chain ends in the three-argument one, which assigns this through initView,
     * so it is set before any measure or addPoint call.
     */
    lateinit var mRootView : LinearLayout


    private fun initView() {
        mRootView = LinearLayout(context)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRootView.orientation = LinearLayout.HORIZONTAL
        mRootView.layoutParams = params
        addView(mRootView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With five or fewer dots the size from super.onMeasure stands; otherwise the row is
        // measured and the width is capped at 50dp (a 90dp row gives 50dp, a 40dp row keeps 40dp),
        // with paddingTop added to the row height.
        if(mRootView.childCount <= 5) {
        }else{
            measureChild(mRootView, widthMeasureSpec, heightMeasureSpec)
            mRootView.getChildAt(0) ?.let {
                val width = mRootView.measuredWidth
                val height = mRootView.measuredHeight
                if (width > AppUtils.dp2px(50f)){
                    setMeasuredDimension(AppUtils.dp2px(50f), height + paddingTop)
                }else{
                    setMeasuredDimension(width, height + paddingTop)
                }
            }?:       //没有数据的情况
                    setMeasuredDimension(AppUtils.dp2px(50f), AppUtils.dp2px(12f) + paddingTop)
        }

    }


    var mCurrentPosition = 0

    /**
     * 一屏只能添加5个点
     */
    fun addPoint(count: Int, type: Int = 1) {
        // Old dots are cleared first, so a count of 0 or 1 leaves the row empty and keeps the old
        // scroll and position values.
        mRootView.removeAllViews()
        if(count <= 1) return
        scrollX = 0
        for (i in 0 until count){
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_point_white, mRootView, false)
            view.isSelected = (i == 0)
            mRootView.addView(view)
        }
        mCurrentPosition = 0
    }
    fun selectPoint(index: Int, isInit: Boolean = false, type: Int = 1) {
        // Five or fewer dots all fit, so only the selection flags change here and mCurrentPosition
        // is not updated.
        if(mRootView.childCount <= 5) {
            for (i in 0 until mRootView.childCount) {
                mRootView.getChildAt(i).apply {
                    isSelected = index == i
                    requestLayout()
                }
            }
            return
        }
        // Past five dots, index must be a valid child position, since the child returned by
        // getChildAt is used without a null check.
        if(mCurrentPosition == index) return
        // 滚动到当前点
        val current = mRootView.getChildAt(index)
        // Centre of the target dot in row coordinates; subtracting half the view width centres it,
        // e.g. a dot spanning 100..120 in a 50px-wide view gives scrollX 85. isInit jumps there
        // without animation.
        val middle = current.left + (current.right - current.left) / 2
        if (isInit)
            scrollTo(middle - width/2,0)
        else
            smoothScrollTo(middle - width/2,0)
        for (i in 0 until mRootView.childCount) {
            mRootView.getChildAt(i).apply {
                isSelected = index == i
            }
        }

        mCurrentPosition = index
    }


    /**
     * Touches reaching this method are left unhandled, so dragging does not scroll the dots;
     * scrolling comes from selectPoint.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
