/*
 * Puts an outer filter layer on a fragment by handing the layout id and widget setup to an
 * OutFilterController. The controller is built lazily from this fragment, which also acts as its
 * OutFilterFunction. Subclasses may override createOutFilterController to supply another
 * controller.
 */
package com.talravel.crossborder.base.out_filter

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener

abstract class BaseOuterFilterFragment : BaseFragment(),OutFilterFunction {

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
        KhLog.e("nest_frg_lifecyle $this")

        // The controller finds its ViewStub through the fragment's view with !!, so this must run
        // only once that view exists.
        mOutFilterController.initWidget()
    }

    /**
     * Empty default. The controller calls it with the sub fragment, or with null when that
     * fragment does not implement OnFilterChangeListener.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
    }


}
