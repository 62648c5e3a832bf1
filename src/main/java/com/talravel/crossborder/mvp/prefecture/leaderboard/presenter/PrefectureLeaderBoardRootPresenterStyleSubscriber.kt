/*
 * Receives the style list from the direct style request, shows it through the presenter's view and
 * caches it under key plus categoryType, the same key getStyleList looks up.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardRootContract

class PrefectureLeaderBoardRootPresenterStyleSubscriber(
    private val presenter: PrefectureLeaderBoardRootPresenter,
    private val key: String,
    private val categoryType: String,
    view: PrefectureLeaderBoardRootContract.View?
) : BaseSubscriber<BaseResponse<GoodsStyleBean>>(view, true) {
    override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
        // Null items are filtered out and a null result becomes an empty list, so the view is
        // called on every success.
        presenter.mView?.onGetStyleListSuc(mData.result?.styleList.orEmpty().filterNotNull())

        // Only a non-null styleList is cached. An empty list is still stored and later served from
        // the cache.
        mData.result?.styleList?.filterNotNull()?.let {
            presenter.mStyleMap[key + categoryType] = it
        }
    }
}
