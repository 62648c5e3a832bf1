/*
 * Describes one filter condition and tests source values against it. A condition has a first-level
 * value, plus either a list of allowed second-level values or a required count of second-level
 * values compared by GT, GTE or EQ. The single-string overload compares only the first level. The
 * pair overload also checks second levels when isMultiCompareValue is set. The companion
 * extensions apply either overload across a condition list: every source entry must match some
 * condition, or, in reverse mode, no entry may match any.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.ext.checkIsUnLimit

data class CompareValue(
    val firstLevel: String,
    val secondLevelList: List<String> = listOf(),

    val secondLevelNeedNum: Int = Int.MIN_VALUE,
    val numCompareOp: CompareOp = CompareOp.EQ,

    val isMultiCompareValue: Boolean = false
) {
    enum class CompareOp(desc: String) {
        GT("大于"),
        GTE("大于等于"),
        EQ("等于"),
    }

    fun isMatchValue(sourceValue: String): Boolean {
        // A multi-value condition never matches a lone string here.
        return if (!isMultiCompareValue) {
            (firstLevel == sourceValue)
        } else {
            false
        }
    }

    fun isMatchValue(firstValue: String, secondValueList: List<String>): Boolean {
        // A blank firstLevel accepts any first value.
        var ret = if (firstLevel.isNotBlank()) {
            firstValue == firstLevel
        } else {
            true
        }
        if (!isMultiCompareValue) {
            return ret
        }
        if (secondLevelNeedNum != Int.MIN_VALUE) {
            if (ret) {
                // Values that checkIsUnLimit flags are not counted; for example, ["A", "B",
                // unlimited] with GTE 2 gives 2 >= 2, which is a match.
                val secondLevelMatchNum = secondValueList.filter { !(it.checkIsUnLimit()) }.size
                ret = when(numCompareOp) {
                    CompareOp.GT -> secondLevelMatchNum > secondLevelNeedNum
                    CompareOp.GTE -> secondLevelMatchNum >= secondLevelNeedNum
                    CompareOp.EQ -> secondLevelMatchNum == secondLevelNeedNum
                }
            }
        } else {
            if (ret) {
                // Every given second value must be in secondLevelList, so an empty secondValueList
                // matches.
                ret = secondLevelList.containsAll(secondValueList)
            }
        }
        return ret
    }

    override fun toString(): String {
        return "firstLevel = $firstLevel,secondLevelList=$secondLevelList,secondLevelNeedNum = $secondLevelNeedNum,numCompareOp=$numCompareOp isMultiCompareValue=$isMultiCompareValue"
    }

    companion object {
        /**
         * For example, with conditions matching only key "a", the map {a, b} fails normally
         * because "b" has no match, and it also fails in reverse mode because "a" does match.
         */
        fun List<CompareValue>.isMatchValue(sourceValueMap: Map<String, List<String>>, isReverse: Boolean = false): Boolean {
            return if (!isReverse) {
                var ret = true
                sourceValueMap.forEach { (t, u) ->
                    val retItem = this.any {
                        it.isMatchValue(t, u)
                    }
                    ret = ret && retItem
                }
                // An empty source fails against a non-empty condition list but passes against an
                // empty one.
                if (sourceValueMap.isEmpty() && isNotEmpty()) {
                    ret = false
                }

                ret
            } else {
                var ret = true
                sourceValueMap.forEach { (t, u) ->
                    val retItem = this.any {
                        it.isMatchValue(t, u)
                    }
                    if (retItem) {
                        ret = false
                        // This only skips to the next entry; ret is already false and cannot turn
                        // true again.
                        return@forEach
                    }
                }
                if (sourceValueMap.isEmpty() && isNotEmpty()) {
                    ret = false
                }

                ret
            }
        }

        /**
         * This is the same logic as the map version, but each source string is tested with the
         * single-value overload.
         */
        fun List<CompareValue>.isMatchValue(sourceValueList: List<String>, isReverse: Boolean = false): Boolean {
            return if (!isReverse) {
                var ret = true
                sourceValueList.forEach { sourceValue ->
                    val retItem = this.any {
                        it.isMatchValue(sourceValue)
                    }
                    ret = ret && retItem
                }
                if (sourceValueList.isEmpty() && isNotEmpty()) {
                    ret = false
                }

                ret
            } else {
                var ret = true
                sourceValueList.forEach { sourceValue ->
                    val retItem = this.any {
                        it.isMatchValue(sourceValue)
                    }
                    if (retItem) {
                        ret = false
                        return@forEach
                    }
                }
                if (sourceValueList.isEmpty() && isNotEmpty()) {
                    ret = false
                }

                ret
            }
        }
    }
}
