package com.talravel.crossborder.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells a fragment when it becomes visible to the user and when it stops being so: it is visible
 * while resumed, not hidden, with a true user visible hint and, when nested in a BaseFragment,
 * while that parent is visible too. Each change is reported once.
 */
class NestFragmentStateManager(private val listener: OnFragmentVisibleStateChangeListener) :
    LifecycleEventObserver, BaseFragment.OnFragmentVisibleStateChangeListener {

    interface OnFragmentVisibleStateChangeListener {
        fun onFragmentVisible()
        fun onFragmentInVisible()
    }

    private var mFragment: Fragment? = null
    private var mIsResumed = false
    private var mIsVisible = false

    fun attach(fragment: Fragment) {
        mFragment = fragment
        fragment.lifecycle.addObserver(this)
        (fragment.parentFragment as? BaseFragment)?.registerOnFragmentVisibleStateChangeListener(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mIsResumed = true
                dispatchVisibleState()
            }
            Lifecycle.Event.ON_PAUSE -> {
                mIsResumed = false
                dispatchVisibleState()
            }
            Lifecycle.Event.ON_DESTROY -> {
                (mFragment?.parentFragment as? BaseFragment)?.unRegisterOnFragmentVisibleStateChangeListener(this)
                source.lifecycle.removeObserver(this)
                mFragment = null
            }
            else -> {}
        }
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        dispatchVisibleState()
    }

    fun onHiddenChanged(hidden: Boolean) {
        dispatchVisibleState()
    }

    /**
     * The parent fragment's visibility changed.
     */
    override fun onVisibleStateChange(isVisible: Boolean) {
        dispatchVisibleState()
    }

    private fun dispatchVisibleState() {
        val fragment = mFragment ?: return
        val isVisible = mIsResumed && !fragment.isHidden && fragment.userVisibleHint &&
                ((fragment.parentFragment as? BaseFragment)?.isFragmentVisible() ?: true)
        if (isVisible == mIsVisible) return
        mIsVisible = isVisible
        if (isVisible) listener.onFragmentVisible() else listener.onFragmentInVisible()
    }
}
