/*
 * Base presenter for paged picture lists: a subclass supplies the request, and this class runs it,
 * tracks paging state and passes results to the view. getFirstPictureList resets the offset, page
 * number and sort values, while getNextPictureList advances them, before either one requests. The
 * offset captured at request time decides whether the view gets a fresh list or an appended page.
 * Items are filtered before display, and the last item's sort values are kept for later requests.
 */
package com.talravel.crossborder.old_zhiyi.base

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

abstract class BasePicturePresenter<T : BasePictureContract.View>(retrofitHelper: RetrofitHelper) :
    RxPresenter<T>(), BasePictureContract.Presenter<T> {

    private var mRetrofitHelper = retrofitHelper

    /**
     * Paging state is public so subclasses can read it; mStart moves in steps of 20 and goes back
     * to 0 on a first-page load.
     */
    var mPageNo = 1
    var mStart = 0
    var mSortValues: List<String>? = null

    /**
     * Called on every load, after the paging fields are updated; returning null makes the load do
     * nothing.
     */
    abstract fun getRequestFlow(): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>>?

    override fun getStart(): Int {
        return mStart
    }

    override fun getNextPictureList() {
        mStart += 20
        mPageNo++
        getPictureList(false)
    }

    override fun getFirstPictureList(showLoading: Boolean) {
        mStart = 0
        mPageNo = 1
        mSortValues = null
        getPictureList(showLoading)
    }

    open fun getPictureList(isShowLoading: Boolean) {
        // Capturing the offset now lets the callbacks judge first page versus next page by the
        // request, even if the paging fields change before the response arrives.
        val start = mStart

        getRequestFlow()
            ?.compose(rxSchedulerHelper())
            ?.subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<BasePictureBean>>>(
                    mView,
                    isShowLoading
                ) {
                override fun onSuccess(data: BaseResponse<BasePageResponse<BasePictureBean>>) {
                    // Only an exact true counts as success; false or null goes to the error path
                    // with the server's errorDesc.
                    if (data.success == true) {
                        onResultSuccess(data, start)
                    } else {
                        onResultError(data.errorDesc, start)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onResultError(start = start)
                }

            })?.let {
            addSubscribe(it)
        }
    }

    /**
     * An offset of 0 means the first page failed, so the view is told the list is empty; otherwise
     * only the next page failed.
     */
    open fun onResultError(errMsg: String? = null, start: Int) {
        mView?.showError(errMsg)
        if (start == 0) {
            mView?.onListResultEmptyError()
        } else {
            mView?.onListResultNextError()
        }
    }

    open fun onResultSuccess(data: BaseResponse<BasePageResponse<BasePictureBean>>, start: Int) {
        // Keeps items with a positive platformId and a non-empty mainUrl, plus any item whose
        // platformId is -999; a null resultList leaves list null.
        val list: List<BasePictureBean>? = data.result?.resultList?.filter {
            ((it.platformId ?: 0) > 0 && !it.mainUrl.isNullOrEmpty())
                    || it.platformId == -999
        }

        val noData = list.isNullOrEmpty()
        if (start == 0) {
            mView?.onNewListResult(
                list,
                noData,
                (!data.result?.resultList.isNullOrEmpty()) && list?.isEmpty() == true
            )
        } else {
            mView?.onAddListResult(
                list,
                noData,
                (!data.result?.resultList.isNullOrEmpty()) && list?.isEmpty() == true
            )
        }
        // Keep the previous sort values when the page came back empty
        if (!data.result?.resultList.isNullOrEmpty()) {
            mSortValues =
                data.result!!.resultList?.lastOrNull()?.sortValues
        }
    }

    open fun onDoPictureSuccess() {}

    override fun startDownload(urlList: ArrayList<String>) {
        AppUtils.downloadMainUrl(urlList)
    }

    override fun deletePicture(id: String) {

    }
}
