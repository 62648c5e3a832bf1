/*
 * Sends library log messages to Android Log at debug, warning and error level. Every module tag is
 * prefixed with TAG_PRE, so "list" is logged under "selector_lib_list".
 */
package com.brisafen.selector.support.logger

import android.util.Log

object SelectorLibLogger : ILogger {

    const val TAG_PRE: String = "selector_lib_"

    override fun d(moduleTag: String, message: String) {
        Log.d(TAG_PRE + moduleTag, message)
    }

    override fun w(moduleTag: String, message: String) {
        Log.w(TAG_PRE + moduleTag, message)
    }

    override fun e(moduleTag: String, message: String) {
        Log.e(TAG_PRE + moduleTag, message)
    }
}
