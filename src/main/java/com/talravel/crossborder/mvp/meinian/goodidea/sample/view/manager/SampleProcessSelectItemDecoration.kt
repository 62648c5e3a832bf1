/*
 * Draws a vertical timeline in the left margin of a RecyclerView, with one ringed node centred on
 * each visible row and line segments above and below it. getItemOffsets reserves mDecorWidth on
 * the left of every row. onDraw hands each attached child to drawDecoration, which reads that
 * row's IProcessItem from a BaseQuickAdapter and picks its segments from the isFirstItem and
 * isLastItem flags. The constructor sets only the node colour, the strip width and the node's left
 * offset.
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

/**
 * outCircleColor colours only the outer disc. mDecorPaddingLeft places the left edge of that disc,
 * measured from the RecyclerView's left edge.
 */
class SampleProcessSelectItemDecoration(
    outCircleColor: Int = Color.parseColor("#FF2F54EB"),
    private val mDecorWidth: Int = AppUtils.dp2px(18f),
    private val mDecorPaddingLeft: Int = 0
): RecyclerView.ItemDecoration() {

    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)//分割线画笔

    private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {//节点内部圆画笔
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }
    private val mOuterCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {//节点外部圆画笔
        color = outCircleColor
        style = Paint.Style.FILL
    }

    private val mInnerCircleRadius = AppUtils.dp2px(1.67f).toFloat() //内部圆半径
    private val mOuterCircleRadius = AppUtils.dp2px(3.7f).toFloat()
    private val mCircleLinePadding = AppUtils.dp2px(5.5f).toFloat()  //分割线与外圆的间隙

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
        // This sets only a left inset, and top and bottom stay 0. Each row's segments run to
        // child.top and child.bottom, so they meet the neighbouring rows' segments with no break.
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
        // Any adapter other than a BaseQuickAdapter gives null here, so the elvis return below
        // skips drawing for every row.
        val baseAdapter = if (adapter is BaseQuickAdapter<*, *>) { //取Adapter
            adapter as BaseQuickAdapter<*, *>
        } else {
            null
        }
        // Adapter items must implement IProcessItem, because the cast throws for any other type. A
        // null item returns without drawing.
        val item = baseAdapter?.getItem(position) as SampleProcessItemAdapter.IProcessItem?
            ?: return

        // Example: top 100 and bottom 160 give 100 + 30 + 0.5 = 130.5.
        val yPoint: Float = child.top + (child.bottom - child.top)/2f + 0.5f  //中间位置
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
