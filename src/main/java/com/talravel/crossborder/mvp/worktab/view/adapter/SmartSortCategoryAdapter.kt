/*
 * Shows smart-sort categories by their root classify name in a layout the caller chooses. A null
 * root name is shown as empty text, so a recycled row never keeps the label it had before.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.AutoFitTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean

class SmartSortCategoryAdapter(layoutRes: Int) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        //名称
        helper.itemView.findViewById<AutoFitTextView>(R.id.mTvTitle).text = item.rootClassifyName ?: ""
    }
}
