// Stand-in for ZXingLite 1.x (com.king.zxing), written from this app's callers; the camera is a plain stand-in, decoding is done by com.google.zxing:core.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scan overlay: darkens the view outside the framing rectangle (a centred square, ratio of the shorter side). */
public class ViewfinderView extends View {
    private final Paint mMaskPaint = new Paint();
    private float mFramingRectRatio = 0.625f;
    private int mFramingRectVerticalOffset = 0;
    private boolean mFullScreenScan = false;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(0x60000000);
    }

    void setFraming(float ratio, int verticalOffset, boolean fullScreen) {
        mFramingRectRatio = ratio;
        mFramingRectVerticalOffset = verticalOffset;
        mFullScreenScan = fullScreen;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFullScreenScan) return;
        int w = getWidth(), h = getHeight();
        int size = (int) (Math.min(w, h) * mFramingRectRatio);
        int left = (w - size) / 2, top = (h - size) / 2 + mFramingRectVerticalOffset;
        canvas.drawRect(0, 0, w, top, mMaskPaint);
        canvas.drawRect(0, top, left, top + size, mMaskPaint);
        canvas.drawRect(left + size, top, w, top + size, mMaskPaint);
        canvas.drawRect(0, top + size, w, h, mMaskPaint);
    }
}
