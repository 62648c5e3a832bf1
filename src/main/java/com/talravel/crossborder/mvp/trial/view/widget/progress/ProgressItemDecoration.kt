/*
 * Draws a step indicator in a 54dp band above the items: a 20dp icon at each child's center, with
 * connector lines to its left and right edges. onDraw takes the first RUNNING step as the active
 * position. Lines before it use the theme-colored paint, and lines after it use the gray paint.
 * Icons are decoded once per StepResult and held through soft references.
 */
package com.talravel.crossborder.mvp.trial.view.widget.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.mvp.aidata.trial.view.widget.progress.ProgressView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import java.lang.ref.SoftReference
import java.util.EnumMap

class ProgressItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    lateinit var mAdapter: ProgressView.ProgressAdapter
    private val decorHeight = AppUtils.dp2px(54f)
    private val mPendingLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mFinishLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * If a soft reference has been cleared, the next getStateBitmap call decodes the icon again
     * and stores it.
     */
    private val mBitmapCache by lazy { EnumMap<ProgressView.StepResult, SoftReference<Bitmap>>(ProgressView.StepResult::class.java) }
    private val bitmapRect = RectF()

    /**
     * Persists between draws. If no step is RUNNING, it keeps its previous value, except that -1
     * becomes the data size so that every item draws as finished.
     */
    var mActivePosition = -1

    init {
        val pendingLineColor = ContextCompat.getColor(App.instance, R.color.gray_cc)
        val finishLineColor = ContextCompat.getColor(App.instance, R.color.app_theme_color)
        mPendingLinePaint.color = pendingLineColor
        mPendingLinePaint.strokeWidth = AppUtils.dp2px(2f).toFloat()
        mPendingLinePaint.style = Paint.Style.STROKE
        mFinishLinePaint.color = finishLineColor
        mFinishLinePaint.strokeWidth = AppUtils.dp2px(2f).toFloat()
        mFinishLinePaint.style = Paint.Style.STROKE
    }

    private fun getStateBitmap(stepResult: ProgressView.StepResult): Bitmap {
        if (mBitmapCache[stepResult]?.get() != null) {
            return mBitmapCache[stepResult]?.get()!!
        }
        val bitmap = when (stepResult) {
            ProgressView.StepResult.SUCCESS -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.icon_member_share_selected)
            }

            ProgressView.StepResult.RUNNING -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.icon_member_share_selected)
            }

            ProgressView.StepResult.FAILED -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.icon_member_share_selected)
            }

            ProgressView.StepResult.PENDING -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.icon_member_share_selected)
            }
        }
        mBitmapCache[stepResult] = SoftReference<Bitmap>(bitmap)
        return bitmap
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only a top offset is set. drawDecoration draws at fixed heights from the canvas top, not
        // from the child's top.
        outRect.set(0, decorHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        mAdapter = parent.adapter as? ProgressView.ProgressAdapter ?: return
        mAdapter.data.firstOrNull { it.stepState == ProgressView.StepResult.RUNNING }?.let {
            mActivePosition = mAdapter.data.indexOf(it)
        }
        if (mActivePosition == -1) {
            mActivePosition = mAdapter.data.size
        }
        (0 until parent.childCount).forEach { index ->
            drawDecoration(index, parent.getChildAt(index), parent, c)
        }
    }


    /**
     * position is the child's index among the attached views, and it is compared directly with
     * data indices and passed to getItem.
     */
    private fun drawDecoration(position: Int, child: View, parent: RecyclerView, canvas: Canvas) {
        val startX = child.left.toFloat()
        val endX = child.right.toFloat()
        val centerX = (startX + endX) / 2
        // The icon spans 22–42dp, so lineY at 22+10 = 32dp runs through its middle.
        val centerY = AppUtils.dp2px(22f)
        val radius = AppUtils.dp2px(10f).toFloat()
        val lineY = centerY + radius
        var lastIndex = mAdapter.data.size
        val splitDatum = mAdapter.getItem(position) ?: return
        // Example with 4 items where index 2 is RUNNING: item 0 gets only a theme-colored right
        // line, and item 1 gets theme-colored lines on both sides. Item 2 gets a theme-colored
        // left line and a gray right line. Item 3 gets a gray left line and no right line, because
        // it is last.
        if (position < mActivePosition) {
            if (position > 0) {
                canvas.drawLine(startX, lineY, centerX - radius, lineY, mFinishLinePaint)
            }
            if (position != lastIndex - 1) {
                canvas.drawLine(centerX + radius, lineY, endX, lineY, mFinishLinePaint)
            }
        } else if (position == mActivePosition) {
            if (position > 0) {
                canvas.drawLine(startX, lineY, centerX - radius, lineY, mFinishLinePaint)
            }
            if (position != lastIndex - 1) {
                canvas.drawLine(centerX + radius, lineY, endX, lineY, mPendingLinePaint)
            }
        } else if (position > mActivePosition) {
            canvas.drawLine(startX, lineY, centerX - radius, lineY, mPendingLinePaint)
            if (position < lastIndex - 1) {
                canvas.drawLine(centerX + radius, lineY, endX, lineY, mPendingLinePaint)
            }
        }
        val bitmap = getStateBitmap(splitDatum.stepState)
        bitmapRect.set(centerX - radius, centerY.toFloat(), centerX + radius, centerY + 2 * radius)
        // A null source rect draws the whole bitmap, scaled into the 20dp square.
        canvas.drawBitmap(bitmap, null, bitmapRect, null)
    }
}
