package com.talravel.crossborder.mvp.camera.view.support

/**
 * describe: 底部弹窗状态回调
 *
 */
interface OnBottomSheetStatusCallback {

    /**
     * 展开
     *
     */
    fun expand()

    /**
     *
     * 收起
     */
    fun shrink()
}
