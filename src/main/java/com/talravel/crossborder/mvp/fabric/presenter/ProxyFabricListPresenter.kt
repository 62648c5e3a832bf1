/*
 * Feeds a list screen from fabrics held in memory rather than from a paged API, and reports which
 * of those fabrics were shown. A caller fills mCacheFabrics. request then wraps that list in a
 * synthetic successful BaseResponse for BaseListPresenter to consume. reportRecommendFabrics posts
 * the exposed subset as JSON through mRetrofit. Both methods read the same mCacheFabrics, so it
 * must be set before either produces data.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import java.util.HashMap
import javax.inject.Inject

open class ProxyFabricListPresenter @Inject constructor() :
    BaseListPresenter<FabricBean, BaseListContract.View<FabricBean>>(),
    BaseListContract.Presenter<BaseListContract.View<FabricBean>> {

    /**
     * When this is null, request yields a null result list; when it is null or empty,
     * reportRecommendFabrics returns without sending anything.
     */
    var mCacheFabrics: List<FabricBean>? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<FabricBean>>> {
        // Flowable.just takes the cache as it stands when request is called. Every paging field is
        // null and code is -1, so only success and resultList carry data.
        return Flowable.just(
            BaseResponse(
                errorCode = "",
                errorDesc = "",
                success = true,
                result = BasePageResponse(
                    param = null,
                    boundaryId = null,
                    currentPageNo = null,
                    needCount = null,
                    pageSize = null,
                    resultCount = null,
                    resultList = mCacheFabrics?.toArrayList(),
                    start = null,
                    totalPageCount = null,
                    totallPageCount = null,
                ),
                code = -1
            )
        )
    }


    /**
     * 上报推荐业务相关的面料
     *
     * @param exposeIds 实际曝光的面料集合
     */
    fun reportRecommendFabrics(exposeIds: List<String>) {
        // The first cached fabric supplies entityId, sourceChannel and isPromotion for the whole
        // report. A null first field becomes an empty string.
        val first = mCacheFabrics?.firstOrNull() ?: return
        val params = mutableMapOf<String, Any>()
        params.put("entityId", first.localEntityId ?: "")
        params.put("sourceChannel", first.localSourceChannel ?: "")
        params.put("isPromotion", first.isPromotion ?: "")
        // Keeps the cached fabrics whose fabricId appears in exposeIds, in cache order. For
        // example, cache ids [a, b, c] with exposeIds [c, a] give [a, c].
        params.put("promotionFabrics", mCacheFabrics?.filter {
            exposeIds.contains(it.fabricId)
        } ?: emptyList<FabricBean>())

        // Gson serialises the map, including the nested FabricBean list, into the JSON request
        // body.
        val body = GsonUtil.mGson.toJson(params)
        val jsonMediaType = NetworkUtils.buildJsonMediaType(body)
        val subscribeWith = mRetrofit.reportRecommendFabrics(jsonMediaType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Boolean>>(mView) {
                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onSuccess(mData: BaseResponse<Boolean>) {

                }
            })

        addSubscribe(subscribeWith)
    }
}
