/*
 * Binds each HomeMonitorFunctionItem to an adapter_home_monitor_function cell by chaining the
 * holder's setters for name, tip, value, foreground image and background, then tints the
 * next-arrow icon.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.model.HomeMonitorFunctionItem
import com.talravel.crossborder.widget.IconFontTextView

class HomeMonitorFunctionAdapter : BaseQuickAdapter<HomeMonitorFunctionItem, BaseViewHolder>(R.layout.adapter_home_monitor_function) {
    override fun convert(helper: BaseViewHolder, item: HomeMonitorFunctionItem) {
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvTip, item.tip)
            .setText(R.id.ptvValue, item.num)
            .setImageResource(R.id.ivForeground, item.imageResId)
            .setImageResource(R.id.ivBackground, item.bgDrawableRes)

        // nextIconColor is applied as a color value, not as a resource id.
        helper.itemView.findViewById<IconFontTextView>(R.id.itvNext).setTextColor(item.nextIconColor)
    }
}
