/*
 * Fixes the layout to TITLE_SELECTOR and passes everything else to PlaceHolderEntity, leaving
 * inflateDefaultData and uiOption at their defaults.
 */
package com.talravel.crossborder.widget.filter.model

class SelectorFilterEntity<T>(
    itemType: String,
    groupName: String,
    defaultSelectName: String = "不限",
    childItem: T? = null,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    filterGroupName: String = ""
) : PlaceHolderEntity<T>(
    FilterLayoutType.TITLE_SELECTOR,
    itemType,
    groupName,
    defaultSelectName,
    childItem,
    affectedRule,
    filterGroupName
)
