package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import kotlinx.android.synthetic.main.activity_inspiration_detail.*
import java.util.ArrayList

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(),
    InspirationDetailContract.View {
    /**
     * 缓存夫类Fragment
     */
    internal var mFragmentList = ArrayList<Fragment>()

    /**
     * 进行批量时，模式的记录变量
     */
    private var mIsBatch = false

    /**
     * 排序适配器
     */
    private lateinit var mRankAdapter: BaseRankAdapter

    /**
     * 排序popWindow
     */
    private var mRankWindow: PopupWindow? = null

    internal var mSelectedAll = false

    /**
     * 批量操作时选中全部数据
     */
    private fun onBatchSelectAllClicked() {
        if (mFragmentList.size > 0) {
            // Stays selected-all when the icon has a non-zero bottom padding; otherwise the flag
            // toggles, so repeated clicks alternate while the padding is zero.
            mSelectedAll =
                !mSelectedAll || mIvBatchSelectedAll.paddingBottom != 0
            (mFragmentList[0] as InspirationDetailListFragment).changeSelectAll(mSelectedAll)
        }
    }

    private fun onRankHeaderClicked() {
        // Sorting is blocked while batch mode is active.
        if (mIsBatch) {
            return
        }
        showRankPopWindow()
    }

    /**
     * 显示排序选择的popWindow
     */
    private fun showRankPopWindow() {
        // The window and its adapter are built once and reused; only the padding and the option
        // list are refreshed on each show.
        if (mRankWindow == null) {
            val contentView =
                layoutInflater.inflate(R.layout.pop_window_rank_menu_list, null)
            mRankWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            initRankRv(contentView)
            mRankWindow?.setOnDismissListener {
                AnimationUtil.setRankAnimation(mTvRank, mIvDown, false);
            }
            // The full-screen content layout acts as a backdrop, so a tap outside the list closes
            // the window.
            contentView.findViewById<ConstraintLayout>(R.id.mRankCl)?.setOnClickListener {
                mRankWindow?.dismiss()
            }
            mRankWindow?.isOutsideTouchable = true
            mRankWindow?.isFocusable = true
        }
        val locationList = IntArray(2)
        //计算mRankCl顶部偏移
        mVp.getLocationOnScreen(locationList)
        // Pushes the clickable backdrop's content down to the pager's screen top minus the status
        // bar height, so the list appears just under the header; e.g. pager top at 300 with a 60
        // status bar gives a top padding of 240.
        mRankWindow?.contentView?.findViewById<ConstraintLayout>(R.id.mRankCl)?.setPadding(0,locationList[1] - StatusBarUtil.getStatusBarHeight(this),0,0)
        //设置数据
        val dataList = ArrayList<String>().apply {
            add("最新采集")
            add("最早采集")
            add("最近更新")
            add("最近发布")
            if (mFragmentList.size>0){
                // The options a platform gets depend on the first fragment's "platformId" entry:
                // "8" adds monthly sales and favourites, "11" likes and comments, "37" likes,
                // comments and favourites; any other value keeps only the four time-based options.
                if (((mFragmentList[0] as InspirationDetailListFragment).map["platformId"] == "8")){
                    add("月销量最多")
                    add("收藏最多")
                } else if ((mFragmentList[0] as InspirationDetailListFragment).map["platformId"] == "11") {
                    add("点赞最多")
                    add("评论最多")
                } else if ((mFragmentList[0] as InspirationDetailListFragment).map["platformId"] == "37") {
                    add("点赞最多")
                    add("评论最多")
                    add("收藏最多")
                }
            }

        }
        // The list is rebuilt on every show because the platform of the first fragment decides
        // which options exist.
        mRankAdapter.setNewData(dataList)
        AnimationUtil.setRankAnimation(mTvRank, mIvDown, true)
        mRankWindow?.showAtLocation(mVp, Gravity.TOP, 0, 0)
    }

    /**
     * 重置排序adapter
     */
    fun resetRankAdapter() {
        mRankAdapter.setPosition(0)
        mTvRank.text = "最新采集"
    }

    /**
     * 初始化recyclerView
     */
    private fun initRankRv(view: View) {
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).layoutManager = LinearLayoutManager(this)
        mRankAdapter = BaseRankAdapter()
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).adapter = mRankAdapter
        mRankAdapter.setOnItemClickListener { _, _, position ->
            mRankWindow?.dismiss()
            // Picking the current option only closes the window, so the fragment does not reload
            // the same ordering.
            if (position == mRankAdapter.mSelectedPosition) {
                return@setOnItemClickListener
            }
            // Matching is on the displayed label, so every label added in showRankPopWindow needs
            // a branch here; an unmatched label still updates the header text and selection
            // without changing the fragment's rank.
            when (mRankAdapter.data[position]) {
                "最新采集" -> (mFragmentList[0] as InspirationDetailListFragment).setRank("1", "0")
                "最早采集" -> (mFragmentList[0] as InspirationDetailListFragment).setRank("1", "1")
                "最近更新" -> (mFragmentList[0] as InspirationDetailListFragment).setRank("2", "0")
                "最近发布" -> (mFragmentList[0] as InspirationDetailListFragment).setRank("3", "0")
                "点赞最多" ->  (mFragmentList[0] as InspirationDetailListFragment).setRank("4", "0")
                "评论最多" ->  (mFragmentList[0] as InspirationDetailListFragment).setRank("5", "0")
                "收藏最多" ->  (mFragmentList[0] as InspirationDetailListFragment).setRank("6", "0")
                "月销量最多" ->  (mFragmentList[0] as InspirationDetailListFragment).setRank("7", "0")
            }
            mTvRank.text = mRankAdapter.data[position]
            mRankAdapter.setPosition(position)
        }
        mRankAdapter.setPosition(0)
    }

    /**
     * 审核状态window
     */
    private var mCheckStatusWindow: PopupWindow? = null

    /**
     * 审核状态Adapter
     */
    private lateinit var mCheckStatusAdapter: BaseRankAdapter

    /**
     * 审核状态点击
     */
    private fun onCheckStatusHeaderClicked() {
        // Filtering by check status is blocked while batch mode is active.
        if (mIsBatch) {
            return
        }
        showCheckStatusPopWindow()
    }



    /**
     * 显示审核状态选择的popWindow
     */
    private fun showCheckStatusPopWindow() {
        // Built once and reused; unlike the rank window its options are fixed and set at creation.
        if (mCheckStatusWindow == null) {
            //设置加载自定义view
            val view =
                layoutInflater.inflate(R.layout.pop_window_rank_menu_list, null)
            mCheckStatusWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            initCheckStatusRv(view)
            mCheckStatusWindow?.setOnDismissListener {
                AnimationUtil.setRankAnimation(mTvCheckStatus, mIconCheckStatusDown, false)
            }
            view.findViewById<ConstraintLayout>(R.id.mRankCl)?.setOnClickListener {
                mCheckStatusWindow?.dismiss()
            }
            mCheckStatusWindow?.isOutsideTouchable = true
            mCheckStatusWindow?.isFocusable = true
        }
        val locationList = IntArray(2)
        //计算mRankCl顶部偏移
        mVp.getLocationOnScreen(locationList)
        mCheckStatusWindow?.contentView?.findViewById<ConstraintLayout>(R.id.mRankCl)?.setPadding(0,locationList[1] - StatusBarUtil.getStatusBarHeight(this),0,0)
        AnimationUtil.setRankAnimation(mTvCheckStatus, mIconCheckStatusDown, true)
        mCheckStatusWindow?.showAtLocation(mVp, Gravity.TOP, 0, 0)
    }

    private fun initCheckStatusRv(view: View) {
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).layoutManager = LinearLayoutManager(this)
        mCheckStatusAdapter = BaseRankAdapter()
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).adapter = mCheckStatusAdapter
        mCheckStatusAdapter.setOnItemClickListener { _, _, position ->
            mCheckStatusWindow?.dismiss()
            if (position == mCheckStatusAdapter.mSelectedPosition) {
                return@setOnItemClickListener
            }
            val fragment = mFragmentList[0] as InspirationDetailListFragment
            // Labels map to status codes out of list order: 待提审 0, 待审核 3, 已通过 1, 已拒回 2; any other
            // label, including "不限", sends "".
            fragment.setCheckStatus(
                when (mCheckStatusAdapter.data[position]) {
                    "待提审" -> "0"
                    "待审核" -> "3"
                    "已通过" -> "1"
                    "已拒回" -> "2"
                    else -> ""
                }
            )
            // Index 0 is "不限", which clears the filter with an empty status and restores the
            // header's default title instead of showing "不限".
            mTvCheckStatus.text = if (position == 0) "审核状态" else {
                mCheckStatusAdapter.data[position]
            }
            mCheckStatusAdapter.setPosition(position)
        }
        val dataList = ArrayList<String>().apply {
            add("不限")
            add("待提审")
            add("待审核")
            add("已通过")
            add("已拒回")
        }
        mCheckStatusAdapter.setNewData(dataList)
        mCheckStatusAdapter.setPosition(0)
    }

    override fun loadData() {
        mPresenter.loadInspirationInfo()
    }
}
