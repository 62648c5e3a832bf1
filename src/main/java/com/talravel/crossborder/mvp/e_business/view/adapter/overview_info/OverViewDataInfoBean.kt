/*
 * Holds one overview metric for display: its type name, current value, chain-ratio change and that
 * change's label, flags for the next icon and for a percent change, a currency string, and integer
 * tags for how the value and change are typed.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

data class OverViewDataInfoBean(

    //类型名称
    var typeName: String = "",

    //当前值
    var value: String? = "",

    //环比增幅
    var chainRatio: String? = "",

    //是否展示点击图标
    var showNextIcon: Boolean = false,

    //环比增幅文本
    var chainRatioLabel: String? = null,

    //环比是否为百分比
    var chainRatioIsPercent: Boolean = true,

    //value值的类型
    var valueType: Int = TYPE_NORMAL,

    var valueCurrency: String = "",

    var chainRatioType: Int = TYPE_NORMAL
) {

    /**
     * valueType and chainRatioType take these five tags, and both default to TYPE_NORMAL.
     */
    companion object {
        const val TYPE_PRICE = 1
        const val TYPE_AMOUNT = 2
        const val TYPE_NORMAL = 3
        const val TYPE_TEXT = 4
        const val TYPE_PERCENT = 5
    }
}
