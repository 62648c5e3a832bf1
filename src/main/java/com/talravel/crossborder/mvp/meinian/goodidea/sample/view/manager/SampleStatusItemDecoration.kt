/*
 * Draws a fixed-style timeline in a RecyclerView's left margin, with a grey ringed node at the
 * vertical centre of each visible row and segments linking it to the rows above and below.
 * getItemOffsets reserves a strip of AppUtils.dp2px(51f) on the left. onDraw passes each attached
 * child to drawDecoration, which fetches the row's IProcessItem from a BaseQuickAdapter and skips
 * the row when there is none. Unlike a configurable decoration, every colour and size here is
 * fixed when the object is constructed.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.manager

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter.SampleProcessItemAdapter
import com.talravel.crossborder.utils.AppUtils

class SampleStatusItemDecoration: RecyclerView.ItemDecoration() {

    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)//分割线画笔

    private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }
    private val mOuterCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFCCCCCC")
        style = Paint.Style.FILL
    }

    /**
     * These radii are raw floats and do not go through AppUtils.dp2px, unlike the strip width,
     * offset and gap below.
     */
    private val mInnerCircleRadius = 5f
    private val mOuterCircleRadius = 10f
    private val mDecorWidth: Int = AppUtils.dp2px(51f)
    private val mDecorPaddingLeft: Int = AppUtils.dp2px(21f) //左侧间隙
    private val mCircleLinePadding = AppUtils.dp2px(5.5f).toFloat()

    init {
        mLinePaint.apply {
            color = Color.parseColor("#FFF0F0F0")
            style = Paint.Style.STROKE
            strokeWidth = AppUtils.dp2px(1f).toFloat()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a left inset is set, so rows touch vertically and the segments ending at child.top
        // and child.bottom join into one continuous line.
        outRect.set(mDecorWidth,0,0,0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        if (childCount > 0){
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                drawDecoration(child, parent, canvas)
            }
        }
    }

    private fun drawDecoration(child: View, parent: RecyclerView, canvas: Canvas) {

        val position = parent.getChildAdapterPosition(child)
        val adapter = parent.adapter
        // If the adapter is not a BaseQuickAdapter, baseAdapter stays null and the return below
        // leaves the row undecorated.
        val baseAdapter = if (adapter is BaseQuickAdapter<*, *>) { //取Adapter
            adapter as BaseQuickAdapter<*, *>
        } else {
            null
        }
        // Items must implement IProcessItem, or the cast throws. A null item ends the call with
        // nothing drawn.
        val item = baseAdapter?.getItem(position) as SampleProcessItemAdapter.IProcessItem?
            ?: return

        val yPoint: Float = child.top + (child.bottom - child.top)/2f + 0.5f  //中间位置
        // The node's left edge sits at mDecorPaddingLeft, and its centre sits 10 further right
        // because of the outer radius.
        val xPoint: Float = mDecorPaddingLeft + mOuterCircleRadius

        //画圆
        canvas.drawCircle(xPoint, yPoint, mOuterCircleRadius, mOuterCirclePaint)
        canvas.drawCircle(xPoint, yPoint, mInnerCircleRadius, mCirclePaint)

        //从上至下画线段
        when {
            item.isFirstItem && item.isLastItem -> {}
            item.isFirstItem -> {
                canvas.drawLine(xPoint, yPoint + mOuterCircleRadius + mCircleLinePadding, xPoint, child.bottom.toFloat(), mLinePaint)
            }
            item.isLastItem -> {
                canvas.drawLine(xPoint, child.top.toFloat(), xPoint, yPoint -  mOuterCircleRadius - mCircleLinePadding, mLinePaint)
            }
            else -> {
                canvas.drawLine(xPoint, child.top.toFloat(), xPoint, yPoint -  mOuterCircleRadius - mCircleLinePadding, mLinePaint)
                canvas.drawLine(xPoint, yPoint + mOuterCircleRadius + mCircleLinePadding, xPoint, child.bottom.toFloat(), mLinePaint)
            }
        }

    }

}
