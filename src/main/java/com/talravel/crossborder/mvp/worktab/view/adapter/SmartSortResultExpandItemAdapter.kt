/*
 * Renders one category choice in the expandable grid with its label from classifyName, or from
 * rootClassifyName when that is null or empty. A row is selected when that label is in the name
 * list passed in. The outer adapter shares and updates this list, and this adapter only reads it.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.AutoFitTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean

class SmartSortResultExpandItemAdapter(private val mSelectName: ArrayList<String>) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(R.layout.item_top_filter) {
    override fun convert(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        //名称
        val name = if ((item.classifyName ?: "") == "") item.rootClassifyName else item.classifyName
        // The size is set on every bind, so each label starts from the same size whatever the view
        // last showed.
        helper.itemView.findViewById<AutoFitTextView>(R.id.mTvCategoryName).setTextSize(12f)
        helper.itemView.findViewById<AutoFitTextView>(R.id.mTvCategoryName).text = name
        // Matches by label text, so the selection check uses the same fallback as the displayed
        // name.
        helper.itemView.findViewById<AutoFitTextView>(R.id.mTvCategoryName).isSelected = mSelectName.contains(name)
    }
}
