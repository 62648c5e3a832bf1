/*
 * Holds one rank option: its label, sort direction, date range and an optional rule with string
 * parameters, plus a lookup that turns the time window named in the label into a metric constant.
 */
package com.talravel.crossborder.widget.popup_manager.model

class RankChildItem(
    var name:String
    , var parent:String = ""
    , var type:String
    , var order:String = "desc" //排序方向 asc升序 desc降序
    , var startDate:String = "" // 开始日期
    , var endDate:String = "" // 结束日期
    , var affectByRule:Boolean = false // 是否受规则影响
    , var rule: IRule? = null // 指定规则
    , var ruleParams:Map<String,String> = emptyMap() // 规则参数
) {

    /**
     * Checks the label's substrings in the order below and returns the first match, so a name
     * holding two windows takes the earlier branch; no match gives null.
     */
    fun getMetricType(): String? = when {
        name.contains("昨日") -> "YESTERDAY"
        name.contains("近3天") -> "THREE_DAY"
        name.contains("近7天") -> "SEVEN_DAY"
        name.contains("近15天") -> "FIFTY_DAY"
        name.contains("近30天") -> "THIRTY_DAY"
        else -> null
    }

}
