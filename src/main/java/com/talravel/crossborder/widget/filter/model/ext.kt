/*
 * Lists sample linkage rules that tie one filter's visibility or data refresh to the values chosen
 * in another filter, which is named by its title, such as 行业. Single conditions are AssociateRule
 * objects. height and property combine rules in an AssociateRuleGroup joined by AND or OR, and
 * property's two rules differ only in their boolean argument.
 */
package com.talravel.crossborder.widget.filter.model

/**
 * 一些联动关系的列举
 */

class ext {
    /**
     * 年龄段只有在选择了行业是女装和男装的情况下才显示
     * 如果年龄段有选择项，则在行业未选择到女装或男装时隐藏筛选，并刷新数据
     */
    val supportAge = AssociateRule(
        "行业",
        listOf("女装", "男装"),
        false,
        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
    )

    /**
     * 身高体重在行业为童装且类型为精选时才会显示
     */
    val height = AssociateRuleGroup(
        rules = listOf(
            AssociateRule(
                "行业",
                listOf("童装")
            ),
            AssociateRule(
                "类型",
                listOf("精选"),
                false
            )
        ), groupStrategy = GroupStrategy.AND,
        filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
    )

    /**
     * 常见的属性对应品类和行业的联动
     */
    val property = AssociateRuleGroup(
        rules = listOf(
            AssociateRule(
                "行业",
                listOf("女装", "男装", "童装", "家居服"),
                true,
                FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            ),
            AssociateRule(
                "行业",
                listOf("女装", "男装", "童装", "家居服"),
                false,
                FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ), groupStrategy = GroupStrategy.OR
    )

    /**
     * This is the only rule here whose strategy is FILTER_VISIBLE on its own.
     */
    val sale = AssociateRule(
        "预售类型",
        listOf("全款预售"),
        false,
        FilterOpStrategy.FILTER_VISIBLE
    )

    /**
     * This matches either of two 店铺类型 values and is the only rule using FILTER_ONLY_DATA_REFRESH.
     */
    val coopType = AssociateRule(
        "店铺类型",
        listOf("抖音店铺", "淘宝店铺"),
        true,
        FilterOpStrategy.FILTER_ONLY_DATA_REFRESH
    )
}
