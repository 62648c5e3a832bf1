package com.talravel.crossborder.mvp.worktab.model

/**
 * 智能分类点击事件
 * @property eventType Int?
 * @property eventCategoryObj WorkTabSmartSortBean?
 * @property position Int
 * @constructor
 */
class SmartSortEventBean(val eventType: Int? = null, val eventCategoryObj: WorkTabSmartSortBean? = null, val position: Int)
