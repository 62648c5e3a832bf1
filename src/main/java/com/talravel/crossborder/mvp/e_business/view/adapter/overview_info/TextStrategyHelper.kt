/*
 * Hands out SaleNumTextStrategy instances keyed by a scale type and caches each one. Each type
 * maps to a proportion of 0.66, 0.75 or 0.6. Both obtain methods read and fill one shared map.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter.overview_info

import android.graphics.Typeface
import com.talravel.aidata.common.utils.SaleNumTextStrategy
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.aidata.common.widget.PriceTextView
import com.talravel.crossborder.App

class TextStrategyHelper {

    companion object {
        /**
         * 文字缩放比例类型
         * */
        val TYPE_0_66 = 1
        val TYPE_0_75 = 2
        val TYPE_0_6 = 3

        /**
         * The map is keyed only by type, so the first call for a type fixes that entry's typeface
         * for both methods.
         */
        private val mMap = linkedMapOf<Int, SpanUtils.ITextStrategy>()


        fun obtainSaleNumStrategy(
            type: Int = TYPE_0_66,
            typeFace: Typeface? = null
        ): SpanUtils.ITextStrategy {

            // If the type is already cached, the stored strategy is returned and typeFace is
            // ignored.
            return mMap[type] ?: SaleNumTextStrategy(
                typeFace,
                getProportion(type)
            ).also { mMap[type] = it }
        }

        fun obtainPriceTextViewStrategy(
            type: Int = TYPE_0_66
        ): SpanUtils.ITextStrategy {

            return mMap[type] ?: SaleNumTextStrategy(
                PriceTextView.NumberTypeFace.getTypeface(
                    App.instance,
                    PriceTextView.TYPEFACE_HARMONY_OS_MEDIUM
                ),
                getProportion(type)
            ).also { mMap[type] = it }
        }

        /**
         * Any type other than TYPE_0_75 or TYPE_0_6 falls back to 0.66.
         */
        private fun getProportion(type: Int): Float {
            return when (type) {
                TYPE_0_75 -> {
                    0.75f
                }
                TYPE_0_6 -> {
                    0.6f
                }
                else -> {
                    0.66f
                }
            }
        }
    }

}
