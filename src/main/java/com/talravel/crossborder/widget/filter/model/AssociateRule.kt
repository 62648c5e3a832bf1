/*
 * Describes when a filter entry depends on another entry's value: itemType names the entry
 * depended on and compareValue lists raw values, which AssociateRuleParser later turns into
 * mRealCompareValueList and isInnterRule. The dependency type list and path list are built on
 * first read and then cached in mutable fields.
 */
package com.talravel.crossborder.widget.filter.model

open class AssociateRule(
    open val itemType: String = "",//依赖项的类型
    val compareValue: List<String> = emptyList(),//比较值的集合
    val isMatchValue: Boolean = true,//匹配到compareValue是显示(true)还是隐藏(false)
    open val filterOpStrategy: FilterOpStrategy = FilterOpStrategy.FILTER_ONLY_DATA_REFRESH,//过滤操作策略
    val isInnerFilterRule: Boolean = true,//判断是否能触发同层级过滤的值
    val affectedByMultiValue: Boolean = false//是否被同属性的多值触发
) {

    companion object {

        val FORCE_UPDATE = "RULE_FORCE_UPDATE"

        /**
         * Shared instance that the getters below compare by reference; its empty itemType is never
         * added to either dependency list.
         */
        val ALWAYS_SHOW = AssociateRule(
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )

    }

    var isInnterRule = true //用于判定筛选项是否是内部规则

    /**
     * Keyed by each raw compareValue string; the parser fills it once and skips any rule where it
     * is already non-empty.
     */
    val mRealCompareValueList = mutableMapOf<String, CompareValue>()

    val multiLevelRule = mutableMapOf<String, MultiLevelRule>()

    val isTriggerByMultiLevelFilterEntity get() = affectedByMultiValue

    fun hasMultiLevelRuleWithCompareValueCache(compareValue: String) =
        multiLevelRule[compareValue] != null

    fun hasMultiLevelRuleWithCompareValue(compareValue: String) =
        compareValue.contains("@~@")

    fun isDataRefreshOnlyByFirstLevel() =
        multiLevelRule.isEmpty()

    val mDependencyItemTypeList = mutableListOf<String>()
    val mAllDependencyPathList = mutableListOf<List<String>>()

    /**
     * A plain rule yields one path holding only its itemType, e.g. [["a"]]; later calls return the
     * same cached list.
     */
    open fun getAllDependencyPathList(): List<List<String>> {
        if (mAllDependencyPathList.isEmpty() && this != ALWAYS_SHOW) {
            mAllDependencyPathList.add(mutableListOf(itemType))
        }
        return mAllDependencyPathList
    }

    open val itemTypeList: List<String> get() {
        if (mDependencyItemTypeList.isEmpty() && this != ALWAYS_SHOW) {
            mDependencyItemTypeList.add(itemType)
        }
        return mDependencyItemTypeList
    }
}
