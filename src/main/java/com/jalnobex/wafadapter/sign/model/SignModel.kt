/*
 * Holds a request's signature and, for custom signing, its hash.
 */
package com.jalnobex.wafadapter.sign.model

data class SignModel(
    var sign: String = "",
    var hash: String = ""
)
