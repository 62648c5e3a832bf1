package com.talravel.crossborder.mvp.e_business.model

/**
 * desc  :商品全屏打开图片轮播列表
 */
class FullScreenPictureDataEventBean(
    val productId: String,
    val colorId: String,
    val picUrl: String
)
