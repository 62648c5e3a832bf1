/*
 * Shows a message with a single confirm button, which runs the optional mOnConfirm and then
 * dismisses the dialog. The message is written to the view in onStart, so message must be set
 * before show is called.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class TipDialog(context: Context) : Dialog(context) {

    var mOnConfirm:(()->Unit)? = null
    var message = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip_message_prompt)
        // The window width is the screen width minus 64dp and the height wraps the content.
        window?.attributes?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(64f)
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnConfirm?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every show, so changing message between shows updates the text the next
        // time the dialog appears.
        findViewById<TextView>(R.id.tv_message).text = this.message
    }
}
