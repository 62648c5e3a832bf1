/*
 * Rules for deriving a request parameter from a filter value and a multiple: divide, multiply or
 * unchanged.
 */
package com.talravel.crossborder.widget.filter.base

enum class OpType(val desc: String) {
    /**
     * 接口参数值=筛序值/倍数
     */
    DIV("接口参数值=筛序值/倍数"),

    /**
     * 接口参数值=筛选值*倍数
     */
    MULTI("接口参数值=筛选值*倍数"),

    /**
     * 接口参数值=筛选值，不变
     */
    IMMUTABILITY("接口参数值=筛选值")
}
