/*
 * Adapts the shared formatter contract to the cross-border number helpers, so overview cells get
 * counts, amounts, prices and percentages from CrossBorderNumberUtils and their styled-text
 * strategy from the sale-number strategy.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.strategy

import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.TextStrategyHelper
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class CrossBorderDataFormatter : IDataFormatter {

    /**
     * The rounding flag is accepted but not passed on, so every number is formatted the same way.
     */
    override fun getNumber(value: String, isRoundWhenLessThan10000: Boolean) = CrossBorderNumberUtils.getNumber(value)
    override fun getAmount(value: String) = CrossBorderNumberUtils.getPrice(value)
    override fun getPrice(value: String) = CrossBorderNumberUtils.getPrice(value)
    override fun getPercent(ratio: Double, point: Int?) = CrossBorderNumberUtils.getPercent(ratio, point)
    override fun getStvTextStrategy(): SpanUtils.ITextStrategy = TextStrategyHelper.obtainSaleNumStrategy()

}
