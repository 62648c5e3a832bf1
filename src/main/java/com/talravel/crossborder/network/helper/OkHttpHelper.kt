/*
 * Builds one shared OkHttp client when the object initialises, with one-minute timeouts, retry on
 * connection failure, a header interceptor and, when enabled, the firewall interceptor. Each
 * request's URL is rebuilt by generateNewUrl, and fixed client headers, the user agent and any
 * saved token are added before the request proceeds.
 */
package com.talravel.crossborder.network.helper

import android.webkit.WebSettings
import com.jalnobex.wafadapter.AppFireWallInterceptor
import com.jalnobex.wafadapter.AppFireWallManager
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.trial_limit.interceptor.TrialLimitInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import com.talravel.crossborder.network.api.HttpUrl as ApiHttpUrl

object OkHttpHelper {
    private const val DEFAULT_CONNECT_TIMEOUT_MILLIS = 1000 * 60
    private const val DEFAULT_READ_TIMEOUOT_MILLS = 1000 * 60
    private const val DEFAULT_WIRTE_TIMEOUT_MILLS = 1000 * 60
    private val cacheSize = 10 * 1024 * 1024L
    private val cacheFile = File(AppUtils.getAppContext()?.externalCacheDir, "net")

    @Volatile
    private var mOkHttpClient: OkHttpClient

    private var mToken by SpUserInfoUtils("token", "")
    /**
     * Computed on first use inside the interceptor as the WebView default user agent with "
     * Build=20" appended; the synchronized lazy gives concurrent first requests one shared value.
     */
    private val mDefaultUa by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        var result = ""
        AppFireWallManager.isEnableWaf()
        if ("".isBlank()) {
            val origin = WebSettings.getDefaultUserAgent(AppUtils.getAppContext())
            result = "$origin Build=20"
        }
        result
    }

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_WIRTE_TIMEOUT_MILLS.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUOT_MILLS.toLong(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .run {
                    addInterceptor(addHeaderInterceptor())
                }
        // Added after the header interceptor, so the firewall interceptor sees the rewritten URL
        // and added headers.
        if (AppFireWallManager.isEnableWaf()) {
            builder.addInterceptor(AppFireWallInterceptor())
        }
        mOkHttpClient = builder.build()
    }

    private fun addTrialUserLimitInterceptor(): Interceptor {
        return TrialLimitInterceptor()
    }

    private fun addHeaderInterceptor(): Interceptor {
        // Runs once, when the interceptor is created, and logs only whether a token exists,
        // masked.
        KhLog.e("TOKEN====" + if (mToken.isBlank()) "" else "***")
        // mToken is read on every request here rather than captured when the client is built.
        return Interceptor { chain ->
            val originalRequest = chain.request()

            val newUrl = generateNewUrl(originalRequest)
            KhLog.d("newUrl $newUrl")
            //网络请求Builder
            val requestBuilder = originalRequest.newBuilder()
                    .header("User-Agent", mDefaultUa)
                    .header("client", "mobile-abroad")
                    .header("group", "1")
                    .header("x-client-version", "1.1.01")
                    .url(newUrl)
                    .method(originalRequest.method(), originalRequest.body())
            // With a blank token no auth header is sent; the header name comes from
            // ApiHttpUrl.getTokenParam.
            if (mToken.isNotBlank()) {
                requestBuilder.header(ApiHttpUrl.getTokenParam(), mToken)
            }
            val requestWithUserAgent = requestBuilder.build()

            chain.proceed(requestWithUserAgent)
        }
    }

    private fun generateNewUrl(originalRequest: Request): HttpUrl {
        // Scheme, host and port are replaced first when crossborder.baseUrl is set; path and query
        // are kept.
        val originalHttpUrl = ApiHttpUrl.route(originalRequest.url())
        val pathSegments = originalHttpUrl.pathSegments()
        val urlBuilder = originalHttpUrl.newBuilder()

        // 1.先删除originalHttpUrl上的pathSegments
        for (i in pathSegments.indices) {
            // Removing index 0 each time clears the path, because every removal shifts the
            // remaining segments left; pathSegments still holds the originals to add back.
            urlBuilder.removePathSegment(0)
        }
        // 2.添加后端路径前缀
        if (originalRequest.header("AddBackEnd") != "not" && originalRequest.url().toString().contains(ApiHttpUrl.ZXH_BACKEND_PRE_PATH).not()) {
            urlBuilder.addPathSegment(ApiHttpUrl.BACKEND_PRE_PATH)
        }
        // 3.添加可能存在的pathSegments
        for (pathSegment in pathSegments) {
            urlBuilder.addPathSegment(pathSegment)
        }
        val newHttpUrl = urlBuilder.build()

        return newHttpUrl
    }

    fun getOkHttpClient(): OkHttpClient {
        return mOkHttpClient
    }

}
