/*
 * Receives the style list from the two-step mapping path, passes it to the view through the
 * presenter and caches it in mStyleMap. Null entries are dropped, and a null result shows as an
 * empty list.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import android.util.Log
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardRootContract

class PrefectureLeaderBoardRootPresenterCrossStyleSubscriber(
    private val presenter: PrefectureLeaderBoardRootPresenter,
    private val key: String,
    view: PrefectureLeaderBoardRootContract.View?
) : BaseSubscriber<BaseResponse<GoodsStyleBean>>(view, true) {
    override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
        Log.d("getTemuStyleList", "2")
        presenter.mView?.onGetStyleListSuc(mData.result?.styleList.orEmpty().filterNotNull())

        mData.result?.styleList?.filterNotNull()?.let {
            // Stored under key plus "origin". A null styleList writes nothing, so the next
            // getStyleList call for that key requests again.
            presenter.mStyleMap[key + "origin"] = it
        }
    }

    override fun onError(e: Throwable) {
        // super.onError runs first, so BaseSubscriber's own error handling still applies before
        // the message is logged.
        super.onError(e)
        Log.d("getTemuStyleList", e.message.toString())
    }
}
