/*
 * Shows group names as selectable tags. "我的监控", "团队监控" and null names are shown as "不限".
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean

/**
 * 描述 监控的分组类别筛选列表adapter
 */
class MonitorGroupSelectAdapter() :
    BaseQuickAdapter<BaseGroupBean, BaseViewHolder>(R.layout.item_hot_category_tag){
    //选中的分组id
    var mSelectGroupId = ""


    override fun convert(helper: BaseViewHolder, item: BaseGroupBean) {
        val text = if (item.groupName == "我的监控" || item.groupName == "团队监控"){
            "不限"
        }else{
            item.groupName?:"不限"
        }
        helper.setText(R.id.tvText,text)

        // A row is selected when its id matches. With no selection, the first row is selected
        // instead.
        helper.getView<TextView>(R.id.tvText).isSelected = item.id == mSelectGroupId || (mSelectGroupId == "" && helper.adapterPosition == 0)
    }

    /**
     * Every row is redrawn so that the old selection is cleared.
     */
    fun selectItem(groupId: String){
        mSelectGroupId = groupId
        notifyDataSetChanged()
    }
}
