/*
 * Presenter that loads the image search history a page at a time and deletes it, reporting each
 * outcome to a CameraHistoryContract.View. getHistory either resets or advances the shared offset
 * mStart by mPageSize, sends the request through rxSchedulerHelper, and steps the offset back when
 * a load-more fails. Each request's subscription goes through addSubscribe.
 */
package com.talravel.crossborder.mvp.camera.present

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.camera.impl.CameraHistoryContract
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class CameraHistoryPresent @Inject constructor(private val mRetrofitHelper: RetrofitHelper):
        RxPresenter<CameraHistoryContract.View>(),CameraHistoryContract.Presenter<CameraHistoryContract.View>{

    /**
     * Offset of the page being requested. It persists between calls, so each load-more builds on
     * the value left by the previous one.
     */
    var mStart:Int = 0
    var mPageSize:Int = 20

    /**
     * A refresh sets the offset to 0. A load-more adds the page size, so with a size of 20 the
     * offsets run 0, 20, 40.
     */
    override fun getHistory(isRefresh: Boolean) {
        if(isRefresh){
            mStart = 0
        }else{
            mStart += mPageSize
        }

        val subscribe = mRetrofitHelper.getSearchHistoryList(mStart,mPageSize)
                .compose(rxSchedulerHelper())
                .subscribeWith(object:BaseSubscriber<BaseListResponse<ImgHistoryBean>>(mView,isRefresh){
                    override fun onSuccess(mData: BaseListResponse<ImgHistoryBean>) {
                        if(mData.success == true){
                            val historyList = arrayListOf<ImgHistoryBean>()
                            // A null result leaves the list empty, but the view callback below
                            // still runs.
                            mData.result?.let {
                                historyList.addAll(it)
                            }
                            // This tests mStart, not isRefresh, so the callback is chosen by the
                            // offset's value when the response arrives.
                            if(mStart == 0){
                                mView?.onRefreshHistorySuc(historyList)
                            }else{
                                mView?.onLoadMoreHistorySuc(historyList)
                            }
                        }else{
                            mView?.showError(mData.errorDesc)
                            // orEmpty turns a null result into an empty list.
                            mView?.onGetHistoryError(mData.result.orEmpty(),isRefresh)

                            if(!isRefresh){
                                //如果加载更多数据,页面不需要任何操作,但请求数据有问题了,那么要把页面跳转恢复,请求参数恢复正常
                                mStart -= mPageSize
                            }

                        }
                    }

                    // Stream errors first get the base handling, then an empty list. A load-more
                    // offset is stepped back here too.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onGetHistoryError(emptyList(),isRefresh)
                        if(!isRefresh){
                            //如果加载更多数据,页面不需要任何操作,但请求数据有问题了,那么要把页面跳转恢复,请求参数恢复正常
                            mStart -= mPageSize
                        }
                    }
                })

        addSubscribe(subscribe)
    }

    override fun deleteHistory() {
        val subscribe = mRetrofitHelper.deleteSearchHistory()
                .compose(rxSchedulerHelper())
                .subscribeWith(object:BaseSubscriber<BaseResponse<Boolean>>(mView,true){
                    override fun onSuccess(mData: BaseResponse<Boolean>) {
                        if(mData.success == true){
                            mView?.onDeleteSuc()
                        }else{
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        addSubscribe(subscribe)
    }
}
