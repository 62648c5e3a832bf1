/*
 * Second step of changing the phone number: the user enters a new number, picks an area code,
 * requests an SMS code and submits both to BindPhonePresenter. Text watchers keep the two buttons'
 * enabled state in step with the inputs and with a 60-second resend countdown, and mTimerIsRunning
 * is the state they share. The chosen area code lives on the presenter's mAreaCode; the drop-down
 * view only displays it. On success the presenter calls bindNewSuccess, which writes the new
 * number to the same "phone" key and closes every activity registered through addTempActivity.
 */
package com.talravel.crossborder.mvp.mine.view.activity.userinfo

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.login.model.AreaCodeBean
import com.talravel.crossborder.mvp.login.view.dialog.area_code.PhoneAreaCodeController
import com.talravel.crossborder.mvp.login.view.dialog.area_code.PhoneAreaCodeSelectDialog
import com.talravel.crossborder.mvp.mine.impl.BindPhoneContract
import com.talravel.crossborder.mvp.mine.presenter.BindPhonePresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.DropDownView
import kotlinx.android.synthetic.main.activity_bind_phone.*

/**
 * description：绑定新手机号码
 *
 */

class BindPhoneActivity : BaseInjectActivity<BindPhonePresenter>(), BindPhoneContract.View {
    // Delegated to SpUserInfoUtils under the same "phone" key that AccountActivity and
    // UnbindPhoneActivity read, so assigning it in bindNewSuccess changes the number those screens
    // see.
    var mPhoneNumber by SpUserInfoUtils("phone", "")

    private var mTimer: CountDownTimer? = null
    // Read by setCodeButtonStatus, so the code button stays disabled for the whole countdown even
    // while the phone text changes.
    private var mTimerIsRunning = false

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    // initViewStatus runs before the listeners are attached, so both buttons start disabled while
    // the fields are empty.
    override fun initWidget() {
        AppUtils.openKeyboard(et_phone, this)
        App.instance.addTempActivity(this)
        initViewStatus()
        addViewListener()
    }

    private var mCurrentSelectAreaName = "中国大陆"
    private var mAreaCodeDialog: PhoneAreaCodeSelectDialog? = null
    // The dialog is built once and reused, but its listeners are set again on each open;
    // selectByName preselects the area chosen last time.
    private fun initAreaCodeSelectorAndShow() {
        if (null == mAreaCodeDialog) {
            mAreaCodeDialog = PhoneAreaCodeSelectDialog(this)
        }
        // Collapses the drop-down arrow whether the dialog closes by a selection or by cancel.
        mAreaCodeDialog?.setOnDismissListener { mDvAreaCode.shrink() }
        mAreaCodeDialog
            ?.setOnPhoneAreaCodeSelectCallback(object : PhoneAreaCodeSelectDialog.OnPhoneAreaCodeSelectCallback {
                override fun onSelect(item: AreaCodeBean) {
                    mPresenter.mAreaCode = item.code.trim()
                    mDvAreaCode.setContent(mPresenter.mAreaCode)
                    mCurrentSelectAreaName = item.cn
                }
            })
            ?.selectByName(mCurrentSelectAreaName)
            ?.show()
    }

    private fun addViewListener() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                initViewStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setLoginButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })


        // The button is disabled before the old-number check, so when the user re-enters the
        // current number it stays disabled until the phone text changes and afterTextChanged
        // re-runs initViewStatus.
        tv_get_code.setOnClickListener {
            it.isEnabled = false
            val phone = et_phone.text.toString()
            if (phone == mPhoneNumber) {
                ToastUtils.showToast(resources.getString(R.string.can_not_bind_old_phone))
                return@setOnClickListener
            }
            mPresenter.getBindPhoneCode(phone)
            setTimer()
        }

        tv_enter.setOnClickListener {
            val phone = et_phone.text.toString()
            if (phone == mPhoneNumber) {
                ToastUtils.showToast(resources.getString(R.string.can_not_bind_old_phone))
                return@setOnClickListener
            }
            val code = et_code.text.toString()
            mPresenter.bindNewPhone(phone, code)
        }

        mDvAreaCode.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                initAreaCodeSelectorAndShow()
            }

            override fun onShrink() {}

        })
        // Restores the saved pair, with first as the area name and second as the code; this
        // replaces the field's initial area name.
        PhoneAreaCodeController.readSelectArea().apply {
            mCurrentSelectAreaName = first
            mPresenter.mAreaCode = second
            mDvAreaCode.setContent(mPresenter.mAreaCode)
        }
    }

    private fun initViewStatus() {
        setCodeButtonStatus()
        setLoginButtonStatus()
    }

    private fun setLoginButtonStatus() {
        val phone = et_phone.text
        val code = et_code.text
        // For example, a non-blank phone with a 3-character code leaves the button disabled, and a
        // fourth character enables it.
        tv_enter.isEnabled = !(phone == null || phone.isBlank() || code.length < 4)
    }

    private fun setCodeButtonStatus() {
        val phone = et_phone.text
        tv_get_code.isEnabled = !(phone == null || phone.isBlank() || mTimerIsRunning)
    }

    private fun setTimer() {
        mTimerIsRunning = true
        // Counts down 60000 ms in 1000 ms ticks; a tick at 59400 ms left shows 59, because the
        // division drops the remainder.
        mTimer = object : CountDownTimer(((1000 * 60).toLong()), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                tv_get_code.text = time.toString() + getString(R.string.get_code_again)
            }

            override fun onFinish() {
                mTimerIsRunning = false
                tv_get_code.text = getString(R.string.reget_code)
                mTimer?.cancel()
                // Re-enables the button only if the phone field is still non-blank.
                setCodeButtonStatus()
            }
        }.start()
    }

    override fun showError(msg: String?) {
        msg?.let { ToastUtils.showLongToast(it) }
    }

    override fun bindNewSuccess(phone: String) {
        mPhoneNumber = phone
        // The area choice is persisted only after a successful bind, so a cancelled flow leaves
        // the saved area unchanged.
        PhoneAreaCodeController.saveSelectAreaName(mCurrentSelectAreaName, mPresenter.mAreaCode)
        App.instance.finishTempActivities()
    }



}
