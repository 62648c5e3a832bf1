/*
 * Shows a paged list of bloggers, lets the user select some or all of them, and submits the
 * selection to the presenter as one batch monitor request. The intent extras read in initPresenter
 * set the presenter's platform and blogger ids and the page type mType, and mType is sent with
 * every list request and with the batch call. The presenter returns pages through
 * refreshFollowBloggerList and showMoreFollowBloggerList. Selection lives in each bean's
 * isSelected flag plus isAllSelected, which mirrors mSwitch. On success a
 * BatchSubscribeStatusChange is posted on EventBus and the screen closes.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.mine.event.BatchSubscribeStatusChange
import com.talravel.crossborder.mvp.mine.impl.BindDetailBatchMonitorContract
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean
import com.talravel.crossborder.mvp.mine.presenter.BindDetailBatchMonitorPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.BindListPageType
import com.talravel.crossborder.mvp.mine.view.adapter.BindBloggerListAdapter
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_bind_detail_batch_monitor.*
import kotlinx.android.synthetic.main.layout_base_empty.view.*

import org.greenrobot.eventbus.EventBus

class BindDetailBatchMonitorActivity : BaseInjectActivity<BindDetailBatchMonitorPresenter>(), BindDetailBatchMonitorContract.View {
    /**
     * Passed to the adapter and to the posted events; 11 is also the default when the intent has
     * no "platformId" extra.
     */
    private var mPlatformId: Int = 11
    /**
     * While true, rows from pages loaded later are selected as they arrive;
     * updateSelectItemsOnView clears it once any row is unselected.
     */
    private var isAllSelected: Boolean = false
    private var mHostId: String = ""
    private lateinit var mBindBloggerListAdapter: BindBloggerListAdapter
    private var mType: String = BindListPageType.ALL.name

    companion object {
        const val EXTRA_HOST_ID = "hostId"
        const val EXTRA_TYPE = "type"

        /**
         * sourceType is stored under the "platformId" key, and initPresenter reads it back from
         * that key.
         */
        fun start(context: Context, bloggerId: String, sourceType: Int, type: String) {
            val intent = Intent(context, BindDetailBatchMonitorActivity::class.java)
            intent.putExtra(EXTRA_HOST_ID, bloggerId)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra("platformId", sourceType)
            context.startActivity(intent)
        }
    }

    /**
     * Copies the platform and blogger ids into the presenter, and a missing type extra falls back
     * to the ALL page type.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        mPlatformId = intent.getIntExtra("platformId", 11)
        mHostId = intent.getStringExtra(EXTRA_HOST_ID) ?: ""
        mPresenter.mPlatformId = mPlatformId
        mPresenter.mBloggerId = mHostId
        mType = intent.getStringExtra(EXTRA_TYPE) ?: BindListPageType.ALL.name
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        initRvList()
        mTvBack.setOnClickListener {
            finish()
        }
        mLlSelectAll.setOnClickListener {
            // The switch state is the source of truth here: isAllSelected copies it, and the click
            // path of selectAllItem then sets or clears every loaded row to match.
            mSwitch.isSelected = !mSwitch.isSelected
            isAllSelected = mSwitch.isSelected
            selectAllItem(isAllSelected, true)
            changeFunctionState()
            updateSelectItemsOnView()
        }
        mLlMonitor.setOnClickListener {
            // 批量关注监控
            mPresenter.batchMonitor(mType, getAllSelectItemInfo())
        }
        mLlMonitorAndGroup.setOnClickListener {
        }
        changeFunctionState()
    }

    /**
     * On the NOT_INCLUDED page each selected row contributes its followUsername, otherwise its
     * followId; mapNotNull drops rows whose chosen field is null, so the list can be shorter than
     * the selected count.
     */
    private fun getAllSelectItemInfo(): List<String> {
        return mBindBloggerListAdapter.data.filter { it.isSelected }
            .mapNotNull { if (mType == BindListPageType.NOT_INCLUDED.name) it.followUsername else it.followId }
    }

    private fun hasSelectedItem(): Boolean {
        return mBindBloggerListAdapter.data.find { it.isSelected } != null
    }

    /**
     * Both actions are enabled only while at least one row is selected, and each action shows
     * exactly one of its enabled or disabled icons.
     */
    private fun changeFunctionState() {
        val hasSelectedItem = hasSelectedItem()
        mTvMonitor.isEnabled = hasSelectedItem
        mLlMonitor.isEnabled = hasSelectedItem
        mIvMonitor.visibility = if (hasSelectedItem) View.VISIBLE else View.GONE
        mIvMonitorDis.visibility = if (hasSelectedItem) View.GONE else View.VISIBLE
        mTvMonitorAndGroup.isEnabled = hasSelectedItem
        mLlMonitorAndGroup.isEnabled = hasSelectedItem
        mIvMonitorAndGroup.visibility = if (hasSelectedItem) View.VISIBLE else View.GONE
        mIvMonitorAndGroupDis.visibility = if (hasSelectedItem) View.GONE else View.VISIBLE
    }

    /**
     * Example: with 5 rows and 3 selected the title reads "已选 3 个达人" and the switch turns off.
     * Selecting every row by hand never turns it back on, and an empty list leaves the flag
     * unchanged because 0 < 0 is false.
     */
    private fun updateSelectItemsOnView() {
        val size: Int = mBindBloggerListAdapter.data.filter { it.isSelected }.size
        mTvTitle.text = "已选 $size 个达人"
        if (size < mBindBloggerListAdapter.data.size) {
            isAllSelected = false
            mSwitch.isSelected = false
        }
    }

    /**
     * From a click, every row is set to allSelected, which can select or clear all rows. After a
     * data load, rows are only forced to selected when allSelected is true, so individual picks
     * are never cleared by paging.
     */
    private fun selectAllItem(allSelected: Boolean, isCallByClick: Boolean = false) {
        if (isCallByClick) {
            // that's mean this call make by user's click
            mBindBloggerListAdapter.data.forEach {
                it.isSelected = allSelected
            }
        } else {
            if (allSelected) {
                mBindBloggerListAdapter.data.forEach {
                    it.isSelected = allSelected
                }
            }
        }
        mBindBloggerListAdapter.notifyDataSetChanged()
    }


    override fun loadData() {
        super.loadData()
        mPresenter.getBloggerFollowList(mType, false)
    }

    private fun initRvList() {
        mBindBloggerListAdapter = BindBloggerListAdapter(true, mPlatformId)
        mRvList.layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged rebinds a toggled row without a change
        // animation.
        mRvList.itemAnimator = null
        mRvList.adapter = mBindBloggerListAdapter
        //setEmptyView
        val layoutBaseEmpty = this.layoutInflater.inflate(R.layout.layout_base_empty, null)
        layoutBaseEmpty.mTvNoPictureTitle.visibility = View.GONE
        layoutBaseEmpty.mTvNoPicture.text = getString(R.string.recommend_empty_tips)
        mBindBloggerListAdapter.setEmptyView(layoutBaseEmpty)
        mBindBloggerListAdapter.setOnLoadMoreListener({
            // The true flag asks the presenter for the next page; results come back through
            // showMoreFollowBloggerList.
            mPresenter.getBloggerFollowList(mType, true)
        }, mRvList)

        mBindBloggerListAdapter.setOnItemClickListener { _, _, position ->
            val user: InsFollowBloggerBean? = mBindBloggerListAdapter.getItem(position)
            // Flips only the tapped row and redraws that row, then recomputes the buttons and
            // title; unselecting a row here also turns the select-all switch off.
            user?.let {
                it.isSelected = !it.isSelected
                mBindBloggerListAdapter.notifyItemChanged(position)
                changeFunctionState()
                updateSelectItemsOnView()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_detail_batch_monitor
    }

    /**
     * The page is appended before load-more is closed: an empty page ends paging, any other page
     * lets the next one load. New rows are then selected if select-all is on.
     */
    override fun showMoreFollowBloggerList(sum: Int, list: List<InsFollowBloggerBean>) {
        mBindBloggerListAdapter.addData(list)
        if (list.isNullOrEmpty()) {
            mBindBloggerListAdapter.loadMoreEnd()
        } else {
            mBindBloggerListAdapter.loadMoreComplete()
        }
        selectAllItem(isAllSelected, false)
        updateSelectItemsOnView()
    }

    /**
     * Replaces all rows, so selections on the old rows are lost unless select-all is on.
     */
    override fun refreshFollowBloggerList(sum: Int, list: List<InsFollowBloggerBean>) {
        mBindBloggerListAdapter.setNewData(list)
        selectAllItem(isAllSelected, false)
        updateSelectItemsOnView()
    }

    override fun onBatchMonitorSuccess(isSetGroup: Boolean) {
        if (isSetGroup) {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "设置分组成功",true)
        } else {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "添加监控成功",true)
        }
        // The event carries the platform id with true, unlike the (false, true) event sent after
        // include-and-monitor below.
        EventBus.getDefault().post(BatchSubscribeStatusChange(mPlatformId, true))
        finish()
    }

    override fun onBatchIncludeAndMonitorSuccess(isSetGroup: Boolean) {
        if (isSetGroup) {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "设置分组成功",true)
        } else {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "添加监控成功",true)
        }
        EventBus.getDefault().post(BatchSubscribeStatusChange(mPlatformId, false, true))
        finish()
    }
}
