/*
 * Decides how many characters a numeric filter input may hold by classifying the entity from its
 * layout type, itemType_2 and groupName. AMOUNT inputs get 10, and every other type, including the
 * fallback OTHER, gets 8.
 */
package com.talravel.crossborder.widget.filter.business.rule

import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.Rule

/**
 * 字数限制
 */
object LengthRule : Rule {

    enum class InputType {
        PRICE,
        VOLUME,
        FANS,
        OTHER,
        AMOUNT
    }

    fun getMaxInputNumSize(entity: FilterEntity<*>): Int {
        return when (getInputType(entity)) {
            InputType.AMOUNT -> {
                10
            }
            InputType.PRICE, InputType.VOLUME, InputType.FANS, InputType.OTHER -> {
                8
            }
        }
    }

    private fun getInputType(entity: FilterEntity<*>): InputType {
        // Only the three-column numeric input layout is classified, and every other layout is
        // OTHER. itemType_2 must be non-null here or the !! throws.
        if (entity.layoutType == FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN) {
            val itemType2 = entity.itemType_2!!.lowercase()
            val groupName = entity.groupName
            // itemType_2 is lowercased, so matching ignores case; without "interval" the result is
            // OTHER.
            if (itemType2.contains("interval")) {
                // Branch order settles overlaps: "price_ratio_interval" is OTHER because "ratio"
                // is checked first, and "volume_amount_interval" is VOLUME, not AMOUNT.
                when {
                    itemType2.contains("ratio") -> {
                        return InputType.OTHER
                    }
                    itemType2.contains("price") || groupName.contains("价格") -> {
                        return InputType.PRICE
                    }
                    itemType2.contains("volume") || itemType2.contains("reserve")
                            || groupName.contains("销量") -> {
                        return InputType.VOLUME
                    }
                    itemType2.contains("fans") || groupName.contains("粉丝") -> {
                        return InputType.FANS
                    }
                    itemType2.contains("amount") || groupName.contains("销售额") -> {
                        return InputType.AMOUNT
                    }
                    else -> {
                        return InputType.OTHER
                    }
                }
            }
        }
        return InputType.OTHER
    }
}
