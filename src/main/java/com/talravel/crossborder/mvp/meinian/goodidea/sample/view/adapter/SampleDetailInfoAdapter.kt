/*
 * Shows sample attributes as a multi-type list, where each bean's item type picks one of two
 * registered layouts. Type 1 rows show a title and a foldable detail, plus a next arrow for one
 * specific title. Every other type writes the detail into the link layout's own text view.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.FolderTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleInfoBean
import com.talravel.crossborder.widget.IconFontTextView

class SampleDetailInfoAdapter : BaseMultiItemQuickAdapter<SampleInfoBean, BaseViewHolder>(null){

    /**
     * The layouts are registered at construction, before any row is bound, so both types can be
     * inflated.
     */
    init {
        addItemType(1,R.layout.item_sample_info)
        addItemType(2,R.layout.item_sample_info_link)
    }

    override fun convert(helper: BaseViewHolder, item: SampleInfoBean?) {
        // The title view exists in both layouts, so it is set before branching.
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item?.title?:""

        when (helper.itemViewType) {
            1 -> {
                when {
                    // A row with this exact title shows no detail and shows the next arrow. Both
                    // branches set the arrow's visibility so a recycled row does not keep the
                    // other state.
                    item?.title=="关联款式"->{
                        helper.itemView.findViewById<FolderTextView>(R.id.mTvDetail).text = ""
                        helper.itemView.findViewById<IconFontTextView>(R.id.mTvNext).visibility = View.VISIBLE
                    }
                    else->{
                        helper.itemView.findViewById<FolderTextView>(R.id.mTvDetail).text = item?.detail?:""
                        helper.itemView.findViewById<IconFontTextView>(R.id.mTvNext).visibility = View.GONE
                    }
                }
            }
            else -> helper.itemView.findViewById<TextView>(R.id.mTvDetail2).text = item?.detail?:""
        }
    }
}
