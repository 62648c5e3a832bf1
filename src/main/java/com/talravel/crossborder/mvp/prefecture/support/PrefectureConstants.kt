/*
 * Holds the type identifier strings that Prefecture entries use as their type and that parseByType
 * matches against.
 */
package com.talravel.crossborder.mvp.prefecture.support

/**
 * 定义业务代码内的一些常量
 */
object PrefectureConstants {

    const val TYPE_TEMU = "com.crossborder.temu"

    const val TYPE_ALIEXPRESS = "com.crossborder.aliexpress"

    const val TYPE_ALI_1688 = "com.crossborder.ali1688"

    const val TYPE_AMAZON = "com.crossborder.amazon"

    const val TYPE_TIKTOK = "com.crossborder.tiktok"

}
