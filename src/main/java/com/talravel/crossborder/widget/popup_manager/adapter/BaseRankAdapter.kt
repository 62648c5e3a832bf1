/*
 * Shows a single-choice list of strings: the row at mSelectedPosition gets the theme color and
 * every other row gets black_21. Selection changes go through setPosition, which stores the index
 * and redraws all rows.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.util.Log
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils

class BaseRankAdapter constructor(layoutId:Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.item_inspiration_rank)

    //选中position
    var mSelectedPosition = 0

    //主题
    var mThemeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    //绑定数据
    override fun convert(helper: BaseViewHolder, item: String) {
        if (helper.adapterPosition == mSelectedPosition) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(mThemeStrategy.themeColor)
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item
    }

    //设置选中position
    fun setPosition(position: Int) {
        Log.d("setPosition", "$mSelectedPosition/$position")
        mSelectedPosition = position
        notifyDataSetChanged()
    }

    //按名称选中
    fun select(name: String) {
        // indexOf returns the first match, so with duplicate names the earliest row wins. An
        // unknown name gives -1 and leaves the selection unchanged.
        val idx = data.indexOf(name)

        if (idx != -1) {
            setPosition(idx)
        }
    }
}
