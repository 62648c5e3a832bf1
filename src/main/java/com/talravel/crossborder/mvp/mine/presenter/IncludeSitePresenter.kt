/*
 * Loads paged lists of site requirements and changes the status of chosen requirements.
 * getDataList keeps the page number and the latest search keyword as state shared across calls. A
 * refresh restarts at page 1 and any other call moves to the next page. A reply is dropped if a
 * newer search has changed the keyword since its request was sent. changeSiteStatus posts the
 * requirement ids with an event and reports the same pair back to the view.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.IncludeSiteContract
import com.talravel.crossborder.mvp.mine.model.SiteRequirementBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class IncludeSitePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<IncludeSiteContract.View>(),
        IncludeSiteContract.Presenter<IncludeSiteContract.View> {

    private var mPageNo = 1
    private var mSearchKeyWords = ""
    override fun getDataList(map: HashMap<String, Any>, refresh: Boolean, isShowLoading: Boolean) {
        // The page moves before the request is sent. For example, one refresh followed by two
        // loads requests pages 1, 2 and 3.
        mPageNo = if (refresh) {
            1
        } else {
            mPageNo + 1
        }
        // A keyword that is missing or not a String is stored as an empty string.
        mSearchKeyWords = map["keyword"] as? String ?: ""
        val json = GsonUtil.mGson.toJson(HashMap<String, Any?>().apply {
            put("pageNo", mPageNo)
            put("pageSize", 20)
            // putAll runs last, so a pageNo or pageSize key in the caller's map overrides the
            // computed values.
            putAll(map)
        })
        val obj = mRetrofit.getSiteRequirementList(NetworkUtils.buildJsonMediaType(json))
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<SiteRequirementBean>>>(mView, isShowLoading) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<SiteRequirementBean>>) {
                        // This compares the keyword of this call's map with the one stored by the
                        // newest call. If "a" is searched and then "b", the late reply for "a"
                        // sees "a" != "b" and is discarded.
                        if (mSearchKeyWords != (map["keyword"] as? String ?: "")) {
                            return
                        }
                        // mPageNo is read when the reply arrives, so it is the field's current
                        // value. A null result passes a null list.
                        mView?.onGetRequirementListSuc(mPageNo, mData.result?.resultList)
                    }
                })
        addSubscribe(obj)
    }

    override fun changeSiteStatus(idList: List<String>, event: String) {
        val json = GsonUtil.mGson.toJson(HashMap<String, Any?>().apply {
            put("requirementIdList", idList)
            put("event", event)
        })
        val obj = mRetrofit.changeRequirementStatus(NetworkUtils.buildJsonMediaType(json))
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            mView?.onChangeEventSuc(idList, event)
                        } else {
                            mData.errorDesc?.let {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                })
        addSubscribe(obj)
    }
}
