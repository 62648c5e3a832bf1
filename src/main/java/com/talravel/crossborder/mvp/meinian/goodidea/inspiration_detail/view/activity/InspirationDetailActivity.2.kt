package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.MoreInspirationFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSortAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.IconFontTextView

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(),
        InspirationDetailContract.View {

    private var mAllPicNum = 0
    private var mSubInspirationNum = 0
    private var mFragmentList = ArrayList<Fragment>()
    private lateinit var mId: String
    private lateinit var mFindType: String
    private var mCanShowUploadView = true
    private var mMoreInspirationPlatformTitleList=ArrayList<String>()
    private var mTitlesList=ArrayList<String>()
    private var mInspirationBean: InspirationDetailBean? = null
    private var mIsBatch = false
    private var mIsVisitor = false
    private var mSelectedAll = false
    private lateinit var shareUrl: String
    private var mType = ""
    fun changePage(position: Int) {
        // Every tab title is first reset to plain text and the bare title, so a count suffix or
        // bold face left from the previously selected tab never lingers.
        for (n in 0 until mFragmentList.size) {
            findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(n).setTypeface(Typeface.DEFAULT)
            findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(n).text = mTitlesList.get(n)
        }
        findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD)
        // Tab behaviour is chosen by matching the tab's title text, so renaming a title in
        // mTitlesList silently drops that tab's toolbar setup.
        when (mTitlesList.get(position)) {
            "全部款式" -> {

                // A zero count shows the bare title rather than "(0)"; for example, 12 pictures
                // render as the title followed by "(12)", both in the batch header and on the tab.
                findViewById<TextView>(R.id.mTvBatchTitle).text = if (mAllPicNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mAllPicNum})"
                findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).text = if (mAllPicNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mAllPicNum})"
                findViewById<ConstraintLayout>(R.id.mClRank).visibility=View.VISIBLE
                findViewById<TextView>(R.id.mLlCreateNewInspiration).visibility=View.GONE
                findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.GONE
                findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).visibility=View.GONE
            }

            "子灵感集" -> {
                // Uses the sub-collection count, with the same rule of no suffix when it is zero.
                findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).text = if (mSubInspirationNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mSubInspirationNum})"
                findViewById<ConstraintLayout>(R.id.mClRank).visibility=View.GONE
                // The create button appears only when the logged-in user's permission list
                // contains "FC01"; a missing bean, user info or list hides it.
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC01") == true) {
                    findViewById<TextView>(R.id.mLlCreateNewInspiration).visibility=View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.mLlCreateNewInspiration).visibility=View.GONE
                }
                findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.GONE
                findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).visibility=View.VISIBLE
            }

            "更多灵感"->{
                findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).text=mTitlesList.get(position)
                findViewById<ConstraintLayout>(R.id.mClRank).visibility=View.GONE
                findViewById<TextView>(R.id.mLlCreateNewInspiration).visibility=View.GONE
                // The platform filter row is hidden when no platform titles exist, so an empty row
                // never takes up space.
                if (mMoreInspirationPlatformTitleList.size<1){
                    findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.GONE
                }else{
                    findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.VISIBLE
                }
                findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).visibility=View.GONE
            }
        }
    }

    private fun initSortList() {
        val mSortAdapter = WorkTabSortAdapter(false)
        findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).adapter = mSortAdapter
        findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).addItemDecoration(RecyclerItemDecoration(6, AppUtils.dp2px(16f)))
        findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).layoutManager = LinearLayoutManager(
                this@InspirationDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        val mList = ArrayList<String>()
        mList.add("最近更新")
        mList.add("最近采集")
        mList.add("最近打开")
        mList.add("最近创建")
        mSortAdapter.setNewData(mList)
        // Tapping the sort that is already selected does nothing, which avoids reloading the list
        // with an unchanged sort.
        mSortAdapter.setOnItemClickListener { adapter, view, position ->
            if (mSortAdapter.mSelectTitle == mSortAdapter.data[position]) {
                return@setOnItemClickListener
            }
            mSortAdapter.selectItem(position)
            (mFragmentList[1] as? SubInspirationListFragment)?.changeSort(mSortAdapter.data[position])
        }
        // The first sort option starts out selected, so the row always shows a current choice.
        mSortAdapter.selectItem(0)
    }


    private fun initMoreInspiration() {
        val mSortAdapter = WorkTabSortAdapter()
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).layoutManager = LinearLayoutManager(
                this@InspirationDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).addItemDecoration(RecyclerItemDecoration(6, AppUtils.dp2px(16f)))
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).adapter = mSortAdapter

        // Cleared before refilling so that calling this again does not duplicate the platform
        // options.
        mMoreInspirationPlatformTitleList.clear()
        mMoreInspirationPlatformTitleList.add("不限")
        mMoreInspirationPlatformTitleList.add("淘系商品")
        mMoreInspirationPlatformTitleList.add("INS帖子")
        mMoreInspirationPlatformTitleList.add("小红书帖子")
        mSortAdapter.setNewData(mMoreInspirationPlatformTitleList)
        if (mMoreInspirationPlatformTitleList.size > 0){
            mSortAdapter.selectItem(0)
        }else{
            findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility = View.GONE
        }
        mSortAdapter.setOnItemClickListener { _, _, position ->
            val it = mSortAdapter.data[position]
            // Assumes the more-inspiration fragment sits at index 2; the plain cast throws if that
            // index is absent or holds another fragment type.
            val currentFragment = mFragmentList.getOrNull(2) as MoreInspirationFragment
            // The highlight only moves when the fragment accepts the new platform, keeping the
            // selection in step with what the list actually shows.
            if (currentFragment.setPlatformIds(it)) {
                mSortAdapter.selectItem(position)
            }
        }
    }

    private fun initData() {
        // Missing extras become empty strings so the lateinit fields are always initialised before
        // the presenter reads them.
        mId = intent.getStringExtra("id") ?: ""
        mFindType = intent.getStringExtra("type") ?: ""
        shareUrl = intent.getStringExtra("shareUrl") ?: ""
        mPresenter.mUrl = shareUrl
        mPresenter.mFindType = mFindType
        mPresenter.mId = mId
        // Delegated read of the stored share link, with an empty string as the default.
        val spShareUrl: String by SpUserInfoUtils("shareUrl", "")
        // Visitor mode: a stored share link, or opened from the find-inspiration entry
        mIsVisitor = spShareUrl != "" || mFindType == "findInspiration"
        mType = intent.getStringExtra("deepEnterType") ?: ""
    }

    /**
     * Visitors never get search or upload; signed-in users get search only with the right
     * permission, and upload view setup runs in both cases.
     */
    private fun initVisiterMode() {
        if (mIsVisitor) {
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
            mCanShowUploadView = false
        } else {
            // Collections with a positive parentId are sub-collections and are gated by "FC13";
            // top-level ones (parentId absent or not positive) are gated by "F14".
            if (if ((mInspirationBean?.parentId ?: 0) > 0) {
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC13") == true
                    } else {
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F14") == true
                    }) {
                findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.VISIBLE
                findViewById<IconFontTextView>(R.id.mIconSearch).setOnClickListener {
                    val mIntent = Intent(this, InspirationSearchActivity::class.java)
                    mIntent.putExtra("enterType", "single")
                    // Prefers the id from the launching intent and falls back to the loaded bean's
                    // id, so the search is still scoped when the intent carried none.
                    mIntent.putExtra("inspirationId", if (mId != "") mId else mInspirationBean?.id
                            ?: "")
                    startActivity(mIntent)
                }
            } else {
                findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
            }
            mCanShowUploadView = true
        }
        initUploadStyleView()
    }

    /**
     * Switches the screen into multi-select: paging is locked so the selection stays on one tab,
     * and title, tab strip, search, menu and upload controls are hidden in favour of the batch
     * bar.
     */
    private fun changeStatusToBatch() {
        mIsBatch = true
        findViewById<ControlScrollViewPager>(R.id.mVp).isScrollEnabled(false)
        findViewById<IconFontTextView>(R.id.mTvBack).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mLlCancelBatch).visibility = View.VISIBLE
        // Batch mode always starts with nothing selected.
        mSelectedAll = false
        findViewById<SlidingTabLayout>(R.id.mStl).visibility = View.GONE
        findViewById<TextView>(R.id.mTvBatchTitle).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.mLlBottom).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.mClBatch).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.mClTitle).visibility = View.INVISIBLE
        findViewById<Group>(R.id.mGroupBatch).visibility = View.GONE
        // Selection-dependent controls start greyed out and disabled until something is chosen.
        findViewById<TextView>(R.id.mTvChooseNum).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvChooseNum).setBackgroundResource(R.drawable.choose_num_text_unable_shape)
        findViewById<TextView>(R.id.mTvChoose).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIconChoose).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIconCheckStatusDown).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvCheckStatus).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvRank).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIvDown).setTextColor(resources.getColor(R.color.gray_cc))
        setButtonEnable(false)
        findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
        findViewById<IconFontTextView>(R.id.mIconMenu).visibility = View.GONE
        findViewById<TextView>(R.id.mTvTopTitle).visibility = View.GONE
        findViewById<ImageView>(R.id.mIvUploadPic).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        // Only the first fragment is told about batch mode, and it is cast directly to
        // InspirationDetailListFragment, so index 0 must hold that type.
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).setIsBatchModel(true)
        }
        initBatchView()
    }
}
