// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A chart with an x axis and a left and right y axis: keeps the data, fits the axes to it, maps
 * values to pixels, draws grid, axis labels and data, and highlights the value nearest a touch.
 * Zooming and panning are not offered (every caller disables scaling).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends ViewGroup implements BarLineScatterCandleBubbleDataProvider {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mDrawBorders = false;
    protected boolean mDrawGridBackground = false;
    protected float mExtraLeftOffset = 0f, mExtraRightOffset = 0f;
    protected final float mMinOffset = Utils.convertDpToPixel(15f);
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mGridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        // Starts with the description hidden, whereas the library shows a description by default.
        mDescription.setEnabled(false);
        mRenderer = createRenderer();
    }

    protected abstract DataRenderer createRenderer();

    /** Sets the data and fits the axes to it right away, so their range can be read before drawing. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (!isEmpty()) prepare();
        invalidate();
    }

    @Override
    public T getData() { return mData; }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    /** Drops the data and any highlight. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    /** Extra space in dp left of the content. */
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    /** Extra space in dp right of the content. */
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public boolean valuesToHighlight() { return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null; }

    /**
     * Highlights the value h points at (null clears) and, with callListener, tells the listener:
     * onValueSelected with the entry and this same Highlight, or onNothingSelected.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && mData != null) e = mData.getEntryForHighlight(h);
        if (e == null) h = null;
        mIndicesToHighlight = h == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (h == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /**
     * The value nearest the touch point: the entries with the x value closest to the touch, and of
     * those the one nearest in pixels. Null without data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) return null;
        prepare();
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        float bestDx = Float.MAX_VALUE, bestDist = Float.MAX_VALUE;
        Highlight best = null;
        for (int i = 0; i < sets.size(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(i);
            Transformer t = getTransformer(set.getAxisDependency());
            float[] val = {x, y};
            t.pixelsToValue(val);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(e.getX() - val[0]);
                float[] px = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                t.pointValuesToPixel(px);
                float dist = (float) Math.hypot(px[0] - x, px[1] - y);
                // There is no distance limit here, unlike the library's maximum highlight
                // distance, so a touch anywhere on the view still picks the nearest value.
                if (dx < bestDx || (dx == bestDx && dist < bestDist)) {
                    bestDx = dx;
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
                }
            }
        }
        return best;
    }

    /** Touching or dragging highlights the nearest value. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only highlights. The scale and drag flags are stored but never read, whereas the
        // library zooms and pans by them. Here every down or move that lands on a different value
        // highlights it again and calls the listener.
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
            if (h != null && !h.equalTo(last)) highlightValue(h, true);
        }
        return true;
    }

    /**
     * Lays out nothing, whereas the library's chart lays out its child views here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    /** Fits the axes to the data, sets the content area inside the labels and prepares the transformers. */
    protected void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        float left = mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() : 0f;
        float right = mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() : 0f;
        float top = 0f, bottom = 0f;
        if (mXAxis.isEnabled()) {
            applyText(mXAxis);
            float h = textHeight() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom = h; else top = h;
        }
        // Margins come only from the axis labels and the extra offsets. Unlike the library, no
        // room is kept for the legend, which this class never draws.
        mViewPortHandler.restrainViewPort(Math.max(mMinOffset, left + mExtraLeftOffset), Math.max(mMinOffset, top),
                Math.max(mMinOffset, right + mExtraRightOffset), Math.max(mMinOffset, bottom));
        prepareTransformer(mLeftAxisTransformer, mAxisLeft);
        prepareTransformer(mRightAxisTransformer, mAxisRight);
    }

    private void prepareTransformer(Transformer t, YAxis axis) {
        t.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                axis.getAxisMaximum() - axis.getAxisMinimum(), axis.getAxisMinimum(), axis.isInverted());
    }

    private void applyText(ComponentBase axis) {
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setColor(axis.getTextColor());
    }

    private float textHeight() {
        Paint.FontMetrics fm = mAxisPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(YAxis axis) {
        applyText(axis);
        float max = 0f;
        for (float v : axis.mEntries) max = Math.max(max, mAxisPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) return;
        prepare();
        ViewPortHandler v = mViewPortHandler;
        if (mDrawGridBackground) canvas.drawRect(v.getContentRect(), mGridBackgroundPaint);
        drawGridAndAxisLines(canvas);
        int save = canvas.save();
        canvas.clipRect(v.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawValues(canvas);
        drawLabels(canvas);
        if (mDrawBorders) {
            mGridPaint.setColor(Color.BLACK);
            mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawRect(v.getContentRect(), mGridPaint);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            applyText(mDescription);
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mAxisPaint);
        }
    }

    private void drawGridAndAxisLines(Canvas c) {
        ViewPortHandler v = mViewPortHandler;
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            line(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            for (float x : mXAxis.mEntries) {
                float px = xPixel(x);
                c.drawLine(px, v.contentTop(), px, v.contentBottom(), mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            line(axis.getGridColor(), axis.getGridLineWidth());
            for (float y : axis.mEntries) {
                float py = yPixel(axis, y);
                c.drawLine(v.contentLeft(), py, v.contentRight(), py, mGridPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            line(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? v.contentBottom() : v.contentTop();
            c.drawLine(v.contentLeft(), y, v.contentRight(), y, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            line(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth());
            c.drawLine(v.contentLeft(), v.contentTop(), v.contentLeft(), v.contentBottom(), mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            line(mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth());
            c.drawLine(v.contentRight(), v.contentTop(), v.contentRight(), v.contentBottom(), mGridPaint);
        }
    }

    private void line(int color, float width) {
        mGridPaint.setColor(color);
        mGridPaint.setStrokeWidth(width);
    }

    private float xPixel(float x) {
        float[] p = {x, 0f};
        mLeftAxisTransformer.pointValuesToPixel(p);
        return p[0];
    }

    private float yPixel(YAxis axis, float y) {
        float[] p = {0f, y};
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(p);
        return p[1];
    }

    private void drawLabels(Canvas c) {
        ViewPortHandler v = mViewPortHandler;
        if (mXAxis.isEnabled()) {
            applyText(mXAxis);
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float y = bottom ? v.contentBottom() + mXAxis.getYOffset() - mAxisPaint.getFontMetrics().ascent
                    : v.contentTop() - mXAxis.getYOffset() - mAxisPaint.getFontMetrics().descent;
            float[] entries = mXAxis.mEntries;
            for (int i = 0; i < entries.length; i++) {
                String label = mXAxis.getValueFormatter().getFormattedValue(entries[i]);
                float px = xPixel(entries[i]);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mAxisPaint.measureText(label) / 2f;
                    if (i == 0) px = Math.max(px, v.contentLeft() + half);
                    if (i == entries.length - 1) px = Math.min(px, v.contentRight() - half);
                }
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(label, px, y, mAxisPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            applyText(axis);
            boolean left = axis == mAxisLeft;
            mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? v.contentLeft() - axis.getXOffset() : v.contentRight() + axis.getXOffset();
            for (float value : axis.mEntries) {
                float y = yPixel(axis, value) + textHeight() / 2.5f + axis.getYOffset();
                c.drawText(axis.getValueFormatter().getFormattedValue(value), x, y, mAxisPaint);
            }
        }
    }
}
