/*
 * Binds a group header row by setting the group name text. When uiOption.paddingTop is nonzero it
 * replaces only the top padding of the row, keeping the left, right and bottom values the view
 * already has.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class GroupTitleFilerItemHelper(context: Context, type: FilterLayoutType) : BaseFilterItemHelper(context, type) {


    override fun getItemLayoutId(): Int = R.layout.filter_item_group

    override fun convert(hostAdapter: FilterAdapter,helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvGroupName)
            .text = item.groupName


        // A value of zero leaves the view's current top padding untouched; the value goes straight
        // to setPadding, so it is in pixels.
        item.uiOption.paddingTop.takeIf { it != 0 }?.let {
            helper.itemView.run {
                setPadding(paddingLeft,item.uiOption.paddingTop,paddingRight,paddingBottom)
            }
        }
    }
}
