/*
 * Builds the user's own page: name, avatar, department and role badge from stored user info, a row
 * of prefecture shortcuts that open mini programs, permission-filtered monitor-management entries,
 * account-binding rows for types 11 and 50, and a trial countdown. initWidget wires every click
 * and registers with EventBus, and onResume redraws the department and badge each time the page
 * returns. lazyLoadData starts CheckManager and AccountBindManager loads. Their one-shot observers
 * reveal the cards and paint the bind state, and later AccountBindStateChangeEvent posts repaint
 * it. Monitor entries beyond the sixth stay collapsed behind mDpExpand until the user expands
 * them.
 */
package com.talravel.crossborder.mvp.mine.view

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.login.view.activity.tips.BaseWebActivity
import com.talravel.crossborder.mvp.mine.event.AccountBindStateChangeEvent
import com.talravel.crossborder.mvp.mine.impl.HomeMineContract
import com.talravel.crossborder.mvp.mine.presenter.HomeMinePresenter
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindDetailActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountBindManager
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteRequirementActivity
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.mine.view.activity.setting.SettingActivity
import com.talravel.crossborder.mvp.mine.view.adapter.MinePrefectureAdapter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.trial.manager.TrialCountDownTimerManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.IconFontTextView
import kotlinx.android.synthetic.main.fragment_home_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeMineFragment : BaseInjectFragment<HomeMinePresenter>(), HomeMineContract.View {
    /**
     * Stays false until mAccountBindObservers fires once; both bind rows drop taps until then, so
     * AccountBindManager.isBind is not consulted before its config has loaded.
     */
    private var isBindStateLoaded = false
    /**
     * Whether entries past the limit are shown; both dropdown callbacks simply invert it, so
     * onExpand and onShrink behave identically.
     */
    private var isMonitorManagerFunctionViewsExpand = false
    private var mTrialCountDownTimerCallback: TrialCountDownTimerManager.OnTimeCallback? = null

    /**
     * Monitor entries that passed their permission check, in display order; an entry's position
     * decides whether it falls past the limit and gets collapsed.
     */
    private val mAllShowMonitorManagerFunctionViews = arrayListOf<View>()
    /**
     * Entries at indices below this value always stay visible. Indices from it to the end are
     * toggled by the expander, so with all seven permissions (ten entries) four are collapsible.
     */
    private var MAX_NORAML_MONITOR_MANAGER_FUNCTION_VIEWS_SHOW_COUNT = 6
    override fun initPresenter() {
        super.initPresenter()
        // Binds the injected presenter to this fragment, which implements HomeMineContract.View.
        mPresenter.attachView(this)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Sends an analytics point every time the page becomes visible, not just the first time.
        BuriedPointUtil.buriedPoint(context, "mine_page", "我的")
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        mLlContractUs.setOnClickListener {
            startActivity(Intent(activity, ContractUsActivity::class.java))
        }

        initPrefecture()
        mLlMyMonitor.setOnClickListener {
            MonitorManageActivity.start(requireContext(), mapOf())
        }
        initShowMonitorManagerFunctionWidget()

        mLlAboutUs.setOnClickListener {
            BaseWebActivity.start(requireContext(), "https://about.example/home/zh-Hans", "关于我们")
        }
        mLlSetting.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        // The bind row for type 11 exists only for users with the matching data-source permission;
        // without it the row is hidden and gets no listener.
        if (DataSourcePermissionManager.hasInsPermission()) {
            mLlBIndIns.setOnClickListener {
                // Taps before the bind config has loaded are ignored rather than guessing which
                // page to open.
                if (!isBindStateLoaded)
                    return@setOnClickListener
                // Type 11 opens the detail page when already bound and the bind flow otherwise;
                // mLlBindPinterest below follows the same rule with type 50.
                if (AccountBindManager.isBind(11)) {
                    AccountBindDetailActivity.start(requireActivity(), 11)
                } else {
                    AccountBindActivity.start(requireActivity(), 11)
                }
            }
            mLlBIndIns.setVisibility(View.VISIBLE)
        } else {
            mLlBIndIns.setVisibility(View.GONE)
        }
        mLlBindPinterest.setOnClickListener {
            if (!isBindStateLoaded)
                return@setOnClickListener
            if (AccountBindManager.isBind(50)) {
                AccountBindDetailActivity.start(requireActivity(), 50)
            } else {
                AccountBindActivity.start(requireActivity(), 50)
            }
        }

        mLlScan.setOnClickListener {
            (parentFragment as? MineDialogFragment)?.dismiss()
            requestJumpToScanActivity()
        }
        // A stored cooperationType of "3" reveals the submit-site entry and its listener; for any
        // other value the row keeps its layout visibility and does nothing on tap.
        val teamType by SpUserInfoUtils("cooperationType", "")
        if (teamType == "3") {
            mLlSubmitSite.setVisibility(View.VISIBLE)
            mLlSubmitSite.setOnClickListener {
                startActivity(Intent(requireActivity(), SiteRequirementActivity::class.java))
            }
        }
        val nickName by SpUserInfoUtils("name", "")
        mTvName.text = nickName
        val avatar by SpUserInfoUtils("avatar", "")
        // Draws the stored avatar as a circle into mIvHeader, using this fragment as the load's
        // lifecycle owner.
        GlideUtil.loadUserCircle(this, avatar, mIvHeader)
        initTrialView()
        // Registration is paired with the unregister in onDestroy and lets onBindStateChangeEvent
        // repaint the bind rows.
        EventBus.getDefault().register(this)
    }

    /**
     * Builds the ordered entry list and sets the initial collapse state. mLlSite, mLlPinterest and
     * mLlPinterestPalette are always added, and up to seven more depend on permissions, giving
     * between three and ten entries.
     */
    private fun initShowMonitorManagerFunctionWidget() {
        mAllShowMonitorManagerFunctionViews.add(mLlSite)
        if (DataSourcePermissionManager.has1688Permission()) {
            mAllShowMonitorManagerFunctionViews.add(mLl1688)
        }
        if (DataSourcePermissionManager.hasAmazonPermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlAmazon)
        }
        if (DataSourcePermissionManager.hasTemuPermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlTemu)
        }
        if (DataSourcePermissionManager.hasTikTokPrefecturePermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlTikTokPrefecture)
        }
        if (DataSourcePermissionManager.hasAliExpressPermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlAliExpress)
        }
        if (DataSourcePermissionManager.hasInsPermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlIns)
        }
        if (DataSourcePermissionManager.hasTikTokDataPermission()) {
            mAllShowMonitorManagerFunctionViews.add(mLlTikTok)
        }
        mAllShowMonitorManagerFunctionViews.add(mLlPinterest)
        mAllShowMonitorManagerFunctionViews.add(mLlPinterestPalette)
        // Attaches listeners and hides every permission-gated entry the user lacks before any
        // collapse logic runs.
        refreshMonitorManagerUIState()
        // Hidden by default and shown only when the list is longer than the limit. For example,
        // five permissions give 3 + 5 = 8 entries, so the expander appears and indices 6 and 7
        // start hidden.
        mDpExpand.changeVisibleState(false)
        if (mAllShowMonitorManagerFunctionViews.size > MAX_NORAML_MONITOR_MANAGER_FUNCTION_VIEWS_SHOW_COUNT) {
            mDpExpand.changeVisibleState(true)
            changeMonitorManagerFunctionViewsExpandState(false)
        }
        mDpExpand.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                changeMonitorManagerFunctionViewsExpandState(!isMonitorManagerFunctionViewsExpand)
            }

            override fun onShrink() {
                changeMonitorManagerFunctionViewsExpandState(!isMonitorManagerFunctionViewsExpand)
            }
        })
    }

    /**
     * Gives each entry a listener that opens MonitorManageActivity with its extra_page_type label
     * and hides entries without permission. It reruns after every expand or collapse, reassigning
     * the same listeners.
     */
    private fun refreshMonitorManagerUIState() {
        mLlSite.setOnClickListener {
            MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "站点")))
        }
        if (DataSourcePermissionManager.hasInsPermission()) {
            mLlIns.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "INS达人")))
            }
        } else {
            // An entry hidden here is also absent from the list, so expanding never brings it
            // back.
            mLlIns.setVisibility(View.GONE)
        }
        mLlPinterest.setOnClickListener {
            MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "Pinterest达人")))
        }
        mLlPinterestPalette.setOnClickListener {
            MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "Pinterest画板")))
        }
        if (DataSourcePermissionManager.hasAmazonPermission()) {
            mLlAmazon.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "亚马逊专区")))
            }
        } else {
            mLlAmazon.setVisibility(View.GONE)
        }
        if (DataSourcePermissionManager.hasAliExpressPermission()) {
            mLlAliExpress.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "速卖通专区")))
            }
        } else {
            mLlAliExpress.setVisibility(View.GONE)
        }
        if (DataSourcePermissionManager.has1688Permission()) {
            mLl1688.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "1688专区")))
            }
        } else {
            mLl1688.setVisibility(View.GONE)
        }
        if (DataSourcePermissionManager.hasTemuPermission()) {
            mLlTemu.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "TEMU专区")))
            }
        } else {
            mLlTemu.setVisibility(View.GONE)
        }
        if (DataSourcePermissionManager.hasTikTokDataPermission()) {
            mLlTikTok.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "TikTok达人")))
            }
        } else {
            mLlTikTok.setVisibility(View.GONE)
        }
        if (DataSourcePermissionManager.hasTikTokPrefecturePermission()) {
            mLlTikTokPrefecture.setOnClickListener {
                MonitorManageActivity.start(requireContext(), mapOf(Pair("extra_page_type", "TikTok专区")))
            }
        } else {
            mLlTikTokPrefecture.setVisibility(View.GONE)
        }
    }

    /**
     * Stores the state, toggles indices from the limit to the end, relabels the expander and
     * reapplies the listeners. It is only reached when the list exceeds the limit, because
     * mDpExpand is shown only then; with fewer entries than the limit subList would throw.
     * Example: eight entries and false hides indices 6 and 7 and shows "展开".
     */
    private fun changeMonitorManagerFunctionViewsExpandState(isExpand: Boolean) {
        this.isMonitorManagerFunctionViewsExpand = isExpand
        mAllShowMonitorManagerFunctionViews.subList(
            MAX_NORAML_MONITOR_MANAGER_FUNCTION_VIEWS_SHOW_COUNT,
            mAllShowMonitorManagerFunctionViews.size
        )
            .forEach {
                it.changeVisibleState(isMonitorManagerFunctionViewsExpand)
            }
        mDpExpand.setContent(if (isExpand) "收起" else "展开")
        refreshMonitorManagerUIState()
    }

    /**
     * 调起扫一扫页面
     */
    private fun requestJumpToScanActivity() {
        // requestEachCombined merges both results into one Permission, so the subscriber runs once
        // for the pair rather than once per permission.
        RxPermissions(requireActivity()).requestEachCombined(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        ).subscribe {
            // granted is true only when both the camera and coarse-location permissions were
            // granted.
            if (it.granted) {
                val intent = Intent(App.instance, CameraActivity::class.java)
                // The activity is started from the application context, which Android only allows
                // with FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                    "extra_enter_type",
                    "enter_type_scan"
                )
                App.instance.startActivity(intent)
            } else if (it.shouldShowRequestPermissionRationale) {
                // At least one permission was denied but the system may still ask again, so the
                // toast explains why both are needed.
                ToastUtils.showToast("为了企业账号安全，星河电脑端提供二维码登陆，需要相机和模糊定位两项权限")
            } else {
                // At least one permission was denied permanently, so the toast points the user to
                // the system settings instead.
                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、位置权限\"")
            }
        }
    }

    private fun initPrefecture() {
        val itemList = listOf("亚马逊", "TEMU", "TIKTOK", "速卖通", "1688")
        val minePrefectureAdapter = MinePrefectureAdapter()
        // The span count equals the item count, so all five shortcuts sit in a single row.
        mRvPrefecture.layoutManager = GridLayoutManager(requireContext(), itemList.size)
        mRvPrefecture.adapter = minePrefectureAdapter
        minePrefectureAdapter.setOnItemClickListener { adapter, view, position ->
            minePrefectureAdapter.getItem(position)?.run {
                when (this) {
                    "亚马逊" -> {
                        // Only the Prefecture.AMAZON shortcut passes supportActivity and a
                        // route_path bundle; every other branch opens its mini program with just
                        // the context and type.
                        MiniProgramManager.openMiniProgram(
                            supportActivity,
                            Prefecture.AMAZON.type,
                            bundleOf(
                                Pair("route_path", "监控台")
                            )
                        )
                    }

                    "速卖通" -> {
                        MiniProgramManager.openMiniProgram(
                            requireContext(),
                            Prefecture.ALIEXPRESS.type
                        )
                    }

                    "TEMU" -> {
                        MiniProgramManager.openMiniProgram(
                            requireContext(),
                            Prefecture.TEMU.type
                        )
                    }

                    "TIKTOK" -> {
                        MiniProgramManager.openMiniProgram(
                            requireContext(),
                            Prefecture.TIKTOK.type
                        )
                    }

                    "1688" -> {
                        MiniProgramManager.openMiniProgram(
                            requireContext(),
                            Prefecture.ALI_1688.type
                        )
                    }
                }
            }
        }
        // Data is set after the click listener, so the very first tap is already handled.
        minePrefectureAdapter.setNewData(itemList)
    }

    /**
     * Shows the trial group only for cooperationType "4". Otherwise the group is hidden and no
     * countdown callback is registered.
     */
    private fun initTrialView() {
        val teamType by SpUserInfoUtils("cooperationType", "")
        val isTrial = teamType == "4"
        mTrialGroup.setVisibility(if (isTrial) View.VISIBLE else View.GONE)
        if (!isTrial)
            return
        mTvUpdateFormal.setOnClickListener {
            startActivity(Intent(activity, ContractUsActivity::class.java))
        }
        // Kept in a field so the same instance handed to TrialCountDownTimerManager stays
        // reachable from the fragment.
        mTrialCountDownTimerCallback = object : TrialCountDownTimerManager.OnTimeCallback {
            override fun onTick(day: Int, hour: Int, minute: Int) {
                // The synthetic view lookup yields null once the view is destroyed, and the timer
                // can still tick after that. For example, onTick(2, 5, 30) shows "剩余时长 2天5小时";
                // minutes are not displayed.
                if (mTvTrialRemainTime != null) {
                    mTvTrialRemainTime.text = "剩余时长 ${day}天${hour}小时"
                }
            }

            override fun onFinish() {
            }

        }
        // The field was assigned just above, so the !! cannot fail here.
        TrialCountDownTimerManager.addListener(mTrialCountDownTimerCallback!!)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so department changes appear without rebuilding the page. A
        // department of "-" or an empty value hides the label.
        val department by SpUserInfoUtils("department_NAME", "")
        val showDepartmentName = department != "-" && department.isNotEmpty()
        if (showDepartmentName) {
            mTvUserDepartment.text = department
            mTvUserDepartment.setVisibility(View.VISIBLE)
        } else {
            mTvUserDepartment.setVisibility(View.GONE)
        }
        val spMemberType by SpUserInfoUtils("memberType", "")
        // memberType "3" shows no role badge; "2" shows a blue badge; any other value, including a
        // missing entry, shows a purple badge. mViewPadding always follows the badge's visibility.
        when (spMemberType) {
            "3" -> {
                // With no badge, the name gets 22dp top margin when the department is also hidden
                // and 4dp when it is shown, which keeps the header block vertically balanced.
                if (mTvUserDepartment.visibility == View.GONE) {
                    (mTvName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        AppUtils.dp2px(22f)
                } else {
                    (mTvName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        AppUtils.dp2px(4f)
                }
                mTvUserType.setVisibility(View.GONE)
                mViewPadding.setVisibility(View.GONE)
            }
            "2" -> {
                (mTvName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    AppUtils.dp2px(4f)
                mTvUserType.text = "管理员"
                mTvUserType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.app_theme_color
                    )
                )
                mTvUserType.setBackground(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.team_blue_shape
                    )
                )
                mTvUserType.setVisibility(View.VISIBLE)
                mViewPadding.setVisibility(View.VISIBLE)
            }
            else -> {
                (mTvName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    AppUtils.dp2px(4f)
                mTvUserType.text = "超级管理员"
                mTvUserType.setTextColor(ContextCompat.getColor(requireActivity(), R.color.purple))
                mTvUserType.setBackground(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.team_purple_shape
                    )
                )
                mTvUserType.setVisibility(View.VISIBLE)
                mViewPadding.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // One-shot observer: the monitor and bind cards are hidden while CheckManager.isChecking
        // is true, and the observer removes itself after the first change.
        CheckManager.addObservers(object : Observer {
            override fun onChanged() {
                mCvMyMonitor.changeVisibleState(!CheckManager.isChecking)
                mCvMyBind.changeVisibleState(!CheckManager.isChecking)
                CheckManager.removeObservers(this)
            }

        })
        // The load starts only after the observer is added, so a notification raised by the load
        // is not missed.
        CheckManager.loadConfig()


        // Same register-then-load order for the bind config; the observer sets isBindStateLoaded
        // and paints both rows.
        AccountBindManager.addObservers(mAccountBindObservers)
        AccountBindManager.loadConfig()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine
    }

    /**
     * Removes itself after the first notification, so later config changes reach the rows only
     * through AccountBindStateChangeEvent.
     */
    private val mAccountBindObservers = object : Observer {
        override fun onChanged() {
            isBindStateLoaded = true
            showAccountBindState()
            AccountBindManager.removeObservers(this)
        }
    }

    /**
     * For each type, a bound account shows the state label and the next arrow, while an unbound
     * one shows only the to-bind prompt.
     */
    private fun showAccountBindState() {
        val isInsBind = AccountBindManager.isBind(11)
        val isPinterestBind = AccountBindManager.isBind(50)
        mLlBIndIns.findViewById<TextView>(R.id.mTvInsBindState)
            .changeVisibleState(isInsBind)
        mLlBIndIns.findViewById<IconFontTextView>(R.id.itvInsNext)
            .changeVisibleState(isInsBind)
        mLlBIndIns.findViewById<TextView>(R.id.mTvInsToBind)
            .changeVisibleState(!isInsBind)

        mLlBindPinterest.findViewById<TextView>(R.id.mTvPinterestBindState)
            .changeVisibleState(isPinterestBind)
        mLlBindPinterest.findViewById<IconFontTextView>(R.id.itvPNext)
            .changeVisibleState(isPinterestBind)
        mLlBindPinterest.findViewById<TextView>(R.id.mTvPinterestToBind)
            .changeVisibleState(!isPinterestBind)
    }

    override fun showLoading() {
        showFragmentLoading()
    }

    override fun hideLoading() {
        hideFragmentLoading()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observer here means a bind load that completes after the view is gone never
        // touches the destroyed rows.
        AccountBindManager.removeObservers(mAccountBindObservers)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initWidget.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Repaints from whatever AccountBindManager currently reports. It does not set
     * isBindStateLoaded, so taps stay blocked until the first load finishes.
     */
    @Subscribe
    fun onBindStateChangeEvent(event: AccountBindStateChangeEvent) {
        showAccountBindState()
    }
}
