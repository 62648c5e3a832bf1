/*
 * Backs the picture-editing screen by loading its reference data (properties, members, SKU
 * details, picture details and tags) and by uploading an edited picture and its metadata. Every
 * request is run through rxSchedulerHelper, subscribed with a BaseSubscriber bound to mView, and
 * handed to addSubscribe so RxPresenter keeps the resulting subscription. The image upload runs as
 * a chain: uploadImg gets an STS token, builds an OSS client with initOss, puts the file and
 * presigns its URL. It then either reports success directly or, when editing a blog, hands off to
 * addMaterials, which reports the final outcome.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.EditInspirationPicContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import javax.inject.Inject
import okhttp3.RequestBody

class EditInspirationPicPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<EditInspirationPicContract.View>(), EditInspirationPicContract.Presenter<EditInspirationPicContract.View> {

    /**
     * The same bucket is used both to store the object and to build its public URL, so the two
     * calls in uploadImg must agree on it.
     */
    private val bucketName: String = "zhiyi-image"

    override fun getPropertyList(gender: String) {
        // An empty gender returns without a request or any view callback, so the view keeps
        // whatever it already shows.
        if (gender == "") return
        mRetrofit.getPropertyList("1", gender).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<TeamPropertyBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<TeamPropertyBean>) {
                    // Comparing with true treats a null success flag as failure; on failure the
                    // view still gets null so it can reset its state.
                    if (mData.success == true) {
                        mView?.onGetPropertyBeanSuc(mData.result)
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                        mView?.onGetPropertyBeanSuc(null)
                    }
                }
            })
            .run { addSubscribe(this) }
    }

    override fun getMemberList() {
        val map = HashMap<String, String>().apply {
            put("type", "2")
            put("queryType", "1")
        }
        mRetrofit.getMemberList(map).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                    // A failed response produces no view callback here; only BaseSubscriber's own
                    // handling runs.
                    if (mData.success == true) {
                        mView?.onMemberListSuc(mData.result?.resultList)
                    }
                }
            })
            .run { addSubscribe(this) }
    }

    /**
     * Second step of the blog-edit upload, called from uploadImg after the OSS put; list and
     * position pass through unchanged so the view can match the result to the image it belongs to.
     */
    fun addMaterials(url: String, list: ArrayList<ImgUrl>, position: Int, isEditBlog: Boolean?) {
        val map = HashMap<String, String>().apply {
            put("materialUrl", url)
        }
        val imgBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        mRetrofit.addMaterials(imgBody)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<String>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<String>) {
                    if (mData.success == true) {
                        // The server's string result is passed as an extra argument, unlike the
                        // non-blog path in uploadImg.
                        mView?.onUploadImgSuc(list, position, isEditBlog == true, mData.result)
                    } else {
                        mView?.onUploadImgFail(list, position, isEditBlog == true)
                    }
                }
            })
            .run { addSubscribe(this) }
    }

    override fun getItemSkuInfo(inspirationId: String, entityId: String) {
        // The service call takes entityId before inspirationId, the reverse of this method's
        // parameters.
        mRetrofit.getItemSkuInfoV2(entityId, inspirationId)
            .compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseResponse<InspirationPicStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<InspirationPicStyleBean>) {
                    if (mData.success == true) {
                        mView?.onGetSKUDetailSuccess(mData.result)
                    } else {
                        mView?.onGetSKUDetailSuccess(null)
                    }
                }

            }).run { addSubscribe(this) }
    }

    /**
     * A new client is built for each upload from that upload's token; a missing sign passes null
     * credentials to the provider.
     */
    private fun initOss(response: BaseResponse<OssTokenBean>): OSSClient {
        val sign = response.result?.sign
        val provider: OSSCredentialProvider = OSSStsTokenCredentialProvider(sign?.accessKeyId, sign?.accessKeySecret, sign?.securityToken)
        val conf: ClientConfiguration = ClientConfiguration().apply {
            // 15 * 1000 = 15000 ms, since the configuration takes milliseconds.
            connectionTimeout = 15 * 1000 // 连接超时
            socketTimeout = 15 * 1000 // socket超时
            maxConcurrentRequest = 8 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        return OSSClient(App.instance, "https://oss-cn-hangzhou.aliyuncs.com", provider, conf)
    }

    override fun uploadImg(list: ArrayList<ImgUrl>, position: Int, isEditBlog: Boolean?) {
        // An empty list returns with no callback; otherwise position must be a valid index or the
        // read below throws.
        if (list.size == 0) return
        // The local path is read at call time, before the async chain starts, and the same slot is
        // overwritten with the remote URL on success.
        val mainUrl = list[position].mainUrl
        // putObject is a blocking OSS call, so it runs inside map on whatever thread the stream is
        // subscribed on, and any exception it throws ends up in onError below.
        mRetrofit.getOssToken().map {
            val mOSSClient = initOss(it)
            // A fresh ID per call gives keys like self-selected/<id>.jpg, so repeated uploads of
            // the same file never overwrite each other.
            val objectKey: String = "self-selected/" + IDUtils.createID() + ".jpg"
            val resumableUpload = PutObjectRequest(bucketName, objectKey, mainUrl)

            val result: PutObjectResult = mOSSClient.putObject(resumableUpload)
            KhLog.e(result.toString())

            // The presigned public URL becomes the single String the subscriber receives.
            mOSSClient.presignPublicObjectURL(bucketName, resumableUpload.objectKey)
        }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<String>(mView, true) {
                override fun onSuccess(mData: String) {
                    // Mutates the caller's list in place before either callback, so the view sees
                    // the remote URL in the item itself.
                    list[position].mainUrl = mData
                    if (isEditBlog == true) {
                        // This branch only runs when isEditBlog is true, so the flag passed on is
                        // always true; the view is notified only after addMaterials finishes.
                        addMaterials(mData, list, position, isEditBlog == true)
                    } else {
                        mView?.onUploadImgSuc(list, position, isEditBlog == true)
                    }
                }

                // super is not called, so BaseSubscriber's default error handling is skipped and
                // the view gets only the failure callback.
                override fun onError(e: Throwable) {
                    mView?.onUploadImgFail(list, position, isEditBlog == true)
                }
            }).run { addSubscribe(this) }
    }

    override fun getPicInfo(unionId: String?, blogId: String?, inspirationId: String) {
        // Null IDs are sent as empty strings rather than being left out.
        mRetrofit.getPictureDetail(unionId ?: "", blogId ?: "", inspirationId)
            .compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<PictureDetailBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<PictureDetailBean>) {
                    if (mData.success == true) {
                        mView?.onGetDetailSuccess(mData.result)
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }

            }).run { addSubscribe(this) }
    }

    override fun getPicTags(entityId: String) {
        mRetrofit.getPicTags(entityId).compose(rxSchedulerHelper()).subscribeWith(
            object : BaseSubscriber<BaseListResponse<PicTagBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<PicTagBean>) {
                    if (mData.success == true) {
                        mView?.onGetTagSuccess(mData.result)
                    } else {
                        mView?.showError(mData.errorDesc)
                    }
                }
            }
        ).run { addSubscribe(this) }
    }

    override fun addIntoInspiration(requestBody: RequestBody) {
        mRetrofit.uploadIntoInspiration(requestBody).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Boolean>) {
                    // Only the success flag reaches the view; the Boolean result body is ignored.
                    mView?.onUploadReturn(mData.success == true)
                }

                // Unlike uploadPicStyleInfo, super is not called, so only the view's false
                // callback reacts to the error.
                override fun onError(e: Throwable) {
                    mView?.onUploadReturn(false)
                }
            }).run { addSubscribe(this) }
    }

    override fun uploadPicStyleInfo(requestBody: RequestBody) {
        mRetrofit.addStyleInfo(requestBody).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    mView?.onUploadReturn(mData.success == true)
                    // The view is told the outcome first; the toast then shows the server's
                    // message only on failure and only if one exists.
                    if (mData.success != true) {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    // super runs first so BaseSubscriber's default error handling happens before
                    // the view is told the upload failed.
                    super.onError(e)
                    mView?.onUploadReturn(false)
                }
            }).run { addSubscribe(this) }
    }
}
