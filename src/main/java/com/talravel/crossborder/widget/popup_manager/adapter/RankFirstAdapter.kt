/*
 * Draws the first-level column of a two-level rank list. The row at mPosition gets theme-colored
 * text on a white background, the others get black_21 text on gray_fa, and setSelectPosition moves
 * the highlight.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy

open class RankFirstAdapter constructor(layoutRes:Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    //选中位置
    var mPosition = 0
    //主题
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    //绑定数据
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item ?: ""

        if (helper.layoutPosition == mPosition) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(themeStrategy.themeColor)
            // mViewSign is hidden in both branches, so selection shows only through text and
            // background color.
            helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_fa))
            helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.GONE
        }
    }


    //选择position
    fun setSelectPosition(position: Int){
        // Selecting the current row again returns before notifyDataSetChanged, so no redraw
        // happens.
        if (position == mPosition){
            return
        }
        mPosition = position
        notifyDataSetChanged()
    }
}
