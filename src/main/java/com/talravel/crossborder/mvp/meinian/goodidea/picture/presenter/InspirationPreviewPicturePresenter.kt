/*
 * Starts image downloads and sends blog image edits for the preview view. Downloads go directly to
 * AppUtils.downloadMainUrl, with no request through RetrofitHelper. Edits go through
 * RetrofitHelper, are scheduled by rxSchedulerHelper, and their subscription is kept with
 * addSubscribe.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.InspirationPreviewPictureContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject
import okhttp3.RequestBody

class InspirationPreviewPicturePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<InspirationPreviewPictureContract.View>(), InspirationPreviewPictureContract.Presenter<InspirationPreviewPictureContract.View> {
    override fun startDownload(urlList: ArrayList<String>) {
        AppUtils.downloadMainUrl(urlList)
    }

    /**
     * deleteUrl and position are not sent with the request. They are only passed back to
     * editBlogImageSuc when success is exactly true; otherwise errorDesc, if present, is shown as
     * a toast.
     */
    override fun editBlogImage(requestBody: RequestBody, deleteUrl: String, position: Int) {
        val subscription = mRetrofit.editBlogImage(requestBody)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            mView?.editBlogImageSuc(deleteUrl, position)
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                })
        addSubscribe(subscription)
    }
}
