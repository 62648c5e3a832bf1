/*
 * Renders the sort options, showing a price item as a direction arrow and any other item as a
 * title that is bold when selected. A click selects one item, cycles or clears the price
 * direction, redraws, starts the expand animation and only then calls the caller's listener. Items
 * can be hidden and shown again by type. Hidden items wait in a SparseArray and return to the slot
 * that setNewData recorded for them.
 */
package com.talravel.crossborder.widget.sort.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.sort.model.SortItem

class SortItemListAdapter : BaseQuickAdapter<SortItem, BaseViewHolder>(R.layout.adapter_sort_item) {
    /**
     * Removed items keyed by type; hiding the same type twice overwrites the earlier entry.
     */
    private val mHideSortItemMap = SparseArray<SortItem>()

    override fun convert(helper: BaseViewHolder, item: SortItem) {
        val view  = helper.itemView.findViewById<ImageView>(R.id.viewPrice)
        // "desc" and "asc" get their direction icons, and any other value, including "", gets the
        // neutral one.
        when {
            item.value == "desc" -> {
                view.findViewById<ImageView>(R.id.viewPrice).setImageResource(R.drawable.price_order_heigher)
            }
            item.value == "asc" -> {
                view.findViewById<ImageView>(R.id.viewPrice).setImageResource(R.drawable.price_order_lower)
            }
            else -> {
                view.findViewById<ImageView>(R.id.viewPrice).setImageResource(R.drawable.ic_price_normal)
            }
        }
        val isPrice = item.type == SortItem.TYPE_PRICE

        // setGone(id, true) shows the view, so price items show llPrice and hide the title, and
        // other items do the reverse.
        helper.setGone(R.id.llPrice, isPrice)
                .setGone(R.id.tvTitle, !isPrice)

        helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .apply {
                    // Non-price titles show the chosen value when one is set: value "" shows name,
                    // and value "Views" shows "Views".
                    text = if (item.type != SortItem.TYPE_PRICE) item.value.takeIf { it.isNotBlank() } ?: item.name else item.name
                    isSelected = item.isSelected
                    //选中时加粗
                    paint.isFakeBoldText = isSelected
                }

        helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown).visibility = if (item.type == SortItem.TYPE_OTHER_SORT) View.VISIBLE else View.GONE
        helper.itemView.isSelected = item.isSelected
    }

    /**
     * Stamps each item with its list position so showSortItem can put it back there later.
     */
    override fun setNewData(data: List<SortItem>?) {
        data?.forEachIndexed { index, sortItem ->
            sortItem.index = index
        }
        super.setNewData(data)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Wraps the caller's listener so that selection, price toggling and expansion finish
        // before it runs.
        super.setOnItemClickListener { adapter, view, position ->
            data.singleSelect(position)
//单击事件
            getItem(position)?.apply {
                if (type == SortItem.TYPE_PRICE) {//价格排序则点击切换不同的价格样式
                    // Price cycles desc, asc, desc, and an empty value starts at desc; any other
                    // value is left unchanged.
                    when (value) {
                        "desc" -> value = "asc"
                        "asc" -> value = "desc"
                        ""->value = "desc"
                    }
                }else{
                    // Choosing any other item clears the price direction, so its arrow returns to
                    // neutral.
                    updateSortItemValue(SortItem.TYPE_PRICE,"")
                }
            }
            notifyDataSetChanged()

            expandSortItem(position)
            listener?.onItemClick(adapter, view, position)
        }
    }

    fun hideSortItem(type: Int) {
        val position = getSortItemPositionByType(type)
        if (position != -1) {
            val sortItem = data[position]
            mHideSortItemMap.put(type, sortItem)
            remove(position)
        }
    }

    fun showSortItem(type: Int) {
        val sortItem = mHideSortItemMap[type]
        if (sortItem != null) {
            mHideSortItemMap.remove(type)
            sortItem.resetState()
            // Reinserts at the recorded index, clamped to the end: index 4 with 3 items left goes
            // to position 3.
            addData(if (data.size < sortItem.index) data.size else sortItem.index, sortItem)
        }
    }

    fun updateSortItemValue(type: Int, value: String) {
        val position = getSortItemPositionByType(type)
        if (position != -1) {
            val sortItem = data[position]
            sortItem.value = value
            notifyItemChanged(position)
        }
    }

    fun selectItem(position: Int) {
        data.singleSelect(position)
        notifyDataSetChanged()
    }

    fun expandSortItem(position: Int) {
        getItem(position)?.apply {
            if (type == SortItem.TYPE_OTHER_SORT) {
                // Posted so the animation runs after the click handling and the refresh call have
                // returned.
                recyclerView.post {
                    expandOrFoldView(position, true)
                }
            }
        }
    }

    fun foldSortItem(type: Int) {
        val position = getSortItemPositionByType(type)
        if (position != -1) {
            expandOrFoldView(position, false)
        }
    }

    private fun expandOrFoldView(position: Int, isExpand: Boolean) {
        val arrowView = getViewByPosition(position, R.id.mIvDown) as IconFontTextView
        val textView = getViewByPosition(position, R.id.tvTitle) as TextView
        AnimationUtil.setRankAnimation(textView, arrowView, isExpand)
    }

    fun getSortItemPositionByType(type: Int): Int {
        return try {
            // first throws when no item has the type, and the catch turns that into -1.
            data.first {
                it.type == type
            }.run {
                data.indexOf(this)
            }
        } catch (e: Exception) {
            -1
        }
    }
}
