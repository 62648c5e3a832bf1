/*
 * Maps a Prefecture to a new instance of its RegionSwitchEvent subclass; TEMU, AMAZON and TIKTOK
 * are mapped, and every other value throws an Exception.
 */
package com.talravel.crossborder.base.event

import com.talravel.crossborder.mvp.prefecture.support.Prefecture

/**
 * @Note 地区切换事件基类，用于各子事件的最上层抽象
 */
open class RegionSwitchEvent {

    companion object {

        /**
         * 通过地区生成对应的地区切换事件
         * @param prefecture 地区枚举值
         * @throws Exception 传入的地区没有对应的地区切换事件
         * @return 地区切换事件实例
         */
        fun generateRegionSwitchEvent(prefecture: Prefecture): RegionSwitchEvent {
            // Each call builds a fresh event instance.
            return when (prefecture) {
                Prefecture.TEMU -> TemuRegionSwitchEvent()
                Prefecture.AMAZON -> AmazonRegionSwitchEvent()
                Prefecture.TIKTOK -> TikTokRegionSwitchEvent()
                else -> throw Exception("不支持的地区切换")
            }
        }

    }

}
