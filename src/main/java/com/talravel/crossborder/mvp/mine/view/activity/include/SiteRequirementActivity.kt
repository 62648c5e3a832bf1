/*
 * Shows a paged, filterable list of site requirements and lets the user confirm or reject a row
 * from a dialog. The search box and three drop-down popups all write into the shared mStatusMap.
 * Each change copies that map into a new request through the presenter's getDataList. The
 * presenter answers in onGetRequirementListSuc, which replaces or appends rows according to the
 * page number. A status change answers in onChangeEventSuc, which edits matching rows in place
 * without refetching. EventBus registration in initWidget is paired with unregistration in
 * onDestroy, and a CreateRequirementEvent reloads the list.
 */
package com.talravel.crossborder.mvp.mine.view.activity.include

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.mine.impl.IncludeSiteContract
import com.talravel.crossborder.mvp.mine.model.CreateRequirementEvent
import com.talravel.crossborder.mvp.mine.model.SiteRequirementBean
import com.talravel.crossborder.mvp.mine.presenter.IncludeSitePresenter
import com.talravel.crossborder.mvp.mine.view.adapter.SiteRequirementListAdapter
import com.talravel.crossborder.mvp.mine.view.dialog.CreateNewSiteRequirementConfirmDialog
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

import kotlinx.android.synthetic.main.activity_include_site.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 纳管信息
 * */
class SiteRequirementActivity : BaseInjectActivity<IncludeSitePresenter>(), IncludeSiteContract.View {

    /**
     * Event types passed to changeSiteStatus and compared again in onChangeEventSuc to decide each
     * row's new status.
     */
    companion object {
        var EVENT_CONFIRM_INCLUDE: String = "CONFIRM_INCLUDE"
        var EVENT_CANCEL_INCLUDE: String = "CANCEL_INCLUDE"

        /**
         * Maps each display label to the status code sent as requirementStatus. The map is built
         * on first access. showStatusSelector reads it forward when an item is picked and in
         * reverse to restore the highlight. It holds more labels than the selector list offers.
         */
        val statusMap: Map<String, String> by lazy {
            mapOf(
                    "站点初审" to "TO_FIRST_EXAMINE",
                    "待审核" to "TO_EXAMINE",
                    "待评估" to "TO_EVALUATE",
                    "待同步" to "TO_SYNC_USER",
                    "待确认" to "TO_CONFIRM",
                    "待排期" to "TO_SCHEDULE",
                    "开发中" to "DEVELOPING",
                    "采集中" to "CRAWLING",
                    "infra配置中" to "INFRA_CONFIGURING",
                    "后端配置中" to "BACKEND_CONFIGURING",
                    "待测试" to "TO_TEST",
                    "测试中" to "TESTING",
                    "待上线" to "TO_ONLINE",
                    "已上线" to "ONLINE",
                    "已拒绝" to "REJECT"
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_include_site

    override fun initPresenter() {
        super.initPresenter()
        // Attaching the view lets the presenter call back onGetRequirementListSuc and
        // onChangeEventSuc on this activity.
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        // Registration is needed for onRefreshEvent to receive events, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)

        mTvBack.setOnClickListener {
            finish()
        }
        // No result is read back from this screen. The list reloads only when a
        // CreateRequirementEvent reaches onRefreshEvent.
        mViewAdd.setOnClickListener { startActivity(Intent(this, CreateNewSiteRequirementActivity::class.java)) }
        // The adapter is lateinit, so it must be built before any filter callback reaches
        // setEmptyView or the list callbacks.
        initAdapter()
        initFilter()
    }

    private fun initFilter() {
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit issues a fresh first-page request with isShowLoading false. Clearing the
            // text removes the keyword key, so no empty keyword is sent.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mStatusMap.remove("keyword")
                } else {
                    mStatusMap["keyword"] = s.toString()
                }
                getDataList(true,false)
            }
        })

