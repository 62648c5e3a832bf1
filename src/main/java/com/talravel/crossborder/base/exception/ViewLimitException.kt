package com.talravel.crossborder.base.exception

/**
 * A response refused by the server's view limit (RATE_LIMIT_00x); message is the server's errorDesc.
 */
class ViewLimitException(val code: String, message: String) : Exception(message)
