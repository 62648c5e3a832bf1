/*
 * Loads a paged list of samples and the list of sample process steps for an upload screen.
 * getSampleInfo keeps the page offset in mStart across calls. A call with isShowLoading true
 * starts over; any other call moves on by one page of 20. The request body merges fixed keys with
 * the public mRankStatus and mParamMap, which callers may change between calls.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.UploadClothesContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class UploadClothesPresenter @Inject constructor(private val mRetrofit: RetrofitHelper):RxPresenter<UploadClothesContract.View>(),
    UploadClothesContract.Presenter<UploadClothesContract.View>{

    /**
     * Holds the offset of the latest page request. It moves before the request is sent, whether or
     * not the request then succeeds.
     */
    private var mStart:Int = 0
    /**
     * Sent as rankStatus in every getSampleInfo body; it defaults to "2".
     */
    var mRankStatus:String = "2"
    /**
     * Extra body keys merged in last, so an entry here with the same key replaces blogId,
     * rankStatus or inspirationId.
     */
    var mParamMap = HashMap<String,Any>()

    override fun getSampleInfo(id:String,inspirationId:String,isShowLoading:Boolean) {
        // A reload sets the offset to 0; the next two calls then request offsets 20 and 40, each
        // with a page size of 20.
        if (isShowLoading){
            mStart = 0
        }else{
            mStart += 20
        }
        val hashMap = HashMap<String,Any>()
        // Empty ids are left out of the body rather than sent as empty strings.
        if (id.isNotEmpty()){
            hashMap["blogId"] = id
        }
        hashMap["rankStatus"] = mRankStatus
        if (inspirationId.isNotEmpty()){
            hashMap["inspirationId"] = inspirationId
        }
        hashMap.putAll(mParamMap)
        val body = NetworkUtils.buildJsonMediaType(
            GsonUtil.mGson.toJson(hashMap))
        addSubscribe(mRetrofit.querySampleInfo(mStart,20,body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<SamplePicInfoBean>>>(mView,isShowLoading){
                override fun onSuccess(mData: BaseResponse<BasePageResponse<SamplePicInfoBean>>) {
                    if (mData.success == true){
                        // The callback reads mStart when the response arrives and passes it with
                        // the rows. On failure, the view gets null rows for that offset.
                        mView?.onGetSample(mStart,mData.result?.resultList)
                        // A missing result or count is reported as 0.
                        mView?.onShowSampleAmount(mData.result?.resultCount?:0)
                    }else{
                        mView?.onGetSample(mStart,null)
                    }
                }
            })
        )


    }

    override fun getSampleProcessList() {
        addSubscribe(
            mRetrofit.getSampleProcessList(HashMap<String,String>())
                .compose(rxSchedulerHelper())
                .subscribeWith(object:BaseSubscriber<BaseListResponse<SampleProcessBean>>(mView,true){
                    override fun onSuccess(mData: BaseListResponse<SampleProcessBean>) {
                        // The result is copied into a new list, which stays empty when the result
                        // is null, so the view never receives null here.
                        val mFilterDataList = ArrayList<SampleProcessBean>().apply {
                            mData.result?.let { addAll(it) }
                        }
                        mView?.onGetSampleProcessListSuccess(mFilterDataList)
                    }

                })
        )
    }

    private val mFilterDataList = ArrayList<FliterDataBean>()
}
