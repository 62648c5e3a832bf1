package com.talravel.crossborder.base.event

/**
 * @Note 地区变更请求事件，首先抛出给场景管理器判断地区是否有产生变更
 * @param eventSourcePage 地区切换事件源页面
 * @param newPlatformType 用于切换的地区值类型
 */
class RegionSwitchRequestEvent(
    val eventSourcePage: RegionSwitchSourcePage,
    val newPlatformType: String,
)
