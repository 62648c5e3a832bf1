/*
 * Pages through inspiration search results 20 at a time, filtered by a type and a keyword held in
 * fields. changeType and setKeyWords update those fields and restart from offset 0.
 * getFirstPictureList(false) moves the offset forward by 20. Each reply goes to the view as a new
 * list when the offset is 0, or as an appended page otherwise.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.SearchInspirationContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class SearchInspirationPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper)
    : RxPresenter<SearchInspirationContract.View>(),
        SearchInspirationContract.Presenter<SearchInspirationContract.View> {

    /**
     * 已经搜索的开始位置
     */
    private var mStart = 0

    /**
     * 查询的类型
     */
    private var mType = "3"

    /**
     * 查询的关键词
     */
    private var mKeyWords = ""

    /**
     * The same type returns early with no reload. A new type is stored, then the search restarts
     * at offset 0.
     */
    override fun changeType(type: String) {
        if (type == mType) {
            return
        }

        mType = type
        getFirstPictureList(true)
    }

    override fun getFirstPictureList(showLoading: Boolean) {
        // true resets mStart to 0, and false adds 20, giving 0, 20, 40 on repeated calls. The
        // offset changes before the request and stays changed whatever the reply is.
        if (showLoading) {
            mStart = 0
        } else {
            mStart += 20
        }

        mRetrofit.searchInspirationList(mType, mKeyWords, 20, mStart)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<InspirationDetailBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationDetailBean>>) {
                        if (mData.success == true) {
                            // mStart is read when the reply arrives, not when the request was
                            // sent. A later call that changes mStart before then decides whether
                            // this reply replaces the list or is appended.
                            if (mStart == 0) {
                                mView?.onNewListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                            } else {
                                mView?.onAddListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                            }
                        } else {
                            // After showError, the list callback is still called with the end flag
                            // set to true. The view therefore sees this page as the last one.
                            mView?.showError(mData.errorDesc)
                            if (mStart == 0) {
                                mView?.onNewListResult(mData.result?.resultList, true)
                            } else {
                                mView?.onAddListResult(mData.result?.resultList, true)
                            }

                        }
                    }
                }).also {
                    addSubscribe(it)
                }
    }

    /**
     * The keyword is always stored and the search restarts at offset 0, even when it is unchanged
     * or empty.
     */
    override fun setKeyWords(keyWords: String) {
        mKeyWords = keyWords

        getFirstPictureList(true)
    }
}
