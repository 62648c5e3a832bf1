/*
 * Reuses the tab adapter's binding, then sets the title to 16sp on the row whose position equals
 * the inherited mSelectPos and to 14sp on every other row.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class FabricSwitchAdapter:TabLayoutAdapter(R.layout.adapter_goods_detail_tab_layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        super.convert(helper, item)
        helper.getView<TextView>(com.jalnobex.wafadapter.R.id.tvTitle).textSize = if(helper.adapterPosition == mSelectPos) 16F else 14f
    }
}
