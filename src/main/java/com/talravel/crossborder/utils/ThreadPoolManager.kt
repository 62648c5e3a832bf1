/*
 * Hands out one lazily created instance whose fixed pool has twice the processor count plus one
 * threads (4 cores give 9). After shutdown, addTask no longer submits, and the pool cannot be
 * restarted because the instance and its executor are never replaced.
 */
package com.talravel.crossborder.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared background thread pool.
 */
class ThreadPoolManager private constructor() {

    companion object {
        private val INSTANCE by lazy { ThreadPoolManager() }

        @JvmStatic
        fun getInstance(): ThreadPoolManager = INSTANCE
    }

    private val mExecutor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1)

    fun addTask(task: Runnable) {
        if (!mExecutor.isShutdown) mExecutor.execute(task)
    }

    /** Stops taking tasks; running ones are interrupted. */
    fun shutdown() {
        mExecutor.shutdownNow()
    }
}
