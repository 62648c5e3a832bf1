/*
 * Hosts the bottom-tab home screen: checking a tab button runs changeFragmentByTag and then
 * changeRbStatus. changeFragmentByTag creates each tab's fragment the first time under its tag and
 * afterwards only shows or hides it, while changeRbStatus swaps the tab icons through Glide.
 * initWidget sets up the guide sequences, the connectivity receiver, the EventBus subscription,
 * the tab listeners, the trial timer and the upload callback. onDestroy removes the upload
 * callback, stops the trial timer and data source, and unsubscribes from EventBus. Navigation
 * arrives as a NavigateEvent or a direct navigate call, and its entity is kept so that a fragment
 * created later receives it as an argument.
 */
package com.talravel.crossborder.mvp.home.view.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.model.DataSourceModel
import com.talravel.crossborder.base.model.UserDataSourceModel
import com.talravel.crossborder.mvp.e_business.view.fragment.EBusinessRootFragment
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.home.support.NavigateEvent
import com.talravel.crossborder.mvp.home.view.fragment.HomeFragment
import com.talravel.crossborder.mvp.login.view.dialog.UpdateVersionDialog
import com.talravel.crossborder.mvp.login.view.support.AppUpgradeHelper
import com.talravel.crossborder.mvp.mine.view.HomeMineFragment
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.SocialMediaRootFragment
import com.talravel.crossborder.mvp.trial.manager.TrialCountDownTimerManager
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabFragment
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo
import com.talravel.crossborder.utils.download_pic.ProxyChangeReceiver
import com.talravel.crossborder.widget.EmptyView
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeActivity : BaseActivity(), INavigable {

    /**
     * Obtained from the app-wide API component when the activity object is constructed; the same
     * instance gets mUploadCallback in initWidget and loses it in onDestroy.
     */
    private var mUploadStyleManager = App.instance.mApiComponent.getUploadStyleManager()

    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * in the toast branch, since the current time is far more than 2000 ms past zero.
     */
    private var mExitTime: Long = 0
    /**
     * Last entity given to navigate; newInstanceByTag attaches it only to a fragment whose tag
     * equals the entity's currentPage.
     */
    private var mCurrentNavigatePathBean: NavigateEntity? = null

    /**
     * Tag of the fragment currently shown; no fragment is added under the empty starting tag, so
     * the first switch has nothing to hide.
     */
    var mLastFragmentTag: String = ""
    private var mVersionDialog: UpdateVersionDialog? = null

    override fun isSupportLoadingStopClick(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * createGuideSequence runs before bindViews, so each page's sequence is registered before a
     * tab change adds a guide page to it. EventBus is subscribed before recoverTransmit, so a
     * success reported by a resumed transfer is posted while this activity is already registered.
     */
    override fun initWidget() {
        super.initWidget()
        createGuideSequence()
        initReceiver()
        EventBus.getDefault().register(this)
        bindViews()
        initTrialCountDown()
        App.instance.redoAuthActivities(this)
        mUploadStyleManager.registerCallback(mUploadCallback)
        // Called after registerCallback, so results of resumed transfers reach mUploadCallback.
        mUploadStyleManager.recoverTransmit()
    }

    /**
     * Starts the trial countdown only when cooperationType is "4". The Calendar wrappers leave the
     * values unchanged, so the distance is the "seet" time minus the current time in milliseconds.
     * For example, an end 10,000 ms ahead starts a 10,000 ms countdown. A past end time returns
     * without starting, and so does the default of 0.
     */
    private fun initTrialCountDown() {
        val teamType: String by SpUserInfoUtils("cooperationType", "")
        if (teamType != "4") return
        val expiredDateTime: Long by SpUserInfoUtils("seet", 0L)
        val currentDateTime = Calendar.getInstance(Locale.CHINA).apply {
            time = Date(System.currentTimeMillis())
        }
        val endDateTime = Calendar.getInstance(Locale.CHINA).apply {
            timeInMillis = expiredDateTime
        }
        val distanceMilliseconds = endDateTime.timeInMillis - currentDateTime.timeInMillis
        if (distanceMilliseconds < 0) return
        TrialCountDownTimerManager.start(
            distanceMilliseconds
        )
    }

    /**
     * Registers a new ProxyChangeReceiver for the connectivity-change broadcast each time
     * initWidget runs.
     */
    private fun initReceiver() {
        val proxyChangeReceiver = ProxyChangeReceiver()
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(proxyChangeReceiver, filter)
    }

    /**
     * Lets the window draw under a transparent status bar with light-mode icons, and sets the
     * height in view_status's layout params to 0.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        val params = view_status.layoutParams as ConstraintLayout.LayoutParams
        params.height = 0
    }

    /**
     * Starts config loads for four data sources, then the upgrade check and the category list. The
     * category callback is empty, so only the side effects of the load matter.
     */
    override fun loadData() {
        CheckManager.loadConfig()
        DataSourceModel.loadConfig()
        UserDataSourceModel.loadConfig()
        FabricFilterDataSource.loadConfig()
        downloadVersionFile()
        NetworkUtils.loadCategoryList(
            this,
            EmptyView()
        ) { }
    }


    /**
     * Maps a tab tag to its radio button. Checking a button is what switches the fragment and
     * icons, through the rg_menu listener set in bindViews. Tags not listed, such as 我的, change
     * nothing.
     */
    fun setPage(page: String) {
        when (page) {
            "首页" -> mRbHome.isChecked = true
            "社媒" -> mRbSocialMedia.isChecked = true
            "电商" -> mRbEBusiness.isChecked = true
            "美念" -> mRbMeiNian.isChecked = true
            "监控" -> mRbMonitor.isChecked = true
        }
    }

    private fun bindViews() {
        // Each tab area checks its button only if it is unchecked, so tapping the current tab does
        // nothing.
        mViewHome.setOnClickListener { if (!mRbHome.isChecked) mRbHome.isChecked = true }
        mViewMonitor.setOnClickListener {
            if (!mRbMonitor.isChecked)
                mRbMonitor.isChecked = true
        }
        mViewSocialMedia.setOnClickListener {
            if (!mRbSocialMedia.isChecked)
                mRbSocialMedia.isChecked = true
        }
        mViewEBusiness.setOnClickListener {
            if (!mRbEBusiness.isChecked)
                mRbEBusiness.isChecked = true
        }

        val httpTypeVisibility: String by SpUtils("httpTypeVisibility", "")
        if (httpTypeVisibility == "") {
            mTvHttpType.visibility = View.GONE
        } else {
            mTvHttpType.visibility = View.GONE
        }

        // Each case switches the fragment first and then the icons. The 电商 and 监控 cases also queue
        // a single guide page bound to the fragment that was just shown.
        rg_menu.setOnCheckedChangeListener { buttonView, isChecked ->
            when (buttonView.id) {
                R.id.mRbEBusiness -> {
                    changeFragmentByTag("电商")
                    changeRbStatus("电商")
                    preparedEBusinessGuide()
                }
                R.id.mRbSocialMedia -> {
                    changeFragmentByTag("社媒")
                    changeRbStatus("社媒")
                }
                R.id.mRbMeiNian -> {
                    changeFragmentByTag("美念")
                    changeRbStatus("美念")
                }
                R.id.mRbMonitor -> {
                    changeFragmentByTag("监控")
                    changeRbStatus("监控")
                    preparedMonitorGuide()
                }

                R.id.mRbHome -> {
                    changeFragmentByTag("首页")
                    changeRbStatus("首页")
                }
            }
        }
        // The home tab is set directly instead of by checking its button, so the starting fragment
        // and icons do not depend on the listener firing.
        changeFragmentByTag("首页")
        changeRbStatus("首页")
    }

    /**
     * Runs 100 ms later on the UI thread through the e-business tab view. It stops if no fragment
     * has the 监控 tag or if that fragment is not a BaseFragment. Otherwise it adds a TAB_E_BUSINESS
     * page above the e-business tab, keyed to an entry of the MONITOR sequence from
     * createGuideSequence.
     */
    private fun preparedMonitorGuide() {
        mViewEBusiness.postDelayed({
            val fragment = supportFragmentManager.findFragmentByTag("监控")
                ?: return@postDelayed
            if (fragment !is BaseFragment) return@postDelayed
            NewGuide.with(this, PageType.MONITOR.name)
                .addGuidePage(
                    GuideType.TAB_E_BUSINESS.name,
                    GuidePage.obtain()
                        .anchor(mViewEBusiness)
                        .align(GuidePage.Align.TOP_CENTER)
                        .offsetYWithDp(-6)
                        .setLayoutRes(R.layout.guide_common2, GuideType.TAB_E_BUSINESS.name)
                        .setTextContent("点这里查看4000+精选服\n饰站点爆款")
                        .bindFragment(fragment)
                )
        }, 100)
    }

    /**
     * Posted through the social-media tab view with no delay, and it bails out in the same cases
     * as the monitor version. Otherwise it adds a TAB_SOCIAL_MEDIA page above the social-media
     * tab, which matches an entry of the E_BUSINESS sequence.
     */
    private fun preparedEBusinessGuide() {
        mViewSocialMedia.post {
            val fragment = supportFragmentManager.findFragmentByTag("电商")
                ?: return@post
            if (fragment !is BaseFragment) return@post
            NewGuide.with(this, PageType.E_BUSINESS.name)
                .addGuidePage(
                    GuideType.TAB_SOCIAL_MEDIA.name,
                    GuidePage.obtain()
                        .anchor(mViewSocialMedia)
                        .align(GuidePage.Align.TOP_CENTER)
                        .offsetYWithDp(-6)
                        .setLayoutRes(R.layout.guide_common2, GuideType.TAB_SOCIAL_MEDIA.name)
                        .setTextContent("点这里查看INS、TikTok等\n精选达人和帖子")
                        .bindFragment(fragment)
                )
        }
    }


    /**
     * Compares the tag with all five tabs, so one matching tag leaves exactly one icon selected
     * and animated. A tag matching none, such as 我的, leaves all five unselected.
     */
    private fun changeRbStatus(tag: String) {
        val isChecked01 = tag == "首页"
        onChangeTabState(isChecked01, mIvHome, "首页")
        val isChecked02 = tag == "社媒"
        onChangeTabState(isChecked02, mIvSocialMedia, "社媒")
        val isChecked03 = tag == "监控"
        onChangeTabState(isChecked03, mIvMonitor, "监控")
        val isChecked04 = tag == "电商"
        onChangeTabState(isChecked04, mIvEBusiness, "电商")
        val isChecked05 = tag == "美念"
        onChangeTabState(isChecked05, mIvMeiNian, "美念")
    }

    /**
     * Any type not listed falls back to the mine drawables. Only the selected branch runs the zoom
     * animation.
     */
    private fun onChangeTabState(
        isChecked05: Boolean,
        iv: android.widget.ImageView,
        type: String
    ) {
        if (isChecked05) {
            Glide.with(this)
                .load(
                    when (type) {
                        "首页" -> R.drawable.ic_home_home_select
                        "社媒" -> R.drawable.ic_home_social_media_selected
                        "美念" -> R.drawable.ic_home_meinian_select
                        "电商" -> R.drawable.ic_home_e_business_selected
                        "监控" -> R.drawable.ic_home_monitor_selected
                        else -> R.drawable.ic_home_mine_selected
                    }
                )
                .into(iv)
            AnimationUtil.animateZoom(iv)
        } else {
            Glide.with(this)
                .load(
                    when (type) {
                        "首页" -> R.drawable.ic_home_home_
                        "社媒" -> R.drawable.ic_home_social_media
                        "美念" -> R.drawable.ic_home_meinian
                        "电商" -> R.drawable.ic_home_e_business
                        "监控" -> R.drawable.ic_home_monitor
                        else -> R.drawable.ic_home_mine
                    }
                )
                .into(iv)
        }
    }

    /**
     * Returns early for the tag already shown, so reselecting a tab costs nothing. Otherwise it
     * shows the existing fragment or adds a new one into frame_home_content, then hides the
     * previous tag's fragment. For example, going from 首页 to 监控 the first time adds
     * MonitorRootFragment and hides HomeFragment. Going back to 首页 then shows HomeFragment and
     * hides the monitor fragment, which stays in the manager.
     */
    private fun changeFragmentByTag(fragmentTag: String) {
        if (fragmentTag == mLastFragmentTag) return

        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // The null check just above guarantees this second lookup finds the fragment.
            val showFragment = requireNotNull(fragmentManager.findFragmentByTag(fragmentTag))
            transaction.show(showFragment)
        } else {
            transaction.add(R.id.frame_home_content, newInstanceByTag(fragmentTag), fragmentTag)
        }
        val lastFragment = fragmentManager.findFragmentByTag(mLastFragmentTag)
        if (lastFragment != null) {
            transaction.hide(lastFragment)
        }
        // The commit is allowed even after state is saved, so the change may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
        // Runs the transaction at once, so a findFragmentByTag right afterwards, as in the guide
        // helpers, sees the new fragment.
        fragmentManager.executePendingTransactions()

        mLastFragmentTag = fragmentTag
    }

    /**
     * Any tag not matched, including 监控, produces MonitorRootFragment.
     */
    private fun newInstanceByTag(fragmentTag: String): Fragment {
        val fragment = when (fragmentTag) {
            "首页" -> HomeFragment()
            "社媒" -> SocialMediaRootFragment()
            "美念" -> WorkTabFragment()
            "电商" -> EBusinessRootFragment()
            "我的" -> HomeMineFragment()
            else -> MonitorRootFragment()
        }
        // For example, an entity with currentPage 社媒 is passed under "navigate_path_bean" only to
        // a SocialMediaRootFragment being created now. Arguments the fragment already has are
        // kept.
        if (mCurrentNavigatePathBean?.currentPage == fragmentTag) {
            val args = fragment.arguments ?: Bundle()
            args.putParcelable("navigate_path_bean", mCurrentNavigatePathBean)
            fragment.arguments = args
        }
        return fragment
    }

    /**
     * The first press, or any press more than 2000 ms after the last toast, shows the toast and
     * restarts the window. For example, presses at t and t+1500 exit the app, while presses at t
     * and t+2500 show the toast twice.
     */
    private fun exitApp() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showToast("再按一次退出应用")
            mExitTime = System.currentTimeMillis()
        } else {
            App.instance.exitApp()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK return early; OK results are only logged with their request
        // code.
        if (resultCode != Activity.RESULT_OK) return
        Log.d("requestCode", requestCode.toString())
    }

    /**
     * 点击边栏事件
     * */
    @Subscribe
    fun onSideBarClickEvent(eventBean: BaseEventBean) {
        // Only eventId 9 is handled. Every other id returns, including the 66 posted by
        // mUploadCallback.
        when (eventBean.eventId) {
            9 -> {
                val httpTypeVisibility: String by SpUtils("httpTypeVisibility", "")
                if (httpTypeVisibility == "") {
                    mTvHttpType.visibility = View.GONE
                } else {
                    mTvHttpType.visibility = View.GONE
                }
            }

            else -> return
        }
    }

    /**
     * Dismisses the version dialog only when it is currently showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mUploadStyleManager.unRegisterCallback(mUploadCallback)
        UserDataSourceModel.destroy()
        TrialCountDownTimerManager.destroy()
        EventBus.getDefault().unregister(this)
        if (mVersionDialog?.isShowing == true) {
            mVersionDialog?.dismiss()
        }
    }

    /**
     * Consumes every back key press without calling super, so back never finishes the activity
     * directly; leaving goes through exitApp's double press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exitApp()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Creates a new AppUpgradeHelper on each call; loadData is the caller here.
     */
    private fun downloadVersionFile() {
        AppUpgradeHelper(this).download()
    }


    /**
     * Registers the guide groups for the HOME, MONITOR and E_BUSINESS pages, each list passed in
     * the order written. TAB_E_BUSINESS and TAB_SOCIAL_MEDIA are the keys that
     * preparedMonitorGuide and preparedEBusinessGuide later fill, and LIST_IMAGE_SEARCH appears in
     * two pages.
     */
    private fun createGuideSequence() {
        NewGuide.with(this, PageType.HOME.name).addGuideSequence(
            listOf(
                GuideType.PATTERN_LIB,
                GuideType.PREFECTURE,
                GuideType.HOME_1688_PREFECTURE,
            ).map {
                GuidePageGroup(it.name)
            }
        )

        NewGuide.with(this, PageType.MONITOR.name).addGuideSequence(
            listOf(
                GuideType.MONITOR_1688_SHOP_HIDE,
                GuideType.MONITOR_SITE_CHANGE,
                GuideType.MONITOR_SITE_LIST_TYPE,
                GuideType.TAB_E_BUSINESS,
                GuideType.LIST_IMAGE_SEARCH
            ).map { GuidePageGroup(it.name) }
        )

        NewGuide.with(this, PageType.E_BUSINESS.name).addGuideSequence(
            listOf(
                GuideType.TAB_E_BUSINESS_TAB_1688,
                GuideType.TAB_SOCIAL_MEDIA,
                GuideType.LIST_IMAGE_SEARCH,
            ).map { GuidePageGroup(it.name) }
        )
    }

    @Subscribe
    fun onNavigateEvent(navigateEvent: NavigateEvent) {
        // Unwraps the event so EventBus posts and direct callers share one path.
        navigate(navigateEvent.navigateEntity)
    }

    /**
     * Stores the entity first, so that if setPage creates the target fragment, newInstanceByTag
     * passes the entity in as arguments. An existing target fragment gets it through its own
     * navigate instead, if it implements INavigable. The entity stays stored, so the first later
     * creation of that tab also receives it.
     */
    override fun navigate(entity: NavigateEntity) {
        val tag = entity.currentPage
        mCurrentNavigatePathBean = entity
        supportFragmentManager.findFragmentByTag(tag)?.let {
            if (it is INavigable) {
                it.navigate(entity)
            }
        }
        setPage(tag)
    }

    /**
     * Only upload success is overridden. It posts a BaseEventBean with id 66 and "uploadStyle",
     * which this activity's own subscriber ignores.
     */
    private val mUploadCallback = object : UploadStyleManager.OnUploadResultSemaphoreCallback() {
        override fun onUploadStyleSuccess(info: StyleTransmitInfo) {
            EventBus.getDefault()
                .post(BaseEventBean(66, "uploadStyle"))
        }
    }
}
