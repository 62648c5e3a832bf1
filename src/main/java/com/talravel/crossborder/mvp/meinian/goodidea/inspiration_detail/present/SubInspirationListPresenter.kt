/*
 * Loads the child inspiration sets of one parent and reloads them when the sort order changes.
 * init stores the parent's id and url, setRank stores the sort type, and getSubInspiration sends
 * all three in a single search request. The view always gets onSubInspirationList, with null when
 * the request fails.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.SubInspirationListContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class SubInspirationListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<SubInspirationListContract.View>(),
    SubInspirationListContract.Presenter<SubInspirationListContract.View> {

    /**
     * Sort type sent with each request; it stays "-2" until setRank changes it.
     */
    var mSubSortType: String = "-2"
    var mId: String = ""
    var mUrl: String = ""

    /**
     * Reads mSubSortType, mUrl and mId at call time, so init should run first. Otherwise empty
     * strings are sent.
     */
    override fun getSubInspiration(isShowLoading: Boolean?) {
        addSubscribe(mRetrofitHelper.searchChildInspirationList(
            "3",
            mSubSortType,
            "1",
            0,
            100,
            mUrl,
            mId
        ).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(mView, isShowLoading) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                    if (mData.success == true) {
                        mView?.onSubInspirationList(mData.result?.resultList)
                    } else {
                        // On failure the view gets null rather than a stale list, then a toast
                        // shows errorDesc, or an empty string when errorDesc is null.
                        mView?.onSubInspirationList(null)
                        ToastUtils.showToast(mData.errorDesc ?: "")
                    }
                }
            })

        )
    }

    /**
     * Null and empty inputs both become "", so the request never receives a null id or url.
     */
    override fun init(id: String?, url: String?) {
        if (id.isNullOrEmpty()) {
            mId = ""
        } else {
            mId = id!!
        }

        if (url.isNullOrEmpty()) {
            mUrl = ""
        } else {
            mUrl = url!!
        }
    }

    override fun setRank(type: String) {
        mSubSortType = type
        // Each rank change sends a fresh request and passes true as isShowLoading.
        getSubInspiration(true)
    }
}
