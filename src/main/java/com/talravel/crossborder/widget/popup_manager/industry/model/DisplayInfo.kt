package com.talravel.crossborder.widget.popup_manager.industry.model

/**
 * 展示的信息
 * @param displayName 展示名称
 * @param selectNum 子类选中数量
 */
data class DisplayInfo(val displayName: String, val selectNum: Int = 0)
