/*
 * Drives a drag-to-reorder list of tab names in which the "智能选品" tab is fixed. Binding sets each
 * title, colour, enabled state and sort icon. onBindViewHolder attaches drag-start listeners to
 * every row except "智能选品", and onItemDragMoving blocks any move that involves that tab.
 * setToggleDragOnLongPress creates the listeners that binding reads, so it has to run before rows
 * bind for them to become draggable.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.widget.IconFontTextView

class TitleSortAdapter(isUnUsed: Boolean) : BaseItemDraggableAdapter<TabNameBean, BaseViewHolder>(R.layout.item_title_sort, null) {

    /**
     * Set once from the constructor; when true, every row renders disabled and grey with its sort
     * icon hidden, whatever the tab name.
     */
    private var mIsUnUsed: Boolean = false

    init {
        mIsUnUsed = isUnUsed
    }

    override fun convert(helper: BaseViewHolder?, item: TabNameBean?) {

        // Three known keys get display casing, e.g. "ssense" shows as "SSENSE"; any other name,
        // including null, is shown unchanged.
        helper?.itemView?.findViewById<TextView>(R.id.mTvTitle)?.text = when (item?.tabName) {
            "ssense" -> "SSENSE"
            "musinsa" -> "MUSINSA"
            "pinterest" -> "Pinterest"
            else -> item?.tabName
        }
        // Both branches set all three properties, since a recycled holder may still carry the
        // other branch's state.
        if (mIsUnUsed || item?.tabName == "智能选品") {
            helper?.itemView?.findViewById<ConstraintLayout>(R.id.mCl)?.isEnabled = false
            helper?.itemView?.findViewById<TextView>(R.id.mTvTitle)?.setTextColor(mContext.resources.getColor(R.color.gray_ad))
            helper?.itemView?.findViewById<IconFontTextView>(R.id.mIconSort)?.visibility = View.GONE
        } else {
            helper?.itemView?.findViewById<TextView>(R.id.mTvTitle)?.setTextColor(mContext.resources.getColor(R.color.black_21))
            helper?.itemView?.findViewById<IconFontTextView>(R.id.mIconSort)?.visibility = View.VISIBLE
            helper?.itemView?.findViewById<ConstraintLayout>(R.id.mCl)?.isEnabled = true
        }

    }

    /**
     * Positions are read with getOrNull, so an out-of-range position gives null and the move still
     * reaches the parent. Any move onto or off "智能选品" is dropped before the parent reorders data.
     */
    override fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)

        //禁止智能选品参与拖动
        if (data.getOrNull(to)?.tabName == "智能选品") return
        if (data.getOrNull(from)?.tabName == "智能选品") return
        super.onItemDragMoving(source, target)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = holder.itemViewType
        // Returns right after the parent bind, so the "智能选品" row gets no drag listeners or holder
        // tag here.
        if (data[position]?.tabName == "智能选品") return
        if (mItemTouchHelper != null && isItemDraggable && viewType !== LOAD_MORE_VIEW && viewType !== HEADER_VIEW && viewType !== EMPTY_VIEW && viewType !== FOOTER_VIEW) {
            // should use layout's method convertPayloads to set,use setTag() now
            if (mToggleViewId != 0) {
                // The holder is stored as a tag on the handle so the listeners can read it back
                // and pass it to startDrag. Without a handle id, a long click anywhere on the row
                // starts the drag.
                val toggleView = holder.getView<View>(mToggleViewId)
                toggleView?.let {
                    it.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
                    if (mDragOnLongPress) {
                        it.setOnTouchListener(mOnToggleViewTouchListener)
                        it.setOnLongClickListener(mOnToggleViewLongClickListener)
                    } else {
                        it.setOnTouchListener(mOnToggleViewTouchListener)
                    }
                }
            } else {
                holder.itemView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
                holder.itemView.setOnLongClickListener(mOnToggleViewLongClickListener)
            }
        }
    }

    /**
     * In long-press mode, a long click starts the drag and returns false, so the click is not
     * consumed. Otherwise, a touch listener starts the drag on ACTION_DOWN and the long-click
     * listener is cleared. Switching to long-press mode leaves any earlier touch listener in
     * place.
     */
    override fun setToggleDragOnLongPress(longPress: Boolean) {
        mDragOnLongPress = longPress
        if (mDragOnLongPress) {
            mOnToggleViewLongClickListener = View.OnLongClickListener { v ->
                if (mItemTouchHelper != null && isItemDraggable) {
                    val holder = v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                    mItemTouchHelper!!.startDrag(holder)
                }
                false
            }
        } else {
            mOnToggleViewTouchListener = View.OnTouchListener { v, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // The mode is checked again at touch time because this listener can stay
                    // attached after a later switch to long-press mode.
                    if (!mDragOnLongPress && mItemTouchHelper != null && isItemDraggable) {
                        val holder = v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                        mItemTouchHelper!!.startDrag(holder)
                    }
                }
                false
            }
            mOnToggleViewLongClickListener = null
        }
    }

}
