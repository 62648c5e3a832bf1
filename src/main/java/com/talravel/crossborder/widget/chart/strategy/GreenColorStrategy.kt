/*
 * Supplies green versions of the four chart resource ids: line color, fill drawable, translucent
 * highlight color and selection marker icon.
 */
package com.talravel.crossborder.widget.chart.strategy

import com.talravel.crossborder.R

class GreenColorStrategy : IColorStrategy {

    override fun getLineColorRes(): Int {
        return R.color.green
    }

    override fun getFillDrawable(): Int {
        return R.drawable.chart_green_fill_bg
    }

    override fun getHighLightColorRes(): Int {
        return R.color.green_tran_80
    }

    override fun getSelectIcon(): Int {
        return R.drawable.shop_detail_chart_green_icon_shape
    }
}
