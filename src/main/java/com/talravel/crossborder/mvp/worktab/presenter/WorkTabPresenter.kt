/*
 * Loads three independent pieces of data for the work home screen: banners, a display status
 * string and a weekly collection summary. Each method calls RetrofitHelper, applies
 * rxSchedulerHelper, subscribes with a BaseSubscriber bound to mView, registers the subscription
 * with addSubscribe and passes the result to the view. No state is shared between the calls, so
 * they can run in any order.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabContract
import com.talravel.crossborder.mvp.worktab.model.UserWeekCollectBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class WorkTabPresenter @Inject constructor(private val mRetrofit: RetrofitHelper): RxPresenter<WorkTabContract.View>(),WorkTabContract.Presenter<WorkTabContract.View>{
    /**
     * 获取工作首页的banner数据
     */
    override fun getBannerData() {
        // The arguments 53 and 5 are fixed values passed straight to getTestBanner.
        val subscribe=mRetrofit.getTestBanner(53,5)
                .compose(rxSchedulerHelper())
                .subscribeWith(object:BaseSubscriber<BaseListResponse<HomeBannerBean>>(mView){
                    override fun onSuccess(mData: BaseListResponse<HomeBannerBean>) {
                        // All three outcomes end in onBannerDataSuc: a filtered list on success,
                        // an empty list on a failed flag or an error.
                        if(mData.success==true){
                            val list=arrayListOf<HomeBannerBean>()
                            mData.result?.forEach {
                               // Keeps only entries with jumpType "3" and a non-empty jumpUrl.
                               // Example: A("3", url), B("3", empty) and C("1", url) leave only A.
                               if(it.jumpType=="3"&&!it.jumpUrl.isNullOrEmpty()){
                                   list.add(it)
                               }
                            }
                            mView?.onBannerDataSuc(list)
                        }else{
                            mView?.onBannerDataSuc(arrayListOf())
                        }
                    }

                    override fun onError(e: Throwable) {
                        // BaseSubscriber's own error handling runs first, then the view still gets
                        // an empty list.
                        super.onError(e)
                        mView?.onBannerDataSuc(arrayListOf())

                    }
                })
        addSubscribe(subscribe)
     }
     /**
     * 工作首页的显示状态
     */
    override fun showStatus() {
        val subscribe=mRetrofit.showStatus()
                .compose(rxSchedulerHelper())
                .subscribeWith(object :BaseSubscriber<BaseResponse<String>>(mView){
                    override fun onSuccess(mData: BaseResponse<String>) {
                        // A failed flag gives no callback. A null result is passed on as "".
                        if(mData.success==true){
                            mView?.onGetShowStatus(mData.result?:"")
                        }
                    }
                })
        addSubscribe(subscribe)
    }

    override fun getUserWeekCollectMessage() {
        val subscribe = mRetrofit.getUserWeekCollectMessage()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<UserWeekCollectBean>>(mView) {
                    override fun onSuccess(mData: BaseResponse<UserWeekCollectBean>) {
                        if (mData.success == true) {
                            // The view is called only for a successful, non-null result. Errors
                            // fall to BaseSubscriber's default handling, since onError is not
                            // overridden here.
                            mData.result?.let { it -> mView?.onGetUserWeekCollectMessageSuccess(it) }
                        }
                    }
                })
        addSubscribe(subscribe)
    }
}
