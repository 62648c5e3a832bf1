/*
 * First step of changing the phone number: it verifies the current number, read from the "phone"
 * key, with an SMS code. On start it requests a code at once and runs a 60-second countdown that
 * keeps the resend button disabled. When the user submits the code,
 * UnbindPhonePresenter.changeOldPhone is called, and jumpToNext, from the view contract, opens
 * BindPhoneActivity. The activity registers itself as a temp activity, so the finishTempActivities
 * call after a successful bind closes it too.
 */
package com.talravel.crossborder.mvp.mine.view.activity.userinfo

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.mine.impl.UnbindPhoneContract
import com.talravel.crossborder.mvp.mine.presenter.UnbindPhonePresenter
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.acivity_unbind_phone.*

/**
 * description：验证原手机号
 *
 */
class UnbindPhoneActivity : BaseInjectActivity<UnbindPhonePresenter>(), UnbindPhoneContract.View {
    var mPhoneNumber by SpUserInfoUtils("phone", "")

    var mTimer: CountDownTimer? = null


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.acivity_unbind_phone
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(false)
            .build()
    }

    // Both buttons start disabled: resend waits for the countdown started here, and next waits for
    // a code.
    override fun initWidget() {
        AppUtils.openKeyboard(et_code, this)
        App.instance.addTempActivity(this)
        addViewListener()
        tv_send_tip.text = getString(R.string.send_tip) + UserInfoBean.getPhoneRegion() + " " + mPhoneNumber
        tv_get_code.isEnabled = false
        tv_next.isEnabled = false
        setTimer()
        mPresenter.getChangePhoneCode(mPhoneNumber)
    }

    private fun addViewListener() {
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled only once the code has at least 4 characters; for example "123" keeps it
                // disabled.
                tv_next.isEnabled = !TextUtils.isEmpty(s) && s.toString().length >= 4
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // Each resend restarts the 60-second countdown and disables the button until onFinish
        // enables it again.
        tv_get_code.setOnClickListener {
            setTimer()
            tv_get_code.isEnabled = false
            mPresenter.getChangePhoneCode(mPhoneNumber)
        }

        tv_next.setOnClickListener {
            val code = et_code.text.toString()
            mPresenter.changeOldPhone(mPhoneNumber, code)
        }
    }

    private fun setTimer() {
        // Same countdown as BindPhoneActivity but without a running flag; the button's state is
        // set directly here and by the click handler.
        mTimer = object : CountDownTimer(((1000 * 60).toLong()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val day = millisUntilFinished / 1000
                tv_get_code.text = day.toString() + getString(R.string.get_code_again)
            }

            override fun onFinish() {
                tv_get_code.text = getString(R.string.reget_code)
                mTimer?.cancel()
                tv_get_code.isEnabled = true
            }
        }
        mTimer?.start()
    }

    override fun showError(msg: String?) {
        msg?.let { ToastUtils.showLongToast(it) }
    }

    override fun jumpToNext() {
        startActivity(Intent(this, BindPhoneActivity::class.java))
    }

}
