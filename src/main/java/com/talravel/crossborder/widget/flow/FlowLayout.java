/*
 * Places visible children left to right with their margins. It starts a new line when the next
 * child would pass the content width and shows at most mMaxShowLine lines. onMeasure and onLayout
 * repeat the same line-breaking test so that they agree. onMeasure takes the widest line and the
 * summed line heights, and records whether any child was cut off. onLayout gives children beyond
 * the limit an empty rectangle at the origin. Children are given MarginLayoutParams, which both
 * passes cast to.
 */
package com.talravel.crossborder.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，放不下时换行；可限制显示的行数（超出的行不显示）。
 */
public class FlowLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE means no limit; setSingleLine uses 1.
     */
    private int mMaxShowLine = Integer.MAX_VALUE;
    /**
     * Written only by onMeasure and read through hasFoldedLine.
     */
    private boolean mHasFoldedLine = false;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxShowLine() {
        return mMaxShowLine;
    }

    public void setMaxShowLine(int maxShowLine) {
        mMaxShowLine = maxShowLine;
        // Requests a new measure and layout so both passes apply the new limit.
        requestLayout();
    }

    public void setSingleLine(boolean singleLine) {
        setMaxShowLine(singleLine ? 1 : Integer.MAX_VALUE);
    }

    /**
     * 上一次测量时是否有行因 maxShowLine 而未显示
     */
    public boolean hasFoldedLine() {
        return mHasFoldedLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // When the width is UNSPECIFIED, lines never wrap.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0, line = 0;
        mHasFoldedLine = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than the line onto an empty line instead
            // of leaving a blank line. For example, with maxLineWidth 100, widths 60 and 50 give
            // two lines, because 60 + 50 > 100.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                line++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // When wrapping would open a line past the limit, measuring stops. For example, with a
            // limit of 1 the second line's first child ends the loop, and it and every later child
            // are left out of the size.
            if (line >= mMaxShowLine) {
                mHasFoldedLine = true;
                break;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Adds the last line, which the loop does not flush. After a break lineWidth and
        // lineHeight were just reset, so nothing is counted twice.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize fits the wanted size into the parent's spec, which may shrink it or make it
        // exact.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right bound in this view's own coordinates: width minus right padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // left > paddingLeft means the line already holds a child, matching the lineWidth > 0
            // test in onMeasure.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
                line++;
            }
            // Unlike onMeasure, the loop continues, so every later child also gets an empty
            // rectangle.
            if (line >= mMaxShowLine) {
                // Folded lines are not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childLeft = left + lp.leftMargin, childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            // Line height includes the vertical margins, as in onMeasure.
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied when the source has them; otherwise only width and height carry over.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other parameter types makes ViewGroup convert them through
        // generateLayoutParams, so the casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }
}
