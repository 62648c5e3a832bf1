/*
 * Groups RxJava subscriptions in a CompositeDisposable created on the first add. dispose() cancels
 * them all and drops the container, so a later add starts a fresh container instead of being
 * disposed at once.
 */
package com.talravel.aidata.common.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxManager {
    private var mCompositeDisposable: CompositeDisposable? = null

    fun add(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }

    /**
     * 取消所有订阅者
     */
    fun dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable = null
        }
    }
}
