/*
 * Presents the sample-upload screen's server work: it creates or edits a sample, uploads a single
 * picture to OSS, fetches one sample, its labels and team members, and builds the category filter
 * list. Every request is wrapped by rxSchedulerHelper, subscribed with a BaseSubscriber bound to
 * mView, and registered through addSubscribe. Results return only through view callbacks. The
 * category list is built by chained requests that share mFilterDataList: loadCategoryList fills
 * it, then loadGenderList appends one entry per gender in a fixed order before the view gets the
 * whole list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.IDUtils
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ImgUrl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleLabelBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.UploadSampleContract
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class UploadSamplePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<UploadSampleContract.View>(), UploadSampleContract.Presenter<UploadSampleContract.View> {
    /**
     * Used both as the upload target and when presigning the returned URL, so the two always point
     * at the same bucket.
     */
    private val bucketName = "zhiyi-image"
    /**
     * Shared by loadCategoryList and the loadGenderList chain. It is only appended to, or has one
     * item replaced, and is never cleared here, so calling loadCategoryList again adds to the
     * entries already present.
     */
    var mFilterDataList = ArrayList<FliterDataBean>()

    override fun uploadSample(alreadyUploadPicList: List<ImgUrl>?, hashMap: HashMap<String, String>, sampleId: String?) {
        val map = HashMap<String, Any?>()
        // Drops fields whose value is an empty string. For example, {"name":"a","desc":""} is sent
        // as {"name":"a"}.
        map.putAll(hashMap.filterValues { it.isNotEmpty() })
        if (!alreadyUploadPicList.isNullOrEmpty()) {
            map["imgUrlList"] = alreadyUploadPicList
        }

        // A null or empty sampleId means a new sample is created. Otherwise the same map, plus an
        // "id" key, goes to the edit endpoint.
        if (sampleId.isNullOrEmpty()) {
            val json = GsonUtil.mGson.toJson(map)
            val body = NetworkUtils.buildJsonMediaType(json)
            mRetrofit.uploadSampleInfo(body)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<SampleCreateResultBean>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<SampleCreateResultBean>) {
                            // A null success flag counts as failure, so the view always receives a
                            // plain boolean.
                            mView?.onUploadReturn(mData.success == true)
                        }
                    }).let { addSubscribe(it) }
        } else {
            map["id"] = sampleId
            val json = GsonUtil.mGson.toJson(map)
            val body = NetworkUtils.buildJsonMediaType(json)
            mRetrofit.editSampleInfo(body)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<Boolean>) {
                            mView?.onUploadReturn(mData.success == true)
                        }
                    }).let { addSubscribe(it) }
        }
    }

    /**
     * A new client is built for each upload from the STS fields of a freshly fetched token. A
     * missing sign passes nulls to the credential provider.
     */
    private fun initOss(it: BaseResponse<OssTokenBean>): OSSClient {
        val credentialProvider = OSSStsTokenCredentialProvider(it.result?.sign?.accessKeyId, it.result?.sign?.accessKeySecret, it.result?.sign?.securityToken)
        //创建oss对象
        val conf = ClientConfiguration().apply {
            // Values are in milliseconds, so 15 * 1000 is 15 seconds for both the connection and
            // socket timeouts.
            connectionTimeout = 15 * 1000 // 连接超时时间
            socketTimeout = 15 * 1000 // socket超时时间
            maxConcurrentRequest = 8 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        return OSSClient(App.instance, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf)
    }

    override fun uploadImg(list: ArrayList<ImgUrl>, position: Int) {
        // Read before the request starts. The item's mainUrl holds the local file path until a
        // successful upload overwrites it.
        val picPath = list[position].mainUrl
        mRetrofit.getOssToken()
                .map {
                    //初始化Oss
                    val oss = initOss(it)
                    // The key is "self-selected/" plus a generated ID plus ".jpg", so each upload
                    // writes a new object and never reuses the old path.
                    val put = PutObjectRequest(bucketName, "self-selected/" + IDUtils.createID() + ".jpg", picPath)
                    // putObject is a blocking call inside map, so any exception it throws skips
                    // onSuccess and arrives in onError below.
                    val putResult = oss.putObject(put)
                    KhLog.e(putResult.toString())

                    // Builds a public URL from the same bucket and key that were just written.
                    val finalUrl = oss.presignPublicObjectURL(bucketName,put.objectKey)
                    finalUrl
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<String>(mView) {
                    override fun onSuccess(mData: String) {
                        // Mutates the caller's list in place, then hands back that same list and
                        // position so the view can refresh a single item.
                        list[position].mainUrl = mData
                        mView?.onUploadImgSuc(list, position)
                    }

                    // Both token and upload failures end here. The item keeps its local path, so
                    // the view can retry it.
                    override fun onError(e: Throwable) {
                        mView?.onUploadImgFail(list, position)
                    }
                })
                .let {
                    addSubscribe(it)
                }
    }

    override fun getSample(sampleId: String, sampleCode: String) {
        val map = HashMap<String, String>().apply {
            // Always sent. The id and sampleCode filters are added only when they are non-empty.
            put("rankStatus", "1")
            if (sampleId.isNotEmpty()) {
                put("id", sampleId)
            }
            if (sampleCode.isNotEmpty()) {
                put("sampleCode", sampleCode)
            }
        }
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        // Requests page 0 with a size of 20, but only the first result is used. An empty or failed
        // result gives the view null.
        mRetrofit.querySampleInfo(0, 20, body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<SamplePicInfoBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<SamplePicInfoBean>>) {
                        if (mData.success == true) {
                            mView?.onSampleInfoReturn(mData.result?.resultList?.getOrNull(0))
                        } else {
                            mView?.onSampleInfoReturn(null)
                        }
                    }
                }).let {
                    addSubscribe(it)
                }
    }

    override fun getSampleLabelList() {
        mRetrofit.getSampleLabelList()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<SampleLabelBean>>(mView) {
                    override fun onSuccess(mData: BaseResponse<SampleLabelBean>) {
                        if (mData.success == true) {
                            mView?.onGetSampleLabelSuc(mData.result)
                        } else {
                            mView?.onGetSampleLabelSuc(null)
                        }
                    }
                }).let { addSubscribe(it) }
    }

    override fun getMemberList() {
        val map = HashMap<String, String>()
        // The query uses fixed parameters and a page size of 200. Members beyond that page are not
        // fetched.
        map["type"] = "2"
        map["pageSize"] = "200"
        map["queryType"] = "1"

        mRetrofit.getMemberList(map)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                        if (mData.success == true) {
                            mView?.onGetMemberSuccess(mData.result?.resultList)
                        } else {
                            mView?.onGetMemberSuccess(null)
                        }
                    }
                }).let { addSubscribe(it) }
    }


    override fun loadCategoryList() {
        mRetrofit.getFliterData().compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<ArrayList<FliterDataBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<ArrayList<FliterDataBean>>) {
                        // The base filters are appended first, then the gender chain starts with
                        // "女装". On failure the chain never starts and the view gets a null list.
                        if (mData.success == true) {
                            if (mData.result.isNullOrEmpty().not()) {
                                mFilterDataList.addAll(mData.result!!)
                            }
                            loadGenderList("女装")
                        } else {
                            mView?.onListResultError(null)
                            mView?.showError(mData.errorDesc)
                        }
                    }
                }).let { addSubscribe(it) }
    }


    /**
     * The steps run in order: "女装" triggers "鞋靴", which triggers "童装". Each later request starts
     * only after the previous one succeeds, and only the last step calls onListResultSuc.
     */
    fun loadGenderList(gender: String) {
        mRetrofit.getGenderCategoryList(gender)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<ItemTreeValueBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<ItemTreeValueBean>) {
                        // A failure or null result at any step stops the chain. The view then
                        // receives the partially built list along with the error text.
                        if (mData.success == true && mData.result != null) {
                            // The two known genders get localized titles from resources. Any other
                            // gender, including "童装", uses the gender string itself as the title.
                            val bean: FliterDataBean = when (gender) {
                                "鞋靴" -> FliterDataBean(null, null, null, AppUtils.getResource().getString(R.string.shoes_category), mData.result)
                                "女装" -> FliterDataBean(null, null, null, AppUtils.getResource().getString(R.string.goods_type), mData.result)
                                else -> FliterDataBean(null, null, null, gender, mData.result)
                            }
                            when (gender) {
                                "女装" -> {
                                    // Removes an earlier entry with the goods_type title before
                                    // adding the new one, so that title appears at most once.
                                    mFilterDataList.filter { it.itemName == AppUtils.getResource().getString(R.string.goods_type) }.getOrNull(0)?.let { mFilterDataList.remove(it) }
                                    mFilterDataList.add(bean)
                                    loadGenderList("鞋靴")
                                }
                                "鞋靴" -> {
                                    mFilterDataList.add(bean)
                                    loadGenderList("童装")
                                }
                                else -> {
                                    // Any gender other than the first two ends the chain. A direct
                                    // call with such a value appends one entry and notifies the
                                    // view immediately.
                                    mFilterDataList.add(bean)
                                    mView?.onListResultSuc(mFilterDataList)
                                }
                            }
                        } else {
                            mView?.onListResultError(mFilterDataList)
                            mView?.showError(mData.errorDesc)
                        }
                    }
                }).let { addSubscribe(it) }
    }
}
