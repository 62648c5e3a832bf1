/*
 * Fetches and deletes picture annotations for the list view through RetrofitHelper, posting JSON
 * bodies built from string maps with GsonUtil. Each subscription is registered with addSubscribe.
 * A successful delete calls getPicAnnotationList again, using the mainUrl and targetId taken from
 * the delete map, so the view receives a fresh list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.AnnotationListContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class AnnotationListPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<AnnotationListContract.View>(), AnnotationListContract.Presenter<AnnotationListContract.View> {
    override fun getPicAnnotationList(type: String, mainUrl: String, targetId: String) {
        // An empty targetId or mainUrl shows an error toast and makes no network call; type is
        // sent as given, even when empty.
        if (targetId == "" || mainUrl == "") {
            ToastUtils.showToast("系统异常")
            return
        }
        val map = HashMap<String, String>()
        map["targetId"] = targetId
        map["mainUrl"] = mainUrl
        map["type"] = type
        // For example, targetId "t1", mainUrl "u" and type "2" become one JSON object with those
        // three string fields, in no fixed key order.
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val subscription = mRetrofit.getBlogAnnotationList(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<PicAnnotationBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<PicAnnotationBean>) {
                        // success is nullable, so only an explicit true counts; a null result on
                        // success is dropped and the view gets no callback.
                        if (mData.success == true) {
                            mData.result?.let {
                                mView?.onGetPicAnnotationListSuc(it)
                            }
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

    /**
     * map is serialized unchanged and then reused for the reload; a missing mainUrl or targetId
     * becomes an empty string, so the reload stops at the guard with an error toast.
     */
    override fun deleteAnnotation(type: String, map: HashMap<String, String>) {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        val subscription = mRetrofit.deleteBlogAnnotation(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            ToastUtils.showToast("批注删除成功")
                            getPicAnnotationList(type, map["mainUrl"] ?: "", map["targetId"] ?: "")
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
