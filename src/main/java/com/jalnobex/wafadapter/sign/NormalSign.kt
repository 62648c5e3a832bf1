/*
 * Builds the standard signature by passing only a POST body to AppFireWallManager.sign. Every
 * other method, GET included, signs null. The result fills only the sign field of the SignModel.
 */
package com.jalnobex.wafadapter.sign

import com.jalnobex.wafadapter.AppFireWallManager
import com.jalnobex.wafadapter.sign.model.SignModel
import com.jalnobex.wafadapter.support.read
import java.util.Locale
import okhttp3.Request

/**
 * 标准签名实现类
 */
object NormalSign : ISign {
    override fun sign(request: Request): SignModel {
        val method = request.method().uppercase(Locale.ROOT)
        val body = if (method == "POST") {
            request.body()?.read()
        } else if (method == "GET") {
            // GET 请求不参与签名内容
            null
        } else null
        val sign = AppFireWallManager.sign(body)
        return SignModel(sign)
    }

}
