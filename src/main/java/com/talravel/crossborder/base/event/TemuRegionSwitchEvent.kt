package com.talravel.crossborder.base.event

/**
 * @Note Temu 地区切换事件
 */
class TemuRegionSwitchEvent : RegionSwitchEvent()
