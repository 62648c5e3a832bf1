/*
 * Binds a row that opens a separate selection page. It shows the group title and a value line. A
 * tap anywhere on the row goes to onChildItemClick with the group name as the value.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SelectorFilterEntity

/**
 * 跳转进入选择页面
 */
class TitleSelectorFilterItemHelper(
    context: Context,
    type: FilterLayoutType
) : BaseFilterItemHelper(context, type) {

    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // Any entity that is not a SelectorFilterEntity is left unbound.
        val filterEntity = item as? SelectorFilterEntity?:return
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        val hasSelectChild = filterEntity.selectChildItem.isNotEmpty()
        // The label is looked up with an empty value. Its selected state follows whether
        // selectChildItem has any entry.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).text =
            getItemDisplayNameByValue(item,"")
        helper.itemView.findViewById<TextView>(R.id.mTvValue).isSelected = hasSelectChild
        // The listener is set on the root view on each bind, so a recycled row reports the current
        // item.
        helper.itemView.setOnClickListener {
            onChildItemClick(
                it,
                item,
                item.groupName
            )
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_selector
    }

}
