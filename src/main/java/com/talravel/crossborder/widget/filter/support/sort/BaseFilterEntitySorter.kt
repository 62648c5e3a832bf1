/*
 * Sorts a list of FilterEntity in place by rule priority. A subclass fills the shared rule list
 * through onInflateSortList when inflateSortList is called. sort then ranks each entity by the
 * index of the first rule matching its itemType. inflateSortList must run before sort: with no
 * rules every lookup gives -1, every pair compares as 0, and the order is kept.
 */
package com.talravel.crossborder.widget.filter.support.sort

import com.talravel.crossborder.widget.filter.model.FilterEntity
import java.util.Collections

/**
 * 筛选内容排序器
 */
abstract class BaseFilterEntitySorter {
    /**
     * 初始化排序列表，用于排序的条件列表
     */
    protected abstract fun onInflateSortList(ruleList: MutableList<FilterEntitySortRule>)

    /**
     * Rules are kept in priority order, and the list is never cleared here, so each
     * inflateSortList call appends to what earlier calls added.
     */
    private val mSortRuleList = mutableListOf<FilterEntitySortRule>()

    /**
     * 初始化排序规则
     */
    fun inflateSortList() {
        onInflateSortList(mSortRuleList)
    }

    /**
     * 排序
     */
    fun sort(originList: List<FilterEntity<*>>) {
        Collections.sort(originList) { item1, item2 ->
            val index1 = getIndexByItemType(item1.itemType)
            val index2 = getIndexByItemType(item2.itemType)
            // For example, index1 -1 and index2 3 give 4, so item1 goes after item2. Two unmatched
            // items compare as 0 and keep their relative order, because Collections.sort is
            // stable.
            if (index1 == -1 || index2 == -1) {
                //不论哪个itemType没有设置排序，都往下排列
                index2 - index1
            } else {
                //如果两个都设置了排序，往前排
                index1 - index2
            }
        }
    }

    /**
     * 通过[FilterEntity]的[FilterEntity.itemType]取出[mSortRuleList]里面的index用于排序
     */
    private fun getIndexByItemType(itemType: String): Int {
        // The first rule whose main or alternative type matches wins, so a type listed in several
        // rules takes the earliest index.
        mSortRuleList.forEachIndexed { index, item ->
            if (item.itemType == itemType || item.alternativeItemTypeList.contains(itemType)) {
                return index
            }
        }
        return -1
    }
}
