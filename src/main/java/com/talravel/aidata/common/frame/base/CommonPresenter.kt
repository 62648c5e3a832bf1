/*
 * Presenter base that holds its view weakly and gathers RxJava subscriptions in a
 * CompositeDisposable created on demand. attachView stores the view, and detachView clears it and
 * disposes every collected subscription. addSubscribeWithCancel keeps only the newest tracked
 * request alive: it disposes the previous one and hides the view's loading before tracking the new
 * one.
 */
package com.talravel.aidata.common.frame.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

open class CommonPresenter<T : BaseContract.BaseView> : BaseContract.BasePresenter<T> {

    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Weak, so the presenter does not keep a destroyed view alive; mView reads null once the view
     * is cleared or collected.
     */
    private var mViewRef : WeakReference<T>? = null
    var lastDisposable: Disposable? = null

    val mView: T? get() = mViewRef?.get()


    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.dispose()
        }
    }

    fun clearSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.dispose()
        }
    }

    fun addSubscribe(disposable: Disposable) {
        // Created only when null; after unSubscribe the disposed composite is kept, and RxJava
        // disposes anything later added to a disposed composite at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    fun checkLastDispose():Boolean{
        if (lastDisposable!=null){
            lastDisposable?.dispose()
        }
        // Disposes the last tracked request if there is one and reports whether it is now
        // disposed; returns false when none was ever tracked.
        return lastDisposable != null && lastDisposable!!.isDisposed
    }

    fun addSubscribeWithCancel(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (lastDisposable != null) {
            lastDisposable?.dispose()
            // Hides loading on behalf of the cancelled request; does nothing if the view is gone.
            mView?.hideLoading()
        }
        lastDisposable = disposable
        mCompositeDisposable?.add(disposable)
    }

    override fun detachView() {
        mViewRef?.clear()
        unSubscribe()
    }

    override fun attachView(view: T) {
        mViewRef = WeakReference(view)

    }

    /**
     * True only while the attached view is still reachable.
     */
    fun isInitialized() = mView != null
}
