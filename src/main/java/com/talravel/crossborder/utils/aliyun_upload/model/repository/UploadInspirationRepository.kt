/*
 * Sends already-uploaded images to an inspiration collection over Retrofit, using one of two
 * endpoints chosen by request type. uploadStyle sends MULTI requests to uploadStyleWithMultiImage
 * and every other type to addIntoInspiration. Both build a map, serialize it to JSON with
 * GsonUtil, run the call through rxSchedulerHelper, and report to OnUploadResultCallback with an
 * id string or an error message. The view set by attachView is handed to each BaseSubscriber when
 * the request is built, so it has to be attached before uploadStyle for that request to use it.
 */
package com.talravel.crossborder.utils.aliyun_upload.model.repository

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.aliyun_upload.model.entity.BaseUploadRequest
import com.talravel.crossborder.utils.aliyun_upload.model.entity.ImgUrl
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto
import com.talravel.crossborder.utils.aliyun_upload.model.entity.MultiImgUrl
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type

class UploadInspirationRepository(private val mRetrofit: RetrofitHelper) {

    /**
     * Read each time a request's subscriber is created, and stays null until attachView is called.
     */
    var mBaseView: BaseContract.BaseView? = null

    fun attachView(emptyBaseView: BaseContract.BaseView) {
        mBaseView = emptyBaseView
    }

    private fun addIntoInspiration(
        inspirationId: String,
        imageList: List<ImgUrl>,
        extraParams: String?,
        callback: OnUploadResultCallback,
    ): Disposable {
        // The body is {"itemList": the images unchanged, "inspirationIdList": [inspirationId]}, so
        // the single id is still sent as a list.
        val map = hashMapOf<String, Any?>()
        map["itemList"] = imageList
        val list = ArrayList<String>().apply {
            add(inspirationId)
        }
        map["inspirationIdList"] = list
        val s = GsonUtil.mGson.toJson(map)
        val jsonMediaType = NetworkUtils.buildJsonMediaType(s)
        return mRetrofit.uploadIntoInspirationNew(jsonMediaType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<String>>(mBaseView, true) {
                override fun onSuccess(mData: BaseListResponse<String>) {
                    // INS0046 表示款式已创建（重复上传），视为成功
                    if (mData.success == true || mData.errorCode == "INS0046") {
                        // Only the first result entry is reported. For example, a result of
                        // ["a","b"] gives "a", and an empty or null result gives "".
                        val styleId = mData.result?.let {
                            when (it.isNotEmpty()) {
                                true -> it[0]
                                false -> ""
                            }
                        } ?: ""
                        callback.onSuccess(styleId)
                    } else {
                        // Routing through onError sends the server's errorDesc to
                        // callback.onFailed. A null errorDesc gives a null message, which becomes
                        // "".
                        onError(Exception(mData.errorDesc))
                    }
                }

                override fun onError(e: Throwable) {
                    // A null message is replaced with "", so the callback never receives null.
                    callback.onFailed(e.message ?: "")
                }
            })
    }

    /**
     * 将传入的extraParams（Json格式的String）转为Map<String,Any>
     */
    private fun processExtraParams(extraParams: String?): Map<String, Any?> {
        // Input that is null, or that Gson parses to null, falls back to an empty map, and so does
        // any parse exception. Callers can therefore always look up keys.
        return try {
            // The TypeToken keeps the generic map type at runtime, so Gson builds a Map rather
            // than some other object.
            val type: Type = object : TypeToken<Map<String, Any?>?>() {}.type
            val obj: Map<String, Any?>? = GsonUtil.mGson.fromJson(extraParams, type)
            obj ?: mapOf()
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf()
        }
    }

    /**
     * 上传灵感（多张图片）
     */
    private fun uploadStyleWithMultiImage(
        inspirationId: String,
        imageList: List<ImgUrl>,
        extraParams: String?,
        callback: OnUploadResultCallback
    ): Disposable {
        val extraParamMap = processExtraParams(extraParams)
        val map = hashMapOf<String, Any>()
        // Each image is copied into a MultiImgUrl with only height, mainUrl (as picUrl) and width
        // carried over.
        val targetImageList = imageList.map {
            MultiImgUrl(
                height = it.height,
                picUrl = it.mainUrl,
                width = it.width
            )
        }
        // All images go into one collect item's picItemList, so collectItems always holds exactly
        // one entry.
        val collectItems = arrayListOf(
            mapOf(
                "picItemList" to targetImageList
            )
        )
        map["collectItems"] = collectItems
        // key_style_desc is the only value read from extraParams. If it is missing, the
        // description is sent as "".
        map["description"] = extraParamMap["key_style_desc"] ?: ""
        map["inspirationIdList"] = ArrayList<String>().apply {
            add(inspirationId)
        }

        val data = GsonUtil.mGson.toJson(map)
        val params = NetworkUtils.buildJsonMediaType(data)
        return mRetrofit.uploadStyleWithMultiImage(params)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseResponse<InspirationDto>>(mBaseView, true) {
                override fun onSuccess(mData: BaseResponse<InspirationDto>) {
                    if (mData.success==true) {
                        val blogIdList = mData.result?.blogIdList
                        // On success, the first blog id is reported as the result, or "" when the
                        // list is null or empty.
                        val blogId = blogIdList?.getOrNull(0) ?: ""
                        callback.onSuccess(blogId)
                    } else {
                        onError(Exception(mData.errorDesc))
                    }
                }

                override fun onError(e: Throwable) {
                    callback.onFailed(e.message ?: "")
                }
            })
    }

    fun uploadStyle(
        requestType: Int,
        inspirationId: String,
        imageList: List<ImgUrl>,
        extraParams: String?,
        callback: OnUploadResultCallback,
    ): Disposable {
        // Only the MULTI value selects the multi-image endpoint. Any other int, including unknown
        // ones, goes to addIntoInspiration.
        return if (requestType == BaseUploadRequest.RequestType.MULTI.value) {
            uploadStyleWithMultiImage(inspirationId, imageList, extraParams, callback)
        } else {
            addIntoInspiration(inspirationId, imageList, extraParams, callback)
        }
    }

    /**
     * onSuccess receives a style id from addIntoInspiration but a blog id from the multi-image
     * path.
     */
    interface OnUploadResultCallback {
        fun onSuccess(styleId: String)

        fun onFailed(error: String)
    }
}
