/*
 * Checks a scanned QR payload on the device, then reports its key to the server before telling the
 * view. The payload is parsed as a JSON map of strings. An unreadable or expired code never
 * reaches the network and instead makes the view restart its camera. A server rejection is turned
 * into an OperateException, so onError shows its text and restarts scanning.
 */
package com.talravel.crossborder.mvp.scan.presenter

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.scan.impl.ScanContract
import com.talravel.crossborder.mvp.scan.model.OperateException
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ScanPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<ScanContract.View>(), ScanContract.Presenter<ScanContract.View> {

    override fun qrCodeRead(qrCodeData: String) {
        var qrCodeKey = ""
        val map = HashMap<String,String>()
        try {
            // QR payload is a JSON map holding qrCodeKey and expireTime (epoch millis)
            val qrCodeMap = GsonUtil.mGson.fromJson<Map<String,String>>(qrCodeData,object : TypeToken<Map<String,String>>(){}.type)

            qrCodeKey = qrCodeMap["qrCodeKey"]?:""
            // A missing expireTime becomes 0, which any current time exceeds, so such a code
            // counts as expired; a non-numeric value throws and is caught below.
            val expireTime = qrCodeMap["expireTime"]?.toLong()?:0L
            if (System.currentTimeMillis() > expireTime){
                throw OperateException("当前二维码已过期")
            }
            map["qrCode"] = qrCodeKey
        } catch (e: Exception) {
            // Only OperateException messages reach showError; parse failures just restart the
            // camera with no message.
            if (e is OperateException){
                mView?.showError(e.message)
            }
            mView?.onRestartCamera()
            return
        }

        val subscriber = mRetrofit.qrCodeRead(map)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true){
                        // qrCodeKey is the value taken from the payload before the request, not
                        // anything from the response.
                        mView?.onQrCodeReadSuccess(qrCodeKey)
                    } else {
                        throw OperateException(mData.errorDesc ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is OperateException){
                        mView?.showError(e.message)
                        mView?.onRestartCamera()
                    }
                }
            })
        addSubscribe(subscriber)
    }

}
