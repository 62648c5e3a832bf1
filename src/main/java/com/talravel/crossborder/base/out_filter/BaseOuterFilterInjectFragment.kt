/*
 * Gives the presenter-injected, lazily loaded base fragment the same outer filter layer. The
 * layout id and widget setup go through a lazily created OutFilterController. That controller uses
 * this fragment as its OutFilterFunction, so subclasses provide the sub fragment and filter
 * layout.
 */
package com.talravel.crossborder.base.out_filter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener

abstract class BaseOuterFilterInjectFragment<T : BaseContract.BasePresenter<*>> : BaseInjectLazyLoadFragment<T>(),OutFilterFunction {

    protected open fun createOutFilterController():OutFilterController{
        return OutFilterController(this)
    }



    val mOutFilterController by lazy {
        createOutFilterController()
    }

    override fun getLayoutId(): Int =
        mOutFilterController.layoutId

    override fun initWidget() {
        super.initWidget()
        // The filter stub is set up once, and then the sub fragment is added or shown on every
        // initWidget call.
        mOutFilterController.initWidget()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
    }

    override fun syncNotify() {
    }

}
