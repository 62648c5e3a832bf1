package com.talravel.crossborder.base.event

/**
 * @Note 地区切换的事件源页面的枚举值
 */
enum class RegionSwitchSourcePage {
    /**
     * 商品详情页弹窗
     */
    GOODS_DETAIL,

    /**
     * 商铺详情页面
     */
    SHOP_DETAIL,

    /**
     * 监控管理页面
     */
    MONITOR_MANAGER,

    /**
     * Tiktok主播详情页
     */
    TIKTOK_HOST_DETAIL
}
