package com.talravel.crossborder.mvp.prefecture.leaderboard.impl

import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.Style

/**
 * 记录榜单接口业务之外的数据
 */
interface ILeaderBoardCommonDataGenerator {

    /**
     * 颜色列表
     */
    val colorList :List<ColorsBean>

    /**
     * 品类
     */
    val styleList: List<Style>

    /**
     * 刷新品类
     */
    fun refreshStyle(key: String, categoryType: String = "origin")
}
