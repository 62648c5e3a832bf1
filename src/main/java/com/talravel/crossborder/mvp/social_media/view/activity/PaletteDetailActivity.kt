/*
 * Shows a palette's detail screen, driven by the id passed in the launch intent, which initWidget
 * stores on the presenter before the presenter loads the palette. When the presenter calls back
 * with the bean, the activity fills in the header, the expandable description, the owner row and
 * the tag flow, then builds a one-page post list. One flag, isBoardMonitor, drives the subscribe
 * button, the collapsed-toolbar icon and a bottom tip. That flag is set from the loaded bean and
 * from EventBus events whose type and id match this palette. Every monitor control goes through
 * changeMonitorState.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.impl.PaletteDetailContract
import com.talravel.crossborder.mvp.social_media.model.PaletteDetailBean
import com.talravel.crossborder.mvp.social_media.model.event.RequestSubscribedEvent
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.presenter.PaletteDetailPresenter
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PaletteDetailPostFilterFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import kotlinx.android.synthetic.main.activity_palette_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements both contracts so the presenter can push data and other code can read the current
 * monitor state, id and type.
 */
class PaletteDetailActivity : BaseInjectActivity<PaletteDetailPresenter>(),
    PaletteDetailContract.View,
    MonitorStateOpContract.OnGetHostMonitorConfig {

    companion object {
        /**
         * The key under which start stores the source. initWidget reads it back, and a missing or
         * null value becomes an empty id.
         */
        const val EXTRA_SOURCE = "id"
        fun start(
            context: Context,
            source: String? = null,
        ) {
            val intent = Intent(context, PaletteDetailActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the last delivered bean, even when it is null.
     */
    private var mBean: PaletteDetailBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_palette_detail
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun loadData() {
        super.loadData()
        // The result comes back asynchronously through onGetPaletteDetailInfo.
        mPresenter.getPaletteDetailInfo()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // Set before any presenter call that uses mId, because the presenter reads this id.
        mPresenter.mId = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        mTvBack.setOnClickListener { finish() }
        mIvSearch.setOnClickListener {
            // Search is forwarded only when the first page implements the listener interface.
            // Otherwise the click does nothing.
            mFragmentList.getOrNull(0)
                    ?.let { (it as? BloggerDetailActivity.OnBloggerDetailToSearchListener)?.toListSearch() }
        }
        mIvMenu.setOnClickListener { showMenuPopWindow() }
        mAbl.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The toolbar title and monitor icon appear near full collapse. For example, with
                // a totalScrollRange of 500 and 20dp converting to 60px, they show once the offset
                // magnitude reaches 440.
                if (Math.abs(verticalOffset) >= (mAbl.totalScrollRange - AppUtils.dp2px(20f))) {
                    mTvTitlePaletteName.visibility = View.VISIBLE
                    mItvMonitor.visibility = View.VISIBLE
                } else {
                    mTvTitlePaletteName.visibility = View.GONE
                    mItvMonitor.visibility = View.GONE
                }
            }
        })
        mTvSubscribe.setOnClickListener {
            changeMonitorState()
        }
        mItvMonitor.setOnClickListener {
            changeMonitorState()
        }
        refreshMonitorViewState()
        initNoMonitorTipBottomWidget()
    }

    /**
     * Shared by initViewPager and the search click, which uses index 0.
     */
    private val mFragmentList = arrayListOf<Fragment>()
    private fun initViewPager() {
        val titleList = arrayListOf<String>()
        // Builds a single page with a fixed platformId of 50 and a fixed industry argument, titled
        // by a matching entry in titleList.
        PaletteDetailPostFilterFragment::class.java.let { cls ->
            FragmentHelper.newInstance(
                cls,
                mutableMapOf(
                    "paletteId" to mPresenter.mId,
                    "platformId" to 50,
                    "industry" to "女装"
                )
            ).let {
                mFragmentList.add(it)
            }
            titleList.add("帖子列表")
        }
        var adapter =
            RemoveableFragmentAdapter(
                supportFragmentManager,
                titleList.toTypedArray(),
                mFragmentList,
                false
            )
        mVp.adapter = adapter
        // A limit equal to the page count keeps every page alive while swiping.
        mVp.offscreenPageLimit = titleList.size
        mVp.isScrollEnabled(true)
    }

    private fun showMenuPopWindow() {
        // The popup is created lazily on the first click and reused afterwards.
        if (mSimpleMenuPopupManager == null) {
            mSimpleMenuPopupManager = SimpleMenuPopupManager(
                this@PaletteDetailActivity,
                object : SimpleMenuPopupManager.OnMenuPopupCallback {
                    override fun onBindData(data: MutableList<String>) {
                        data.add(getString(R.string.back_to_home))
                    }

                    override fun onItemClickListener(item: String) {
                        when (item) {
                            // Menu items are matched by their display string, so the text in
                            // onBindData and here must stay identical.
                            getString(R.string.back_to_home) -> {
                                App.instance.backToFirstActivity()
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
        mSimpleMenuPopupManager?.showPopupWindow(mIvMenu)
    }
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null

    override fun onGetPaletteDetailInfo(bean: PaletteDetailBean?) {
        mBean = bean
        // A null bean is still stored in mBean, but no view is updated.
        bean ?: return
        // A null monitored flag counts as not monitored.
        isBoardMonitor = bean.boardUserMonitored ?: false
        refreshMonitorViewState()
        mTvPaletteName.text = bean.boardName
        mTvTitlePaletteName.text = bean.boardName
        // A one-shot observer: it shows the check button only when CheckManager is not checking,
        // then unregisters itself. It is added before loadConfig is called.
        CheckManager.addObservers(object : Observer{
            override fun onChanged() {
                mTvCheckPalette.changeVisibleState(!CheckManager.isChecking)
                CheckManager.removeObservers(this)
            }
        })
        CheckManager.loadConfig()
        mTvCheckPalette.setOnClickListener {
            if (bean.jumpUrl?.isNotEmpty() == true) AppUtils.jumpUrl(this, bean.jumpUrl)
        }
        // A null description becomes empty, which hides the "about" toggle.
        val sb = SpannableStringBuilder(bean.description ?: "")
        if (sb.isEmpty()){
            mTvAbout.visibility = View.GONE
        } else {
            mTvIntro.text = sb
            mTvIntro.movementMethod = LinkMovementMethod.getInstance()
            mTvAbout.visibility = View.VISIBLE
        }
        mTvContent.text = sb
        mTvContent.visibility = View.VISIBLE
        // Text longer than one line is clamped to one line with the toggle shown. This overrides
        // the visibility set just above.
        if (mTvContent.lineCount > 1) {
            mTvContent.maxLines = 1
            mTvAbout.visibility = View.VISIBLE
        } else {
            mTvAbout.visibility = View.GONE
        }
        // Expands the description. Both toggles are ignored while mLoadingCount is above zero.
        mTvAbout.setOnClickListener {
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            mTvContent.maxLines = 99
            mTvContent.visibility = View.GONE
            mTvIntro.visibility = View.VISIBLE
            mClPackUp.visibility = View.VISIBLE
            mTvAbout.visibility = View.GONE
        }
        mClPackUp.setOnClickListener {
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            mTvContent.maxLines = 1
            mTvContent.visibility = View.VISIBLE
            mTvIntro.visibility = View.GONE
            mClPackUp.visibility = View.GONE
            mTvAbout.visibility = View.VISIBLE
        }
        bean.userLogo.let { url -> GlideUtil.loadUserCircle(url, mIvBlogger) }
        mTvBloggerName.text = bean.userName
        // Combines the formatted follow count with the update date.
        mTvBloggerInfo.text =
            "${CrossBorderNumberUtils.getNumber(bean.followNum)} 关注 · ${bean.updateDate} 更新"
        mIvBlogger.setOnClickListener {
            // Uses the same platform id 50 as the post-list page.
            BloggerDetailActivity.launch(this, bean.userId, 50)
        }
        mTvBloggerName.setOnClickListener {
            BloggerDetailActivity.launch(this, bean.userId, 50)
        }
        // Categories come first, then styles, and blank entries are skipped. For example, category
        // ["a"," "] and style ["b"] give ["a","b"].
        val data = arrayListOf<String>()
        bean.category?.forEach {
            if (it.isNotBlank()) {
                data.add((it))
            }
        }
        bean.style?.forEach {
            if (it.isNotBlank()) {
                data.add((it))
            }
        }
        if (data.isNotEmpty()) {
            mTagAdapter = object : TagAdapter<String>(arrayListOf()) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val view = LayoutInflater.from(mContext).inflate(
                        R.layout.item_search_blogger_tag,
                        mRvList, false
                    ) as TextView
                    view.text = t
                    // Caps each tag at the screen width minus 40dp, so a long tag cannot overflow
                    // the row.
                    view.maxWidth = mScreenWidth
                    return view
                }
            }
            mRvList.adapter = mTagAdapter
            mTagAdapter?.setNewData(data)
        } else {
            mRvList.visibility = View.GONE
        }
        // Called from the data callback, so the pager exists only after a bean has arrived.
        initViewPager()
    }

    /**
     * Screen width minus 40dp, used as the tag width limit.
     */
    var mScreenWidth = AppUtils.screenWidth - AppUtils.dp2px(40f)
    private var mTagAdapter: TagAdapter<String>? = null

    private var mFollowSettingDialog: FollowSettingDialog? = null
    /**
     * When the palette is monitored, this opens the follow-setting dialog, whose callbacks lead to
     * group settings or to the subscribe toggle. When it is not monitored, it goes straight to the
     * subscribe call.
     */
    private fun changeMonitorState() {
        if (isBoardMonitor) {
            // Stops a second dialog from stacking on top of one already showing.
            if (mFollowSettingDialog?.isShowing == true) return
            mFollowSettingDialog = FollowSettingDialog(
                this@PaletteDetailActivity,
                mPresenter.mId,
                { onGetBloggerInGroupSuc() },
                { onSubscribeItemClick() },
            )
            mFollowSettingDialog?.show()
        } else {
            onSubscribeItemClick()
        }
    }

    /**
     * The single source for all monitor UI. Change it only together with refreshMonitorViewState.
     */
    private var isBoardMonitor: Boolean = false

    private fun onSubscribeItemClick() {
        // Passes the type string, the palette id and the current monitor state.
        onSubscribeItemClick("PALETTE_PINTEREST", mPresenter.mId, isBoardMonitor, "PALETTE_PINTEREST")
    }

    /**
     * Reached from the follow-setting dialog's first callback.
     */
    private fun onGetBloggerInGroupSuc() {
        // 监测分组设置
        GroupSettingDialog(
            this@PaletteDetailActivity, mPresenter.mId ?: "", "-1000", ""
        ).show()
    }

    /**
     * 用于他处进行订阅操作，更新自己的订阅状态
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Reacts only to events for this palette type and exactly this palette id.
        if (event.type == "PALETTE_PINTEREST" &&
            mPresenter.mId == event.id
        ) {
            isBoardMonitor = event.isSubscribed
            refreshMonitorViewState()
        }
    }


    /**
     * Keeps the button, the toolbar icon and the bottom tip in sync. The tip shows only when the
     * palette is not monitored and the user has not closed the tip.
     */
    private fun refreshMonitorViewState() {
        mTvSubscribe.changeStatus(
                if (isBoardMonitor) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED
        )
        mItvMonitor.isSelected = isBoardMonitor
        mNoMonitorTipBottomWidget.changeVisibleState(!isBoardMonitor && !isNoMonitorTipManualClose)
    }

    /**
     * Once the user closes the tip, this stays true for the life of the activity, so later
     * refreshes keep the tip hidden.
     */
    private var isNoMonitorTipManualClose: Boolean = false
    private fun initNoMonitorTipBottomWidget() {
        // initWidget calls refreshMonitorViewState just before this method. As a result, the tip
        // stays hidden until the next refresh, from a loaded bean or an event.
        mNoMonitorTipBottomWidget.changeVisibleState(false)
        mNoMonitorTipBottomWidget.findViewById<TextView>(R.id.mTvMonitor)
            .setOnClickListener {
                changeMonitorState()
            }
        mNoMonitorTipBottomWidget.findViewById<IconFontTextView>(R.id.mItvClose)
            .setOnClickListener {
                isNoMonitorTipManualClose = true
                mNoMonitorTipBottomWidget.changeVisibleState(false)
            }
    }

    /**
     * 列表 item 中订阅的触发事件
     */
    @Subscribe
    fun onRequestSubscribeEvent(event: RequestSubscribedEvent) {
        // Lets list items ask this screen to run the same monitor flow as its own buttons.
        if (event.type == "PALETTE_PINTEREST" &&
            mPresenter.mId == event.id
        ) {
            changeMonitorState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initWidget.
        EventBus.getDefault().unregister(this)
    }

    /**
     * These getters report the same state, id and type string used by the event filters.
     */
    override fun getCurrentMonitorState(): Boolean = isBoardMonitor

    override fun getCurrentMonitorId(): String? = mPresenter.mId

    override fun getCurrentMonitorType(): String = "PALETTE_PINTEREST"

}
