/*
 * A title-row entity for a filter group, using TITLE_GROUP and the group name as its display name.
 */
package com.talravel.crossborder.widget.filter.model

class GroupNameFilterEntity(filterGroupName:String,
                            uiOption: UIOptionBean = UIOptionBean()
):FilterEntity<Any>(FilterLayoutType.TITLE_GROUP, "", filterGroupName, uiOption = uiOption, displayName = filterGroupName)
