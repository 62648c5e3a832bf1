/*
 * Builds a two-level drop-down picker for groups, shown below an anchor view. The left list holds
 * two tabs: position 0 shows the user's groups and position 1 shows team groups, which fill the
 * right list. Tapping a right-hand item hands its bean to the callback and closes the window.
 * Group data is fetched through GroupBeanManager using the platform id, so setSourceType must run
 * before setGroupId. The lists are refreshed on each show, and again when data arrives if the
 * views already exist.
 */
package com.talravel.crossborder.mvp.mine.view.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.base.model.GroupBeanManager
import com.talravel.crossborder.base.model.TeamGroupBean
import com.talravel.crossborder.mvp.mine.view.adapter.BloggerTeamFirstAdapter
import com.talravel.crossborder.mvp.mine.view.adapter.BloggerTeamSecondAdapter
import com.talravel.crossborder.widget.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager

class GroupChangePopWindow(context: Context, val callback: OnPopManagerCallback) :BasePopupManager(context) {
    /**
     * Stays null until the GroupBeanManager callback delivers data; with null data both tabs show
     * no rows.
     */
    private var mDataList: TeamGroupBean?=null
    private var mFirstAdapter:BloggerTeamFirstAdapter?=null
    /**
     * Assigned in initGroup, so refreshData and the tab click handler need initView to have run
     * first.
     */
    private lateinit var mSecondAdapter: BloggerTeamSecondAdapter
    private var mPlatformId: String=""
    private var mSelectGroupId: String="-1"
    private var mIsUserMonitor: Boolean =true
    override fun initView(contentView: View) {
        initGroup(contentView)
    }

    private fun initGroup(windowContentView: View) {
        windowContentView.findViewById<RecyclerView>(R.id.rvListFirst)?.apply {
            layoutManager = LinearLayoutManager(this@GroupChangePopWindow.context, RecyclerView.VERTICAL, false)
        }
        mFirstAdapter = BloggerTeamFirstAdapter( R.layout.item_home_team)

        windowContentView.findViewById<RecyclerView>(R.id.rvListFirst)?.adapter = mFirstAdapter
        // mPosition marks the highlighted tab, and notifyDataSetChanged redraws that highlight
        // before the right list is swapped.
        mFirstAdapter?.setOnItemClickListener { adapter, view, position ->
           mFirstAdapter?.mPosition = position
           mFirstAdapter?.notifyDataSetChanged()
            mSecondAdapter.setNewData(if (position == 0) mDataList?.userGroupInfoVOS else mDataList?.teamGroupInfoVOS)
        }
        // Tapping the shaded area outside the lists closes the window without making a selection.
        windowContentView.findViewById<View>(R.id.vShadow)?.setOnClickListener { mWindow?.dismiss() }

        mSecondAdapter = BloggerTeamSecondAdapter(R.layout.item_home_team)
        mSecondAdapter.apply {
            this.setOnItemClickListener { _, _, position ->
                mSecondAdapter.getItem(position)?.let {
                    callback.onSelected(it)
                }
                mWindow?.dismiss()
            }
        }
        windowContentView.findViewById<RecyclerView>(R.id.rvListSecond)?.apply {
            layoutManager = LinearLayoutManager(this@GroupChangePopWindow.context, RecyclerView.VERTICAL, false)
        }
        windowContentView.findViewById<RecyclerView>(R.id.rvListSecond)?.adapter = mSecondAdapter

        // Passing the list as parent with attachToRoot false gives the view correct layout params
        // without adding it to the list.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.empty_team_group,
            windowContentView.findViewById<RecyclerView>(R.id.rvListSecond),
            false
        )
        mSecondAdapter.emptyView = emptyView
        // The empty view is registered but stays switched off here.
        mSecondAdapter.isUseEmpty(false)
    }

    private fun refreshData() {
        // The team tab is selected only when the group belongs to the team groups and this is not a user monitor
        val isTeamGroup=mDataList?.teamGroupInfoVOS?.any { it.id == mSelectGroupId }
        // For example, if the selected id matches a team group and mIsUserMonitor is false, the
        // result is 1. If mIsUserMonitor is true, or the data is still null, the result is 0.
        val findSelect=if(isTeamGroup==true&&!mIsUserMonitor) 1 else 0

        mFirstAdapter?.mPosition = findSelect
        mFirstAdapter?.setNewData(listOf("我的分组","团队分组"))

        // The selection is set before the new data so the rows bind with the current group already
        // highlighted.
        mSecondAdapter.setSelectedId(mSelectGroupId,mIsUserMonitor)
        mSecondAdapter.setNewData(if (findSelect == 0) mDataList?.userGroupInfoVOS else mDataList?.teamGroupInfoVOS)
    }

    /**
     * Stores the selection, then fetches the group data. A refresh happens here only if initView
     * has already created the adapters; otherwise showPopupWindow performs it.
     */
    fun setGroupId(groupId:String,isUserMonitor:Boolean){
        mIsUserMonitor=isUserMonitor
        mSelectGroupId=groupId

        GroupBeanManager.getTargetGroupData(mPlatformId){
            mDataList=it
            if(mFirstAdapter!=null){
                refreshData()
            }
        }
    }

    fun setSourceType(sourceType:String){
        mPlatformId=sourceType
    }

    override fun configWindow(window: PopupWindow) {
        callback.configWindows(window)
    }

    /**
     * Example: an anchor at y=300 with a 75-pixel status bar and a height of 120 gives a padding
     * of 345, so the lists start at the anchor's bottom edge.
     */
    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val topOffset = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, topOffset, 0, 0)
    }

    override fun showPopupWindow(parent: View) {
        // The refresh runs after the base class has shown the window, so it reflects the latest
        // selection on every opening.
        super.showPopupWindow(parent)
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.popwindow_monitor_group
    }

    /**
     * Adds the selection event to the base drop-down callback, whose configWindows is used by
     * configWindow.
     */
    interface OnPopManagerCallback: BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onSelected(bean: BaseGroupBean)
    }
}
