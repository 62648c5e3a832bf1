package com.brisafen.titlebar.support.model

import android.view.View

/**
 * titlebar配置对象，用于配置titlebar的布局、高度等属性
 *
 * titleView优先级比titleViewId高，同时指定之后以titleView为准
 *
 * @property titleView 自定义titleBar view
 * @property titleViewId titleView传参型得对立面，以配置的XML生成TitleBar view
 *
 * @property titleViewHeightInDp titleBar 的 高度，单位dp，默认为-1，
 * 如果为-1则使用titleBar 布局中指定的高度
 * @property titleViewOffsetTopInDp titleBar view在y轴的偏移量 单位dp,默认为0
 */
data class TitleBarViewModel(
    val titleViewId: Int = -1,
    val titleView: View? = null,
    val titleViewHeightInDp: Int = -1,
    val titleViewOffsetTopInDp: Int = 0
)
