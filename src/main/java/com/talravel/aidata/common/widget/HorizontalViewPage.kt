/*
 * Lets a ViewPager share drags with its parent by comparing each move against the point of the
 * down event. The parent may intercept only once vertical travel passes the touch slop and exceeds
 * horizontal travel; otherwise the parent is asked to stay out so paging keeps the gesture. Both
 * touch handlers run this check on shared start coordinates and then defer to ViewPager.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class HorizontalViewPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewPager(context, attrs) {

    /**
     * Scaled for screen density; vertical moves smaller than this never release the parent.
     */
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var startY : Float = 0f
    var startX : Float = 0f

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
       when(ev.action){
           MotionEvent.ACTION_DOWN ->{
               startY = ev.y
               startX = ev.x
           }
           MotionEvent.ACTION_MOVE ->{
               val endY = ev.y
               val endX = ev.x
               val distanceX = abs(endX - startX)
               val distanceY = abs(endY - startY)

               // Example with a slop of 8: moving 20 down and 5 across releases the parent, while
               // 6 down and 1 across does not, because it stays within the slop.
               if (distanceY> mTouchSlop && distanceY > distanceX){
                   parent.requestDisallowInterceptTouchEvent(false)
               }else{
                   parent.requestDisallowInterceptTouchEvent(true)
               }
           }
       }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (parent != null) {
            when(ev.action){
                MotionEvent.ACTION_DOWN ->{
                    startY = ev.y
                    startX = ev.x
                }

                MotionEvent.ACTION_MOVE ->{
                    val endY = ev.y
                    val endX = ev.x
                    val distanceX = abs(endX - startX)
                    val distanceY = abs(endY - startY)
                    if (distanceY> mTouchSlop && distanceY > distanceX){
                        parent.requestDisallowInterceptTouchEvent(false)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

}
