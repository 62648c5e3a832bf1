/*
 * Shows a fixed-size customer service phone dialog with a close icon and a phone title that hands
 * a number to the system dialer.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialog
import com.talravel.aidata.common.utils.dp2px
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

/**
 * Describe: 客服电话弹窗
 */
class CallPhoneDialog(context: Context, res: Int) : BaseDialog(context, res) {
    override fun initView(contextView: View) {
        // Width and height are written separately into the window attributes, giving a fixed box
        // from dp2px of 320 and 379 rather than one that follows the content.
        window?.attributes?.run {
            width = dp2px(context, 320f)
        }
        window?.attributes?.run {
            height = dp2px(context, 379f)
        }

        contextView.findViewById<IconFontTextView>(R.id.tv_dialog_close)
            .setOnClickListener {
                dismiss()
            }
        contextView.findViewById<TextView>(R.id.tv_phone_number_title)
            .setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:4000000000")
                intent.data = data
                context.startActivity(intent)
            }
    }
}
