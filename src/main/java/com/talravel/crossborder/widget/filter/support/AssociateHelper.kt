/*
 * Decides which filter entities stay in the shown list and which must reload data. It evaluates
 * each entity's affectedRule against request parameters reverse-converted through IParamsConvert
 * (outer rules), against the selected children of other entities in the list (inner rules), or
 * against both (mixed groups). The per-type evaluators fold nested AssociateRuleGroup trees
 * recursively, combining match results by OR or AND and combining the strategies of matching
 * leaves with getMaxFilterOpStrategy. processList2 runs these evaluators for a full pass, and
 * associateChangedByUpdateFilterItemValue runs them for the dependents of one updated entity.
 * processList instead drives associateChanged and reports reloads through
 * OnAssociateChangeCallback. All paths change flags on the passed entities in place, so results
 * depend on the flags' prior values.
 */
package com.talravel.crossborder.widget.filter.support

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.AssociateRuleGroup
import com.talravel.crossborder.widget.filter.model.CompareResult
import com.talravel.crossborder.widget.filter.model.CompareValue
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.GroupStrategy
import com.talravel.crossborder.widget.filter.model.MultiLevelRule
import com.talravel.crossborder.widget.filter.model.TopologicalSort

object AssociateHelper {

    /**
     * Marks a compare value as a multi-level rule. parseMultiLevelRuleInternal returns null for
     * any value without it, takes the text before its first occurrence as the first-level name,
     * and reads the bracketed list after it.
     */
    const val MULTI_LEVEL_SPLIT = "@~@"

