/*
 * Draws second-level rank rows from RankChildItem values. The row whose name equals mGroupId takes
 * the theme color and the rest take black_21, and each row's rule may then adjust the bound view.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class RankSecondAdapter2 constructor(layoutRes:Int) : BaseQuickAdapter<RankChildItem, BaseViewHolder>(layoutRes) {

    //主题
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
    //组id
    var mGroupId = getItem(0)?.name ?: ""

    //绑定数据
    override fun convert(helper: BaseViewHolder, item: RankChildItem?) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item?.name ?: ""
        helper.itemView.findViewById<View>(R.id.mViewSign).visibility = View.GONE

        // A null item has a null name, which never equals the String mGroupId, so it is drawn in
        // black_21.
        if (item?.name == mGroupId) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
        }

        //规则 蒙版
        val viewDisable = helper.itemView.findViewById<View>(R.id.mViewDisableMask)
        // The mask is hidden on every bind so a recycled view does not keep an earlier row's mask.
        // applyRule runs afterwards, so what it sets wins.
        viewDisable.changeVisibleState(false)
        item?.rule?.applyRule(helper, item)
    }
}
