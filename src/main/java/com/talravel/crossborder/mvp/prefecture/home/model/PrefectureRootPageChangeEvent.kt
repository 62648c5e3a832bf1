package com.talravel.crossborder.mvp.prefecture.home.model

/**
 * 专区首页的切换页面，通知各个专区做类似跳转操作
 */
data class PrefectureRootPageChangeEvent(
    val prefectureType: String,
    val path: String,
    // 额外参数
    val map: MutableMap<String, Any>? = null
)
