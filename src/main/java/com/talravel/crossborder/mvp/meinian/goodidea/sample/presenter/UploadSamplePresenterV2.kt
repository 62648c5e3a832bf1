/*
 * Uploads sample images to Aliyun OSS and submits sample records through the Retrofit helper,
 * reporting each outcome to the bound view. uploadImg fetches a temporary STS token, builds an OSS
 * client from it, uploads one local image and swaps that list entry's path for the resulting URL.
 * uploadSample posts the fields as JSON together with mSampleProcessId, so that id must be set
 * first. Every subscription is registered with addSubscribe so the base presenter can manage it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.UploadSampleContract2
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import javax.inject.Inject

class UploadSamplePresenterV2 @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<UploadSampleContract2.View>(),UploadSampleContract2.Presenter<UploadSampleContract2.View>{
    /**
     * Sent as processId by uploadSample; if nothing assigns it, an empty string is sent.
     */
    var mSampleProcessId: String = ""
    private val bucketName = "zhiyi-image"

    /**
     * A new client is built for every upload from that response's token fields. A null result or
     * sign passes nulls to the credential provider.
     */
    private fun initOss(response: BaseResponse<OssTokenBean>): OSSClient {
        val aliyunSign = response.result?.sign
        val credentialProvider = OSSStsTokenCredentialProvider(
            aliyunSign?.accessKeyId,
            aliyunSign?.accessKeySecret,
            aliyunSign?.securityToken
        )
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时时间
        conf.socketTimeout = 15 * 1000 // Socket超时时间
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        return OSSClient(
            App.instance,
            "https://oss-cn-hangzhou.aliyuncs.com",
            credentialProvider, conf
        )
    }

    /**
     * Only the entry at position is uploaded; the caller decides which entries to upload and in
     * what order.
     */
    override fun uploadImg(list: ArrayList<ImgUrl>, position: Int) {

        val localUrl = list[position].mainUrl
        mRetrofit.getOssToken().map {
            val oss = initOss(it)
            // A freshly generated ID in the key keeps repeated uploads of the same file from
            // overwriting each other.
            val objectName = "self-selected/${IDUtils.createID()}.jpg"

            val put = PutObjectRequest(bucketName, objectName, localUrl)
            // The upload runs inside map, so a failure here reaches onError below like a token
            // failure does.
            val result = oss.putObject(put)
            KhLog.e(result.toString())
            return@map oss.presignPublicObjectURL(bucketName, put.objectKey)
        }.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<String>(mView) {
                override fun onSuccess(mData: String) {
                    // The list is changed in place, so the view receives the same list with this
                    // entry now holding the URL.
                    list[position].mainUrl = mData
                    mView?.onUploadImgSuc(list, position)
                }

                override fun onError(e: Throwable) {
                    // The list is passed back with the local path still in place, so the view can
                    // retry that position.
                    mView?.onUploadImgFail(list, position)
                }
            }).apply {
                addSubscribe(this)
            }

    }

    override fun uploadSample(
        alreadyUploadPicList: List<ImgUrl>?,
        hashMap: HashMap<String, String>
    ) {
        val maps = HashMap<String, Any>().apply {
            put("processId", mSampleProcessId)
            // Blank values are dropped. For example, {"a":"x","b":""} adds only "a", next to
            // processId.
            putAll(hashMap.filter { it.value.isNotEmpty() })
            if (!alreadyUploadPicList.isNullOrEmpty()) {
                // The key is left out entirely when the list is null or empty.
                put("imgUrlList", alreadyUploadPicList)
            }
        }


        val toJson = GsonUtil.mGson.toJson(maps)

        val json = NetworkUtils.buildJsonMediaType(toJson)

        mRetrofit.uploadSampleInfo(json).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SampleCreateResultBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<SampleCreateResultBean>) {
                    // Only an explicit true counts as success; a null flag reports false.
                    mView?.onUploadReturn(mData.success == true)
                }

            })
            .apply { addSubscribe(this) }
    }

    override fun getSampleProcessList() {
        val map = HashMap<String, String>()
        map["sortField"] = "lastChooseTime"
        map["sortType"] = "desc"
        mRetrofit.getSampleProcessList(map).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SampleProcessBean>>(mView,true) {
                override fun onSuccess(mData: BaseListResponse<SampleProcessBean>) {
                    val data = arrayListOf<SampleProcessBean>()
                    // A null result gives the view an empty list instead of null.
                    data.addAll(mData.result ?: emptyList())
                    mView?.showSampleProcessListSuccess(data)
                }

            }).apply {
                addSubscribe(this)
            }
    }
}
