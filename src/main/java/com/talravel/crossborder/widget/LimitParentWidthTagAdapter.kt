/*
 * Tag adapter for a TagFlowLayout that shares the width left over by the unlimited tags among the
 * tags in needLimitList. initWidth measures the unlimited tags once and caches the per-tag cap in
 * mMaxWidth; getView applies it, never above tagMaxWidth, to each limited tag.
 */
package com.talravel.crossborder.widget

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

/**
 * 如果Tag的宽度超过父控件的宽度，就需要设置限制其最大宽度
 */
class LimitParentWidthTagAdapter(
        tfl: TagFlowLayout,
        width: Int,
        list: List<String>,
        needLimitList: List<String>,
        val tagResId: Int = R.layout.adapter_site_tag,
        val tagMaxWidth: Int = AppUtils.dp2px(80f)
) : TagAdapter<String>(list) {

    private var mTfl: TagFlowLayout = tfl
    private var mParentWidth: Int = width

    /**
     * Resetting to zero marks the cap as not computed, so the next getView measures the new list.
     */
    override fun setNewData(datas: MutableList<String>?) {
        mMaxWidth = 0
        super.setNewData(datas)
    }

    /**
     * 需要限制最大宽度的tag
     */
    private var mNeedLimitList: List<String> = needLimitList
    private var mMaxWidth = 0 //需要调整的最大宽度

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        val tv = LayoutInflater.from(parent?.context)
                .inflate(tagResId, parent, false) as TextView
        initWidth()
        // A cap of 0 means none fits or none was computed, and the tag stays unlimited. The
        // inflated root is used as the TextView, so tvTag must be that root's own id.
        if (mNeedLimitList.contains(t) && mMaxWidth != 0) {
            tv.findViewById<TextView>(R.id.tvTag).maxWidth = Math.min(mMaxWidth, tagMaxWidth)
        }
        tv.findViewById<TextView>(R.id.tvTag).text = t
        return tv
    }

    private fun initWidth() {
        if (mMaxWidth != 0) {
            return
        }

        /**
         * 计算需要设置最大宽度的Tag，最总宽度
         */
        val tv = LayoutInflater.from(mTfl.context).inflate(tagResId, mTfl, false) as TextView
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = tv.textSize

        var dataTotalWidth = 0
        val marginWidth = tv.getMarginLayoutParams()?.run { leftMargin + rightMargin }
                ?: 0
        //先计算不需要限制最大宽度的tag所占的宽度总值（包括TextView的padding和margin）
        getTagDatas().forEach {
            if (!mNeedLimitList.contains(it)) {
                val paddingWidth = tv.paddingLeft + tv.paddingRight

                //加上Tag的最大宽度设置
                val textWidth: Int = Math.min(paint.measureText(it).toInt() + paddingWidth, tagMaxWidth)
                // Each unlimited tag counts its measured text plus horizontal padding, capped at
                // tagMaxWidth, plus its left and right margins.
                dataTotalWidth += textWidth + marginWidth
            }
        }

        if (mParentWidth > dataTotalWidth && mNeedLimitList.isNotEmpty()) {
            // Example: parent 1000 px, unlimited tags 400 px, margins 10 px, two limited tags give
            // (1000 − 400) / 2 − 10 = 290 px, less 8dp in pixels. A negative result becomes 0; if
            // the unlimited tags fill the parent, no cap is set.
            mMaxWidth = (mParentWidth - dataTotalWidth) / mNeedLimitList.size - marginWidth - AppUtils.dp2px(8f)
            if (mMaxWidth < 0)
                mMaxWidth = 0
        }
    }
}
