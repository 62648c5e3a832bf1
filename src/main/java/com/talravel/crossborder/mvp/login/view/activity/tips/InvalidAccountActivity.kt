/*
 * Shows a notice screen that signs the user out locally: it writes false to the stored isLogin
 * flag, hides the preview button and wires the call button to a CallPhoneDialog. start can be
 * called from any context; it puts the type in the intent and clears the existing task. The dialog
 * reference is kept so onDestroy can dismiss it. finish may launch LoginMainActivity before this
 * screen closes.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.dialog.CallPhoneDialog
import kotlinx.android.synthetic.main.activity_invalid_account.*

class InvalidAccountActivity : BaseActivity() {
    companion object {
        const val EXTRA_INVALID_TYPE = "extra_invalid_type"
        fun start(context: Context, type: Int) {
            val intent = Intent(context, InvalidAccountActivity::class.java).apply {
                putExtra(EXTRA_INVALID_TYPE, type)
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes
                // every activity already in the task, so this screen becomes its only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    private var mCallPhoneDialog: CallPhoneDialog? = null

    private fun show() {
        mCallPhoneDialog = CallPhoneDialog(this, R.layout.dialog_account_preview).apply {
            show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invalid_account
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Dismissing here keeps an open dialog from outliving its window when the activity is
        // destroyed.
        mCallPhoneDialog?.dismiss()
        super.onDestroy()
    }

    override fun initWidget() {
        tv_button_preview.visibility = View.GONE
        tv_button_call.setOnClickListener {
            show()
        }
        // Clear the stored login flag
        var isLogin by SpUserInfoUtils("isLogin", false)
        // Assigning to the delegated local calls the SpUserInfoUtils delegate's setter, so the
        // value is written through the delegate rather than kept only in this function.
        isLogin = false
    }

    override fun finish() {
        // Because start clears the task, closing this screen could leave nothing behind it; when
        // activityIsExist reports false, LoginMainActivity is started first so the user lands on
        // login.
        if (!App.instance.activityIsExist("javaClass")) {
            startActivity(Intent(this, LoginMainActivity::class.java))
        }
        super.finish()
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }
}
