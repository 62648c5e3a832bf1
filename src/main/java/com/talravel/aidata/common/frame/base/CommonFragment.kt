/*
 * Base fragment that inflates its layout only once and keeps that root view when the view is
 * recreated, then runs a fixed chain of setup hooks in onViewCreated for subclasses to override.
 * On a later onCreateView the saved root is detached from its old parent rather than inflated
 * again, so state already set on its children carries over. If getLoadingViewId returns a layout,
 * a ViewStub in the root is inflated into a loading overlay, and showLoading and hideLoading count
 * nested requests against it. Otherwise those calls go to the host CommonActivity. loadData is
 * both the default data load and the retry action.
 */
package com.talravel.aidata.common.frame.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.FragmentActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import com.talravel.aidata.common.R
import com.talravel.aidata.common.widget.MultipleStatusView
import java.util.Objects

abstract class CommonFragment : RxFragment() {

    /**
     * Set from the attaching context when that context is an Activity, replaced by supportActivity
     * on first inflation, and nulled in onDetach.
     */
    protected var mActivity: Activity? = null
    protected var mContext: Context? = null
    protected var mLayoutStatusView: MultipleStatusView? = null
    protected var mInflater: LayoutInflater? = null
    protected var mIsInitPresenter: Boolean = false
    protected var mView: View? = null
    // 加载页 添加loading动画
    protected var mViewLoading: View? = null
    // Create variable of loading number
    var mLoadingCount = 0
    /**
     * Reloads through loadData when the status view's retry is clicked; it is attached to the
     * status view in initListener.
     */
    open val mRetryClickListener = View.OnClickListener { loadData() }

    fun getRootView() = mView
    /**
     * 获取布局id
     * @return 布局id
     */
    abstract fun getLayoutId(): Int
    /**
     * 获取加载状态的布局
     * @return
     */
    abstract fun getLoadingViewId():Int?
    /**
     * 初始化P类
     */
    protected open fun initPresenter() {}
    protected open fun initInject() {}

    open fun initVariables() {}
    open fun initWidget() {}
    protected open fun initSetListener() {}
    protected open fun clearData() {}
    open fun finishCreateView(state: Bundle?) {}

    protected open fun finishTask() {}

    override fun onAttach(context: Context) {
        mActivity = context as? Activity
        mContext = context
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused fragment already has mView, and a view can have only one parent, so it is
        // removed from its former parent before being returned again; the hooks in onViewCreated
        // still run on every creation.
        if (mView != null) {
            (mView!!.parent as? ViewGroup)?.removeView(mView)
        } else {
            mView = inflater.inflate(getLayoutId(), container, false)
            // supportActivity throws NullPointerException if the fragment has no activity at this
            // point.
            mActivity = supportActivity
            mContext = mActivity
            mInflater = inflater
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mView != null) {
            (mView!!.parent as? ViewGroup)?.removeView(mView)
        }
    }

    /**
     * Each hook can rely on what the earlier ones set up: binding, loading overlay, injection,
     * presenter, variables, widgets, listeners and then data; mIsInitPresenter becomes true only
     * after initPresenter returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        createViewByViewBinding()
        super.onViewCreated(view, savedInstanceState)
        initViewLoading()
        initInject()
        initPresenter()
        mIsInitPresenter = true
        initVariables()
        initWidget()
        initSetListener()
        finishCreateView(savedInstanceState)
        initDatas()
    }

    protected open fun initDatas() {
        loadData()
    }


    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    protected open fun lazyLoadData() {}
    protected open fun loadData() {
    }

    protected open fun initRecyclerView() {}
    protected open fun initRefreshLayout() {}

    /**
     * init for viewbinding
     */
    protected open fun createViewByViewBinding() {

    }

    protected open fun lazyLoad() {}

    val supportActivity: FragmentActivity get() {
        return Objects.requireNonNull(
            super.getActivity(),
            "null cannot be cast to non-null type androidx.fragment.app.FragmentActivity"
        )!!
    }

    fun getApplicationContext(): Context? {
        // Prefers the stored context's application context, falls back to the activity's
        // application, and returns null when neither exists.
        return if (mContext == null) if (activity == null) null else requireActivity().application else mContext!!.applicationContext
    }

    fun gone(vararg views: View) {
        if (views.isNotEmpty()) {
            views.forEach { it.visibility = View.GONE }
        }
    }

    fun visible(vararg views: View) {
        if (views.isNotEmpty()) {
            views.forEach { it.visibility = View.VISIBLE }
        }
    }


    /**
     * 加载view
     */
    private fun initViewLoading() {

        // Null means the fragment has no overlay of its own, so loading calls go to the activity
        // instead.
        val resId = getLoadingViewId()
        resId?.let { id ->
            val stub = mView?.findViewById<ViewStub>(R.id.mLayoutViewLoading)
            stub?.let {
                it.layoutResource = id
            }
            stub?.inflate()
            mViewLoading = mView?.findViewById(R.id.viewLoading)
        }

    }

    /**
     * init listener
     */
    private fun initListener() {
        mLayoutStatusView?.setOnRetryClickListener(mRetryClickListener)
    }

    /**
     * Example: two showLoading calls and then one hideLoading leave mLoadingCount at 1, so the
     * overlay stays up until the second hide.
     */
    open fun showLoading() {
        if (mViewLoading == null) {
            (activity as? CommonActivity)?.showLoading()
        } else {
            showFragmentLoading()
        }
    }

    open fun hideLoading() {
        if (mViewLoading == null) {
            (activity as? CommonActivity)?.hideLoading()
        } else {
            hideFragmentLoading()
        }
    }

    /**
     * Hides the overlay at once by resetting the count to zero, however many shows are still
     * pending.
     */
    open fun hideFragmentLoadingAll() {
        if (mViewLoading == null) {
            (activity as? CommonActivity)?.hideLoadingAll()
        } else {
            mLoadingCount = 0
            updateLoadingStatus()
        }
    }

    open fun showFragmentLoading() {
        mLoadingCount++
        updateLoadingStatus()
    }

    open fun hideFragmentLoading() {
        // The count is held at zero so that an extra hide cannot push it negative and swallow a
        // later show.
        if (mLoadingCount > 0) {
            mLoadingCount--
        }

        updateLoadingStatus()
    }

    /**
     * Visibility is written only when it differs from the wanted state.
     */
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

}
