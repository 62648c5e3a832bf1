/*
 * Renders each area-code entry as a name and code row and highlights the row whose trimmed name
 * equals selectCName. selectByName sets that name, scrolls to the match and redraws every row.
 */
package com.talravel.crossborder.mvp.login.view.dialog.area_code

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.login.model.AreaCodeBean

class PhoneAreaCodeAdapter : BaseQuickAdapter<AreaCodeBean, BaseViewHolder>(R.layout.adapter_area_code) {

    var selectCName = "" //选中的名字


    override fun convert(helper: BaseViewHolder, item: AreaCodeBean) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.cn
        helper.itemView.findViewById<TextView>(R.id.tvAreaCode).text = item.code
        helper.itemView.findViewById<TextView>(R.id.tvName).isSelected =
            (selectCName == item.cn.trim())
    }

    fun selectByName(name: String) {
        val index = data.indexOfFirst { name == it.cn }
        // If no entry matches, the default name is highlighted instead, and index stays -1 for the
        // scroll below.
        selectCName = if (index == -1) "中国大陆" else name
        recyclerView?.scrollToPosition(index)
        notifyDataSetChanged()
    }
}
