package com.talravel.crossborder.base.event

/**
 * @Note 亚马逊地区切换事件
 */
class AmazonRegionSwitchEvent : RegionSwitchEvent()
