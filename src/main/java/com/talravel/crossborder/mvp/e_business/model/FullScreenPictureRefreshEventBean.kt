package com.talravel.crossborder.mvp.e_business.model

/**
 * desc  :商品全屏弹框滑动刷新图片轮播列表
 */
class FullScreenPictureRefreshEventBean(
    val productId: String,
    val platformType: String,
    val colorId: String,
    val selectPicUrl: String
)
