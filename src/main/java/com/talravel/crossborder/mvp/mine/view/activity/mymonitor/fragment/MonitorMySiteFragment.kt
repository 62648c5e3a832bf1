/*
 * Shows the signed-in user's monitored sites as a refreshable, paged list above a horizontal row
 * of two filter chips, one for sort order and one for group. Picking a sort rule or a group writes
 * the choice into the presenter (mRankStatus, mGroupId, mGroupType) and then calls
 * notifyDataChanged to reload. The presenter's group id comes from the "groupId" argument in
 * initPresenter, so initPresenter must run before initWidget. mSiteAdapter.mType decides the
 * wording of the empty view and is changed by updateGroupText and by group selection. EventBus
 * events keep row subscription states and the selected group in step with changes made elsewhere.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.rank.MyMonitorRankModel
import com.talravel.crossborder.mvp.mine.presenter.MonitorMySitePresenter
import com.talravel.crossborder.mvp.mine.view.adapter.MonitorSiteAdapter
import com.talravel.crossborder.mvp.mine.view.popwindow.GroupChangePopWindow
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

import kotlinx.android.synthetic.main.fragment_subscribe_blogger_recycler.*
import kotlinx.android.synthetic.main.layout_monitor_center_empty.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MonitorMySiteFragment : BaseListFragment<CommonSiteBean, MonitorMySitePresenter>(), BaseListContract.View<CommonSiteBean> {

    /**
     * Created lazily on the first tap of the sort chip and reused after that, which is why it is
     * checked with isInitialized.
     */
    protected lateinit var mRankManagerDelegate: RankManagerDelegate
    /**
     * The label of the default sort rule. It is shown on the sort chip and passed to showRank, and
     * initDefaultView uses it to look up the matching rank type.
     */
    private var DATA_INDICATOR_RANK_DEFAULT: String = "最近更新"

    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    /**
     * Created on the first tap of the group chip and reused, so its callback keeps the chip that
     * was passed on that first tap.
     */
    private lateinit var mGroupWindow: GroupChangePopWindow
    private var mFollowSettingDialog: FollowSettingDialog? = null

    private lateinit var mSiteAdapter: MonitorSiteAdapter


    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * Type 1 is used when the passed group id is one the user monitors on the "PLATFORM" source,
     * and 0 otherwise. Group selection later sets 1 or 2, so 0 only appears before the first
     * selection.
     */
    override fun initPresenter() {
        super.initPresenter()
        mIsInitPresenter = true
        mPresenter.attachView(this)
        mPresenter.mGroupId = arguments?.getString("groupId", "-1") ?: "-1"
        if (GroupBeanManager.checkIsUserMonitored("PLATFORM", mPresenter.mGroupId)) {
            mPresenter.mGroupType = 1
        } else {
            mPresenter.mGroupType = 0
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView, so each new view registers once.
        EventBus.getDefault().register(this)
        initOutFilterRv()
        initSw()
        initDefaultView()
    }

    override fun getLayoutId() = R.layout.fragment_subscribe_blogger_recycler

    /**
     * Calls updateGroupText, which writes mSiteAdapter.mType, so createAdapter must have run
     * before this.
     */
    private fun initDefaultView() {
        GroupBeanManager.getTargetGroupBean("PLATFORM", mPresenter.mGroupId) {
            mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(it))
        }
        mChooseItemListAdapter.updateChooseItemValue(7, DATA_INDICATOR_RANK_DEFAULT)
        // The cast is unchecked. The "" fallback applies only when the rank map has no "排序" entry;
        // first with a predicate throws if that list has no item named like the default.
        val list = MyMonitorRankModel.getRankList("TYPE_SITE")["排序"] as List<RankChildItem>?
        mPresenter.mRankStatus = list?.first { it.name == DATA_INDICATOR_RANK_DEFAULT }?.type ?: ""
    }

    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRvFilterList.itemAnimator = null
        mRvFilterList.setPadding(AppUtils.dp2px(4f), 0, 0, 0)
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val list = arrayListOf<ChooseItem>()
        injectChooseItem(list)
        mChooseItemListAdapter.setNewData(list)
        // Only chip types 7 (sort) and 14 (group) have handlers. Scrolling to the tapped position
        // keeps the chip visible in the horizontal row.
        mChooseItemListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mChooseItemListAdapter.getItem(position)
            item?.let { item ->
                onOuterChooseItemClick(mRvFilterList, item)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    /**
     * The type numbers 7 and 14 given here are the keys that updateChooseItemValue, foldChooseItem
     * and onOuterChooseItemClick use to find each chip.
     */
    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("排序", 7, DATA_INDICATOR_RANK_DEFAULT, icon = getString(R.string.icon_rank)))
        chooseItems.add(ChooseItem("分组", 14, "我的监控"))
    }

    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            7 -> showRankManager()
            14 -> showGroupView(chooseItem)
        }
    }

    /**
     * Both the popup and the rank list are anchored on mClGroup, not on the tapped chip.
     */
    private fun showGroupView(chooseItem: ChooseItem) {
        if (!this::mGroupWindow.isInitialized) {
            mGroupWindow = GroupChangePopWindow(requireContext(), object : GroupChangePopWindow.OnPopManagerCallback {
                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        // Folds the chip back when the popup closes, however it was dismissed.
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }

                override fun onSelected(bean: BaseGroupBean) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, updateGroupText(bean))
                    mPresenter.mGroupId = bean.id.toString()
                    // A group the user monitors gives type 1 and any other gives 2. The same value
                    // goes into the adapter's mType as a string, so "1" or "2" picks the
                    // empty-view wording.
                    mPresenter.mGroupType = if (bean.isUserMonitor) 1 else 2
                    mSiteAdapter.mType = mPresenter.mGroupType.toString()
                    notifyDataChanged()
                }
            })
        }
        mGroupWindow.setSourceType("PLATFORM")
        // The boolean tells the popup whether the current group is a user-monitored one (type 1).
        mGroupWindow.setGroupId(mPresenter.mGroupId, mPresenter.mGroupType == 1)
        mGroupWindow.showPopupWindow(mClGroup)
    }

    private fun showRankManager() {
        // The rank list is built once from the "TYPE_SITE" rank model. The onItemClick callback
        // stores the picked item's type as mRankStatus and relabels chip 7.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), MyMonitorRankModel.getRankList("TYPE_SITE")).setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                override fun onRankListDismiss() {

                }

                override fun onItemClick(item: RankChildItem) {
                    mChooseItemListAdapter.updateChooseItemValue(7, item.name)
                    mPresenter.mRankStatus = item.type
                    notifyDataChanged()
                }
            })
        }
        mRankManagerDelegate.showRank(mClGroup, DATA_INDICATOR_RANK_DEFAULT)
    }

    private fun initSw() {
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        // Pull-to-refresh asks the presenter for the first page again. The spinner is stopped in
        // onGetDataListSuc.
        mSwList.setOnRefreshListener {
            mPresenter.getFirstList(true)
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<CommonSiteBean>?) {
        super.onGetDataListSuc(pageNo, result)
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
        // A null or empty page ends load-more so the adapter stops asking for pages. Any rows mean
        // more may follow.
        if ((result?.size ?: 0) == 0) {
            mSiteAdapter.loadMoreEnd()
        } else {
            mSiteAdapter.loadMoreComplete()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<CommonSiteBean, *> {
        mSiteAdapter = MonitorSiteAdapter(this, R.layout.item_subscribe_blogger)
        return mSiteAdapter
    }

    /**
     * The texts depend on mType at the time this runs: "1" gives the first wording of each pair,
     * and any other value gives the second. isUseEmpty(false) keeps the view from showing until
     * the base list turns it on.
     */
    override fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_monitor_center_empty, null, false)
        emptyView.mTvNoPictureTitle.visibility = View.VISIBLE
        emptyView.mTvNoPictureTitle.text = AppUtils.getString(R.string.not_monitor_manage_title_tips).format(if (mSiteAdapter.mType == "1") "您" else "您的团队", "站点")
        emptyView.mTvNoPicture.text = AppUtils.getString(R.string.not_monitor_manage_tips).format(if (mSiteAdapter.mType == "1") "团队监控" else "我的监控")
        mSiteAdapter.setEmptyView(emptyView)
        mSiteAdapter.isUseEmpty(false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun onItemLongClick(position: Int) {

    }

    override fun setAdapterSubscribeClickListener() {
        mSiteAdapter.setOnSubscribeChangeListener {
            if (it.userMonitored == true) {
                // Returns early while a dialog from an earlier tap is still showing, so taps
                // cannot stack dialogs.
                if (mFollowSettingDialog != null && mFollowSettingDialog!!.isShowing) {
                    return@setOnSubscribeChangeListener
                }
                // The first callback opens the group-setting dialog for this site's platformType.
                // The second passes true as the current monitored state to onSubscribeItemClick.
                // notifyDataSetChanged then redraws the row.
                mFollowSettingDialog = FollowSettingDialog(requireContext(), it.platformType ?: "", { _ ->
                    onGetBloggerInGroupSuc(it.platformType ?: "")
                }, { _ ->
                    onSubscribeItemClick("PLATFORM", it.platformType, it.userMonitored == true, "PLATFORM")
                })
                mFollowSettingDialog?.show()
                mSiteAdapter.notifyDataSetChanged()
            } else {
                // An unmonitored site skips the dialog and passes false as its current state.
                onSubscribeItemClick("PLATFORM", it.platformType, it.userMonitored == true, "PLATFORM")
            }
        }
    }

    override fun setAdapterListener() {
        mSiteAdapter.setOnItemClickListener { _, _, position ->
            val item = mSiteAdapter.getItem(position)
            // Opens the detail screen for the tapped site by its platformType, which may be null.
            SiteDetailActivity.start(requireContext(), item?.platformType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ids "-1" and "-2" also set mType to "1" and "2". Any other id, or a null bean, leaves mType
     * unchanged. For example, updateGroupText(null) finds bean?.id null, takes the else branch,
     * gets a null groupName and returns the default label.
     */
    private fun updateGroupText(bean: BaseGroupBean?): String {
        var value = "我的监控"
        if (bean?.id == "-1") {
            value = "我的监控"
            mSiteAdapter.mType = "1"
        } else if (bean?.id == "-2") {
            value = "团队监控"
            mSiteAdapter.mType = "2"
        } else {
            value = bean?.groupName ?: "我的监控"
        }
        return value
    }

    internal fun onGetBloggerInGroupSuc(bloggerId: String) {
        // The group argument passed to the dialog is always "-1", whichever group is selected
        // here.
        val groupSettingDialog = GroupSettingDialog(requireActivity(), bloggerId, "-1")
        groupSettingDialog.show()
    }

    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        if (event.type == "PLATFORM") {
            mSiteAdapter.data.forEach {
                if (it?.platformType == event.id) {
                    it?.userMonitored = event.isSubscribed
                    it.monitorTime = DateUtils.getTodayDate()
                }
            }
            mSiteAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onEvent(event: BaseEventBean) {
        val eventObj = event.eventObj
        if (event.eventId == 93) {
            if (event.eventObjId == "delete") {
                if (eventObj != null && eventObj is String) {
                    if (mPresenter.mGroupId == eventObj as? String) {
                        //删除的是当前选中的分组
                        mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(null))
                        // Resets to the default group "-1" with type 1. updateGroupText(null) only
                        // restores the chip label and leaves mType unchanged.
                        mPresenter.mGroupType = 1
                        mPresenter.mGroupId = "-1"
                        notifyDataChanged()
                    }
                }
            }
        }
    }
}
