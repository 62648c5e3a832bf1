/*
 * Concrete helper whose hooks all leave the rule value unchanged and which requests no extra
 * values. Every outer type goes down the single-level path, so obtainAssociateRuleValue returns
 * null or not depending only on what a freshly created AssociateRuleValue reports from isNull().
 */
package com.talravel.crossborder.widget.filter.record

import com.talravel.crossborder.widget.filter.model.AssociateRuleValue
import com.talravel.crossborder.widget.filter.model.FilterEntity

class ZhiYiAssociateRecordHelper : BaseAssociatedRecordHelper() {

    /**
     * Delegates to the base method's empty list, so onProcessOtherExtraValue is never reached.
     */
    override fun shouldGetExtraValue(itemType: String): List<String> {
        return super.shouldGetExtraValue(itemType)
    }

    override fun onProcessSingleLevelInnerRule(
        entity: FilterEntity<*>,
        selectName: String,
        ruleValue: AssociateRuleValue
    ) {
    }

    override fun onProcessSingleLevelOuterRule(
        outItemType: String,
        resultList: MutableList<String>,
        ruleValue: AssociateRuleValue
    ) {
    }

    override fun onProcessMultiLevelInnerRule(
        entity: FilterEntity<*>,
        first: String?,
        second: List<String>?,
        ruleValue: AssociateRuleValue
    ) {
    }

    override fun onProcessMultiLevelOuterRule(
        outItemType: String,
        resultMap: Map<String, List<String>>,
        ruleValue: AssociateRuleValue
    ) {
    }

    /**
     * Returning false sends every outer type through reverseConvert and
     * onProcessSingleLevelOuterRule.
     */
    override fun isTriggerByMultiLevelOuterFilterEntity(itemType: String): Boolean {
        return false
    }

    override fun onProcessOtherExtraValue(
        paramsName: String,
        requestParams: Map<String, Any>,
        ruleValue: AssociateRuleValue
    ) {
    }
}
