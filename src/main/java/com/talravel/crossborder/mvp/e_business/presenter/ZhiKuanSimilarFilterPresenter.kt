/*
 * Loads detected image boxes for an image and hands temporary image uploads to an injected
 * GoodsSimilarFilterPresenter. Both presenters are bound to the same view: attachView and
 * detachView forward to the inner presenter, so its upload results reach this view too. The inner
 * presenter is a lateinit field, so it must be injected before attachView runs. getBox requests
 * the boxes through RetrofitHelper and passes the result to the view.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.ZhiKuanSimilarFilterContract
import com.talravel.crossborder.mvp.e_business.model.ImageBoxBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ZhiKuanSimilarFilterPresenter @Inject
constructor(val retrofitHelper: RetrofitHelper) :
        RxPresenter<ZhiKuanSimilarFilterContract.View>(), ZhiKuanSimilarFilterContract.Presenter<ZhiKuanSimilarFilterContract.View> {

    // Field-injected helper. Its attach and detach calls follow this presenter's own, so both
    // always share one view.
    @Inject
    lateinit var mGoodsPresenter: GoodsSimilarFilterPresenter

    override fun attachView(view: ZhiKuanSimilarFilterContract.View) {
        super.attachView(view)
        mGoodsPresenter.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        mGoodsPresenter.detachView()
    }

    override fun uploadTmpImg(oldUrl: String) {
        mGoodsPresenter.uploadTmpImg(oldUrl)
    }


    override fun getBox(url: String, platformType: String) {
        val subscribe = retrofitHelper.getGoodsBox(url, platformType)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<ImageBoxBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<ImageBoxBean>) {
                        // The requested url goes back with the result so the view can tell which
                        // image these boxes belong to.
                        mView?.onGetBoxSuccess(url, mData.result)
                    }
                })
        // Registers the subscription with RxPresenter's collected subscriptions.
        addSubscribe(subscribe)
    }
}
