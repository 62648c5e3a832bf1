/*
 * Shows the account's phone number, with its region prefix, and opens UnbindPhoneActivity when the
 * phone row is tapped, which is the start of the change-phone flow.
 */
package com.talravel.crossborder.mvp.mine.view.activity.userinfo

import android.content.Intent
import android.graphics.Color
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.acivity_account.*

class AccountActivity : BaseActivity() {
    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun getLayoutId() = R.layout.acivity_account

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(false)
            .build()
    }

    override fun initWidget() {
        cl_phone.setOnClickListener {
            startActivity(Intent(this@AccountActivity, UnbindPhoneActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The number is re-read from the "phone" key on every resume, so after BindPhoneActivity
        // stores a new number and the flow closes, this screen shows it without restarting.
        val phoneNumber by SpUserInfoUtils("phone", "")
        tv_phone_number_value.text = "${UserInfoBean.getPhoneRegion()} ${phoneNumber}"
    }
}
