/*
 * Declares an empty view and presenter pair for leaderboard goods filtering that adds nothing
 * beyond BaseContract.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface PrefectureLeaderBoardGoodsFilterContract {

    interface View : BaseContract.BaseView {

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

    }
}
