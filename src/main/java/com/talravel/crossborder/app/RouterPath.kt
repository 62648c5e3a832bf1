package com.talravel.crossborder.app

/**
 * ARouter paths of the app's routed pages.
 */
object RouterPath {
    const val ROUTER_PATH_INSPIRATION_PICTURE_DETAIL_MARK_SETTING = "/inspiration/picture_detail_mark_setting"
}
