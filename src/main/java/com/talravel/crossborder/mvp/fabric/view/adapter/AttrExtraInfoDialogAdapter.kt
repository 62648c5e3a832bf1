/*
 * Binds each attribute item to a dialog row from adapter_attr_extra_dialog_info by writing its
 * name and value into two text views.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem

class AttrExtraInfoDialogAdapter :
    BaseQuickAdapter<FabricAttrItem, BaseViewHolder>(R.layout.adapter_attr_extra_dialog_info) {
    override fun convert(helper: BaseViewHolder, item: FabricAttrItem) {
        // Both views are looked up again on every bind instead of being cached through the holder.
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvValue).text = item.value
    }
}
