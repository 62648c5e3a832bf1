/*
 * Lays out children like a FrameLayout, but moves them all upward when this view sits lower in its
 * window than a 44dp offset. onLayout first runs the normal FrameLayout layout, then reads the
 * view's window position. If the top is more than 44dp down, layoutChildren places each visible
 * child again by its gravity and margins, shifted up by the excess and clamped at the view's top.
 * Measured child sizes are never changed, only positions.
 */
package com.talravel.album.photo.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 这个根容器 高度向上移动
 */
public class LoadingRootView extends FrameLayout {
    /**
     * Reused buffer for getLocationInWindow on every layout pass; index 0 holds x and index 1
     * holds y in window pixels.
     */
    int mLocArray[] = new int[2];
    /**
     * Used when a child's LayoutParams gravity is -1, meaning no gravity was set.
     */
    private final int DEFAULT_CHILD_GRAVITY = Gravity.TOP | Gravity.START;
    public LoadingRootView(Context context) {
        super(context);
    }

    public LoadingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The standard layout comes first, so children already have FrameLayout positions before
        // any shift is decided.
        super.onLayout(changed, left, top, right, bottom);
        getLocationInWindow(mLocArray);
        // Excess is window y minus 44dp in pixels; for example, at density 3, 44dp is 132px, so
        // y=200 gives a 68px upward shift.
        int extraHight = mLocArray[1] - dp2px(44, getContext());
        // A view at or above the 44dp offset keeps the standard FrameLayout placement.
        if (extraHight <= 0) {
            super.onLayout(changed, left, top, right, bottom);
        } else {
            layoutChildren(left, top, right, bottom, false /* no force left gravity */,
            extraHight);
        }
    }

    /**
     * layout所有子view
     */
    private void layoutChildren(int left, int top, int right, int bottom, boolean forceLeftGravity,int extraHight) {
        final int count = getChildCount();

        // Bounds are relative to this view, from 0 to its width and height; padding is not
        // subtracted.
        final int parentLeft = 0;
        final int parentRight = right - left -0;

        final int parentTop = 0;
        final int parentBottom = bottom - top - 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft=0;
                int childTop=0;

                int gravity = lp.gravity;
                if (gravity == -1) {
                    gravity = DEFAULT_CHILD_GRAVITY;
                }

                final int layoutDirection = getLayoutDirection();
                // START and END are resolved to LEFT and RIGHT for the current layout direction;
                // the vertical part uses the raw gravity.
                final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
                final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.CENTER_HORIZONTAL:
                        childLeft = parentLeft + (parentRight - parentLeft - width) / 2 +
                                lp.leftMargin - lp.rightMargin;
                        break;
                    case Gravity.RIGHT:
                        // When forceLeftGravity is true this falls through to left placement; the
                        // only caller passes false.
                        if (!forceLeftGravity) {
                            childLeft = parentRight - width - lp.rightMargin;
                            break;
                        }
                    case Gravity.LEFT:
                    default:
                        childLeft = parentLeft + lp.leftMargin;
                }

                switch (verticalGravity) {
                    case Gravity.CENTER_VERTICAL:
                        // For example, parent height 1000, child 200, no margins gives childTop
                        // 400 before the shift.
                        childTop = parentTop + (parentBottom - parentTop - height) / 2 +
                                lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        childTop = parentBottom - height - lp.bottomMargin;
                        break;
                    case Gravity.TOP:
                    default:
                        childTop = parentTop + lp.topMargin;
                }

                // 整体上移 extraHight
                childTop-=extraHight;
                // For example, a top-gravity child with topMargin 10 and a 68px shift gets -58,
                // which is clamped to 0.
                if(childTop<0){//top 位置不能小于0
                    childTop=0;
                }

                // Width and height come from the earlier measure pass, so only the origin moves.
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }

    /**
     * Converts dp to pixels using the display density; the fraction is dropped by the int cast.
     */
    private int dp2px(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }
}
