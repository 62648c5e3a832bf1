/*
 * Confirms a login found by scanning a QR code. loadData takes the code from the EXTRA_QR_CODE
 * intent extra, and the login button sends it to the presenter's qrCodeConfirmLogin. On success
 * the page shows a toast and returns to the first activity, while the cancel button only closes
 * the page.
 */
package com.talravel.crossborder.mvp.scan.view.activity

import android.graphics.Color
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.scan.impl.ScanLoginContract
import com.talravel.crossborder.mvp.scan.presenter.ScanLoginPresenter
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_scan_login.*

/**
 *  扫码登录页
 *
 */
class ScanLoginActivity : BaseInjectActivity<ScanLoginPresenter>(), ScanLoginContract.View {
    companion object {
        const val EXTRA_QR_CODE = "extra_qr_code"
    }

    // Read through the SpUserInfoUtils delegate under key "name", with "" as the default, and
    // shown as the user name in initWidget.
    private var nickName: String? by SpUserInfoUtils(
        "name",
        ""
    )
    private var mQrCode = ""
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this).setTitle("扫码确认登录").build()
    }

    override fun initWidget() {
        super.initWidget()
        // The lambda reads mQrCode at click time, so it sees the value that loadData sets later; a
        // missing extra leaves it as an empty string.
        mTvLogin.setOnClickListener { mPresenter.qrCodeConfirmLogin(mQrCode) }
        mTvCancel.setOnClickListener { finish() }
        mTvUserName.text = nickName
    }

    override fun loadData() {
        super.loadData()
        mQrCode = intent.getStringExtra(EXTRA_QR_CODE) ?: ""
    }

    override fun onQrCodeConfirmLoginSuccess() {
        ToastUtils.showToast("授权登录成功")
        App.instance.backToFirstActivity()
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_login
}
