/*
 * Inflates a dialog's view binding on the first property read, sets its root as the dialog's
 * content view, and returns the cached binding after that.
 */
package com.talravel.aidata.common.frame.base

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class DialogViewBindingDelegate<VB : ViewBinding>(
    private val dialog: Dialog,
    private val bindingFactory: (LayoutInflater) -> VB
) : ReadOnlyProperty<Dialog, VB> {

    private var _binding: VB? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): VB {
        // Inflates with the layoutInflater of the dialog passed as thisRef, not the dialog given
        // to the constructor.
        return _binding ?: bindingFactory.invoke(thisRef.layoutInflater).also {
            _binding = it
            thisRef.setContentView(it.root)
        }
    }
}
