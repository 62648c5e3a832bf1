// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written from this app's callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of the numbers min..max: the centre row between two divider lines is the
 * selected one; dragging moves the rows and snaps to the nearest, a tap selects the row tapped.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMin = 0, mMax = -1;
    private int mCurrentItem = 0;
    private String mLabel = "";
    private boolean mCenterLabel = true;
    private int mTextColorCenter = 0xFF2A2A2A, mTextColorOut = 0xFFA8A8A8, mDividerColor = 0xFFD5D5D5;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisible = 9;
    private float mOffset = 0f, mLastY, mDownY;
    private int mDownItem;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
    }

    /** Shows the numbers min..max; the selection is kept within them. */
    public void setRange(int min, int max) {
        mMin = min;
        mMax = max;
        setCurrentItem(mCurrentItem);
    }

    public int getItemsCount() { return Math.max(0, mMax - mMin + 1); }

    /** The number at index. */
    public int getItem(int index) { return mMin + index; }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(getItemsCount() - 1, index));
        invalidate();
    }

    public int getCurrentItem() { return mCurrentItem; }

    public void setLabel(String label) { mLabel = label == null ? "" : label; invalidate(); }

    /** true: the label is drawn once beside the centre row; false: after every number. */
    public void isCenterLabel(boolean isCenterLabel) { mCenterLabel = isCenterLabel; invalidate(); }

    public void setTextColorCenter(int color) { mTextColorCenter = color; invalidate(); }
    public void setTextColorOut(int color) { mTextColorOut = color; invalidate(); }
    public void setDividerColor(int color) { mDividerColor = color; invalidate(); }

    /** Size in dp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(getResources().getDisplayMetrics().density * size);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) { mLineSpacingMultiplier = multiplier; requestLayout(); }
    public void setItemsVisibleCount(int count) { mItemsVisible = Math.max(1, count); requestLayout(); }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    private float itemHeight() { return mPaint.getTextSize() * mLineSpacingMultiplier; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * mItemsVisible);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, mPaint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, mPaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = mItemsVisible / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = mCurrentItem + k;
            if (index < 0 || index >= getItemsCount()) continue;
            float y = cy + k * ih - mOffset;
            boolean centre = Math.abs(y - cy) < ih / 2;
            mPaint.setColor(centre ? mTextColorCenter : mTextColorOut);
            String text = String.valueOf(getItem(index));
            canvas.drawText(mCenterLabel ? text : text + mLabel, cx, y + baseline, mPaint);
            if (centre && mCenterLabel && !mLabel.isEmpty()) {
                canvas.drawText(mLabel, cx + mPaint.measureText(text) / 2f + mPaint.measureText(mLabel) / 2f + 4f, cy + baseline, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = mDownY = event.getY();
                mDownItem = mCurrentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                while (mOffset >= ih / 2 && mCurrentItem < getItemsCount() - 1) { mCurrentItem++; mOffset -= ih; }
                while (mOffset <= -ih / 2 && mCurrentItem > 0) { mCurrentItem--; mOffset += ih; }
                if ((mCurrentItem == 0 && mOffset < 0) || (mCurrentItem == getItemsCount() - 1 && mOffset > 0)) mOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - mDownY) < ih / 4) {
                    setCurrentItem(mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / ih));
                }
                mOffset = 0;
                invalidate();
                if (mCurrentItem != mDownItem && mListener != null) mListener.onItemSelected(mCurrentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
