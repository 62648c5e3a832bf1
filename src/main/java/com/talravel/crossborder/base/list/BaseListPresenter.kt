/*
 * Loads a paged list through Retrofit and hands each page back to the view with its page number,
 * and also reports the total count. getFirstList resets to page one and getNextList advances one
 * page. Both build a request map from the page, the stored other-parameter and filter maps and the
 * hook methods, then subscribe. When mChildPresenter is set, the request call and most hooks go to
 * it instead of this presenter.
 */
package com.talravel.crossborder.base.list

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

abstract class BaseListPresenter<DATA, T: BaseListContract.View<DATA>>(
    protected var mRetrofit: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
): RxPresenter<T>(),BaseListContract.Presenter<T>
{
    /**
     * When null, the legality and stop checks allow every request and the parameter hooks add
     * nothing.
     */
    var mChildPresenter:BaseListPresenter<DATA, T>? = null

    /**
     * The page to request, starting at 1; it is sent as pageNo and copied for each request.
     */
    protected var mPageNo = 1

    protected var mOtherParams = HashMap<String, Any?>()

    var mFilterMap = HashMap<String, Any?>()

    override fun getFirstList(isShowLoading: Boolean) {
        mPageNo = 1
        getDataList(isShowLoading)
    }

    abstract fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<DATA>>>

    open fun setIndustryParams(map:HashMap<String,Any?>):Boolean
    {
        if(mChildPresenter != null)
            return mChildPresenter!!.setIndustryParams(map);
        return false
    }
    /**
     * Fills the map in order: paging first, then other params, then filters. A filter key
     * therefore overrides an other-param key of the same name; for example, if both set sort, the
     * filter's value wins. The hooks run last and may overwrite anything.
     */
    protected fun replaceMap(map:HashMap<String, Any?>)
    {
        map["pageNo"] = mPageNo
        map["pageSize"] = 20
        map.putAll(mOtherParams)
        // 合并两个过滤条件
        map.putAll(mFilterMap)
        setIndustryParams(map)
        this.setOtherCommonParams(map)
    }
    open protected fun getDataList(isShowLoading: Boolean) {
        val map = HashMap<String, Any?>()
        if(!checkRequestLegal())
            return;
        replaceMap(map)
        // A false stop check ends the call with no request. With a child presenter, the view has
        // already been sent page 1 with a null list.
        if(!checkRequestStop(map))
        {
            return
        }
        // Copied so the callbacks report the page this request was built for, even if mPageNo
        // changes before the response arrives.
        val curPageIndex = mPageNo
        // Only a still-running first-page request is cancelled, and its loading indicator hidden;
        // an earlier later-page request is left running and only its reference is dropped.
        if (lastDisposable != null) {
            // 如果上一个请求还未加载完成，则先释放它
            if (!lastDisposable!!.isDisposed && mPageNo == 1) {
                mView?.hideLoading()
                lastDisposable!!.dispose()
            }
            lastDisposable = null
        }
        val observable :Flowable<BaseResponse<BasePageResponse<DATA>>>
        if(mChildPresenter != null)
            observable = mChildPresenter!!.request(map)
        else
            observable = request(map)
        val disposable = observable
                .compose(rxSchedulerHelper<BaseResponse<BasePageResponse<DATA>>>())  // 执行切换回调线程函数
                .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<DATA>>>(mView, isShowLoading = isShowLoading) {
                    override fun onSuccess(t: BaseResponse<BasePageResponse<DATA>>) {
                        // A non-success response is reported as a null list plus the error text.
                        // Both branches then run the pic-search check and the total-count update.
                        if (t.success == true) {
                            onGetDataListSuc(curPageIndex, t.result?.resultList)
                        } else {
                            /*数据请求失败*/
                            onGetDataListSuc(curPageIndex, null)
                            mView?.showError(t.errorDesc)
                        }
                        checkPicSearchParamsResult(t)
                        onShowTotalDataCount(t)
                    }

                    // Stream errors are reported as a null list for the same page, so the view can
                    // end its loading state.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onGetDataListSuc(curPageIndex, null)
                    }

                })

        // Kept both in the presenter's subscriptions and as lastDisposable, so a later first-page
        // load can cancel it.
        if (disposable != null) {
            addSubscribe(disposable)
            lastDisposable = disposable
        }
    }

    open protected fun onGetDataListSuc(pageNo:Int,result:List<DATA>?)
    {
        mView?.onGetDataListSuc(pageNo,result)
    }
    open protected fun checkPicSearchParamsResult(t: BaseResponse<BasePageResponse<DATA>>)
    {
        if(mChildPresenter != null)
            mChildPresenter!!.checkPicSearchParamsResult(t)
    }
    open protected fun onShowTotalDataCount(t: BaseResponse<BasePageResponse<DATA>>)
    {
        // A missing result reports a total of 0.
        mView?.onShowTotalDataCount(t.result?.resultCount ?: 0)
    }
    /**
     * A false result makes getDataList return before any map is built.
     */
    open protected  fun checkRequestLegal():Boolean
    {
        if(mChildPresenter != null)
            return mChildPresenter?.checkRequestLegal()?:true
        else
            return true
    }
    open protected fun checkRequestStop(map:HashMap<String, Any?>):Boolean
    {
        if(mChildPresenter != null)
        {
            val legal = mChildPresenter?.checkRequestStop(map)?:true
            if(!legal)
                onGetDataListSuc(1,null)
            return legal
        }else
        {
            return true
        }
    }
    open protected fun setOtherCommonParams(map: HashMap<String, Any?>):Boolean
    {
        if(mChildPresenter != null)
            return mChildPresenter?.setOtherCommonParams(map)?:false
        else
            return false
    }

    /**
     * Advances before requesting, so the first call after getFirstList asks for page 2.
     */
    override fun getNextList() {
        mPageNo++
        getDataList(false)
    }

    override fun setOtherParams(map: Map<String, Any?>) {
        // A map with equal contents is ignored; otherwise the stored map is replaced as a whole,
        // not merged.
        if (mOtherParams == map) {
            return
        }
        if(mChildPresenter != null)
            mChildPresenter?.setOtherParams(map)
        mOtherParams.clear()
        mOtherParams.putAll(map)
    }

    override fun setFilter(map: Map<String, Any?>) {
        // Follows the same rule as setOtherParams: equal contents are skipped, and the stored
        // filters are replaced as a whole.
        if(mFilterMap == map)
            return
        if(mChildPresenter != null)
            mChildPresenter?.setOtherParams(map)
        mFilterMap.clear()
        mFilterMap.putAll(map)
    }
}
