/*
 * Shows a blocking screen for either an ended trial or an expired team, chosen by an int extra
 * passed to start. initPresenter reads that extra into isTrialFinish, and initWidget relies on it
 * already being set when it builds the matching section. In team-expired mode, loadData asks the
 * presenter for team info, and showTeamInfo then decides whether the confirm button appears.
 * Logout and quit-team actions go through reusable confirmation dialogs, and the presenter's
 * success callbacks restart the app at LoginMainActivity.
 */
package com.talravel.crossborder.mvp.trial.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.login.impl.TrialFinishOrExpiredContract
import com.talravel.crossborder.mvp.login.presenter.TrialFinishOrExpiredPresenter
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.trial.view.adapter.TrialFunctionDescAdapter
import kotlinx.android.synthetic.main.activity_trial_finish_or_expired.*

class TrialFinishOrExpiredActivity : BaseInjectActivity<TrialFinishOrExpiredPresenter>(), TrialFinishOrExpiredContract.View {

    companion object {

        /**
         * Values for the EXTRA_TYPE extra. Only TYPE_TRIAL_FINISH is compared directly; any other
         * value selects the team-expired layout.
         */
        const val TYPE_TRIAL_FINISH = 1
        const val TYPE_TEAM_EXPIRED = 2

        private const val EXTRA_TYPE = "extra_type"

        fun start(context: Context, type: Int) {
            if (App.instance.activityIsExist("javaClass")) return

            val intent = Intent(context, TrialFinishOrExpiredActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var isTrialFinish: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs App.instance.finishActivities before the base class's onCreate setup.
        App.instance.finishActivities()
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trial_finish_or_expired
    }

    override fun initInject() {
        activityComponent.inject(this)
    }


    override fun initPresenter() {
        mPresenter.attachView(this)

        // A missing extra falls back to TYPE_TRIAL_FINISH. For example, an extra of 2, or of 5,
        // gives false and selects the team-expired view.
        isTrialFinish = intent.getIntExtra(EXTRA_TYPE, TYPE_TRIAL_FINISH) == TYPE_TRIAL_FINISH
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)

        //标题栏增加状态栏高度并设置文字颜色
        val mHeight = StatusBarUtil.getStatusBarHeight(this)
        // Keeps the layout's existing top padding and adds the status bar height, so 16 px plus 24
        // px gives 40 px. Running this twice would add the height twice.
        val pD = mClRoot.paddingTop
        mClRoot.setPadding(0, pD + mHeight, 0, 0)

    }

    override fun initWidget() {
        super.initWidget()

        // Both sections start hidden so that only the branch below makes one visible.
        mClDesc.visibility = View.GONE
        mTeamExpiredGroup.visibility = View.GONE

        if (isTrialFinish) {
            initTrialFinishView()
        } else {
            initTeamExpiredView()
        }

        mTvLogout.setOnClickListener {
            // The dialog is created on the first click and reused afterwards. Its message and
            // confirm callback are reassigned on every click.
            val dialog = mLogoutDialog
                ?: TitleMessageDialog(this, "提示", "").also {
                    mLogoutDialog = it
                }

            dialog.mMessage = "是否退出本账号？"
            dialog.mOnConfirm = {

                mPresenter.logout()
            }
            dialog.show()
        }
    }

    private fun initTrialFinishView() {

        mClDesc.visibility = View.VISIBLE
        val adapter = TrialFunctionDescAdapter()
        mRvDesc.layoutManager = LinearLayoutManager(this)
        mRvDesc.adapter = adapter

        val list = arrayListOf<String>().apply {
            add("80％服饰跨境头部商家正在使用")
            add("覆盖Amazon、TEMU、SHEIN等全球性或区域性平台")
            add("覆盖95%以上的独立站")
            add("覆盖Instagram、TikTok、和 Pinterest 等全球热门社媒")
        }

        adapter.setNewData(list)

        // In trial mode, confirm opens the contact screen instead of leaving a team.
        mTvConfirm.setOnClickListener {
            this.startActivity(ContractUsActivity::class.java)
        }
    }

    override fun loadData() {
        super.loadData()

        // Only the team-expired mode needs team info, which arrives later through showTeamInfo.
        if (!isTrialFinish) {
            mPresenter.getTeamInfo()
        }
    }

    private fun initTeamExpiredView() {

        mTeamExpiredGroup.visibility = View.VISIBLE
        tv_title.text = "您所在的团队已到期"
        mTvConfirm.text = "退出该团队"

        // Stays hidden until showTeamInfo reports that the user is not isSuperTube.
        mTvConfirm.visibility = View.GONE
        mTvContactService.setOnClickListener {
            this.startActivity(ContractUsActivity::class.java)
        }

        mTvConfirm.setOnClickListener {

            //成员
            val spMemberType by SpUserInfoUtils("memberType", "")
            // A memberType of "1" sends the user to the contact screen. Any other value, including
            // the "" default, asks to confirm quitting the team.
            if (spMemberType == "1") {
                this.startActivity(ContractUsActivity::class.java)
            } else {
                // Reused in the same way as mLogoutDialog, so repeated clicks do not create new
                // dialogs.
                val dialog = mQuitTeamTipDialog ?: TitleMessageDialog(this, "提示", "").also {
                    mQuitTeamTipDialog = it
                }
                dialog.mMessage = "确定要退出团队吗?"
                dialog.mOnConfirm = {
                    mPresenter.quitTeam()
                }
                dialog.show()
            }
        }
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun quitTeamSuccess() {
        // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK clears the existing task,
        // leaving login as the only screen.
        val intent = Intent(this, LoginMainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        finish()
    }


    override fun onLogoutSuccess() {
        val intent = Intent(this, LoginMainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // No finish call is made here; the cleared task removes this activity along with the rest.
        startActivity(intent)
    }

    override fun onLogoutError(desc: String?) {
        showError(desc)
    }

    override fun showTeamInfo(isSuperTube: Boolean) {
        // A false isSuperTube reveals the quit button that initTeamExpiredView hid.
        mTvConfirm.visibility = if (isSuperTube) View.GONE else View.VISIBLE
    }

    // Created lazily by the logout click handler in initWidget.
    private var mLogoutDialog: TitleMessageDialog? = null

    /**
     * 退出团队提示dialog
     */
    private var mQuitTeamTipDialog: TitleMessageDialog? = null
}
