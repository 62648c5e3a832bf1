/*
 * Loads pages of inspiration items for a work tab and passes them to the view. The type and sort
 * are kept in fields, which init, changeType and changeStatus set. A first-page load resets the
 * paging offset mStart to 0, and each successful response moves it up by 20, so getNextPictureList
 * continues from the last page loaded. Type "0" uses the recently-used endpoint instead of the
 * paged list, and type "5" is sent as type "1" with the cover flag set to "1".
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabInspirationContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class WorkTabInspirationPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<WorkTabInspirationContract.View>(), WorkTabInspirationContract.Presenter<WorkTabInspirationContract.View> {

    /**
     * Offset of the next page. First-page loads reset it to 0, and only successful responses
     * advance it, e.g. 0, then 20, then 40 after two pages.
     */
    var mStart = 0
    var mType = "3"
    var mSort = "-2"

    /**
     * Type "0" loads recently used items. Any other type reloads the first page with loading
     * shown.
     */
    override fun changeType(type: String) {
        mType = type
        if (mType == "0") {
            getRecentUsed()
        } else {
            getFirstPictureList(true)
        }
    }

    private fun getRecentUsed() {
        mStart = 0
        addSubscribe(mRetrofit.getRecentlyUsed()
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<ArrayList<InspirationBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<ArrayList<InspirationBean>>) {
                        if (mData.success == true) {
                            mView?.onAddListResult(mData.result, true)
                            // The recent-items request takes no offset, yet mStart still advances
                            // here.
                            mStart += 20
                        } else {
                            mView?.showError(mData.errorDesc)
                            // On failure the view still receives whatever result came back, which
                            // may be null.
                            mView?.onAddListResult(mData.result, true)
                        }
                    }
                }
            ))
    }

    override fun getNextPictureList() {
        // A local copy, so mapping type "5" to "1" leaves the stored field unchanged.
        var mType = this.mType
        var hasCover = ""
        if (mType == "5") {
            mType = "1"
            hasCover = "1"
        }
        addSubscribe(mRetrofit.getInspirationList(mType, mSort, "", mStart, 20, 0, hasCover, "1")
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(mView, false) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                        if (mData.success == true) {
                            // The second argument is true when resultList is null or empty.
                            mView?.onAddListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                            mStart += 20
                        } else {
                            mView?.showError(mData.errorDesc)
                            mView?.onAddListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                        }
                    }
                }
            ))
    }

    override fun getFirstPictureList(showLoading: Boolean) {
        // Despite its name, hasCover holds the type here. Type "5" becomes request type "1" with
        // hasCover2 set to "1", which matches getNextPictureList.
        val hasCover = this.mType
        mStart = 0
        var hasCover2 = ""
        if (hasCover == "5") {
            hasCover2 = "1"
        }
        addSubscribe(mRetrofit.getInspirationList(
            if (hasCover == "5") "1" else hasCover, mSort, "", 0, 20, 0, hasCover2, "1")
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(mView, showLoading) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                        if (mData.success == true) {
                            mView?.onNewListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                            mStart += 20
                        } else {
                            mView?.showError(mData.errorDesc)
                            mView?.onNewListResult(mData.result?.resultList, mData.result?.resultList.isNullOrEmpty())
                        }
                        // The total count is reported even on failure and falls back to 0 when
                        // result is null.
                        mView?.onGetInspirationAmountSuccess(mData.result?.resultCount ?: 0)
                    }

                }
            ))
    }

    override fun init(type: String?) {
        // A null type falls back to "3". Nothing is loaded here.
        mType = type ?: "3"
    }

    override fun changeStatus(sort: String?) {
        mSort = sort ?: "-2"
        // getFirstPictureList also resets mStart.
        mStart = 0
        getFirstPictureList(true)
    }
}
