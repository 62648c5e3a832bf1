/*
 * Decides, for each paged call, whether the request goes out unchanged, is shrunk, or is dropped,
 * and whether the response passes through or is trimmed, based on how many of maxRequestSize items
 * remain. Both public methods compute the remaining count the same way: maxRequestSize minus
 * alreadyRequestSize when that is set, otherwise the subclass formula from the paging parameter
 * and page size. Subclasses supply that parameter, the formula, and what happens to a request or
 * response when less than a full page remains. A null response is replaced by a local success
 * reply.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor.paging

import com.talravel.crossborder.utils.trial_limit.interceptor.model.RequestModel
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 指定分页以及响应拦截的策略
 */
abstract class AbsPagingStrategy {

    /**
     * 根据剩余可请求数量生成本次请求，没有剩余时返回null，剩余不足一页时交给子类处理
     */
    fun generateRequest(originRequest: Request,requestModel: RequestModel): Request? {
        // Both the page size and the paging parameter are unwrapped with !!, so a model lacking
        // either throws a NullPointerException here.
        val currentPageSize = requestModel.currentPageSize!!
        val requestPagingParam = getRequestPagingParam(requestModel)!!
        val remainCount = getRemainCount(requestPagingParam, currentPageSize, requestModel)
        return when {
            // Zero or fewer items remaining means the cap is already reached, so no request is
            // built and null is returned.
            remainCount <= 0 -> {
                null
            }
            // Example: maxRequestSize 50, alreadyRequestSize 20 and page size 20 give a remainder
            // of 30, which is at least 20, so the request is sent unchanged. With
            // alreadyRequestSize 40 the remainder of 10 goes to the subclass.
            remainCount >= currentPageSize -> originRequest
            else -> {
                onGenerateRequestLessThanPageSize(originRequest, requestModel, remainCount)
            }
        }
    }
    /**
     * 生成最终的捏造的Response
     */
    fun generateResponse(originRequest: Request,requestModel: RequestModel, originResponse: Response?): Response {
        // The model is not read at all in this case.
        if (originResponse==null){
            return generateEmptySuccessResponse(originRequest)
        }
        val currentPageSize = requestModel.currentPageSize!!
        val requestPagingParam = getRequestPagingParam(requestModel)!!
        val remainCount = getRemainCount(requestPagingParam, currentPageSize, requestModel)
        return when {
            // There is no branch for a remainder of zero or less here, so any remainder below a
            // full page, including zero or negative, reaches the subclass hook.
            remainCount >= currentPageSize -> originResponse
            else -> {
                onGenerateResponseLessThanPageSize(originRequest,requestModel, originResponse, remainCount)
            }
        }
    }

    /**
     * 请求页数不到分页数 截取
     */
    protected abstract fun onGenerateRequestLessThanPageSize(originRequest: Request,requestModel: RequestModel, remainCount: Int): Request

    /**
     * 获取接口返回的结果(截取的数量)→生成response
     */
    protected abstract fun onGenerateResponseLessThanPageSize(originRequest: Request,requestModel: RequestModel,
                                                              originResponse: Response, remainCount: Int): Response

    /**
     * 根据请求的分页参数计算剩余可请求数量
     */
    protected abstract fun onCalculateRemainCount(requestPagingParam: Int, requestPageSize: Int,
                                                  requestModel: RequestModel
    ): Int

    /**
     * 获取请求的分页参数，有可能是start，也有可能是PageNo
     */
    protected abstract fun getRequestPagingParam(requestModel: RequestModel): Int?

    companion object{
        const val KEY_RESULT_LIST = "resultList"
        const val KEY_RESULT = "result"
    }

    /**
     * Whenever alreadyRequestSize is set, it wins and the paging parameter and page size are
     * ignored.
     */
    private fun getRemainCount(requestPagingParam: Int, requestPageSize: Int,requestModel: RequestModel): Int =
        if (requestModel.alreadyRequestSize != null) {
            //最大请求数量 - 已上传的请求数量 = 还需要的分页大小
            val alreadyRequestSize = requestModel.alreadyRequestSize!!
            requestModel.maxRequestSize - alreadyRequestSize
        } else {
            //由具体分页策略计算还需要的分页大小
            onCalculateRemainCount(requestPagingParam, requestPageSize,requestModel)
        }

    /**
     * 本地捏造一个成功的response
     */
    private fun generateEmptySuccessResponse(request: Request): Response {

        // Builds an HTTP/1.1 200 reply with an empty message and a JSON body, bound to the given
        // request.
        return Response.Builder()
                .body(ResponseBody.create(MediaType.parse("application/json"), """{"success":true}"""))
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .code(200)
                .message("")
                .build()
    }
}
