/*
 * Builds a fragment's view binding on first read from a three-argument inflate factory. It caches
 * that binding until the fragment's view lifecycle reaches onDestroy. The cache is then cleared,
 * so the next read inflates a new binding for the new view.
 */
package com.talravel.aidata.common.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val fragment: Fragment,
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : ReadOnlyProperty<Fragment, VB> {

    private var _binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // The current view's parent is passed as the container, with true as the third argument.
        // Reading needs viewLifecycleOwner, which throws when the fragment has no view.
        return _binding ?: bindingFactory.invoke(
            thisRef.layoutInflater, thisRef.view?.parent as? ViewGroup, true
        ).also {
            _binding = it
            // Clear a reference to the ViewBinding in Fragment when the Fragment's view is destroyed
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    _binding = null
                }
            })
        }
    }
}
