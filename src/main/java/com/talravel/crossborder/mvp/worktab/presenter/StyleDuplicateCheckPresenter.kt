/*
 * Loads a paged list of duplicate styles through Retrofit and passes each page to the view,
 * keeping the paging position in this presenter's own fields. Each call to getDuplicateStyleList
 * does three things: it resets or advances the page, sends the offset and page size in a JSON body
 * and as call arguments, and routes the result to the matching view callback.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.worktab.impl.StyleDuplicateCheckContract
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class StyleDuplicateCheckPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<StyleDuplicateCheckContract.View>(), StyleDuplicateCheckContract.Presenter<StyleDuplicateCheckContract.View> {

    /**
     * Zero-based row offset sent to the server, always derived from mPageNo and mPageSize.
     */
    var mStart = 0
    var mPageNo = 1
    var mPageSize = 20


    override fun getDuplicateStyleList(isRefresh: Boolean) {
        if (isRefresh) {
            mStart = 0
            mPageNo = 1
        } else {
            // The page number advances before the request is sent, so with a page size of 20, the
            // second page gives a start of (2 - 1) * 20 = 20.
            mPageNo++
            mStart = (mPageNo - 1) * mPageSize
        }

        //  POST 请求正文
        val map = mutableMapOf<String, String>()
        map.put("start", mStart.toString())
        map.put("pageSize", mPageSize.toString())
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))

        mRetrofit.getDuplicateStyleList(body, mStart, mPageSize)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<DuplicateStyleBean>>>(
                    mView, isRefresh
                ) {

                override fun onSuccess(mData: BaseResponse<BasePageResponse<DuplicateStyleBean>>) {
                    val list = arrayListOf<DuplicateStyleBean>()
                    // If result or resultList is null, the list stays empty, and the view receives
                    // the empty flag as true.
                    if (mData.success == true) {
                        mData.result?.resultList?.let { list.addAll(it) }

                        if (isRefresh) {
                            mView?.onRefreshStyleListSuccess(list, list.isEmpty())
                        } else {
                            mView?.onLoadMoreStyleListSuccess(list, list.isEmpty())
                        }
                    } else {
                        // When success is not true, neither list callback runs.
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
            .apply { addSubscribe(this) }
    }
}
