/*
 * Binds each HomeFunctionItem to an adapter_home_function cell with its icon, name and dot badge.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.model.HomeFunctionItem

class HomeFunctionAdapter : BaseQuickAdapter<HomeFunctionItem, BaseViewHolder>(R.layout.adapter_home_function) {
    override fun convert(helper: BaseViewHolder, item: HomeFunctionItem) {
        helper.itemView.findViewById<ImageView>(R.id.ivImg).setImageResource(item.imageId)
        helper.setText(R.id.tvName, item.name)
        // A blank dotText such as "" or "  " hides the badge, and the text is set in either case.
        helper.setVisible(R.id.tvDot, !item.dotText.isBlank())
                .setText(R.id.tvDot, item.dotText)
    }
}
