/*
 * Runs a settings screen whose rows start actions: version download, cache clearing, logout, the
 * account and privacy pages, leaving a team, and switching a recommendation setting. The injected
 * SettingPresenter does the work and reports back through the SettingContract.View callbacks here,
 * such as setCacheSize, onLogoutSuccess, onLogoutError and onGetVersionError. Calls that show a
 * loading indicator first rely on those callbacks, or on a download callback, to hide it again.
 * Dialogs kept in fields are dismissed in onDestroy if they are still showing.
 */
package com.talravel.crossborder.mvp.mine.view.activity.setting

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.View
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.PrivacyPolicyWebActivity
import com.talravel.crossborder.mvp.login.view.dialog.UpdateVersionDialog
import com.talravel.crossborder.mvp.login.view.support.AppUpgradeHelper
import com.talravel.crossborder.mvp.mine.impl.SettingContract
import com.talravel.crossborder.mvp.mine.presenter.SettingPresenter
import com.talravel.crossborder.mvp.mine.view.activity.userinfo.AccountActivity
import com.talravel.crossborder.mvp.mine.view.dialog.CacheDialog
import com.talravel.crossborder.mvp.mine.view.dialog.DebugSettingDialog
import com.talravel.crossborder.mvp.mine.view.dialog.ExitTeamCodeConfirmDialog
import com.talravel.crossborder.mvp.mine.view.dialog.ExitTeamConfirmDialog
import com.talravel.crossborder.mvp.mine.view.dialog.LogoutDialog
import com.talravel.crossborder.mvp.mine.view.dialog.SuperManagerExitTipsDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.acivity_setting.*
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseInjectActivity<SettingPresenter>(), SettingContract.View {

    var mCacheDialog: CacheDialog? = null

    var mLogoutDialog: LogoutDialog? = null

    private var mVersionDialog: UpdateVersionDialog? = null

    override fun initInject() {
        // Lets the activity component fill this activity's injected members; mPresenter is used
        // right after in initPresenter.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        // Attaching this view lets the presenter's results reach the SettingContract.View
        // callbacks below.
        mPresenter.attachView(this)
    }

    //*********************************************运行流程********************************************//

    override fun enableAutoIdentifyLink() = false

    override fun loadData() {
        super.loadData()
        // The size is not returned here; the presenter delivers it later through setCacheSize.
        mPresenter.getCacheSize()//获取缓存大小
    }
    //*********************************************运行流程********************************************//

    //================================================界面基础配置===============================================//
    override fun getLayoutId(): Int {
        return R.layout.acivity_setting
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
                .titleViewBackgroundColor(Color.WHITE)
                .showRightIcon(false)
                .build()
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume","onResume")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("onConfigurationChanged","onConfigurationChanged")
    }
    //================================================界面基础配置===============================================//

    override fun initWidget() {

        intent.getStringExtra("enterType")

        //版本号
        val version = AppUtils.getVerName(this)
        tvVersion.text = version
        // Tapping the version row starts downloadVersionFile, which shows a loading indicator
        // until AppUpgradeHelper's callback hides it.
        clVersion.setOnClickListener {
            downloadVersionFile()
        }
        //清除缓存
        clCache.setOnClickListener {
           // Each tap builds a new CacheDialog and stores it in mCacheDialog so that onDestroy can
           // dismiss it; confirming asks the presenter to clear the cache and then closes the
           // dialog.
           mCacheDialog = CacheDialog(this) {
                //清理缓存
                mPresenter.clearCache()
                mCacheDialog?.dismiss()
            }
           mCacheDialog?.show()
        }

        //退出登录
        clLogout.setOnClickListener {
            // The confirm action shows loading before the presenter's logout; onLogoutSuccess or
            // onLogoutError hides it again.
            mLogoutDialog = LogoutDialog(this) {
                //登出
                showLoading()
                mPresenter.logout()
                mLogoutDialog?.dismiss()
            }
            mLogoutDialog?.show()
        }
        mClDebugSetting.visibility = View.GONE
        mClSetting.setOnClickListener {
            startActivity(Intent(this,AccountActivity::class.java))
        }
        mClPrivacyPolicy.setOnClickListener {
            startActivity(Intent(this,PrivacyPolicyWebActivity::class.java
            ))
        }
        mClExitTeam.setOnClickListener {
            //退出团队 超级管理员弹出提示，普通成员确认退出
            val spMemberType by SpUserInfoUtils("memberType", "")
            // Only a stored memberType of "1" gets the tips dialog; any other value goes through
            // the confirm dialog, whose confirm step opens the code dialog from getCodeDialog.
            if (spMemberType == "1"){
                SuperManagerExitTipsDialog(this@SettingActivity).show()
            }else{
                ExitTeamConfirmDialog(this@SettingActivity){
                    //显示验证码弹窗
                    getCodeDialog()
                }.run {
                    // The stored team name is passed to the dialog through initTitle after it is
                    // shown.
                    val spTeamName by SpUserInfoUtils("teamName", "")
                    show()
                    initTitle(spTeamName)
                }
            }
        }
        initRecommendStatus()

    }

    /**
     * Makes the debug row visible and returns true so the long press counts as handled.
     */
    private fun onDebugSettingLongClick(view: View): Boolean {
        mClDebugSetting.visibility = View.VISIBLE
        return true
    }

    private fun onDebugSettingClick(view: View) {

        val intent = Intent(this,DebugSettingActivity::class.java)

        startActivity(intent)

    }

    //获取验证码弹窗
    internal fun getCodeDialog() {
        // Both dialog callbacks go to the presenter: one requests a quit code, the other exits the
        // team with the entered code. The stored phone number becomes the dialog title.
        ExitTeamCodeConfirmDialog(
            context = this,
            onSendCode = { _ -> mPresenter.sendQuitCode() },
            onConfirm = { _, code -> mPresenter.exitTeam(code) })
            .run {

            val phone by SpUserInfoUtils("phone", "")
            show()
            initTitle(phone)

        }
    }


    private fun initRecommendStatus() {

        // This delegated property is backed by the USER_RECOMMEND_STATUS preference with "打开" as
        // its default, so the assignment in the dialog callback also saves the value.
        var USER_RECOMMEND_STATUS by SpUtils("USER_RECOMMEND_STATUS","打开")

        mTvCloseRecommendStatus.text = USER_RECOMMEND_STATUS

        mClCloseRecommend.setOnClickListener {

            val title = arrayListOf<String>()
            title.add("打开")
            title.add("关闭")

            // The callback gets the chosen label, for example "关闭". It updates the text, saves the
            // label and posts BaseEventBean(96) on the default EventBus.
            val dialog = DebugSettingDialog(this,R.layout.dialog_sale_trend_type){
                mTvCloseRecommendStatus.text = it
                USER_RECOMMEND_STATUS = it
                EventBus.getDefault().post(BaseEventBean(96))
            }

            // 选中位置
            dialog.selectedType(USER_RECOMMEND_STATUS,title)
            dialog.show()

        }

    }

    //---------------------------------------------退出登录-----------------------
    override fun onLogoutError(error: String?) {
        // Hides the loading indicator shown when the logout was confirmed.
        hideLoading()
        showError(error)
    }

    override fun onLogoutSuccess() {
        hideLoading()
        //跳转到 登录注册界面
        val intent = Intent(this, LoginMainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The flags clear the current task, including this screen, and start the login screen in a
        // new task, so Back will not return here.
        startActivity(intent)
    }

    //---------------------------------------------退出登录-----------------------

    //---------------------------------------------清除缓存-----------------------
    override fun setCacheSize(it: String) {
        //设置缓存文字
        tvCache.text = it
    }
    //---------------------------------------------清除缓存-----------------------

    //---------------------------------------------最新版本-----------------------
    override fun showError(msg: String?) {
        super.showError(msg)
        // After the base handling, a non-null message is also shown as a toast; a null message
        // shows no toast.
        msg?.let { ToastUtils.showToast(it) }
    }

    override fun onGetVersionError(error: String?) {
        //获取版本信息 失败
        hideLoading()
        // This calls the override above, so the version error also appears as a toast.
        showError(error)
    }

    /**
     * 下载安装文件
     */
    private fun downloadVersionFile() {
        showLoading()
        //实例 appUpgradeHelper 对象
        val appUpgradeHelper = AppUpgradeHelper(this)
        // The loading indicator stays up until the download callback runs.
        appUpgradeHelper.download {
            hideLoading()
        }
    }
    //---------------------------------------------最新版本-----------------------

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing dialogs that are still showing keeps them from outliving the destroyed
        // activity's window.
        if (mCacheDialog?.isShowing == true) {
            mCacheDialog?.dismiss()
        }
        if (mLogoutDialog?.isShowing == true) {
            mLogoutDialog?.dismiss()
        }
        if (mVersionDialog?.isShowing == true) {
            mVersionDialog?.dismiss()
        }
    }

}
