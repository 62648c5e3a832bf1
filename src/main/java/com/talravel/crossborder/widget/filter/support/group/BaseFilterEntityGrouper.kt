/*
 * Assigns each filter entity a group name from rules that subclasses supply by item type.
 * inflateFilterGroupNameRule must run first to fill the rule list;
 * refreshFilterEntityFilterGroupName then writes each entity's name, preferring an alternative
 * keyed by the platformId extra parameter over the rule's default.
 */
package com.talravel.crossborder.widget.filter.support.group

import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * 筛选参数分组器
 * 分组规则可在子类定义
 */
abstract class BaseFilterEntityGrouper {

    private val mFilterEntityGroupRuleList = mutableListOf<FilterEntityGroupRule>()

    /**
     * 构建分组的规则 mFilterEntityGroupRuleList
     */
    fun inflateFilterGroupNameRule() {
        onInflateFilterGroupNameRule(mFilterEntityGroupRuleList)
    }

    protected abstract fun onInflateFilterGroupNameRule(ruleList: MutableList<FilterEntityGroupRule>)

    fun refreshFilterEntityFilterGroupName(
        originList: List<FilterEntity<*>>,
        extraParams: Map<String, String>
    ) {
        // An entity whose type matches no rule gets an empty group name.
        originList.forEach { entity ->
            entity.filterGroupName =
                getFilterGroupNameByFilterItemType(entity.itemType_2, extraParams) ?: ""
        }
    }

    private fun getFilterGroupNameByFilterItemType(
        itemType: String,
        extraParams: Map<String, String>
    ): String? {
        // Rules are checked in list order, so a type listed in two rules takes the first one's
        // name.
        val groupRule =
            mFilterEntityGroupRuleList.firstOrNull { rule -> rule.itemTypes.contains(itemType) }
                ?: return null
        if (groupRule.filterAlternativeGroupNames.isNotEmpty()) {
            val groupName = getFilterGroupFromAlternativeNameList(groupRule, extraParams)
            // A missing or blank alternative falls back to the default, e.g. platformId "3" with
            // no matching key gives "" and so filterGroupName.
            if (!groupName.isNullOrBlank()) {
                return groupName
            }
        }
        return groupRule.filterGroupName
    }

    private fun getFilterGroupFromAlternativeNameList(
        groupRule: FilterEntityGroupRule,
        extraParams: Map<String, String>
    ): String {
        val platformId = extraParams.getStringValue("platformId")
        if (platformId.isNullOrBlank()) {
            return ""
        }
        return groupRule.filterAlternativeGroupNames.filter { entry ->
            entry.key.paramsName == "platformId" &&
                    entry.key.paramsValue == platformId
        }.values.firstOrNull()?.takeIf { it.isNotBlank() } ?: ""
    }

    fun getFilerGroupByGroupName(groupName: String): FilterEntityGroupRule? {
        var groupRuleList = mFilterEntityGroupRuleList
        // If the rules were never inflated, a fresh local list is built on each call without
        // filling the shared one.
        if (groupRuleList.isEmpty()) {
            groupRuleList = mutableListOf()
            onInflateFilterGroupNameRule(groupRuleList)
        }
        return groupRuleList.firstOrNull {
            it.filterGroupName == groupName
        }
    }
}
