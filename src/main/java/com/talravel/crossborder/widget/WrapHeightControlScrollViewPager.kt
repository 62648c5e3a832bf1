/*
 * A ControlScrollViewPager whose height follows the page at currentItem: onMeasure measures that
 * child with unbounded height, then fixes the pager to exactly the child's measured height.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.widget.ControlScrollViewPager

class WrapHeightControlScrollViewPager : ControlScrollViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //重写onMeasure 根据当前子view计算大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        // With no children, or no view at that index, height stays 0 and the pager is measured
        // EXACTLY 0; for example, a 480px child gives EXACTLY 480.
        if (childCount > 0) {
            val currentView =
                getChildAt(currentItem) //只取当前项的那个view
            if (currentView != null) {
                currentView.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                height = currentView.measuredHeight
            }
        }
        KhLog.e("ScrollViewpager1 height $height currentItem= $currentItem")
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
