/*
 * Lets a horizontal drag move the content sideways, then slides it off or springs it back. Once
 * horizontal travel exceeds vertical, onInterceptTouchEvent claims the gesture. onTouchEvent then
 * scrolls by each move's delta and, on release, starts a Scroller animation that computeScroll
 * advances frame by frame.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.Scroller

import com.talravel.aidata.common.utils.ScreenUtils
import kotlin.math.abs

class DragLinearlayout : LinearLayout {
    private var mDownY = 0
    private var mDownX = 0
    /**
     * Last raw X seen. It is set on ACTION_DOWN during interception, so the first move handled in
     * onTouchEvent measures from the touch point.
     */
    private var mTempX = 0
    /**
     * Release threshold: a drag of at least a third of the screen width slides the content out.
     */
    private var mTotalY = ScreenUtils.getScreenWidth() / 3
    private var mTapSlop = 0
    private lateinit var mScroller: Scroller

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mTapSlop = ViewConfiguration.get(context).scaledDoubleTapSlop
        mScroller =  Scroller(context)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
            mDownX = ev.rawX.toInt()
            // Raw screen coordinates stay fixed while the content scrolls, unlike view-local ones.
            mDownY = ev.rawY.toInt()
            mTempX = mDownX
        }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.rawX.toInt()
                val deltaX = x - mDownX
                val deltaY = abs(ev.rawY - mDownY)
                mTempX = x
                if (abs(deltaX) > deltaY) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {

            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val dx = x - mTempX
                mTempX = x
                // Negated because scrollX grows as content moves left: a finger moving 30 pixels
                // right gives scrollBy(-30, 0).
                scrollBy(-dx, 0)

            }
            MotionEvent.ACTION_UP -> {
                val scrollX = scrollX
                if (scrollX == 0) {
                    return false
                }
                // With a 1080-pixel screen the threshold is 360. A scrollX of 400 animates by 680
                // over 1000 ms to 1080, moving the content fully off, while a scrollX of 200
                // returns to 0 over 200 ms.
                if (Math.abs(scrollX) >= mTotalY) {
                    if (scrollX > 0) {
                        mScroller.startScroll(scrollX, 0,
                                ScreenUtils.getScreenWidth() - scrollX, 0, Math.abs(1000));
                        postInvalidate()
                    } else {
                        mScroller.startScroll(scrollX, 0,
                                -ScreenUtils.getScreenWidth() + scrollX, 0, Math.abs(1000));
                        postInvalidate()
                    }
                } else {
                    mScroller.startScroll(scrollX, 0,
                            -scrollX, 0, Math.abs(200));
                    postInvalidate()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            // Requesting another frame keeps the animation running until computeScrollOffset
            // reports it finished.
            postInvalidate()
        }
    }
}
