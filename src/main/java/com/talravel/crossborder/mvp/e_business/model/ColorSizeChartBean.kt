/*
 * Models a size chart as nullable fields: per-size rows, each holding a metric list plus one
 * standard entry of the same key/value shape.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * colorImg is typed Any?, so callers must check its type before use.
 */
data class ColorSizeChartBean(
        val colorImg: Any?,
        val sizeInfo: List<SizeInfo>?,
        val sizeType: String?,
        val sizeUnit: String?
) {
    data class SizeInfo(
            val size: String?,
            val sizeMetricList: List<SizeMetric>?,
            val sizeStandard: SizeMetric?
    )

    data class SizeMetric(
            val sizeKey: String?,
            val sizeTranslateKey: String?,
            val sizeValue: String?
    )
}
