package com.talravel.crossborder.mvp.meinian.goodidea.sample.bean

/**
 * @description : 切换当前图片事件---流程小样图片列表与图片预览中包装的数据
 */

data class PictureIndexEventBean(var position: Int,var index: Int)
