/*
 * Shows a blocking screen for an account whose trial has ended or whose team has expired, picked
 * by an int extra. initWidget and loadData branch on isTrialFinish. One branch shows a benefits
 * list with a contact-service button, and the other shows the team-expired group. isTrialFinish
 * depends on initPresenter having read the extra first, or it keeps its true default. In the
 * expired case loadData asks the presenter for team info, and showTeamInfo then shows or hides the
 * quit button. Logout and quit-team each go through a confirmation dialog that is created once and
 * reused, and their success callbacks reopen login in a cleared task.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.login.impl.TrialFinishOrExpiredContract
import com.talravel.crossborder.mvp.login.magager.TrialClipBoardManager
import com.talravel.crossborder.mvp.login.presenter.TrialFinishOrExpiredPresenter
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.login.view.adapter.TrialFunctionDescAdapter
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity

class TrialFinishOrExpiredActivity : BaseInjectActivity<TrialFinishOrExpiredPresenter>(),
    TrialFinishOrExpiredContract.View {
    companion object {
        private const val EXTRA_TYPE = "extra_type"
        const val TYPE_TRIAL_FINISH = 1
        const val TYPE_TEAM_EXPIRED = 2
        fun start(context: Context, type: Int) {
            if (App.instance.activityIsExist("javaClass")) {
                return
            }
            val intent = Intent(context, TrialFinishOrExpiredActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var mLogoutDialog: TitleMessageDialog? = null

    private var mQuitTeamTipDialog: TitleMessageDialog? = null

    private var isTrialFinish = true //是否试用完成 （false，是指团队过期）

    override fun onCreate(savedInstanceState: Bundle?) {
        // finishActivities is called before super.onCreate, so it runs ahead of this activity's
        // own base setup.
        App.instance.finishActivities()
        super.onCreate(savedInstanceState)
    }

    override fun initInject() {
        this.activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
        // A missing extra means trial finish, and any other value, TYPE_TEAM_EXPIRED included,
        // selects the team-expired branch.
        isTrialFinish = intent.getIntExtra(EXTRA_TYPE, TYPE_TRIAL_FINISH) == TYPE_TRIAL_FINISH
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        val statusHeight = StatusBarUtil.getStatusBarHeight(this)
        // The status bar height is added to the root's existing top padding so content clears the
        // transparent status bar. Left, right and bottom padding are reset to 0.
        findViewById<ConstraintLayout>(R.id.mClRoot).run {
            setPadding(0, statusHeight + paddingTop, 0, 0)
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Both sections are hidden first so that only the branch chosen below becomes visible.
        findViewById<View>(R.id.mClDesc).visibility = View.GONE
        findViewById<Group>(R.id.mTeamExpiredGroup).visibility = View.GONE

        if (isTrialFinish) {
            initTrialFinishView()
        } else {
            initTeamExpiredView()
        }

        findViewById<TextView>(R.id.mTvLogout).setOnClickListener {
            // The dialog is built on the first click and then reused, and its message and confirm
            // action are reassigned before every show.
            if (mLogoutDialog == null) {
                mLogoutDialog = TitleMessageDialog(
                    this,
                    "提示",
                    ""
                )
            }

            mLogoutDialog!!.mMessage = "是否退出本账号？"
            mLogoutDialog!!.mOnConfirm = {
                mPresenter.logout()
            }
            mLogoutDialog!!.show()
        }
    }

    private fun initTrialFinishView() {
        findViewById<View>(R.id.mClDesc).visibility = View.VISIBLE
        //体验结束描述
        val descAdapter = TrialFunctionDescAdapter()
        findViewById<RecyclerView>(R.id.mRvDesc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRvDesc).adapter = descAdapter
        val list = mutableListOf<String>()
        list.add("体验版中的全部功能")
        list.add("淘系/抖音/小红书/INS等更多的服装数据服务")
        list.add("电脑和手机随时随地找款体验")
        list.add("电商数据大盘分析")
        list.add("更多的监控数和订阅数")
        list.add("更多的团队成员账号")
        descAdapter.setNewData(list)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            TrialClipBoardManager.clipTextAndContactService()
        }

        findViewById<TextView>(R.id.mTvLearnMore).setOnClickListener {
        }
    }

    override fun loadData() {
        super.loadData()
        // Team info is fetched only for the expired case, because its result only drives the
        // quit-team confirm button set up in initTeamExpiredView.
        if (isTrialFinish.not()) {
            mPresenter.getTeamInfo()
        }
    }

    private fun initTeamExpiredView() {
        findViewById<Group>(R.id.mTeamExpiredGroup).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "您所在的团队已到期"
        findViewById<TextView>(R.id.mTvConfirm).text = "退出该团队"
        // The confirm button starts hidden and only becomes visible through showTeamInfo once the
        // presenter replies.
        findViewById<TextView>(R.id.mTvConfirm).visibility = View.GONE
        findViewById<TextView>(R.id.mTvContactService).setOnClickListener {
            TrialClipBoardManager.clipTextAndContactService()
        }
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            // memberType is read from stored user info at click time. A value of "1" opens the
            // contact page instead of quitting, and any other stored value falls through to the
            // quit-team dialog.
            val spMemberType by SpUserInfoUtils("memberType", "")
            if (spMemberType == "1") {
                startActivity(ContractUsActivity::class.java)
            } else {
                //退出团队
                if (null == mQuitTeamTipDialog) {
                    mQuitTeamTipDialog = TitleMessageDialog(
                        this,
                        "提示",
                        ""
                    )
                }
                mQuitTeamTipDialog!!.mMessage = "确定要退出团队吗?"
                mQuitTeamTipDialog!!.mOnConfirm = {
                    mPresenter.quitTeam()
                }
                mQuitTeamTipDialog!!.show()
            }
        }
    }

    override fun quitTeamSuccess() {
        (Intent(this, LoginMainActivity::class.java)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).let {
            startActivity(it)
        }
        finish()
    }

    override fun onLogoutSuccess() {
        (Intent(this, LoginMainActivity::class.java)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).let {
            startActivity(it)
        }
    }

    override fun onLogoutError(desc: String?) {
        showError(desc)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trial_finish_or_expired
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun showTeamInfo(isSuperTube: Boolean) {
        // This overrides the GONE set in initTeamExpiredView: true keeps the quit button hidden
        // and false shows it.
        findViewById<TextView>(R.id.mTvConfirm).visibility = if (isSuperTube) View.GONE else View.VISIBLE
    }
}
