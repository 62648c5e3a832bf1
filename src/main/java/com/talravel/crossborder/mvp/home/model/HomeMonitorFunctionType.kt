package com.talravel.crossborder.mvp.home.model

/**
 * The values key the monitor overview counts that are passed to the home view.
 */
enum class HomeMonitorFunctionType {
    /** 独立站点 */
    SITE,

    /** 1688店铺 */
    SHOP1688,

    /** instagram达人 */
    INS_HOST,

    /** amazon站点 */
    AMAZON,

    /**Tiktok　Host*/
    SOCIAL_MEDIA_TIKTOK_HOST
}
