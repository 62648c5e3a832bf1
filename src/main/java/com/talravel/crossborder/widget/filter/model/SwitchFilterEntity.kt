/*
 * Makes PlaceHolderEntity an on/off filter whose custom value is a Boolean seeded from
 * defaultCheck. When defaultCheck is true, the default select name is "自定义", so falling back to
 * the default reselects the custom child.
 */
package com.talravel.crossborder.widget.filter.model

open class SwitchFilterEntity(
    itemType: String,
    groupName: String,
    val defaultCheck: Boolean = false,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    layoutType: FilterLayoutType = FilterLayoutType.TITLE_SWITCH,
    filterGroupName: String = "",
    inflateDefaultData : Boolean = true,
    uiOption: UIOptionBean = UIOptionBean()
) : PlaceHolderEntity<Boolean>(
    layoutType,
    itemType,
    groupName,
    if (defaultCheck) "自定义" else "",
    defaultCheck,
    affectedRule = affectedRule,
    filterGroupName = filterGroupName,
    inflateDefaultData = inflateDefaultData,
    uiOption = uiOption
) {
    /**
     * Reads null as false, so the getter never returns null.
     */
    override var childItem: Boolean?
        get() = super.childItem ?: false
        set(item) {
        super.childItem = item
        if (item == false) {
            updateSelectByName("")
        }
    }

    /**
     * Restores defaultCheck after the base reset, so the switch value replaces whatever the base
     * reset left.
     */
    override fun reset(resetExpandState: Boolean) {
        super.reset(resetExpandState)
        childItem = defaultCheck
    }
}
