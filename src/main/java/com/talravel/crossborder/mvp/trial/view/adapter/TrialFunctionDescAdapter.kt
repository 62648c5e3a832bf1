/*
 * Binds each string item into a row, putting the text in tv_content and tinting the row's
 * CircleView with the theme color on every bind.
 */
package com.talravel.crossborder.mvp.trial.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class TrialFunctionDescAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tiral_function_desc) {

    override fun convert(helper: BaseViewHolder?, item: String?) {

        // A null item is shown as an empty string.
        helper?.setText(R.id.tv_content, item ?: "")
        helper?.let {
            it.itemView?.let { itemView ->
                val circle = itemView.findViewById<CircleView>(R.id.circle)
                circle?.setmBgColor(AppUtils.getColor(R.color.app_theme_color))
            }
        }

    }

}
