/*
 * Serializes an OkHttp RequestBody into an Okio Buffer so its content can be read as bytes or as
 * text.
 */
package com.jalnobex.wafadapter.support

import java.io.IOException
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.Buffer

fun RequestBody.readString(): String {
    // Decodes with the charset named in the content type, or with UTF-8 when there is none.
    return getBuffer(this).readString(contentType()?.charset(Util.UTF_8) ?: Util.UTF_8)
}

private fun getBuffer(requestBody: RequestBody): Buffer {
    val buffer = Buffer()
    try {
        requestBody.writeTo(buffer)
    }catch (e: IOException){
        e.printStackTrace()
    }

    return buffer
}

fun RequestBody.read(): ByteArray {
    return getBuffer(this).readByteArray()
}
