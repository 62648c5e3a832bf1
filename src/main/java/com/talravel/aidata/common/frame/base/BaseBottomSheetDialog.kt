/*
 * Bottom sheet base that builds the subclass binding with the window's content container as
 * parent, sets its root as the sheet content, and then configures the window. Both steps run only
 * if that container is found during init.
 */
package com.talravel.aidata.common.frame.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<VB : ViewBinding>(
    context: Context,
    bindingFactory: (layoutInflater: LayoutInflater, parent: ViewGroup) -> VB,
) : BottomSheetDialog(context) {

    /**
     * Stays unassigned if the content container lookup returns null, and reading it then throws.
     */
    protected lateinit var mBinding: VB

    init {

        window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.apply {
            mBinding = bindingFactory(LayoutInflater.from(context), this)
            setContentView(mBinding.root)
            // Called from init, so an override runs before the subclass's own properties are
            // initialized.
            initWindow()
        }
    }


    open fun initWindow() {
        window?.apply {
            // Pins the window to the bottom and makes it fill the screen, with a small vertical
            // offset.
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                x = 0
                y = -20
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

}
