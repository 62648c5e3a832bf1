/*
 * Shows a dialog asking the user to read and agree to the user service agreement and the privacy
 * agreement. Each agreement name in the text is a link that opens its own activity. Cancel and
 * confirm notify an optional callback and then dismiss. An outside tap may also close the dialog,
 * and that path calls neither callback method.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.app.Activity
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogPrivacyPolicyAutoAgreeBinding
import com.talravel.crossborder.mvp.login.view.activity.tips.AgreementInfoActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.PrivacyPolicyWebActivity
import com.talravel.crossborder.utils.AppUtils

/**
 * 自动同意协议弹框
 */
class PrivacyPolicyAutoAgreeDialog(val activity: Activity, val callback: OnResultCallback? = null) :
    BaseDialogV2<DialogPrivacyPolicyAutoAgreeBinding>(
        activity,
        R.layout.dialog_privacy_policy_auto_agree,
        DialogPrivacyPolicyAutoAgreeBinding::inflate
    ) {

    private val lightColor = ContextCompat.getColor(context, R.color.app_theme_color)
    val normalTextColor = ContextCompat.getColor(context, R.color.black_21)

    init {
        setCanceledOnTouchOutside(true)
    }

    override fun initView(contextView: View) {
        contextView.layoutParams?.run {
            // Width is 91.2% of the screen width, truncated, so a 1080px screen gives 984.96,
            // which becomes 984px.
            width = (AppUtils.getScreenWidth() * 0.912f).toInt()
        }
        contextView.layoutParams?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val spanny = Spanny()
        // Spanny appends the pieces in order, and only the two agreement names carry a
        // ClickSpanImpl, so only those ranges react to taps.
        spanny.append("根据相关政策法规规定，你在登录/注册账号时需要阅读并同意《").append("用户服务协议", ClickSpanImpl { activity.startActivity(AgreementInfoActivity::class.java) }).append("》和《")
            .append("隐私协议", ClickSpanImpl { activity.startActivity(PrivacyPolicyWebActivity::class.java) }).append("》")
        // The TextView needs LinkMovementMethod to route taps to the ClickableSpans; without it
        // the links would do nothing.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.text = spanny

        mBinding.mTvCancel.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
        mBinding.mTvConfirm.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
    }

    override fun shadowDismiss() {}

    /**
     * A clickable span that runs the given lambda and draws its text without an underline in the
     * black_21 color, instead of the default link style.
     */
    class ClickSpanImpl(val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = AppUtils.getColor(R.color.black_21)
        }
    }

    interface OnResultCallback {
        fun onCancel();
        fun onConfirm();
    }
}
