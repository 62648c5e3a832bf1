/*
 * Shows a list of strings, one row each in the adapter_goods_property layout, by writing every
 * string into tvTitle; setNewData only passes straight through to the base class.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.adapter_goods_property.view.tvTitle

class GoodsPropertyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_goods_property) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.tvTitle.text = item
    }

    override fun setNewData(data: MutableList<String>?) {
        super.setNewData(data)
    }
}
