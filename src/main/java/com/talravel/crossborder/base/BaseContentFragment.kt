/*
 * Base for fragments whose presenter is injected by Dagger. Subclasses build fragmentComponent
 * from the app-wide API component and inject through it. onDestroy detaches the presenter. The
 * error and completion callbacks do nothing by default.
 */
package com.talravel.crossborder.base

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.App
import com.talravel.crossborder.di.component.DaggerFragmentComponent
import com.talravel.crossborder.di.component.FragmentComponent
import com.talravel.crossborder.di.module.FragmentModule
import javax.inject.Inject

abstract class BaseContentFragment<T : BaseContract.BasePresenter<*>> : BaseFragment(), BaseContract.BaseView {
    @Inject
    lateinit var mPresenter: T

    override fun onDestroy() {
        // mPresenter is lateinit, so this throws if injection never ran.
        mPresenter.detachView()
        super.onDestroy()
    }

    protected fun getFragmentModule(): FragmentModule {
        return FragmentModule(this)
    }

    /**
     * Each access builds a new component; nothing is cached.
     */
    protected val fragmentComponent: FragmentComponent
        get() = DaggerFragmentComponent.builder()
            .apiComponent(App.instance.mApiComponent)
            .fragmentModule(getFragmentModule()).build()

    override fun showError(msg: String?) {
    }

    override fun complete() {
    }
}
