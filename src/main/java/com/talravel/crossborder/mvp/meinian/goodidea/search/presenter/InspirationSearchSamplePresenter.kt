/*
 * Pages through sample pictures matching a keyword, 20 at a time. setKeyWords restarts at the
 * first page when the keyword changes, and getSampleInfo(false) moves to the next page. Both paths
 * build a JSON condition from the current keyword and rank status, and pass the page offset back
 * to the view along with the list.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.impl.InspirationSearchSampleContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationSearchSamplePresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<InspirationSearchSampleContract.View>(),
    InspirationSearchSampleContract.Presenter<InspirationSearchSampleContract.View> {
    /**
     * This is an item offset, not a page number. Successive loads use 0, 20, 40 and so on.
     */
    var mStart = 0
    private var mRankStatus = "2"

    private var mKeyWords: String = ""
    override fun setKeyWords(
        keyWords: String
    ) {
        // An unchanged keyword sends no request, so submitting the same text again does not reset
        // paging.
        if (mKeyWords == keyWords) return

        mKeyWords = keyWords
        getSampleInfo(true)
    }

    /**
     * isShowLoading also serves as the refresh flag. true restarts at offset 0 and is passed on to
     * the subscriber, while false requests the next 20 items.
     */
    override fun getSampleInfo(isShowLoading: Boolean) {
        if (isShowLoading) {
            mStart = 0
        } else {
            // The offset is advanced before the request, so the view receives the offset of the
            // page that was just requested.
            mStart += 20;
        }
        val conditionMap = HashMap<String, String>()
        conditionMap["likeName"] = mKeyWords
        conditionMap["rankStatus"] = mRankStatus
        val condition = GsonUtil.mGson.toJson(conditionMap)
        NetworkUtils.buildJsonMediaType(condition)
            .let {
                mRetrofit.querySampleInfo(start = mStart, pageSize = 20, requestBody = it)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object :
                        BaseSubscriber<BaseResponse<BasePageResponse<SamplePicInfoBean>>>(
                            mView, isShowLoading
                        ) {
                        override fun onSuccess(mData: BaseResponse<BasePageResponse<SamplePicInfoBean>>) {
                            if (mData.success == true) {
                                // The view is given mStart so it can tell the first page (0) from
                                // later ones. On failure it is still called, with a null list.
                                mView?.onGetSampleSuc(mStart, mData.result?.resultList)
                            } else {
                                ToastUtils.showToast(mData.errorDesc ?: "")
                                mView?.onGetSampleSuc(mStart, null)
                            }
                        }
                    }).apply {
                        addSubscribe(this)
                    }
            }
    }
}
