/*
 * Binds each string item to the tv_content text of an item_tiral_function_desc row, showing empty
 * text when the item is null.
 */
package com.talravel.crossborder.mvp.login.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class TrialFunctionDescAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_tiral_function_desc) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_content,item?:"")
    }
}
