/*
 * Shows a title and a message with confirm and cancel buttons, filling both texts in onStart each
 * time the dialog is shown. Confirm runs the optional mOnConfirm and then dismisses; cancel only
 * dismisses.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class TitleMessageDialog(context: Context,val title:String,var message:String) : Dialog(context) {

    var mOnConfirm:(()->Unit)? = null
    /**
     * This field starts with the constructor's message, and onStart reads mMessage rather than
     * message, so text changes have to be assigned here.
     */
    var mMessage = message
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_title_message_prompt)
        window?.attributes?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(64f)
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnConfirm?.invoke()
            dismiss()
        }
        // Cancel closes the dialog without calling mOnConfirm.
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener{
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.tv_message).text = mMessage
        findViewById<TextView>(R.id.tv_title).text = title
    }
}
