/*
 * Binds each attribute item to a row from adapter_fabric_attr, putting its name in the title view
 * and its value in the attribute view through chained holder setText calls.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem

class FabricAttrAdapter :
    BaseQuickAdapter<FabricAttrItem, BaseViewHolder>(R.layout.adapter_fabric_attr) {
    override fun convert(helper: BaseViewHolder, item: FabricAttrItem) {
        helper.setText(com.jalnobex.wafadapter.R.id.tvTitle, item.name)
            .setText(R.id.tvAttrValue, item.value)
    }
}
