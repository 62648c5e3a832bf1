/*
 * Draws the bubble shape itself: a filled rounded rectangle in app_theme_color plus a triangular
 * arrow, built as one Path in onDraw. setAlign picks the arrow's side and reserves padding for it,
 * updateAnchorPosition moves the arrow along that side, and setContent writes text into the first
 * TextView found, creating one if none exists. The arrow position is clamped so the arrow never
 * overlaps the rounded corners.
 */
package com.talravel.crossborder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talravel.crossborder.R;
import com.talravel.crossborder.widget.new_guide.model.GuidePage;

/**
 * 新手引导的气泡：圆角背景加指向锚点的小三角。气泡在锚点下方时三角朝上，在上方时朝下，在右侧时朝左；
 * 三角的横坐标由 {@link #updateAnchorPosition} 给出（相对气泡左边）。
 */
public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Field initializers run after the FrameLayout constructor, so getResources already works
     * inside dp.
     */
    private final int mArrowWidth = dp(12);
    private final int mArrowHeight = dp(6);
    private final int mRadius = dp(8);
    private final int mBasePadding = dp(12);
    private GuidePage.Align mAlign = GuidePage.Align.BOTTOM_LEFT;
    /**
     * -1 means no anchor was given, and onDraw then centres the arrow on its side.
     */
    private int mAnchorX = -1;
    private int mAnchorY = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this line the bubble shape would never be
        // drawn.
        setWillNotDraw(false);
        mPaint.setColor(ContextCompat.getColor(context, R.color.app_theme_color));
        updatePadding();
    }

    private int dp(float value) {
        // The cast truncates, so 12.5px becomes 12px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public GuidePage.Align getAlign() {
        return mAlign;
    }

    public void setAlign(GuidePage.Align align) {
        mAlign = align;
        updatePadding();
        invalidate();
    }

    /**
     * @param x the anchor's centre, from this bubble's left edge
     * @param y the anchor's centre, from this bubble's top edge (used when the arrow is on the left)
     */
    public void updateAnchorPosition(int x, int y) {
        mAnchorX = x;
        mAnchorY = y;
        invalidate();
    }

    /**
     * Shows the text in the bubble's first TextView, adding one when the layout has none.
     */
    public void setContent(String content) {
        // The search is depth-first, so a TextView nested in an earlier child wins over one among
        // later siblings.
        TextView textView = findTextView(this);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        textView.setText(content);
    }

    private static TextView findTextView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) return (TextView) child;
            if (child instanceof ViewGroup) {
                TextView found = findTextView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean isArrowTop() {
        // Only the three BOTTOM aligns put the arrow on top and only RIGHT puts it on the left;
        // every other align draws it at the bottom.
        return mAlign == GuidePage.Align.BOTTOM_LEFT || mAlign == GuidePage.Align.BOTTOM_CENTER
                || mAlign == GuidePage.Align.BOTTOM_RIGHT;
    }

    private boolean isArrowLeft() {
        return mAlign == GuidePage.Align.RIGHT;
    }

    /** The arrow's side gets extra padding so the content stays inside the rounded part. */
    private void updatePadding() {
        // With the 12dp base and a 6dp arrow, a BOTTOM_* align gets 18dp top padding, RIGHT gets
        // 18dp on the left, and every other align gets 18dp at the bottom.
        setPadding(mBasePadding + (isArrowLeft() ? mArrowHeight : 0),
                mBasePadding + (isArrowTop() ? mArrowHeight : 0),
                mBasePadding,
                mBasePadding + (!isArrowTop() && !isArrowLeft() ? mArrowHeight : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The rectangle leaves an arrow-height strip free on the arrow's side; the arrow's tip
        // then reaches the view's edge at 0 or h.
        mRect.set(isArrowLeft() ? mArrowHeight : 0, isArrowTop() ? mArrowHeight : 0, w,
                !isArrowTop() && !isArrowLeft() ? h - mArrowHeight : h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        if (isArrowLeft()) {
            // The arrow's centre stays at least radius plus half the arrow width from each end, 8
            // + 6 = 14dp, so its base lies on the straight edge.
            float y = clamp(mAnchorY < 0 ? h / 2f : mAnchorY, mRect.top + mRadius + mArrowWidth / 2f, mRect.bottom - mRadius - mArrowWidth / 2f);
            mPath.moveTo(mRect.left, y - mArrowWidth / 2f);
            mPath.lineTo(0, y);
            mPath.lineTo(mRect.left, y + mArrowWidth / 2f);
        } else {
            // With a 200dp-wide bubble and the arrow on top or bottom, x is held between 14dp and
            // 186dp, so an anchor at 5dp draws the arrow at 14dp.
            float x = clamp(mAnchorX < 0 ? w / 2f : mAnchorX, mRect.left + mRadius + mArrowWidth / 2f, mRect.right - mRadius - mArrowWidth / 2f);
            float edge = isArrowTop() ? mRect.top : mRect.bottom;
            mPath.moveTo(x - mArrowWidth / 2f, edge);
            mPath.lineTo(x, isArrowTop() ? 0 : h);
            mPath.lineTo(x + mArrowWidth / 2f, edge);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }

    private static float clamp(float value, float min, float max) {
        // When the view is too small for the range, e.g. min 14 and max 6, the arrow goes to the
        // midpoint, 10.
        return max < min ? (min + max) / 2 : Math.max(min, Math.min(max, value));
    }
}
