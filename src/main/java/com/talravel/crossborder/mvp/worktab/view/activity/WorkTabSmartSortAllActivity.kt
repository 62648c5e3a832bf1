/*
 * Shows a two-pane smart-sort screen: a title list on the left and a list of section rows on the
 * right, both filled from one presenter result. loadData fires three independent presenter
 * requests, and their results come back through the On/on...Suc callbacks. onGetSmartSortDataSuc
 * turns the returned bean into section titles and gives the same list to both adapters, so a
 * title's index equals its section's position. Title clicks scroll the right list, and right-list
 * scrolling moves the title selection, with mTargetPosition holding back that sync during a
 * click-driven scroll. Filter choices replace the request parameters and reload, and section
 * clicks post sticky EventBus events before opening the result screen.
 */
package com.talravel.crossborder.mvp.worktab.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.impl.WorkTabSmartSortContract
import com.talravel.crossborder.mvp.worktab.model.JumpSmartSortResultBean
import com.talravel.crossborder.mvp.worktab.model.SmartSortEventBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSmartSortSubAdapter
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSmartSortTitleAdapter
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseDataFetcher
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseParamsConvert
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.smartsort.SmartSortAllFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import kotlinx.android.synthetic.main.activity_smart_sort_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 美念智能分类 - 全部
 *
 */
class WorkTabSmartSortAllActivity : BaseInjectActivity<WorkTabSmartSortPresenter>(), WorkTabSmartSortContract.View {

    private var mData: WorkTabSmartSortBean? = null
    lateinit var mCategoryAdapter: WorkTabSmartSortSubAdapter
    var mTitleAdapter: WorkTabSmartSortTitleAdapter? = null
    private var mAllInspirationBean: AllInspirationBean? = null
    private val mMemberInfoList = ArrayList<MemberInfoBean>()//所有成员
    /**
     * -1 means no click-driven scroll is in progress; otherwise it is the section index the right
     * list was told to bring to the top.
     */
    private var mTargetPosition = -1

    companion object {
        var TYPE_SOURCE = 1
        var TYPE_CATEGORY = 2
        var TYPE_DESIGN_ELEMENT = 3
        var TYPE_COLOR = 4
        var TYPE_TIME_LIST = 5
    }

