/*
 * Binds category name strings into rows. The row at mSelectedPosition is marked selected and drawn
 * with fake bold text, and only the last row shows the mViewEnd view. Calling select moves the
 * mark and rebinds every row.
 */
package com.talravel.crossborder.mvp.camera.view.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class CameraCategoryAdapter(layoutResId:Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Index of the highlighted row. It starts at the first row and is compared with each row's
     * layoutPosition on bind.
     */
    var mSelectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: String?) {

        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).textSize = 12f

        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).text = item
        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).isSelected = helper.layoutPosition == mSelectedPosition
        helper.itemView.findViewById<TextView>(R.id.mTvCategoryName).paint.isFakeBoldText = helper.layoutPosition == mSelectedPosition
        // Only the final row (position size-1) shows mViewEnd. Every other row sets it to GONE
        // explicitly, so a reused view never keeps a VISIBLE state from an earlier bind.
        if (helper.layoutPosition == data.size-1){
            helper.itemView.findViewById<View>(R.id.mViewEnd).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<View>(R.id.mViewEnd).visibility = View.GONE
        }
    }

    fun select(position: Int) {

        // Selecting the position that is already selected returns early, so no full rebind
        // happens.
        if (mSelectedPosition == position) {
            return
        }
        this.mSelectedPosition = position
        notifyDataSetChanged()
    }
}
