/*
 * Shows editable tag chips, each with its text and a delete view. A click on the delete view
 * passes that tag string to the callback given at construction. The adapter never removes the item
 * itself, so the callback's owner must update the data.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class InspirationTagAdapter(private val mFunction: (String) -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inspiration_edit_tag){
    override fun convert(helper: BaseViewHolder, item: String) {
        // Caps chip width at the screen width minus 50dp so a long tag stays on screen.
        helper.itemView.findViewById<ConstraintLayout>(R.id.mCl)
            .maxWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(50f)
        helper.itemView.findViewById<TextView>(R.id.mTvTitle)
            .text = item
        // The listener is set again on each bind, so a recycled view reports the tag it shows now.
        helper.itemView.findViewById<View>(R.id.mViewDelete)
            .setOnClickListener { mFunction.invoke(item) }
    }
}
