/*
 * Shows the detail page for one bound social account: a header with avatar, platform icon,
 * follower, following and post counts; a horizontal tab strip; and a ViewPager with one sub-list
 * fragment for each BindListPageType. The account bean comes in through the fragment arguments and
 * is read in initPresenter. initWidget then builds the header, the pager and the tabs, in that
 * order, and selects page 0. User actions (unbind, change account, sync, one-key or batch monitor)
 * are handed to the presenter, whose success callbacks update the view and post EventBus events.
 * Incoming subscription events make the presenter fetch the per-tab counts again.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.e_business.view.adapter.CommonTabLayoutAdapter
import com.talravel.crossborder.mvp.login.view.dialog.TitleMessageDialog
import com.talravel.crossborder.mvp.mine.event.AccountBindStateChangeEvent
import com.talravel.crossborder.mvp.mine.event.BatchSubscribeStatusChange
import com.talravel.crossborder.mvp.mine.event.BindRetryEvent
import com.talravel.crossborder.mvp.mine.impl.BindDetailImportSuccessContract
import com.talravel.crossborder.mvp.mine.model.AccountBindTab
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.model.FollowBloggerCountBean
import com.talravel.crossborder.mvp.mine.presenter.BindDetailImportSuccessPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.BindDetailBatchMonitorActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.dialog.BatchMonitorBottomDialog
import com.talravel.crossborder.mvp.mine.view.activity.bind.dialog.BindDetailTipBottomDialog
import com.talravel.crossborder.mvp.mine.view.activity.bind.dialog.BindOperateBottomDialog
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.AccountUtils
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindListPageType
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindState
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.scrollToCenter
import kotlinx.android.synthetic.main.fragment_bind_detail_import_success.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * Acts as the presenter's View: the presenter calls back into reloadInsBloggerSuccess,
 * unBindBloggerSuccess, oneKeyMonitorSuccess and onShowAccountFollowCount.
 */
