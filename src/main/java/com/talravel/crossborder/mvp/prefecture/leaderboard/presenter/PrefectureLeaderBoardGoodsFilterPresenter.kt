/*
 * Declares the leaderboard goods filter presenter, built by injection with a RetrofitHelper. It
 * takes its view handling from RxPresenter and has no members of its own in this class.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardGoodsFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

class PrefectureLeaderBoardGoodsFilterPresenter
@Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<PrefectureLeaderBoardGoodsFilterContract.View>()
        , PrefectureLeaderBoardGoodsFilterContract.Presenter<PrefectureLeaderBoardGoodsFilterContract.View>
