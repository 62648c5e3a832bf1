/*
 * Writes an OkHttp request body into an Okio buffer and reads it back as text, using the content
 * type's charset or UTF-8, or as raw bytes.
 */
package com.talravel.crossborder.network.support

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.RequestBody
import okhttp3.internal.Util

import okio.Buffer

/**
 * 读取消息体
 */
fun RequestBody.readString(): String {
    val buffer = getBuffer(this)
    return buffer.readString(this.contentType()?.charset(Util.UTF_8) ?: Util.UTF_8)
}

/**
 * A write failure is only printed, so callers get whatever bytes were written before it, possibly
 * none.
 */
private fun getBuffer(requestBody: RequestBody): Buffer {
    val buffer = Buffer()
    try {
        requestBody.writeTo(buffer)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return buffer
}

fun RequestBody.read(): ByteArray {
    return getBuffer(this).readByteArray()
}
