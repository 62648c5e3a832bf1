/*
 * Holds one process-wide greenDAO session opened on the "zhiyi.db" file. getInstance creates the
 * manager lazily under a class lock, and init must then open the database before daoSession or
 * callInTx is used. Those two read the shared mDaoSession and throw until it is set.
 */
package com.talravel.crossborder.utils

import android.annotation.SuppressLint
import android.content.Context
import com.talravel.crossborder.utils.greendao.DaoMaster
import com.talravel.crossborder.utils.greendao.DaoSession
import java.util.concurrent.Callable

class DataBaseManager private constructor() {
    private var mDaoSession: DaoSession? = null
    private var applicationContext: Context? = null

    /**
     * Must run before daoSession or callInTx, which both throw on a null session.
     */
    fun init(context: Context) {
        // Keeps the application context instead of the caller's, so the singleton does not hold on
        // to an Activity.
        this.applicationContext = context.applicationContext
        val devOpenHelper = DaoMaster.DevOpenHelper(applicationContext,
            "zhiyi.db")
        val db = devOpenHelper.writableDb
        // Calling init again opens a new helper and replaces the earlier session.
        mDaoSession = DaoMaster(db).newSession()
    }

    val daoSession: DaoSession
        get() = mDaoSession!!

    fun <V> callInTx(callable: Callable<V>): V {
        // greenDAO runs the callable inside one database transaction and returns its result.
        return daoSession.callInTx(callable)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DataBaseManager? = null
        fun getInstance(): DataBaseManager {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    if (instance == null) {
                        instance = DataBaseManager()
                    }
                }
            }
            return instance!!
        }
    }
}
