/*
 * Base fragment whose presenter is injected through a Dagger component built from the app's API
 * component and a module wrapping this fragment. Before data loads, it decides trial limiting from
 * the trial-user state and the page's opt-in. It then creates a restriction view delegate and
 * passes the flag to an RxPresenter. A QuickCollectManager lives from onViewCreated to
 * onDestroyView, where the presenter is also detached.
 */
package com.talravel.crossborder.base

import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.App
import com.talravel.crossborder.di.component.DaggerFragmentComponent
import com.talravel.crossborder.di.component.FragmentComponent
import com.talravel.crossborder.di.module.FragmentModule
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.manager.QuickCollectManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.trial_limit.TrialLimitManager
import com.talravel.crossborder.utils.trial_limit.delegate.AbsTrialRestrictionViewDelegate
import javax.inject.Inject

abstract class BaseInjectFragment<T : BaseContract.BasePresenter<*>>() : BaseFragment(), BaseContract.BaseView {

    /**
     * This is set by field injection. isPresenterInitialized guards reads in case injection has
     * not run.
     */
    @Inject
    lateinit var mPresenter: T

    protected var mTrialRestrictionViewDelegate: AbsTrialRestrictionViewDelegate? = null

    lateinit var mQuickCollectManager: QuickCollectManager
        protected set

    open fun enablePageTrialLimit(): Boolean {
        return false
    }

    protected fun getFragmentModule(): FragmentModule {
        return FragmentModule(this)
    }

    /**
     * Each read builds a new component instead of caching one.
     */
    protected val fragmentComponent: FragmentComponent get() {
        return DaggerFragmentComponent
                .builder()
                .apiComponent(App.instance.mApiComponent)
                .fragmentModule(getFragmentModule())
                .build()
    }

    open fun createTrialRestrictionViewDelegate():AbsTrialRestrictionViewDelegate?{
        return null
    }

    protected fun isTrialLimitEnable():Boolean{
        return TrialLimitManager.INSTANCE.isTrialUser() && enablePageTrialLimit()
    }

    /**
     * The delegate is created only when isTrialLimitEnable is true, so it stays null for non-trial
     * users or for pages that keep enablePageTrialLimit false. The presenter flag is set on every
     * call and can be false.
     */
    override fun preProcessBeforeLoadData() {
        if (isTrialLimitEnable()){
            mTrialRestrictionViewDelegate = createTrialRestrictionViewDelegate()
        }
        if (isPresenterInitialized() && mPresenter is RxPresenter<*>){
            val presenter = mPresenter as RxPresenter<*>
            presenter.isTrialLimitEnable = isTrialLimitEnable()
        }
    }

    /**
     * 是否需要刷新数据
     */
    var mIsNeedFreshData : Boolean = false

    override fun showError(msg: String?) {
        if (null != msg) {
            ToastUtils.showToast(msg!!)
        }
    }

    override fun complete() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mQuickCollectManager = QuickCollectManager(this)
        mQuickCollectManager.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isPresenterInitialized()) {
            mPresenter.detachView()
        }
        // mQuickCollectManager is assigned in onViewCreated, so this relies on that method having
        // run for the current view.
        mQuickCollectManager.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun isPresenterInitialized(): Boolean {
        return this::mPresenter.isInitialized
    }

    override fun getSyncPageId(): String {
        return getFilterName()
    }
}
