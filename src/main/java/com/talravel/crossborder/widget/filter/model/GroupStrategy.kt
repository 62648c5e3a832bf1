/*
 * Two ways to combine a group's rules; desc is not kept as a property.
 */
package com.talravel.crossborder.widget.filter.model

/**
 * 组操作策略
 */
enum class GroupStrategy(desc: String) {
    OR("组中只需要满足一个规则即可"),
    AND("组中所有规则都要满足"),
}
