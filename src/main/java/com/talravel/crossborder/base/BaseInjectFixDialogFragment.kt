/*
 * Builds and attaches a presenter when the dialog's view is created, then runs initData, and shows
 * the viewLoading view while a count of pending showLoading calls stays above zero. The presenter
 * is detached only in onDestroy, after onDestroyView has already released one loading count.
 */
package com.talravel.crossborder.base

import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R

abstract class BaseInjectFixDialogFragment<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>> :
        FixDialogFragment(), BaseContract.BaseView {

    lateinit var mPresenter: P
    protected var mViewLoading: View? = null
    var mLoadingCount: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is created and attached before super.onViewCreated and initData, so
        // initData can already use mPresenter.
        mPresenter = initPresenter()
        mPresenter.attachView(this as V)
        super.onViewCreated(view, savedInstanceState)
        mViewLoading = view.findViewById(R.id.viewLoading)
        initData()
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    abstract fun initPresenter(): P

    abstract fun initData()

    override fun showLoading() {
        mLoadingCount++
        updateLoadingStatus()
    }

    override fun hideLoading() {
        // The count never drops below zero, so extra hides do not cancel later shows; for example,
        // show, hide, hide, show leaves 1 and the view visible.
        if (mLoadingCount > 0) {
            mLoadingCount--
        }
        updateLoadingStatus()
    }

    open fun updateLoadingStatus() {
        if (mLoadingCount > 0) {
            if (mViewLoading?.visibility != View.VISIBLE) {
                mViewLoading?.visibility = View.VISIBLE
            }
        } else {
            if (mViewLoading?.visibility != View.GONE) {
                mViewLoading?.visibility = View.GONE
            }
        }
    }

    override fun showError(msg: String?) {

    }

    override fun showInvalidAccount(type: Int) {

    }

    override fun complete() {

    }

}
