package com.talravel.crossborder.mvp.include.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.include.impl.ZkAlreadyIncludedContract
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.model.PaletteDetailBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

private const val CATEGORY_TWITTER = 11
private const val CATEGORY_PINTEREST = 50
private const val CATEGORY_PINTEREST_PALETTE = -1000
private const val CATEGORY_TIK_TOK = 95

/**
 * Presenter that asks the server whether a host is already monitored and reports the answer to the
 * view as 0 or 1; the RetrofitHelper is injected and the view, mView, comes from RxPresenter, so
 * every call on it is skipped while it is null.
 */
class ZkAlreadyIncludedPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    ZkAlreadyIncludedContract.Presenter,
    RxPresenter<ZkAlreadyIncludedContract.View>() {

    /**
     * Dispatches on the type code; each matched branch ends by calling showMonitorState with 0 or
     * 1 on success, failure or error, but a type outside the four constants starts no request and
     * leaves the view without any update.
     */
    override fun loadHostData(hostId: String, type: Int) {
        when (type) {
            CATEGORY_TWITTER -> {
                val disposable = mRetrofit.getBloggerInfo(hostId)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {

                        override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                            if (mData.success == true) {
                                // 1 only when the result exists and userMonitored is true; a null
                                // result, a null flag or false all give 0.
                                mView?.showMonitorState(if (mData.result?.userMonitored == true) 1 else 0)
                            } else {
                                mView?.showMonitorState(0)
                                // Failed responses reset the state to 0 before the error text is
                                // shown, so the view never keeps an earlier 1.
                                mView?.showError(mData.errorDesc)
                            }

                        }

                        override fun onError(e: Throwable) {
                            // The base subscriber handles the error first; then it is logged and
                            // the state is forced to 0, the same as a failed response.
                            super.onError(e)
                            KhLog.e(e.toString())
                            mView?.showMonitorState(0)
                        }
                    })
                // Every request branch registers its disposable through the inherited
                // addSubscribe.
                addSubscribe(disposable)
            }
            CATEGORY_TIK_TOK -> {
                getTikTokDetail(hostId)
            }

            CATEGORY_PINTEREST -> {
                val disposable =
                    mRetrofit.getPinterestBloggerInfo(hostId).map {
                        // Copies the Pinterest fields into the generic BloggerInfoBean fields
                        // before the subscriber sees the response; if result is null every
                        // assignment is skipped and the response passes on unchanged.
                        it.result?.bloggerId = it.result?.userId
                        it.result?.headImg = it.result?.logo
                        it.result?.fansNum = it.result?.fansCount
                        it.result?.followNum = it.result?.followCount
                        it.result?.introduction = it.result?.signature
                        // The same response object is returned, so the map only mutates it and
                        // keeps the stream's type.
                        it
                    }
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object :
                            BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {

                            override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                                if (mData.success == true) {
                                    mView?.showMonitorState(if (mData.result?.userMonitored == true) 1 else 0)
                                } else {
                                    mView?.showMonitorState(0)
                                    mView?.showError(mData.errorDesc)
                                }

                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                KhLog.e(e.toString())
                                mView?.showMonitorState(0)
                            }
                        })
                addSubscribe(disposable)
            }

            CATEGORY_PINTEREST_PALETTE -> {
                getPinterestPaletteDetail(hostId)
            }
        }
    }

    private fun getTikTokDetail(hostId: String?) {
        // A null hostId becomes an empty string and the request is still sent.
        val disposable = mRetrofit.getTikTokBloggerInfo(hostId ?: "")
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BloggerInfoBean>>(mView, true) {

                override fun onSuccess(mData: BaseResponse<BloggerInfoBean>) {
                    if (mData.success == true) {
                        mView?.showMonitorState(if (mData.result?.userMonitored == true) 1 else 0)
                    } else {
                        mView?.showMonitorState(0)
                        mView?.showError(mData.errorDesc)
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    KhLog.e(e.toString())
                    mView?.showMonitorState(0)
                }
            })
        addSubscribe(disposable)
    }

    private fun getPinterestPaletteDetail(id: String?) {
        // A null id is sent as an empty string, as in getTikTokDetail.
        val disposable = mRetrofit.getPinPaletteDetail(id ?: "")
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<PaletteDetailBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<PaletteDetailBean>) {
                    if (mData.success == true) {
                        // Palette results use boardUserMonitored rather than userMonitored; a null
                        // result or a flag that is not true gives 0.
                        mView?.showMonitorState(if (mData.result?.boardUserMonitored == true) 1 else 0)
                    } else {
                        mView?.showMonitorState(0)
                        mView?.showError(mData.errorDesc)
                    }
                }

                override fun onError(e: Throwable) {
                    // Here the error is passed to the base subscriber and the state reset, with no
                    // KhLog call.
                    super.onError(e)
                    mView?.showMonitorState(0)
                }
            })
        // Like the other branches, the disposable is handed to addSubscribe.
        addSubscribe(disposable)
    }

}
