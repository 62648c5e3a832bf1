/*
 * Rewrites paging requests for trial users so that a list cannot page past a maximum item count.
 * Requests pass through untouched unless they carry a non-blank trial_limit header and
 * TrialLimitManager reports a trial user. Otherwise, paging values from the query and the JSON
 * body are collected into a RequestModel. A start-based or page-number strategy then builds the
 * outgoing request and the response. Any exception falls back to sending the original request
 * unchanged.
 */
package com.talravel.crossborder.utils.trial_limit.interceptor

import com.google.gson.reflect.TypeToken
import com.talravel.crossborder.network.support.readString
import com.talravel.crossborder.utils.ext.isDigits
import com.talravel.crossborder.utils.trial_limit.TrialLimitManager
import com.talravel.crossborder.utils.trial_limit.interceptor.model.RequestModel
import com.talravel.crossborder.utils.trial_limit.interceptor.paging.AbsPagingStrategy
import com.talravel.crossborder.utils.trial_limit.interceptor.paging.PagingStrategyFactory
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class TrialLimitInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val header = request.header("trial_limit")
        if (header.isNullOrBlank() || !TrialLimitManager.INSTANCE.isTrialUser()) {
            return chain.proceed(request)
        }
        return try {
            val model = RequestModel()

            val url = request.url()

            val currentPageSize = url.queryParameter("pageSize").orEmpty()
            val currentPageNo = url.queryParameter("pageNo").orEmpty()
            val currentStart = url.queryParameter("start").orEmpty()
            val currentRequestSize = request.header("trial_current_num").orEmpty()
            val maxNum = request.header("trial_limit_max_num").orEmpty()


            model.apply {
                this.currentPageSize = PageUtils.getIntValue(currentPageSize)
                this.currentPageNo = PageUtils.getIntValue(currentPageNo)
                this.currentStart = PageUtils.getIntValue(currentStart)
                alreadyRequestSize = PageUtils.getIntValue(currentRequestSize)
                // Only start or pageNo marks paging as present; pageSize alone does not.
                hasPageParamsInUrl = this.currentStart != null || this.currentPageNo != null
            }

            // maxRequestSize is set only when the header parses; otherwise the model keeps its own
            // value.
            PageUtils.getIntValue(maxNum)?.let { model.maxRequestSize = it }

            request.body()?.let {
                val oldRequestBodyStr = it.readString().orEmpty()

                val bodyTypeToken = object : TypeToken<MutableMap<String, Any?>>() {}.type
                val oldRequestMap: MutableMap<String, Any?> = PageUtils.mMapGson.fromJson(
                    oldRequestBodyStr,
                    bodyTypeToken
                )

                val currentPageSize = oldRequestMap["pageSize"]?.toString().orEmpty()
                val currentPageNo = oldRequestMap["pageNo"]?.toString().orEmpty()
                val currentStart = oldRequestMap["start"]?.toString().orEmpty()

                // If any body field reads as digits, the body values replace the query values and
                // the parsed map is kept for rebuilding the body.
                if (!currentPageSize.isDigits() && !currentPageNo.isDigits() && !currentStart.isDigits()) {
                    // With no paging in the body, the query values are used unless model.isEmpty()
                    // is true; the throw then lands in the catch and the original request is sent.
                    if (!model.isEmpty()) {
                        //url里有分页参数
                    } else
                        throw Exception("分页参数不存在")
                } else {
                    //body里有分页参数
                    model.apply {
                        this.currentPageSize = PageUtils.getIntValue(currentPageSize)
                        this.currentPageNo = PageUtils.getIntValue(currentPageNo)
                        this.currentStart = PageUtils.getIntValue(currentStart)
                        hasPageParamsInBody = this.currentStart != null || this.currentPageNo != null
                        requestMap = oldRequestMap
                    }
                }
            }
            // start without pageNo selects the start strategy, and every other combination uses
            // page numbers.
            val strategy: AbsPagingStrategy =
                if (model.currentStart != null && model.currentPageNo == null) PagingStrategyFactory.START_STRATEGY else PagingStrategyFactory.PAGE_NO_STRATEGY

            // A null request means no network call, and generateResponse is given no origin
            // response.
            strategy.generateRequest(request, model)?.let { newRequest ->
                val response = chain.proceed(
                    newRequest.newBuilder()
                        .removeHeader("trial_limit")
                        .removeHeader("trial_limit_max_num")
                        .removeHeader("trial_current_num")
                        .build()
                )
                strategy.generateResponse(request, model, originResponse = response)
            } ?: strategy.generateResponse(request, model, null)
        } catch (e: Exception) {
            e.printStackTrace()
            chain.proceed(request)
        }
    }

}
