/*
 * Shows a row of sort options and handles taps on them. convert draws each SortItem's name, bold
 * when selected, plus a direction arrow for type 2 items. Every click listener is wrapped in
 * OnProxyItemClickListener, which updates sort values through updateSortItemValue, rebuilds the
 * single selection, forwards the click and redraws the list.
 */
package com.talravel.crossborder.mvp.camera.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.camera.model.SortItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect

class CameraSortAdapter : BaseQuickAdapter<SortItem, BaseViewHolder>(R.layout.adapter_camera_sort) {
    init {
        // Passing null through the overridden setter still installs the proxy, so taps sort even
        // with no outside listener.
        setOnItemClickListener(null)
    }

    override fun convert(helper: BaseViewHolder, item: SortItem) {
        helper.itemView.findViewById<TextView>(R.id.tvName).apply {
            text = item.name
            isSelected = item.isSelected
            paint.isFakeBoldText = item.isSelected
        }
        helper.itemView.findViewById<ImageView>(R.id.ivUpAndDown).run {
            // Only type 2 items show the arrow; "desc" and "asc" pick their icons, and any other
            // value such as "" shows the neutral icon.
            isVisible = item.type == 2
            when (item.value) {
                "desc" -> {
                    this.setImageResource(R.drawable.price_order_heigher)
                }
                "asc" -> {
                    this.setImageResource(R.drawable.price_order_lower)
                }
                else -> {
                    this.setImageResource(R.drawable.ic_camera_switch_normal)
                }
            }
        }
    }


    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(OnProxyItemClickListener(listener))
    }

    /**
     * Sets value on every item of the given type except those named exceptItemName, then redraws
     * the whole list.
     */
    private fun updateSortItemValue(type: Int, exceptItemName: String, newValue: String) {
        data.filter { it.type == type }.forEach {
            if (it.name == exceptItemName) {
                return@forEach
            }
            it.value = newValue
        }
        notifyDataSetChanged()
    }

    inner class OnProxyItemClickListener(val host: OnItemClickListener?) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val item = adapter?.getItem(position) as? SortItem ?: return
            // Re-tapping the selected item does nothing unless it is type 2, where each tap flips
            // direction.
            if (getSelectPosition() == position && item.type != 2) return
            if (item.type == 2) {
                // A fresh item goes "" to "desc" to "asc" to "desc"; any other value is left
                // unchanged.
                when (item.value) {
                    "" -> item.value = "desc"
                    "desc" -> item.value = "asc"
                    "asc" -> item.value = "desc"
                }
                // Other type 2 items go back to "", so only the tapped one keeps a direction.
                updateSortItemValue(item.type, item.name, "")
            } else {
                // Tapping a plain item clears every type 2 direction.
                updateSortItemValue(2, "", "")
            }
            data.resetSelectState()
            data.singleSelect(position)
            // The outside listener runs after values and selection change, so it can read the new
            // state.
            host?.onItemClick(adapter, view, position)
            notifyDataSetChanged()
        }
    }

    fun getSelectPosition(): Int {
        data.forEachIndexed { index, tabItem ->
            if (tabItem.isSelected) {
                return index
            }
        }
        // Reached only when no item is selected.
        return -1
    }

    /**
     * Changes selection only: sort values are kept, no listener fires, and unknown names are
     * ignored.
     */
    fun select(itemName: String) {
        val position = data.indexOfFirst { it.name == itemName }
        if (position != -1) {
            data.resetSelectState()
            data.singleSelect(position)
            notifyDataSetChanged()
        }
    }
}
