/*
 * Loads the detail of one Pinterest palette for PaletteDetailContract.View. The caller sets mId,
 * then calls getPaletteDetailInfo, which requests that id and reports the result or the server's
 * error text to the view.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.social_media.impl.PaletteDetailContract
import com.talravel.crossborder.mvp.social_media.model.PaletteDetailBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PaletteDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<PaletteDetailContract.View>(),
    PaletteDetailContract.Presenter<PaletteDetailContract.View> {

    /**
     * Must be assigned before getPaletteDetailInfo, because the request sends whatever value it
     * holds at call time.
     */
    var mId: String = ""

    override fun getPaletteDetailInfo() {
        val subscriber =
            mRetrofit.getPinPaletteDetail(mId)
                .compose(rxSchedulerHelper<BaseResponse<PaletteDetailBean>>())
                .subscribeWith(object :
                    BaseSubscriber<BaseResponse<PaletteDetailBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<PaletteDetailBean>) {
                        // A success flag that is false or null both go to showError with the
                        // server's errorDesc.
                        if (mData.success == true) {
                            mView?.onGetPaletteDetailInfo(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base handling runs first; the throwable is then also written to the
                        // log.
                        super.onError(e)
                        KhLog.e(e.toString())
                    }
                })
        addSubscribe(subscriber)
    }

}
