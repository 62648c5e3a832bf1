/*
 * Fetches one video's details for a detail view: init stores the id, and loadVideoInfo sends it to
 * the Retrofit helper, switches threads with rxSchedulerHelper and registers the subscription
 * through addSubscribe. A reply whose success flag is true passes its result to the view. Any
 * other reply shows errorDesc instead. Stream errors go first to BaseSubscriber's own onError and
 * are then logged. init should run before loadVideoInfo, or the request goes out with an empty id.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.social_media.impl.TikTokVideoDetailContract
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class TikTokVideoDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<TikTokVideoDetailContract.View>(), TikTokVideoDetailContract.Presenter<TikTokVideoDetailContract.View> {
    var mId: String? = null

    override fun init(id: String?) {
        this.mId = id
    }

    override fun loadVideoInfo() {
        addSubscribe(
            mRetrofit.getVideoInfo(mId ?: "")
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<TikTokVideoInfoBean>>(mView,true) {
                    override fun onSuccess(mData: BaseResponse<TikTokVideoInfoBean>) {
                        // Comparing with true makes a null success flag count as a failure, so the
                        // view shows errorDesc.
                        if(mData.success==true){
                            mView?.initVideoInfo(mData.result)
                        }else{
                            mView?.showError(mData.errorDesc)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        KhLog.e(e.toString())
                    }

                })
        )
    }
}
