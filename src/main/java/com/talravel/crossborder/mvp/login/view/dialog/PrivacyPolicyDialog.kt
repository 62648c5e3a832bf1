/*
 * Shows a bottom privacy-policy dialog that back press and outside taps cannot dismiss. It builds
 * its text from a string resource, bolds three key phrases, and turns 《隐私政策》 into a theme-colored
 * link to the privacy policy web page. Confirm and cancel pass true or false to the callback and
 * dismiss. initView sets the width to the full screen width with wrap height, and
 * refreshViewProperty applies the screen width again.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogPrivacyPolicyBinding
import com.talravel.crossborder.mvp.login.view.activity.tips.PrivacyPolicyWebActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ClickableUtils

class PrivacyPolicyDialog(
    context: Context,
    activity: Activity,
    onConfirm: (isConfirm: Boolean) -> Unit
) : BaseBottomDialog<DialogPrivacyPolicyBinding>(context, R.layout.dialog_privacy_policy, DialogPrivacyPolicyBinding::inflate) {

    private var mOnConfirm: (isConfirm: Boolean) -> Unit = onConfirm
    private var mActivity: Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Every span below finds its phrase with indexOf on this text, so only the first
        // occurrence of each phrase is styled. The resource must contain each phrase; otherwise
        // indexOf returns -1 and setSpan throws because the start is negative.
        val fullText = context.resources.getString(R.string.privacy_policy_detail)
        val spannableString = SpannableString(fullText)
        val onClickListener = View.OnClickListener {
            mActivity.startActivity(Intent(mActivity, PrivacyPolicyWebActivity::class.java))
        }
        // The added length equals the phrase length in chars, which is 5 for "APP类型". For example,
        // if the phrase is found at 12, the bold covers 12 up to 17.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf("APP类型"), fullText.indexOf("APP类型") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf("基本功能"), fullText.indexOf("基本功能") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf("必要个人信息范围"), fullText.indexOf("必要个人信息范围") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click span and the color span cover the same 6-char range, so the link both reacts
        // to taps and shows the theme color.
        spannableString.setSpan(
            ClickableUtils(onClickListener),
            fullText.indexOf("《隐私政策》"),
            fullText.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(AppUtils.getColor(R.color.app_theme_color)),
            fullText.indexOf("《隐私政策》"),
            fullText.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.mTvDetail.text = spannableString
        // The movement method lets the ClickableUtils span receive taps; without it the policy
        // link would not open the web page.
        mBinding.mTvDetail.movementMethod = LinkMovementMethod.getInstance()

        mBinding.mTvConfirm.setOnClickListener {
            mOnConfirm.invoke(true)
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            mOnConfirm.invoke(false)
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.run {
            width = AppUtils.getScreenWidth()
        }
        rootView.layoutParams?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun refreshViewProperty(rootView: View) {
        rootView.layoutParams?.run {
            width = AppUtils.getScreenWidth()
        }
    }

    override fun shadowDismiss() {}

}
