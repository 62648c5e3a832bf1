/*
 * Creates fragments with argument bundles and adds, shows or hides them in a FragmentManager by
 * tag. The newInstance overloads build an instance through the class's no-argument constructor and
 * attach a Bundle, which holds either an "id" string plus copied map entries, only the map
 * entries, or a Bundle given by the caller. The visibility helpers find a fragment by its tag,
 * build a new one from the supplied factory only when none is found, and commit with commitNow.
 * The change has therefore taken effect when the call returns.
 */
package com.talravel.crossborder.utils.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talravel.aidata.common.utils.BundleUtils
import com.talravel.crossborder.base.BaseFragment

object FragmentHelper {

    fun <T : Fragment> newInstance(
        clazz: Class<T>,
        id: String,
        otherParams: Map<String, *> = emptyMap<String, Any>()
    ): T {
        // Class.newInstance needs an accessible no-argument constructor and throws otherwise. The
        // "id" entry is written first, then BundleUtils copies the map entries into the same
        // Bundle.
        return clazz.newInstance().apply {
            arguments = Bundle().apply {
                putString("id", id)
                BundleUtils.assignKeyAndValueToBundle(
                    otherParams,
                    this
                )
            }
        }
    }

    fun <T : Fragment> newInstance(clazz: Class<T>, bundle: Bundle): T {
        return clazz.newInstance().apply {
            // The caller's Bundle is attached as it stands, with no extra keys added.
            arguments = bundle
        }
    }

    fun <T : Fragment> newInstance(
        clazz: Class<T>,
        params: Map<String, *> = emptyMap<String, Any>()
    ): T {
        return clazz.newInstance().apply {
            arguments = Bundle().apply {
                BundleUtils.assignKeyAndValueToBundle(
                    params,
                    this
                )
            }
        }
    }

    /**
     * 如果Fragment已经存在FragmentManager中，则显示。
     * 如果不存在FragmentManager中，则新建Fragment并显示
     */
    fun addOrShowFragment(
        fragmentManager: FragmentManager,
        contentId: Int,
        tag: String,
        fragmentCreator: () -> BaseFragment,
        beforeFragmentAddedOrShow: ((fragment: BaseFragment) -> Unit)? = null
    ): BaseFragment {
        val isFragmentExist: Boolean
        // The lookup result is recorded before any creation, and that flag later picks show over
        // add. A fragment under this tag that is not a BaseFragment fails the cast and counts as
        // absent, so a new one is added under the same tag.
        val fragment = let {
            var targetFragment = fragmentManager.findFragmentByTag(tag) as? BaseFragment
            isFragmentExist = targetFragment != null
            if (targetFragment == null) {
                targetFragment = fragmentCreator()
            }
            targetFragment!!
        }

        return fragment.apply {
            // The hook runs before the transaction is built, so it can set up the fragment before
            // it is attached or made visible.
            beforeFragmentAddedOrShow?.invoke(this)
            // commitNow runs the transaction synchronously and throws IllegalStateException if the
            // manager has already saved its state.
            fragmentManager.beginTransaction().apply {
                if (isFragmentExist) {
                    show(fragment)
                } else {
                    add(contentId, fragment, tag)
                }
            }.commitNow()
        }
    }

    /**
     * 隐藏指定tag的Fragment
     */
    fun hideAllFragments(fragmentManager: FragmentManager, tag: String) {
        // If the tag is not found, or the fragment is not a BaseFragment, the method returns
        // without beginning a transaction.
        val fragment = fragmentManager.findFragmentByTag(tag) as? BaseFragment ?: return

        fragmentManager.beginTransaction().apply {
            hide(fragment)
        }.commitNow()
    }

    /**
     * 给框架中添加普通的Fragment.如果当前框架中存在之前添加的Fragment，则不添加相同的Fragment,而是取出之前的。
     * 如果之前从未添加过，则执行[fragmentCreator]添加新的Fragment
     */
    fun addAndHideFragment(
        fragmentManager: FragmentManager,
        contentId: Int,
        tag: String,
        fragmentCreator: () -> BaseFragment,
        beforeFragmentAddedOrShow: ((fragment: BaseFragment) -> Unit)? = null
    ): BaseFragment {
        val isFragmentExist: Boolean
        val fragment = let {
            var targetFragment = fragmentManager.findFragmentByTag(tag) as? BaseFragment
            isFragmentExist = targetFragment != null
            if (targetFragment == null) {
                targetFragment = fragmentCreator()
            }
            targetFragment!!
        }

        return fragment.apply {
            beforeFragmentAddedOrShow?.invoke(this)
            fragmentManager.beginTransaction().apply {
                if (isFragmentExist) {
                    hide(fragment)
                } else {
                    // A new fragment is added and hidden in the same transaction, so it becomes
                    // attached without ever being shown. An existing one is only hidden.
                    add(contentId, fragment, tag)
                            .hide(fragment)
                }
            }.commitNow()
        }
    }

    /**
     * 显示Fragment
     */
    fun showFragment(fragmentManager: FragmentManager, tag: String) {
        // This does nothing when no BaseFragment has the tag.
        val fragment = fragmentManager.findFragmentByTag(tag) as? BaseFragment ?: return

        fragmentManager.beginTransaction().show(fragment).commitNow()
    }

    /**
     * 隐藏Fragment
     */
    fun hideFragment(fragmentManager: FragmentManager, tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag) as? BaseFragment ?: return
        fragmentManager.beginTransaction().hide(fragment).commitNow()
    }
}
