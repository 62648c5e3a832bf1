/*
 * Builds an AssociateRuleValue for one filter entity from the item types listed in its affected
 * rule, with subclasses doing the actual filling through abstract hooks. attachOriginList must run
 * first, since it supplies the current filter entities, the params converter and the request
 * params that every later step reads. Item types present among the current entities take the inner
 * path, which reads their live selections. The remaining types take the outer path, which
 * reverse-converts them from the request params. Extra values are processed last, and the method
 * returns null when the filled value reports isNull().
 */
package com.talravel.crossborder.widget.filter.record

import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.filter.model.AssociateRuleValue
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

abstract class BaseAssociatedRecordHelper : IAssociatedRecord {

    /**
     * Stays null until attachOriginList is called; while it is null, the inner pass finds nothing,
     * so every affected type goes down the outer path.
     */
    private var mOriginList: List<FilterEntity<*>>? = null

    protected var mParamsConvert: IParamsConvert? = null

    protected var mRequestParams: Map<String, Any>? = null

    /**
     * Each call replaces all three stored references, so later lookups read whichever set was
     * attached last.
     */
    fun attachOriginList(
        originList: List<FilterEntity<*>>,
        paramsConvert: IParamsConvert,
        requestParams: Map<String, Any>
    ) {
        mOriginList = originList
        mParamsConvert = paramsConvert
        mRequestParams = requestParams
    }

    private fun obtainInnerAssociateRuleValue(
        itemTypeList: List<String>,
        ruleValue: AssociateRuleValue
    ) {
        // If several entities share one itemType_2, each of them is passed to a hook.
        val filterEntityList = mOriginList?.filter {
            itemTypeList.contains(it.itemType_2)
        }
        if (filterEntityList.isNullOrEmpty()) {
            return
        }
        filterEntityList.forEach { entity ->
            if (entity.hasMultiLevel().not()) {
                // Picks the first selected child that is not the unlimited option, falling back to
                // an empty name when nothing else is selected.
                val selectName = entity.selectChildItem.filter { item: FilterChildItem<*> ->
                    item.checkIsUnLimit().not()
                }.map {
                    it.itemName
                }.firstOrNull().orEmpty()
                onProcessSingleLevelInnerRule(entity, selectName, ruleValue)
            } else {
                // For a multi-level entity, the chosen first level is the first non-unlimited
                // child. Its own selected children's names become the second level, sorted so that
                // ["B", "A"] becomes ["A", "B"]. Both levels are null when nothing is chosen.
                val selectItem = entity.selectChildItem.firstOrNull { it.checkIsUnLimit().not() }
                val altName = selectItem
                    ?.selectChildItem
                    ?.map { it.itemName }
                    ?.sortedBy { it }
                onProcessMultiLevelInnerRule(entity, selectItem?.itemName, altName, ruleValue)
            }
        }
    }

    private fun obtainOuterAssociateRuleValue(
        itemTypeList: List<String>,
        ruleValue: AssociateRuleValue
    ) {
        if (itemTypeList.isEmpty()) {
            return
        }
        // Missing params are treated as an empty map, so the converters and hooks still run.
        val requestParams = mRequestParams ?: emptyMap()
        itemTypeList.forEach { outItemType ->
            if (isTriggerByMultiLevelOuterFilterEntity(outItemType)) {
                LinkedHashMap<String, MutableList<String>>().apply {
                    // The map stays empty if no converter is attached, but the hook is still
                    // called with it.
                    mParamsConvert?.reverseMultiLevelConvert(
                        outItemType,
                        requestParams,
                        this
                    )
                    onProcessMultiLevelOuterRule(outItemType, this, ruleValue)
                }
            } else {
                mutableListOf<String>().apply {
                    // As in the multi-level branch, a missing converter leaves the list empty and
                    // the hook still runs.
                    mParamsConvert?.reverseConvert(
                        outItemType,
                        requestParams,
                        this
                    )
                    onProcessSingleLevelOuterRule(outItemType, this, ruleValue)
                }
            }
        }
    }

