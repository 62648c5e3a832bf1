/*
 * Shows one blogger's profile screen for the Instagram branch (type 11, with the Instagram icon
 * and link) or the Pinterest branch (type 50): header stats, monitor (subscription) state, intro,
 * tags and a ViewPager of tab fragments. launch puts the blogger id, platform type and initial tab
 * title into the intent, and initWidget copies them into mId and mPresenter.mType. loadData then
 * asks the presenter for the blogger, and initBloggerInfo takes the loaded bean, fills the header
 * and builds the pager last. Monitor state lives in mIsMonitor, which is set from the bean and
 * later from SubscribeStatusChangeEventBean events on EventBus. It drives the subscribe button
 * styling, the follow-setting dialog and, on Pinterest only, a bottom tip bar; the activity
 * registers on EventBus in initWidget and unregisters in onDestroy.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.social_media.impl.BloggerDetailContract
import com.talravel.crossborder.mvp.social_media.impl.MonitorStateOpContract
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.model.event.RequestSubscribedEvent
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.presenter.BloggerDetailPresent
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerDetailPostFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.coop.InsBloggerCoopTitleFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.InsBloggerInteractTitleFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.similar.InsBloggerSimilarBloggerFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestBloggerPaletteFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestRelativeUserFilterFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.app_link.AppLink
import com.talravel.crossborder.utils.app_link.AppLinkManager
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.mini_program.ext.isInMainTask
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.popup_manager.CopyPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter

import kotlinx.android.synthetic.main.activity_blogger_detail1.*
import kotlinx.android.synthetic.main.layout_blogger_detail_title_bar.*
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Open so subclasses can override initViewPager and initFragment. It also answers
 * OnGetHostMonitorConfig through the three getters near the end, which read mIsMonitor,
 * mPresenter.mType and mId.
 */
open class BloggerDetailActivity : BaseInjectActivity<BloggerDetailPresent>(), BloggerDetailContract.View, MonitorStateOpContract.OnGetHostMonitorConfig {

