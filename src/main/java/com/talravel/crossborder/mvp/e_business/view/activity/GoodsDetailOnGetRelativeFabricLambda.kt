/*
 * Supplier that returns the same fabric fragment given at construction on every call, typed as
 * BaseFragment so callers need not know its presenter type.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.RxPresenter

internal class GoodsDetailOnGetRelativeFabricLambda(
   private val fabricFragment:BaseInjectLazyLoadFragment<out RxPresenter<out BaseContract.BaseView>>
) : () -> BaseFragment {
    override fun invoke(): BaseFragment {
        return fabricFragment
    }
}
