/*
 * Binds the address picker's two row kinds, letter headers and selectable address entries, from
 * AddressItem lists. Callers pass whole lists through setNewData, which then scrolls to the
 * selected entry, while selectItem moves the selection by name and redraws every row.
 */
package com.talravel.crossborder.widget.address_picker.adapter

import android.view.View
import android.widget.TextView

import androidx.legacy.widget.Space

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.address_picker.model.AddressItem
import kotlinx.android.synthetic.main.item_address.view.*
import kotlinx.android.synthetic.main.item_address_index.view.*

class AddressAdapter : BaseMultiItemQuickAdapter<AddressItem, BaseViewHolder>(null) {

    override fun convert(helper: BaseViewHolder, item: AddressItem) {
        when (helper.itemViewType) {
            // index letter header
            1 -> {
                // The first row's top spacer is hidden so the list starts without a gap, and every
                // later header keeps it to separate groups.
                helper.itemView.mSpaceTop.visibility =
                    if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
                helper.itemView.tv_index.text = item.content
            }

            // address entry
            2 -> {
                helper.itemView.tv_select.visibility =
                    if (item.isSelect) View.VISIBLE else View.GONE
                helper.itemView.tv_address.isSelected = item.isSelect
                helper.itemView.tv_address.text = item.content
            }
        }
    }

    fun selectItem(item: AddressItem) {
        data.forEach {
            // Matches by content, so every item whose name equals the chosen one is selected and
            // all others are cleared.
            it.isSelect = item.content == it.content
        }
        notifyDataSetChanged()
    }

    override fun setNewData(data: List<AddressItem>?) {
        super.setNewData(data)
        val selectItems = getData().filter { it.isSelect }
        val selectItem = selectItems.getOrNull(0)
        // Falls back to position 0 when nothing is selected, so the list opens at the top.
        val position = selectItem?.let { getData().indexOf(selectItem) } ?: 0
        recyclerView.scrollToPosition(position)
    }

    init {
        // The values 1 and 2 match the first constructor argument DataProcessManager gives header
        // and entry items.
        addItemType(1, R.layout.item_address_index)
        addItemType(2, R.layout.item_address)
    }
}