    /**
     * Invoked only from processList, once for each dependency-list entity that ends up both dirty
     * and with a pending request. The entities named in its affectByList are passed as
     * updateItems.
     */
    interface OnAssociateChangeCallback {
        fun onRefreshData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>)
    }

    /**
     * Entities without any rule are always kept, and an INITER one is also marked dirty so it
     * loads its first data. The returned list is a filtered copy, but onEach changes the original
     * entity objects.
     */
    fun processNoRuleList(originList: List<FilterEntity<*>>): List<FilterEntity<*>> {
        return originList
            .filter { it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_BY_NO_RULE }
            .onEach {
                if (it.dataState == FilterEntity.DataState.INITER) {
                    it.isDataDirty = true
                }
            }
    }

    /**
     * Evaluates each outer-rule-only entity against the current request parameters and returns the
     * kept ones in originList order. Flags on every evaluated entity may change, including on
     * entities left out.
     */
    fun processEntityOnlyAffectByExternalRule(
        originList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert
    ):
            List<FilterEntity<*>> {
        val showList = mutableListOf<FilterEntity<*>>()
        originList
            .filter { it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE }
            .forEach {
                if (processEntityOnlyAffectByExternalRuleInternal(it, requestParams, paramCovert)) {
                    showList.add(it)
                }
            }
        return showList
    }

    /**
     * Returns true when the entity should be listed. The rule is either a group, folded by
     * processOnlyExternalRuleGroup, or a single rule. For a single rule, the item type is
     * reverse-converted from requestParams into selected values (a group-to-values map for
     * multi-level items, a flat list otherwise) and compared. As side effects it sets isDataDirty,
     * clears isOuterParamsChanged and sets disableClick.
     */
    private fun processEntityOnlyAffectByExternalRuleInternal(
        originEntity: FilterEntity<*>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert
    ): Boolean {
        var showResult = false
        val isAlwaysShow: Boolean
        var rule = originEntity.affectedRule
        // Stays FILTER_NONE unless the rule matched, so a non-matching rule is judged only by
        // whether FILTER_NONE counts as gone.
        var maxPriorityOpStrategy = FilterOpStrategy.FILTER_NONE
        if (rule is AssociateRuleGroup) {

            val compareResult = processOnlyExternalRuleGroup(
                originEntity,
                requestParams,
                paramCovert,
                rule
            )
            showResult = compareResult.isMatchValue
            if (showResult) {
                // A group with its own strategy overrides whatever its matching children produced.
                // Only a FILTER_NONE group passes the children's combined strategy up.
                maxPriorityOpStrategy = if (rule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
                    maxPriorityOpStrategy.getMaxFilterOpStrategy(compareResult.opStrategy)
                } else {
                    maxPriorityOpStrategy.getMaxFilterOpStrategy(rule.filterOpStrategy)
                }
            }

            // FILTER_ONLY_DATA_REFRESH keeps the entity whatever the match outcome; nested groups
            // report the same through isAlwaysShow.
            isAlwaysShow = rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH || compareResult.isAlwaysShow
        } else {
            // Multi-level sources are compared as group-to-values maps and single-level ones as
            // flat lists. Both containers are freshly allocated, so values from an earlier rule
            // never carry over.
            showResult = if (rule.isTriggerByMultiLevelFilterEntity) {
                val map = mutableMapOf<String, MutableList<String>>()
                paramCovert.reverseMultiLevelConvert(
                    rule.itemType,
                    requestParams,
                    map
                )
                compareMultiLevelFilterEntityValue(
                    rule, map
                )
            } else {
                val resultList = mutableListOf<String>()
                paramCovert.reverseConvert(rule.itemType, requestParams, resultList)
                compareSingleLevelFilterEntityValue(
                    rule,
                    resultList
                )
            }
            if (showResult) {
                maxPriorityOpStrategy =
                    maxPriorityOpStrategy.getMaxFilterOpStrategy(rule.filterOpStrategy)
            }

            isAlwaysShow = rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
        }

        // Whether the strategy chosen for this entity leaves it visible.
        val showState = !maxPriorityOpStrategy.isGone()

        var isNotify = false
        // The entity is kept when the match result agrees with the visibility its strategy implies
        // (matched and visible, or unmatched and gone), or when always-show applies. For example,
        // a matched entity whose strategy is gone is dropped unless always-show is set.
        if (showResult && showState || !showResult && !showState || isAlwaysShow) {
            // Reload only when the strategy asks for data refresh and the outer params changed
            // since the last pass, or when the entity has never loaded (INITER). Clearing
            // isOuterParamsChanged stops the next pass from reloading again for the same change.
            if (maxPriorityOpStrategy.shouldDataRefresh() && originEntity.isOuterParamsChanged
                || originEntity.dataState == FilterEntity.DataState.INITER
            ) {
                originEntity.isDataDirty = true
                originEntity.isOuterParamsChanged = false
            }
            isNotify = true
        }

        //给筛选项点击事件重置状态
        val needNotifyEntity =
            rule.filterOpStrategy == FilterOpStrategy.FILTER_VISIBLE_BUT_DISABLE_CLICKED
        // Reset on every pass so that a disabled state from an earlier evaluation does not outlive
        // a rule that now matches.
        originEntity.disableClick = false //保证每次执行规则后筛选项都可以正常点击
        // Under FILTER_VISIBLE_BUT_DISABLE_CLICKED, an unmatched entity stays listed but
        // unclickable and is marked to reload. The outer-params change flag is consumed here as
        // well.
        if (!showResult && needNotifyEntity) {
            originEntity.disableClick = true
            originEntity.isDataDirty = true
            originEntity.isOuterParamsChanged = false
        }

        // Entities whose rule uses FILTER_VISIBLE_BUT_DISABLE_CLICKED are returned whether or not
        // they matched.
        return needNotifyEntity || isNotify
    }

    /**
     * 处理仅外部规则触发时（通用）
     */
    private fun processOnlyExternalRuleGroup(
        originEntity: FilterEntity<*>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert,
        rule: AssociateRuleGroup
    ): CompareResult {
        // result collects the OR and multiStrategy the AND; their start values make an empty rules
        // list evaluate to false for OR groups and true for AND groups. Example: children true and
        // false give OR true and AND false.
        var result = false
        var multiStrategy = true
        var showListWithDataRefresh = FilterOpStrategy.FILTER_NONE
        var alwaysShowFlag = false
        rule.rules.forEach { filterRule ->
            val isAlwaysShow = if (filterRule is AssociateRuleGroup) {
                val subCompareResult = processOnlyExternalRuleGroup(
                    originEntity,
                    requestParams,
                    paramCovert,
                    filterRule
                )
                result = result or subCompareResult.isMatchValue
                multiStrategy = multiStrategy and subCompareResult.isMatchValue
                if (subCompareResult.isMatchValue) {
                    showListWithDataRefresh =
                        if (rule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
                            showListWithDataRefresh.getMaxFilterOpStrategy(subCompareResult.opStrategy)
                        } else {
                            showListWithDataRefresh.getMaxFilterOpStrategy(rule.filterOpStrategy)
                        }
                }

                // This branch's value is the child's always-show flag, ORed into alwaysShowFlag
                // below.
                rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH || subCompareResult.isAlwaysShow
            } else {
                val subCompareResult = if (filterRule.isTriggerByMultiLevelFilterEntity) {
                    val map = mutableMapOf<String, MutableList<String>>()
                    paramCovert.reverseMultiLevelConvert(
                        filterRule.itemType,
                        requestParams,
                        map
                    )

                    compareMultiLevelFilterEntityValue(
                        filterRule, map
                    )
                } else {
                    val resultList = mutableListOf<String>()
                    paramCovert.reverseConvert(filterRule.itemType, requestParams, resultList)
                    compareSingleLevelFilterEntityValue(
                        filterRule,
                        resultList
                    )
                }
                // A matching leaf contributes its own filterOpStrategy, while its always-show flag
                // below comes from the enclosing group's strategy.
                result = result or subCompareResult
                multiStrategy = multiStrategy and subCompareResult
                if (subCompareResult) {
                    showListWithDataRefresh =
                        showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                }

                rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
            }
            alwaysShowFlag = alwaysShowFlag || isAlwaysShow
        }
        // opStrategy is built from matching children even when the group as a whole fails an AND;
        // callers read it only after checking isMatchValue.
        return CompareResult().apply {
            isMatchValue = if (rule.groupStrategy == GroupStrategy.OR) result else multiStrategy
            opStrategy = showListWithDataRefresh
            alwaysShowState(alwaysShowFlag)
        }
    }


    /**************************************规则只涉及组内[仅内部规则触发]***************************************/

    /**
     * 处理仅受组内规则影响的筛选项，返回需要更新的筛选项
     */
    fun processOnlyInternalRule(
        updateItem: FilterEntity<*>,
        affectedItems: List<FilterEntity<*>>,
        originList: List<FilterEntity<*>>
    ): List<FilterEntity<*>> {
        // Evaluates every affected entity against the rule sources found in originList and returns
        // the kept ones in affectedItems order.
        val updateItemList = mutableListOf<FilterEntity<*>>()
        affectedItems.forEach {
            val updateResult = processOnlyInternalRuleInternal(originList, updateItem, it)
            if (updateResult) {
                updateItemList.add(it)
            }
        }

        return updateItemList
    }

    /**
     * 是否存在一条依赖路径，其上的筛选项数据都已准备好可以用做规则计算
     */
    private fun isDependentFiltersDataPrepared(
        affectedItem: FilterEntity<*>,
        originList: List<FilterEntity<*>>
    ): Boolean {
        // Each path is a list of item types the rule depends on; the list is logged for debugging.
        val dependencyList = affectedItem.affectedRule.getAllDependencyPathList()
        KhLog.e("${affectedItem.itemType} $dependencyList")
        // True if some path has every entity prepared. A type with no entity in originList counts
        // as prepared, because a null result is not false. An empty path list yields false, which
        // makes callers skip the entity.
        return dependencyList.any {
            it.all { type ->
                originList.find { entity -> entity.itemType == type }?.isDataPrepared() != false
            }
        }
    }

    private fun processOnlyInternalRuleInternal(
        originList: List<FilterEntity<*>>,
        updateItem: FilterEntity<*>?,
        affectedItem: FilterEntity<*>
    ): Boolean {
        var isNeedChanged = false
        // When the rule's sources are not yet prepared, no flags change and the entity is not
        // kept.
        if (!isDependentFiltersDataPrepared(affectedItem, originList)) {
            return isNeedChanged
        }

        val rule = affectedItem.affectedRule
        // Passing the trigger item's type lets the group evaluation take strategies only from
        // leaves driven by that item.
        val compareResult = if (rule is AssociateRuleGroup) {
            processOnlyInternalRuleGroup(rule, originList, updateItem?.itemType)
        } else {
            // If the rule's source entity is missing, the default CompareResult is used unchanged.
            val compareResult = CompareResult()
            val itemType = rule.itemType
            val updateEntityList = originList.getEntity(itemType)
            updateEntityList?.let {
                // The comparison form is chosen by whether the source entity is multi-level, not
                // by a flag on the rule.
                val result = if (it.hasMultiLevel()) {
                    compareMultiLevelFilterEntityValue(
                        rule,
                        getSourceValueMap(it)
                    )
                } else {
                    compareSingleLevelFilterEntityValue(
                        rule,
                        getSourceValueList(it)
                    )
                }
                compareResult.isMatchValue = result
                if (result) {
                    compareResult.opStrategy = rule.filterOpStrategy
                }

                compareResult.alwaysShowState(rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH)
            }
            compareResult
        }

        val showState = !compareResult.opStrategy.isGone()

        //匹配结果与显示状态一致或总是显示时，保留该筛选项
        if (compareResult.isMatchValue && showState || !compareResult.isMatchValue && !showState || compareResult.isAlwaysShow) {
            // Reload when the strategy asks for refresh and a source entity changed, or when the
            // entity has never loaded.
            if (compareResult.opStrategy.shouldDataRefresh() && affectedItem.isDependentInternalRuleChanged
                || affectedItem.dataState == FilterEntity.DataState.INITER
            ) {
                affectedItem.isDataDirty = true
            }
            // Consumed only when the entity is kept, so a dropped entity keeps the flag for the
            // next evaluation.
            affectedItem.isDependentInternalRuleChanged = false
            isNeedChanged = true
        }

        return isNeedChanged
    }

    /**
     * Returns the first entity with that item type, or null when there is none.
     */
    fun List<FilterEntity<*>>.getEntity(itemType: String): FilterEntity<*>? {
        var target: FilterEntity<*>? = null
        firstOrNull { it.itemType == itemType }?.apply {
            target = this
        }
        return target
    }


    /**
     * Names of the selected children, leaving out any that checkIsUnLimit flags.
     */
    private fun getSourceValueList(filterEntity: FilterEntity<*>):
            List<String> {
        return filterEntity
            .selectChildItem
            .map { it.itemName }
            .filterNot { item ->
                item.checkIsUnLimit()
            }
    }

    /**
     * Only FilterChildItemGroup children count, each mapping its groupName to its selected child
     * names; a later group with the same name replaces an earlier one. Unlike the flat list,
     * unlimited entries are not removed here.
     */
    private fun getSourceValueMap(filterEntity: FilterEntity<*>): Map<String, List<String>> {
        return mutableMapOf<String, List<String>>().apply {
            filterEntity
                .selectChildItem
                .filterIsInstance(FilterChildItemGroup::class.java)
                .forEach { group ->
                    val groupName = group.groupName
                    put(groupName, group.selectChildItem.map { item ->
                        item.itemName
                    })
                }
        }
    }

    /**
     * Inner-rule counterpart of processOnlyExternalRuleGroup that reads its sources from
     * originList instead of request params. updateItem is the item type that triggered the pass,
     * or null for a full pass.
     */
    private fun processOnlyInternalRuleGroup(
        rule: AssociateRuleGroup,
        originList: List<FilterEntity<*>>,
        updateItem: String?
    ): CompareResult {
        var result = false
        var multiStrategy = true
        var showListWithDataRefresh = FilterOpStrategy.FILTER_NONE
        var alwaysShowFlag = false
        rule.rules.forEach { filterRule ->
            val isAlwaysShow = if (filterRule is AssociateRuleGroup) {
                val subCompareResult = processOnlyInternalRuleGroup(filterRule, originList, updateItem)
                result = result or subCompareResult.isMatchValue
                multiStrategy = multiStrategy and subCompareResult.isMatchValue
                if (subCompareResult.isMatchValue) {
                    showListWithDataRefresh =
                        if (filterRule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
                            showListWithDataRefresh.getMaxFilterOpStrategy(subCompareResult.opStrategy)
                        } else {
                            showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                        }
                }

                filterRule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH || subCompareResult.isAlwaysShow
            } else {
                // A leaf whose source entity is absent is skipped and affects neither accumulator,
                // so an AND group whose sources are all missing matches.
                val updateEntity =
                    originList.getEntity(filterRule.itemType)
                        ?: return@forEach

                val subCompareResult = if (updateEntity.hasMultiLevel()) {
                    compareMultiLevelFilterEntityValue(
                        filterRule,
                        getSourceValueMap(updateEntity)
                    )
                } else {
                    compareSingleLevelFilterEntityValue(
                        filterRule,
                        getSourceValueList(updateEntity)
                    )
                }

                result = result or subCompareResult
                multiStrategy = multiStrategy and subCompareResult
                if (subCompareResult) {
                    // In a full pass every matching leaf contributes its strategy. When one item
                    // triggered the pass, only leaves sourced from that item contribute, so
                    // unrelated matches cannot change the strategy.
                    if (updateItem.isNullOrBlank()) {
                        showListWithDataRefresh =
                            showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                    } else {
                        if (updateItem == updateEntity.itemType) {
                            showListWithDataRefresh =
                                showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                        }
                    }

                }

                filterRule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
            }
            alwaysShowFlag = alwaysShowFlag || isAlwaysShow
        }

        val compareResult = CompareResult()
        compareResult.isMatchValue = if (rule.groupStrategy == GroupStrategy.OR) result else
            multiStrategy

        // A group with its own strategy replaces the children's strategy and always-show flag;
        // otherwise both pass up from the children.
        if (rule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
            compareResult.opStrategy = showListWithDataRefresh
            compareResult.alwaysShowState(alwaysShowFlag)
        } else {
            compareResult.opStrategy = rule.filterOpStrategy
            compareResult.alwaysShowState(rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH)
        }

        return compareResult
    }


    /**************************************规则既有跨组也有组内[有跨组有组内使用的规则]***************************************/

    fun processMixedRuleGroupTriggerByInternalRule(
        updateItem: FilterEntity<*>,
        affectedItems: List<FilterEntity<*>>,
        originList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert
    ): List<FilterEntity<*>> {
        // Mixed-rule counterpart of processOnlyInternalRule; it returns the kept entities in
        // affectedItems order.
        val updateItemList = mutableListOf<FilterEntity<*>>()
        affectedItems.forEach {
            val updateResult = processMixedRuleGroupTriggerByInternalRuleInternal(
                updateItem,
                it,
                originList,
                requestParams,
                paramCovert
            )
            if (updateResult) {
                updateItemList.add(it)
            }
        }

        return updateItemList
    }

    /**
     * Only group rules are evaluated for mixed entities; a single rule returns false without
     * touching any flags.
     */
    private fun processMixedRuleGroupTriggerByInternalRuleInternal(
        updateItem: FilterEntity<*>?,
        affectedItem: FilterEntity<*>,
        originList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert
    ): Boolean {
        val rule = affectedItem.affectedRule
        if (rule is AssociateRuleGroup) {
            if (!isDependentFiltersDataPrepared(affectedItem, originList)) {
                return false
            }

            // The last argument is the negation of the entity's isOuterParamsChanged, so inside
            // mix a true value means the outer parameters are unchanged. Nested calls use the
            // default false.
            val compareResult = mix(
                rule,
                originList,
                requestParams,
                paramCovert,
                updateItem?.itemType,
                !affectedItem.isOuterParamsChanged
            )
            val showState = !compareResult.opStrategy.isGone()
            var changed = false
            if (compareResult.isMatchValue && showState || !compareResult.isMatchValue && !showState || compareResult.isAlwaysShow) {
                // Reload when the strategy asks for refresh after an inner source changed, or
                // whenever the outer parameters changed, whatever the strategy.
                if ((compareResult.opStrategy.shouldDataRefresh() && affectedItem.isDependentInternalRuleChanged)
                    || affectedItem.isOuterParamsChanged
                ) {
                    affectedItem.isDataDirty = true
                    affectedItem.isOuterParamsChanged = false
                }
                // As in the inner-only path, the change flags are cleared only for kept entities.
                affectedItem.isDependentInternalRuleChanged = false
                changed = true
            }

            return changed
        }

        return false
    }

    /**
     * 计算同时包含组内规则和外部请求参数规则的规则组结果
     */
    private fun mix(
        rule: AssociateRuleGroup,
        originList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert,
        updateItem: String?,
        isOuterParamsChanged: Boolean = false
    ): CompareResult {
        // Folds a group whose leaves are either inner, read from the selected children of entities
        // in originList, or outer, reverse-converted from requestParams. Match results use the
        // same OR/AND accumulators as the other group folds. Which matching leaves contribute
        // their strategy depends on updateItem and the isOuterParamsChanged parameter.
        var result = false
        var multiStrategy = true
        var showListWithDataRefresh = FilterOpStrategy.FILTER_NONE
        var alwaysShowFlag = false
        rule.rules.forEach { filterRule ->
            if (filterRule is AssociateRuleGroup) {
                // Nested groups are evaluated with isOuterParamsChanged at its default of false.
                val subCompareResult = mix(
                    filterRule,
                    originList,
                    requestParams,
                    paramCovert,
                    updateItem
                )
                result = result or subCompareResult.isMatchValue
                multiStrategy = multiStrategy and subCompareResult.isMatchValue
                if (subCompareResult.isMatchValue) {
                    showListWithDataRefresh =
                        if (filterRule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
                            showListWithDataRefresh.getMaxFilterOpStrategy(subCompareResult.opStrategy)
                        } else {
                            showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                        }
                }

                alwaysShowFlag =
                    alwaysShowFlag || (filterRule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH || subCompareResult.isAlwaysShow)
            } else {
                // isInnterRule chooses the source: another filter entity for inner leaves, the
                // request parameters for outer ones.
                val subCompareResult = if (filterRule.isInnterRule) {
                    val updateEntity =
                        originList.getEntity(filterRule.itemType) ?: return CompareResult()
                    if (updateEntity.hasMultiLevel()) {
                        compareMultiLevelFilterEntityValue(
                            filterRule,
                            getSourceValueMap(updateEntity)
                        )
                    } else {
                        compareSingleLevelFilterEntityValue(
                            filterRule,
                            getSourceValueList(updateEntity)
                        )
                    }.apply {
                        // A matching inner leaf contributes its strategy in a full pass, or when
                        // the parameter is false and the leaf's source is the updated item.
                        if (this) {
                            if (updateItem.isNullOrBlank()) {
                                showListWithDataRefresh =
                                    showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                            } else {
                                if (!isOuterParamsChanged && updateItem == updateEntity.itemType) {
                                    showListWithDataRefresh =
                                        showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                                }
                            }
                        }
                    }
                } else {
                    if (filterRule.isTriggerByMultiLevelFilterEntity) {
                        val map = mutableMapOf<String, MutableList<String>>()
                        paramCovert.reverseMultiLevelConvert(
                            filterRule.itemType,
                            requestParams,
                            map
                        )
                        compareMultiLevelFilterEntityValue(
                            filterRule, map
                        )
                    } else {
                        val resultList = mutableListOf<String>()
                        paramCovert.reverseConvert(filterRule.itemType, requestParams, resultList)
                        compareSingleLevelFilterEntityValue(
                            filterRule,
                            resultList
                        )
                    }.apply {
                        // A matching outer leaf always contributes its strategy when the parameter
                        // is true. When the parameter is false, it contributes only in a full pass
                        // with no updateItem.
                        if (this) {
                            if (!isOuterParamsChanged) {
                                if (updateItem.isNullOrBlank()) {
                                    showListWithDataRefresh =
                                        showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                                }
                            } else {
                                showListWithDataRefresh =
                                    showListWithDataRefresh.getMaxFilterOpStrategy(filterRule.filterOpStrategy)
                            }
                        }
                    }
                }

                result = result or subCompareResult
                multiStrategy = multiStrategy and subCompareResult
                // Here a leaf's always-show flag comes from the leaf's own strategy.
                alwaysShowFlag =
                    alwaysShowFlag || filterRule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
            }
        }

        // The group's own strategy, when it is not FILTER_NONE, overrides what the leaves
        // produced.
        val compareResult = CompareResult()
        compareResult.isMatchValue = if (rule.groupStrategy == GroupStrategy.OR) result else
            multiStrategy

        if (rule.filterOpStrategy == FilterOpStrategy.FILTER_NONE) {
            compareResult.opStrategy = showListWithDataRefresh
            compareResult.alwaysShowState(alwaysShowFlag)
        } else {
            compareResult.opStrategy = rule.filterOpStrategy
            compareResult.alwaysShowState(rule.filterOpStrategy == FilterOpStrategy.FILTER_ONLY_DATA_REFRESH)
        }

        return compareResult
    }

    /**
     * 某筛选项的值更新后，重新计算受其影响的筛选项，返回按id排序的显示列表
     */
    fun associateChangedByUpdateFilterItemValue(
        updateItem: FilterEntity<*>,
        originList: List<FilterEntity<*>>,
        currentList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert
    ): List<FilterEntity<*>> {
        // A set, so re-adding an already shown entity does not duplicate it; it starts from what
        // is currently shown.
        val tempList = mutableSetOf<FilterEntity<*>>()
        tempList.addAll(currentList)
        // Only entities whose rule references the updated item's type are re-evaluated, in
        // ascending processOrder; every other entity keeps its current presence.
        originList
            .filter {
                it.affectedRule.itemTypeList.contains(updateItem.itemType)
            }
            .sortedBy { it.processOrder }
            .forEach { affectedItem ->
                //更新这个变量，以此来触发内部规则
                affectedItem.isDependentInternalRuleChanged = true
                // isDependentInternalRuleChanged was just set, so the inner and mixed evaluators
                // treat this as a source change and may request a reload.
                val result = when (affectedItem.entityRuleType) {
                    FilterEntity.EntityRuleType.AFFECT_ONLY_BY_INNER_RULE -> {
                        processOnlyInternalRuleInternal(originList, updateItem, affectedItem)
                    }
                    FilterEntity.EntityRuleType.AFFECT_BY_MIX_RULE -> {
                        processMixedRuleGroupTriggerByInternalRuleInternal(
                            updateItem,
                            affectedItem,
                            originList,
                            requestParams,
                            paramCovert
                        )
                    }
                    FilterEntity.EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE -> {
                        processEntityOnlyAffectByExternalRuleInternal(
                            affectedItem,
                            requestParams,
                            paramCovert
                        )
                    }
                    else -> {
                        // A dependent entity whose rule type has no evaluator here is removed from
                        // the shown set.
                        false
                    }
                }
                if (result) {
                    tempList.add(affectedItem)
                } else {
                    tempList.remove(affectedItem)
                }
            }

        // The updated item always stays shown, even if its own rule evaluation above removed it.
        if (!tempList.contains(updateItem)) {
            tempList.add(updateItem)
        }

        // Returned in id order, because the set does not keep display order.
        return tempList.sortedBy { it.id }
    }

    /**
     * 根据更新的筛选项计算受影响筛选项的显示状态及数据刷新标记
     */
    fun associateChanged(
        updateItem: FilterEntity<*>,
        mOriginList: List<FilterEntity<*>>,
        currentList: List<FilterEntity<*>>,
        callback: OnAssociateChangeCallback,
        requestParams: Map<String, Any> = mutableMapOf(),
        filterNoDataItem: Boolean = true,
        addUpdateItemToList: Boolean = false,
        paramCovert: IParamsConvert? = null,
        isRequestParamsChanged: Boolean = false
    ): List<FilterEntity<*>> {
        // Builds onlyRuleItemList from three sources: outer-rule-only entities of currentList,
        // entities of currentList unaffected by updateItem, and originList entities whose rule
        // references updateItem. It then optionally appends updateItem, sorts by id and filters
        // out entities with no data.
        val updateValue = updateItem.itemType
        val affectedEntityList =
            mOriginList.filter { it.affectedRule.itemTypeList.contains(updateValue) }

        var onlyRuleItemList = mutableListOf<FilterEntity<*>>()
        // Outer-only here means the rule is not inner, or it is an inner group none of whose
        // children is inner.
        val onlyAffectByOuterRuleEntityList = currentList.filter {
            val affectedRule = it.affectedRule
            if (affectedRule.isInnerFilterRule) {
                //规则只涉及本组
                if (affectedRule is AssociateRuleGroup) {
                    //规则为组规则且子规则都不为内规则
                    affectedRule.rules.count { rule -> !rule.isInnerFilterRule } == affectedRule.rules.size
                } else false
            } else true
        }
        onlyAffectByOuterRuleEntityList
            .forEach {
                // Group rules are skipped in this loop, so an outer-only group entity is listed
                // only if it also appears among the affected entities below.
                if (it.affectedRule is AssociateRuleGroup) {
                    return@forEach
                }
                //当外部规则[影响的组件]不涉及组内
                val resultList = mutableListOf<String>()
                // With no converter the result list stays empty, and the compared value becomes
                // the empty string.
                paramCovert?.reverseConvert(
                    it.affectedRule.itemType,
                    requestParams,
                    resultList
                )
                // Only the first reverse-converted value is compared.
                val result = resultList.firstOrNull() ?: ""
                // A match means the value is in compareValue for a matching rule, or absent from
                // it for an excluding rule.
                val compareResult = if (it.affectedRule.isMatchValue) {
                    it.affectedRule.compareValue.contains(result)
                } else !it.affectedRule.compareValue.contains(result)
                val compareFinalResult = !it.affectedRule.filterOpStrategy.isGone()

                // Same keep rule as elsewhere: the match result must agree with the strategy's
                // visibility.
                if (compareResult && compareFinalResult || !compareResult && !compareFinalResult) {
                    onlyRuleItemList.add(it)
                }

                // A reload is considered when the entity depends on updateItem and is not
                // updateItem itself. When no-data items are kept (filterNoDataItem false), it is
                // also considered when the entity has no data or the request parameters changed.
                if ((updateItem.itemType != it.itemType && it.affectedRule.itemTypeList.contains(
                        updateItem.itemType
                    )) || (!filterNoDataItem && (it.hasNoData() || isRequestParamsChanged))
                ) {
                    when (it.affectedRule.filterOpStrategy) {
                        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA, FilterOpStrategy.FILTER_ONLY_DATA_REFRESH -> {
                            if (compareResult) {
                                it.isDataDirty = true
                                it.pendingRequest = true
                                it.dataState = FilterEntity.DataState.INITER
                                // Records the item type that caused the reload; processList passes
                                // the matching entities to the callback.
                                it.affectByList = mutableListOf<String>().apply {
                                    add(it.affectedRule.itemType)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

        // Entities that are neither affected by updateItem nor outer-only are carried over
        // unchanged.
        currentList.filter {
            !affectedEntityList.contains(it) && !onlyAffectByOuterRuleEntityList.contains(it)
        }.forEach {
            onlyRuleItemList.add(it)
        }

        // Iterates originList, not just the entities currently shown, so an affected entity can
        // reappear.
        affectedEntityList.forEach { affectedItem ->
            var compareFinalResult = false
            val affectedRule = affectedItem.affectedRule
            if (affectedRule is AssociateRuleGroup) {
                // Shadows the outer affectedEntityList: here it holds the item types named by the
                // group's direct children.
                val affectedEntityList = affectedRule.rules.map { it.itemType }
                val filterResultEntityList =
                    mOriginList.filter { affectedEntityList.contains(it.itemType) }
                val affectedRuleList = affectedRule.rules.filter { !it.isInnerFilterRule }
                // Inner sources are the originList entities whose type a child names; outer
                // children are then checked against requestParams.
                val compareResult = when (affectedRule.groupStrategy) {
                    GroupStrategy.OR -> {
                        var result = false
                        for (resultEntity in filterResultEntityList) {
                            val filterRule = affectedRule
                                .rules
                                .find { rule -> rule.itemType == resultEntity.itemType }
                                ?: continue
                            // The first selected child name that appears in the child rule's
                            // compareValue, or null; unlimited entries are not removed here.
                            val newResultValue = resultEntity
                                .selectChildItem
                                .map { it.itemName }
                                .firstOrNull { item -> filterRule.compareValue.contains(item) }

                            // For example, with a matching rule and a selection that contains a
                            // listed value, the result is true and the loop stops.
                            result = if (filterRule.isMatchValue) !(newResultValue.isNullOrBlank())
                            else newResultValue.isNullOrBlank()
                            if (result) {
                                break
                            }
                        }
                        // Outer children are consulted only when no inner source matched, and only
                        // when the affected entity is not multi-level. Each one matches when
                        // requestParams holds a value in compareValue (matching rule) or a value
                        // outside it (excluding rule).
                        if (!result) {
                            affectedRuleList.forEach { rule ->
                                if (!affectedItem.hasMultiLevel()) {
                                    // The raw request value is compared as it is against
                                    // compareValue; a missing key gives null.
                                    val selectValue = requestParams[rule.itemType]
                                    val tempResult = if (rule.isMatchValue)
                                        !rule.compareValue.contains(selectValue)
                                    else
                                        rule.compareValue.contains(selectValue)
                                    result = result || !tempResult
                                }
                            }
                        }

                        result
                    }
                    GroupStrategy.AND -> {
                        // Starts true, so a group with no sources and no outer children matches;
                        // the first failing source stops the loop.
                        var result = true
                        for (resultEntity in filterResultEntityList) {
                            val filterRule = affectedRule
                                .rules
                                .find { rule -> rule.itemType == resultEntity.itemType }
                                ?: continue
                            val newResultValue = resultEntity
                                .selectChildItem
                                .map { it.itemName }
                                .firstOrNull { item -> filterRule.compareValue.contains(item) }

                            result = if (filterRule.isMatchValue) !newResultValue.isNullOrBlank()
                            else newResultValue.isNullOrBlank()
                            if (!result) {
                                break
                            }
                        }
                        // Outer children can only turn a passing AND group false, never rescue a
                        // failing one.
                        if (result) {
                            affectedRuleList.forEach { rule ->
                                if (!affectedItem.hasMultiLevel()) {
                                    val selectValue = requestParams[rule.itemType]
                                    val tempResult = if (rule.isMatchValue)
                                        rule.compareValue.contains(selectValue)
                                    else
                                        !rule.compareValue.contains(selectValue)
                                    result = result && tempResult
                                }
                            }
                        }

                        result
                    }
                    else -> throw java.lang.IllegalArgumentException("不支持的策略")
                }


                // On this path the group's own strategy decides visibility; child strategies are
                // not combined.
                compareFinalResult = !affectedRule.filterOpStrategy.isGone()
                if (compareResult && compareFinalResult || !compareResult && !compareFinalResult) {
                    onlyRuleItemList.add(affectedItem)
                }

                // Refresh strategies mark the entity for reload and record every inner source
                // entity type as the cause.
                if (compareResult) {
                    when (affectedRule.filterOpStrategy) {
                        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA, FilterOpStrategy.FILTER_ONLY_DATA_REFRESH -> {
                            affectedItem.isDataDirty = true
                            affectedItem.pendingRequest = true
                            affectedItem.affectByList = mutableListOf<String>().apply {
                                filterResultEntityList
                                    .forEach {
                                        add(it.itemType)
                                    }
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                // Non-group rules take their value straight from updateItem's selected children.
                val compareResult = if (!updateItem.hasMultiLevel()) {
                    // The first selected, non-unlimited name of updateItem that is in
                    // compareValue, or empty when there is none.
                    val outerResultValue = updateItem
                        .selectChildItem
                        .map { it.itemName }
                        .filterNot { item ->
                            item.checkIsUnLimit()
                        }
                        .firstOrNull { item ->
                            affectedItem.affectedRule.compareValue.contains(item)
                        } ?: ""

                    // For example, a matching rule with compareValue [a, b] and selection [b]
                    // finds "b", which is non-blank, so the result is true.
                    if (affectedItem.affectedRule.isMatchValue) !outerResultValue.isBlank()
                    else outerResultValue.isBlank()
                } else {
                    var result = true
                    val selectChildItems = updateItem.selectChildItem
                    // Maps each selected group's itemName to its non-unlimited child names; the
                    // null check keeps the first group when names repeat.
                    val selectChildItemGroupMap = mutableMapOf<String, MutableList<String>>()
                    for (selectChildItem in selectChildItems) {
                        selectChildItem as? FilterChildItemGroup<*, *> ?: continue
                        if (selectChildItemGroupMap[selectChildItem.itemName] == null) {
                            selectChildItemGroupMap[selectChildItem.itemName] =
                                selectChildItem.selectChildItem
                                    .map { childItem -> childItem.itemName }
                                    .filterNot { item ->
                                        item.checkIsUnLimit()
                                    }
                                    .toMutableList()
                        }
                    }

                    val rule = affectedItem.affectedRule
                    // Fills rule.multiLevelRule for compare values that carry the separator, so
                    // the loop below can look them up.
                    parseMultiLevelRule(rule, rule.compareValue)
                    var orValue = false
                    // orValue becomes true when any compare value's condition holds, and result
                    // stays true only if none holds. The final answer is orValue for matching
                    // rules and result for excluding ones.
                    rule.compareValue.forEach { it ->
                        val multiLevelRule = rule.multiLevelRule
                        val ruleInternal = multiLevelRule[it]
                        // A compare value with no parsed rule holds when a selected group with
                        // that name exists.
                        if (ruleInternal == null) {
                            orValue = orValue || selectChildItemGroupMap.containsKey(it)
                            result = result && !selectChildItemGroupMap.containsKey(it)
                        } else {
                            // With a first-level name, the condition holds when that group is
                            // selected. If a count is set, it also holds separately when the count
                            // comparison holds.
                            if (!ruleInternal.firstLevel.isBlank()) {
                                orValue =
                                    orValue || selectChildItemGroupMap.containsKey(ruleInternal.firstLevel)
                                val allResult = selectChildItemGroupMap
                                    .containsKey(ruleInternal.firstLevel)

                                result = result && !allResult//没找到，含义是成立；没找到第一级为true
                                //firstLevel不为空为一级多级规则模式
                                //为零不进行多级规则过滤
                                if (ruleInternal.secondLevelNeedNum != 0) {
                                    // The number comes from the rule text and is compared with how
                                    // many children of that group are selected.
                                    val neenSecondLevelNum =
                                        ruleInternal.secondLevelNeedNum
                                    val okNum =
                                        selectChildItemGroupMap[ruleInternal.firstLevel]
                                    // GT holds when fewer children are selected than the number,
                                    // GTE when at most that many are. Example: with number 3 and
                                    // two selected, GT and GTE are true and EQ is false. An
                                    // unselected group counts as 0 for GT and GTE but never
                                    // satisfies EQ.
                                    val currentResult = when (ruleInternal.compareOp) {
                                        MultiLevelRule.CompareOp.EQ -> {
                                            neenSecondLevelNum == okNum?.size
                                        }
                                        MultiLevelRule.CompareOp.GT -> {
                                            neenSecondLevelNum > (okNum?.size ?: 0)
                                        }
                                        MultiLevelRule.CompareOp.GTE -> {
                                            neenSecondLevelNum >= (okNum?.size ?: 0)
                                        }
                                    }
                                    orValue = orValue || currentResult
                                    result = result && !currentResult
                                }
                            } else {
                                // Without a first-level name the count must hold for every
                                // selected group, and holds vacuously when none is selected. With
                                // count 0 the value contributes nothing.
                                if (ruleInternal.secondLevelNeedNum != 0) {
                                    var currentResult = true
                                    when (ruleInternal.compareOp) {
                                        MultiLevelRule.CompareOp.EQ -> {
                                            selectChildItemGroupMap.forEach { (_, value) ->
                                                currentResult =
                                                    currentResult && (ruleInternal.secondLevelNeedNum == value.size)
                                            }
                                        }
                                        MultiLevelRule.CompareOp.GT -> {
                                            selectChildItemGroupMap.forEach { (_, value) ->
                                                currentResult =
                                                    currentResult && (ruleInternal.secondLevelNeedNum > value.size)
                                            }
                                        }
                                        MultiLevelRule.CompareOp.GTE -> {
                                            selectChildItemGroupMap.forEach { (_, value) ->
                                                currentResult =
                                                    currentResult && (ruleInternal.secondLevelNeedNum >= value.size)
                                            }
                                        }
                                    }
                                    orValue = orValue || currentResult
                                    result = result && !currentResult
                                }
                            }
                        }
                    }

                    // For example, with compare values [x, y], only group y selected and no parsed
                    // rules, orValue is true and result is false.
                    if (affectedItem.affectedRule.isMatchValue) orValue else result
                }

                compareFinalResult = !affectedItem.affectedRule.filterOpStrategy.isGone()

                if (compareResult && compareFinalResult || !compareResult && !compareFinalResult) {
                    onlyRuleItemList.add(affectedItem)
                }
                if (compareResult) {
                    when (affectedItem.affectedRule.filterOpStrategy) {
                        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA, FilterOpStrategy.FILTER_ONLY_DATA_REFRESH -> {
                            affectedItem.isDataDirty = true
                            affectedItem.pendingRequest = true
                            affectedItem.affectByList = mutableListOf<String>().apply {
                                add(updateItem.itemType)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        // Appended only on request; processList leaves it off.
        if (addUpdateItemToList && !onlyRuleItemList.contains(updateItem)) {
            onlyRuleItemList.add(updateItem)
        }
        // Sorting by id gives a stable display order.
        if (onlyRuleItemList.size > 1) {
            //按筛选项id排序
            onlyRuleItemList.sortBy { it.id }
        }

        // When filtering, entities with no data are hidden unless a reload is pending for them.
        return if (filterNoDataItem) {
            onlyRuleItemList.filter { !it.hasNoData() || it.pendingRequest }
        } else onlyRuleItemList
    }

    /**
     * Parses multi-level compare values once and caches them in rule.multiLevelRule, keyed by the
     * compare value. Values that fail to parse are not cached, so they are parsed again on each
     * call.
     */
    private fun parseMultiLevelRule(
        rule: AssociateRule,
        value: List<String>
    ) {
        value.forEach {
            if (rule.hasMultiLevelRuleWithCompareValue(it)) {
                //避免重复解析
                if (rule.hasMultiLevelRuleWithCompareValueCache(it)) {
                    return@forEach
                }

                val multiLevelRule = parseMultiLevelRuleInternal(it)
                multiLevelRule?.apply {
                    rule.multiLevelRule[it] = this
                }
            }
        }
    }

    /**
     * Parses one multi-level compare value into a first-level name, second-level names, a count
     * and a comparison. Example: "A", then the separator, then "[x,y]:2+" gives first level A,
     * names [x, y], count 2 and GT. A trailing "*" gives GTE, and no suffix gives EQ.
     */
    fun parseMultiLevelRuleInternal(data: String): MultiLevelRule? {
        if (!data.contains(MULTI_LEVEL_SPLIT)) {
            return null
        }


        KhLog.e("parse start23333--------- $data")
        // The separator is present, so dataSplit has at least two parts. Only the text between the
        // first and second separator is searched for the bracketed list; without brackets the list
        // becomes a single empty string.
        val dataSplit = data.split(MULTI_LEVEL_SPLIT)
        //第一级参数
        val firstLevelName = dataSplit[0]
        //第二级参数
        val secondLevelList = ("\\[(.*?)]".toRegex()
            .find(dataSplit[1])?.groupValues?.get(1) ?: "").split(",")
        // The count is read from the whole value split on ":", and only when it contains exactly
        // one colon. Otherwise the count stays 0 with EQ, and 0 disables count checks in
        // associateChanged.
        val firstLevel = data.split(":")
        //比较逻辑
        var compareOp: MultiLevelRule.CompareOp = MultiLevelRule.CompareOp.EQ
        //第二级需要选中的数量
        var secondLevelNeedNum = 0
        if (firstLevel.size == 2) {
            val associateNumString = firstLevel[1]
            val specialReplace = if (associateNumString.endsWith("*")) {
                //大于等于
                compareOp = MultiLevelRule.CompareOp.GTE
                "*"
            } else if (associateNumString.endsWith("+")) {
                //大于
                compareOp = MultiLevelRule.CompareOp.GT
                "+"
            } else ""

            // A non-numeric count yields 0.
            secondLevelNeedNum =
                associateNumString.replace(specialReplace, "").toIntOrNull() ?: 0
        }

        return MultiLevelRule(
            firstLevelName,
            secondLevelList,
            secondLevelNeedNum,
            compareOp
        ).apply {
            KhLog.e(toString())
        }
    }

    /**
     * The outcome is whatever CompareValue.isMatchValue returns for the rule's real compare
     * values, with the inverse of rule.isMatchValue as the flag. Every evaluator except
     * associateChanged uses this and the flat-list variant.
     */
    private fun compareMultiLevelFilterEntityValue(
        rule: AssociateRule,
        sourceValueMap: Map<String, List<String>>
    ): Boolean {
        return CompareValue.run {
            rule.mRealCompareValueList.values.toList().isMatchValue(sourceValueMap, !rule.isMatchValue)
        }
    }

    /**
     * Flat-list counterpart, with the same inverted flag.
     */
    private fun compareSingleLevelFilterEntityValue(
        rule: AssociateRule,
        sourceValueList: List<String>
    ): Boolean {
        return CompareValue.run {
            rule.mRealCompareValueList.values.toList().isMatchValue(sourceValueList, !rule.isMatchValue)
        }
    }

    /**
     * Full re-evaluation: splits originList by entityRuleType, runs each kind's evaluator and
     * returns the union ordered by id, updating entity flags as a side effect.
     */
    fun processList2(
        originList: List<FilterEntity<*>>,
        requestParams: Map<String, Any> = mutableMapOf(),
        paramCovert: IParamsConvert,
        isRequestParamsChanged: Boolean
    ): List<FilterEntity<*>> {
        val dependencyList = TopologicalSort.process(originList)

        KhLog.e("processList ${dependencyList.map { it.itemType }}")
        // Outer-only entities are evaluated before inner-only and mixed ones; all of them read and
        // clear change flags on the shared entities.
        val noAffectList = processNoRuleList(originList.toList())
        val onlyBeVersusChangedItems =
            processEntityOnlyAffectByExternalRule(originList, requestParams, paramCovert)
        val onlyInnerRuleChangedItems = processOnlyInternalRuleList(originList)
        val mixRuleChangedItems =
            processEntityAffectByMixRuleList(
                originList,
                requestParams,
                paramCovert,
                isRequestParamsChanged
            )
        // A set, so an entity returned by more than one evaluator appears once.
        val result = mutableSetOf<FilterEntity<*>>().apply {
            addAll(noAffectList)
            addAll(onlyBeVersusChangedItems)
            addAll(onlyInnerRuleChangedItems)
            addAll(mixRuleChangedItems)
        }

        KhLog.e("showList $result")

        return result.toList().sortedBy { it.id }
    }

    /**
     * Evaluates every mixed-rule entity in a full pass (no trigger item) in ascending processOrder
     * and returns the kept ones. The result's order follows the hash set, not processOrder.
     */
    private fun processEntityAffectByMixRuleList(
        mOriginList: List<FilterEntity<*>>,
        requestParams: Map<String, Any>,
        paramCovert: IParamsConvert,
        isOuterParamsChanged: Boolean = false
    ): List<FilterEntity<*>> {
        val changedItems = hashSetOf<FilterEntity<*>>()
        mOriginList
            .filter {
                it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_BY_MIX_RULE
            }
            .sortedBy { it.processOrder }
            .forEach {
                val updateResult = processMixedRuleGroupTriggerByInternalRuleInternal(
                    null, it,
                    mOriginList,
                    requestParams,
                    paramCovert
                )
                if (updateResult) {
                    changedItems.add(it)
                }
            }
        return changedItems.toList()
    }

    /**
     * Inner-only counterpart with no trigger item; every inner-only entity is evaluated in
     * ascending processOrder.
     */
    private fun processOnlyInternalRuleList(
        mOriginList: List<FilterEntity<*>>,
    ): List<FilterEntity<*>> {
        val dependencyList = mOriginList
            .filter {
                it.entityRuleType == FilterEntity.EntityRuleType.AFFECT_ONLY_BY_INNER_RULE
            }
            .sortedBy { it.processOrder }

        val changedItems = mutableSetOf<FilterEntity<*>>()
        dependencyList.forEach {
            val result = processOnlyInternalRuleInternal(
                mOriginList,
                null, it
            )
            if (result) {
                changedItems.add(it)
            }
        }

        return changedItems.toList()
    }

    /**
     * Runs associateChanged once for each entity of the dependency list, feeding each output in as
     * the next current list. It then reports reloads through the callback and returns the final
     * list.
     */
    fun processList(
        originList: List<FilterEntity<*>>,
        callback: OnAssociateChangeCallback,
        requestParams: Map<String, Any> = mutableMapOf(),
        paramCovert: IParamsConvert?,
        isRequestParamsChanged: Boolean,
        shouldReLoadData:Boolean
    ): List<FilterEntity<*>> {
        // The order in which entities are treated as the updated item.
        val dependencyList = TopologicalSort.getDependencyList(originList)

        KhLog.e("processList ${dependencyList.map { it.itemType }}")
        var list = originList.toList()
        dependencyList.forEach {
            // No-data entities are kept (filterNoDataItem false), which also lets entities with no
            // data or changed request params qualify for a reload.
            list =
                associateChanged(
                    it,
                    originList,
                    list,
                    callback,
                    requestParams,
                    filterNoDataItem = false,
                    paramCovert = paramCovert,
                    isRequestParamsChanged = isRequestParamsChanged
                )
        }

        //筛选项数据脏了且有请求待发时才通知刷新数据
        dependencyList.filter {
            // associateChanged sets both flags above for entities under refresh strategies whose
            // rule matched.
            it.isDataDirty && it.pendingRequest
        }.forEach {
            // Entities from originList whose item type is named in this entity's affectByList.
            val updateItems = originList.filter { originEntity ->
                it.affectByList?.contains(originEntity.itemType) == true
            }
            callback.onRefreshData(updateItems, it)
        }
        KhLog.e("===>> processList")
        return list
    }

}