    fun obtainAssociateRuleValue(entity: FilterEntity<*>): AssociateRuleValue? {
        val ruleValue = AssociateRuleValue()

        val itemTypeList = entity.affectedRule.itemTypeList
        val originItemTypeList = mOriginList?.map {
            it.itemType_2
        } ?: emptyList()

        // Example: current types [A, B, C] and affected types [B, D] give inner [B] and outer [D],
        // so each affected type is handled by exactly one path.
        val itemTypeInListResult = originItemTypeList
            .intersect(itemTypeList)
            .toList()
        obtainInnerAssociateRuleValue(itemTypeInListResult, ruleValue)
        obtainOuterAssociateRuleValue(
            itemTypeList.subtract(itemTypeInListResult)
                .toList(), ruleValue
        )
        // Extra values are keyed by the entity's own itemType_2, not by its affected types.
        processOtherExtraValue(entity.itemType_2, ruleValue)
        if (ruleValue.isNull()) {
            return null
        }
        return ruleValue
    }

    private fun processOtherExtraValue(itemType: String, ruleValue: AssociateRuleValue) {
        val extraValueList = shouldGetExtraValue(itemType)
        // Skipped when no extra names are requested or when the request params are null or empty.
        if (extraValueList.isEmpty() || mRequestParams.isNullOrEmpty()) {
            return
        }
        extraValueList.forEach {
            // Non-null here, because the check above returned early on a null map.
            onProcessOtherExtraValue(it, mRequestParams!!, ruleValue)
        }
    }

    /**
     * 如果某些字段会递归判定的时候需要添加额外的请求参数获取规则
     * 需要重写 [onProcessOtherExtraValue] 方法
     *
     * @param itemType 影响规则对应的itemType_2
     */
    open fun shouldGetExtraValue(itemType: String): List<String> {
        return emptyList()
    }


    /**
     * 内层判定规则
     *
     * @param entity 影响规则对应的数据实体
     * @param selectName 统一处理成单级
     * @param ruleValue 处理后的数据
     */
    abstract fun onProcessSingleLevelInnerRule(
        entity: FilterEntity<*>,
        selectName: String,
        ruleValue: AssociateRuleValue
    )

    /**
     * 外层判定规则 单层
     *
     * @param resultList 转换之后的结果
     * @param outItemType 外层的筛选的itemType_2
     * @param ruleValue 处理后的数据
     */
    abstract fun onProcessSingleLevelOuterRule(
        outItemType: String,
        resultList: MutableList<String>,
        ruleValue: AssociateRuleValue
    )

    /**
     * 内层判定规则 多层
     *
     * @param entity 影响规则对应的数据实体
     * @param first 第一层结果
     * @param second 第二层结果
     * @param ruleValue 处理后的数据
     */
    abstract fun onProcessMultiLevelInnerRule(
        entity: FilterEntity<*>,
        first: String?,
        second: List<String>?,
        ruleValue: AssociateRuleValue
    )

    /**
     * 外层判定规则 多层
     *
     * @param resultMap 转换之后的结果
     * @param outItemType 外层的筛选的itemType_2
     * @param ruleValue 处理后的数据
     */
    abstract fun onProcessMultiLevelOuterRule(
        outItemType: String,
        resultMap: Map<String, List<String>>,
        ruleValue: AssociateRuleValue
    )

    /**
     * 处理通过 [shouldGetExtraValue] 方法获取到的拓展值
     *
     * @param paramsName 额外要转换参数的itemType_2
     * @param requestParams 原始请求参数
     * @param ruleValue 处理后的数据
     */
    abstract fun onProcessOtherExtraValue(
        paramsName: String,
        requestParams: Map<String, Any>,
        ruleValue: AssociateRuleValue
    )

    @Deprecated("暂时作废")
    open fun isRecommendByFirstLevel(itemType: String): Boolean {
        return false
    }

    /**
     * Chooses, for each outer type, between the map-based multi-level conversion and the flat list
     * conversion.
     */
    abstract fun isTriggerByMultiLevelOuterFilterEntity(itemType: String): Boolean
}
