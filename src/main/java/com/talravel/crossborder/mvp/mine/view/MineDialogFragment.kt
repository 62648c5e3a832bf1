/*
 * Shows HomeMineFragment inside a full-screen dialog that slides in from the bottom with a custom
 * window animation, and tapping the viewBg view dismisses it. initView attaches the child fragment
 * only once, and initDialogConfig sizes the window to match its parent. It also clears system UI
 * flags, makes the bars transparent on API 21+ and lets an outside touch cancel the dialog.
 */
package com.talravel.crossborder.mvp.mine.view

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.FixDialogFragment

class MineDialogFragment : FixDialogFragment() {
    override fun getContentViewId(): Int = R.layout.dialog_fragment_mine

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.viewBg).setOnClickListener {
            dismiss()
        }
        // Looking the child up by its tag stops a second HomeMineFragment being added into
        // flContent when one is already registered; an existing one is only shown again.
        val fragment = childFragmentManager.findFragmentByTag("mine")
        val transaction = if (fragment == null) {
            childFragmentManager.beginTransaction().add(R.id.flContent, HomeMineFragment(), "mine")
        } else {
            childFragmentManager.beginTransaction().show(fragment)
        }
        // commitNow runs the add or show synchronously, so the child is attached before initView
        // returns; it cannot be combined with addToBackStack.
        transaction.commitNow()
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.anim_mine_dialog
        }
        dialog.window?.decorView?.apply {
            // Zero clears every systemUiVisibility flag on the decor view before the bar colours
            // are changed.
            systemUiVisibility = 0
            if (Build.VERSION.SDK_INT >= 21) {
                dialog.window?.apply {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                }
            }
        }
        //点击外部是否可取消
        dialog.setCanceledOnTouchOutside(true)

        // This runs after the reset to zero above, so whatever it sets on this window is not
        // cleared by that reset.
        dialog.window?.let { StatusBarUtil.setLightMode(it) }
    }
}