        // Expanding opens that filter's popup. Collapsing is driven by the popup's dismiss
        // listener, not by onShrink.
        mDpStatus.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showStatusSelector(mDpStatus)
            }

            override fun onShrink() {

            }
        })

        mDpSale.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showSaleSelector(mDpSale)
            }

            override fun onShrink() {

            }
        })

        mDpComment.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                showCommentSelector(mDpComment)
            }

            override fun onShrink() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Created on the first expand and reused afterwards. The isInitialized check keeps one popup
     * per filter.
     */
    protected lateinit var mStatusManager: SimpleRankPopupManager
    private fun showStatusSelector(filterAnchorView: DropDownView) {
        val list = listOf("全部", "站点初审", "待评估", "待确认", "开发中", "已上线", "已拒绝")
        if (!::mStatusManager.isInitialized) {
            mStatusManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    // Picking "全部" (position 0) clears the status filter. Any other position sends
                    // its code, for example position 2 gives "待评估", which maps to "TO_EVALUATE". A
                    // label with no code returns early and changes nothing.
                    val s = statusMap[list[position]]
                    when(position){
                        0->{
                            mStatusMap.remove("requirementStatus")
                        }
                        else ->{
                            if (s.isNullOrEmpty()) return
                            mStatusMap["requirementStatus"] = s
                        }
                    }
                    // The highlight, the anchor text and the manager selection are updated before
                    // the reload. setEmptyView runs last so its message reflects the new filter
                    // keys.
                    adapter.select(list[position])
                    filterAnchorView.setContent(list[position])
                    mStatusManager.setSelect(position)
                    getDataList()
                    setEmptyView()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mDpStatus.shrink()
                    }
                }
            })
        }
        // The data is set after showing, and the highlight is then restored by reverse lookup. For
        // example, a stored "TO_CONFIRM" finds "待确认" at index 3. A missing key, or a code whose
        // label is not in this list, gives -1 and falls back to 0.
        mStatusManager.showPopupWindow(filterAnchorView)
        mStatusManager.setAdapterData(list)
        val o = mStatusMap["requirementStatus"]
        val o1 = statusMap.keys.find { o == statusMap[it] }
        val indexOf = list.indexOf(o1)
        mStatusManager.setSelect(if (indexOf < 0) 0 else indexOf)
    }

    protected lateinit var mSaleManager: SimpleRankPopupManager
    /**
     * Labels map to a Boolean under evaluateSupportSaleVolume, and "全部" removes the key. Otherwise
     * this follows the same order of steps as the status selector.
     */
    private fun showSaleSelector(filterAnchorView: DropDownView) {
        val list = listOf("全部", "支持销量", "不支持销量")
        if (!::mSaleManager.isInitialized) {
            mSaleManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    val s = list[position]
                    when (s) {
                        "支持销量" -> mStatusMap["evaluateSupportSaleVolume"] = true
                        "不支持销量" -> mStatusMap["evaluateSupportSaleVolume"] = false
                        else -> mStatusMap.remove("evaluateSupportSaleVolume")
                    }
                    adapter.select(list[position])
                    filterAnchorView.setContent(list[position])
                    mSaleManager.setSelect(position)
                    getDataList()
                    setEmptyView()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mDpSale.shrink()
                    }
                }
            })
        }
        mSaleManager.showPopupWindow(filterAnchorView)
        mSaleManager.setAdapterData(list)
        // The stored value gives back its list position: true is 1, false is 2, and absent or
        // non-Boolean is 0.
        val o = mStatusMap["evaluateSupportSaleVolume"]
        val i = when (o as? Boolean) {
            true -> 1
            false -> 2
            else -> 0
        }
        mSaleManager.setSelect(i)
    }

    protected lateinit var mCommentManager: SimpleRankPopupManager
    /**
     * Same pattern as the sales filter, keyed by evaluateSupportComment.
     */
    private fun showCommentSelector(filterAnchorView: DropDownView) {
        val list = listOf("全部", "支持评价", "不支持评价")
        if (!::mCommentManager.isInitialized) {
            mCommentManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    val s = list[position]
                    when (s) {
                        "支持评价" -> mStatusMap["evaluateSupportComment"] = true
                        "不支持评价" -> mStatusMap["evaluateSupportComment"] = false
                        else -> mStatusMap.remove("evaluateSupportComment")
                    }
                    adapter.select(list[position])
                    filterAnchorView.setContent(list[position])
                    mCommentManager.setSelect(position)
                    getDataList()
                    setEmptyView()
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mDpComment.shrink()
                    }
                }
            })
        }
        mCommentManager.showPopupWindow(filterAnchorView)
        mCommentManager.setAdapterData(list)
        // Restores the highlight with the same Boolean-to-position rule: true is 1, false is 2,
        // otherwise 0.
        val o = mStatusMap["evaluateSupportComment"]
        val i = when (o as? Boolean) {
            true -> 1
            false -> 2
            else -> 0
        }
        mCommentManager.setSelect(i)
    }

    private fun initAdapter() {
        // The row callback supplies an id and a flag z. On confirming the dialog, z true sends
        // EVENT_CONFIRM_INCLUDE and z false sends EVENT_CANCEL_INCLUDE, each for that single id.
        // setStatus(z) is applied after show().
        mSiteRequirementListAdapter = SiteRequirementListAdapter { id, z ->
            val dialog = CreateNewSiteRequirementConfirmDialog(this
            ) {
                if (z) {
                    mPresenter.changeSiteStatus(listOf(id), EVENT_CONFIRM_INCLUDE)
                } else {
                    mPresenter.changeSiteStatus(listOf(id), EVENT_CANCEL_INCLUDE)
                }
            }
            dialog.show()
            dialog.setStatus(z)
        }
        // Load-more requests with refresh false. The returned page number then makes
        // onGetRequirementListSuc append rather than replace.
        mSiteRequirementListAdapter.setOnLoadMoreListener({
            getDataList(false,true)
        }, mRvList)
        mRvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRvList.adapter = mSiteRequirementListAdapter
        // Installs the empty view with isUseEmpty(false), so it stays hidden until a first page
        // comes back empty.
        setEmptyView()
    }

    private lateinit var mSiteRequirementListAdapter: SiteRequirementListAdapter

    /**
     * Copies the filters into a new map, so later edits to mStatusMap cannot change a request
     * already handed to the presenter. The defaults refresh and show loading.
     */
    private fun getDataList(refresh: Boolean = true, isShowLoading: Boolean = true) {
        val map = HashMap<String,Any>()
        map.putAll(mStatusMap)
        mPresenter.getDataList(map, refresh, isShowLoading)
    }

    /**
     * An empty first page turns on the empty view and clears the rows. An empty later page keeps
     * the existing rows. Any empty page ends load-more. A non-empty page 1 replaces the rows, a
     * later page appends them, and either one completes load-more.
     */
    override fun onGetRequirementListSuc(pageNo: Int, list: ArrayList<SiteRequirementBean>?) {
        if (list.isNullOrEmpty()) {
            if (pageNo == 1) {
                mSiteRequirementListAdapter.isUseEmpty(true)
                mSiteRequirementListAdapter.setNewData(null)
            }
            mSiteRequirementListAdapter.loadMoreEnd()
        } else {
            if (pageNo == 1) {
                mSiteRequirementListAdapter.setNewData(list)
            } else {
                mSiteRequirementListAdapter.addData(list)
            }
            mSiteRequirementListAdapter.loadMoreComplete()
        }
    }

    /**
     * Shared filter state with the keys keyword, requirementStatus, evaluateSupportSaleVolume and
     * evaluateSupportComment. Its key count also picks the empty-list message.
     */
    var mStatusMap = HashMap<String, Any>()

    /**
     * The empty view is inflated only once, with its subtitle blanked. Its title is recomputed on
     * every call: any filter key gives filter_empty_tips, and none gives def_no_data.
     */
    fun setEmptyView() {
        if (mSiteRequirementListAdapter.emptyView == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_base_empty, null, false)
            view.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.mTvNoPicture).text = ""
            mSiteRequirementListAdapter.setEmptyView(view)
            mSiteRequirementListAdapter.isUseEmpty(false)
        }
        val emptyView = mSiteRequirementListAdapter.emptyView
        emptyView?.findViewById<TextView>(R.id.mTvNoPictureTitle)?.let {
            it.text = if (mStatusMap.keys.size > 0) {
                getString(R.string.filter_empty_tips)
            } else {
                getString(R.string.def_no_data)
            }
        }
    }

    /**
     * Initial load, using the default refresh and loading flags.
     */
    override fun loadData() {
        super.loadData()
        getDataList()
    }

    override fun onChangeEventSuc(eventId: List<String>, eventType: String) {
        // Only rows whose id was sent and which are still TO_CONFIRM change. Confirm moves them to
        // TO_SCHEDULE and cancel moves them to REJECT. Any other eventType leaves them unchanged,
        // and the whole list is redrawn without a refetch.
        mSiteRequirementListAdapter.data.filter { eventId.contains(it.requirementId) && it.requirementStatus == "TO_CONFIRM" }.forEach {
            if (eventType == EVENT_CONFIRM_INCLUDE){
                it.requirementStatus = "TO_SCHEDULE"
            }else if (eventType == EVENT_CANCEL_INCLUDE){
                it.requirementStatus = "REJECT"
            }
        }
        mSiteRequirementListAdapter.notifyDataSetChanged()
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event, then
     * refetches the first page.
     */
    @Subscribe
    fun onRefreshEvent(event: CreateRequirementEvent) {
        getDataList()
    }
}