class AccountBindDetailImportSuccessFragment : BaseInjectFragment<BindDetailImportSuccessPresenter>(),
    BindDetailImportSuccessContract.View {

    /**
     * Fed from the AppBarLayout offset listener. isTitleViewShow becomes true once the header has
     * collapsed by at least 150dp, and isAllShrink once it has collapsed by its full scroll range.
     */
    interface OnChangeToolBarViewStateListener {
        /**
         * 是否显示头像view
         */
        fun onChange(isTitleViewShow: Boolean, isAllShrink: Boolean)
    }

    /**
     * Both tip dialogs are built on first use and reused afterwards, so their message text is
     * fixed when they are first created.
     */
    private var mOneKeyMonitorTipBottomDialog: BindDetailTipBottomDialog? = null
    private var mSyncTipBottomDialog: BindDetailTipBottomDialog? = null

    private lateinit var mTabLayoutAdapter: CommonTabLayoutAdapter<AccountBindTab>
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * Index in this array is the tab position and the pager page position. The tab list and the
     * fragment list are both built from BindListPageType.values() in the same order, so one index
     * means the same page type everywhere.
     */
    val mPageTypeList = BindListPageType.values()

    /**
     * Filled from the argument bean in initPresenter. Stays empty if no bean was passed.
     */
    var mHostId = ""
    var mAccountState: BindAccountBean? = null
    var mUnbindTipDialog: TitleMessageDialog? = null
    private var mBindOperateBottomDialog: BindOperateBottomDialog? = null
    private var mBatchMonitorBottomDialog: BatchMonitorBottomDialog? = null
    private var mAccount = ""
    /**
     * Defaults to 11, which the code treats as the INS platform. Every other value gets the
     * Pinterest texts.
     */
    var mPlatformId = 11
    var mOnChangeToolBarViewStateListener: OnChangeToolBarViewStateListener? = null

    /**
     * Lazy, so the manager is created only on the first change-account request.
     */
    private val mAvoidResultManager by lazy { AvoidResultManager(this) }

    override fun initPresenter() {
        mPresenter.attachView(this)
        // The safe cast gives null when the argument is missing or of another type. The fields
        // below then fall back to "" and 11.
        mAccountState = arguments?.getParcelable<Parcelable>(DATA) as? BindAccountBean
        mHostId = mAccountState?.insId ?: ""
        mAccount = mAccountState?.account ?: ""
        mPlatformId = mAccountState?.platformId ?: 11
        // The presenter keeps its own copy of the platform id. showBloggerInfo reads that copy to
        // choose the platform icon.
        mPresenter.mPlatformId = mPlatformId
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }


    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so both @Subscribe handlers are
        // active only while the view exists.
        EventBus.getDefault().register(this)
        initHeadView()
        initViewPager()
        initTabLayout()
        // Page 0 is selected by hand because the page-change listener fires only on changes. This
        // must run after initTabLayout, since onPageSelectInternal uses the lateinit tab adapter.
        onPageSelectInternal(0)
    }

    override fun loadData() {
        super.loadData()
        // The result arrives in onShowAccountFollowCount, which fills the tab badges.
        mPresenter.getAccountFollowCount()
    }

    private fun initTabLayout() {
        mRvTab.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mTabLayoutAdapter = CommonTabLayoutAdapter(
            R.layout.adapter_account_bind_tab_layout,
            normalTextColor = AppUtils.getColor(R.color.gray_727374)
        )
        // A tab click only moves the pager. The pager's listener then runs onPageSelectInternal,
        // which highlights the tab and shows or hides the batch group.
        mTabLayoutAdapter.setOnItemClickListener { _, view, position ->
            mVpFollow.currentItem = position
            val manager = mRvTab.layoutManager
            if (manager is LinearLayoutManager) {
                manager.scrollToCenter(position, view)
            }
        }
        mRvTab.adapter = mTabLayoutAdapter
        // One tab per page type, in enum order, matching the pager pages.
        val list = BindListPageType.values().map { AccountBindTab(it) }
        mTabLayoutAdapter.setNewData(list)
    }

    private fun initHeadView() {
        mTvMore.isVisible = true
        mIvUnbind.isVisible = false

        mTvMore.setOnClickListener {
            // The dialog is created once. The first lambda handles unbinding, and the trailing
            // lambda opens the change-account flow.
            if (mBindOperateBottomDialog == null) {
                mBindOperateBottomDialog = BindOperateBottomDialog(requireContext(), {
                    if (mUnbindTipDialog == null) {
                        // Platform id 11 gives "INS" in the confirmation text; any other id gives
                        // "Pinterest".
                        val accountName = if (mPlatformId == 11) {
                            "INS"
                        } else {
                            "Pinterest"
                        }
                        mUnbindTipDialog =
                            TitleMessageDialog(requireActivity(), "提示", "确定要解绑${accountName}账号（${mAccountState?.account}）？\n解绑后将不能查看账号的关注列表")
                    }
                    // The confirm handler is set again on every tap. It asks the presenter to
                    // unbind, and success lands in unBindBloggerSuccess.
                    mUnbindTipDialog?.mOnConfirm = {
                        val nickName = mAccountState?.nickName ?: ""
                        mPresenter.unbindBlogger(mHostId, nickName)
                    }
                    mUnbindTipDialog?.show()
                }) {
                    val intent = Intent(activity, AccountBindActivity::class.java)
                    intent.putExtra("platformId", mPlatformId)
                    intent.putExtra("extra_is_change_account", true)
                    // AccountBindActivity is opened in change-account mode. The hosting activity
                    // finishes only when the callback sees request code 17 together with
                    // RESULT_OK; any other result leaves this page open.
                    mAvoidResultManager.startForResult(intent,17,object :AvoidResultManager.OnResultCallback{
                        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                            if(requestCode == 17 && resultCode == Activity.RESULT_OK){
                                activity?.finish()
                            }
                        }
                    })
                }
            }

            mBindOperateBottomDialog?.show()
        }
        mTvSyncUpdate.setOnClickListener {
            mPresenter.reloadBlogger()
        }
        // The batch dialog is reused, but both of its handlers are set again before each show so
        // they read the current page.
        mViewBatch.setOnClickListener {
            if (mBatchMonitorBottomDialog == null) {
                mBatchMonitorBottomDialog = BatchMonitorBottomDialog(requireContext())
            }
            mBatchMonitorBottomDialog?.let { dialog ->
                dialog.mOnOneClickMonitor = {
                    mPageTypeList.getOrNull(mVpFollow.currentItem)?.let {
                        mPresenter.oneKeyMonitor(it.name)
                    }
                }
                // Only NOT_MONITORED, NOT_INCLUDED and INCLUDED open the batch screen; any other
                // page type does nothing. onPageSelectInternal also hides the batch group on ALL
                // and MONITORED.
                dialog.mOnBatchMonitor = {
                    val type = mPageTypeList[mVpFollow.currentItem]
                    if (type == BindListPageType.NOT_MONITORED ||
                        type == BindListPageType.NOT_INCLUDED ||
                        type == BindListPageType.INCLUDED
                    ) {
                        BindDetailBatchMonitorActivity.start(requireContext(), mHostId, mPlatformId, type.name)
                    }
                }
                dialog.show()
            }
        }

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when fully collapsed.
        // For example, with a 600px range and an offset of -600, both flags are true (assuming
        // 150dp is below 600px); at -200 only the first may be true, depending on the dp-to-px
        // value.
        mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mOnChangeToolBarViewStateListener?.onChange(
                abs(verticalOffset) >= AppUtils.dp2px(150.0f),
                abs(verticalOffset) >= appBarLayout.totalScrollRange
            )
        })

        showBloggerInfo()
    }

    private fun showBloggerInfo() {
        // A missing head image URL is passed on as an empty string.
        GlideUtil.loadUserCircle(this, mAccountState?.headImg ?: "", mIvHead)
        // The icon follows the presenter's platform id: 11 and 50 each get a logo, and other ids
        // leave mIvType as it was. The click handlers below are attached in every case.
        when (mPresenter.mPlatformId) {
            11 -> {
                GlideUtil.loadUserCircle(requireActivity(), R.drawable.icon_ins, mIvType)
            }
            50 -> {
                GlideUtil.loadUserCircle(requireActivity(), R.drawable.ic_logo_pinterest, mIvType)
            }
            else -> {
            }
        }
        mIvType.setOnClickListener {
            AccountUtils.jumpToApp(requireActivity(), mPlatformId, mAccount)
        }
        mIvHead.setOnClickListener {
            AccountUtils.jumpToApp(requireActivity(), mPlatformId, mAccount)
        }
        // When the formatted count contains "万", the last character is drawn at 55% size. For
        // example, in "1.2万" the final "万" appears smaller than the digits. Counts without that
        // unit are set as plain text, and the same rule is repeated for follows and posts.
        val topFans = AppUtils.formatBloggerTotalNumber(mAccountState?.fansNum)
        if (topFans.contains("万")) {
            val spannableString = SpannableString(topFans)
            spannableString.setSpan(
                RelativeSizeSpan(0.55f),
                spannableString.length - 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mTvFans.text = spannableString
        } else {
            mTvFans.text = topFans
        }
        val topFollow = AppUtils.formatBloggerTotalNumber(mAccountState?.followNum)
        if (topFollow.contains("万")) {
            val spannableString = SpannableString(topFollow)
            spannableString.setSpan(
                RelativeSizeSpan(0.55f),
                spannableString.length - 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mTvSubscribeNum.text = spannableString
        } else {
            mTvSubscribeNum.text = topFollow
        }
        val blog = AppUtils.formatBloggerTotalNumber(mAccountState?.blogNum)
        if (blog.contains("万")) {
            val spannableString = SpannableString(blog)
            spannableString.setSpan(
                RelativeSizeSpan(0.55f),
                spannableString.length - 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mTvWeiboNum.text = spannableString
        } else {
            mTvWeiboNum.text = blog
        }
        mTvUserName.text = mAccountState?.userName
        val account = mAccountState?.account ?: ""
        mTvAccount.text =
            "${if (mPlatformId == 11) "INS账号" else "Pinterest账号"} ${account}"

        // A bindStatus of RELOAD means a sync is already running, so the sync button starts out
        // disabled.
        setUpdateStateView(mAccountState?.bindStatus == BindState.RELOAD.name)
    }

    /**
     * Disables the button and shows the in-progress text while updating, so a second sync cannot
     * be started from here.
     */
    private fun setUpdateStateView(isUpdating: Boolean) {
        mTvSyncUpdate.isEnabled = !isUpdating
        mTvSyncUpdate.text = if (isUpdating) "更新中" else "同步更新"
    }

    /**
     * 加载子列表fragment
     */
    private fun initViewPager() {
        // Each sub-fragment gets the host id, platform id and page-type name, so mHostId must
        // already be set by initPresenter.
        BindListPageType.values().forEach {
            mFragmentList.add(BindDetailSubFragment.newInstance(mHostId, mPlatformId, it.name))
        }
        val adapter = RemoveableFragmentAdapter(
            childFragmentManager,
            mPageTypeList.map { it.getDesc() }.toTypedArray(),
            mFragmentList
        )
        mVpFollow.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                onPageSelectInternal(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mVpFollow.adapter = adapter
        // Keeps every page in memory, so switching tabs does not recreate the sub-lists.
        mVpFollow.offscreenPageLimit = mPageTypeList.size
        mVpFollow.isScrollEnabled(true)
    }

    /**
     * Shows the batch-monitor group on every page type except ALL and MONITORED, then highlights
     * the tab and scrolls it to the centre. Called both on user paging and once at start-up.
     */
    private fun onPageSelectInternal(position: Int) {
        mGroupBatch.changeVisibleState(
            when (mPageTypeList[position]) {
                BindListPageType.ALL,
                BindListPageType.MONITORED -> {
                    false
                }
                else -> {
                    true
                }
            }
        )
        mTabLayoutAdapter.select(position)
        val manager = mRvTab.layoutManager
        if (manager is LinearLayoutManager) {
            manager.scrollToCenter(position, null)
        }
    }

    /**
     * After the presenter starts a sync: the button switches to the updating state, a tip is
     * shown, and BindRetryEvent is posted with this platform id.
     */
    override fun reloadInsBloggerSuccess() {
        setUpdateStateView(true)
        if (mSyncTipBottomDialog == null) {
            mSyncTipBottomDialog = BindDetailTipBottomDialog(requireContext(), "同步中，预计${"次日"}完成。")
        }
        mSyncTipBottomDialog?.show()
        EventBus.getDefault().post(BindRetryEvent(mPlatformId))
    }

    /**
     * After a successful unbind: a state-change event is posted, the bind screen is opened for the
     * same platform, and the current activity is closed.
     */
    override fun unBindBloggerSuccess() {
        ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "解绑成功", true)
        EventBus.getDefault().post(
            AccountBindStateChangeEvent(mPlatformId)
        )
        AccountBindActivity.start(requireActivity(), mPlatformId)

        activity?.finish()
    }

    /**
     * NOT_INCLUDED gets a tip dialog, because content fetching follows; every other type gets a
     * toast. In both cases BatchSubscribeStatusChange is posted, which this fragment also
     * receives, so the tab counts refresh.
     */
    override fun oneKeyMonitorSuccess(type: String) {
        if (type == BindListPageType.NOT_INCLUDED.name) {
            if (mOneKeyMonitorTipBottomDialog == null) {
                val accountName = if (mPlatformId == 11) {
                    "监控-INS"
                } else {
                    "监控-Pinterest"
                }
                mOneKeyMonitorTipBottomDialog = BindDetailTipBottomDialog(
                    requireContext(),
                    "达人内容获取中，获取完成后将显示【${accountName}】，预计次日完成。"
                )
            }
            mOneKeyMonitorTipBottomDialog?.show()
        } else {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "添加监控成功")
        }
        EventBus.getDefault().post(BatchSubscribeStatusChange(mPlatformId, true))
    }

    /**
     * Each tab's count is taken from the field matching its type. Null counts and unmatched types
     * become 0.
     */
    override fun onShowAccountFollowCount(bean: FollowBloggerCountBean) {
        mTabLayoutAdapter.data.forEach {
            it.num = when (it.type) {
                BindListPageType.ALL -> bean.totalNum ?: 0
                BindListPageType.INCLUDED -> bean.includeNum ?: 0
                BindListPageType.MONITORED -> bean.monitorNum ?: 0
                BindListPageType.NOT_MONITORED -> bean.notMonitorNum ?: 0
                BindListPageType.NOT_INCLUDED -> bean.notIncludeNum ?: 0
                else -> 0
            }
        }
        // Rebinds the whole tab list because every badge may have changed.
        mTabLayoutAdapter.notifyDataSetChanged()
    }

    /**
     * Any single subscribe change refetches all tab counts.
     */
    @Subscribe
    fun onSubscribeStatusChangeEventBean(event: SubscribeStatusChangeEventBean) {
        mPresenter.getAccountFollowCount()
    }

    /**
     * Also fires for the event this fragment posts in oneKeyMonitorSuccess.
     */
    @Subscribe
    fun onBatchSubscribeStatusChangeEvent(event: BatchSubscribeStatusChange) {
        mPresenter.getAccountFollowCount()
    }


    companion object {
        private const val DATA = "data"
        /**
         * The bean is stored under DATA and read back with a safe cast in initPresenter.
         */
        fun newInstance(context: Context, state: BindAccountBean): AccountBindDetailImportSuccessFragment {
            val fragment = AccountBindDetailImportSuccessFragment()
            val bundle = Bundle()
            bundle.putParcelable(DATA, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_detail_import_success
    }

    /**
     * Unregisters before the base teardown, balancing the register call in initWidget.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
