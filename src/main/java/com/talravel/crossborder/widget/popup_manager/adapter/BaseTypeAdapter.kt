/*
 * Renders a single-choice list of type labels in which the empty string stands for the "不限"
 * option. select stores the chosen label and redraws, and convert marks the matching row as
 * selected and bold.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy

class BaseTypeAdapter constructor(
    activity: Context? = null,
    layoutRes: Int,
    data: MutableList<String>,
    val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes, data) {

    private var mLayoutRes = layoutRes
    var mTitle = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        // An empty mTitle is compared as "不限", so after select("不限") or select(null) only the row
        // whose text is "不限" is selected.
        helper.itemView.isSelected = (if (mTitle == "") "不限" else mTitle) == item

        helper.itemView.findViewById<TextView>(R.id.tvContent).paint.isFakeBoldText =
            helper.itemView.isSelected

        helper.setText(R.id.tvContent, if (item == "") "不限" else item)
    }

    fun select(title: String?) {
        mTitle = if (title == "不限") {
            ""
        } else {
            title ?: ""
        }

        notifyDataSetChanged()
    }
}
