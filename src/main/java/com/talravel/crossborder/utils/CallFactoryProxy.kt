package com.talravel.crossborder.utils

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Retrofit call factory: a request carrying the [NAME_BASE_URL] header is sent to the url that
 * [getNewUrl] gives for that header's value (the header itself is dropped); other requests go
 * through unchanged.
 */
abstract class CallFactoryProxy(private val delegate: Call.Factory) : Call.Factory {

    companion object {
        const val NAME_BASE_URL = "BaseUrlName"
    }

    override fun newCall(request: Request): Call {
        val baseUrlName = request.header(NAME_BASE_URL) ?: return delegate.newCall(request)
        val newUrl = getNewUrl(baseUrlName, request)
        val builder = request.newBuilder().removeHeader(NAME_BASE_URL)
        if (newUrl != null) builder.url(newUrl)
        return delegate.newCall(builder.build())
    }

    abstract fun getNewUrl(baseUrlName: String, request: Request): HttpUrl?
}
