/*
 * Binds each MultiChartTagCountBean to a list row: a circle tinted with the bean's color resource
 * and resized to circleSize, a label taken from the title, and a value formatted as a price when
 * isAmount is set, otherwise as a plain number.
 */
package com.talravel.crossborder.widget.chart

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 联动类目tag数据
 */
class MultiChartTagCountAdapter(val circleSize: Int = AppUtils.dp2px(12f))
    : BaseQuickAdapter<MultiChartTagCountBean, BaseViewHolder>(R.layout.item_multi_manager_view_count) {
    override fun convert(helper: BaseViewHolder, item: MultiChartTagCountBean) {
        helper.itemView.findViewById<CircleView>(R.id.mViewCircle).setmBgColor(AppUtils
                .getResource().getColor(item.color))
        // circleSize defaults to 12dp, converted to pixels once when the adapter is built.
        helper.itemView.findViewById<CircleView>(R.id.mViewCircle).layoutParams.width = circleSize
        helper.itemView.findViewById<CircleView>(R.id.mViewCircle).layoutParams.height = circleSize
        var countStr = ""
        // A JSON object title is shown as "key:value；key:value"
        countStr = if (item.title.startsWith("{") && item.title.endsWith("}")) {
            // Malformed JSON throws here, and the catch falls back to showing the raw title.
            try {
                // LinkedHashMap keeps the keys in JSON order, so the pairs appear in the order
                // they were sent.
                val itemTypeToken = object : TypeToken<LinkedHashMap<String, String>>() {}.type
                val itemMap = GsonUtil.mGson.fromJson<LinkedHashMap<String, String>>(item.title, itemTypeToken)
                var comboStr = ""
                var i = 0
                itemMap.keys.forEach {
                    // i counts keys so the separator is left off after the last one, e.g.
                    // {"a":"1","b":"2"} becomes "a:1；b:2".
                    i++
                    comboStr += "${it}:${itemMap[it]}${if (i == itemMap.keys.size) "" else "；"}"
                }
                comboStr
            } catch (e: Exception) {
                item.title
            }
        } else {
            item.title
        }
        helper.itemView.findViewById<TextView>(R.id.mTvCount).text = countStr
        helper.itemView.findViewById<TextView>(R.id.mTvValue).text = if (item.isAmount) CrossBorderNumberUtils.getPrice(item.count) else CrossBorderNumberUtils.getNumber(item.count)
    }
}
