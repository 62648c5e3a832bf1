/*
 * Lets the leaderboard root page request colors and categories: the presenter's getColorList and
 * getStyleList report back through onGetColorListSuc and onGetStyleListSuc on the view.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.Style

/**
 * 榜单根页面协议
 */
interface PrefectureLeaderBoardRootContract {
    interface View : BaseContract.BaseView{

        /**
         * 获取根节点颜色数据返回
         */
        fun onGetColorListSuc(list: List<ColorsBean>)

        /**
         * 获取根节点品类数据返回
         */
        fun onGetStyleListSuc(list: List<Style>)
    }

    /**
     * getStyleList defaults categoryType to "origin", the same default that refreshStyle uses in
     * ILeaderBoardCommonDataGenerator.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T>{

        /**
         * 获取颜色数据
         */
        fun getColorList()

        /**
         * 获取品类数据
         */
        fun getStyleList(key: String, categoryType: String = "origin")

    }
}
