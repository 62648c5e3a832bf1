/*
 * One single-thread executor reads frames one at a time in the order they were requested, and a
 * main-looper Handler posts each outcome back. onDestroy stops the executor and drops queued
 * posts; any later getVideoFirstFrame call returns without doing anything.
 */
package com.talravel.crossborder.utils.video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads a video's first frame off the main thread; the callback runs on the main thread, and not
 * at all after [onDestroy].
 */
class VideoManager {

    interface OnGetVideoFrameCallback {
        fun onSuccess(bitmap: Bitmap)

        fun onFailed(error: String)
    }

    private val mExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun getVideoFirstFrame(url: String, callback: OnGetVideoFrameCallback) {
        if (mExecutor.isShutdown) return
        mExecutor.execute {
            val retriever = MediaMetadataRetriever()
            // The result is either the frame as a Bitmap or a String describing the failure, and
            // the main-thread code tells them apart by type.
            val result: Any = try {
                retriever.setDataSource(url, HashMap())
                // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start; a
                // null frame becomes "no frame", so the callback still gets onFailed.
                retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: "no frame"
            } catch (e: Exception) {
                e.message ?: e.toString()
            } finally {
                // Releasing in finally frees the retriever whether the read worked or threw.
                retriever.release()
            }
            mMainHandler.post {
                // A worker that finishes after onDestroy can still post, because
                // removeCallbacksAndMessages only removes posts already queued; this check keeps
                // the callback from running.
                if (mExecutor.isShutdown) return@post
                if (result is Bitmap) callback.onSuccess(result) else callback.onFailed(result.toString())
            }
        }
    }

    fun onDestroy() {
        mExecutor.shutdownNow()
        mMainHandler.removeCallbacksAndMessages(null)
    }
}