    /**
     * Menu popup, built on the first showPopWindow call and reused after that.
     */
    private var mWindow: PopupWindow? = null
    /**
     * Platform type, copied in init at the same time as mPresenter.mType.
     */
    private var mType = 1
    private var mCopyPopupManager: CopyPopupManager? = null
    /**
     * Created in initBloggerInfo only when the bean's tag string yields at least one non-blank
     * tag.
     */
    protected var mTagAdapter: TagAdapter<String>? = null
    /**
     * Blogger id from the intent, or an empty string when the extra is missing. It filters
     * EventBus events and is passed to every tab fragment.
     */
    protected var mId = ""
    protected var mNickname = ""
    /**
     * True when the user monitors this blogger. changeSubscribeState uses it to choose between
     * opening the settings dialog and calling onSubscribeItemClick directly.
     */
    protected var mIsMonitor = false
    /**
     * Maximum width of one tag chip: the screen width less 40dp, computed once at construction. At
     * density 3 on a 1080px screen this is 1080 - 120 = 960px.
     */
    protected var mScreenWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)

    /**
     * Links the injected presenter to this activity as its view.
     */
    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * Records an analytics page view on every resume, keyed by the intent type, which defaults to
     * 11. Types other than 11 and 50 record nothing.
     */
    override fun onResume() {
        super.onResume()
        when (intent.getIntExtra("type", 11)) {
            11->{
                BuriedPointUtil.buriedPoint(this,"social_medial_ins_influencer_detail_page",
                    "社媒-INS-达人详情",mapOf("bloggerId" to mId))
            }
            50->{
                BuriedPointUtil.buriedPoint(this,"social_medial_pin_influencer_detail_page",
                    "社媒-Pinterest-达人详情",mapOf("bloggerId" to mId))
            }
        }
    }


    /**
     * Inflates the title bar into mFlTitleBar and wires the back, menu and search buttons. The
     * search icon forwards to the current tab only when that tab's fragment implements
     * OnBloggerDetailToSearchListener.
     */
    override fun createAndAttachTitleBar() {
        LayoutInflater.from(this).inflate(R.layout.layout_blogger_detail_title_bar, findViewById(R.id.mFlTitleBar), true)
        mTvBack.setOnClickListener { finish() }
        mIvMenu.setOnClickListener { showPopWindow() }
        mIvSearch?.setOnClickListener {
            // getOrNull returns null rather than throwing when the pager index has no fragment,
            // for example before initViewPager has filled the list.
            val fragment = mFragmentList.getOrNull(mVpFollow.currentItem)
            if (fragment is OnBloggerDetailToSearchListener) {
                fragment.toListSearch()
            }
        }
        // The title avatar, name and subscribe button appear once the app bar has scrolled more
        // than 150dp.
        mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setTitleContentVisibility(abs(verticalOffset) > AppUtils.dp2px(150f))
            // While the bar is not fully collapsed, the divider is hidden and the pager uses
            // rounded tab corners. At full collapse (abs(offset) equals totalScrollRange) the
            // divider shows and the background switches. Checking the current visibility first
            // keeps the background from being reset on every offset callback.
            if (abs(verticalOffset) < mAbl.totalScrollRange) {
                if (mVLine.visibility == View.VISIBLE) {
                    mVLine.visibility = View.GONE
                    mVpFollow.setBackgroundResource(R.drawable.trend_tab_corners)
                }
            } else if (mVLine.visibility == View.GONE) {
                mVLine.visibility = View.VISIBLE
                mVpFollow.setBackgroundResource(R.drawable.shape_white_with_padding)
            }
        })
    }

    /**
     * The order of steps matters. init stores the intent type and id, then mPresenter.init
     * receives them, then the Pinterest tab override runs, and the tip bar setup comes last
     * because it reads mPresenter.mType.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        // Stops the loading view from consuming taps.
        mViewLoading?.isClickable = false
        // Tab title that the pager should open on. initViewPager matches it against the built
        // titles, and an empty string leaves the first tab selected.
        mInitPageType = intent.getStringExtra(EXTRA_PAGE_TYPE) ?: ""
        // A missing type falls back to 11, and a missing bloggerId becomes an empty mId inside
        // init.
        init(intent.getIntExtra("type", 11), intent.getStringExtra("bloggerId"))
        mPresenter.init(mPresenter.mType, mId)
        // Pinterest pages (type 50) always open on the "画板" tab, whatever page type the intent
        // asked for. This has to run after mPresenter.init so that mType returns the intent
        // type.
        if (mPresenter.mType == 50){
            mInitPageType = "画板"
        }
        initNoMonitorTipBottomWidget()
    }

    /**
     * Pages for mVpFollow, index-aligned with the title array that initFragment builds. The list
     * is cleared and refilled on every initViewPager call.
     */
    protected var mFragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Title of the tab to select once the pager is built.
     */
    private var mInitPageType = ""
        set(value) {
            field = value
        }

    /**
     * Builds the titles and fragments through initFragment, hands both to
     * RemoveableFragmentAdapter and binds the tab strip to the pager. offscreenPageLimit equals
     * the tab count, so every page is kept alive. When mInitPageType is not one of the titles, for
     * example the default empty string, the early return leaves the pager on tab 0.
     */
    protected open fun initViewPager(bean: BloggerInfoBean?) {
        mFragmentList.clear()
        val fragmentPageList = arrayListOf<String>()
        initFragment(bean, fragmentPageList)
        val array: Array<String> = fragmentPageList.toTypedArray()
        val adapter = RemoveableFragmentAdapter(supportFragmentManager, array, mFragmentList, false)
        mVpFollow.adapter = adapter
        mVpFollow.offscreenPageLimit = fragmentPageList.size
        mVpFollow.isScrollEnabled(true)
        // When a page is selected, the search icon hides on the "相似达人" tab and the Pinterest tip
        // bar is re-evaluated for the new tab.
        mVpFollow.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val page = array.getOrNull(position)
                mIvSearch?.changeVisibleState(page != "相似达人")
                changeNoMonitorTipWidgetState()

            }

        })
        mSlTlHost.setViewPager(mVpFollow, array)
        // Example: a Pinterest blogger with a related streamer gives ["帖子", "画板", "关联达人"], and
        // mInitPageType "画板" selects index 1.
        val currentIndex = fragmentPageList.indexOf(mInitPageType)
        if (currentIndex < 0) {
            return
        }
        mVpFollow.setCurrentItem(currentIndex)
    }

    /**
     * Fills fragmentPageList with the titles for the platform, then adds one fragment per title in
     * the same order, so title i matches fragment i. Types other than 11 and 50 produce no tabs.
     * Pinterest adds "关联达人" only when bean.localHasRelativeStreamer is true, so a null bean leaves
     * it out.
     */
    protected open fun initFragment(bean: BloggerInfoBean?, fragmentPageList: ArrayList<String>) {
        when (mPresenter.mType) {
            11 -> {
                fragmentPageList.add("帖子列表")
                fragmentPageList.add("互动内容")
                fragmentPageList.add("合作站点")
                fragmentPageList.add("相似达人")
            }
            50 -> {
                fragmentPageList.add("帖子")
                fragmentPageList.add("画板")
                if (bean?.localHasRelativeStreamer == true) {
                    fragmentPageList.add("关联达人")
                }
            }
        }

        fragmentPageList.forEach {
            when (it) {
                "帖子", "帖子列表" -> {
                    // The post tab is the only one that also gets platformId and industry.
                    // Industry falls back to "女装" when the bean or its mainIndustry is null.
                    mFragmentList.add(FragmentHelper.newInstance(BloggerDetailPostFilterFragment::class.java,
                        mutableMapOf("bloggerId" to mId, "platformId" to mPresenter.mType, "industry" to (bean?.mainIndustry
                            ?: "女装"))))
                }
                "画板" -> {
                    mFragmentList.add(FragmentHelper.newInstance(PinterestBloggerPaletteFilterFragment::class.java,
                        mutableMapOf("bloggerId" to mId)))
                }
                "互动内容" -> {
                    mFragmentList.add(FragmentHelper.newInstance(InsBloggerInteractTitleFragment::class.java,
                        mutableMapOf("bloggerId" to mId)))
                }
                "合作站点" -> {
                    mFragmentList.add(FragmentHelper.newInstance(InsBloggerCoopTitleFragment::class.java,
                        mutableMapOf("bloggerId" to mId)))
                }
                "相似达人" -> {
                    mFragmentList.add(FragmentHelper.newInstance(InsBloggerSimilarBloggerFragment::class.java,
                        mutableMapOf("bloggerId" to mId)))
                }
                "关联达人" -> {
                    mFragmentList.add(FragmentHelper.newInstance(PinterestRelativeUserFilterFragment::class.java,
                        mutableMapOf("bloggerId" to mId)))
                }
            }
        }
    }

    /**
     * Asks the presenter to load the blogger, using the type and id that initWidget already set.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.loadBloggerData()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * Shows or hides the collapsed-title avatar, subscribe button and name together.
     */
    private fun setTitleContentVisibility(isShow: Boolean) {
        if (isShow) {
            mIvTitleHead.visibility = View.VISIBLE
            mTvTitleAddSubscription.visibility = View.VISIBLE
            mTvTitleUserName.visibility = View.VISIBLE
        } else {
            mIvTitleHead.visibility = View.GONE
            mTvTitleAddSubscription.visibility = View.GONE
            mTvTitleUserName.visibility = View.GONE
        }
    }

    /**
     * Fills the header from the bean, where a null bean gives empty text, default images or hidden
     * rows. It then sets the monitor styling, wires the click handlers and builds the pager last,
     * so the tabs exist only after blogger data arrives.
     */
    override fun initBloggerInfo(bean: BloggerInfoBean?) {
        //基本信息
        GlideUtil.loadUserCircle(this, bean?.headImg ?: "", mIvTitleHead)
        GlideUtil.loadUserCircle(this, bean?.headImg ?: "", mIvHead)
        // Instagram uses originLink and Pinterest uses jumpUrl as the profile link; any other type
        // leaves the link empty, and jumpToApp ignores those types.
        var jumpToAppLink = ""
        when(mPresenter.mType) {
            11 -> {
                GlideUtil.loadUserCircle(this, R.drawable.icon_ins, mIvType)
                jumpToAppLink = bean?.originLink ?: ""
            }
            50 -> {
                GlideUtil.loadUserCircle(this, R.drawable.ic_logo_pinterest, mIvType)
                jumpToAppLink = bean?.jumpUrl ?: ""
            }
        }
        val finalJumpToAppLink = jumpToAppLink
        // The avatar and platform icon become tappable links only if CheckManager is not checking
        // when the observer fires. The observer removes itself on its first callback, so it reacts
        // only once.
        CheckManager.addObservers(object : Observer {
            override fun onChanged() {
                if (!CheckManager.isChecking) {
                    mIvType.setOnClickListener { jumpToApp(finalJumpToAppLink) }
                    mIvHead.setOnClickListener { jumpToApp(finalJumpToAppLink) }
                }
                CheckManager.removeObservers(this)
            }
        })
        // Starts the config load that is expected to notify the observer above.
        CheckManager.loadConfig()

        mTvFans.isEnableChangeSize(true)
        // Each stat is formatted with point = 0. When the text contains "万", its final character
        // is drawn at 55% size while the rest stays full size.
        val fans = AppUtils.formatBloggerTotalNumber(bean?.fansNum, point = 0)
        if (fans.contains("万")) {
            val builder = SpannableString(fans)
            builder.setSpan(RelativeSizeSpan(0.55f), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvFans.text = builder
        } else {
            mTvFans.text = fans
        }
        mTvSubscribeNum.isEnableChangeSize(true)
        val follows = AppUtils.formatBloggerTotalNumber(bean?.followNum, point = 0)
        if (follows.contains("万")) {
            val builder = SpannableString(follows)
            builder.setSpan(RelativeSizeSpan(0.55f), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvSubscribeNum.text = builder
        } else {
            mTvSubscribeNum.text = follows
        }
        mTvWeiboNum.isEnableChangeSize(true)
        // Pinterest shows monthly views in the third stat slot, with "-" passed as the second
        // formatting argument, and relabels the slot. All other types show blogNum there.
        if(mPresenter.mType == 50){
            val monthViews = AppUtils.formatBloggerTotalNumber(bean?.monthViews, "-", 0)
            if (monthViews.contains("万")) {
                val builder = SpannableString(monthViews)
                builder.setSpan(RelativeSizeSpan(0.55f), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mTvWeiboNum.text = builder
            } else {
                mTvWeiboNum.text = monthViews
            }

            mTvWeibo.text = "月浏览量"
        }else{
            val blogNum = AppUtils.formatBloggerTotalNumber(bean?.blogNum, point = 0)
            if (blogNum.contains("万")) {
                val builder = SpannableString(blogNum)
                builder.setSpan(RelativeSizeSpan(0.55f), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                mTvWeiboNum.text = builder
            } else {
                mTvWeiboNum.text = blogNum
            }
        }

        // A null bean or a null userMonitored counts as not monitored.
        mIsMonitor = bean?.userMonitored?:false
        if (bean?.userMonitored == true) {
            mllSubscription.setBackgroundResource(R.drawable.common_gray_radius_16_shape)
            mIconSubscribe.setTextColor(resources.getColor(R.color.gray_99))
            mTvTitleAddSubscription?.changeStatus(LoadingButton.STATUS_SELECTED)
            mTvSubscribe.setTextColor(resources.getColor(R.color.gray_99))
            mTvSubscribe.setText(R.string.added_monitor)
        } else {
            mllSubscription.setBackgroundResource(R.drawable.common_blue_radius_16_shape)
            mTvTitleAddSubscription?.changeStatus(LoadingButton.STATUS_UNSELECTED)
            mIconSubscribe.setTextColor(resources.getColor(R.color.app_theme_color))
            mTvSubscribe.setTextColor(resources.getColor(R.color.app_theme_color))
            // The one-time monitor guide is offered only while the blogger is not monitored.
            showBloggerGuidePopWindow()
            mTvSubscribe.setText(R.string.add_sub)
        }

        // Both the header button and the collapsed-title button go through changeSubscribeState.
        mllSubscription.setOnClickListener {
            changeSubscribeState()
        }
        mTvTitleAddSubscription?.setOnClickListener{
            changeSubscribeState()
        }

        mTvUserName.text = bean?.nickName
        mTvTitleUserName.text = bean?.nickName
        mNickname = bean?.nickName ?: ""
        // The email row is hidden for a null bean or a blank email. Otherwise the copy row puts
        // the email on the system clipboard and shows a toast.
        if (bean == null || bean.emailNumber.isNullOrBlank()) {
            mTvEmail.visibility = View.GONE
            mLlCopyEmail.visibility = View.GONE
        } else {
            mTvEmail.text = bean.emailNumber
            mLlCopyEmail.visibility = View.VISIBLE
            mTvEmail.visibility = View.VISIBLE
            mLlCopyEmail.setOnClickListener {
                (App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("title", bean.emailNumber))
                ToastUtils.showToast("成功复制邮箱")
            }
        }
        // mTvContent is the collapsed intro and mTvIntro the expanded one. Both get the same text,
        // and mTvIntro uses LinkMovementMethod so any link spans in it respond to taps.
        if (bean?.introduction.isNullOrEmpty()) {
            mTvAbout.visibility = View.GONE
            mTvContent.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder(bean?.introduction)
            mTvIntro.text = builder
            mTvIntro.movementMethod = LinkMovementMethod.getInstance()
            mTvAbout.visibility = View.VISIBLE
            mTvContent.visibility = View.VISIBLE
            mTvContent.text = builder
        }
        // Long-pressing either intro view opens the copy popup with the full introduction, or with
        // an empty string when the intro is null.
        var linkView = View.OnLongClickListener {
            val currentContent = bean?.introduction ?: ""
            showCopyPopManager(it, currentContent, "")
            true
        }
        mTvIntro.setOnLongClickListener(linkView)
        mTvContent.setOnLongClickListener(linkView)
        // Tags arrive as one '#'-separated string and blank pieces are dropped. For example,
        // "#a##b" splits to ["", "a", "", "b"] and keeps ["a", "b"].
        val split = (bean?.sumTags ?: "").split("#")
        val tempList = arrayListOf<String>()
        split.forEach {
            if (it.isBlank()) {
                return@forEach
            }
            tempList.add(it)
        }

        if (tempList.isNotEmpty()) {
            val tagList = arrayListOf<String>()
            // The adapter starts on an empty list and gets its tags through setNewData. Each chip
            // is inflated without being attached and capped at mScreenWidth.
            mTagAdapter = object : TagAdapter<String>(tagList) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val searchModelView = LayoutInflater.from(mContext).inflate(R.layout.item_search_blogger_tag, mRvList, false) as TextView
                    searchModelView.text = t
                    searchModelView.maxWidth = mScreenWidth
                    return searchModelView
                }
            }
            mRvList.adapter = mTagAdapter
            mTagAdapter?.setNewData(tempList)
        } else {
            mRvList.visibility = View.GONE
        }
        // Expand and collapse swap between the two intro views and the "about"/pack-up controls.
        // Both ignore taps while mLoadingCount is above zero.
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
        // The pager is built last because the tabs read the bean's mainIndustry and
        // localHasRelativeStreamer.
        initViewPager(bean)
    }

    /**
     * Stores the type in both the presenter and mType and turns a null id into an empty string. It
     * has to run before mPresenter.init and initViewPager, which read these values.
     */
    private fun init(type: Int, id: String?) {
        mPresenter.mType = type
        mId = id ?: ""
        this.mType = type
    }

    /**
     * Sets a white status bar with a light-mode appearance.
     */
    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    /**
     * Applies a subscription change posted on EventBus. It acts only when the id matches and the
     * event type is not "PLATFORM". Instagram pages (11) accept only "INS_BLOGGER" and Pinterest
     * pages (50) only "PINTEREST_USER", while any other page type accepts every non-PLATFORM type.
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        if (this.mId == event.id && event.type!="PLATFORM"&&
            (mPresenter.mType != 11||event.type=="INS_BLOGGER")&&
            (mPresenter.mType != 50||event.type=="PINTEREST_USER")) {//类型不同也会有相同id事件
            // The branch repeats the styling from initBloggerInfo, and status is applied to the
            // title button once more after it, so that button ends in the event's state.
            val status = if(event.isSubscribed) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED
            if(event.isSubscribed){
                mllSubscription.setBackgroundResource(R.drawable.common_gray_radius_16_shape)
                mIconSubscribe.setTextColor(resources.getColor(R.color.gray_99))
                mTvTitleAddSubscription?.changeStatus(LoadingButton.STATUS_SELECTED)
                mTvSubscribe.setTextColor(resources.getColor(R.color.gray_99))
                mTvSubscribe.setText(R.string.added_monitor)
            }else{
                mllSubscription.setBackgroundResource(R.drawable.common_blue_radius_16_shape)
                mTvTitleAddSubscription?.changeStatus(LoadingButton.STATUS_UNSELECTED)
                mIconSubscribe.setTextColor(resources.getColor(R.color.app_theme_color))
                mTvSubscribe.setTextColor(resources.getColor(R.color.app_theme_color))

                mTvSubscribe.setText(R.string.add_sub)
            }
            mTvTitleAddSubscription?.changeStatus(status)
            // mIsMonitor is updated before the tip bar is re-evaluated, so the bar hides as soon
            // as the blogger is monitored.
            mIsMonitor = event.isSubscribed
            changeNoMonitorTipWidgetState()
        }
    }

    //显示分组设置弹窗
    private fun onGetBloggerInGroupSuc(bloggerId: String) {
        // The platform type is passed as a string, for example "50".
        GroupSettingDialog(this, bloggerId, mPresenter.mType.toString()).show()
    }

    /**
     * Kept so that a second tap while the dialog is already showing does not open another one.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null
    /**
     * For a monitored blogger, this opens FollowSettingDialog, whose two callbacks open group
     * settings or go to onSubscribeItemClick. For an unmonitored blogger, it calls
     * onSubscribeItemClick directly. The group type string goes in as both the first and last
     * argument, for example "PINTEREST_USER" twice for type 50.
     */
    protected fun changeSubscribeState() {
        if(mIsMonitor){
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            mFollowSettingDialog = FollowSettingDialog(
                this,
                "",
                {
                    onGetBloggerInGroupSuc(mId)
                },
                {
                    onSubscribeItemClick(getGroupBeanManagerType(mPresenter.mType), mId, mIsMonitor, getGroupBeanManagerType(mPresenter.mType))
                }
            )
            mFollowSettingDialog?.show()
        }else{
            onSubscribeItemClick(getGroupBeanManagerType(mPresenter.mType), mId, mIsMonitor, getGroupBeanManagerType(mPresenter.mType))
        }
    }

    /**
     * Unregisters the EventBus subscriber that initWidget registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Opens the blogger's profile in the platform's own app. Types other than 11 and 50 do
     * nothing.
     */
    protected fun jumpToApp(link:String) {
        when(mPresenter.mType) {
            11 -> {
                AppLinkManager.openApp(this, AppLink.UserProfile.Instagram(link))
            }
            50 -> {
                AppLinkManager.openApp(this, AppLink.UserProfile.Pinterest(link))
            }
        }
    }

    /**
     * Builds the full-screen menu popup on first use, then shows it anchored to the top. Tapping
     * the backdrop mCl dismisses it. The list's top margin is the menu icon's top margin plus its
     * height, so the list sits just below the icon; the height is read when the menu is first
     * tapped, after layout.
     */
    private fun showPopWindow() {
        if (mWindow == null) {
            val popView = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(popView)
            mWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mWindow?.setOnDismissListener {
            }
            popView.findViewById<ConstraintLayout>(R.id.mCl).setOnClickListener {
                mWindow!!.dismiss()
            }
            mWindow?.isOutsideTouchable = true
            mWindow?.isFocusable = true
            val constraintLayoutParams = mIvMenu.layoutParams as ConstraintLayout.LayoutParams
            val findBugLayoutParams = popView.findViewById<View>(R.id.sv_up).layoutParams as ConstraintLayout.LayoutParams
            findBugLayoutParams.topMargin = constraintLayoutParams.topMargin + mIvMenu.height
        }

        mWindow?.showAtLocation(mIvMenu, Gravity.TOP, 0, 0)
    }

    //初始化菜单列表
    private fun initSystemAdapter(popView: View) {
        // The menu has a single item, "返回首页", so the content height is fixed at 65dp. Tapping it
        // returns to the first activity, and every item tap dismisses the popup.
        val adapter = SystemMenuAdapter()
        popView.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        popView.findViewById<RecyclerView>(R.id.mRvList).adapter = adapter
        val list: ArrayList<String> = arrayListOf(
            "返回首页"
        )

        val constraintLayoutParams = popView.findViewById<LinearLayout>(R.id.mLlContent).layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.height = AppUtils.dp2px(65f)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (list[position] == "返回首页") {
                App.instance.backToFirstActivity()
            }
            mWindow?.dismiss()
        }
        adapter.setNewData(list)
    }

    /**
     * Shows the monitor guide at most once, going by the SpUtils-backed BLOGGER_MONITOR_GUIDE
     * flag. The flag is assigned true before the guide is shown, so later calls return early.
     */
    protected fun showBloggerGuidePopWindow() {
        var guides by SpUtils("BLOGGER_MONITOR_GUIDE", false)
        if (guides) {
            return
        }
        guides = true
        mClMonitor.visibility = View.VISIBLE
        val valueText = resources.getString(R.string.monitor_blogger_tips)
        val builder = SpannableString(valueText)
        // Bolds the first occurrence of "监控" in the tip text.
        builder.setSpan(StyleSpan(Typeface.BOLD), valueText.indexOf("监控"), valueText.indexOf("监控") + "监控".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvMonitorTips?.text = builder
        mTvMonitorTips?.movementMethod = LinkMovementMethod.getInstance()
        mSvMonitor?.setFullColor(AppUtils.getColor(R.color.blue_00abff))
        // After 3000ms an overlay appears. Its first touch hides both the overlay and the guide,
        // and returning false lets the touch continue to normal handling.
        AppUtils.runOnUIDelayed(Runnable {
            mViewGuide.visibility = View.VISIBLE
            mViewGuide.setOnTouchListener { view, motionEvent ->
                mViewGuide.visibility = View.GONE
                mClMonitor.visibility = View.GONE
                false
            }
        }, 3000)
    }

    /**
     * Collapses the app bar immediately, without animation.
     */
    fun shrinkAppBar() {
        mAbl?.setExpanded(false, false)
    }

    /**
     * Reuses one CopyPopupManager for every call. The popup is shown inside mRvList.post, so it
     * runs on a later main-thread pass instead of inside the long-press callback.
     */
    protected fun showCopyPopManager(anchorView: View, content: String, email: String) {
        if (mCopyPopupManager == null) {
            mCopyPopupManager = CopyPopupManager(this)
        }
        mCopyPopupManager?.setCopyMessage(content, email)
        mRvList.post {
            mCopyPopupManager?.showPopupWindow(anchorView)//显示悬浮窗
        }

    }

    /**
     * Set when the user closes the tip bar. It keeps the bar hidden for the rest of this
     * activity's life, even across tab changes and monitor changes.
     */
    private var isNoMonitorTipManualClose = false
    /**
     * Pinterest only: starts the tip bar hidden, sets its texts and routes its monitor button to
     * changeSubscribeState.
     */
    private fun initNoMonitorTipBottomWidget(){
        if(mPresenter.mType != 50){
            return
        }
        setNoMonitorTipWidgetVisible(false)
        mNoMonitorTipBottomWidget.findViewById<TextView>(R.id.mTvNoMonitorTip).text = "达人未监控，仅展示部分内容"
        mNoMonitorTipBottomWidget.findViewById<TextView>(R.id.mTvMonitor).text = "+ 监控达人"
        mNoMonitorTipBottomWidget.findViewById<TextView>(R.id.mTvMonitor).setOnClickListener{
            changeSubscribeState()
        }
        mNoMonitorTipBottomWidget.findViewById<IconFontTextView>(R.id.mItvClose).setOnClickListener{
            isNoMonitorTipManualClose =true
            mNoMonitorTipBottomWidget.changeVisibleState(false)
        }
    }
    /**
     * Lets other screens start the subscribe flow for this blogger over EventBus. Only
     * "PINTEREST_USER" requests whose id matches mPresenter.mId are handled.
     */
    @Subscribe
    fun onRequestSubscribeEvent(event: RequestSubscribedEvent){
        if(event.type=="PINTEREST_USER"&&mPresenter.mId==event.id){
            changeSubscribeState()
        }
    }

    private fun setNoMonitorTipWidgetVisible(visible:Boolean){
        mNoMonitorTipBottomWidget.changeVisibleState(visible)
    }

    /**
     * The tip bar shows only on Pinterest, when the blogger is not monitored, the current tab is
     * not the related-user fragment and the user has not closed it. For example, an unmonitored
     * blogger on "画板" shows it, and switching to "关联达人" hides it.
     */
    private fun changeNoMonitorTipWidgetState(){
        if(mPresenter.mType != 50){
            setNoMonitorTipWidgetVisible(false)
            return
        }
        val fragment = mFragmentList.getOrNull(mVpFollow.currentItem)

        setNoMonitorTipWidgetVisible(!mIsMonitor && !(fragment is PinterestRelativeUserFilterFragment) && !isNoMonitorTipManualClose)
    }
    /**
     * These three getters answer the host monitor config from current state. The type is empty for
     * non-Pinterest pages.
     */
    override fun getCurrentMonitorState(): Boolean = mIsMonitor

    override fun getCurrentMonitorType(): String = if(mPresenter.mType==50) "PINTEREST_USER" else ""

    override fun getCurrentMonitorId(): String = mId

    /**
     * Maps a platform id to its group type string, with unknown ids falling back to
     * "PINTEREST_USER". So 11 gives "INS_BLOGGER", 95 gives "TIKTOK_BLOGGER" and 7 gives
     * "PINTEREST_USER".
     */
    private fun getGroupBeanManagerType(platformId:Int) =
        when(platformId) {
            11 -> {
                "INS_BLOGGER"
            }
            50 -> {
                "PINTEREST_USER"
            }
            95->{
                "TIKTOK_BLOGGER"
            }
            else -> {
                "PINTEREST_USER"
            }
        }

    /**
     * Implemented by tab fragments that handle the title bar's search icon.
     */
    interface OnBloggerDetailToSearchListener {
        fun toListSearch()
    }
    /**
     * EXTRA_PAGE_TYPE is the intent key for the title of the tab to open first.
     */
    companion object {
        const val EXTRA_PAGE_TYPE = "extra_page_type"
        const val TYPE_GOODS = "type_goods"
        /**
         *@Param pageType 进入指定的pageType
         * */
        fun launch(activity: Activity, id: String?, platformId: Int, pageType: String = "") {
            // A null or empty id only logs a message and returns, so no screen opens.
            if (id.isNullOrEmpty()) {
                Log.d("博主详情", "id为空异常")
                return
            }
            // Platform 95 opens one of two TikTok detail screens, chosen by whether the caller is
            // in the main task. Every other id opens this activity.
            val localClass = when(platformId){
                95->{
                    if(!activity.isInMainTask()){
                        TikTokPrefectureBloggerDetailActivity::class.java
                    }else{
                        TikTokBloggerDetailActivity::class.java
                    }
                }

                else -> BloggerDetailActivity::class.java
            }

            val intent = Intent(activity, localClass)

            // These extra keys match what initWidget reads: EXTRA_PAGE_TYPE, "bloggerId" and
            // "type".
            intent.putExtra(EXTRA_PAGE_TYPE, pageType)
            intent.putExtra("bloggerId", id)
            intent.putExtra("type", platformId)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_blogger_detail1
}
