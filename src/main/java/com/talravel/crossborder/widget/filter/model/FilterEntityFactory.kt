package com.talravel.crossborder.widget.filter.model

/**
 * Builds a [FilterEntity] that starts with no children, for calls such as
 * `FilterEntity(FilterLayoutType.TITLE_WITH_3_COLUMN, "item_type", "名称")`.
 *
 * Such calls give the constructor nothing to infer T from, because only `childItems` mentions
 * it. Its data arrives later from a data fetcher, so the type is fixed here as `Any?`. A call
 * that passes `childItems` or explicit type arguments still goes to the constructor; for calls
 * that fit both, Kotlin prefers this non-generic function.
 *
 * The parameters are the constructor's, in the same order and with the same defaults, except
 * `childItems`.
 */
fun FilterEntity(
    layoutType: FilterLayoutType,
    itemType: String,
    groupName: String,
    defaultSelectName: String = "不限",
    isExpand: Boolean = false,
    displayName: String = defaultSelectName,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    isRecord: Boolean = false,
    uiOption: UIOptionBean = UIOptionBean(),
    pendingRequest: Boolean = false,
    affectByList: List<String>? = null,
    defaultSelectFirstWhenNoSelect: Boolean = false,
    canSelectFirstLevel: Boolean = false,
    filterGroupName: String = "",
    forceRecommend: Boolean = false
): FilterEntity<Any?> = FilterEntity<Any?>(
    layoutType = layoutType,
    itemType = itemType,
    groupName = groupName,
    childItems = emptyList(),
    defaultSelectName = defaultSelectName,
    isExpand = isExpand,
    displayName = displayName,
    affectedRule = affectedRule,
    isRecord = isRecord,
    uiOption = uiOption,
    pendingRequest = pendingRequest,
    affectByList = affectByList,
    defaultSelectFirstWhenNoSelect = defaultSelectFirstWhenNoSelect,
    canSelectFirstLevel = canSelectFirstLevel,
    filterGroupName = filterGroupName,
    forceRecommend = forceRecommend
)