    override fun loadData() {
        super.loadData()
        // Each request answers through its own callback, in no fixed order: detail in
        // onGetSmartSortDataSuc, inspirations in onAllInspirationResultSuc, members in
        // OnMemberListSuc.
        mPresenter.getSmartSortDetail()
        mPresenter.getAllInspiration()
        mPresenter.getMemberList()
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        // The window is transparent, so this spacer view takes the status bar's height to keep
        // content below it.
        view_status.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_sort_detail
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        chooseFragment.setFilterItemRegister(SmartSortAllFilterItemRegister())
            .setDataFetcher(InspirationPicBaseDataFetcher())
            .setDataParamsConvert(InspirationPicBaseParamsConvert())
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroy, so refresh only receives events while the
        // activity exists.
        EventBus.getDefault().register(this)
        mTvBack.setOnClickListener {
            finish()
        }

        //默认为女装
        mChooseResultParams["gender"] = "女装"
        // The default is written to both maps: the presenter map drives the request, while
        // mChooseResultParams drives the shoe check and the values passed to the result screen.
        mPresenter.mParam["gender"] = "女装"

        initAdapter()

        mViewChoose.setOnClickListener {
            // The filter dialog hands its chosen map to setChoose, which replaces both parameter
            // maps.
            val chooseFragment = mFilterFragment.setFilterData {
                setChoose(it)
            }
            chooseFragment.show(supportFragmentManager, getFilterName())
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        mRvTypeList.layoutManager = layoutManager
        val layoutManagerRecyclerView = LinearLayoutManager(this)
        mRvList.layoutManager = layoutManagerRecyclerView

        mTitleAdapter = WorkTabSmartSortTitleAdapter(this)
        mTitleAdapter?.setOnItemClickListener { _, _, position ->
            if (position == mTitleAdapter?.selectPosition)
                return@setOnItemClickListener
            mTitleAdapter?.selectPosition = position
            // Marks the target so onScrolled does not overwrite the selection while the list
            // moves; the delayed reset clears it after 500 ms even if no scroll event ends it.
            mTargetPosition = position
            layoutManagerRecyclerView.scrollToPositionWithOffset(position, 0)
            AppUtils.runOnUIDelayed({
                mTargetPosition = -1
            }, 500)
        }
        mRvTypeList.adapter = mTitleAdapter

        // Both events are posted sticky, so they stay available to subscribers that register after
        // startActivity. Only gender, userIdList and inspirationIdList are copied, and gender is
        // also sent as an intent extra.
        mCategoryAdapter = WorkTabSmartSortSubAdapter(R.layout.item_work_tab_category) { smartSortBean, position ->
            EventBus.getDefault().postSticky(SmartSortEventBean(smartSortBean, mData, position))
            val intent = Intent(this, WorkTabSmartSortResultActivity::class.java)
            val hashMap = HashMap<String, Any>()
            if (mChooseResultParams.containsKey("gender")) {
                mChooseResultParams["gender"]?.let { hashMap["gender"] = it }
                intent.putExtra("gender", mChooseResultParams["gender"] as String)
            }
            if (mChooseResultParams.containsKey("userIdList")) {
                mChooseResultParams["userIdList"]?.let { hashMap["userIdList"] = it }
            }
            if (mChooseResultParams.containsKey("inspirationIdList")) {
                mChooseResultParams["inspirationIdList"]?.let { hashMap["inspirationIdList"] = it }
            }
            EventBus.getDefault().postSticky(JumpSmartSortResultBean(hashMap))
            startActivity(intent)
        }
        mRvList.adapter = mCategoryAdapter
        // The listener is empty, and loadMoreEnd is called after setup and after each new list, so
        // no further pages are requested.
        mCategoryAdapter.setOnLoadMoreListener({ }, mRvList)
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is the first item that is at least partly visible, not the first fully
                // visible one.
                val firstCompletelyVisibleItem = layoutManagerRecyclerView.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = layoutManagerRecyclerView.findLastCompletelyVisibleItemPosition()
                // With 4 sections (0–3), a fully visible position 4 is a row past the data, so
                // section 3 is selected. If the last fully visible position is 3, section 3 is
                // also selected. Otherwise the top item is selected.
                if (mTargetPosition == -1) {
                    //如果最后一项可以完整展示出来，那么就选中它在列表里对应的是第几分类
                    if (lastCompletelyVisibleItemPosition > mCategoryAdapter.data.size - 1) {
                        mTitleAdapter?.selectPosition = lastCompletelyVisibleItemPosition - 1
                    } else if (lastCompletelyVisibleItemPosition == mCategoryAdapter.data.size - 1) {
                        mTitleAdapter?.selectPosition = lastCompletelyVisibleItemPosition
                    } else if (mTitleAdapter?.selectPosition != firstCompletelyVisibleItem) {
                        mTitleAdapter?.selectPosition = firstCompletelyVisibleItem
                    }
                } else if (mTargetPosition == firstCompletelyVisibleItem) {
                    mTargetPosition = -1
                } else if (lastCompletelyVisibleItemPosition > mCategoryAdapter.data.size - 1) {
                    mTargetPosition = -1
                }
            }
        })
        mCategoryAdapter.loadMoreEnd()
        val emptyView = layoutInflater.inflate(R.layout.empty_smart_sort, mRvList, false)
        mCategoryAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until a detail result has no source, category or design
        // data.
        mCategoryAdapter.isUseEmpty(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun refresh(eventBean: BaseEventBean) {
        // Event 66 resets both lists and reloads, but only when sections are currently shown.
        if (eventBean.eventId == 66) {
            if (mCategoryAdapter.data.size != 0) {
                mRvList?.scrollToPosition(0)
                mRvTypeList.scrollToPosition(0)
                mPresenter.getSmartSortDetail()
            }
        }
    }

    override fun onGetSmartSortDataSuc(bean: WorkTabSmartSortBean?) {
        // A null bean passes this check as empty. A bean with only color or time data is not
        // treated as empty.
        if (bean?.categoryList.isNullOrEmpty() && bean?.designList.isNullOrEmpty() && bean?.sourceList.isNullOrEmpty()) {
            mRvTypeList.visibility = View.GONE
            mCategoryAdapter.setNewData(null)
            mCategoryAdapter.isUseEmpty(true)
            return
        } else {
            mRvTypeList.visibility = View.VISIBLE
        }
        // The adapter reads each section's contents from this bean.
        mCategoryAdapter.mBean = bean
        mCategoryAdapter.isUseEmpty(false)
        mData = bean
        mData?.let {
            // Title order is 来源, 品类, 设计要素, 色系, 时间. With gender 鞋靴 and source, design and month
            // data, the list becomes ["来源","时间"].
            val list = ArrayList<String>()
            if (!it.sourceList.isNullOrEmpty()) {//来源
                list.add("来源")
            }
            if (!it.categoryList.isNullOrEmpty()) {//品类
                list.add("品类")
            }
            // Design-element and color sections are left out for the 鞋靴 gender.
            if (mChooseResultParams["gender"] != "鞋靴") {
                if (!it.designList.isNullOrEmpty()) {//设计要素
                    list.add("设计要素")
                }
                if (!it.color.isNullOrEmpty()) {//色系
                    list.add("色系")
                }
            }

            // Only one time title is added, whether the data has months, years or both.
            if (!it.monthList.isNullOrEmpty()) {//时间
                list.add("时间")
            } else if (!it.yearList.isNullOrEmpty()) {//时间
                list.add("时间")
            }

            // The title list can end up empty here, for example under 鞋靴 with only design data.
            // The empty view stays off because isUseEmpty(false) was set above.
            if (list.size == 0) {
                mRvTypeList.visibility = View.GONE
            } else {
                mRvTypeList.visibility = View.VISIBLE
            }
            mCategoryAdapter.setNewData(list)
            mTitleAdapter?.setNewData(list)
            mCategoryAdapter.loadMoreEnd()
        }
    }

    override fun onAllInspirationResultSuc(bean: AllInspirationBean?) {
        mAllInspirationBean = bean
    }

    override fun getFilterName(): String {
        return "美念智能分类列表"
    }

    override fun OnMemberListSuc(bean: BasePageResponse<MemberInfoBean>?) {
        val mList = bean?.resultList
        if (!mList.isNullOrEmpty()) {
            // Members are appended, so repeated results accumulate in the list.
            mMemberInfoList.addAll(mList)
        }
    }

    fun setChoose(paramMap: Map<String, Any?>) {
        // Drops entries valued 不限 or blank. {"gender":"鞋靴","x":"不限"} leaves only gender.
        val newMap12 = paramMap.filterNot { it.value == "不限" }.filterNot { it.value == "" }
        val linkMap = LinkedHashMap<String, Any?>()
        for ((key, value) in newMap12) {
            linkMap[key] = value
        }
        // Both maps are cleared before refilling, so deselected filters disappear, and the 女装
        // default is lost unless the filter supplies gender.
        mPresenter.mParam.clear()
        mChooseResultParams.clear()
        mChooseResultParams.putAll(linkMap.toNotNullValueMap())
        mPresenter.mParam.putAll(mChooseResultParams)
        // The badge shows the dialog's own count of selected filters.
        mTvChooseNum.text = mFilterFragment.getFilterSelectedNum().toString()
        mPresenter.getSmartSortDetail()
    }

}
