/*
 * Lists the kinds of guide, each paired with a Chinese label naming the screen spot it covers.
 */
package com.talravel.crossborder.mvp.home.guide

/**
 * des has no val, so it is only a constructor argument and cannot be read from an entry.
 */
enum class GuideType(des: String) {
    PATTERN_LIB("首页-图案库"),
    PREFECTURE("首页-专区"),
    MONITOR_SITE_LIST_TYPE("监控-站点-列表类型切换"),
    MONITOR_SITE_CHANGE("监控-站点-切换"),
    MONITOR_PALETTE_LIST("监控-Pinterest-画板"),
    MONITOR_1688_SHOP_HIDE("监控-1688店铺隐藏切换"),
    TAB_E_BUSINESS("tab-电商"),
    TAB_SOCIAL_MEDIA("tab-社媒"),
    LIST_IMAGE_SEARCH("列表图搜"),
    GOODS_DETAIL_MENU("商品详情更多"),
    SITE_DETAIL_MORE_INFO("站点详情更多站点信息"),
    SITE_DETAIL_SHOP_LIST("站点详情店铺列表"),
    CATEGORY_JUMP("品类跳转"),
    AMAZON_GOODS_DETAIL_MONITOR("亚马逊商品详情监控"),
    HOME_1688_PREFECTURE("首页-1688专区"),
    TAB_E_BUSINESS_TAB_1688("电商-1688店铺"),
    GOODS_DETAIL_FABRIC("商品详情-面料"),
    GOODS_DETAIL_CONTACT_ZXB("商品详情-找布助手"),
    FABRIC_DETAIL_CONTACT("面料详情-资讯"),
    TAB_TIKTOK_MONITOR("tab-tiktok专区-监控台"),
    PALETTE_LIST_MONITOR("画板列表监控")
}
