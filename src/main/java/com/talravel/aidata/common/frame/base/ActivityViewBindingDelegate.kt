/*
 * Property delegate that inflates an activity's binding on first read, caches it, and inserts its
 * root as the first child of the host's base container. Later reads return the cached binding
 * without touching the views again.
 */
package com.talravel.aidata.common.frame.base

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * activity 使用 viewbinding 委托
 */
class ActivityViewBindingDelegate<VB : ViewBinding>(
        private val bindingFactory: (layoutInflater: LayoutInflater) -> VB,
) : ReadOnlyProperty<ComponentActivity, VB> {

    private  var _binding: VB? = null

    override fun getValue(
            thisRef: ComponentActivity,
            property: KProperty<*>
    ): VB {
        // The cast requires the host to be a CommonActivity; any other ComponentActivity throws
        // ClassCastException on first read.
        return _binding ?: bindingFactory.invoke(thisRef.layoutInflater).also { newBinding ->
            _binding = newBinding
            (thisRef as CommonActivity).getActivityBinding()?.apply {

                flBaseRoot?.apply{
                    if(childCount != 0) {
                        // Removing index 0 before adding at index 0 keeps exactly one content view
                        // at the bottom of the container while other children stay above it.
                        removeViewAt(0)
                    }
                    addView(newBinding.root,0)
                }
            }
        }
    }
}
