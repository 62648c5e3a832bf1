/*
 * Shows a paged list of monitored bloggers for one platform, with a horizontal filter bar holding
 * a sort chip and a group chip. Platform and group come from the fragment arguments and are stored
 * on the presenter, whose mPlatformId, mGroupId, mGroupType and mRankStatus are the shared state
 * that each filter change writes before calling notifyDataChanged. The group popup and the rank
 * delegate are built on the first tap and reused after that. EventBus messages keep rows in step
 * with monitor changes made elsewhere and reset the group when the selected one is deleted. The
 * fragment registers in initWidget and unregisters in onDestroyView.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.mine.model.rank.MyMonitorRankModel
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyBloggerPresenter
import com.talravel.crossborder.mvp.mine.view.adapter.SubscribeBloggerAdapter
import com.talravel.crossborder.mvp.mine.view.popwindow.GroupChangePopWindow
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_subscribe_blogger_recycler.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我监控的达人列表
 */
class MonitorMyBloggerFragment : BaseListFragment<MonitorBloggerBean, MonitorMyBloggerPresenter>(), BaseListContract.View<MonitorBloggerBean> {
    /**
     * Created on the first tap of the group chip and reused, so its callbacks keep the chip
     * captured at creation.
     */
    private var mGroupWindow: GroupChangePopWindow? = null

    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter

    /**
     * Default sort label, used as the initial text of the sort chip and as the name looked up to
     * pick the initial rank status.
     */
    private var DATA_INDICATOR_RANK_DEFAULT = "最近更新"

    private lateinit var mBloggerAdapter: SubscribeBloggerAdapter

    /**
     * Kept so a second tap while the dialog is showing does not open another one.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mIsInitPresenter = true
        mPresenter.attachView(this)
        // Missing arguments fall back to -1 and "-1"; updateGroupText treats the group id "-1" as
        // the user's own monitor group.
        mPresenter.mPlatformId = arguments?.getInt("sourceType", -1) ?: -1
        mPresenter.mGroupId = arguments?.getString("groupId", "-1") ?: "-1"

        // Type 1 marks a group the user monitors personally and type 2 a team group; createAdapter
        // and setEmptyView both branch on this value through the adapter's mType.
        if (GroupBeanManager.checkIsUserMonitored(getGroupBeanType(), mPresenter.mGroupId)) {
            //我的监控
            mPresenter.mGroupType = 1
        } else {
            //团队监控
            mPresenter.mGroupType = 2
        }

    }

    /**
     * Maps the platform id to a group bean key: 11 gives INS_BLOGGER, 95 gives TIKTOK_BLOGGER, and
     * any other id, including the -1 default, gives PINTEREST_USER.
     */
    private fun getGroupBeanType() = when (mPresenter.mPlatformId) {
        11 -> "INS_BLOGGER"
        95 -> "TIKTOK_BLOGGER"
        else -> "PINTEREST_USER"
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscribe_blogger_recycler

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        initOutFilterRv()
        initSw()
        initDefaultView()
    }

    private fun initDefaultView() {
        // The callback replaces the group chip text, whose initial value is "我的监控", with the real
        // group name; for ids "-1" and "-2" it also sets the adapter type.
        GroupBeanManager.getTargetGroupBean(getGroupBeanType(), mPresenter.mGroupId) {
            mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(it))
        }
        mChooseItemListAdapter.updateChooseItemValue(7, DATA_INDICATOR_RANK_DEFAULT)
        // Picks the "排序" entry from the platform's rank list, then stores the type of the item
        // named like the default label; a null list leaves mRankStatus as an empty string.
        val rankList = MyMonitorRankModel.getRankList(getRankModelType())["排序"] as List<RankChildItem>?
        mPresenter.mRankStatus = rankList?.first { it.name == DATA_INDICATOR_RANK_DEFAULT }?.type ?: ""
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Item animations are turned off, so updates to chip text do not animate.
        mRvFilterList.itemAnimator = null
        mRvFilterList.setPadding(AppUtils.dp2px(4F), 0, 0, 0)
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter

