/*
 * Records a history entry for the picture detail page by posting entityId and platformId as a JSON
 * body through RetrofitHelper.addNewHistory. The request is scheduled by rxSchedulerHelper and its
 * subscription is kept with addSubscribe.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter

import android.util.Log
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.PictureDetailPageContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AddHistoryBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PictureDetailPagePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<PictureDetailPageContract.View>(), PictureDetailPageContract.Presenter<PictureDetailPageContract.View> {
    override fun addNewHistory(entityId: String, platformId: String) {
        val map = HashMap<String, String>()
        map["entityId"] = entityId
        map["platformId"] = platformId
        val params = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val subscription = mRetrofit.addNewHistory(params)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<AddHistoryBean>>(mView, true) {
                    // The AddHistoryBean result is ignored and success is not checked, so a
                    // response with success false still only logs this line, and the view gets no
                    // callback.
                    override fun onSuccess(mData: BaseResponse<AddHistoryBean>) {
                        Log.e("addNewHistory", "Success")
                    }

                    // Errors first go through BaseSubscriber's own handling before the message is
                    // logged; a null e.message is concatenated as the text null.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Log.e("addNewHistory", "err" + e.message)
                    }
                })
        addSubscribe(subscription)
    }
}
