/*
 * Loads one pattern theme's details by theme id. The id is wrapped in a JSON body and posted, and
 * the reply goes to the view either as data or as an error message, depending on its success flag.
 * Transport errors go to BaseSubscriber's handling and are also logged. The subscription is
 * registered through addSubscribe.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.social_media.impl.PatternThemeDetailContract
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PatternThemeDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<PatternThemeDetailContract.View>(),
    PatternThemeDetailContract.Presenter<PatternThemeDetailContract.View> {

    override fun getPatternThemeDetailInfo(id: String) {
        // The body is a JSON object with a single field, e.g. id "42" gives {"themeId":"42"}.
        val map = mutableMapOf<String, String>()
        map["themeId"] = id
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val disposable = mRetrofit.getPatternThemeDetail(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<PatternThemeListBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<PatternThemeListBean>) {
                    // success is compared to true, so a null flag counts as failure and errorDesc
                    // is shown.
                    if (mData.success == true) {
                        mView?.onGetPatternThemeDetailInfo(mData.result)
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first, then the error text is logged.
                    super.onError(e)
                    KhLog.e(e.toString())
                }
            })

        addSubscribe(disposable)
    }
}
