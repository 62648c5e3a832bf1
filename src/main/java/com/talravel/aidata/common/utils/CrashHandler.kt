/*
 * init must run early, with any context; it keeps the application context and chains to whichever
 * handler was installed at that moment. Each crash is written to disk before it is passed on.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception to a file under crash/ in the app's external (else internal)
 * files dir, then hands it on to the previous handler.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: Context? = null

    fun init(context: Context) {
        mContext = context.applicationContext
        // Captured before this object replaces it, so each crash still reaches the earlier handler
        // afterwards.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // A failure while saving is only logged, so the previous handler is still called.
        try {
            saveCrashInfo(e)
        } catch (ex: Exception) {
            Log.e("CrashHandler", "save crash info failed", ex)
        }
        mDefaultHandler?.uncaughtException(t, e)
    }

    private fun saveCrashInfo(e: Throwable) {
        // Before init there is no context, so nothing is written.
        val context = mContext ?: return
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "crash")
        // Gives up without writing if the directory can't be created.
        if (!dir.exists() && !dir.mkdirs()) return
        val time = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
        val writer = StringWriter()
        // The stack trace, with its causes, is rendered into memory first and then written in one
        // call.
        e.printStackTrace(PrintWriter(writer))
        File(dir, "crash-$time.log").writeText(writer.toString())
    }
}
