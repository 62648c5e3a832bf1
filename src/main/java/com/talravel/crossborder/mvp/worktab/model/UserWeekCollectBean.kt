package com.talravel.crossborder.mvp.worktab.model

/**
 * 本周收集排行信息
 * @property afterWednesday Boolean? 是否周三之后
 * @property blogNum String? 收集个数
 * @property ranking Int? 排行
 * @constructor
 */
data class UserWeekCollectBean(val afterWednesday: Boolean?,val blogNum: String?,val ranking: Int?)
