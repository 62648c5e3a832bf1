/*
 * Supplies the default chart theme resources as resource ids: line color, fill drawable,
 * translucent highlight color and selection marker icon.
 */
package com.talravel.crossborder.widget.chart.strategy

import com.talravel.crossborder.R

class DefaultColorStrategy : IColorStrategy {

    override fun getLineColorRes(): Int {
        return R.color.app_theme_color
    }

    override fun getFillDrawable(): Int {
        return R.drawable.chart_fill_bg
    }

    override fun getHighLightColorRes(): Int {
        return R.color.app_theme_color_trans_80
    }

    override fun getSelectIcon(): Int {
        return R.drawable.shop_detail_chart_icon_shape
    }

}
