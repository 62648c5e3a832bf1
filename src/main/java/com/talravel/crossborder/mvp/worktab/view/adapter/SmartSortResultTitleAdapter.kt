/*
 * Displays classification names as selectable category labels and tracks the selected one by name.
 * Calling setSelectName stores the name and reports it to the callback given at construction. It
 * then rebinds every row so the highlight follows the new choice.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean

class SmartSortResultTitleAdapter(context: Context, var mFunction: ((String) -> Unit)) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(
        R.layout.item_camera_result_category
    ) {

    var mContext = context

    private var selectName: String = ""

    override fun convert(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: WorkTabSmartSortBean.ItemBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).text = item.classifyName
        // Matching is by classifyName, so every row that shares the selected name is highlighted,
        // not just one.
        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).isSelected = item.classifyName == selectName
    }

    fun setSelectName(name: String){
        selectName = name
        mFunction.invoke(name)
        notifyDataSetChanged()
    }

    fun getSelectName() = selectName
}
