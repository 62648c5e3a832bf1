/*
 * Binds to an existing root view instead of inflating one. It takes CommonFragment.getRootView(),
 * passes it to a bind-style factory, and caches the result until the view lifecycle is destroyed.
 */
package com.talravel.aidata.common.frame.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class FragmentViewBindingDelegateByView<VB: ViewBinding>(
    val fragment: Fragment,
    private val bindingFactory: (View) -> VB
) : ReadOnlyProperty<Fragment, VB> {

    private var _binding: VB? = null


    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Throws NullPointerException when the fragment is not a CommonFragment or has no root
        // view yet; this check runs on every read, even when a binding is cached.
        val view = (this.fragment as? CommonFragment)?.getRootView() ?: throw NullPointerException("view is null")
        return _binding ?: bindingFactory.invoke(
            view
        ).also {
            _binding = it
            // Clear a reference to the ViewBinding in Fragment when the Fragment's view is destroyed
           (this.fragment as CommonFragment).viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
               override fun onDestroy(owner: LifecycleOwner) {
                   _binding = null

               }
           })
        }
    }
}
