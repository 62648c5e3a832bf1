/*
 * For APIs paged by page number, leaves the request as it is and trims the response instead. The
 * JSON body is parsed into a map, and either the "result" list or the "resultList" inside a
 * "result" object is cut to the remaining count. The body is then serialised again into a new
 * response.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor.paging

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.utils.trial_limit.interceptor.model.RequestModel
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 处理后台以PageNo为变量控制分页的场景
 */
public class PageNoPagingStrategy : AbsPagingStrategy() {
    override fun onGenerateResponseLessThanPageSize(
        originRequest: Request,
        requestModel: RequestModel,
        originResponse: Response,
        remainCount: Int
    ): Response {
        // The body stream is consumed here and replaced in the rebuilt response below.
        val responseString = originResponse.body()?.string() ?: ""
        val mutableMap = PageUtils.mMapGson.fromJson<MutableMap<String, Any?>>(responseString, object : TypeToken<MutableMap<String, Any?>>() {}.type)
        // If "result" is missing or null, the map is written back unchanged.
        val preResultMap = mutableMap[KEY_RESULT]
        if (preResultMap != null) {
            try {
                // A list result is trimmed directly. A map result must hold a list under
                // resultList. Any other shape throws after its stack trace is printed.
                when (preResultMap) {
                    is List<*> -> {
                        //处理resultMap为List的时候，截取可见数量
                        mutableMap[KEY_RESULT] = preResultMap.take(remainCount)
                    }
                    is Map<*, *> -> {
                        //获取resultList数组
                        val resultListArray = preResultMap[KEY_RESULT_LIST] as? List<*> ?: throw Exception("解析异常")
                        //生成新的resultMap（只改变resultList中的数量）
                        val newResultMap = preResultMap.toMutableMap().apply {
                            // Other keys of the result object are copied over and only resultList
                            // shrinks. For example, a remainder of 5 on 20 entries keeps the first
                            // 5.
                            put(KEY_RESULT_LIST, resultListArray.take(remainCount))
                        }
                        mutableMap[KEY_RESULT] = newResultMap
                    }
                    else -> throw Exception("无法解析的格式")
                }
            } catch (e: Exception) {
                //解析异常的时候，抛出解析不了的问题
                e.printStackTrace()
                throw e
            }
        }

        // Status, headers and request are kept from originResponse. Only the body changes, and it
        // is written with GsonUtil.mGson although it was parsed with PageUtils.mMapGson.
        return originResponse.newBuilder()
            .body(ResponseBody.create(MediaType.parse("application/json"), GsonUtil.mGson.toJson(mutableMap)))
            .build()
    }

    /**
     * Example: max 50, page 3 and size 20 give 50 − 2×20 = 10, so page 3 is trimmed to 10 items.
     * Page 4 gives −10.
     */
    override fun onCalculateRemainCount(requestPagingParam: Int, requestPageSize: Int,requestModel: RequestModel): Int =
        requestModel.maxRequestSize - (requestPagingParam - 1) * requestPageSize

    override fun getRequestPagingParam(requestModel: RequestModel): Int =requestModel.currentPageNo!!

    /**
     * Page-number requests are sent unchanged, and the cut to remainCount happens in the response
     * hook.
     */
    override fun onGenerateRequestLessThanPageSize(originRequest: Request,requestModel: RequestModel, remainCount: Int): Request {
        return originRequest
    }

}
