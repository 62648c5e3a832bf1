/*
 * Shows a privacy-policy dialog that cannot be cancelled by touching outside it or pressing Back,
 * so the user has to press one of its two buttons. The 《隐私政策》 part of the detail text is coloured
 * with the theme colour and, when tapped, opens PrivacyPolicyWebActivity through the stored
 * activity. Confirm and cancel both dismiss the dialog and then pass true or false to onConfirm.
 * initView sizes the root view and clears the window background.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogPrivacyPolicyExitBinding
import com.talravel.crossborder.mvp.login.view.activity.tips.PrivacyPolicyWebActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ClickableUtils

class PrivacyPolicyTitleDialog(context: Context,
                               activity: Activity,
                               onConfirm:(isAgree:Boolean)->Unit): BaseDialogV2<DialogPrivacyPolicyExitBinding>(context, R.layout.dialog_privacy_policy_exit, DialogPrivacyPolicyExitBinding::inflate) {

    private var mOnConfirm = onConfirm
    private var mActivity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the next line this disables outside taps and Back, so onConfirm always
        // gets an explicit choice.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val infoText = context.resources.getString(R.string.privacy_policy_exit_detail)
        val spannableString = SpannableString(infoText)
        val clickListener = android.view.View.OnClickListener {
            mActivity.startActivity(Intent(mActivity, PrivacyPolicyWebActivity::class.java))
        }
        // 6 is the length of "《隐私政策》"
        spannableString.setSpan(ClickableUtils(clickListener),infoText.indexOf("《隐私政策》",0,false),infoText.indexOf("《隐私政策》",0,false)+6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers the same character range as the clickable span, so the tappable text is also the
        // coloured text.
        spannableString.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.app_theme_color)),infoText.indexOf("《隐私政策》",0,false),infoText.indexOf("《隐私政策》",0,false)+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.mTvDetail.text = spannableString
        // Without LinkMovementMethod the TextView does not send touches to clickable spans, so
        // tapping the link would do nothing.
        mBinding.mTvDetail.movementMethod = LinkMovementMethod.getInstance()

        mBinding.mTvConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss()
            mOnConfirm.invoke(true)
        }

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
            mOnConfirm.invoke(false)
        }
    }

    override fun initView(rootView: View) {
        // Width is the screen width minus a 60dp margin, for example 1080 − 180 = 900 pixels if
        // dp2px(60f) returns 180.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(60f)
        rootView.layoutParams?.height = AppUtils.dp2px(300f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Left empty, so this dialog takes no action here, unlike UpdateVersionDialog.
     */
    override fun shadowDismiss() {
    }
}
