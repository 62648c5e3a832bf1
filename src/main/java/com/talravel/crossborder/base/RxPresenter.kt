/*
 * Base presenter on CommonPresenter: gets a Context from the attached view, builds request headers
 * from the trial-limit flag, and drops its disposable references when the view detaches.
 */
package com.talravel.crossborder.base

import android.app.Activity
import android.content.Context
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.CommonPresenter

/**
 * 基类P层
 */
open class RxPresenter<T : BaseContract.BaseView> : CommonPresenter<T>() {
    /**
     * 是否启用试用限制
     */ 
    var isTrialLimitEnable: Boolean = false

    override fun attachView(view: T) {
        super.attachView(view)
    } 

    /**
     * An Activity is itself the Context, a Fragment gives its own context (null while detached),
     * and any other view type gives null.
     */
    fun getContext(): Context? = if (mView == null) null
    else if (mView is Activity) mView as? Activity
    else if (mView is Fragment) (mView as? Fragment)?.context
    else null

    /**
     * Returns a new mutable map on each call, so callers may add entries; with the flag off the
     * map starts empty.
     */
    open fun getConfigHeaders(): MutableMap<String, String> {
        return if (isTrialLimitEnable) {
            mutableMapOf(
                "trial_limit" to "1",
                "trial_limit_max_num" to "50"
            )
        } else {
            ArrayMap(1)
        }
    }

    override fun detachView() {
        super.detachView()
        mCompositeDisposable = null
        lastDisposable = null
    }
}
