/*
 * Base dialog fragment that shows subclass layouts as a bottom sheet and guards against showing
 * twice. Subclasses supply the layout id, inflated in onCreateView, and bind views in initView
 * from onViewCreated. Window styling happens in onActivityCreated, and initDialogConfig runs last,
 * so overrides can change those defaults. Dismissal always goes through dismissAllowingStateLoss.
 * mOnDismissCallback fires only on dismissals that did not come from a cancel.
 */
package com.talravel.crossborder.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.talravel.crossborder.R

abstract class FixDialogFragment : DialogFragment() {
    private val TAG = "FixDialogFragment"

    /**
     * Blocks repeated show calls until onDismiss clears it.
     */
    private var isShowing: Boolean = false
    /**
     * Set by onCancel so the dismissal that follows skips mOnDismissCallback.
     */
    private var isCalledByCancel: Boolean = false

    var mOnDismissCallback: DialogInterface.OnDismissListener? = null

    abstract fun getContentViewId(): Int

    abstract fun initView(rootView: View, savedInstanceState: Bundle?)

    open fun initDialogConfig(dialog: Dialog) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.center_dialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getContentViewId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * Sets gravity to bottom, width to full screen, height to wrap content, dim to 0.7 and the
     * bottom animation, then turns off cancel on outside touch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog?.window
        super.onActivityCreated(savedInstanceState)
        window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
            it.dimAmount = 0.7f
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.windowAnimations = R.style.bottom_dialog_animation
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.let { initDialogConfig(it) }
    }

    /**
     * Sets isShowing even when super.show throws, which blocks further show calls until a dismiss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShowing) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isShowing = true
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        var ret = 0
        if (!isShowing) {
            try {
                ret = super.show(transaction, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isShowing = true
        }
        return ret
    }

    /**
     * Sets the flag before the call and has no try block, so an exception from showNow propagates.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isShowing) {
            isShowing = true
            super.showNow(manager, tag)
        }
    }

    /**
     * After a cancel, this clears the cancel flag and returns before mOnDismissCallback; any other
     * dismissal invokes it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        if (isCalledByCancel) {
            isCalledByCancel = false
            return
        }
        mOnDismissCallback?.onDismiss(dialog)
        Log.d(TAG, "onDismiss")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Log.e(TAG, "onCancel")
        isCalledByCancel = true
        dismiss()
    }

    /**
     * Routes every dismiss call to dismissAllowingStateLoss, so a dismiss after state is saved
     * does not fail on the state check.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
        Log.e(TAG, "dismiss")
    }
}
