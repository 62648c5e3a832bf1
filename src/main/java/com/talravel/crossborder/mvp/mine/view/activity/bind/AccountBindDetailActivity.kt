/*
 * Shows the binding details of one platform account. The platform id comes from the launching
 * intent and is handed to the presenter. loadData asks the presenter for the bind status, and the
 * presenter answers through showBindBloggerInfo. That method fills the title avatar and name, then
 * puts a success or error fragment into the container, chosen by the status. The success fragment
 * reports scrolling back through onChange, which toggles the title and the tab background.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.mine.event.BindRetryEvent
import com.talravel.crossborder.mvp.mine.impl.AccountBindDetailContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.presenter.AccountBindDetailPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportErrorFragment
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportSuccessFragment
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindState
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlinx.android.synthetic.main.activity_ins_bind_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 账号绑定详情页面
 */
class AccountBindDetailActivity :
    BaseInjectActivity<AccountBindDetailPresenter>(),
    AccountBindDetailContract.View,
    AccountBindDetailImportSuccessFragment.OnChangeToolBarViewStateListener {
    /**
     * Falls back to 11 when the intent carries no platformId extra. initVariables uses the same
     * value as its default.
     */
    private var mPlatformId = 11
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_ins_bind_detail

    override fun initVariables() {
        super.initVariables()
        mPlatformId = intent.getIntExtra("platformId", 11)
        // The presenter gets the same id the activity holds.
        mPresenter.mPlatformId = mPlatformId
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        // Registered here and unregistered in onDestroy. This keeps the @Subscribe method live
        // only while the activity exists.
        EventBus.getDefault().register(this)
        super.initWidget()
        mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }

        mTvBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getHostBindStatus()
    }

    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null
    private fun showMenuPopWindow() {
        // The popup manager is built on the first menu tap and reused for every later tap.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    when(item) {
                        // Items are matched by their displayed text. This only works because the
                        // string added in onBindData is the same resource compared here.
                        getString(R.string.back_to_home) -> {
                            App.instance.backToFirstActivity()
                        }
                        else -> {}
                    }
                }

            })
        }
        mSimpleMenuPopupManager?.showPopupWindow(mIvMenu)
    }

    override fun showBindBloggerInfo(state: BindAccountBean) {

        // A null avatar URL is passed as an empty string rather than null.
        GlideUtil.loadUserCircle(this, state.headImg ?: "", mIvTitleHead)
        mTvTitleUserName.text = state.userName

        // Only BOUND or RELOAD show the success fragment. Any other status, including a null
        // bindStatus, falls through to the error fragment.
        if (state.bindStatus == BindState.BOUND.name || state.bindStatus == BindState.RELOAD.name) {  //绑定成功
            val successFragment = AccountBindDetailImportSuccessFragment.newInstance(this, state)
            // Without this listener the fragment could not reach onChange, and the title would
            // never react.
            successFragment.mOnChangeToolBarViewStateListener = this
            // replace leaves a single fragment in mFlContainer, so repeated status results swap
            // fragments instead of stacking them. commitAllowingStateLoss lets the commit go
            // through even if state has already been saved.
            supportFragmentManager.beginTransaction().replace(R.id.mFlContainer, successFragment).commitAllowingStateLoss()
        } else {
            val errorFragment = AccountBindDetailImportErrorFragment.newInstance(this, state)
            supportFragmentManager.beginTransaction().replace(R.id.mFlContainer, errorFragment).commitAllowingStateLoss()
        }
    }

    /**
     * isTitleViewShow toggles the avatar and name. isAllShrink picks the padded white background,
     * otherwise the corner drawable.
     */
    override fun onChange(isTitleViewShow: Boolean, isAllShrink: Boolean) {
        setTitleContentVisibility(isTitleViewShow)
        if (isAllShrink) {
            mTabLayout.setBackgroundResource(R.drawable.shape_white_with_padding)
        } else {
            mTabLayout.setBackgroundResource(R.drawable.trend_tab_corners)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden views take no layout space.
     */
    private fun setTitleContentVisibility(isShow: Boolean) {
        if (isShow) {
            mIvTitleHead.visibility = View.VISIBLE
            mTvTitleUserName.visibility = View.VISIBLE
        } else {
            mIvTitleHead.visibility = View.GONE
            mTvTitleUserName.visibility = View.GONE
        }
    }


    companion object {
        /**
         * Stores platformId under the key that initVariables reads back.
         */
        fun start(context: Context, platformId: Int) {
            val leadIntent = Intent(context, AccountBindDetailActivity::class.java)
            leadIntent.putExtra("platformId", platformId)
            context.startActivity(leadIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onBindRetryEvent(event: BindRetryEvent) {

    }
}
