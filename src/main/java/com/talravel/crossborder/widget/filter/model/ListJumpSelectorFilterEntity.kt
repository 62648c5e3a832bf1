/*
 * Extends a multi-select filter with extra selected items whose names are not among the outer
 * child items; these are kept in mExtraList. The select-count and selected-list getters merge the
 * extras with the inherited selection. updateSelectByNameCollection lets the superclass select
 * what it can, then records the leftover names as extras. setRecommendList looks each name up in
 * both the child items and the extras.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.resetSelectState

class ListJumpSelectorFilterEntity(
    itemType: String,
    groupName: String,
    childItems: List<FilterChildItem<String>> = listOf(),
    defaultSelectName: String = "不限",
    displayName: String = defaultSelectName,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    isRecord: Boolean = false,
    uiOption: UIOptionBean = UIOptionBean(),
    filterGroupName: String = "",
) : FilterEntity<String>(
    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_AND_JUMP_SELECTOR,
    itemType,
    groupName,
    childItems,
    defaultSelectName,
    false,
    displayName,
    affectedRule,
    isRecord,
    uiOption,
    false,
    null,
    false,
    false,
    filterGroupName,
    true
) {
    /**
     * 存储选中的额外的Item(非外层现实的Item)
     */
    private val mExtraList = arrayListOf<FilterChildItem<String>>()

    /**
     * Counts the selected extras plus the selected items that getSelectItem reports.
     */
    override val selectChildItemNum: Int get() {
        return mExtraList.filter { it.isSelected }.size + childItems.getSelectItem().size
    }

    override val selectChildItem: List<FilterChildItem<String>> get() {
        val tempList = mutableListOf<FilterChildItem<String>>()
        tempList.addAll(super.selectChildItem)
        tempList.addAll(mExtraList.filter { it.isSelected })
        return tempList
    }

    override fun updateSelectByNameCollection(newValue: Any?, isReset: Boolean) {
        super.updateSelectByNameCollection(newValue, isReset)
        // Only List values reach the extra handling below; the cast is unchecked, so element types
        // are not verified.
        val tempList = (newValue as? List<String>)?.toMutableList() ?: return
        val orignalSelectItem = super.selectChildItem.map { it.itemName }
        //需要处理外层该类型不含有的这部分项目
        val tempSet = tempList.subtract(orignalSelectItem.toSet())
        mExtraList.resetSelectState()
        // Extras are cloned from the first child item, so with no child items no extras are added.
        childItems.firstOrNull()?.let { mFirstItem ->
            tempSet.forEach { name ->
                if (name.checkIsUnLimit()) return@forEach
                //能够命中就选中，否则就追加
                val flag = getExtraListItemByName(name)?.apply { isSelected = true }
                if (flag == null) {
                    mExtraList.add(mFirstItem.cloneObj().apply {
                        itemName = name
                        item = name
                        isSelected = true
                    })
                }
            }
        }

    }

    private fun getExtraListItemByName(name: String) = mExtraList.firstOrNull { it.itemName == name }

    /**
     * A name found in neither list is registered as an unselected extra item but is not
     * recommended in this call.
     */
    override fun setRecommendList(recordList: List<String>) {
        mRecommendList.clear()
        if (recordList.isEmpty()) return
        recordList.forEach { itemName ->
            val recomItem = childItems.firstOrNull { it.itemName == itemName }
                ?: getExtraListItemByName(itemName)
            if (recomItem == null) {
                mExtraList.add(
                    FilterChildItem(
                        itemName = itemName,
                        item = itemName
                    )
                )
            }
            recomItem?.let {
                mRecommendList.add(it)
            }
        }
    }
}
