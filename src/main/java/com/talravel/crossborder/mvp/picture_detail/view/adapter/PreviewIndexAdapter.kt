/*
 * Shows one indicator row per Int item and marks selected only the row whose adapter position
 * equals mCurrentPosition; the item values are ignored.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.item_preview_index.view.*

class PreviewIndexAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_preview_index) {

    private var mCurrentPosition = 0

    override fun convert(helper: BaseViewHolder, item: Int?) {
        helper.itemView.mViewBackGround.isSelected =
            helper.adapterPosition == mCurrentPosition
    }

    fun setCurrentPosition(position: Int) {
        // An unchanged position skips the refresh; otherwise all rows rebind so the old row is
        // cleared.
        if (position != mCurrentPosition) {
            mCurrentPosition = position
            notifyDataSetChanged()
        }
    }

}
