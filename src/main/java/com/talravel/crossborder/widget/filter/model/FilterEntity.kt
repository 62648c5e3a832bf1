/*
 * Models one filter option group for a list adapter. It holds the child items, tracks which of
 * them are selected, and builds a shorter recommended list for the collapsed view. Every selection
 * change goes through updateSelectByNameCollection, which first clears all selections through
 * resetChildItemSelectState. It then applies a list of names for one-level data, or a map of
 * parent name to child names for two-level data. Whether data counts as two-level is decided again
 * on each call by hasMultiLevel. The recommended list is filled by setRecommendList or
 * setRecommendMultiLevelList and then padded by appendDefaultList or appendDefaultMultiLevelList.
 */
package com.talravel.crossborder.widget.filter.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper
import com.talravel.crossborder.widget.filter.support.ext.getParentItemByChildItemName

/**
 * The childItems and isExpand constructor parameters only seed the overridable properties declared
 * further down. Kotlin property initializers write the backing field directly, so the initial
 * values skip those setters: a non-empty initial list does not set dataState to FINISH, and
 * forceExpand is not applied at construction.
 */
open class FilterEntity<T>(
    //筛选项类型
    var layoutType: FilterLayoutType,
    @get:JvmName("getItemTypeName")
    val itemType: String,
    //组名
    var groupName: String,
    childItems: List<FilterChildItem<T>> = emptyList(),
    //默认选中项
    var defaultSelectName: String = "不限",
    //数据是否展开
    isExpand: Boolean = false,
    //显示名称
    var displayName: String = defaultSelectName,
    //影响该筛选项的关联规则
    var affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    //是否记录数据
    var isRecord: Boolean = false,
    //ui配置参数
    var uiOption: UIOptionBean = UIOptionBean(),
    //筛选项是否需要带请求
    var pendingRequest: Boolean = false,
    var affectByList: List<String>? = null,
    //没有选中项时默认选中第一项
    var defaultSelectFirstWhenNoSelect: Boolean = false,
    //能否选中第一级
    var canSelectFirstLevel: Boolean = false,
    //筛选组名称
    var filterGroupName: String = "",
    //强制推荐
    var forceRecommend: Boolean = false
) : MultiItemEntity {
    companion object {
        //自定义
        const val TYPE_CHILD_ITEM_PLACEHOLDER = "自定义"
        const val RECORD_COUNT = 15

        //非记录的时候，展开的个数
        const val NOT_RECORD_ITEM_MAX_NUM = 18
        const val NOT_RECORD_ITEM_MIN_NUM = 9

        //重名时追加的字符串
        const val SIGNER_RENAME_SAME_NAME = "&#&#*+-()））（）"
    }

    var id: Int = 0

    /** [itemType] under the name most callers use (getItemType is the adapter view type). */
    val itemType_2: String get() = itemType

    var disableClick: Boolean = false

    /**
     * Each FilterLayoutType constant becomes a distinct adapter view type through its ordinal, so
     * reordering that enum changes the numbers the adapter sees.
     */
    override fun getItemType(): Int {
        return layoutType.ordinal
    }

    /**
     * For two-level data each group's children are cleared first, then the top-level items, so no
     * stale child selection survives under an unselected parent.
     */
    fun resetChildItemSelectState() {
        if (hasMultiLevel()) {
            childItems.forEach {
                (it as? FilterChildItemGroup<T, Any?>)?.children?.resetSelectState()
            }
        }
        childItems.resetSelectState()
    }

    /**
     * One-level data reselects defaultSelectName. Two-level data passes null with isReset set to
     * true, which lets updateSelectByNameCollection turn a "parent-child" style defaultSelectName
     * into a map.
     */
    open fun reset(resetExpandState: Boolean = true) {
        if(!hasMultiLevel()){
            updateSelectByName(defaultSelectName)
        }else{
            updateSelectByNameCollection(null,true)
        }
        if (hasCustomChildItem()) {
            customChildItem?.apply {
                // A custom payload that is not an InputNumberBean is dropped. An InputNumberBean
                // keeps its object but loses both bounds.
                if (this.item !is InputNumberBean) {
                    item = null
                } else {
                    (this.item as? InputNumberBean)?.minNumber = null
                    (this.item as? InputNumberBean)?.maxNumber = null
                }
            }
        }
        // Even with resetExpandState set to true, the isExpand setter keeps the value true for
        // forceExpand layouts.
        if (resetExpandState)
            isExpand = false

    }

    //更新选中项
    fun updateSelectByName(name: String) {
        // Only the placeholder name takes the special paths below; every other name falls through
        // to the single-item list at the end.
        if (name == TYPE_CHILD_ITEM_PLACEHOLDER) {
            if (!hasMultiLevel()) {
                childItems.firstOrNull()?.apply {
                    // When the first child carries a DateBean, a preset date item whose start and
                    // end match the custom item's dates is selected by its desc instead of the
                    // placeholder. For example, a custom range equal to a preset's range selects
                    // that preset. If no preset matches, the placeholder name itself is selected.
                    if (item is DateBean) {
                        val customItem = this@FilterEntity.customChildItem
                        val customItemBean = customItem?.item as? DateBean
                        //找到与自定义日期相同的预设日期项
                        val preDefineDateItem = this@FilterEntity.childItems.firstOrNull {
                            val itemBean = it.item as? DateBean
                            val customItemBean1 = it.item as? DateBean
                            // The !it.isCustomItem check keeps the custom item from matching
                            // itself.
                            itemBean?.startDate == customItemBean?.startDate && customItemBean1?.endDate == customItemBean?.endDate && !it.isCustomItem
                        }
                        val finalName = preDefineDateItem?.run {
                            (item as DateBean).desc
                        } ?: name
                        updateSelectByNameCollection(listOf(finalName))
                        return
                    }
                }
            }
            // The parent group that holds the placeholder child is looked up, and the map {parent:
            // [placeholder]} is built from it. If no parent is found, the map stays empty and the
            // unlimited/default path in updateSelectByNameCollection applies.
            if (hasMultiLevel()) {
                val parentItem = childItems.getParentItemByChildItemName(name)
                val newName: MutableMap<String, List<String>> = mutableMapOf()
                parentItem?.let {
                    newName[it.itemName] = listOf(name)
                }
                updateSelectByNameCollection(newName)
                return
            }
        }

        updateSelectByNameCollection(listOf(name))


    }

    /**
     * One-level data counts the selected top-level items. Two-level data sums the selected
     * children over all groups: groups with 2 and 1 selected children give 3.
     */
    open val selectChildItemNum: Int get() {
        return  if (!hasMultiLevel()) {
            this@FilterEntity.childItems.getSelectItem().size
        } else {
            val list2 =this@FilterEntity.childItems.filter { it.selectChildItem.isNotEmpty() }
            var num = 0
            list2.forEach {
                num += it.selectChildItem.size
            }
            num
        }
    }

    //按名称集合更新选中值，newValue 为 list 或者 map
    open fun updateSelectByNameCollection(newValue: Any?,isReset: Boolean = false) {
        //单列表筛选项
        if (newValue != null && newValue !is List<*> && newValue !is Map<*, *>) {
            // Any non-null value other than a List or Map is rejected; null is accepted and means
            // "select nothing explicitly".
            throw IllegalArgumentException("传入的值必须是list或者map")
        }
        // Clearing first makes every call replace the whole selection rather than add to it.
        resetChildItemSelectState()
        if (!hasMultiLevel()) {
            // Items are matched by itemName only. Names that match nothing leave the list
            // unselected and trigger the fallback below.
            val newList = newValue as? List<String> ?: emptyList()
            childItems.forEach {
                it.isSelected = newList.contains(it.itemName)
            }
            // The fallback picks the item named defaultSelectName. If there is none, it picks the
            // first item when defaultSelectFirstWhenNoSelect is set; otherwise nothing stays
            // selected.
            if (selectChildItem.isEmpty()) {
                (childItems.firstOrNull { it.itemName == defaultSelectName }
                    ?: if (defaultSelectFirstWhenNoSelect) childItems.firstOrNull() else null)?.isSelected = true
            }
            // For this layout, selecting a preset (non-custom) item clears the custom input
            // bounds. If only the custom item is selected, or nothing is, the return exits the
            // whole method and the bounds are kept.
            if (layoutType == FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN) {
                childItems.firstOrNull {
                    it.isSelected && !it.isCustomItem
                } ?: return
                (customChildItem?.item as? InputNumberBean)?.apply {
                    minNumber = null
                    maxNumber = null
                }

            }
            //两级筛选项
        } else {
            var newValueMap = newValue as? Map<String, List<String>> ?: emptyMap()
           val list1 = this.defaultSelectName.split("-")
           // On reset with an empty map, a defaultSelectName with exactly one "-", that is not
           // unlimited and has two non-blank sides, becomes a map. For example "A-B" becomes {"A":
           // ["B"]}, while "A-B-C" splits into three parts and is ignored.
           if(isReset && newValueMap.isEmpty() && !defaultSelectName.checkIsUnLimit() && list1.size == 2){
               val (first,last) = list1
               if(!first.isBlank() && !last.isBlank()) {
                   newValueMap = mapOf(first to listOf(last))
               }
           }
            //不限
            if (newValueMap.isEmpty() || newValueMap.keys.firstOrNull()?.checkIsUnLimit() == true) {
                childItems.firstOrNull { it.checkIsUnLimit() }?.apply {
                    this.isSelected = true
                    return
                }
            }

            // Only groups whose names are map keys are visited; keys that match no group are
            // ignored.
            val list2 = childItems.filter { it.itemName in  newValueMap.keys}
            var hasAnySelect = true
            list2.forEach {
                val itemGroup = (it as? FilterChildItemGroup<T, Any?>)
                val selectNames = newValueMap[it.itemName] ?: emptyList()
                itemGroup?.children?.forEach { child ->
                    child.isSelected = selectNames.contains(child.itemName)
                   hasAnySelect = false
                }
                // A visited group with no selected child after matching gets singleSelect(0) on
                // its children, but only when defaultSelectFirstWhenNoSelect is set or the group
                // supports unlimited.
                if (it.selectChildItem.isEmpty()) {
                    if (defaultSelectFirstWhenNoSelect || itemGroup?.isSupportUnLimit == true) {
                        itemGroup?.children?.singleSelect(0)
                        hasAnySelect = false

                    }
                }
            }

            // The fallback runs only when hasAnySelect is still true. With an unlimited top-level
            // item present, it calls singleSelect(0) on the top level. Otherwise it selects the
            // first group's first child when that group supports unlimited and first-level
            // selection is off, or when defaultSelectFirstWhenNoSelect is set.
            if (hasAnySelect) {
                if (isFirstLevelSupportUnLimit()) {
                    childItems.singleSelect(0)
                } else {
                    (childItems.firstOrNull() as? FilterChildItemGroup<T, Any?>)?.apply {
                        val itemGroup1 = this as? FilterChildItemGroup<T, Any?>
                        if (((itemGroup1 != null) && itemGroup1.isSupportUnLimit && this@FilterEntity.canSelectFirstLevel == false) || this@FilterEntity.defaultSelectFirstWhenNoSelect) {
                            itemGroup1?.children?.singleSelect(0)
                        }
                    }
                }
            }
        }


    }


    //用外部传入的数据更新子项
    open fun refreshChildItem(list: List<FilterChildItem<T>>) {
        // The assignment goes through the childItems setter, so a non-empty list marks the data as
        // FINISH and clean before the default selection is reapplied.
        childItems = list
        if (!hasMultiLevel()) {
            updateSelectByName(defaultSelectName)
        } else {
            if (layoutType == FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL) {
                val list1 = childItems.filter {
                    (it as? FilterChildItemGroup<T, Any?>)?.isSupportUnLimit == true
                }
                // This layout always enables first-level selection whenever new items arrive.
                canSelectFirstLevel = true
            }
            // With null and isReset set to false, the "parent-child" defaultSelectName is not
            // parsed, so the unlimited/default path decides the selection.
            updateSelectByNameCollection(null, false)
        }
    }

    /**
     * An empty list leaves dataState and isDataDirty unchanged, so isDataPrepared keeps its
     * previous answer.
     */
    open var childItems: List<FilterChildItem<T>> = childItems
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                dataState = DataState.FINISH
                isDataDirty = false
            }
        }


    /**
     * Layouts with forceExpand ignore any attempt to collapse.
     */
    open var isExpand: Boolean = isExpand
        set(value) {
            if (layoutType.forceExpand) {
                field = true
            } else {
                field = value
            }

        }

    /**
     * Holds the result of isSecondLevelSupportUnLimit, filled on its first two-level call.
     */
    private var secondLevelSupportUnLimitCache:Boolean?=null

    /**
     * One-level data always returns false. Two-level data returns true if any group supports
     * unlimited.
     */
    fun isSecondLevelSupportUnLimit(): Boolean {
        if (!hasMultiLevel()) {
            return false
        }
        if(secondLevelSupportUnLimitCache == null) {
            secondLevelSupportUnLimitCache = childItems.any { (it as? FilterChildItemGroup<T, Any?>)?.isSupportUnLimit == true }
        }
        return secondLevelSupportUnLimitCache?:false

    }

    /**
     * The check looks for an unlimited item anywhere in the top-level list, not only at index 0.
     */
    fun isFirstLevelSupportUnLimit(): Boolean {
        return childItems.firstOrNull() { it.checkIsUnLimit()} != null
    }


    /**
     * Data is two-level if the first item has children or the layout is a multi-level layout. An
     * empty list under a one-level layout counts as one-level.
     */
    fun hasMultiLevel(): Boolean {
        return (childItems.firstOrNull()?.hasChild() == true) || layoutType.isMultiLevelLayout
    }


    //没有数据
    fun hasNoData(): Boolean {
        return (childItems).isEmpty()
    }

    //数据准备完成

    fun isDataPrepared(): Boolean {
        // Both conditions are needed: the data must have finished loading and must not be dirty.
        return !isDataDirty && dataState == DataState.FINISH
    }

    /**
     * One-level data ignores a selected unlimited item. Two-level data counts any group with a
     * selected child, unlimited children included.
     */
    open fun hasSelectValue(): Boolean =
        if (!hasMultiLevel()) {
            childItems.getSelectItem().any { !it.itemName.checkIsUnLimit() }
        } else {
           selectChildItem.isNotEmpty()
        }

    /**
     * Gives the first selected child of the first selected group. For one-level data it reads the
     * selected item's own children instead.
     */
    val leafNodeSelectChildItem: FilterChildItem<*>?
        get() = selectChildItem.firstOrNull()?.selectChildItem?.firstOrNull()

    //选中的筛选项
    open val selectChildItem: List<FilterChildItem<T>> get() {
      // For two-level data the whole selected groups are returned, not their selected children.
      return  if (!hasMultiLevel()) {
            childItems.getSelectItem()
        } else {
            childItems.filter { it.selectChildItem.isNotEmpty() }
        }
    }

    var dataState: DataState = DataState.INITER
    var isDataDirty: Boolean = false //数据状态，标记筛选项数据data是否为脏数据，需要重新请求更新，true为需要重新请求更新。

    var processOrder: Int = Int.MAX_VALUE //筛选项顺序
    /**
     * Filled by the recommend builders below. It is cleared by setRecommendList,
     * setRecommendMultiLevelList and resetRecommendList, and read by
     * reSortChildItemAccordingToRecommendList.
     */
    val mRecommendList = mutableListOf<FilterChildItem<T>>()

    var isOuterParamsChanged: Boolean = false //外部入参是否改变
    //用于动态更改布局样式
    internal var dynamicLayout: FilterLayoutType = FilterLayoutType.NULL
    internal var isDynamicLayout: Boolean = false

    //受规则影响的类型
    var entityRuleType: EntityRuleType = EntityRuleType.AFFECT_BY_NO_RULE
    var isFirstItemInGroup: Boolean = false //是否是分组的第一个
    //内部自己的依赖规则被破坏
    var isDependentInternalRuleChanged: Boolean = false

    open fun setRecommendList(recordList: List<String>) {
        mRecommendList.clear()
        // Records are kept only when there are more than 9 child items. They are added in record
        // order, names with no match are skipped, and repeated names add repeated entries.
        if (childItems.size > 9 && recordList.isNotEmpty()) {
            recordList.forEach {
                childItems.firstOrNull { item -> item.itemName == it }
                    ?.apply { mRecommendList.add(this) }
            }
        }

    }

    /**
     * The unlimited item is always inserted at index 0. With isAddDefaultList, the first
     * remainInflateNum non-unlimited items are appended without checking for duplicates, and an
     * expand-more entry follows only when there are more than 9 items. Otherwise only items not
     * yet listed are appended, in childItems order, and the expand-more entry is added whenever
     * the layout supports it. For example, 12 items with 3 recorded and remainInflateNum 5 add the
     * next 5 unlisted items.
     */
    fun appendDefaultList(remainInflateNum: Int, isAddDefaultList: Boolean) {
            //不限放在第一个
            childItems.firstOrNull { it.checkIsUnLimit() }?.apply { mRecommendList.add(0, this) }
            if (isAddDefaultList) {

                var needRemoveExpand = false

                if (childItems.size > 9) {
                    needRemoveExpand = true
                }
                mRecommendList.addAll(childItems.filter { !it.checkIsUnLimit() }
                    .take(remainInflateNum))
                if (needRemoveExpand && layoutType.isSupportExpandMore) {
                    mRecommendList.add(
                        FilterChildItem<T>(
                            uiOption.expandMoreText,
                            null,
                            isExpandMore = true
                        )
                    )
                }
            } else {

                //按照childItems的顺序补齐
                val list = mRecommendList.map { it.itemName }

                mRecommendList.addAll(
                    childItems.filter {
                    it.itemName !in list && !it.checkIsUnLimit()
                }.take(remainInflateNum))
                     if (layoutType.isSupportExpandMore) {
                    mRecommendList.add(
                        FilterChildItem<T>(
                            uiOption.expandMoreText,
                            null,
                            isExpandMore = true
                        )
                    )
                }


            }

        }


    /**
     * Each record becomes a clone of its parent group narrowed to the one recorded child. A record
     * whose parent or child cannot be found is skipped.
     */
    fun setRecommendMultiLevelList(recordList: List<FilterRecordInfo>) {
        mRecommendList.clear()
        recordList.forEach {
            val item =
                childItems.firstOrNull { item -> item.itemName == it.levelFirstValue } as? FilterChildItemGroup<T, Any?>
            item?.children?.firstOrNull { child -> child.itemName == it.levelSecondValue }
                ?.let { child ->
                    mRecommendList.add(
                        item.cloneObj().apply {
                            children = listOf(child)
                        })

                }
        }
    }


    val customChildItem: FilterChildItem<T>? get() = childItems.firstOrNull { it.isCustomItem }

    fun hasCustomChildItem(): Boolean = childItems.any { it.isCustomItem }

    /**
     * Entries already listed are identified by the name of each entry's first child, so the
     * children added below do not repeat them.
     */
    fun appendDefaultMultiLevelList(remainInflateNum: Int, levelFirst: String) {
        val hasContainsItemName =
            mRecommendList.map { (it as? FilterChildItemGroup<T, Any?>)?.children?.firstOrNull()?.itemName }
        // The parent is the group named levelFirst when that name is non-blank. Otherwise it is
        // the first non-unlimited group, also excluding the all-select group when that function is
        // enabled.
        val parentItem =
            childItems.firstOrNull { it.itemName == levelFirst && levelFirst.isNotBlank() }
                ?: if (AllSelectFunctionHelper.enableAllSelectFunction(this))
                    childItems.firstOrNull { !it.checkIsUnLimit() && !AllSelectFunctionHelper.isMatchAllSelectRule(this,it.itemName) }
                else childItems.firstOrNull { !it.checkIsUnLimit() }
        (parentItem as? FilterChildItemGroup<T, Any?>)?.let { parentGroup ->
            parentGroup.children?.apply {
                // Each child that is not yet listed and not unlimited becomes a clone of the
                // parent holding only that child; at most remainInflateNum of them are appended.
                val unHasContainsItemName =
                    filter { it.itemName !in hasContainsItemName && !it.checkIsUnLimit() }
                        .map {
                            parentGroup.cloneObj().apply {
                                children = listOf(it)
                            }
                        }
                mRecommendList.addAll(unHasContainsItemName.take(remainInflateNum))
            }
        }
        // The expand-more entry is always added, except under
        // TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST with at most one group. There, the first group
        // needs at least 9 children.
        if (if (layoutType == FilterLayoutType.TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST && childItems.size <= 1) ((childItems.firstOrNull() as? FilterChildItemGroup<T, Any?>)?.children?.size ?: 0) >= 9 else true) {
            childItems.firstOrNull { !it.checkIsUnLimit() }?.apply {
                // The expand-more entry is a cloned group whose only child is a clone of its first
                // non-unlimited child, renamed to expandMoreText and flagged isExpandMore. The
                // group's groupName takes that text too.
                val cloneObj = cloneObj() as FilterChildItemGroup<T, Any?>
                val item =
                    ((this as FilterChildItemGroup<T, Any?>).children?.firstOrNull { !it.checkIsUnLimit() })?.cloneObj()
                item?.itemName = this@FilterEntity.uiOption.expandMoreText
                item?.isExpandMore = true
                item?.apply {
                    cloneObj.groupName = itemName
                    cloneObj.children = listOf(this)
                }
                mRecommendList.add(cloneObj)
            }
        }
        (childItems.firstOrNull { it.checkIsUnLimit() } as? FilterChildItemGroup<T, Any?>)?.let { unLimitItem ->
            mRecommendList.add(0, unLimitItem.cloneObj().apply {
                // The unlimited group goes in at index 0 as a clone whose only child is the
                // unlimited group itself.
                @Suppress("UNCHECKED_CAST")
                this.children = listOf(unLimitItem as FilterChildItem<Any?>)
            })
        }
        // The all-select group is inserted at index 0 after the unlimited entry, so it ends up
        // first; it is added as the original object, not a clone.
        if (AllSelectFunctionHelper.enableAllSelectFunction(this@FilterEntity)) {
            val allSelectItem = childItems.firstOrNull {
                AllSelectFunctionHelper.isMatchAllSelectRule(this@FilterEntity, it.itemName)
            } as? FilterChildItemGroup<T, Any?>
            allSelectItem?.let { mRecommendList.add(0, it) }
        }



    }

    fun resetRecommendList() {
        mRecommendList.clear()

    }

    //是否受该筛选项关联影响
    fun isAssociateBy(itemType: String): Boolean {
        // The parameter shadows the itemType property, so membership is tested for the argument.
        return itemType in affectedRule.itemTypeList
    }

    //是否仅受外部规则影响
    fun isOnlyAffectByExternalRule(): Boolean {
        val rule = affectedRule
        return if (rule is AssociateRuleGroup) {
            // The result is true only when no rule in the group is inner; a group with no rules
            // also gives true.
            rule.rules.count { !it.isInnerFilterRule } == rule.rules.size
        } else !rule.isInnerFilterRule
    }

    /**
     * 是否同时受内外部规则影响
     */
    fun isMixAffectByRule(): Boolean {
        // Any rule group counts, whatever rules it actually holds.
        return affectedRule is AssociateRuleGroup
    }

    fun parseRule(allInnerItemTypeList: List<String>) {
        if (affectedRule == AssociateRule.ALWAYS_SHOW) {
            entityRuleType = EntityRuleType.AFFECT_BY_NO_RULE
            return
        }
        val ruleSet = mutableSetOf<EntityRuleType>()
        // The rule types collected recursively are folded into one type: outer plus inner gives
        // mix, one of them gives that one, and none gives no rule.
        AssociateRuleParser.parseRuleRecursion(affectedRule, allInnerItemTypeList, ruleSet)
        entityRuleType =
            if (EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE in ruleSet && EntityRuleType.AFFECT_ONLY_BY_INNER_RULE in ruleSet) {
                EntityRuleType.AFFECT_BY_MIX_RULE
            } else if (EntityRuleType.AFFECT_ONLY_BY_INNER_RULE in ruleSet) {
                EntityRuleType.AFFECT_ONLY_BY_INNER_RULE
            } else if (EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE in ruleSet) {
                EntityRuleType.AFFECT_ONLY_BY_OUTER_RULE
            } else EntityRuleType.AFFECT_BY_NO_RULE
    }

    //旧版筛选项展开列表排序
    fun reSortChildItemAccordingToRecommendList() {
        if (!hasMultiLevel() && uiOption.useOldExpand) {
           // Applies only to one-level data with useOldExpand. subtract yields the remaining items
           // in their original order without duplicates, so the recommended items lead, the rest
           // follow, and expand-more entries are removed before the list goes through the
           // childItems setter.
           val list = childItems.subtract(mRecommendList)
            val newChildItems = mutableListOf<FilterChildItem<T>>()
            newChildItems.addAll(mRecommendList)
            newChildItems.addAll(list)

            newChildItems.removeAll { it.isExpandMore }
            childItems = newChildItems
        }

    }

    override fun toString(): String {
        return "FilterEntity(itemType='$itemType')"
    }
    /**
     * desc is a plain constructor parameter, not a property, so the text cannot be read from a
     * constant.
     */
    enum class DataState(desc: String) {
        INITER("初始状态，未设置数据"),
        REQUESTING("请求数据中"),
        FINISH("数据请求完成")
    }

    enum class EntityRuleType(desc: String) {
        AFFECT_BY_NO_RULE("不受任何规则影响"),
        AFFECT_ONLY_BY_OUTER_RULE("只受外部规则影响"),
        AFFECT_ONLY_BY_INNER_RULE("只受内部规则影响"),
        AFFECT_BY_MIX_RULE("同时受外部和内部规则影响");
    }

}
