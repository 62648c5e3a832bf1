/*
 * Extends the base filter-type adapter with a "show more" item that opens or closes an expanded
 * state. Clicking that item flips isExpand and notifies mOnItemExpandClickCallBack. Clicking any
 * other item may first collapse the expansion and then falls through to the base click handling.
 * convert draws the expand icon from each item's selection, so hideShowMore and keepShowMore
 * change selection and then refresh every row.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.util.Log
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.support.OnItemExpandClickCallBack

open class ExpandBaseFilterTypeAdapter : BaseFilterTypeAdapter() {
    /**
     * The click handler, hideShowMore and keepShowMore share this flag; convert reads only item
     * selection, not this flag.
     */
    protected var isExpand = false

    var mOnItemExpandClickCallBack: OnItemExpandClickCallBack? = null

    /**
     * 是否处于展开中，包含筛选条件menu
     */
    fun checkIsExpanding(): Boolean {
        return isExpand
    }


    override fun resetAdapterConfig() {
    }

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        super.convert(helper, item)
        if (item.checkIsShowMore()) {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown).visibility = View.VISIBLE
            val mIconExpandDown = helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown)
            mIconExpandDown.isSelected = item.isSelected
            mIconExpandDown.paint.isFakeBoldText = item.isSelected

            Log.d("mIconExpandDown", item.itemName)
            // A selected show-more item turns its arrow 180 degrees and an unselected one stays at
            // 0, so the icon follows the selection set by hideShowMore or keepShowMore.
            mIconExpandDown.rotation = if (item.isSelected) {
                180f
            } else {
                0f
            }
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown).visibility = View.GONE
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, indexPri: Int) {

        val child = getItem(indexPri) as FilterChildItem<*>?
        if (child?.checkIsShowMore() == true) {
            // 更多的类型
            if (isExpand) {
                hideShowMore()
            } else {
                isExpand = true
                child.isSelected = true
                mOnItemExpandClickCallBack?.onExpandClick(view)
                notifyDataSetChanged()
            }

        } else {
            // A click on another item collapses the expansion only when the list holds at most
            // nine entries; with ten or more, the expansion stays open.
            if (isExpand && data.size <= 9) {
                // 已经展开了更多，点击其它item，应该折叠更多
                hideShowMore()
            }
            super.onItemClick(adapter, view, indexPri)
        }

    }

    fun hideShowMore() {
        mOnItemExpandClickCallBack?.onHideClick()
        // Only the first show-more item is deselected, plus its first child when it is a group; if
        // there is none, only the callback and refresh run.
        data.filter {
            (it as FilterChildItem<*>).checkIsShowMore()
        }.getOrNull(0)?.also {
            it.isSelected = false
            if (it is FilterChildItemGroup<*, *>) {
                it.children?.firstOrNull()?.isSelected = false
            }
        }
        notifyDataSetChanged()
        isExpand = false
    }

    fun keepShowMore() {
        isExpand = true
        data.filter {
            (it as FilterChildItem<*>).checkIsShowMore()
        }.getOrNull(0)?.also {
            it.isSelected = true
            if (it is FilterChildItemGroup<*, *>) {
                it.children?.firstOrNull()?.isSelected = true
            }
        }
        mOnItemExpandClickCallBack?.onExpandClick(null)
        notifyDataSetChanged()
    }
}
