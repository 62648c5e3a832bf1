/*
 * Names the screens a guide can belong to, paired with GuideType.
 */
package com.talravel.crossborder.mvp.home.guide

enum class PageType {
    MONITOR,
    MONITOR_PINTEREST,
    E_BUSINESS,
    GOODS_DETAIL,
    LEADER_BOARD,
    HOME,
    SITE_DETAIL,
    FABRIC_DETAIL,
    PALETTE_LIST
}
