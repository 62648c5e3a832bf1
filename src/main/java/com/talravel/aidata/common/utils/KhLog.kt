/*
 * Logs through android.util.Log under one tag and prefixes each message with the caller's method,
 * file and line. Each public method does nothing when `isDebuggable` is false. Otherwise it
 * captures a stack trace, stores the caller's details in the shared fields through
 * `getMethodNames`, and then builds the text with `createLog`. That order matters because the
 * lateinit fields are unset until the first capture.
 */
package com.talravel.aidata.common.utils

import android.util.Log

object KhLog {

    private const val TAG = "AI-DATA"
    var isDebuggable = true
    private lateinit var className: String
    private lateinit var methodName: String
    private var lineNumber:Int = 0

    /*
    **createLog --创建日志 --方法名（类名：代码所在行）日志主体
     */
    private fun createLog(log: String): String {
        return StringBuffer().run {
            append(methodName)
            append("(").append(className).append(":").append(lineNumber).append(")")
            append(log)
        }.toString()
    }

    private fun getMethodNames(sElements: Array<StackTraceElement>) {
        // Index 0 is the public log method that created the Throwable, so index 1 is the code that
        // called it.
        val element = sElements[1]
        className = element.fileName
        methodName = element.methodName
        lineNumber = element.lineNumber
    }

    fun e(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.e(TAG, createLog(message))
    }

    fun i(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.i(TAG, createLog(message))
    }

    fun d(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.d(TAG, createLog(message))
    }

    fun v(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.v(TAG, createLog(message))
    }

    fun w(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.w(TAG, createLog(message))
    }

    fun wtf(message: String) {
        if (!isDebuggable)
            return
        val sElements = Throwable().stackTrace
        getMethodNames(sElements)
        Log.wtf(TAG, createLog(message))
    }
}