        val chooseItems = ArrayList<ChooseItem>()
        injectChooseItem(chooseItems)
        mChooseItemListAdapter.setNewData(chooseItems)
        // After dispatching the tap, the list scrolls to the tapped chip so it stays in view while
        // its popup is open.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            val chooseItem = mChooseItemListAdapter.getItem(position)
            chooseItem?.let {
                onOuterChooseItemClick(mRvFilterList, chooseItem)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }


    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Types 7 (sort) and 14 (group) are the keys that onOuterChooseItemClick and
        // updateChooseItemValue use to find these chips.
        chooseItems.add(ChooseItem("排序", 7, DATA_INDICATOR_RANK_DEFAULT, "", false, getString(R.string.icon_rank), false))
        chooseItems.add(ChooseItem("分组", 14, "我的监控"))
    }


    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            14 -> {
                showGroupView(chooseItem)
            }
            7 -> {
                showRankManager()
            }
        }
    }


    private fun showGroupView(chooseItem: ChooseItem) {
        if (mGroupWindow == null) {
            // On selection, the chip text, the presenter's group id and type, and the adapter type
            // are all updated before notifyDataChanged, so whatever it triggers sees the new
            // group.
            mGroupWindow = GroupChangePopWindow(requireContext(), object : GroupChangePopWindow.OnPopManagerCallback {
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Folds the chip back when the popup closes, however it was dismissed.
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }

                override fun onSelected(groupBean: BaseGroupBean) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, updateGroupText(groupBean))
                    mPresenter.mGroupId = groupBean.id.toString()
                    mPresenter.mGroupType = if (groupBean.isUserMonitor) 1 else 2
                    mBloggerAdapter.mType = mPresenter.mGroupType.toString()
                    notifyDataChanged()
                }
            })
        }
        // The platform key and the current group are set again on every show, so the popup
        // reflects selections made since it was built.
        mGroupWindow?.setSourceType(getGroupBeanType())
        mGroupWindow?.setGroupId(mPresenter.mGroupId, mPresenter.mGroupType == 1)
        mGroupWindow?.showPopupWindow(mClGroup)
    }

    private fun getSubscribeStatusChangeType() = when (mPresenter.mPlatformId) {
        11 -> "INS_BLOGGER"
        95 -> "TIKTOK_BLOGGER"
        else -> "PINTEREST_USER"
    }

    override fun setAdapterSubscribeClickListener() {
        // A blogger already monitored gets a settings dialog: its first action opens the group
        // settings for that blogger and its second stops monitoring. A blogger not monitored is
        // passed straight to onSubscribeItemClick.
        mBloggerAdapter.setOnSubscribeChangeListener { it ->
            val type = getSubscribeStatusChangeType()
            if (it.userMonitored == true) {
                //如果当前状态是监控
                if (mFollowSettingDialog != null && mFollowSettingDialog?.isShowing == true) {
                    //如果dialog已经存在则不弹出
                    return@setOnSubscribeChangeListener
                }
                mFollowSettingDialog = FollowSettingDialog(requireContext(), "", { _ ->
                    //获取这个达人所在的所有分组
                    onGetBloggerInGroupSuc(it.bloggerId?:"")
                }, { _ ->
                    //取消监控
                    onSubscribeItemClick(type, it.bloggerId, it.userMonitored == true, type)
                })
                mFollowSettingDialog?.show()
                // Redraws all rows right after the dialog opens.
                mBloggerAdapter.notifyDataSetChanged()
            } else {
                onSubscribeItemClick(type, it.bloggerId, it.userMonitored == true, type)
            }
        }
    }

    /**
     * Platform to rank model key, using the same 11 and 95 mapping as getGroupBeanType.
     */
    private fun getRankModelType() = when (mPresenter.mPlatformId) {
        11 -> "TYPE_INS_MONITOR"
        95 -> "TYPE_TIKTOK_MONITOR"
        else -> "TYPE_PINTEREST_MONITOR"
    }


    private fun showRankManager() {
        val rankType = getRankModelType()
        // The delegate is built once, with the rank list of the platform current at that first
        // tap.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), MyMonitorRankModel.getRankList(rankType)).setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                override fun onRankListDismiss() {
                }

                override fun onItemClick(rankChildItem: RankChildItem) {
                    mChooseItemListAdapter.updateChooseItemValue(7, rankChildItem.name)
                    // The chosen item's type becomes the presenter's sort key; the chip only shows
                    // its name.
                    mPresenter.mRankStatus = rankChildItem.type
                    notifyDataChanged()
                }
            })
        }
        mRankManagerDelegate.showRank(mClGroup, DATA_INDICATOR_RANK_DEFAULT)
    }


    private fun initSw() {
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        // Pull to refresh asks the presenter for the first page; onGetDataListSuc stops the
        // spinner once data arrives.
        mSwList.setOnRefreshListener {
            mPresenter.getFirstList(true)
        }
    }


    override fun onGetDataListSuc(pageNo: Int, result: List<MonitorBloggerBean>?) {
        super.onGetDataListSuc(pageNo, result)
        // Stops the spinner only when it is running, so loading more pages leaves it as it is.
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
    }


    override fun createAdapter(): BaseQuickAdapter<MonitorBloggerBean, *> {
        mBloggerAdapter = SubscribeBloggerAdapter(this, R.layout.item_subscribe_blogger)
        // The adapter copies the presenter's group type as a string, "1" or "2" once initPresenter
        // has set it.
        mBloggerAdapter.mType = mPresenter.mGroupType.toString()
        return mBloggerAdapter
    }

    override fun setEmptyView() {
        val empty = layoutInflater.inflate(R.layout.layout_monitor_center_empty, null, false)
        empty.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
        // The title fills in "您" for type "1" and "您的团队" otherwise, plus the platform name, so 95
        // gives "TikTok达人".
        empty.findViewById<TextView>(R.id.mTvNoPictureTitle).text = String.format(AppUtils.getString(R.string.not_monitor_manage_title_tips), if (mBloggerAdapter.mType == "1") "您" else "您的团队", when (mPresenter.mPlatformId) {
            11 -> "INS"
            95 -> "TikTok"
            else -> "Pinterest"
        } + "达人")
        // The hint names the other tab: type "1" points to "团队监控" and anything else points to
        // "我的监控".
        empty.findViewById<TextView>(R.id.mTvNoPicture).text = String.format(AppUtils.getString(R.string.not_monitor_manage_tips), if (mBloggerAdapter.mType == "1") "团队监控" else "我的监控")
        mBloggerAdapter.emptyView = empty
        // The empty view is attached but turned off here; it stays hidden until isUseEmpty is
        // enabled.
        mBloggerAdapter.isUseEmpty(false)
    }


    override fun createLayoutManager() = LinearLayoutManager(activity)

    override fun setAdapterListener() {
        mBloggerAdapter.setOnItemClickListener { _, _, position ->
            val bean = mBloggerAdapter.getItem(position) ?: return@setOnItemClickListener
            BloggerDetailActivity.launch(supportActivity, bean.bloggerId, mPresenter.mPlatformId)
        }
    }

    override fun onItemLongClick(position: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initWidget, so events stop reaching this view once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Besides returning the label, ids "-1" and "-2" set the adapter type to "1" and "2". A null
     * bean, or any other id, leaves mType unchanged; null returns "我的监控".
     */
    private fun updateGroupText(groupBean: BaseGroupBean?): String {
        return if (groupBean?.id == "-1") {
            mBloggerAdapter.mType = "1"
            "我的监控"
        } else if (groupBean?.id == "-2") {
            mBloggerAdapter.mType = "2"
            "团队监控"
        } else {
            groupBean?.groupName ?: "我的监控"
        }
    }

    /**
     * 弹出当前达人的分组设置
     */
    private fun onGetBloggerInGroupSuc(bloggerId: String) {
        // The platform id is passed on as a string, for example "11".
        val dialog = GroupSettingDialog(requireActivity(), bloggerId, mPresenter.mPlatformId.toString())
        dialog.show()
    }

    @Subscribe
    fun refreshSubUiStatus(data: SubscribeStatusChangeEventBean) {
        // Drops events for other platforms by comparing the event type with this platform's key.
        if (data.type != getSubscribeStatusChangeType()) {
            return
        }
        var updatePosition = -1
        // Matches rows by bloggerId or userId. Each matching row is updated, but only the last
        // matching index is stored, so with matches at 2 and 5 only row 5 is redrawn.
        mBloggerAdapter.data.forEachIndexed { index, bloggerBean ->
            if (bloggerBean.bloggerId == data.id || bloggerBean.userId == data.id) {
                updatePosition = index
                bloggerBean.userMonitored = data.isSubscribed
                // The monitor time is set to today's date, whether the event sets monitoring on or
                // off.
                bloggerBean.monitorTime = DateUtils.getTodayDate()
            }
        }
        if (updatePosition != -1) {
            mBloggerAdapter.notifyItemChanged(updatePosition)
        }
    }

    @Subscribe
    fun onEvent(event: BaseEventBean) {
        //分组发生了变化
        if (event.eventId == 92 && mPresenter.mPlatformId.toString() == event.eventSubObj) {
            mPresenter.mGroupMap.clear()  //数据发生了变化，清空缓存
            if (event.eventObjId == "delete" && event.eventObj != null && event.eventObj is String) {
                //删除分组
                if (mPresenter.mGroupId == (event.eventObj as? String)) {
                    mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(null))
                    mPresenter.mGroupType = 1
                    mPresenter.mGroupId = "-1"
                    notifyDataChanged()
                }
            }
        }
    }

}
