/*
 * Immutable rule tying a first-level item to a list of second-level items, a required count and a
 * comparison operator.
 */
package com.talravel.crossborder.widget.filter.model

data class MultiLevelRule(
    //影响项目（该项目至少需要选中一个）
    val firstLevel: String,
    val secondLeveList: List<String>,
    val secondLevelNeedNum: Int,
    val compareOp: CompareOp = CompareOp.EQ
) {
    override fun toString(): String {
        return "MultiLevelRule(firstLevel='$firstLevel', secondLeveList=$secondLeveList, secondLevelNeedNum=$secondLevelNeedNum, compareOp=$compareOp)"
    }

    enum class CompareOp(desc: String) {
        GT("大于"), GTE("大于等于"), EQ("等于")
    }
}
