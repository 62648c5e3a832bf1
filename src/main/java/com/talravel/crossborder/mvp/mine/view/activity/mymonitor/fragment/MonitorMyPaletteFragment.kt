/*
 * Shows a palette list that the user can filter by monitoring group and sort order, built on
 * PaletteListFragment. initPresenter reads the platform and group from the arguments and decides
 * the group type. initWidget then builds two filter chips, sort (type 7) and group (type 14),
 * fills in their defaults and sends the first "otherParams" filter. Choosing a chip option opens
 * the rank delegate or the group popup, and each selection updates mRankStatus, mGroupId or
 * mGroupType before refresh sends the same map again. An EventBus delete event for the current
 * group resets the group to the default.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.mvp.mine.model.rank.MyMonitorRankModel
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyPalettePresenter
import com.talravel.crossborder.mvp.mine.view.popwindow.GroupChangePopWindow
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.presenter.PaletteListPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter_drop_list.adapter.ChooseItemListAdapter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import kotlinx.android.synthetic.main.fragment_subscribe_blogger_recycler.*
import kotlinx.android.synthetic.main.layout_monitor_center_empty.view.*
import org.greenrobot.eventbus.Subscribe

class MonitorMyPaletteFragment : PaletteListFragment() {
    /**
     * Default sort label. It preselects the sort chip, is the name used to look up the initial
     * mRankStatus, and is passed to showRank.
     */
    private var DATA_INDICATOR_RANK_DEFAULT = "最近更新"

    /**
     * Overwritten in initPresenter, where a missing "sourceType" argument gives -1. onEvent
     * compares it with eventSubObj as a string.
     */
    private var mPlatformId = -1000
    /**
     * "-1" is the default group. updateGroupText maps "-1" and "-2" to fixed labels and group
     * types.
     */
    private var mGroupId = "-1"
    private var mGroupType = 1// 1我的监测 2团队监测
    protected lateinit var mChooseItemListAdapter: ChooseItemListAdapter
    private var mGroupWindow: GroupChangePopWindow? = null
    /**
     * Sent as "sortType". It stays empty until initDefaultView finds the type that matches the
     * default label.
     */
    private var mRankStatus: String = ""
    protected lateinit var mRankManagerDelegate: RankManagerDelegate

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mIsInitPresenter = true
        (mPresenter as PaletteListPresenter).attachView(this)
        mPlatformId = arguments?.getInt("sourceType", -1) ?: -1
        mGroupId = arguments?.getString("groupId", "-1") ?: "-1"
        // The type is decided here, before initWidget runs, so the first setFilterResult already
        // sends the right "teamMonitor" flag.
        mGroupType = if (GroupBeanManager.checkIsUserMonitored(groupBeanType, mGroupId)) {
            1
        } else {
            2
        }
    }

    override fun initWidget() {
        super.initWidget()
        // initOutFilterRv must run before initDefaultView, because initDefaultView reads the
        // lateinit mChooseItemListAdapter and would otherwise throw
        // UninitializedPropertyAccessException.
        setChildPresenter(MonitorMyPalettePresenter())
        initOutFilterRv()
        initSw()
        initDefaultView()

        // "userMonitor" is always true, and "teamMonitor" is true for any group type other than 1.
        // This map matches the one in refresh.
        setFilterResult("otherParams", mapOf(
            "sortType" to mRankStatus,
            "groupId" to mGroupId,
            "userMonitor" to true,
            "teamMonitor" to (mGroupType != 1)))
    }

    private fun initDefaultView() {
        // Finding the group bean only relabels the group chip, but updateGroupText may also reset
        // mGroupType as a side effect.
        GroupBeanManager.getTargetGroupBean(groupBeanType, mGroupId) {
            mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(it))
        }

        mChooseItemListAdapter.updateChooseItemValue(7, DATA_INDICATOR_RANK_DEFAULT)
        // Takes the "排序" list for this rank model and picks the entry whose name equals the
        // default label. If there is no such list, the result is an empty string.
        mRankStatus = MyMonitorRankModel.getRankList(rankModelType)["排序"]?.first {
            it.name == DATA_INDICATOR_RANK_DEFAULT
        }?.type ?: ""
    }


    /**
     * 外部筛选项
     */
    private fun initOutFilterRv() {
        mRvFilterList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Disables item animations, so chip value updates redraw without change animations.
        mRvFilterList.itemAnimator = null
        mRvFilterList.setPadding(AppUtils.dp2px(4.0f), 0, 0, 0)
        mChooseItemListAdapter = ChooseItemListAdapter(R.layout.adapter_choose_item_normal)
        mChooseItemListAdapter.bindToRecyclerView(mRvFilterList)
        mRvFilterList.adapter = mChooseItemListAdapter
        val chooseItems = mutableListOf<ChooseItem>()
        injectChooseItem(chooseItems)
        mChooseItemListAdapter.setNewData(chooseItems)
        // Forwards the clicked chip to onOuterChooseItemClick, then scrolls so that the chip stays
        // visible in the horizontal strip.
        mChooseItemListAdapter.setOnItemClickListener { _, _, position ->
            mChooseItemListAdapter.getItem(position)?.let { chooseItem ->
                onOuterChooseItemClick(mRvFilterList, chooseItem)
            }
            mRvFilterList.scrollToPosition(position)
        }
    }

    private fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 7 is the sort chip and type 14 the group chip. onOuterChooseItemClick and the
        // updateChooseItemValue calls depend on these numbers.
        chooseItems.add(ChooseItem("排序",
                7,
                DATA_INDICATOR_RANK_DEFAULT,
                icon = getString(R.string.icon_rank)))
        chooseItems.add(ChooseItem("分组",
                14,
                "我的监控"))
    }

    protected fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            7 -> showRankManager()
            14 -> showGroupView(chooseItem)
        }
    }

    private fun showGroupView(chooseItem: ChooseItem) {
        // The popup is created once, and its callback keeps the chooseItem from the first click.
        // Later clicks reuse it, which is fine because the group chip is always type 14.
        if (mGroupWindow == null) {
            mGroupWindow = GroupChangePopWindow(requireContext(), object : GroupChangePopWindow.OnPopManagerCallback {
                override fun onSelected(bean: BaseGroupBean) {
                    mChooseItemListAdapter.updateChooseItemValue(chooseItem.type, updateGroupText(bean))
                    mGroupId = bean.id.toString()
                    // updateGroupText at the line above may already have set mGroupType from the
                    // id. That value is replaced here by the bean's isUserMonitor flag.
                    mGroupType = if (bean.isUserMonitor) {
                        1
                    } else {
                        2
                    }
                    refresh()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                    }
                }
            })
        }
        mGroupWindow?.apply {
            setSourceType(groupBeanType)
            // Passes the current selection so that the popup can show which group is active.
            setGroupId(mGroupId, mGroupType == 1)
            showPopupWindow(mClGroup)
        }
    }

    private fun showRankManager() {
        val rankModelType = rankModelType
        // The delegate and its rank list are built on the first call only. Later calls just show
        // it again.
        if (!this::mRankManagerDelegate.isInitialized) {
            mRankManagerDelegate = RankManagerDelegate()
            mRankManagerDelegate.generateRank(requireContext(), MyMonitorRankModel.getRankList(rankModelType))
                    .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                        override fun onItemClick(item: RankChildItem) {
                            mChooseItemListAdapter.updateChooseItemValue(7, item.name)
                            mRankStatus = item.type
                            refresh()
                        }

                        override fun onRankListDismiss() {
                        }
                    })
        }
        mRankManagerDelegate.showRank(mClGroup, DATA_INDICATOR_RANK_DEFAULT)
    }

    /**
     * Sends the current sort type, group id and group type as the "otherParams" filter. Every
     * selection change ends here.
     */
    private fun refresh() {
        setFilterResult("otherParams", mapOf(
                "sortType" to mRankStatus,
                "groupId" to mGroupId,
                "userMonitor" to true,
                "teamMonitor" to (mGroupType != 1)))
    }

    private fun initSw() {
        mSwList.isRefreshing = false
        mSwList.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_theme_color))
        mSwList.setOnRefreshListener {
            // Pull-to-refresh reloads the first page. onGetDataListSuc clears the spinner once
            // data arrives.
            mPresenter.getFirstList(true)
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<PaletteBean>?) {
        super.onGetDataListSuc(pageNo, result)
        if (mSwList.isRefreshing) {
            mSwList.isRefreshing = false
        }
    }

    /**
     * The texts depend on the group type. When the user's own monitoring is shown, the tip names
     * team monitoring, and when a team group is shown, it names the user's own.
     */
    override fun setEmptyView() {
        val emptyView = layoutInflater.inflate(R.layout.layout_monitor_center_empty, null, false)
        emptyView.mTvNoPictureTitle.visibility = View.VISIBLE
        emptyView.mTvNoPictureTitle.text = String.format(
            AppUtils.getString(R.string.not_monitor_manage_title_tips),
            if (mGroupType == 1) "您" else "您的团队",
            "Pinterest画板")
        emptyView.mTvNoPicture.text = String.format(
            AppUtils.getString(R.string.not_monitor_manage_tips),
            if (mGroupType == 1) "团队监控" else "我的监控")
        mAdapter?.setEmptyView(emptyView)
        mAdapter?.isUseEmpty(false)
    }

    /**
     * Example: id "-1" gives "我的监控" and sets mGroupType to 1, and "-2" gives "团队监控" and sets it to
     * 2. Any other id gives the bean's groupName. A null bean matches neither id, so it gets the
     * fallback label and mGroupType is left as it was.
     */
    private fun updateGroupText(bean: BaseGroupBean?): String {
        val groupName = if (bean?.id.equals("-1")) {
            mGroupType = 1
            "我的监控"
        } else if (bean?.id.equals("-2")) {
            mGroupType = 2
            "团队监控"
        } else {
            bean?.groupName ?: "我的监控"
        }
        return groupName
    }

    @Subscribe
    fun onEvent(event: BaseEventBean) {
        // Handles event 95 only when its eventSubObj matches this platform. The delete branch then
        // checks that eventObj is a String.
        if (event.eventId == 95
                && mPlatformId.toString() == event.eventSubObj) {
            if (event.eventObjId == "delete"
                    && event.eventObj != null && event.eventObj is String) {
                // Only a deletion of the group currently shown resets the filter, back to the
                // default group "-1" with type 1, and then reloads.
                if (mGroupId == event.eventObj as? String) {
                    mChooseItemListAdapter.updateChooseItemValue(14, updateGroupText(null))
                    mGroupType = 1
                    mGroupId = "-1"
                    refresh()
                }
            }
        }
    }

    /**
     * Key used for GroupBeanManager lookups and for the group popup's source type.
     */
    private val groupBeanType: String
        get() = "PALETTE_PINTEREST"

    /**
     * Key used to pick the rank list from MyMonitorRankModel, both for the default sort and for
     * the rank delegate.
     */
    private val rankModelType: String
        get() = "TYPE_PINTEREST_PALETTE_MONITOR"

    override fun getLayoutId(): Int = R.layout.fragment_subscribe_blogger_recycler
}
