/*
 * Drives one sample's detail screen. Each method sends one RetrofitHelper call through
 * rxSchedulerHelper, registers it with addSubscribe, and passes the outcome to the view in
 * onSuccess. Loading the detail, loading the linked dynamic list, deleting and changing status are
 * separate requests. Only a successful status change chains into the others: it reruns reFreshData
 * and getSampleDynamicList for the same id. Failures reach the user as toasts or as view
 * callbacks, depending on the method.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.impl.SampleDetailContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class SampleDetailPresenter @Inject constructor(private val mRetrofit:RetrofitHelper):
    RxPresenter<SampleDetailContract.View>(),SampleDetailContract.Presenter<SampleDetailContract.View>{

    override fun downloadPicture(urlList: ArrayList<String>) {
        AppUtils.downloadMainUrl(urlList)
    }

    override fun reFreshData(sampleId: String) {
        addSubscribe(
            mRetrofit.querySampleDetailInfo(sampleId)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<SamplePicInfoBean>>(mView,true){
                    override fun onSuccess(mData: BaseResponse<SamplePicInfoBean>) {
                        // success is compared with true, so a null flag counts as a failure.
                        if (mData.success == true){
                            mView?.onFreshDataSuc(mData.result)
                        }else{
                            // This one error code goes to onDataNotExist instead of a toast. Any
                            // other failure shows errorDesc when present and still calls
                            // onFreshDataSuc with null, so the view is told either way.
                            if (mData.errorCode == "SAMPLE_CLOTHING_ERROR_0011"){
                                mView?.onDataNotExist()
                            }else{
                                mData.errorDesc?.let { ToastUtils.showToast(it) }
                                mView?.onFreshDataSuc(null)
                            }
                        }
                    }
                })
        )


    }

    override fun deleteSample(sampleId: String) {
        addSubscribe(
            mRetrofit.deleteSampleInfo(sampleId)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :BaseSubscriber<BaseResponse<Any>>(mView,true){
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true){
                            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS,"删除成功",true)
                            mView?.onDeleteSampleSuc()
                        } else{
                            // When errorDesc is null, a fixed message is shown instead. The third
                            // argument is true when errorDesc is null or empty.
                            ToastUtils.showCenterToast(
                                TipsToastUtils.FAIL, mData.errorDesc?:"删除失败，请稍后再试", mData.errorDesc.isNullOrEmpty())
                        }
                    }
                })
        )
    }

    override fun getSampleDynamicList(id: String) {
        // The literal "2" is passed with the sample id. A failure goes to showError instead of a
        // toast.
        addSubscribe(mRetrofit.checkBlogCollectInfo(id,"2")
            .compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseListResponse<CheckBlogCollectInfoBean>>(mView,true){
                override fun onSuccess(mData: BaseListResponse<CheckBlogCollectInfoBean>) {
                    if (mData.success == true){
                        mView?.onGetSampleDynamicListSuc(mData.result)
                    }else{
                        mView?.showError(mData.errorDesc)
                    }
                }
            })
        )

    }

    override fun updateSampleStatus(sampleId: String, op: Int) {
        // with returns its last expression, so body is the request body built from the map's JSON,
        // not the map itself; this@with refers to the map. For sampleId "7" and op 3, the JSON
        // holds sampleId "7" and stepStatus "3", both as strings.
        val body = with(HashMap<String,String>()){
            put("sampleId",sampleId)
            put("stepStatus",op.toString())
            val mRecommendListParamRequest = GsonUtil.mGson.toJson(this@with)
            NetworkUtils.buildJsonMediaType(mRecommendListParamRequest)
        }
        addSubscribe(mRetrofit.updateSampleStatus(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SamplePicInfoBean>>(mView){
                override fun onSuccess(mData: BaseResponse<SamplePicInfoBean>) {
                    if (mData.success == true){
                        mView?.onUpdateSampleStatusSuccess()
                        // Each reload is a new subscription for the same sampleId, so the detail
                        // and the dynamic list are fetched again after the status change. A failed
                        // update reloads nothing.
                        reFreshData(sampleId)
                        getSampleDynamicList(sampleId)
                        ToastUtils.showToast("操作成功")
                    }else{
                        ToastUtils.showToast("操作失败")
                    }
                }
            })
        )

    }
}
