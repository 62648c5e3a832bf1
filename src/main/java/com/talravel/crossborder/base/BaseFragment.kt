/*
 * A base fragment that ties its lifecycle and visibility to lazy data loading, an optional filter
 * dialog, and two kinds of persisted page state. One is filter values shared across pages through
 * SyncModuleManager; the other is saved parameters kept through SaveManager. Visibility events
 * from setUserVisibleHint and onHiddenChanged go through NestFragmentStateManager, which onAttach
 * hooks up. On each visible event the fragment notifies listeners, registers its save page,
 * restores saved or synced parameters, and then runs lazyLoad. finishCreateView registers the sync
 * and save pages and delivers any navigation passed in the arguments, and onDestroyView
 * unregisters both pages and resets the load flags.
 */
package com.talravel.crossborder.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.frame.base.CommonFragment
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.InvalidAccountActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.qucik_access_path.IPagePath
import com.talravel.crossborder.utils.qucik_access_path.QuickAccessManager
import com.talravel.crossborder.utils.qucik_access_path.recover.IQuickAccessPageRecover
import com.talravel.crossborder.utils.qucik_access_path.recover.IQuickAccessRecover
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.save.IDataSaveContract
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.contract.IPageSyncRecover
import com.talravel.crossborder.utils.sync.manager.RecoverParamsContext
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.filter.base.BaseFilterDialogFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

/**
 * Subclasses opt into each feature by overriding the id getters. A blank sync page or module id
 * turns off syncing, a blank save module or page id turns off saving, and a blank filter name
 * turns off the filter dialog.
 */
