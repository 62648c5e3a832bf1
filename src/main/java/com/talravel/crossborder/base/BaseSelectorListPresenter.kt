/*
 * Loads a keyword list for a selector view. Subclasses supply the request, getDataList runs it
 * through the scheduler helper and registers the subscription, and only the reply for the latest
 * keywords reaches the view.
 */
package com.talravel.crossborder.base

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.filter.BaseSelectorListContract
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

abstract class BaseSelectorListPresenter(private val mRetrofit: RetrofitHelper) :
    RxPresenter<BaseSelectorListContract.View>(),
    BaseSelectorListContract.Presenter<BaseSelectorListContract.View> {

    /**
     * Holds the keywords of the newest call so onSuccess can drop older replies; only subclasses
     * can change it.
     */
    var mCurrentKeyWords = ""
        protected set

    override fun getDataList(keywords:String) {
        mCurrentKeyWords = keywords
        val o = request().compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseResponse<List<KeywordsBean>>>(mView, true) {

            override fun onSuccess(mData: BaseResponse<List<KeywordsBean>>) {
                // ignore responses for keywords that are no longer current
                if (mCurrentKeyWords != keywords)
                    return
                // A null result still produces an empty list, so the view is always called back.
                ArrayList<KeywordsBean>().apply {
                    mData.result?.let { addAll(it) }
                    onGetDataListSuccess(this)
                }
            }

        })
        addSubscribe(o)

    }

    /**
     * Called after mCurrentKeyWords is updated, so implementations can read the new keywords from
     * it.
     */
    abstract fun request():Flowable<BaseResponse<List<KeywordsBean>>>

    open fun onGetDataListSuccess(resultList:List<KeywordsBean>){
        // Subclasses may override this to reshape the list before it reaches the view.
        mView?.onGetDataListSuccess(resultList.toMutableList())
    }

}
