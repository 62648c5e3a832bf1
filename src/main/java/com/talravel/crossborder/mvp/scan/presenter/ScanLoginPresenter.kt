/*
 * Confirms a QR-code login on the server, sending the code together with the device's id and
 * location. attachView takes a one-time location fix, which qrCodeConfirmLogin later reads, so the
 * view should be attached before confirming. The response either tells the view of success or
 * passes the server's error text to showError.
 */
package com.talravel.crossborder.mvp.scan.presenter

import android.content.Context
import android.location.Location

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.scan.impl.ScanLoginContract
import com.talravel.crossborder.mvp.scan.model.DeviceInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.LocationHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ScanLoginPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
    ) : RxPresenter<ScanLoginContract.View>(), ScanLoginContract.Presenter<ScanLoginContract.View> {

    private var mLocationHelper: LocationHelper? = null
    private var mLocation: Location? = null

    override fun attachView(view: ScanLoginContract.View) {
        super.attachView(view)
        // A location is only looked up when the view is itself a Context, such as an Activity;
        // otherwise mLocation stays null.
        if (view is Context){
            mLocationHelper = LocationHelper(view)
            mLocation = mLocationHelper?.getLocation()
        }
    }

    override fun qrCodeConfirmLogin(qrCode: String) {
        val map = HashMap<String,Any>()
        map["qrCode"] = qrCode
        val androidID = AppUtils.androidID
        // Without a location fix the coordinates fall back to 0.0 rather than null, so the body
        // still carries both values.
        map["deviceInfo"] = DeviceInfoBean(androidID,  mLocation?.latitude ?: 0.0, mLocation?.longitude ?: 0.0,)
        val mediaType = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val subscriber = mRetrofit.qrCodeConfirmLogin(mediaType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true){
                        mView?.onQrCodeConfirmLoginSuccess()
                    } else {
                        // A failed response with no errorDesc shows nothing to the view.
                        mData.errorDesc?.let { mView?.showError(it) }
                    }
                }
            })
        addSubscribe(subscriber)
    }
}
