/*
 * Shows a list of string titles and highlights the row whose layout position equals mPosition with
 * the theme text colour, a visible sign marker and a gray background. The adapter never notifies
 * itself, so callers must refresh the list after changing mPosition.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class BloggerTeamFirstAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    //选中索引位置
    var mPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item
        //控件被选中，改变字体颜色和背景色
        if (helper.layoutPosition == mPosition) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.app_theme_color))
            helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_fa))
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
            helper.itemView.findViewById<ConstraintLayout>(R.id.mClTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.GONE
        }
    }

}
