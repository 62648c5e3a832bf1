/*
 * A draggable, resizable selection box over an image, whose bounds are mirrored in a
 * SelectBoxBean. On ACTION_DOWN, onTouchEvent records the starting bounds and pointer position,
 * picks a direction with getDirection, and hands every event to delDrag. delDrag either moves the
 * whole box through center, or resizes it from the bottom-right corner through right and bottom.
 * In both cases it writes the new bounds into boxData and lays the view out there. On ACTION_UP
 * the bean goes to one of two callbacks, and onLayout keeps placement and layout params in step
 * with the bean.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.SelectBoxBean
import com.talravel.crossborder.utils.AppUtils
import kotlin.math.abs

class SelectBoxView : ConstraintLayout {

    /**
     * Assigning a bean moves the view at once to the bean's bounds; assigning null calls layout
     * with the current bounds.
     */
    var boxData: SelectBoxBean? = null
        set(value) {
            field = value
            layout(
                    value?.minX ?: left,
                    value?.minY ?: top,
                    value?.maxX ?: right,
                    value?.maxY ?: bottom
            )
        }

    /**
     * Raw screen coordinates of the previous event; each ACTION_MOVE measures its delta from
     * these, then overwrites them.
     */
    private var lastX = 0 //触摸点位置
    private var lastY = 0

    /**
     * Bounds under resize, seeded from the view on ACTION_DOWN; right and bottom add to them on
     * each move, and they keep that sum even when delDrag rejects the result.
     */
    private var oriLeft = 0 //移动时的位置
    private var oriRight = 0
    private var oriTop = 0
    private var oriBottom = 0

    private var clickLeft = 0  //点击时的位置（可能不需要）
    private var clickRight = 0
    private var clickTop = 0
    private var clickBottom = 0

    /**
     * A companion code chosen on ACTION_DOWN and reset to 0 on ACTION_UP; only RIGHT_BOTTOM
     * resizes, every other code moves the box.
     */
    private var dragDirection = 0

    /**
     * Called with the bean on ACTION_UP: mSelectFunction when isEditMode is 2, mSizeFunction
     * otherwise.
     */
    var mSelectFunction: ((SelectBoxBean) -> Unit)? = null
    var mSizeFunction: ((SelectBoxBean) -> Unit)? = null
    /**
     * Touches inside this view's x/y/width/height get default handling instead of dragging the
     * box.
     */
    var mViewDelete: View? = null

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Edit mode 1, or a bean that forbids editing, leaves the box to default handling, so it
        // neither moves nor fires callbacks.
        if (boxData?.isEditMode == 1 || boxData?.isCanEdit == false) {
            return super.onTouchEvent(event)
        }
        if (checkClickIsInDeleteBtn(event)) {
            Log.d("dragDirection", "333")
            return super.onTouchEvent(event)
        }
        val action = event.action and event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            oriLeft = left
            oriRight = right
            oriTop = top
            oriBottom = bottom
            clickLeft = left
            clickRight = right
            clickTop = top
            clickBottom = bottom
            lastY = event.rawY.toInt()
            lastX = event.rawX.toInt()
            // Direction uses the touch position relative to the view, while lastX/lastY hold
            // screen coordinates.
            dragDirection = getDirection(this@SelectBoxView, event.x.toInt(), event.y.toInt()) //设置拖动方向
        }
        delDrag(this@SelectBoxView, event, action)
        if (action == MotionEvent.ACTION_UP) {
            if (boxData?.isEditMode == 2) {
                boxData?.let { mSelectFunction?.invoke(it) }
            } else {
                boxData?.let { mSizeFunction?.invoke(it) }
            }
        }


        // Returning true consumes ACTION_DOWN, which is what lets later ACTION_MOVE and ACTION_UP
        // events reach this view.
        return true
    }

    /**
     * 判断点击坐标是否在删除按钮范围内
     */
    private fun checkClickIsInDeleteBtn(event: MotionEvent?): Boolean {
        val rawX = event?.rawX ?: 0f
        val deleteX = mViewDelete?.x ?: 0f
        val deleteWidth = mViewDelete?.width?.toFloat() ?: 0f
        val rawY = event?.rawY ?: 0f
        val deleteY = mViewDelete?.y ?: 0f
        val deleteHeight = mViewDelete?.height?.toFloat() ?: 0f

        // Edges are inclusive; with no delete view every bound is 0, so only a touch exactly at
        // the screen origin matches.
        return 	rawX >= deleteX && rawX <= deleteWidth + deleteX
                && rawY >= deleteY && rawY <= deleteHeight + deleteY
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The box must sit directly in a FrameLayout; any other parent throws ClassCastException
        // here.
        val params = layoutParams as FrameLayout.LayoutParams
        // Params take the bean's size, e.g. minX 10 and maxX 110 give width 100; without a bean
        // the passed bounds set the size.
        if (params.width != (boxData?.maxX ?: r) - (boxData?.minX ?: l) || params.height != (boxData?.maxY ?: b) - (boxData?.minY ?: t)) {
            params.width = (boxData?.maxX ?: r) - (boxData?.minX ?: l)
            params.height = (boxData?.maxY ?: b) - (boxData?.minY ?: t)
        }
        // Passed bounds equal to the bean's are used as they are; otherwise children are laid out
        // against the bean's bounds.
        if (boxData != null && l == boxData!!.minX && t == boxData!!.minY && r == boxData!!.maxX && b == boxData!!.maxY) {
            super.onLayout(changed, l, t, r, b)
        } else {
            super.onLayout(changed, boxData?.minX ?: l, boxData?.minY ?: t, boxData?.maxX ?: r, boxData?.maxY ?: b)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


    /**
     * 拖动事件的监听
     */
    protected fun delDrag(v: View, event: MotionEvent, action: Int): Boolean {
        // In edit mode 2 with editing allowed the box stays put, yet onTouchEvent still fires
        // mSelectFunction on ACTION_UP.
        if (boxData?.isEditMode == 2 && boxData?.isCanEdit == true) {
            return false //禁止移动栈内元素
        } else {
            when (action) {
                MotionEvent.ACTION_UP -> {
                    dragDirection = 0
                    Log.d("dragDirection", "up")
                }
                MotionEvent.ACTION_MOVE -> {

                    // Delta since the previous event, e.g. lastX 300 and rawX 312 give dragX 12.
                    val dragX = event.rawX.toInt() - lastX
                    val dragY = event.rawY.toInt() - lastY
                    Log.d("dragDirection", "${dragDirection == RIGHT_BOTTOM}/x:${event.rawX.toInt()}/y:${event.rawY.toInt()}")

                    if (dragDirection == RIGHT_BOTTOM) {
                        right(v, dragX); bottom(dragY)
                    } else {
                        center(v, dragX, dragY)
                    }
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    if (dragDirection == RIGHT_BOTTOM) {
                        // A resize is dropped if it leaves the image (with 12 dp slack right and
                        // bottom) or either side is under 44 dp; bean and layout keep their last
                        // accepted values.
                        if (oriLeft < (boxData?.imageMinX ?: 0) || oriTop < (boxData?.imageMinY ?: 0) || oriRight > (boxData?.imageMaxX ?: 0) + AppUtils.dp2px(12f) || oriBottom > (boxData?.imageMaxY ?: 0) + AppUtils.dp2px(12f)) {
                            Log.d("dragDirection", "1111")
                            return false //禁止超出图片范围
                        }
                        if (oriRight - oriLeft < AppUtils.dp2px(44f) || oriBottom - oriTop < AppUtils.dp2px(44f)) {
                            Log.d("dragDirection", "2222")
                            return false //禁止过度缩小
                        }
                        boxData?.apply {
                            minX = oriLeft
                            maxX = oriRight
                            maxY = oriBottom
                            minY = oriTop
                        }
                        v.layout(oriLeft, oriTop, oriRight, oriBottom)
                        // Lets onLayout resync the layout params with the new size.
                        v.requestLayout()
                    }
                }
                else -> return false
            }
            return true
        }
    }


    //移动
    private fun center(v: View, x: Int, y: Int) {
        // Shifts all edges by the delta, then clamps each axis keeping width and height: imageMinX
        // 0, left 5 and x -20 give left -15, clamped to 0 with right set to the width. The right
        // clamp runs after the left one, so a box wider than the range ends at the right limit.
        var left = v.left + x
        var top = v.top + y
        var right = v.right + x
        var bottom = v.bottom + y
        if (left < (boxData?.imageMinX ?: 0)) {
            left = boxData?.imageMinX ?: 0
            right = left + v.width
        }
        if (right > (boxData?.imageMaxX ?: 0) + AppUtils.dp2px(12f)) {
            right = (boxData?.imageMaxX ?: 0) + AppUtils.dp2px(12f)
            left = right - v.width
        }
        if (top < (boxData?.imageMinY ?: 0)) {
            top = boxData?.imageMinY ?: 0
            bottom = top + v.height
        }
        if (bottom > (boxData?.imageMaxY ?: 0) + AppUtils.dp2px(12f)) {
            bottom = (boxData?.imageMaxY ?: 0) + AppUtils.dp2px(12f)
            top = bottom - v.height
        }

        boxData?.apply {
            minX = left
            maxX = right
            maxY = bottom
            minY = top
        }
        v.layout(left, top, right, bottom) //更新位置
    }

    private fun top(y: Int) {
        oriTop += y
        if (oriTop < (boxData?.imageMinY ?: 0)) {
            oriTop = (boxData?.imageMinY ?: 0)
        }
    }

    private fun bottom(y: Int) {
        // No lower cap here; delDrag checks the 44 dp minimum afterwards. Without a bean the cap
        // is just 12 dp.
        oriBottom += y
        if (oriBottom > (boxData?.imageMaxY ?: 0) + AppUtils.dp2px(12f)) {
            oriBottom = (boxData?.imageMaxY ?: 0) + AppUtils.dp2px(12f)
        }
    }

    private fun right(v: View, x: Int) {
        oriRight += x
        if (oriRight > (boxData?.imageMaxX ?: 0) + AppUtils.dp2px(12f)) {
            oriRight = (boxData?.imageMaxX ?: 0) + AppUtils.dp2px(12f)
        }

    }

    private fun left(v: View, x: Int) {
        oriLeft += x
        if (oriLeft < (boxData?.imageMinX ?: 0)) {
            oriLeft = (boxData?.imageMinX ?: 0)
        }
    }

    protected fun getDirection(v: View, x: Int, y: Int): Int {
        val left = v.left
        val right = v.right
        val bottom = v.bottom
        val top = v.top  //计算距边缘位置，可扩展
        // right - left - x is the distance from the right edge. The 80 px bottom-right test wins
        // first: width 300, height 200 and a touch at (250, 150) give 50 px from each edge, so
        // RIGHT_BOTTOM. Corners and edges then use a 10 px band; anything else is CENTER.
        if (abs(right - left - x) < 80
                && abs(bottom - top - y) < 80) {
            return RIGHT_BOTTOM
        } else if (abs(x) < 10 && abs(y) < 10) {
            return LEFT_TOP
        } else if (abs(y) < 10 && abs(right - left - x) < 10) {
            return RIGHT_TOP
        } else if (abs(x) < 10 && abs(bottom - top - y) < 10) {
            return LEFT_BOTTOM
        } else if (abs(x) < 10) {
            return LEFT
        } else if (abs(y) < 10) {
            return TOP
        } else if (abs(right - left - x) < 10) {
            return RIGHT
        } else if (abs(bottom - top - y) < 10) {
            return BOTTOM
        }
        return CENTER
    }

    companion object {
        /**
         * Distinct direction codes; 0, set on ACTION_UP, means none.
         */
        private const val LEFT = 22
        private const val RIGHT = 24
        private const val TOP = 21
        private const val BOTTOM = 23
        private const val LEFT_TOP = 17
        private const val RIGHT_TOP = 18
        private const val LEFT_BOTTOM = 19
        private const val RIGHT_BOTTOM = 20
        private const val CENTER = 25

    }
}
