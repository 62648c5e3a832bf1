/*
 * Contract for turning an outgoing request into its SignModel.
 */
package com.jalnobex.wafadapter.sign

import com.jalnobex.wafadapter.sign.model.SignModel
import okhttp3.Request

interface ISign {
    fun sign(request: Request): SignModel
}
