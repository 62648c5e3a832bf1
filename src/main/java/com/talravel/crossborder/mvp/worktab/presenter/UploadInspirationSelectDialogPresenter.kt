/*
 * Backs a dialog for picking an inspiration. Each method builds a Retrofit request through
 * mRetrofit and passes it through rxSchedulerHelper, then reports the outcome to the view through
 * the contract callbacks. Every subscription is handed to addSubscribe so that RxPresenter can
 * hold it. The paged tree request keeps its offset in mStart, so a refresh must come before any
 * load-more call. The combined load zips the last three choices with the first tree page into one
 * sectioned adapter list.
 */
package com.talravel.crossborder.mvp.worktab.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.utils.adapter.AdapterItem
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.mvp.worktab.impl.UploadInspirationSelectDialogContract
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ToastUtils
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class UploadInspirationSelectDialogPresenter : RxPresenter<UploadInspirationSelectDialogContract.View>(),
    UploadInspirationSelectDialogContract.Presenter<UploadInspirationSelectDialogContract.View> {

    /**
     * Taken from the application's API component when the presenter is constructed.
     */
    var mRetrofit: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
    /**
     * Offset of the last tree page that was requested. Only buildSampleInspirationTreeRequest
     * changes it: a refresh sets it to 0, and each later load-more adds mPageSize, giving 20 and
     * then 40.
     */
    var mStart = 0
    var mPageSize = 20

    override fun getInspirationList(keyword :String, start :Int) {
        // Unlike the tree requests, this search uses a fixed page size of 20 and takes its offset
        // from the caller, so it never touches mStart.
        val requestObservable = mRetrofit.searchInspiration("3", "-3", keyword, start, 20)
            .compose(rxSchedulerHelper<BaseResponse<BasePageResponse<InspirationBean>>>())
        val disposable = requestObservable.subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(mView){
            override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                if (mData.success == true){
                    // The second argument is true when the list is null or empty, which lets the
                    // view tell that no more data came back.
                    mView?.onAddInspirationListResult(mData.result?.resultList,mData.result?.resultList.isNullOrEmpty())
                } else {
                    mView?.showError(mData.errorDesc)
                    // After the error is shown, the view still gets the list callback, and the
                    // empty flag is true when no list arrived.
                    mView?.onAddInspirationListResult(mData.result?.resultList,mData.result?.resultList.isNullOrEmpty())
                }
            }
        })
        addSubscribe(disposable)
    }

    override fun getSubInspiration(inspirationId: String) {
        val requestObservable = mRetrofit.getSubInspiration("1", inspirationId, "", "")
            .compose(rxSchedulerHelper())
        val disposable = requestObservable.subscribeWith(object : BaseSubscriber<BaseResponse<ArrayList<SubInspirationBean>>>(mView){
            override fun onSuccess(mData: BaseResponse<ArrayList<SubInspirationBean>>) {
                if (mData.success == true){
                    // The parent id is passed back with the children so the view can attach them
                    // to the right node.
                    mView?.onSubInspirationList(inspirationId, mData.result)
                } else {
                    // On failure only a toast appears, and its text is empty when errorDesc is
                    // null. The view gets no callback.
                    ToastUtils.showToast(mData.errorDesc ?: "")
                }
            }
        })
        addSubscribe(disposable)
    }

    /**
     * Loads the recently selected inspirations together with the full inspiration list
     * and merges them into one list with section titles.
     */
    override fun getInspirationList(blogId: String, platformId: String, colorId: String, isRefresh :Boolean) {
        // 1、获取最近3次选择的灵感
        val requestObservable1 = getRecentSampleInspiration(blogId,platformId,colorId).compose(rxSchedulerHelper())
        // 2、获取所有的灵感
        val requestObservable2 = buildSampleInspirationTreeRequest(blogId,platformId,colorId,isRefresh,"")
            .compose(rxSchedulerHelper())
        // The zip pairs the first emission of each request, so it emits only after both have
        // answered. An error in either request fails the whole stream into BaseSubscriber. Because
        // the tree request is built when this method is called, mStart moves even before
        // subscription.
        val zipObservable = Flowable.zip(requestObservable1,requestObservable2,
            BiFunction<BaseListResponse<InspirationTreeNodeBean>,
                    BaseResponse<BasePageResponse<InspirationTreeNodeBean>>,
                    BaseListResponse<AdapterItem<InspirationTreeNodeBean>>>
            { t1, t2 ->
                val itemList = arrayListOf<AdapterItem<InspirationTreeNodeBean>>()
                // If either response fails, the merged list stays empty and is marked
                // unsuccessful, and onSuccess then does nothing.
                val isSuccess :Boolean = t1.success == true && t2.success == true
                if (isSuccess){
                    //  最近3次选择的灵感
                    if (!t1.result.isNullOrEmpty()){
                        // Item types: 1 is a section header, 2 is an inspiration entry and 3 is a
                        // divider.
                        itemList.add(AdapterItem(title = "上次选择", type = 1))
                        itemList.addAll(t1.result?.mapIndexed { index, inspirationTreeNodeBean ->
                            if (index == 0) {
                                // Only the first recent entry is flagged as selectable while
                                // collected.
                                inspirationTreeNodeBean.isSupportSelectWhenCollected = true
                            }
                            // Every recent entry is marked to show its path.
                            inspirationTreeNodeBean.isSupportPath = true
                            AdapterItem(inspirationTreeNodeBean, type = 2)
                        } ?: arrayListOf())
                        itemList.add(AdapterItem(title = "分割线", type = 3))
                    }
                    //  所有的灵感
                    if (t2.result != null){
                        itemList.add(AdapterItem(title = "全部灵感集", type = 1))
                        // The `!!` cannot throw here because of the null check above. Tree entries
                        // follow the second header as type 2 items.
                        itemList.addAll(t2.result!!.resultList?.map { AdapterItem(it, type = 2) } ?: arrayListOf())
                    }
                }
               // The error code and description come from the tree response only.
               return@BiFunction BaseListResponse(errorCode = t2.errorCode, errorDesc = t2.errorDesc,
                   result = itemList,success = isSuccess)
            })
            .compose(rxSchedulerHelper())
        val disposable = zipObservable.subscribeWith(object : BaseSubscriber<BaseListResponse<AdapterItem<InspirationTreeNodeBean>>>(mView) {
                override fun onSuccess(mData: BaseListResponse<AdapterItem<InspirationTreeNodeBean>>) {
                    // A failed or empty merge sends nothing to the view.
                    if (mData.success == true && mData.result != null){
                        mView?.onRefreshSampleInspirationSuccess(mData.result!!)
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Asks for the three most recent entries (start 0, pageSize 3, onlyExistInspiration "1") as a
     * JSON body. It returns the Flowable without subscribing, and the caller adds the schedulers.
     */
    override fun getRecentSampleInspiration(blogId: String, platformId: String, colorId: String): Flowable<BaseListResponse<InspirationTreeNodeBean>> {
        val params = linkedMapOf<String,Any>()
        params["start"] = 0
        params["pageSize"] = 3
        params["onlyExistInspiration"] = "1"
        params["queryType"] = "3"
        params["blogId"] = blogId
        params["colorId"] = colorId
        params["platformId"] = platformId
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        return mRetrofit.getRecentSampleInspiration(body)
    }

    private fun buildSampleInspirationTreeRequest(blogId: String, platformId: String, colorId: String, isRefresh: Boolean,keyword: String): Flowable<BaseResponse<BasePageResponse<InspirationTreeNodeBean>>>{
        // This side effect drives paging. The offset changes before the request is sent, so the
        // body reflects the new value.
        if (isRefresh){
            mStart = 0
        } else {
            mStart+=mPageSize
        }
        val params = linkedMapOf<String,Any>()
        // The name filter is sent only for a non-blank keyword.
        if (keyword.isNotBlank()){
            params["likeName"] = keyword
        }
        params["start"] = mStart
        params["pageSize"] = mPageSize
        // Unlike the recent query's "1", this one sends "0".
        params["onlyExistInspiration"] = "0"
        params["queryType"] = "3"
        params["blogId"] = blogId
        params["colorId"] = colorId
        params["platformId"] = platformId
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        return mRetrofit.getSampleInspirationTree(body)
    }

    override fun getSampleInspirationTree(blogId: String, platformId: String, colorId: String, isRefresh: Boolean,keyword: String) {
        // A non-blank keyword counts as a search. It decides the result header and the path flag.
        var isSearch = keyword.isNotBlank()
        val requestObservable = buildSampleInspirationTreeRequest(blogId, platformId, colorId, isRefresh,keyword)
        val disposable = requestObservable.map {
            val dataList = arrayListOf<AdapterItem<InspirationTreeNodeBean>>()
            // The search header is added only on the first page of a search that found something.
            // Later pages are appended with no header.
            if (isSearch && isRefresh){
                val isSubmit = !it.result?.resultList.isNullOrEmpty()
                if (isSubmit){
                    dataList.add(AdapterItem(title = "搜索结果", type = 1))
                }
            }
            dataList.addAll(it.result?.resultList?.map {
                // Entries show their path only in search results.
                it.isSupportPath = isSearch
                AdapterItem<InspirationTreeNodeBean>(it)
            } ?: arrayListOf())
            // The mapped list is rewrapped with the original error code, description and success
            // flag.
            return@map BaseListResponse(it.errorCode,it.errorDesc,result = dataList,success = it.success)
        }.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<AdapterItem<InspirationTreeNodeBean>>>(mView){
            override fun onSuccess(mData: BaseListResponse<AdapterItem<InspirationTreeNodeBean>>) {
                if (mData.success == true && mData.result != null){
                    // A refresh replaces the view's list and tells it whether this was a search.
                    // Otherwise the items are appended.
                    if (isRefresh) {
                        mView?.onRefreshSampleInspirationSuccess(mData.result!!,isSearch)
                    }else{
                        mView?.onLoadMoreSampleInspirationSuccess(mData.result!!)
                    }
                }else{
                    // This is reached both on an unsuccessful response and on a missing result,
                    // and the view is told which kind of load failed.
                    mView?.onGetSampleInspirationFailed(isRefresh)
                }
            }
        })
        addSubscribe(disposable)
    }

    override fun getInspirationBlogNum(rootInspirationId :String) {
        val requestObservable =mRetrofit.getInspirationDetail(rootInspirationId).compose(rxSchedulerHelper())
        val disposable = requestObservable.subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(mView){
            override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                if (mData.success == true){
                    // When the detail has no blogNum, 0 is shown.
                    mView?.showInspirationBlogNum(mData.result?.blogNum ?: 0)
                } else {
                    // Sending the failure through onError runs BaseSubscriber's handling and the
                    // toast below. If errorDesc is null, the toast text is empty.
                    onError(Exception(mData.errorDesc))
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showToast(e.message ?: "")
            }
        })
        addSubscribe(disposable)
    }

}
