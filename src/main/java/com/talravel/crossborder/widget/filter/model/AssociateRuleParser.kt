/*
 * Turns each leaf rule's raw compare strings into CompareValue objects and classifies the rule as
 * inner or outer, walking groups recursively. Parsing happens once per rule instance, since a
 * filled mRealCompareValueList makes parseRule return early, and each leaf parsed adds its
 * classification to the caller's ruleTypeSet.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.aidata.common.utils.KhLog
import java.util.regex.Pattern

object AssociateRuleParser {

    private const val MULTI_LEVEL_SPLIT = "@~@"
    const val TAG = "AssociateRuleParser"

    //递归解析内部值
    fun parseRuleRecursion(
        rule: AssociateRule,
        allInnerItemTypeList: List<String>,
        ruleTypeSet: MutableSet<FilterEntity.EntityRuleType>
    ) {
        if (rule is AssociateRuleGroup) {
            rule.rules.forEach {
                parseRuleRecursion(it, allInnerItemTypeList, ruleTypeSet)
            }
        } else {
            parseRule(rule, allInnerItemTypeList, ruleTypeSet)
        }
    }

    private fun parseRule(
        rule: AssociateRule,
        allInnerItemTypeList: List<String>,
        ruleTypeSet: MutableSet<FilterEntity.EntityRuleType>
    ) {
        if (rule.mRealCompareValueList.isNotEmpty()) {
            return
        }
        val realCompareValueList = rule.compareValue.associateWith { compareValue ->

            parseRuleCompareValue(compareValue)
        }
        rule.mRealCompareValueList.putAll(realCompareValueList)

        // Inner when the rule's itemType is among allInnerItemTypeList; the flag is written on the
        // rule and the matching type goes into the shared set.
        val rotaEntityRuleType =
            if (allInnerItemTypeList.contains(rule.itemType)) {
                rule.isInnterRule = true
                FilterEntity.EntityRuleType.AFFECT_ONLY_BY_INNER_RULE
            } else {
                rule.isInnterRule = false
                FilterEntity.EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE
            }
        ruleTypeSet.add(rotaEntityRuleType)
    }

    /**
     * Strings without the separator become CompareValue(compareValue). Otherwise, e.g.
     * "x@~@[a,b]:3*": first part "x", bracket content split into ["a","b"], and splitting the
     * whole string on ":" gives "3*", so GTE with 3.
     */
    private fun parseRuleCompareValue(compareValue: String): CompareValue {
        var cV = if (!compareValue.contains(MULTI_LEVEL_SPLIT)) {
            CompareValue(compareValue)
        } else {

            KhLog.e("AssociateRuleParser parse Complex Rule start $compareValue")
            // The separator is present here, so the split has at least two parts and valueSplit[1]
            // exists.
            val valueSplit = compareValue.split(MULTI_LEVEL_SPLIT)
            val firstCompareValue = valueSplit[0]

            val levelValueList = valueSplit[1]
            val m =
                Pattern.compile("\\[(.*?)]").matcher(levelValueList)
            // Without brackets this yields a list with one empty string, not an empty list.
            val levelValueArray = ((if (m.find()) {
                m.group(1)
            } else {
                ""
            }) ?: "").split(",")

            val levelSplit = compareValue.split(":")
            var secondCompareValue = Int.MIN_VALUE
            var secondCompareOp = CompareValue.CompareOp.EQ
            // Only exactly one colon sets the second value; otherwise it stays Int.MIN_VALUE with
            // EQ, and an unparsable number becomes 0.
            if (levelSplit.size == 2) {
                var secondLevelStr = levelSplit[1]
                //"*" 结尾表示 >=，"+" 结尾表示 >
                if (secondLevelStr.endsWith("*")) {
                    secondCompareOp = CompareValue.CompareOp.GTE
                    secondLevelStr = secondLevelStr.replace("*", "")
                } else if (secondLevelStr.endsWith("+")) {
                    secondCompareOp = CompareValue.CompareOp.GT
                    secondLevelStr = secondLevelStr.replace("+", "")
                }
                secondCompareValue = secondLevelStr.toIntOrNull() ?: 0
            }
            CompareValue(
                firstCompareValue, levelValueArray,
                secondCompareValue, secondCompareOp, true
            )
        }
        KhLog.e("compareValue = $compareValue cV = $cV")
        return cV
    }
}
