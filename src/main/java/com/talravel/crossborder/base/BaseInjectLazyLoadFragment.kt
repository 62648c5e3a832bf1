/*
 * Overrides loadData with an empty body, so subclasses supply their own loading.
 */
package com.talravel.crossborder.base

import com.talravel.aidata.common.frame.base.BaseContract

abstract class BaseInjectLazyLoadFragment<T : BaseContract.BasePresenter<*>>() : BaseInjectFragment<T>() {
    override fun loadData() {
    }
}
