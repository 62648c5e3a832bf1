/*
 * Base for activities with a Dagger-injected presenter that also sets up an optional filter
 * dialog, trial-user limits and routing for invalid-account states. During initWidget, subclass
 * initial filter params are copied into the result map. The filter fragment is created and seeded
 * only when getFilterName is non-blank. Before data loads, trial limits apply only to trial users
 * on pages that opt in, and that flag is pushed to an RxPresenter. showInvalidAccount picks a
 * destination by type code.
 */
package com.talravel.crossborder.base

import android.content.Intent
import android.os.Bundle
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.App
import com.talravel.crossborder.di.component.ActivityComponent
import com.talravel.crossborder.di.component.DaggerActivityComponent
import com.talravel.crossborder.di.module.ActivityModule
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.trial_limit.TrialLimitManager
import com.talravel.crossborder.utils.trial_limit.delegate.AbsTrialRestrictionViewDelegate
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import javax.inject.Inject

abstract class BaseInjectActivity<T : BaseContract.BasePresenter<*>> : BaseActivity(), BaseContract.BaseView {

    @Inject
    lateinit var mPresenter: T
    /**
     * Initialised only when getFilterName is non-blank; check isFilterInit before use.
     */
    protected lateinit var mFilterFragment: FilterDialogFragment

    /**
     * Filled by inflateChooseInitParams overrides and passed to the filter as its initial
     * selection.
     */
    protected val mChooseInitParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * Starts as a copy of the initial params, so results default to the initial choices.
     */
    protected val mChooseResultParams: MutableMap<String, Any> = mutableMapOf()

    /**
     * Stays null unless trial limits are enabled and the subclass returns a delegate.
     */
    protected var mTrialRestrictionViewDelegate: AbsTrialRestrictionViewDelegate? = null

    open fun inflateChooseInitParams() {

    }


    open fun initFilterFragment(chooseFragment: FilterDialogFragment) {

    }

    fun isFilterInit() = this::mFilterFragment.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initWidget() {
        super.initWidget()
        inflateFilterFunction()
    }

    /**
     * Order matters: params are inflated before they are copied and before setInitSelectParams.
     * initFilterFragment sees the fragment before its name and params are set.
     */
    private fun inflateFilterFunction() {
        val filterName = getFilterName()
        inflateChooseInitParams()
        mChooseResultParams.putAll(mChooseInitParams)
        if (filterName.isNotBlank()) {
            mFilterFragment = BaseFilterDialogFragment.getFilterFragment(
                FilterDialogFragment::class.java,
                supportFragmentManager,
                filterName
            )
            initFilterFragment(mFilterFragment)
            mFilterFragment.setFilterName(filterName)
                .setInitSelectParams(mChooseInitParams)
        }
    }

    override fun preProcessBeforeLoadData() {
        super.preProcessBeforeLoadData()
        // The presenter flag is reassigned on every call, so a non-trial user sets it to false; an
        // existing delegate is not cleared in that case.
        if (isTrialLimitEnable()) {
            mTrialRestrictionViewDelegate = createTrialRestrictionViewDelegate()
        }
        (mPresenter as? RxPresenter<*>)?.isTrialLimitEnable = isTrialLimitEnable()
    }

    open fun createTrialRestrictionViewDelegate(): AbsTrialRestrictionViewDelegate? {
        return null
    }

    open fun enablePageTrialLimit(): Boolean {
        return false
    }

    protected fun isTrialLimitEnable(): Boolean {
        // Both must hold; a trial user on a page that does not override enablePageTrialLimit gets
        // false.
        return TrialLimitManager.INSTANCE.isTrialUser() && enablePageTrialLimit()
    }

    open fun getFilterName(): String {
        return ""
    }

    override fun onDestroy() {
        // The check means destroying an activity whose presenter was never injected does not
        // throw.
        if (isPresenterInitialized()) {
            mPresenter.detachView()
        }
        App.instance.removeActivity(this)
        super.onDestroy()
    }

    override fun finish() {
        // Calls to finish are ignored once the activity is destroyed.
        if (isDestroyed) {
            return
        }
        super.finish()
    }

    override fun showError(msg: String?) {
        // A null message shows no toast.
        if (msg != null) {
            ToastUtils.showToast(msg)
        }
    }

    fun dialogShowInvalidAccount(type:Int){
        showInvalidAccount(type)
    }
    override fun showInvalidAccount(type: Int) {
        // Types 1 and 0 are checked first, so they win over any InvalidAccountState with the same
        // value. Those two clear the task and open the login or invalid-account screen.
        // Trial-finish and team-expired open TrialFinishOrExpiredActivity with mode 1 or 2.
        if (type==1) {
            if(!App.instance.activityIsExist("javaClass")){
                val intent = Intent(this,LoginMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }else if(type==0){
            if(!App.instance.activityIsExist("javaClass")){
                val intent=Intent(this,InvalidAccountActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }else if(type==InvalidAccountState.TRIAL_FINISH.type){
            TrialFinishOrExpiredActivity.start(this,1)
        }else if(type==InvalidAccountState.TEAM_EXPIRED.type){
            TrialFinishOrExpiredActivity.start(this,2)
        }else{
            // Any other type opens InvalidAccountActivity with the type itself.
            if(!App.instance.activityIsExist("javaClass")){
                InvalidAccountActivity.start(this,type)
            }
        }
    }

    protected val activityModule: ActivityModule
        get() = ActivityModule(this)

    /**
     * A new module and component are built on each access.
     */
    protected val activityComponent: ActivityComponent
        get() = DaggerActivityComponent.builder()
            .apiComponent(App.instance.mApiComponent)
            .activityModule(activityModule).build()

    override fun complete() {
    }

    fun isPresenterInitialized(): Boolean = this::mPresenter.isInitialized
}
