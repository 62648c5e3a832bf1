/*
 * For offset-paged APIs, rewrites pageSize to the remaining count in the URL query, the JSON body,
 * or both, as the model's flags say. Responses pass through unchanged.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor.paging

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.trial_limit.interceptor.model.RequestModel
import okhttp3.Request
import okhttp3.Response

/**
 * 此处要区分对待，如果pageSize在url里，还是在Body里
 */
class StartPagingStrategy :AbsPagingStrategy() {
    /**
     * A null currentStart makes the base class's !! throw.
     */
    override fun getRequestPagingParam(requestModel: RequestModel): Int? =requestModel.currentStart
    override fun onGenerateResponseLessThanPageSize(originRequest: Request, requestModel: RequestModel,originResponse: Response, remainCount: Int): Response {
        return originResponse
    }
    override fun onGenerateRequestLessThanPageSize(originRequest: Request,requestModel: RequestModel, remainCount: Int): Request {
        val replaceString = remainCount.toString()

        val requestUrl = originRequest.url().newBuilder()

        // Every existing pageSize query value is removed before one is added, so the URL carries a
        // single value.
        if(requestModel.hasPageParamsInUrl) {
            requestUrl.removeAllQueryParameters("pageSize")
                .addQueryParameter("pageSize", replaceString)
        }

        val url = requestUrl
            .build()
        val mbuilder = originRequest.newBuilder().url(url)
        // The body is rebuilt only when the request has a body, the model has a map, and
        // hasPageParamsInBody is set. The map is changed in place and sent as a JSON POST whatever
        // the original method was. Otherwise only the URL may change.
        return if (originRequest.body()!=null && requestModel.requestMap!= null) {
            if (requestModel.hasPageParamsInBody) {
                requestModel.requestMap!!["pageSize"] = replaceString
                mbuilder.post(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(requestModel.requestMap)))
            }
            mbuilder.build()
        } else mbuilder.build()
    }

   /**
    * Example: max 50 and start 40 leave 10, so pageSize becomes 10. Start 50 leaves 0 and the
    * request is dropped.
    */
   override fun onCalculateRemainCount(requestPagingParam: Int, requestPageSize: Int,requestModel: RequestModel): Int {
        return requestModel.maxRequestSize  - requestPagingParam
    }

}
