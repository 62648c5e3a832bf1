/*
 * Adds WAF signature and hash headers to each outgoing OkHttp request, then checks the reply with
 * the SDK's cptCheck. The request is signed through SignFactory, sent, and its body is read and
 * rebuilt. The Set-Cookie headers and the body text go to AppFireWallManager.cptCheck. If the
 * active trigger rule fires, the body is swapped for a fixed JSON marker with wafCheckState 1,
 * which AppFireWallManager.wafCheck reacts to.
 */
package com.jalnobex.wafadapter

import com.jalnobex.wafadapter.sign.factory.SignFactory
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class AppFireWallInterceptor : Interceptor {
    /**
     * When set through setTriggerRule, this rule takes precedence over the default one.
     */
    private var mCustomTriggerRule: ITriggerRule? = null
    /**
     * Default rule, used while no custom rule is set; it fires only when cptCheck returns 1.
     */
    private val mTriggerRule = DefaultTriggerRule()

    fun setTriggerRule(triggerRule: ITriggerRule) {
        mCustomTriggerRule = triggerRule
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取request
        val request = chain.request()
        val builder = request.newBuilder()
        return try {
            //执行生成签名和hash头的操作
            val sign = SignFactory.getSigner(request).sign(request)
            // Each header is added only if its value is not blank, so an empty signature or hash
            // sends no header at all.
            if (sign.sign.isNotBlank()) {
                builder.addHeader("wToken", sign.sign)
            }
            if (sign.hash.isNotBlank()) {
                builder.addHeader("ali_sign_whash", sign.hash)
            }
            var response = chain.proceed(builder.build())
            // Reading the body with string() uses it up. That is why both branches below must
            // attach a new body; a null body becomes "".
            var bodyStr = response?.body()?.string() ?: ""
            val builderHeaders = StringBuilder()
            // All Set-Cookie values are joined, each followed by ";". For example, "a=1" and "b=2"
            // become "a=1;b=2;".
            val respList = response.headers("Set-Cookie")
            for (con in respList) {
                builderHeaders.append(con).append(";")
            }
            val cptCheckRet =
                AppFireWallManager.cptCheck(builderHeaders.toString(), bodyStr)
            if ((mCustomTriggerRule ?: mTriggerRule).isTrigger(cptCheckRet)) {
                // The server's body is dropped and replaced by
                // {"success":false,"wafCheckState":1}.
                response = response.newBuilder().body(
                    ResponseBody.create(
                        MediaType.parse("application/json"),
                        "{\"success\":false,\"wafCheckState\":1}"
                    )
                ).build()
            } else {
                // The already-read text is put back under the original content type, so callers
                // still get the unchanged body.
                response = response.newBuilder().body(
                    ResponseBody.create(
                        response.body()?.contentType(),
                        bodyStr
                    )
                ).build()
            }
            response
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception, the error is printed and the original request, without the added
            // headers, is passed to chain.proceed.
            chain.proceed(request)
        }
    }
}
