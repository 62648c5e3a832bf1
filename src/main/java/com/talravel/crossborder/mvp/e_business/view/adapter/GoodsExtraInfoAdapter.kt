/*
 * Binds rows of name and value pairs for extra product info. Each row takes its text from the
 * bean's name and displayName and shows a copy icon according to enableCopy.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView

class GoodsExtraInfoAdapter :
    BaseQuickAdapter<GoodsExtraInfoBean, BaseViewHolder>(R.layout.adapter_goods_extra_info) {

    override fun convert(helper: BaseViewHolder, item: GoodsExtraInfoBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName)
            .setText(item.name)
        helper.itemView.findViewById<TextView>(R.id.tvValue)
            .setText(item.displayName)
        // Visibility is set on every bind, so a recycled row never keeps the previous item's icon
        // state.
        helper.itemView.findViewById<IconFontTextView>(R.id.itvCopy)
            .changeVisibleState(item.enableCopy)
    }
}
