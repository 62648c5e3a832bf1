package com.talravel.crossborder.widget.dropdown.multi

import android.view.View

/**
 * Supplies the layout and populates it once it is inflated.
 */
interface IViewDelegate {

    /**
     * 获取内容视图资源文件
     *
     * @return 内容视图资源文件
     */
    val contentViewId: Int

    /**
     * 初始化内容视图
     *
     * @param contentView 内容视图
     */
    fun initView(contentView: View)
}
