/*
 * Picks the signer for a request from its encoded URL path, sending paths listed for custom
 * signing to CustomSign and all other paths to NormalSign.
 */
package com.jalnobex.wafadapter.sign.factory

import com.jalnobex.wafadapter.sign.CustomSign
import com.jalnobex.wafadapter.sign.ISign
import com.jalnobex.wafadapter.sign.NormalSign
import okhttp3.Request

/**
 * 获取签名类型
 */
object SignFactory {
    private val mCustomSignPathList = mutableListOf<String>()

    fun getSigner(request: Request): ISign {
        val path = request.url().encodedPath()
        return if (isHit(path)) {
            CustomSign
        } else NormalSign
    }

    private fun isHit(url: String): Boolean {
        //命中自定义签名的
        mCustomSignPathList.forEach {
            // A plain substring match, so an entry "/pay" also hits "/api/pay/order", and the
            // first matching entry ends the search.
            if (url.contains(it)) return true
        }
        return false
    }
}
