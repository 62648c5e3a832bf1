/*
 * Implements BaseContract.BaseView with empty bodies, so loading, completion, error and
 * invalid-account calls are accepted and ignored; subclasses can override any of them.
 */
package com.talravel.crossborder.widget

import android.app.Activity
import com.talravel.aidata.common.frame.base.BaseContract

open class EmptyView(val activity: Activity? = null) : BaseContract.BaseView {
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun complete() {
    }

    override fun showError(msg: String?) {
    }

    override fun showInvalidAccount(type: Int) {
    }
}