abstract class BaseFragment : CommonFragment(), IPagePath, IQuickAccessPageRecover, IPageSyncRecover,
        IDataSaveContract, INavigable {
    /**
     * Set after the first pass through recoverRequestParams, so request parameters are recovered
     * at most once per instance; onDestroyView does not reset it.
     */
    protected var isRecovered: Boolean = false
    /**
     * Written only by the NestFragmentStateManager callbacks; lazyLoad does nothing while it is
     * false.
     */
    protected var mIsFragmentVisible = false
    /**
     * Read from the "navigate_path_bean" argument, passed to onNavigate once in
     * consumeNavigateEvent, then cleared.
     */
    protected var mStartupPendingNavigateBean: NavigateEntity? = null
    protected var mRecover: IQuickAccessRecover? = null
    private var mSyncRecover: BaseSyncRecover? = null
    /**
     * Cache for getAbsolutePagePath; a blank value means it has not been computed yet.
     */
    private var mAbsolutePagePath: String = ""
    /**
     * Empty when the REQUEST_PARAMS argument is missing; it is the default source for
     * getRecoverRequestParams.
     */
    protected var mRequestParams: String = ""
    /**
     * True means the next lazyLoad while visible will load data. It is cleared after loading and
     * set again by notifyDataChanged and onDestroyView.
     */
    protected var shouldUpdateData: Boolean = true
    /**
     * Makes saved data restore only on the first visible event of each view; later visible events
     * restore synced values only.
     */
    protected var isSavedDataLoaded: Boolean = false

    /**
     * Only assigned when getFilterName is not blank; check isFilterInit before touching it,
     * because reading it uninitialized throws.
     */
    protected lateinit var mFilterFragment: FilterDialogFragment

    /**
     * Filled by inflateChooseInitParams before the filter is built, then passed to the filter as
     * its initial selection.
     */
    protected val mChooseInitParams: MutableMap<String, Any> = mutableMapOf()

    protected val mChooseResultParams: MutableMap<String, Any> = mutableMapOf()

    /**
     * Listeners are called in registration order, before the fragment's own onFragmentVisible or
     * onFragmentInVisible hook.
     */
    private val mOnFragmentVisibleStateChangeListeners =
        mutableListOf<OnFragmentVisibleStateChangeListener>()

    fun isFragmentVisible(): Boolean = mIsFragmentVisible

    interface OnFragmentVisibleStateChangeListener {
        fun onVisibleStateChange(isVisible: Boolean)
    }

    fun registerOnFragmentVisibleStateChangeListener(listener: OnFragmentVisibleStateChangeListener) {
        mOnFragmentVisibleStateChangeListeners.add(listener)
    }

    fun unRegisterOnFragmentVisibleStateChangeListener(listener: OnFragmentVisibleStateChangeListener) {
        mOnFragmentVisibleStateChangeListeners.remove(listener)
    }

    fun isFilterInit(): Boolean = ::mFilterFragment.isInitialized

    override fun initWidget() {
        super.initWidget()
        // Runs after the base widget setup, so subclass hooks called from here can rely on it.
        inflateFilterFunction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With loading disabled, view creation is left entirely to the parent class.
        if (!enableLoading()) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // mView survives view recreation, so the existing tree is reused instead of inflated
        // again.
        if (mView != null) {
            // reuse the existing view: detach it from its old parent first
            (mView?.parent as? ViewGroup)?.removeView(mView)
        } else {
            // The subclass layout from getLayoutId is inflated into a ViewStub inside the shared
            // root layout. layoutResource must be set before inflate(), and a ViewStub can only be
            // inflated once.
            val view = inflater.inflate(R.layout.fragment_base_root, container, false)
            view.findViewById<ViewStub>(R.id.mViewStub).layoutResource = getLayoutId()
            view.findViewById<ViewStub>(R.id.mViewStub).inflate()
            mView = view
            // These context fields are set only when a new view is built here.
            mActivity = supportActivity
            mContext = mActivity
            mInflater = inflater
        }
        return mView
    }

    /**
     * 生成筛选器
     */
    private fun inflateFilterFunction() {
        // Order matters: subclasses fill the initial params first, then the copy into
        // mChooseResultParams makes results start out equal to the initial selection. After that
        // the filter is created, the initFilterFragment hook runs, and only then are the name and
        // initial selection applied.
        val filterName: String = getFilterName()
        inflateChooseInitParams()
        mChooseResultParams.putAll(mChooseInitParams)
        if (filterName.isNotBlank()) {
            mFilterFragment = BaseFilterDialogFragment.getFilterFragment(
                FilterDialogFragment::class.java,
                childFragmentManager,
                filterName,
            )
            initFilterFragment(mFilterFragment)
            mFilterFragment.setFilterName(filterName).setInitSelectParams(mChooseInitParams)
        }
    }

    fun shouldUpdateData(): Boolean = shouldUpdateData

    /**
     * Created lazily on first use, which onAttach forces by calling attach.
     */
    private val mNestFragmentStateManager by lazy {
        NestFragmentStateManager(
            listener = object : NestFragmentStateManager.OnFragmentVisibleStateChangeListener {
                override fun onFragmentVisible() {
                    // The flag is set before listeners and hooks run, so they see the new state
                    // and lazyLoad can pass its visibility check.
                    mIsFragmentVisible = true
                    mOnFragmentVisibleStateChangeListeners.forEach {
                        it.onVisibleStateChange(true)
                    }
                    this@BaseFragment.onFragmentVisible()
                    lazyLoad()
                }

                override fun onFragmentInVisible() {
                    mIsFragmentVisible = false
                    mOnFragmentVisibleStateChangeListeners.forEach {
                        it.onVisibleStateChange(false)
                    }
                    this@BaseFragment.onFragmentInVisible()
                }

            },
        )
    }

    val nestFragmentStateManager: NestFragmentStateManager
        get() = mNestFragmentStateManager

    open fun initFilterFragment(chooseFragment: FilterDialogFragment) {

    }


    open fun inflateChooseInitParams() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching here lets visibility callbacks arrive before the view exists.
        mNestFragmentStateManager.attach(this)
    }

    override fun initVariables() {
        super.initVariables()
        mRequestParams = arguments?.getString(ApiConstants.REQUEST_PARAMS) ?: ""
        mStartupPendingNavigateBean = arguments?.getParcelable("navigate_path_bean")
        // Lets a subclass inspect or adjust the startup navigation before finishCreateView
        // delivers it.
        mStartupPendingNavigateBean?.apply {
            checkParamsNavigateBean(this)
        }
    }

    open fun clearAllData() {}

    override fun initDatas() {
        // Subclass preparation runs before the base data initialization.
        preProcessBeforeLoadData()
        super.initDatas()
    }

    protected open fun preProcessBeforeLoadData() {

    }

    override fun lazyLoad() {
        // Example: with shouldUpdateData true and the fragment visible, data loads and the flag
        // drops to false, so a second call does nothing. notifyDataChanged sets the flag again and
        // loads at once if visible; otherwise loading waits for the next visible event.
        if (shouldUpdateData && mIsFragmentVisible) {
            lazyLoadData()
            shouldUpdateData = false
        }
    }

    override fun lazyLoadData() {

    }

    open fun notifyDataChanged() {
        this.shouldUpdateData = true
        lazyLoad()
    }

    fun showInvalidAccount(type: Int) {
        // Types 1 and 0 clear stored user preferences and the in-memory sync and group caches,
        // then start login or the invalid-account screen as a new task that clears the back stack.
        // The trial-finished and team-expired states open TrialFinishOrExpiredActivity with 1 or
        // 2. Any other type starts InvalidAccountActivity with that type and keeps the data.
        when (type) {
            1 -> {
                if (!App.instance.activityIsExist("javaClass")) {
                    SpUserInfoUtils.clearPreference()
                    clearMemoryCache()
                    supportActivity.startActivity(
                        Intent(supportActivity, LoginMainActivity::class.java)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )
                }
            }
            0 -> {
                if (!App.instance.activityIsExist("javaClass")) {
                    SpUserInfoUtils.clearPreference()
                    clearMemoryCache()
                    supportActivity.startActivity(
                        Intent(supportActivity, InvalidAccountActivity::class.java)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )
                }
            }
            InvalidAccountState.TRIAL_FINISH.type -> {
                TrialFinishOrExpiredActivity.start(supportActivity, 1)
            }
            InvalidAccountState.TEAM_EXPIRED.type -> {
                TrialFinishOrExpiredActivity.start(supportActivity, 2)
            }
            else -> {
                if (!App.instance.activityIsExist("javaClass")) {
                    InvalidAccountActivity.start(supportActivity, type)
                }
            }
        }
    }

    override fun navigate(entity: NavigateEntity) {
        // Navigation that arrives before the presenter is initialized is dropped, not queued.
        if (!mIsInitPresenter) {
            return
        }
        onNavigate(entity)
    }

    open fun onNavigate(entity: NavigateEntity) {

    }

    override fun finishCreateView(state: Bundle?) {
        super.finishCreateView(state)
        // A sync page is registered only if both sync ids are set, createSyncPage returns a page
        // and the module exists. Pending navigation is consumed last, after both registrations.
        if (checkSyncFunctionId()) {
            createSyncPage()?.apply {
                SyncModuleManager.getModule(getSyncModuleId())?.registerPage(this)
            }
        }
        registerSavePage()
        consumeNavigateEvent()

    }

    private fun registerSavePage() {
        if (checkSaveFunctionId()) {
            // If the module already holds a page with this id, nothing happens; otherwise a new
            // page from createSavePage is registered. This check keeps the call from
            // onFragmentVisible from registering twice.
            SaveManager.getModule(getDataSaveModuleId())?.getSavePage(getDataSavePageId())?.run {

            } ?: createSavePage()?.apply {
                SaveManager.getModule(getDataSaveModuleId())?.registerSavePage(this)
            }
        }
    }

    protected open fun consumeNavigateEvent() {
        mStartupPendingNavigateBean?.apply {
            onNavigate(this)
            mStartupPendingNavigateBean = null
        }
    }

    protected open fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {

    }

    private fun clearMemoryCache() {
        // Used on account invalidation so cached filter values and group data do not carry over to
        // the next login.
        SyncModuleManager.clearAllModuleCache()
        GroupBeanManager.clearTargetGroupMapAll()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mNestFragmentStateManager.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mNestFragmentStateManager.onHiddenChanged(hidden)
    }

    protected open fun onFragmentVisible() {
        // Registering first makes sure the save page exists before recovery reads from it.
        // Overrides should call super.
        registerSavePage()
        executeRecoverSaveOrSyncParams()
    }

    protected open fun executeRecoverSaveOrSyncParams() {
        // Example: with a save module id set, the first visible event runs the combined
        // save-and-sync recovery and sets the flag; later visible events only call
        // recoverSyncParams. Without a save module id, only sync recovery ever runs.
        if (getDataSaveModuleId().isNotEmpty() && !isSavedDataLoaded) {
            recoverSaveAndSyncParams()
            isSavedDataLoaded = true
        } else {
            recoverSyncParams()
        }
    }

    protected open fun onFragmentInVisible() {

    }


    override fun getAbsolutePagePath(): String {
        // Computed once through QuickAccessManager; a blank result will be computed again on the
        // next call.
        if (mAbsolutePagePath.isBlank()) {
            mAbsolutePagePath = QuickAccessManager.getPagePath(this)
        }
        return mAbsolutePagePath
    }

    override fun getPagePath(): String = ""

    override fun setRecoverParams(requestParams: String) {

    }

    override fun recoverRequestParams() {
        (getRecoverRequestParams() ?: return).apply {
            if (isBlank()) {
                return
            }
            if (!isRecovered) {
                mRecover = mRecover ?: createPageParamsRecover()
                mRecover?.let {
                    onRecoverRequestParams(it.recover(this))
                }
                isRecovered = true
            }
        }
    }

    protected open fun onRecoverRequestParams(recoverParams: Map<String, Any?>) {}

    override fun createPageParamsRecover(): IQuickAccessRecover? = null

    override fun getRecoverRequestParams(): String? {
        return mRequestParams
    }

    override fun recoverSyncParams(): Boolean {
        // Returns false when the ids are blank, the page is not registered, no recover object
        // exists, or there are no synced values; in that last case readLocalFilterInfo runs as a
        // fallback. On success it converts the values into parameters and reports them with
        // context type 1. It then marks the page's sync finished and calls syncNotify.
        if (!checkSyncFunctionId()) {
            return false
        }
        val page =
            SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId()) ?: return false
        val list = SyncModuleManager.getModule(getSyncModuleId())
            ?.getSyncFilterItemValues(getSyncPageId())
        if (list.isNullOrEmpty()) {
            readLocalFilterInfo()
            return false
        }
        val pageSyncRecover = getPageSyncRecover() ?: return false
        val recoverParams = pageSyncRecover.recover(list)
        onSyncRecoverParams(recoverParams)
        onRecoverParams(RecoverParamsContext(1, recoverParams.toNotNullValueMap()))
        page.syncFinish()
        syncNotify()
        return true
    }

    open fun readLocalFilterInfo() {

    }

    protected fun invalidateAllSync() {
        // Does nothing when the module or page is not found.
        val page =
            SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId()) ?: return
        page.invalidateAllFilterItemValues()
    }

    protected open fun syncNotify() {

    }

    protected open fun onSyncRecoverParams(params: Map<String, Any?>) {}

    protected open fun onRecoverParams(context: RecoverParamsContext) {}

    protected fun checkSyncFunctionId(): Boolean {
        // Both the sync page id and the sync module id must be non-blank.
        if (getSyncPageId().isBlank()) {
            KhLog.d("pageId为null")
            return false
        }
        if (getSyncModuleId().isBlank()) {
            KhLog.d("syncModuleId为null")
            return false
        }
        return true
    }

    /**
     * 同步筛选项配置信息
     */
    override fun syncParams(params: Map<String, *>) {
        // Works only when the page is registered in its module. reverse turns page parameters back
        // into filter item values, which are stored in bulk under this page id for other pages to
        // read.
        if (!checkSyncFunctionId()) {
            return
        }
        SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId()) ?: return
        val syncModel = SyncModuleManager.getModule(getSyncModuleId()) ?: return
        val pageSyncRecover = getPageSyncRecover() ?: return
        val reverseParams = pageSyncRecover.reverse(params)
        syncModel.batchUpdateFilterItemValue(getSyncPageId(), reverseParams)
    }

    protected fun getPageSyncRecover(): BaseSyncRecover? {
        // Falls back to createPageSyncRecover whenever mSyncRecover is null; the base class
        // returns null, which turns off sync recovery.
        mSyncRecover?.let {
            return it
        }
        return createPageSyncRecover()
    }

    override fun createPageSyncRecover(): BaseSyncRecover? = null

    protected open fun getSyncPageId(): String = ""

    protected open fun getSyncModuleId(): String = ""

    protected open fun createSyncPage(): SyncPage? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters both pages and resets the flags, so a recreated view restores saved data
        // again and reloads on its next visible event.
        if (checkSyncFunctionId()) {
            SyncModuleManager.getModule(getSyncModuleId())?.apply {
                getPage(getSyncPageId())?.apply {
                    unRegisterPage(this)
                }
            }
        }
        if (checkSaveFunctionId()) {
            SaveManager.getModule(getDataSaveModuleId())?.apply {
                getSavePage(getDataSavePageId())?.apply {
                    unRegisterSavePage(this)
                }
            }
        }
        isSavedDataLoaded = false
        shouldUpdateData = true
    }

    /**
     * Fragment是个容器的时候都不会显示
     */
    override fun hideLoading() {
        // A fragment without its own loading view passes the request to its parent fragment if
        // there is one, otherwise to its activity. The cast targets are CommonFragment and
        // CommonActivity; other types are ignored.
        if (mViewLoading == null) {
            if (parentFragment != null)
                (parentFragment as? CommonFragment)?.hideLoading()
            else
                (activity as? CommonActivity)?.hideLoading()
        } else {
            hideFragmentLoading()
        }
    }

    override fun hideFragmentLoadingAll() {
        if (mViewLoading == null) {
            if (parentFragment != null)
                (parentFragment as? CommonFragment)?.hideFragmentLoadingAll()
            else
                (activity as? CommonActivity)?.hideLoadingAll()
        } else {
            // Setting the counter to zero clears every pending loading request at once, unlike a
            // single hide.
            mLoadingCount = 0
            updateLoadingStatus()
        }
    }

    override fun showLoading() {
        if (mViewLoading == null) {
            if (parentFragment != null)
                (parentFragment as? CommonFragment)?.showLoading()
            else
                (activity as? CommonActivity)?.showLoading()
        } else {
            showFragmentLoading()
        }
    }

    /**
     * An empty list means no filtering: all saved choose params are kept, and
     * replaceSaveParamAsChooseParams accepts every module param.
     */
    protected open fun getSaveRecoverParams(): List<String> {
        return emptyList()
    }


    /**
     * 恢复数据和同步筛选项的参数是一块进行的
     */
    @Suppress("UNCHECKED_CAST")
    override fun recoverSaveAndSyncParams(): Boolean {
        // Example: saved data is {CHOOSE_PARAMS: {a:1, b:2}, page:1} and getSaveRecoverParams
        // returns [a], so CHOOSE_PARAMS becomes {a:1}. If sync then gives {CHOOSE_PARAMS: {b:3},
        // sort:x}, CHOOSE_PARAMS merges to {a:1, b:3} and sort is added. The context type is 3
        // when sync values were merged and 2 otherwise.
        val module = SaveManager.getModule(getDataSaveModuleId()) ?: return false
        val recoverParams: MutableMap<String, Any?> =
            module.getSaveData(getDataSavePageId()).toMutableMap()
        val filterKeys = getSaveRecoverParams()
        if (filterKeys.isNotEmpty()
            && recoverParams.containsKey(ApiConstants.CHOOSE_PARAMS)
        ) {
            val resultChooseParams =
                (recoverParams[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?>)?.filter {
                    it.key in filterKeys
                }

            recoverParams[ApiConstants.CHOOSE_PARAMS] = resultChooseParams!!
        }
        appendOtherSaveParams(recoverParams)
        var hasRecover = false
        var page: SyncPage? = null
        if (checkSyncFunctionId()) {
            page = SyncModuleManager.getModule(getSyncModuleId())?.getPage(getSyncPageId())
            if (page != null) {
                val syncValues = SyncModuleManager.getModule(getSyncModuleId())
                    ?.getSyncFilterItemValues(getSyncPageId())
                if (!syncValues.isNullOrEmpty() && getPageSyncRecover() != null) {
                    val recoverSyncResult = getPageSyncRecover()!!.recover(syncValues)
                    // For keys in both maps whose saved value is a map, the synced entries are put
                    // after the saved ones, so synced values win; null values are dropped from
                    // both.
                    recoverParams.forEach { (t, u) ->
                        if (recoverSyncResult.containsKey(t) && u is Map<*, *>) {
                            recoverParams[t] = mutableMapOf<String, Any?>().apply {
                                putAll((u as Map<String, Any?>).toNotNullValueMap())
                                (recoverSyncResult[t] as? Map<String, Any?>)?.let {
                                    this.putAll(it.toNotNullValueMap())
                                }
                            }
                        }
                    }
                    // Keys found only in the sync result are added as they are.
                    if (recoverSyncResult.isNotEmpty() && recoverSyncResult.keys.any { !recoverParams.containsKey(it) }) {
                        recoverParams.putAll(recoverSyncResult.filter { !recoverParams.containsKey(it.key) })
                    }
                    hasRecover = true
                }
            }
        }

        // With nothing to restore, no hook runs and the sync page is not marked finished.
        if (recoverParams.isEmpty()) {
            return false
        }

        onSyncRecoverParams(recoverParams)
        onRecoverParams(
            RecoverParamsContext(
                if (hasRecover) 3 else 2,
                recoverParams.toNotNullValueMap()
            )
        )
        if (hasRecover) {
            page?.syncFinish()
            syncNotify()
        }
        return true
    }

    override fun saveParams(params: Map<String, *>) {
        // Nothing is saved without a save module id or a registered module; params are first
        // reshaped by replaceSaveParamAsChooseParams.
        if (getDataSaveModuleId().isBlank()) {
            return
        }
        val module = SaveManager.getModule(getDataSaveModuleId()) ?: return
        SaveManager.saveParams(getDataSaveModuleId(), replaceSaveParamAsChooseParams(module, params))
    }

    protected open fun appendOtherSaveParams(recoverParams: MutableMap<String, Any?>) {

    }

    /**
     * 把存储的参数设置为筛选参数
     */
    protected fun replaceSaveParamAsChooseParams(
        model: BaseSaveModule,
        params: Map<String, *>,
    ): MutableMap<String, Any?> {
        // Example: module params are a, owned by CHOOSE_PARAMS, and p, with a blank owner. Input
        // {a:1, p:2, z:3} becomes {CHOOSE_PARAMS: {a:1}, p:2}, and z is dropped. The CHOOSE_PARAMS
        // key is always present, even when its map is empty.
        val allParams = model.params.filter {
            if (getSaveRecoverParams().isNotEmpty()) {
                it.paramName in getSaveRecoverParams()
            } else {
                true
            }
        }
        val realParams =
            mutableMapOf<String, Any?>(
                ApiConstants.CHOOSE_PARAMS to params.filter { entry ->
                    allParams.any {
                        it.paramName == entry.key && it.ownerParamsKey == ApiConstants.CHOOSE_PARAMS
                    }
                },
            ).apply {
                putAll(params.filter { entry ->
                    allParams.any { it.paramName == entry.key && it.ownerParamsKey.isBlank() }
                })
            }
        return realParams
    }


    override fun getLoadingViewId(): Int? {
        // The loading layout used by the base loading support when this fragment shows its own
        // loading view.
        return R.layout.layout_loading_view
    }

    protected open fun enableLoading(): Boolean {
        // Off by default, so onCreateView keeps the parent's behavior unless a subclass returns
        // true.
        return false
    }

    protected open fun quickSyncParams() {

    }

    override fun createSavePage(): BaseSavePage? = null

    override fun getDataSaveModuleId(): String = ""

    override fun getDataSavePageId(): String = ""


    protected fun checkSaveFunctionId(): Boolean {
        // Both the save module id and the save page id must be non-blank.
        if (getDataSaveModuleId().isBlank()) {
            KhLog.d("pageId为null")
            return false
        }
        if (getDataSavePageId().isBlank()) {
            KhLog.d("syncModuleId为null")
            return false
        }
        return true
    }


    /**
     * A blank name means no filter dialog is created.
     */
    open fun getFilterName(): String = ""

    fun getBaseActivity(): BaseActivity? {
        // Returns null when there is no host activity or it is not a BaseActivity.
        return activity as? BaseActivity
    }
}
