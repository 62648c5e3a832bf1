/*
 * Presenter for an image annotation screen: it uploads a local image to OSS with temporary
 * credentials fetched from the backend, and it loads, creates, edits and deletes annotations by
 * sending JSON request bodies. Each request is an Rx chain from RetrofitHelper that passes through
 * rxSchedulerHelper and ends in a BaseSubscriber bound to mView. Each chain is then registered
 * with addSubscribe. After a successful save or delete, the view is notified first, and then the
 * annotation list for the same mainUrl and targetId is requested again.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.AnnotationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class AnnotationDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<AnnotationDetailContract.View>()
        , AnnotationDetailContract.Presenter<AnnotationDetailContract.View> {

    /**
     * Both the upload request and the presigned URL use this bucket, so the returned URL points at
     * the object that was just written.
     */
    private val bucketName = "zhiyi-image"


    override fun uploadImg(filePath: String?) {
        // The token fetch, the client setup and the synchronous putObject all run inside one map,
        // so a network or credential failure at any of these steps arrives in onError below.
        val o = mRetrofit.getOssToken()
                .map { ossTokenBean: BaseResponse<OssTokenBean> ->
                    //初始化OSS
                    val oss = initOss(ossTokenBean)

                    //构造上传请求
                    val put = PutObjectRequest(bucketName, "self-selected/" + IDUtils.createID() + ".jpg", filePath)
                    // The object key is built as "self-selected/" plus a generated ID plus ".jpg",
                    // so each upload gets its own key. The result is only logged.
                    val result: PutObjectResult
                    //上传
                    result = oss.putObject(put)
                    KhLog.e(result.toString())
                    //拼接路径
                    return@map oss.presignPublicObjectURL(this.bucketName, put.objectKey)
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<String>(mView) {
                    // This override does not call super, so the only feedback on failure is a
                    // toast with the exception text.
                    override fun onError(e: Throwable) {
                        ToastUtils.showToast(e.toString())
                    }

                    override fun onSuccess(mData: String) {
                        // mData is the presigned public URL built from the bucket and the object
                        // key.
                        mView?.onUploadImgSuc(mData)
                    }
                })
        addSubscribe(o)
    }

    /**
     * A new client is built for every upload. If the token response has no result or no sign, null
     * values are passed to the credential provider as they are.
     */
    private fun initOss(ossTokenBean: BaseResponse<OssTokenBean>): OSSClient {
        val credentialProvider = OSSStsTokenCredentialProvider(ossTokenBean.result?.sign?.accessKeyId, ossTokenBean.result?.sign?.accessKeySecret, ossTokenBean.result?.sign?.securityToken)
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds: 15 * 1000 = 15000 ms, which is 15 seconds.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        return OSSClient(App.instance, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf)
    }

    /**
     * An empty targetId or mainUrl shows an error toast and sends no request. The type is not
     * checked.
     */
    override fun getPicAnnotationList(type: String, mainUrl: String, targetId: String, isNeedExitEdit: Boolean?, isShowLoading: Boolean?) {
        if (targetId == "" || mainUrl == "") {
            ToastUtils.showToast("系统异常")
            return
        }
        val map = HashMap<String, String>()
        map["targetId"] = targetId
        map["mainUrl"] = mainUrl
        map["type"] = type
        // The body is a flat JSON object with three string keys: targetId, mainUrl and type.
        val requestParams = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(requestParams)
        val o = mRetrofit.getBlogAnnotationList(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<PicAnnotationBean>>(mView, isShowLoading == true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSuccess(mData: BaseResponse<PicAnnotationBean>) {
                        // If success is null or false, errorDesc is shown instead. If success is
                        // true but result is null, the view receives no callback.
                        if (mData.success == true) {
                            mData.result?.let {
                                mView?.onGetPicAnnotationListSuc(it, isNeedExitEdit)
                            }
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }

                    }
                })
        addSubscribe(o)
    }

    /**
     * The map is sent exactly as given. A missing or empty "id" selects the create endpoint; any
     * other value, such as "42", selects the edit endpoint.
     */
    override fun saveAnnotation(type: String, map: HashMap<String, String>, isNeedExitEdit: Boolean?, isShowLoading: Boolean?) {
        val requestParams = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(requestParams)
        val flowable = if (map["id"].isNullOrEmpty()) {
            mRetrofit.saveBlogAnnotation(body)
        } else {
            mRetrofit.editBlogAnnotation(body)
        }
        val o = flowable.compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, isShowLoading == true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSuccess(mData: BaseResponse<String>) {
                        if (mData.success == true) {
                            // The same map object is read again when the response arrives, because
                            // it is not copied.
                            if (map["id"].isNullOrEmpty()) {
                                ToastUtils.showToast("批注创建成功")
                            } else {
                                ToastUtils.showToast("批注修改成功")

                            }
                            mView?.let {

                                // On create, the new id comes from the server result. On edit, it
                                // is the id from the map. Missing values become "".
                                it.onModifyAnnotationListSuc(map["mainUrl"] ?: "", map["targetId"] ?: ""
                                        , if (map["id"].isNullOrEmpty()) {
                                    mData.result ?: ""
                                } else {
                                    map["id"] ?: ""
                                }
                                        , isNeedExitEdit)
                            }

                            // The list is reloaded only after the view callback has run, so the
                            // view sees the modify callback before the refreshed list.
                            getPicAnnotationList(type, map["mainUrl"] ?: "", map["targetId"] ?: "", isNeedExitEdit, isShowLoading == true)
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }

                    }
                })
        addSubscribe(o)
    }

    /**
     * Loading is always shown for a delete, regardless of the caller.
     */
    override fun deleteAnnotation(type: String, map: HashMap<String, String>, isNeedExitEdit: Boolean?) {
        val requestParams = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(requestParams)
        val o = mRetrofit.deleteBlogAnnotation(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            // The view receives the id of the annotation that was deleted.
                            mView?.onModifyAnnotationListSuc(map["mainUrl"] ?: "", map["targetId"] ?: "", map["id"] ?: "", isNeedExitEdit)
                            ToastUtils.showToast("批注删除成功")
                            // isShowLoading is left out here, so the reload uses its declared
                            // default.
                            getPicAnnotationList(type, map["mainUrl"] ?: "", map["targetId"] ?: "", isNeedExitEdit)
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }

                    }
                })
        addSubscribe(o)
    }
}
