/*
 * Shows a collapsing header and a tabbed pager of AccountTipFragment pages for one platform id,
 * both taken from the launching intent. start packs the platform id and a type code into the
 * intent, and initWidget reads them back. It then fills the header from AccountTipModel and builds
 * the tabs, whose order and starting page depend on the platform id. initStatusBar pushes the
 * scroll container, toolbar and title background down by the status bar height, because the window
 * is drawn transparent under it. The overflow icon opens a one-item menu for returning home,
 * created on first use.
 */
package com.talravel.crossborder.mvp.include.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.include.model.AccountTipModel
import com.talravel.crossborder.mvp.include.view.fragment.AccountTipFragment
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlinx.android.synthetic.main.activity_account_tip.*

class AccountTipActivity : BaseActivity() {

    // Fragments in tab order; index i must line up with mTitleList[i], since both are handed to
    // the adapter together.
    private val mFragmentList = mutableListOf<Fragment>()
    private lateinit var mTitleList: Array<String>

    private var mPlatformId = 0
    // Type code from EXTRA_TYPE, matched against the TYPE_ constants to pick the starting tab; it
    // is -1 when the extra is absent, which lands in each branch's else case.
    private var mType = -1
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    companion object {
        const val EXTRA_TYPE = "extra_type"

        /**
         * Type codes passed to AccountTipFragment.newInstance and compared with mType; the same
         * code can sit at different tab indexes depending on the platform id.
         */
        const val TYPE_MINE_ACCOUNT = 1//我的账号
        const val TYPE_BLOGGER_ACCOUNT = 3//达人账号
        const val TYPE_BOARD = 4//画板链接

        fun start(context: Context, platformId: Int, type: Int) {
            val intent = Intent(context, AccountTipActivity::class.java).apply {
                // The key "platformId" is a bare literal and must match the one read back in
                // initWidget.
                putExtra("platformId", platformId)
                putExtra(EXTRA_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        val statusBarH = StatusBarUtil.getStatusBarHeight(this)
        //mClScrollView和toolbar margin添加状态栏高度
        (mClScrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Example: a 24px status bar, a 0 own margin and a 56px toolbar give a top margin of
            // 80, so content starts below both; the minimum height is set to the same 80.
            it.topMargin = statusBarH + it.topMargin + toolbar.layoutParams.height
            mClScrollView.minimumHeight = it.topMargin
        }
        (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = it.topMargin + statusBarH }
        //toolbarBg添加状态栏高度
        mViewTitleBg.layoutParams.height = mViewTitleBg.layoutParams.height + statusBarH
    }

    override fun initWidget() {
        super.initWidget()
        mPlatformId = intent.getIntExtra("platformId", 0)
        mType = intent.getIntExtra(EXTRA_TYPE, -1)
        setTopView()
        mTvBack.setOnClickListener {
            finish()
        }
        mIvMenu.setOnClickListener {
            showMenuPopWindow()
        }
        // verticalOffset runs from 0 down to -totalScrollRange as the bar collapses. The small
        // title appears once the offset comes within the big title's bottom padding of full
        // collapse: a range of 300 with padding 20 shows it from 280px on.
        mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange - mTvBigTitle.paddingBottom) {
                //完全折叠
                mTvTitle.visibility = View.VISIBLE
            } else {
                mTvTitle.visibility = View.GONE
            }
        })
        initViewPager()
    }

    private fun setTopView() {
        // If the model returns null for this id, the header keeps whatever the layout defines.
        AccountTipModel.getAccountTip(mPlatformId)?.let {
            mTvBigTitle.text = it.bigTitle
            mViewTopBg.setBackgroundResource(it.topViewBgRes)
            mTvTitle.text = it.title
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun initViewPager() {
        // Each branch fills mTitleList and mFragmentList in the same order and yields the page
        // index for mType. For 95 the order is reversed, so TYPE_MINE_ACCOUNT maps to index 1
        // there, while for 11 it maps to index 0.
        val select: Int = when (mPlatformId) {
            11 -> {
                mTitleList = arrayOf("我的INS账号", "达人账号")
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_MINE_ACCOUNT))
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_BLOGGER_ACCOUNT))

                when (mType) {
                    TYPE_BLOGGER_ACCOUNT -> {
                        1
                    }
                    else -> 0
                }
            }
            95 -> {
                mTitleList = arrayOf("获取达人账号", "获取我的账号")
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_BLOGGER_ACCOUNT))
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_MINE_ACCOUNT))

                when (mType) {
                    TYPE_MINE_ACCOUNT -> {
                        1
                    }
                    else -> 0
                }
            }
            -1000, 50 -> {
                // -1000 and 50 share a three-tab layout: mType 4 selects index 2, mType 3 selects
                // index 1, and anything else selects index 0.
                mTitleList = arrayOf("我的Pinterest账号", "达人账号", "画板链接")
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_MINE_ACCOUNT))
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_BLOGGER_ACCOUNT))
                mFragmentList.add(AccountTipFragment.newInstance(mPlatformId, TYPE_BOARD))
                when (mType) {
                    TYPE_BOARD -> {
                        2
                    }
                    TYPE_BLOGGER_ACCOUNT -> {
                        1
                    }
                    TYPE_MINE_ACCOUNT -> {
                        0
                    }
                    else -> 0
                }
            }
            else -> 0
        }

        val myFragmentPagerAdapter = RemoveableFragmentAdapter(supportFragmentManager, mTitleList, mFragmentList, false)
        mVp.adapter = myFragmentPagerAdapter
        // Keeping as many off-screen pages as there are tabs means no fragment is torn down when
        // switching between tabs.
        mVp.offscreenPageLimit = mTitleList.size
        mTabLayout.setViewPager(mVp, mTitleList)

        // The pager already shows page 0 once the adapter is set, so only a nonzero index needs
        // moving to.
        if (select != 0) {
            mVp.currentItem = select
        } else {
            mTabLayout.getTitleView(0).paint.isFakeBoldText = true
        }
        mTabLayout.getTitleView(0).paint.isFakeBoldText = true
    }

    override fun getLayoutId(): Int = R.layout.activity_account_tip

    private fun showMenuPopWindow() {
        // The popup is built on the first tap and reused on later taps.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager =
                SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {

                    override fun onBindData(data: MutableList<String>) {
                        data.add(getString(R.string.back_to_home))
                    }

                    override fun onItemClickListener(item: String) {
                        // The click is matched by its displayed text, so it must compare against
                        // the same string resource that onBindData added.
                        if (item == getString(R.string.back_to_home)) {
                            App.instance.backToFirstActivity()
                            return
                        }
                    }
                })
        }
        mSimpleMenuPopupManager?.showPopupWindow(mIvMenu)
    }
}
