/*
 * Keeps a keyword filter whose child list always starts with a custom-input item, followed by the
 * keyword items the user has added. appendKeyWords merges new keywords in as selected items,
 * capped by MAX_KEYWORDS_COUNT. removeKeyWord drops one keyword by name.
 * updateSelectByNameCollection rebuilds the list from an outside value: it first cuts the list
 * back to the custom item, then calls appendKeyWords. Every change assigns a new list to
 * childItems instead of editing the old one in place.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.removeFirstN

class KeyWordsInputFilterEntity(
    itemType: String,
    groupName: String,
    childItems: List<FilterChildItem<String>> = listOf(),
    defaultSelectName: String = "",
    displayName: String = defaultSelectName,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    isRecord: Boolean = false,
    uiOption: UIOptionBean = UIOptionBean(),
    filterGroupName: String = "",
    var tempInput: String = "",
) :
    FilterEntity<String>(
        FilterLayoutType.TITLE_WITH_KEYWORDS_INPUT,
        itemType,
        groupName,
        ArrayList<FilterChildItem<String>>().apply {
            /**
             * The custom item is put at index 0, ahead of any passed items.
             */
            add(
                FilterChildItem(
                    itemName = "自定义",
                    item = "自定义",
                    isCustomItem = true
                )
            )
            addAll(childItems)
        },
        defaultSelectName,
        false,
        displayName,
        affectedRule,
        isRecord,
        uiOption,
        false,
        null,
        false,
        filterGroupName = filterGroupName
    ) {

    val keyWordsItemList: List<FilterChildItem<String>>
        get() = childItems.filter { !it.isCustomItem }

    fun appendKeyWords(list: List<String>) {
        // Removes duplicates from the input and drops names already present. Example: existing
        // [custom, a selected, b] and input [a, c, c, d] give [c, d]; one keyword is selected, so
        // up to 5 may be added, and the list becomes [custom, a, b, c, d].
        val newList: MutableList<String> = list.toSet().toMutableList()
        childItems.forEach {
            if (newList.contains(it.itemName)) {
                newList.remove(it.itemName)
            }
        }
        val selectCount = childItems.count { !it.isCustomItem && it.isSelected }
        val availableCount = MAX_KEYWORDS_COUNT - selectCount
        val availableList = newList.take(availableCount)
        val tempList = childItems.toMutableList()
        tempList.addAll(availableList.map {
            FilterChildItem(
                itemName = it,
                item = it,
                isSelected = true
            )
        })
        //判断tempList的大小是否符合规范，如果不符合，需要移除未选中的项目
        if (tempList.size > MAX_KEYWORDS_COUNT) {
            tempList.removeFirstN(tempList.size - MAX_KEYWORDS_COUNT) {
                !it.isSelected
            }
        }
        this.childItems = tempList

    }

    fun removeKeyWord(childItem: FilterChildItem<*>) {
        val tempList = childItems.toMutableList()
        // The custom item is kept here even when its name matches.
        tempList.removeIf { !it.isCustomItem && it.itemName == childItem.itemName }
        this.childItems = tempList
    }

    override fun updateSelectByNameCollection(newValue: Any?, isReset: Boolean) {
        // A value that is neither a String nor a List, or whose text is blank or hits
        // checkIsUnLimit, leaves only the custom item.
        if (((newValue !is String) && (newValue !is List<*>)) || newValue.toString().checkIsUnLimit() || newValue.toString().isBlank()) {
            this@KeyWordsInputFilterEntity.childItems=childItems.filter {
                it.isCustomItem
            }
            return
        }
        if (newValue is List<*>) {
            val list = newValue.map { it.toString() }.filter {
                it.isNotBlank()
            }
            if (list.isEmpty()) {
                this@KeyWordsInputFilterEntity.childItems=childItems.filter {
                    it.isCustomItem
                }
                return
            }
        }
        val list = mutableListOf<String>()
        if (newValue is String) {
            list.add(newValue)
        } else if (newValue is List<*>) {
            // Example: ["x", "", "y"] becomes [x, y], and after the reset below the list is
            // [custom, x selected, y selected].
            list.addAll(newValue.map { it.toString() }.filter { !it.checkIsUnLimit() && it.isNotBlank() })
        }
        this@KeyWordsInputFilterEntity.childItems=childItems.filter {
            it.isCustomItem
        }
        appendKeyWords(list)
    }

    companion object {
        const val MAX_KEYWORDS_COUNT = 6
    }
}
