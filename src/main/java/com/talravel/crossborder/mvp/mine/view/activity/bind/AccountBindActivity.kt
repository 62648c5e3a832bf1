/*
 * Runs the screen where a user binds a social account by typing its name, driving an
 * AccountBindPresenter and reacting to its callbacks. The platform id and change-account flag
 * arrive as intent extras, are copied into the presenter, and then choose both the screen's text
 * and which presenter request a submit makes. For platform 11, a submit first fetches the
 * account's profile, swaps to a confirmation layout, and binds from there. For other platforms, a
 * submit binds directly. A success posts an AccountBindStateChangeEvent, opens the detail screen
 * and closes this one, while failures reuse one lazily built TipDialog.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.talravel.aidata.common.utils.SoftKeyboardStateHelper
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.include.view.activity.AccountTipActivity
import com.talravel.crossborder.mvp.login.view.dialog.TipDialog
import com.talravel.crossborder.mvp.mine.event.AccountBindStateChangeEvent
import com.talravel.crossborder.mvp.mine.impl.AccountBindContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.presenter.AccountBindPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState

import kotlinx.android.synthetic.main.activity_ins_bind.*

import org.greenrobot.eventbus.EventBus

class AccountBindActivity : BaseInjectActivity<AccountBindPresenter>(), AccountBindContract.View {

    /**
     * Built on the first failure callback and reused afterwards, so repeated errors update one
     * dialog rather than stacking new ones.
     */
    lateinit var mErrorTipDialog: TipDialog

    /**
     * Falls back to 11 when no extra is given, which selects the profile-preview flow in
     * requestBind and backAction.
     */
    private var mPlatformId: Int = 11

    /**
     * Set by the Pinterest buttons just before a submit and read by requestBind, so it reflects
     * the last button touched.
     */
    private var isBindAndMonitor = false
    private var isChangeAccount = false//是否为更换账号

    companion object {
        const val EXTRA_IS_CHANGE_ACCOUNT = "extra_is_change_account"
        const val EXTRA_URL = "extra_url"

        /**
         * Passes the platform id under the literal key "platformId", which initPresenter reads
         * back with the same default of 11.
         */
        fun start(context: Context, platformId: Int, isChangeAccount: Boolean = false) {
            val intent = Intent(context, AccountBindActivity::class.java)
            intent.putExtra("platformId", platformId)
            intent.putExtra(EXTRA_IS_CHANGE_ACCOUNT, isChangeAccount)
            context.startActivity(intent)
        }
    }


    /**
     * Copies the extras into both this activity and the presenter. initWidget's platform check
     * uses the value stored here, so an unset value would leave it at 11.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        mPlatformId = intent.getIntExtra("platformId", 11)
        isChangeAccount = intent.getBooleanExtra(EXTRA_IS_CHANGE_ACCOUNT, false)
        mPresenter.mPlatformId = mPlatformId
        mPresenter.isChangeAccount = isChangeAccount
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ins_bind
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        // Only platform 50 swaps in its own texts and button panel, and every other value keeps
        // the layout's defaults.
        if (mPlatformId == 50){
            initPinterestConfig()
        }
        mTvBack.setOnClickListener {
            backAction()
        }

        mTvInfo.setOnClickListener {
            AccountTipActivity.start(this, mPlatformId, 1)
        }

        initLayoutBindBeforeView()

        initLayoutBindAfterView()
    }

    private fun initPinterestConfig() {
        iv_logo.setImageResource(R.drawable.ic_logo_pinterest)
        tv_title.text = "绑定Pinterest账号"
        tv_desc.text = "绑定你的Pinterest账号后，您可以监控在Pinterest关注的达人，全面获取关注达人的时尚图片"
        mEtLink.hint = "请输入Pinterest账号"
        tv_after_title.text = "绑定Pinterest账号"
        mClPinterest.changeVisibleState(true)
        // Hides the single confirm button in favour of the two-button panel. That button still
        // receives the Pinterest buttons' forwarded clicks through performClick.
        mTvConfirm.changeVisibleState(false)
    }

    override fun onBackPressed() {
        backAction()
    }

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    private fun backAction() {
        // On platform 11, back from the confirmation layout returns to the input layout instead of
        // leaving, so a mistyped account can be re-entered.
        if (mPlatformId == 11 && mLayoutBindAfter.visibility == View.VISIBLE) {//如果是INS
            backToBeforeView()
        } else {
            finish()
        }
    }

    private fun initLayoutBindAfterView() {
        mTvBind.setOnClickListener {
            mPresenter.requestBindInsBlogger()
        }

        mTvBindAndMonitor.setOnClickListener {
            mPresenter.requestBindInsBlogger(true)
        }
    }

    private fun initLayoutBindBeforeView() {
        val view: View = window.decorView
        val softKeyboardStateHelper = SoftKeyboardStateHelper(view)
        softKeyboardStateHelper.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                // Lifts the top block only by the part of the keyboard that the spacer view can't
                // absorb, plus a 24dp margin. For example, an 800px keyboard, a 500px spacer and
                // 72px for 24dp give a 372px lift, while the buttons move the full 800px to sit
                // above the keyboard.
                var off = keyboardHeightInPx - viewSpace.height + AppUtils.dp2px(24f)

                mClTop.translationY = -off.toFloat()
                mTvConfirm.translationY = -keyboardHeightInPx.toFloat()
                mClPinterest.translationY = -keyboardHeightInPx.toFloat()
            }

            override fun onSoftKeyboardClosed() {
                mClTop.translationY = 0f
                mTvConfirm.translationY = 0f
                mClPinterest.translationY = 0f
            }
        })

        mEtLink.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only input disables every submit button. Android skips touch
                // listeners on disabled views, so no forwarded click can fire either.
                mTvConfirm.isEnabled = !(s.isNullOrBlank())
                mClPinterest.findViewById<TextView>(R.id.mTvPinBind).isEnabled = !(s.isNullOrBlank())
                mClPinterest.findViewById<TextView>(R.id.mTvPinBindAndMonitor).isEnabled = !(s.isNullOrBlank())
            }

        })

        mEtLink.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestBind()
            }
            // Returning false leaves the keyboard's own handling of the action in place after the
            // request starts.
            false
        }

        mTvConfirm.setOnClickListener {
           requestBind()
        }

        mClPinterest.findViewById<TextView>(R.id.mTvPinBind).setOnClickListener {
            isBindAndMonitor = false
            requestBind()
        }

        mClPinterest.findViewById<TextView>(R.id.mTvPinBindAndMonitor).setOnClickListener {
            isBindAndMonitor = true
            requestBind()
        }

        // Releasing any bind button triggers the confirm button's click
        val bindEvent = object : View.OnTouchListener {
            // Consuming ACTION_UP stops the touched view's own click, so each submit path ends up
            // in mTvConfirm's click listener. Clearing pressed resets the state that ACTION_DOWN
            // set, because the consumed UP no longer clears it.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return when(event.action){
                    MotionEvent.ACTION_UP ->{
                        mTvConfirm.performClick()
                        mTvConfirm.isPressed = false
                        true
                    }
                    else -> false
                }
            }
        }

        mTvConfirm.setOnTouchListener(bindEvent)

        mClPinterest.findViewById<TextView>(R.id.mTvPinBind).setOnTouchListener { v, event ->
            isBindAndMonitor = false
            bindEvent.onTouch(v, event)
        }

        mClPinterest.findViewById<TextView>(R.id.mTvPinBindAndMonitor).setOnTouchListener { v, event ->
            isBindAndMonitor = true
            bindEvent.onTouch(v, event)
        }

        mTvConfirm.setOnTouchListener(bindEvent)

    }

    private fun requestBind() {
        // Platform 11 only looks up the profile here, and binding waits for mTvBind or
        // mTvBindAndMonitor. Any other platform binds at once with the monitor flag.
        if (mPlatformId == 11){
            mPresenter.getBindingBloggerInfo(mEtLink.text.toString())
        }else{
            mPresenter.requestBindPinterestBlogger(mEtLink.text.toString(),isBindAndMonitor)
        }
    }

    private fun backToBeforeView() {
        mLayoutBindBefore.visibility = View.VISIBLE
        mLayoutBindAfter.visibility = View.GONE
    }

    /**
     * Hides the name row when the name is blank, then swaps to the confirmation layout, which
     * backAction undoes on platform 11.
     */
    override fun showBloggerInfo(info: BindAccountBean) {
        GlideUtil.loadBloggerCircle(this, info.headImg, mIvAlreadyHost)
        mTvAlreadyHostName.text = info.userName
        mTvAlreadyHostName.visibility = if (info.userName.isBlank()) View.GONE else View.VISIBLE
        mTvAlreadyHostInfo.text = "INS账号 ${info.account}"
        mLayoutBindBefore.visibility = View.GONE
        mLayoutBindAfter.visibility = View.VISIBLE
    }

    override fun showBloggerInfoFailed(desc: String, code: String) {
        if (!this::mErrorTipDialog.isInitialized) {
            mErrorTipDialog = TipDialog(this)
        }
        // The error code INS_0001 gets a fixed message, and any other code shows the server's
        // description unchanged.
        val tmpDesc = if (code == "INS_0001") "该INS账号不存在，\n请重新填入需要绑定的账号" else desc
        mErrorTipDialog.message = tmpDesc
        mErrorTipDialog.show()
    }

    override fun onBloggerBindSuccess() {
        // RESULT_OK and the event both carry the outcome, to a caller waiting for a result and to
        // other listeners. The detail screen opens before this activity finishes.
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(AccountBindStateChangeEvent(mPlatformId))
        AccountBindDetailActivity.start(this, mPlatformId)
        finish()
    }

    override fun onBindPinterestBloggerFailed(error: String) {
        if (!this::mErrorTipDialog.isInitialized) {
            mErrorTipDialog = TipDialog(this)
        }
        mErrorTipDialog.message = error
        mErrorTipDialog.show()
    }


}
