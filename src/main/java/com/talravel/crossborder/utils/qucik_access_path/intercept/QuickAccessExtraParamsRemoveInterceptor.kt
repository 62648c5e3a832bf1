/*
 * OkHttp interceptor that strips every key listed in Params.allParamsList from the JSON body of
 * POST requests before they are sent. The access-path save endpoint is left untouched. The body is
 * read as a string, decoded into a map with PageUtils.mMapGson, pruned, re-encoded with
 * GsonUtil.mGson and sent as a new POST body. Any failure along the way sends the original request
 * unchanged.
 */
package com.talravel.crossborder.utils.qucik_access_path.intercept

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.network.support.readString
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.qucik_access_path.Params
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 清除扩展的Params
 */
class QuickAccessExtraParamsRemoveInterceptor:Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url().toString()
        // Matching is a substring test on the full URL, so query strings or prefixes still count,
        // and every non-POST method passes straight through.
        if (url.contains("v2-0/access-path/save") || originalRequest.method().lowercase() != "post"){
            return chain.proceed(originalRequest)
        }
        try {
            val requestBody = originalRequest.body()
            if (requestBody != null){
                val body = requestBody.readString() ?: ""
                // A body that is empty or not a JSON object makes this line throw, which falls to
                // the catch and the original request.
                val bodyMap: MutableMap<String,Any?> = PageUtils.mMapGson.fromJson(body,object :TypeToken<MutableMap<String,Any?>>(){}.type)
                val targetMap = removeExtraParamsFromMap(bodyMap)
                val targetBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(targetMap))
                return chain.proceed(originalRequest.newBuilder().post(targetBody).build())
            }
        }catch (e:Exception){
            // 处理失败时发送原始请求
        }
        return chain.proceed(originalRequest)
    }

    /**
     * Prunes the map in place and returns that same instance.
     */
    private fun removeExtraParamsFromMap(map: MutableMap<String,Any?>):Any{
        for (param in Params.allParamsList) {
            map.remove(param)
        }
        return map
    }

}
