/*
 * Picks an inspiration to preselect when uploading. It first asks the server for a quick
 * inspiration. If that fails or returns no result, it requests the first page of the sample
 * inspiration tree and uses its first node. Both paths report through the same
 * onGetQuickInspiration callback with id, name, parent id and parent name, with the tree path
 * leaving the parent name empty. When the tree request also yields nothing, the failure goes to
 * the subscriber's onError.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.UploadInspirationContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable

import javax.inject.Inject

class UploadInspirationPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<UploadInspirationContract.View>(),
    UploadInspirationContract.Presenter<UploadInspirationContract.View> {

    override fun getQuickInspiration() {
        // Both arguments are passed as empty strings.
        mRetrofit.getQuickInspiration("", "")
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<InspirationDetailBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                    // The fallback runs when the flag is not true or the result is null, so a
                    // server error also triggers the fallback.
                    if (mData.success == true && mData.result != null) {
                        mView?.onGetQuickInspiration(
                            mData.result?.id ?: "",
                            mData.result?.name ?: "",
                            mData.result?.parentId?.toString() ?: "",
                            mData.result?.parentInspirationName ?: ""
                        )
                    } else {
                        // no quick inspiration, fall back to the first node of the sample tree
                        getSampleInspirationTree()
                    }
                }
            }).let { addSubscribe(it) }
    }

    private fun buildSampleInspirationTreeRequest(): Flowable<BaseResponse<BasePageResponse<InspirationTreeNodeBean>>> {
        // linkedMapOf keeps insertion order, so the JSON keys appear as written: the first page,
        // starting at 0 with up to 20 nodes.
        val params = linkedMapOf<String, Any?>(
            "start" to 0,
            "pageSize" to 20,
            "onlyExistInspiration" to "0",
            "queryType" to "3"
        )
        val json = GsonUtil.mGson.toJson(params)
        val requestBody = NetworkUtils.buildJsonMediaType(json)
        // The Flowable is returned without being subscribed, and the caller applies the schedulers
        // and subscribes.
        return mRetrofit.getSampleInspirationTree(requestBody)
    }

    override fun getSampleInspirationTree() {
        buildSampleInspirationTreeRequest()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<InspirationTreeNodeBean>>>(
                    mView,
                    true
                ) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationTreeNodeBean>>) {
                    // The safe calls make a null result, a null list or an empty list all give
                    // null here.
                    val first = mData.result?.resultList?.firstOrNull()
                    if (mData.success == true && first != null) {
                        mView?.onGetQuickInspiration(
                            first.id ?: "",
                            first.name ?: "",
                            first.parentId ?: "",
                            ""
                        )
                    } else {
                        // A failed or empty response becomes an Exception carrying errorDesc, or
                        // "" if that is missing, and is sent to this subscriber's own onError.
                        onError(Exception(mData.errorDesc ?: ""))
                    }
                }

                // This override only calls the parent, so errors are handled entirely by
                // BaseSubscriber.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }).let { addSubscribe(it) }
    }
}
