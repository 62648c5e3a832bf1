package com.talravel.crossborder.base.event

/**
 * @Note Tk地区切换事件
 */
class TikTokRegionSwitchEvent : RegionSwitchEvent()
