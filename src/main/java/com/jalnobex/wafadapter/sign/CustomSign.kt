/*
 * Signs POST requests over their raw body bytes and GET requests over their encoded URL path,
 * passing the method and those bytes to AppFireWallManager.hashAndSign. The signature and hash go
 * into a SignModel, and any other method gets an empty one.
 */
package com.jalnobex.wafadapter.sign

import com.jalnobex.wafadapter.AppFireWallManager
import com.jalnobex.wafadapter.sign.model.SignModel
import com.jalnobex.wafadapter.support.read
import java.util.Locale
import okhttp3.Request

/**
 * 自定义签名
 */
object CustomSign : ISign {
    override fun sign(request: Request): SignModel {
        val method = request.method().uppercase(Locale.ROOT)
        val body = when (method) {
            "POST" -> {
                request.body()?.read()
            }
            "GET" -> {
                request.url().encodedPath().encodeToByteArray()
            }
            else -> null
        }
        // Reached only when there is content to sign, so a POST without a body also ends with an
        // empty SignModel.
        body?.run {
            val pair = AppFireWallManager.hashAndSign(method, this)
            return SignModel().apply {
                sign = pair.first
                hash = pair.second
            }
        }
        return SignModel()
    }

}
