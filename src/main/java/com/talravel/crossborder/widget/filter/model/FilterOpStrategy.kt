/*
 * Rules for showing and refreshing filter options, ordered so that a larger ordinal takes
 * precedence; desc is not stored.
 */
package com.talravel.crossborder.widget.filter.model

/**
 * 过滤器 操作项的显示和取值策略
 */

enum class FilterOpStrategy(desc: String) {
    FILTER_NONE("没有规则,给组设置规则，表示以子规则中的策略为主"),
    FILTER_VISIBLE_BUT_DISABLE_CLICKED("不满足规则也显示，但是无法点击"),
    FILTER_VISIBLE("满足规则显示,不满足时隐藏"),
    FILTER_VISIBLE_AND_REFRESH_DATA("满足规则显示并刷新数据,不满足时隐藏并且不会刷新数据"),
    FILTER_ONLY_DATA_REFRESH("满足规则刷新，不满足规则时不刷新，但是还是会显示");


    fun shouldDataRefresh(): Boolean {
        return ordinal == FILTER_ONLY_DATA_REFRESH.ordinal || ordinal == FILTER_VISIBLE_AND_REFRESH_DATA.ordinal
    }

    /**
     * Returns whichever has the larger ordinal, or op1 on a tie; FILTER_VISIBLE with FILTER_NONE
     * gives FILTER_VISIBLE.
     */
    fun getMaxFilterOpStrategy(op1:FilterOpStrategy):FilterOpStrategy{
        return when{
            op1.ordinal < this.ordinal->{
                this
            }
            else ->{
                op1
            }
        }
    }

    fun isGone() = false
}
