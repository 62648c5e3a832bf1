/*
 * Callback pair for expand and collapse clicks; only expand receives the clicked view.
 */
package com.talravel.crossborder.widget.filter.support

import android.view.View

interface OnItemExpandClickCallBack {

    /**
     * 点击列表展开后回调，当前视图有可能会刷新重置掉，注意处理闭包问题
     */
    fun onExpandClick(view: View?)

    /**
     * 点击收起后的回调
     */
    fun onHideClick()

}
