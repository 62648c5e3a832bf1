/*
 * Makes a vertical LinearLayout whose first child works as a collapsible header. The layout
 * measures its children in extra height equal to that header, then scrolls itself between 0 and
 * that height, so hiding the header reveals more of the content below. It sits in the middle of a
 * nested-scrolling chain: it takes distance from inner scrolling children through the
 * NestedScrollingParent3 callbacks, and it passes what it doesn't use to its own parent through
 * NestedScrollingChild3 dispatches. Its own drags in onTouchEvent and flings in computeScroll
 * offer each step to the parent first, then to itself, then to a child view or the parent. These
 * paths share the scratch arrays mScrollConsumed and mScrollOffset. ScrollMode and canConsumeDis
 * decide when it moves itself ahead of an inner list.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.EventManager
import com.talravel.crossborder.utils.LogUtils

class NestedScrolledLinearLayout : LinearLayout, NestedScrollingParent3, NestedScrollingChild3 {

    /**
     * Y of the last handled touch point. Until dragging starts it stays at the down point, so the
     * slop test measures total travel since ACTION_DOWN.
     */
    private var mLastMotionY: Int = 0
    private var mTouchSlop: Int = 0

    /**
     * Both helpers are set in init, which every constructor runs.
     */
    lateinit var mParentHelper: NestedScrollingParentHelper
    lateinit var mChildHelper: NestedScrollingChildHelper

    private var mVelocityTracker: VelocityTracker? = null
    private var mMaxFlingVelocity: Int = 0
    private var mMinFlingVelocity: Int = 0
    private var mLastScrollY: Int = 0
    /**
     * Running sum of the vertical shifts ancestors applied to this view during a drag's nested
     * dispatches. Each event copy fed to the velocity tracker is moved by it, so the velocity
     * reflects the finger rather than the view's own movement.
     */
    private var mNestScrollOffset: Float = 0f

    private var isDragging: Boolean = false

    /**
     * Scratch arrays for nested dispatches. mScrollOffset receives the window shift, and
     * mScrollConsumed[1] receives the vertical distance taken. The touch, fling and onNestedScroll
     * paths all reuse them, so mScrollConsumed[1] is zeroed before each reuse.
     */
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)

    /**
     * Drives flings. fling() leaves its bounds open, so the clamping in scrollTo and the hand-offs
     * in computeScroll decide where motion ends up.
     */
    private var mScroller = OverScroller(context)

    /**
     * Set from XML in the three-argument constructor or through setScrollMode. Assigning the
     * property directly skips the interception reset and relayout that setScrollMode does.
     */
    var mScrollMode : ScrollMode = ScrollMode.NORMAL

    private var mTopScrollView: View? = null

    /**
     * Header height plus its vertical margins, computed in onMeasure. It is the largest scrollY
     * that scrollTo allows, and it is 0 when fewer than two children are visible.
     */
    private var mFirstChildHeight = 0
    /**
     * When false, the nested-scroll callbacks return without moving this view, and touches fall
     * back to default LinearLayout handling.
     */
    var isEnableScrolled = true

    /**
     * Down point, recorded both in onTouchEvent and in onInterceptTouchEvent. The intercept test
     * compares the current travel against it.
     */
    var mDownX = 0f
    var mDownY = 0f

    /**
     * Whether onInterceptTouchEvent may take vertical moves over the header. It is off until
     * interceptVerticalScrollEvent turns it on.
     */
    private var interceptVerticalEvent = false
    /**
     * Last view that reported a nested scroll here. canScrollVertically asks it first.
     */
    private var mScrollingChild: View? = null

    private var mOnScrollChangedListener: OnScrollChangedListener? = null
    /**
     * Receives scrollY after this view scrolls itself in onNestedPreScroll or in a touch drag.
     * Fling frames and onNestedScroll do not call it.
     */
    private var mOnScrollDistanceChangeListener: ((Int) -> Unit)? = null

    /**
     * Supplies the view that takes positive leftover fling distance once the header can move no
     * further.
     */
    var mIScrollChild : IScrollChild? = null

    private val TAG = "NestedScrolledLinearLayout"

    /**
     * Joins any nested scroll that includes the vertical axis, even while isEnableScrolled is
     * false. The later callbacks do the filtering.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    fun setScrollDistanceChangeListener(callback: (Int) -> Unit) {
        mOnScrollDistanceChangeListener = callback
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
    /**
     * Reads the mode from the styleable's first attribute. A value of 1 selects
     * SCROLL_DOWN_PRIORITY, 2 selects NO_SCROLL, and any other value or a missing attribute gives
     * NORMAL.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()

        val array = context?.obtainStyledAttributes(
            attrs,
            R.styleable.NestedScrolledLinearLayout
        ) ?: return

        when (array.getInt(0, 0)) {
            1 -> mScrollMode = ScrollMode.SCROLL_DOWN_PRIORITY
            2 -> mScrollMode = ScrollMode.NO_SCROLL
            else -> {
                mScrollMode = ScrollMode.NORMAL
            }
        }
        array.recycle()
    }
    /**
     * Runs init without reading the mode attribute, so mScrollMode keeps its NORMAL default.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Creates both nested-scrolling helpers and enables this view as a nested child. It also
     * caches the touch slop and fling velocity limits, and forces vertical orientation to match
     * the Y-only scrolling.
     */
    private fun init() {
        mParentHelper = NestedScrollingParentHelper(this)

        mChildHelper = NestedScrollingChildHelper(this)
        mChildHelper.isNestedScrollingEnabled = true

        val configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.scaledTouchSlop
        mMaxFlingVelocity = configuration.scaledMaximumFlingVelocity
        mMinFlingVelocity = configuration.scaledMinimumFlingVelocity
        orientation = LinearLayout.VERTICAL
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener) {
        mOnScrollChangedListener = listener
    }

    /**
     * Clears vertical interception and requests layout, so that onMeasure runs again under the new
     * mode.
     */
    fun setScrollMode(mode: ScrollMode) {
        mScrollMode = mode
        interceptVerticalScrollEvent(false)
        requestLayout()
    }

    /*
    是否拦截纵向滚动事件
     */
    fun interceptVerticalScrollEvent(isIntercept: Boolean) {
        // NO_SCROLL forces interception off whatever value is passed.
        interceptVerticalEvent = if (mScrollMode == ScrollMode.NO_SCROLL) false else isIntercept
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return mChildHelper.isNestedScrollingEnabled
    }

    /**
     * Records the target even when disabled, so canScrollVertically keeps consulting it. When
     * enabled, it registers the scroll and starts its own vertical nested scroll of the same type,
     * which gives later dispatches to its parent a receiver.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mScrollingChild = target
        if(!isEnableScrolled) return
        mParentHelper.onNestedScrollAccepted(child, target, axes, type)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
    }

    /**
     * Pre-scroll path for distance an inner child has not yet used. This view's own parent gets
     * first pick, then this view moves itself if canConsumeDis allows, and the child keeps the
     * rest.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        KhLog.e("TAG onNestedPreScroll dy ${dy}")
        if(!isEnableScrolled) return
        mScrollingChild = target
        //先交给父组件滑动处理
        dispatchNestedPreScroll(dx, dy, consumed, mScrollOffset, type)
        //再处理自身
        var consumedSelf = dy - consumed[1]

        // Example: the header is 300, scrollY is 280, the child sends dy 50 and the parent takes
        // 0. canConsumeDis is true, scrollBy clamps at 300, so consumed[1] becomes 20 and the
        // child scrolls the remaining 30.
        if (canConsumeDis(target, consumedSelf)) {
            val oldScrollY = scrollY
            scrollBy(0, consumedSelf)
            mOnScrollDistanceChangeListener?.invoke(scrollY)
            val consumedY = scrollY - oldScrollY
            consumed[1] = consumedY
        }
    }


    fun scrollByFiling(dy: Int){
        scrollBy(0, dy)
        //剩余
        val consumeY = scrollY - dy
        if(Math.abs(consumeY)<Math.abs(dy)){
            //还可以消耗滚动
            val deltaY = dy - consumeY
            // The leftover goes to the IScrollChild view only while it can still scroll toward its
            // bottom.
            mIScrollChild?.getScrollChildView()?.let {
                if (it.canScrollVertically(1)) {
                    it.scrollBy(0, deltaY)
                }
            }
        }

    }

    /**
     * Positive dy (content moving up) collapses the header while scrollY is in [0,
     * mFirstChildHeight). Negative dy expands it under SCROLL_DOWN_PRIORITY, or in NORMAL mode
     * only once the target cannot move further toward its own top. A dy of zero, and NO_SCROLL,
     * both give false.
     */
    private fun canConsumeDis(target: View, dy: Int): Boolean {
        return if (mScrollMode == ScrollMode.NO_SCROLL) {
            false
        } else if (dy > 0 && (scrollY in 0 until mFirstChildHeight)) {//向上滚动
            // At scrollY == mFirstChildHeight the header is already hidden, so upward distance
            // stays with the child.
            true
        } else if (dy < 0) {
            if (mScrollMode == ScrollMode.SCROLL_DOWN_PRIORITY) {
                true
            } else {
                if (target is RecyclerView) {
                    // A RecyclerView target must already be at its top, and the header must be at
                    // least partly hidden (scrollY in 1..mFirstChildHeight).
                    if (!target.canScrollVertically(-1) && (scrollY in 1..mFirstChildHeight)) {
                        true
                    } else {
                        false
                    }
                } else if (target is SwipeRefreshLayout) {
                    // For a SwipeRefreshLayout, the RecyclerView rule is applied to its first
                    // child when that child is a RecyclerView. Otherwise this view takes the
                    // distance.
                    val child = target?.getChildAt(0)
                    (child as? RecyclerView)?.let {
                        canConsumeDis(it, dy)
                    } ?: true
                } else if (target.scrollY > 0 || scrollY <= 0 || scrollY > mFirstChildHeight) {
                    // For other targets, this view takes the distance only when the target's own
                    // scrollY is 0 and the header is partly or fully hidden.
                    false
                } else {
                    true
                }
            }
        } else {
            false
        }
    }

    /**
     * Ends this view's own nested scroll of the same type toward its parent, in step with the
     * child.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if(!isEnableScrolled) return
        mParentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    /**
     * Older callback. It forwards to the seven-argument version with mScrollConsumed as the output
     * array.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if(!isEnableScrolled) return
        mScrollingChild = target
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, mScrollConsumed)
    }

    /**
     * Post-scroll path: the inner child has already moved and reports what it could not use. Only
     * a negative leftover (the child reached its top while content moves down) expands the header
     * here. The remainder, with the consumed totals adjusted, goes on to this view's parent.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        var newDyUnconsumed = dyUnconsumed
        var newDyConsumed = dyConsumed

        if(!isEnableScrolled) return
        mScrollingChild = target
        //先自身消耗滚动距离


        if (newDyUnconsumed < 0) {
            // Example: dyUnconsumed is -50 at scrollY 30. scrollBy clamps to 0, so consumeY is
            // -30; the parent is offered -20 as unconsumed, and -30 more is counted as consumed.
            val oldScrollY = scrollY
            scrollBy(0, newDyUnconsumed)
            val consumeY = scrollY - oldScrollY
            newDyUnconsumed -= consumeY
            newDyConsumed += consumeY

            LogUtils.loge(TAG, "onNestedScroll newDyUnconsumed = $newDyUnconsumed consumeY = $consumeY type = $type")

            consumed[1] = consumeY
        }
        // Cleared so that only the parent's share is added to consumed after the dispatch.
        mScrollConsumed[1] = 0
        //再交给父组件消耗滚动距离
        dispatchNestedScroll(dxConsumed, newDyConsumed, dxUnconsumed, newDyUnconsumed, mScrollOffset, type, mScrollConsumed)
        consumed[1] +=mScrollConsumed[1]
    }

    /**
     * Every scroll of this view, including scrollBy, passes through here and is clamped to
     * 0..mFirstChildHeight. With a 300 header, -10 becomes 0 and 500 becomes 300. Callers work out
     * what was used by comparing scrollY before and after.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, Math.min(Math.max(y,0), mFirstChildHeight))
    }

    /**
     * Fires on every actual scrollY change, including those made during fling frames.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mOnScrollChangedListener?.onScrollChanged()
    }

    /**
     * The tracker lives from the first handled touch event until endDrag recycles it.
     */
    private fun initVelocityTrackerIfNotExist(){
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
    }

    private fun recycleVelocityTracker(){
        mVelocityTracker?.recycle()
        mVelocityTracker = null
    }

    /**
     * Handles touches that reach this view itself. It returns true for every handled event, so the
     * rest of the gesture keeps arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(!isEnableScrolled || mScrollMode == ScrollMode.NO_SCROLL){
            return super.onTouchEvent(event)
        }
        LogUtils.loge(TAG, "onTouchEvent ${EventManager.getActionName(event.action)}")

        initVelocityTrackerIfNotExist()
        // The tracker gets a shifted copy, and the original event keeps the coordinates used
        // below.
        val vtev = MotionEvent.obtain(event)
        vtev.offsetLocation(0f, mNestScrollOffset)
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // A new touch first stops a running fling and its non-touch nested scroll.
                if (!mScroller.isFinished) {
                    abortAnimatedScroll()
                }
                // Remember where the motion event started
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                mLastMotionY = event.y.toInt()

                mDownX = event.x
                mDownY = event.y

            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y.toInt()
                // A positive deltaY means the finger moved up, so content should move toward a
                // higher scrollY.
                var deltaY = mLastMotionY - y
                // Once travel since the down point passes the slop, ancestors are told not to
                // intercept, and the slop is subtracted so content does not jump. For example, a
                // travel of 20 with a slop of 8 scrolls 12.
                if (!isDragging && Math.abs(deltaY) > mTouchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true);
                    isDragging = true;

                    if(deltaY > 0){
                        deltaY -= mTouchSlop
                    }else{
                        deltaY += mTouchSlop
                    }

                    LogUtils.loge(TAG, "----------start Dragging ---------")
                }
                LogUtils.loge(TAG, "start dy = ${y} deltaY = ${deltaY} consume = ${mScrollConsumed[1]}")

                if (isDragging) {
                    mScrollConsumed[1] = 0
                    LogUtils.loge(TAG, "----------start dispatchNestedPreScroll ---------")
                    // The parent goes first and its vertical share is subtracted. Its window shift
                    // is folded into mNestScrollOffset and into the next mLastMotionY, so the
                    // following delta is not skewed by the view having moved.
                    if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset, ViewCompat.TYPE_TOUCH)) {
                        deltaY -= mScrollConsumed[1]
                    }
                    mNestScrollOffset += mScrollOffset[1]
                    mLastMotionY = y - mScrollOffset[1]

                    LogUtils.loge(TAG, "dy = ${y} deltaY = ${deltaY} consume = ${mScrollConsumed[1]}")

                    LogUtils.loge(TAG, "----------start scrollSelf ---------")
                    //开始自身滚动
                    val oldScrollY = scrollY
                    // This view then scrolls, and anything the clamp rejects is offered to the
                    // parent as unconsumed.
                    scrollBy(0, deltaY)
                    mOnScrollDistanceChangeListener?.invoke(scrollY)

                    val consumeY = scrollY - oldScrollY
                    val unconsumDe = deltaY - consumeY

                    LogUtils.loge(TAG, "dy = ${y} deltaY = ${unconsumDe} consume = ${consumeY}")
                    // 传递给父view消耗
                    if (unconsumDe != 0) {
                        LogUtils.loge(TAG, "----------start dispatchNestedScroll ---------")


                        val originUnused =  unconsumDe
                        // mScrollConsumed[1] still holds the parent's pre-scroll share at this
                        // point, so the reported total is parent plus self before the array is
                        // cleared.
                        val totalConsumed = mScrollConsumed[1] + consumeY
                        mScrollConsumed[1] = 0
                        dispatchNestedScroll(0, totalConsumed, 0, originUnused,
                                mScrollOffset, ViewCompat.TYPE_TOUCH, mScrollConsumed)
                        mLastMotionY -= mScrollOffset[1]
                        mNestScrollOffset += mScrollOffset[1]

                        LogUtils.loge(TAG, "dy = ${y} deltaY = ${originUnused} consume = ${mScrollConsumed[1]}")
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                mVelocityTracker?.run {
                    // Velocity is in pixels per second, capped at the system maximum. Only speeds
                    // at or above the minimum fling velocity start a fling.
                    this.computeCurrentVelocity(1000, mMaxFlingVelocity.toFloat())
                    val initialVelocity = yVelocity
                    if ((Math.abs(initialVelocity) >= mMinFlingVelocity)) {
                        LogUtils.loge(TAG, "----------start fling ---------" )

                        // The velocity is negated because upward finger motion gives a negative
                        // yVelocity but must raise scrollY. If a parent takes the pre-fling, this
                        // view does not fling.
                        if (!dispatchNestedPreFling(0f, -initialVelocity)) {
                            dispatchNestedFling(0f, -initialVelocity, true)
                            fling(-initialVelocity)
                        }
                    }
                }
                // endDrag also runs on UP without a fling, so the touch nested scroll always ends
                // with the gesture.
                endDrag()
            }
            MotionEvent.ACTION_CANCEL ->{
                endDrag()
            }
        }

        // After endDrag on UP or CANCEL the tracker is null, so this call does nothing.
        mVelocityTracker?.addMovement(vtev)
        vtev.recycle()
        return true
    }

    /**
     * mLastScrollY is the base for the first frame's delta. The posted invalidation makes
     * computeScroll run on the next frame.
     */
    private fun fling(velocityY: Float) {
        mLastScrollY = scrollY
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
        // The open bounds mean the scroller never stops at the header edge. computeScroll passes
        // on any distance beyond it.
        mScroller.fling(0, scrollY, 0, velocityY.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Each fling frame turns the scroller's change since the last frame into a delta. That delta
     * is offered in turn to the parent as a pre-scroll, to this view, to the IScrollChild view
     * (positive leftover only), and to the parent again as a post-scroll. Distance nobody takes
     * aborts the fling.
     */
    override fun computeScroll() {
        if (mScroller.isFinished) {
            LogUtils.loge(TAG, "scroll Finish")
            return
        }

        mScroller.computeScrollOffset()
        val y = mScroller.currY
        var deltaY = y - mLastScrollY
        mLastScrollY = y

        LogUtils.loge(TAG, "computeScroll deltY = ${deltaY}")
        //先分发给父View处理滑动
        mScrollConsumed[1] = 0

        LogUtils.loge(TAG, "------start nestscroll filing deltY = ${deltaY}")
        dispatchNestedPreScroll(0, deltaY, mScrollConsumed, null, ViewCompat.TYPE_NON_TOUCH)
        deltaY -= mScrollConsumed[1]

        LogUtils.loge(TAG, "------start scrollSelf filing deltY = ${deltaY}")

        //自身滑动
        val oldScrollY = scrollY
        //自身滑动
        scrollBy(0, deltaY)
        var consumeY = scrollY - oldScrollY
         //剩余滑动
        val remaining = deltaY - consumeY
        // Example: the header is 300, scrollY is 250, the frame delta is 80 and the parent takes
        // 0. This view moves 50, and the remaining 30 goes whole to the scroll child if it can
        // scroll down, leaving 0.
        var consumed = remaining

        //消耗剩余距离
        if(consumed >0){
            mIScrollChild?.getScrollChildView()?.let {
                if (it.canScrollVertically(1)) {
                    it.scrollBy(0, remaining)
                    consumed = 0
                }
            }
        }


        LogUtils.loge(TAG, "------start dispatchNestedScroll filing deltY = ${remaining}")
        //交给父View消耗
        if (consumed != 0) {
            mScrollConsumed[1] = 0
            // mScrollConsumed[1] was just cleared, so the consumed figure passed is this view's
            // own share.
            dispatchNestedScroll(0, consumeY+mScrollConsumed[1], 0, consumed, null, ViewCompat.TYPE_NON_TOUCH,  mScrollConsumed)
            consumed -= mScrollConsumed[1]
            LogUtils.loge(TAG, "dispatchNestedScroll filing mScrollConsumed ${mScrollConsumed[1]}")
        }

        //剩余距离无法被消耗，则终止fling
        if (consumed != 0) {
            // Aborting also ends the non-touch nested scroll. The next computeScroll then sees a
            // finished scroller and returns.
            abortAnimatedScroll()
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Called on UP and CANCEL. It resets dragging, ends the touch nested scroll and releases the
     * tracker.
     */
    private fun endDrag() {
        isDragging = false;

        stopNestedScroll(ViewCompat.TYPE_TOUCH)
        recycleVelocityTracker()
    }

    /**
     * These overrides route this view's child-side nested scrolling through mChildHelper.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return mChildHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        mChildHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return mChildHelper.hasNestedScrollingParent(type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    /**
     * Also notifies mOnScrollChangedListener when consumed[1] is nonzero after the helper returns.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        val dispatch = mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        if (consumed != null && consumed[1] != 0) {
            mOnScrollChangedListener?.onScrollChanged()
        }
        return dispatch
    }

    /**
     * Notifies the listener only when the parent changed consumed[1], meaning it took part of the
     * leftover.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        val oldConsumed = consumed[1]
        mChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )

        if (oldConsumed != consumed[1]) {
            mOnScrollChangedListener?.onScrollChanged()
        }
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) = mChildHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun onDetachedFromWindow() {
        mVelocityTracker?.apply {
            recycle()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Measures once normally, then measures child 0 on its own: an exact height when its layout
     * height is a positive value, otherwise unspecified. It then re-measures all children in a
     * height taller by that header while keeping the view's own measured size, so the extra space
     * below is what scrolling up to mFirstChildHeight reveals.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (mScrollMode == ScrollMode.NO_SCROLL) return

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        // With one visible child or none there is no header to hide, so the scroll range becomes
        // 0.
        val realChildViewCount = children.count { it.visibility == View.VISIBLE }
        if (realChildViewCount > 1) {
            val topScrollView = getChildAt(0)
            mTopScrollView = topScrollView

            val params = topScrollView.layoutParams;
            var spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            if(params.height > 0){
                spec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
            }
            topScrollView.measure(widthMeasureSpec, spec)

            var margins = 0
            if(params is LayoutParams){
                margins = params.topMargin + params.bottomMargin
            }

            mFirstChildHeight = topScrollView.measuredHeight  + margins

        } else {
            mFirstChildHeight = 0
        }

        // Example: with a measured height of 1000 and a 300 header, children are laid out in 1300
        // while the view stays 1000 tall. At scrollY 300 it shows content from 300 to 1300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mFirstChildHeight + measuredHeight, MeasureSpec.EXACTLY))
        setMeasuredDimension(measuredWidth, measuredHeight)
    }


    /**
     * Reports scrollable when the last nested target can scroll in that direction. It also reports
     * scrollable whenever this view's own vertical offset is nonzero, whatever the direction.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        val offset = computeVerticalScrollOffset()
        val canScrollVertically = mScrollingChild?.canScrollVertically(direction) ?: false || offset != 0

        LogUtils.loge(TAG, "result ${canScrollVertically} offset ${offset} ${mScrollingChild?.canScrollVertically(direction)}")
        return canScrollVertically
    }

    /**
     * Stops the scroller where it is and ends the non-touch nested scroll that fling started.
     */
    private fun abortAnimatedScroll() {
        mScroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Jumps to the fully collapsed position without animation. For example, a 300 header at
     * scrollY 120 scrolls by 180. A negative distance is replaced by 0.
     */
    fun collapsed() {
        val dis = mFirstChildHeight - scrollY
        scrollBy(0,
                if (dis < 0) 0 else dis
        )
    }

    /**
     * With interception on, DOWN is only recorded and never intercepted. A MOVE is taken from the
     * children when its current point lies over the visible header and its travel since DOWN is
     * more vertical than horizontal.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptVerticalEvent) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastMotionY = ev.y.toInt()

                    mDownY = ev.y
                    mDownX = ev.x
                    return false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isTouchInFirstScrollView(ev.x, ev.y)) {
                        return super.onInterceptTouchEvent(ev)
                    } else {
                        // Started here because a child took the DOWN, so onTouchEvent's DOWN
                        // branch did not run for this gesture. The mLastMotionY set at DOWN here
                        // is what the first MOVE in onTouchEvent measures from.
                        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
                        val dx = Math.abs(mDownX - ev.x)
                        val dy = Math.abs(mDownY - ev.y)
                        return dy > dx
                    }
                }
                else -> {
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The visible header strip is y in (0, mFirstChildHeight - scrollY] in this view's
     * coordinates, and x is ignored. For example, a 300 header at scrollY 100 gives a 200 strip.
     */
    private fun isTouchInFirstScrollView(x: Float, y: Float): Boolean {
        val dis = mFirstChildHeight - scrollY
        return if (mScrollMode == ScrollMode.NO_SCROLL) {
            false
        } else {
            y > 0 && y <= dis
        }
    }

    /**
     * Shows the whole header again.
     */
    fun resetScroll() {
        scrollTo(0, 0)
    }

    /**
     * In the code, NORMAL expands the header on a negative pre-scroll only after the target
     * reaches its top. SCROLL_DOWN_PRIORITY expands it first for any negative dy. NO_SCROLL turns
     * off self-scrolling in canConsumeDis, the custom touch handling, onMeasure's header logic and
     * interception.
     */
    enum class ScrollMode(val desc: String) {
        /*
         向上滚动首先让父滚动组件消费距离,然后自身消费距离，最后子滚动部件消费距离向下滚动子滚动组件消费距离，然后自身消费距离，最后父滚动部件消费距离
         */
        NORMAL("向上滚动首先让父滚动组件消费距离,然后自身消费距离，最后子滚动部件消费距离向下滚动子滚动组件消费距离，然后自身消费距离，最后父滚动部件消费距离"),
        /*
        向上滚动首先让父滚动组件消费距离,然后自身消费距离，最后子滚动部件消费距离
        向下滚动自身消费距离，然后子滚动组件消费距离，最后父滚动部件消费距离
         */
        SCROLL_DOWN_PRIORITY("向上滚动首先让父滚动组件消费距离,然后自身消费距离，最后子滚动部件消费距离" +
                "向下滚动自身消费距离，然后子滚动组件消费距离，最后父滚动部件消费距离"),
        NO_SCROLL("不做任何处理，只转发滑动距离")
    }

    /**
     * The view it returns takes positive fling leftovers in computeScroll and the overflow from
     * scrollByFiling.
     */
    interface IScrollChild{
        fun getScrollChildView(): View?
    }

    /**
     * Called on every scrollY change, and when a parent consumes distance this view dispatched.
     */
    interface OnScrollChangedListener {
        fun onScrollChanged()
    }
}
