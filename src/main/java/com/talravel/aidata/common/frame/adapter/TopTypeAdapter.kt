/*
 * List adapter that shows string items and marks as selected the row whose text equals
 * `mSelectedType`, with the divider line always visible.
 */
package com.talravel.aidata.common.frame.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.ItemDialogTopSelectBinding

class TopTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_top_select) {
    var mSelectedType: String = ""
    override fun convert(helper: BaseViewHolder, item: String) {

        ItemDialogTopSelectBinding.bind(helper.itemView).apply {
            mTvTitle.text = item
            // Matching is by string equality, so duplicate strings are highlighted together.
            mTvTitle.isSelected = mSelectedType == item
            mViewLine.visibility = View.VISIBLE
        }
    }

    fun initSelect(selectedType:String){
        mSelectedType = selectedType
        // Rebinds every row because the previously selected position is not tracked.
        notifyDataSetChanged()
    }


}
