/*
 * Dialog that asks for a six-character verification code before leaving a team. initTitle stores
 * the phone number and shows it in the message. The get-code button passes that number to
 * onSendCode and starts a 60-second countdown that keeps the button disabled. Typing exactly six
 * characters enables the confirm button, which hands the phone and code to onConfirm and then
 * closes the dialog.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogExitTeamCodeComfirmBinding
import com.talravel.crossborder.utils.AppUtils

class ExitTeamCodeConfirmDialog(
    context: Context,
    onSendCode: (String) -> Unit,
    onConfirm: (String, String) -> Unit
) :
    BaseDialogV2<DialogExitTeamCodeComfirmBinding>(
        context,
        R.layout.dialog_exit_team_code_comfirm,
        DialogExitTeamCodeComfirmBinding::inflate
    ) {
    private var mOnConfirm: (String, String) -> Unit =  onConfirm
    private var mOnSendCode: (String) -> Unit = onSendCode

    /**
     * True while the countdown runs; setCodeButtonStatus reads it to decide whether the get-code
     * button is enabled.
     */
    private var mTimerIsRunning: Boolean = false
    private var mTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mTvConfirm.let {
            // An empty code is ignored here; the text watcher separately disables this button
            // unless the input has exactly six characters.
            it?.setOnClickListener {
                if (mBinding.mEtCode.text.toString().isNullOrEmpty()) {
                    return@setOnClickListener
                }
                mOnConfirm.invoke(mPhone, mBinding.mEtCode.text.toString())

                dismiss()
            }
        }
        mBinding.mTvGetCode.setOnClickListener {
            // Disabling at once blocks a second tap before setTimer sets the running flag; the
            // send callback runs only after the countdown has started.
            it.isEnabled = false
            setTimer()
            mOnSendCode.invoke(mPhone)
        }

        mBinding.mEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only exactly 6 characters enable confirm with the full red color; 5 or 7 characters
            // disable it and switch to the faded red.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 6) {
                    mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.red_ff5555))
                    mBinding.mTvConfirm.isEnabled = true
                } else {
                    mBinding.mTvConfirm.isEnabled = false
                    mBinding.mTvConfirm.setTextColor(AppUtils.getResource().getColor(R.color.red_ff5555_60))
                }
            }

        })

        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
        mTv = mBinding.mTvExitDetail
    }

    private fun setTimer() {
        mTimerIsRunning = true

        // Counts 60000 ms in 1000 ms ticks, and onTick shows whole seconds left by integer
        // division, so 59400 ms remaining displays 59.
        mTimer = object : CountDownTimer(
            60000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                mBinding.mTvGetCode.text = second.toString() + AppUtils.getResource()
                    .getString(R.string.get_code_again)
            }

            // Restores the original label, clears the running flag and re-enables the get-code
            // button for another request.
            override fun onFinish() {
                mBinding.mTvGetCode.text = AppUtils.getResource().getString(R.string.get_code)
                mTimer?.cancel()
                mTimerIsRunning = false
                setCodeButtonStatus()
            }
        }
        mTimer!!.start()
        setCodeButtonStatus()
    }

    private fun setCodeButtonStatus() {
        mBinding.mTvGetCode.isEnabled = !mTimerIsRunning
    }

    /**
     * Stays null until onCreate assigns it, so initTitle called earlier only stores the phone and
     * leaves the message unset.
     */
    private var mTv: TextView? = null
    private var mPhone: String = ""
    fun initTitle(phone: String) {
        mPhone = phone

        val format =
            AppUtils.getResource().getString(R.string.tips_exit_team_code_confirm).format(phone)
        val textSpan = SpannableString(format)

        // Colors and bolds the last 11 characters of the formatted text: for 30 characters that is
        // indices 19 to 30. The text must be at least 11 characters long, or the start index goes
        // negative.
        textSpan.setSpan(
            ForegroundColorSpan(AppUtils.getResource().getColor(R.color.black_21)),
            textSpan.length - 11,
            textSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            textSpan.length - 11,
            textSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        mTv?.text = textSpan
        mTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView(rootView: View) {
        // The dialog takes the screen width less 60 dp, its height follows its content, and the
        // window background is transparent.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(60f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
