/*
 * Shows one inspiration set: a header with name, owner and cooperator count, a ViewPager of up to
 * three list pages, a batch mode for acting on selected pictures, permission-driven popup menus
 * and an upload progress banner. initWidget reads the intent extras into this activity and the
 * presenter, registers for EventBus and wires the header; loadData asks the presenter for the set,
 * and its answer arrives in initInspirationInfo. That method stores mInspirationBean, shows or
 * hides controls by checking the permission strings in loginUserInfo, and builds the pages once.
 * The pages report counts and selections back through public methods such as onAllPicNumReturn and
 * onBatchPicSelectedReturn, while mFragmentList is read by position, with index 0 cast to
 * InspirationDetailListFragment throughout. Changes elsewhere arrive as EventBus events with id
 * 66, which either close this screen or reload the set, and upload progress arrives through a
 * callback registered on the injected UploadStyleManager.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationMemberAuthManageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.dialog.JumpToZhiyiConfirmDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationImpl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.GiveInspirationToMemberDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDetailDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationPicDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationShareDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.MoreInspirationFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.InspirationPictureDetailPageDataEvent
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.view.adapter.WorkTabSortAdapter
import com.talravel.crossborder.mvp.worktab.view.dialog.UploadInspirationSelectDialogV3
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_inspiration_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(), InspirationDetailContract.View {
    /**
     * id
     */
    internal lateinit var mId: String
    /**
     * Entry type from the "type" extra; "findInspiration" turns on visitor mode in initData, and
     * initInspirationInfo also sets it for official sets, which suppresses the cooperator count in
     * the header.
     */
    private lateinit var mFindType: String
    /**
     * Value of the "deepEnterType" extra; when it equals "picturedetail", initInspirationInfo
     * opens the picture detail screen on top after the set loads.
     */
    private var mType: String = ""
    //分享链接
    private var mLink: String = ""
    /**
     * 缓存夫类Fragment
     */
    internal var mFragmentList = ArrayList<Fragment>()
    /**
     * Main image URL of the first entry in lastBlogList; the share action builds a cover bitmap
     * only when this is not blank, so an empty set is shared without a picture.
     */
    private var mFirstMainUrl = ""
    /**
     * Gate for the upload banner: initVisiterMode sets it false for visitors and true otherwise,
     * and initUploadStyleView returns early while it is false.
     */
    private var mCanShowUploadView = true

    //top------------
    private var mWindow: PopupWindow? = null//分享后弹出的窗口（系统菜单）
    /**
     * Built lazily by showRankPopWindow on first use and reused afterwards; its dismiss listener
     * turns the rank arrow animation back.
     */
    private var mRankWindow//分享后弹出的更多选项（排序popWindow）
            : PopupWindow? = null
    /**
     * 排序适配器
     */
    private lateinit var mRankAdapter: BaseRankAdapter
    /**
     * Assigned only by initSystemAdapter, which runs the first time showPopWindow builds mWindow,
     * so it must not be touched before that.
     */
    private lateinit var mSystemMenuAdapter: SystemMenuAdapter
    /**
     * Created once on the first share action and reused; onLinkSuc writes the share link into it
     * when the link arrives after the dialog exists.
     */
    private var mShareDialog: InspirationShareDialog? = null
    /**
     * Holds the last opened details dialog so onDeleteInspirationSuc can dismiss it before
     * finishing.
     */
    private var mInspirationDetailDialog: InspirationDetailDialog? = null
    /**
     * Content view of mWindow, inflated once; showPopWindow reads mLlContent from it to size the
     * list for the current entries.
     */
    private var mWindowContentView: View? = null

    /**
     * Assigned by the "删除" menu action; lateinit, so it must not be read before that action has
     * run.
     */
    internal lateinit var mInspirationDeleteDialog: InspirationDeleteDialog//移除启发集弹窗
    private var mInspirationPicDeleteDialog: InspirationPicDeleteDialog? = null//删除多图启发中的图片弹窗（删除灵感图片dialog）
    /**
     * Null until the presenter calls initInspirationInfo; every permission check reads
     * loginUserInfo.inspirationPermissions from it and treats a null bean as having no permission.
     */
    internal var mInspirationBean: InspirationDetailBean? = null//灵感集详情
    /**
     * From the "shareUrl" extra, defaulting to an empty string; copied into the presenter's mUrl
     * and passed on to the first page and to picture detail screens.
     */
    private lateinit var shareUrl: String//分享地址
    /**
     * Filter layer used by onKeyDown and onActivityResult; both do nothing while it is null.
     */
    private var mChooseLayoutAll: InspirationImpl? = null//子图启发列表部分UI（筛选）
    /**
     * 多图启发（审核状态window、审核状态Adapter）
     */
    private var mCheckStatusWindow: PopupWindow? = null
    /**
     * Assigned by initCheckStatusRv, which runs only when mCheckStatusWindow is first built.
     */
    private lateinit var mCheckStatusAdapter: BaseRankAdapter
    /**
     * 标识当前是否全选
     */
    internal var mSelectedAll: Boolean = false//是否全部选中
    /**
     * True between changeStatusToBatch and changeStatusToNormal; header taps, the app bar
     * listener, onKeyDown and onResume check it.
     */
    private var mIsBatch: Boolean = false//是否为移出多图模式（进行批量时，模式的记录变量）
    /**
     * Starts from initData and is set false by initInspirationInfo for any role other than "0" or
     * "-1", so the loaded role overrides the intent-based guess.
     */
    private var mIsVisitor = false//是否为游客
    /**
     * Platform filter labels for the "更多灵感" page; changePage hides that filter row when the list
     * is empty.
     */
    private var mMoreInspirationPlatformTitleList = ArrayList<String>()
    /**
     * Page titles in pager order; changePage and the page listener read it by position, so it must
     * stay the same size and order as mFragmentList.
     */
    private var mTitlesList = ArrayList<String>()

    /**
     * 上传样式
     */
    @Inject
    lateinit var mUploadStyleManager: UploadStyleManager

    /**
     * Total picture count reported by the first page; shown in its tab title and used to work out
     * the selected count while all pictures are selected.
     */
    private var mAllPicNum = 0
    /**
     * Sub-set count reported by the second page, shown in its tab title when non-zero.
     */
    private var mSubInspirationNum = 0

    //上传状态变化时刷新上传样式视图
    private val mUploadCallback: InspirationDetailUploadCallback = InspirationDetailUploadCallback(this)

    /**
     * Recomputes the banner progress from the manager's counters. The progress is the share of
     * pictures no longer processing: with 8 running, pending or failed and 2 still processing, (8
     * - 2) / 8 * 100 gives 75. When nothing is failed but work remains, the banner keeps the
     * upload layout; once nothing is processing and at least one picture failed, it switches to
     * the failure layout with retry controls.
     */
    internal fun updateUploadStyleProgress() {

        val allRunningAndPendingAndFailedTransmitMessage = mUploadStyleManager.getAllRunningAndPendingAndFailedTransmitMessage()

        // Returning on zero also keeps the division below from running with a zero divisor.
        if (allRunningAndPendingAndFailedTransmitMessage == 0) {
            return
        }

        //失败
        val failedPicCount = mUploadStyleManager.getFailedPicCount()
        //进行中
        val processingTransmitMessage = mUploadStyleManager.getProcessingTransmitMessage()

        // Multiplying by 1.0f makes the division floating point; integer division would give 0
        // until every picture had finished.
        val progress = (((allRunningAndPendingAndFailedTransmitMessage - processingTransmitMessage) * 1.0f / allRunningAndPendingAndFailedTransmitMessage) * 100).toInt()
        val mClUploadStyle = findViewById<ConstraintLayout>(R.id.mClUploadStyle)
        mClUploadStyle.findViewById<ProgressBar>(R.id.pb).progress = progress

        // Failure layout only when processing has stopped and something failed; while anything is
        // still processing, the upload layout stays even if some pictures already failed.
        if (processingTransmitMessage == 0 && failedPicCount > 0) {
            showUploadStyleViewLookMoreFunction(false)
        } else {
            showUploadStyleViewLookMoreFunction(true)
        }
    }

    /**
     * 上传样式 view 是否需要显示更多功能
     */
    private fun showUploadStyleViewLookMoreFunction(isShowLookMore: Boolean) {
        // The flag selects between two layouts: true is the upload layout with the retry controls
        // hidden, false is the failure layout with them shown. The look-more label is hidden and
        // the progress bar shown in both.
        val retryVisibility = if (isShowLookMore) View.GONE else View.VISIBLE
        val mClUploadStyle = findViewById<ConstraintLayout>(R.id.mClUploadStyle)

        //查看更多功能
        mClUploadStyle.findViewById<TextView>(R.id.mTvLookMore).let {
            it.visibility = View.GONE
        }
        //进度条
        mClUploadStyle.findViewById<ProgressBar>(R.id.pb).let {
            it.visibility = View.VISIBLE
        }
        //重试
        mClUploadStyle.findViewById<View>(R.id.mViewUploadRetry).let {
            it.visibility = retryVisibility
        }
        mClUploadStyle.findViewById<TextView>(R.id.mTvUploadRetry).let {
            it.visibility = retryVisibility
        }
        mClUploadStyle.findViewById<IconFontTextView>(R.id.mItvUploadRetry).let {
            it.visibility = retryVisibility
        }

        val processingTransmitMessage = mUploadStyleManager.getProcessingTransmitMessage()
        val runningUploadStyleTaskCount = mUploadStyleManager.getRunningUploadStyleTaskCount()
        // Upload layout: blue progress drawable and a message with the counts still processing;
        // failure layout: gray drawable and the failed picture and style counts.
        if (isShowLookMore) {
            mClUploadStyle.findViewById<ProgressBar>(R.id.pb).apply {
                setProgressDrawable(ContextCompat.getDrawable(this@InspirationDetailActivity, R.drawable.layer_style_transmit_pb_blue))
            }
            mClUploadStyle.findViewById<TextView>(R.id.mTvUploadProgressMsg).apply {
                text = "${processingTransmitMessage} 张图片(${runningUploadStyleTaskCount} 个款式) · 上传中，请勿关闭APP"
            }

        } else {
            val failedPicCount = mUploadStyleManager.getFailedPicCount()
            val failedStyleCount = mUploadStyleManager.getFailedStyleCount()

            mClUploadStyle.findViewById<ProgressBar>(R.id.pb).apply {
                setProgressDrawable(ContextCompat.getDrawable(this@InspirationDetailActivity, R.drawable.layer_style_transmit_pb_gray))
            }

            val text = "${failedPicCount} 张图片(${failedStyleCount} 个款式) · 上传失败"
            val spannableString = SpannableString(text)
            // Colors only the last four characters, which are the 上传失败 suffix of the message, so
            // this offset depends on that suffix staying four characters long.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5555")), (text.length - 4), text.length, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE))

            mClUploadStyle.findViewById<TextView>(R.id.mTvUploadProgressMsg).apply {
                this.text = spannableString
            }
            findViewById<TextView>(R.id.mTvCooperaterInfo)?.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * 更新上传方案信息
     */
    internal fun updateUploadStyleMessage() {

        val processingTransmitMessage = mUploadStyleManager.getProcessingTransmitMessage()
        val failedPicCount = mUploadStyleManager.getFailedPicCount()

        // The close icon sets this manager flag false, after which the banner stays hidden here
        // until something sets it back.
        if (!mUploadStyleManager.isNeedShowUploadViewInInspirationDetail) {
            return
        }

        // Picks the banner state: processing 3 and failed 1 shows progress; processing 0 and
        // failed 2 shows the failure layout; both 0 hides the banner.
        if (processingTransmitMessage > failedPicCount) {
            //显示进度条
            showOrHideUploadView(true)
            showUploadStyleViewLookMoreFunction(true)
        } else if (failedPicCount > 0) {
            //显示查看更多功能
            showOrHideUploadView(true)
            showUploadStyleViewLookMoreFunction(false)
        } else {
            showOrHideUploadView(false)
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Order matters here: initData must run first because the header, visitor mode and presenter
     * all read mId, mFindType and shareUrl. EventBus registration is undone in onDestroy. The app
     * bar listener switches the header between its drawable backgrounds and plain white as the
     * content scrolls under the title bar.
     */
    override fun initWidget() {
        super.initWidget()
        mViewLoading?.isClickable = false
        initData()
        EventBus.getDefault().register(this)
        initHeaderView()
        findViewById<AppBarLayout>(R.id.mAbl).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val viewLine = findViewById<View>(R.id.mViewLine)
            val viewTopPadding = findViewById<View>(R.id.viewTopPadding)
            val mClTitle = findViewById<ConstraintLayout>(R.id.mClTitle)
            val mClBatch = findViewById<ConstraintLayout>(R.id.mClBatch)
            val mIvUploadPic = findViewById<ImageView>(R.id.mIvUploadPic)
            val mTvTopTitle = findViewById<TextView>(R.id.mTvTopTitle)
            // Scroll distance at which the header turns white: the divider line's top minus 54dp
            // plus 10dp. If dp2px returned 162 and 30 for those values and the line sat at 600px,
            // the threshold would be 468px, so an offset of -500 gives the white header and -400
            // keeps the drawable backgrounds.
            val shouldStartAlphaOffset = viewLine.top - AppUtils.dp2px(54f) + AppUtils.dp2px(10f)
            if (Math.abs(verticalOffset) < shouldStartAlphaOffset) {
                viewTopPadding.setBackgroundResource(R.drawable.shape_sample_manager_top_bg_first)
                mClTitle.setBackgroundResource(R.drawable.shape_sample_manager_top_bg_second)
                mClBatch.setBackgroundResource(R.drawable.shape_sample_manager_top_bg_second)
                mIvUploadPic.visibility = View.GONE
                mTvTopTitle.visibility = View.GONE
            } else {
                Log.d("mTvInspirationName", "2")
                viewTopPadding.setBackgroundColor(Color.WHITE)
                mClTitle.setBackgroundColor(Color.WHITE)
                mClBatch.setBackgroundColor(Color.WHITE)
                // The compact title and upload icon appear only with upload permission (FS02 or
                // FCS02) and outside batch mode, since batch mode hides the title bar's actions.
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true || mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true) {
                    if (!mIsBatch) {
                        //如果有展示启发和复制权限
                        mTvTopTitle.visibility = View.VISIBLE
                        mIvUploadPic.visibility = View.VISIBLE
                    } else {
                        //如果有展示启发和复制权限,并且在批量模式
                        mTvTopTitle.visibility = View.GONE
                        mIvUploadPic.visibility = View.GONE
                    }
                } else {
                    mTvTopTitle.visibility = View.GONE
                    mIvUploadPic.visibility = View.GONE
                }
            }
        })
        // At this point mInspirationBean is still null, so a non-visitor gets the search icon
        // hidden until initInspirationInfo calls initVisiterMode again with the loaded
        // permissions.
        initVisiterMode()
        initUploadStyleView()
        BuriedPointUtil.buriedPoint(this, "meinian_inspiration_detail_page", "美念_灵感集详情页")
    }

    /**
     * 全部图片个数
     */
    fun onAllPicNumReturn(mAllPicNum: Int) {
        this.mAllPicNum = mAllPicNum
        // Titles are only rewritten for the visible page, because changePage also switches the
        // header rows for whichever position it is given.
        if (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem == 0) {
            changePage(0)
        }
    }

    /**
     * 子启发数量
     */
    fun onSubInspirationNum(mSubInspirationNum: Int) {
        this.mSubInspirationNum = mSubInspirationNum
        // Same rule as the picture count: only refresh when the sub-set page is the one on screen.
        if (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem == 1) {
            changePage(1)
        }
    }

    /**
     * Resets every tab to plain text and its bare title, then bolds the given tab and adds a count
     * in brackets where one is known: with 12 pictures the first tab reads 全部款式(12), and with 0 it
     * reads 全部款式. It also shows the header row that belongs to the page: sort and filters for the
     * first, the sort list and create button for the sub-set page, the platform list for the
     * third.
     */
    fun changePage(position: Int) {
        // Loops over mFragmentList but indexes mTitlesList, so both lists must have the same
        // length.
        for (n in 0 until mFragmentList.size) {
            findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(n).setTypeface(Typeface.DEFAULT)
            findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(n).text = mTitlesList.get(n)
        }
        findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD)
        // Chooses the header by title text, not by position, so removing 更多灵感 in initViewPager
        // does not shift these cases.
        when (mTitlesList.get(position)) {
            "全部款式" -> {

                findViewById<TextView>(R.id.mTvBatchTitle).text = if (mAllPicNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mAllPicNum})"
                findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).text = if (mAllPicNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mAllPicNum})"
                findViewById<ConstraintLayout>(R.id.mClRank).visibility=View.VISIBLE
                findViewById<TextView>(R.id.mLlCreateNewInspiration).visibility=View.GONE
                findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.GONE
                findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).visibility=View.GONE
            }

            "子灵感集" -> {
                findViewById<SlidingTabLayout>(R.id.mStl).getTitleView(position).text = if (mSubInspirationNum == 0) mTitlesList.get(position) else "${mTitlesList.get(position)}(${mSubInspirationNum})"
                findViewById<ConstraintLayout>(R.id.mClRank).visibility=View.GONE
                // The create-sub-set button needs permission FC01 in the loaded bean; with no bean
                // yet it stays hidden.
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
                if (mMoreInspirationPlatformTitleList.size<1){
                    findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.GONE
                }else{
                    findViewById<RecyclerView>(R.id.mRvMoreTitleList).visibility=View.VISIBLE
                }
                findViewById<RecyclerView>(R.id.mRvSubInspirationSortList).visibility=View.GONE
            }
        }
    }

    /**
     * Builds the horizontal sort row for the sub-set page with four fixed labels. A tap on the
     * label already selected does nothing; any other tap selects it and passes the label text
     * itself to SubInspirationListFragment.changeSort, so those labels are the values the page
     * receives. The first label starts selected.
     */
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
        // Uses a safe cast on page 1, so a different page at that index just ignores the tap while
        // the label still changes.
        mSortAdapter.setOnItemClickListener { adapter, view, position ->
            if (mSortAdapter.mSelectTitle == mSortAdapter.data[position]) {
                return@setOnItemClickListener
            }
            mSortAdapter.selectItem(position)
            (mFragmentList[1] as? SubInspirationListFragment)?.changeSort(mSortAdapter.data[position])
        }
        mSortAdapter.selectItem(0)
    }

    /**
     * Builds the platform filter row for the 更多灵感 page with a fixed label list, first entry
     * selected. The selection only moves when MoreInspirationFragment.setPlatformIds accepts the
     * label and returns true.
     */
    private fun initMoreInspiration() {
        val mSortAdapter = WorkTabSortAdapter()
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).layoutManager = LinearLayoutManager(
                this@InspirationDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).addItemDecoration(RecyclerItemDecoration(6, AppUtils.dp2px(16f)))
        findViewById<RecyclerView>(R.id.mRvMoreTitleList).adapter = mSortAdapter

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
            // Expects the page at index 2 to be MoreInspirationFragment; this runs only when the
            // 更多灵感 title was kept, so that page exists.
            val currentFragment = mFragmentList.getOrNull(2) as MoreInspirationFragment
            if (currentFragment.setPlatformIds(it)) {
                mSortAdapter.selectItem(position)
            }
        }
    }

    /**
     * Copies the intent extras into fields and into the presenter before any loading; each missing
     * extra becomes an empty string.
     */
    private fun initData() {
        mId = intent.getStringExtra("id") ?: ""
        mFindType = intent.getStringExtra("type") ?: ""
        shareUrl = intent.getStringExtra("shareUrl") ?: ""
        mPresenter.mUrl = shareUrl
        mPresenter.mFindType = mFindType
        mPresenter.mId = mId
        // Reads the stored share link through the SpUserInfoUtils delegate with an empty default;
        // any non-empty value counts as visitor access.
        val spShareUrl: String by SpUserInfoUtils("shareUrl", "")
        // Visitor mode: a stored share link, or opened from the find-inspiration entry
        mIsVisitor = spShareUrl != "" || mFindType == "findInspiration"
        mType = intent.getStringExtra("deepEnterType") ?: ""
    }

    /**
     * Visitors lose the search icon and the upload banner. Others get search only with FC13 for a
     * sub-set (parentId above 0) or F14 for a main set. It ends by calling initUploadStyleView,
     * which returns early for visitors.
     */
    private fun initVisiterMode() {
        if (mIsVisitor) {
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
            mCanShowUploadView = false
        } else {
            if (if ((mInspirationBean?.parentId ?: 0) > 0) {
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC13") == true
                    } else {
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F14") == true
                    }) {
                findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.VISIBLE
                findViewById<IconFontTextView>(R.id.mIconSearch).setOnClickListener {
                    val mIntent = Intent(this, InspirationSearchActivity::class.java)
                    mIntent.putExtra("enterType", "single")
                    // Falls back to the loaded bean's id when mId is empty, and to an empty string
                    // when both are missing.
                    mIntent.putExtra("inspirationId", if (mId != "") mId else mInspirationBean?.id
                            ?: "")
                    startActivity(mIntent)
                }
            } else {
                findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
            }
            mCanShowUploadView = true
        }
        // Called on every visitor-mode refresh, so the upload banner state is refreshed each time
        // the set is reloaded.
        initUploadStyleView()
    }

    /**
     * Enters batch mode: paging is locked so the selection stays on the first page, the tabs are
     * swapped for the batch title and bottom bar, the filter labels turn gray, and all action
     * buttons start disabled until onBatchPicSelectedReturn reports a selection. Page 0 is told to
     * switch its list into selection mode.
     */
    private fun changeStatusToBatch() {
        mIsBatch = true
        findViewById<ControlScrollViewPager>(R.id.mVp).isScrollEnabled(false)
        findViewById<IconFontTextView>(R.id.mTvBack).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mLlCancelBatch).visibility = View.VISIBLE
        mSelectedAll = false
        findViewById<SlidingTabLayout>(R.id.mStl).visibility = View.GONE
        findViewById<TextView>(R.id.mTvBatchTitle).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.mLlBottom).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.mClBatch).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.mClTitle).visibility = View.INVISIBLE
        findViewById<Group>(R.id.mGroupBatch).visibility = View.GONE
        findViewById<TextView>(R.id.mTvChooseNum).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvChooseNum).setBackgroundResource(R.drawable.choose_num_text_unable_shape)
        findViewById<TextView>(R.id.mTvChoose).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIconChoose).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIconCheckStatusDown).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvCheckStatus).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<TextView>(R.id.mTvRank).setTextColor(resources.getColor(R.color.gray_cc))
        findViewById<IconFontTextView>(R.id.mIvDown).setTextColor(resources.getColor(R.color.gray_cc))
        // Buttons start disabled because nothing is selected yet; onBatchPicSelectedReturn enables
        // them as the page reports picks.
        setButtonEnable(false)
        findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
        findViewById<IconFontTextView>(R.id.mIconMenu).visibility = View.GONE
        findViewById<TextView>(R.id.mTvTopTitle).visibility = View.GONE
        findViewById<ImageView>(R.id.mIvUploadPic).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        // Guards against entering batch mode before initViewPager has filled the list.
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).setIsBatchModel(true)
        }
        initBatchView()
    }

    /**
     * Wires the bottom bar each time batch mode starts. Move and remove are shown only for roles
     * "1" and "2"; download and collect are shown for everyone. Each button first checks whether
     * its label is enabled, because setButtonEnable only changes the enabled state and the row
     * itself stays clickable.
     */
    private fun initBatchView() {
        when (mInspirationBean?.loginUserInfo?.role) {
            "1", "2" -> {
                mLlMoveOn.visibility = View.VISIBLE
                mLlMoveOn.setOnClickListener {
                    if (!mTvMoveOn.isEnabled) {
                        return@setOnClickListener
                    }
                    // The detail id is preselected in the dialog so it appears as the current location.
                    UploadInspirationSelectDialogV3(this, BatchViewCollectConfirm(this), BatchViewCollectEdit(this))
                            .apply {
                                setText("移动至")
                                show()
                                val list = ArrayList<String>()
                                list.add(mId)
                                setSelectedInspirationId(list)
                            }
                }
            }
            else -> {
                mLlMoveOn.visibility = View.GONE
            }
        }

        mLlDownload.setOnClickListener {
            if (!mTvDownload.isEnabled) {
                return@setOnClickListener
            }
            // Download needs both storage permissions; a denial shows one of two toasts depending
            // on whether the system may ask again.
            RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { permission ->
                        when {
                            permission.granted -> {
                                val selectedPicList = (mFragmentList[0] as InspirationDetailListFragment).getSelectedPicList()
                                val unselectedPicList = (mFragmentList[0] as InspirationDetailListFragment).getUnselectedPicList()
                                var list = ArrayList<String>()
                                val map = (mFragmentList[0] as InspirationDetailListFragment).getMap()
                                // With select-all on, the ids sent are the pictures left out, not
                                // the picked ones: of 50 pictures with 2 deselected, the list
                                // holds those 2 ids and the flag is true. Without select-all, the
                                // list holds the picked ids and the flag is false. The page's
                                // filter map is sent too, and a missing collectId becomes an empty
                                // string.
                                if (mSelectedAll) {
                                    unselectedPicList?.forEach {
                                        list.add(it.collectId ?: "")
                                    }
                                    list.let { it1 ->
                                        mPresenter.BatchImg(mSelectedAll, it1, 3, "", map = map)
                                    }

                                } else {
                                    selectedPicList?.forEach {
                                        list.add(it.collectId ?: "")
                                    }
                                    list.let { it1 ->
                                        mPresenter.BatchImg(mSelectedAll, it1, 3, "", map = map)
                                    }

                                }

                            }
                            permission.shouldShowRequestPermissionRationale -> {
                                ToastUtils.showToast("请先授权所需权限")
                            }
                            else -> {
                                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                            }
                        }
                    }
        }
        // Same role gate as the move button: roles "1" and "2" can remove pictures from the set.
        when (mInspirationBean?.loginUserInfo?.role) {
            "1", "2" -> {
                mLlReMove.visibility = View.VISIBLE
                mLlReMove.setOnClickListener {
                    if (!mTvReMove.isEnabled) {
                        return@setOnClickListener
                    }
                    // The delete dialog is created once and reused; its confirm callback reads
                    // the selection at confirm time, so later selection changes are picked up.
                    if (mInspirationPicDeleteDialog == null) {
                        mInspirationPicDeleteDialog = InspirationPicDeleteDialog(this, onConfirm = BatchViewSelectAll(this))
                    }
                    if (mInspirationPicDeleteDialog?.isShowing != true) {
                        mInspirationPicDeleteDialog?.show()
                    }
                }
            }
            else -> mLlReMove.visibility = View.GONE
        }
        // Collect opens the set chooser with the current set preselected; the confirm and edit
        // handlers are separate objects from the move action.
        mLlCollect.setOnClickListener {
            if (!mTvCollect.isEnabled) {
                return@setOnClickListener
            }
            // Drops rapid repeat taps so one tap opens one chooser.
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            UploadInspirationSelectDialogV3(this, BatchViewCollectConfirmAlt(this), BatchViewCollectEditAlt(this))
                    .apply {
                        show()
                        val list = ArrayList<String>()
                        list.add(mId)
                        setSelectedInspirationId(list)
                    }
        }

    }

    /**
     * Leaves batch mode and restores the normal header. The filter badge stays hidden while its
     * text is "0", the check status group is shown again with FS06 or FCS07, and the upload entry
     * with FS02 for a main set or FCS02 for a sub-set. Passing nulls to onBatchPicSelectedReturn
     * then clears the count to 已选 0 and disables the buttons, and page 0 leaves selection mode.
     */
    private fun changeStatusToNormal() {
        mIsBatch = false
        mVp.isScrollEnabled(true)
        mTvBack.visibility = View.VISIBLE
        mLlCancelBatch.visibility = View.GONE
        mSelectedAll = false
        mStl.visibility = View.VISIBLE
        mTvBatchTitle.visibility = View.GONE
        mLlBottom.visibility = View.GONE
        mClBatch.visibility = View.GONE
        mClTitle.visibility = View.VISIBLE
        mGroupBatch.visibility = View.VISIBLE
        mTvChooseNum.setTextColor(resources.getColor(R.color.black_4d))
        mTvChooseNum.setBackgroundResource(R.drawable.choose_num_text_shape)
        mTvChoose.setTextColor(resources.getColor(R.color.black_4d))
        mIconChoose.setTextColor(resources.getColor(R.color.black_4d))
        mIconCheckStatusDown.setTextColor(resources.getColor(R.color.black_4d))
        mTvCheckStatus.setTextColor(resources.getColor(R.color.black_4d))
        mTvRank.setTextColor(resources.getColor(R.color.black_4d))
        mIvDown.setTextColor(resources.getColor(R.color.black_4d))
        // The text was set in initHeaderView or setFilterNum; "0" means no active filter, so no
        // badge.
        if (mTvChooseNum.text == "0") {
            mTvChooseNum.visibility = View.GONE
        } else {
            mTvChooseNum.visibility = View.VISIBLE
        }
        //有审核权限才显示审核状态
        val permissions = mInspirationBean?.loginUserInfo?.inspirationPermissions

        // Only shows the group here; it is never hidden in this method, so it keeps whatever state
        // initInspirationInfo gave it.
        if (permissions?.contains("FS06") == true || permissions?.contains("FCS07") == true) {
            mGroupCheckStatus.visibility = View.VISIBLE
        }
        if (mIsVisitor) {
            mIconSearch.visibility = View.GONE
        } else {
            mIconSearch.visibility = View.VISIBLE
        }
        mIconMenu.visibility = View.VISIBLE

        // A parentId of 0 or less marks a main set, which is checked against FS02; sub-sets are
        // checked against FCS02.
        val isShowUploadLayout = when {
            (mInspirationBean?.parentId ?: 0) <= 0 -> {
                permissions?.contains("FS02") == true
            }
            else -> {
                permissions?.contains("FCS02") == true
            }
        }

        if (isShowUploadLayout) {
            mLlUploadPic.visibility = View.VISIBLE
        }
        mTvTopTitle.visibility = View.GONE
        // The gray outline with 2dp padding is the not-all-selected look; onBatchPicSelectedReturn
        // uses the same padding to mark this state.
        Glide.with(mIvBatchSelectedAll).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(mIvBatchSelectedAll)
        mIvBatchSelectedAll.setPadding(AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F), AppUtils.dp2px(2F))
        onBatchPicSelectedReturn(null, null)
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).setIsBatchModel(false)
        }

    }

    /**
     * Returns early for visitors. Otherwise it wires the retry view to retry every failed upload,
     * shows the current banner state, and registers mUploadCallback so later changes arrive;
     * onDestroy removes the callback again.
     */
    private fun initUploadStyleView() {
        if (!mCanShowUploadView) {
            return
        }
        mClUploadStyle.findViewById<View>(R.id.mViewUploadRetry).setOnClickListener {
            mUploadStyleManager.retryAll()
        }
        updateUploadStyleMessage()
        mUploadStyleManager.registerCallback(mUploadCallback)
        // Closing turns the manager flag off, so updateUploadStyleMessage keeps the banner hidden
        // on later updates, not just now.
        mIconCloseUpload.setOnClickListener {
            mUploadStyleManager.isNeedShowUploadViewInInspirationDetail = false
            showOrHideUploadView(false)
        }
    }

    /**
     * 显示或隐藏uploadView
     * @param [isShowUploadStateView] 是否显示上传状态view
     */
    private fun showOrHideUploadView(isShowUploadStateView: Boolean) {
        mGroupUpload.visibility = if (isShowUploadStateView) View.VISIBLE else View.GONE

    }

    /*******************************************************************************************************************
     *  功能操作popWindow
     ******************************************************************************************************************/
    private fun showPopWindow(type: String) {
        // The window and its adapter are built on the first call and reused, so later calls only
        // replace the list data. The window fills the screen, and a tap on the dimmed area
        // dismisses it. The menu column is pushed 40dp below the menu icon's top margin.
        if (mWindow == null) {
            mWindowContentView = layoutInflater.inflate(R.layout.system_menu_list, null)
            initSystemAdapter(mWindowContentView!!)
            mWindow = PopupWindow(
                mWindowContentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            mWindow!!.setOnDismissListener {
            }
            mWindowContentView?.findViewById<ConstraintLayout>(R.id.mCl)
                ?.setOnClickListener {
                    mWindow?.dismiss()
                }
            mWindow!!.isOutsideTouchable = true
            mWindow!!.isFocusable = true
            val params = findViewById<IconFontTextView>(R.id.mIconMenu).layoutParams as ConstraintLayout.LayoutParams
            val svUp = mWindowContentView?.findViewById<View>(R.id.svUp)
            val spUp = svUp?.layoutParams as ConstraintLayout.LayoutParams
            spUp.topMargin = params.topMargin + AppUtils.dp2px(40F)
        }
        // Type "1" builds the full settings menu; any other type builds only the two upload
        // entries. Entries are shown in the order they are added here.
        val data = mutableListOf<String>()

        if (type == "1") {
            data.add("返回首页")
        }

        // The details entry needs FC03 on a sub-set or F02 on a main set.
        if (mInspirationBean != null) {
            if (type == "1") {
                if ((mInspirationBean?.parentId ?: 0) > 0) {
                    // 子集
                    if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC03") == true) {
                        data.add("灵感集详情")
                    }
                } else {
                    // 主灵感集
                    if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F02") == true) {
                        data.add("灵感集详情")
                    }
                }
            }
        }

        // Transfer is offered only on a main set with F15; leaving cooperation is offered to every
        // role except "2" and "0".
        if (type == "1") {
            if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F15") == true) {
                if ((mInspirationBean?.parentId ?: 0) <= 0) {
                    data.add("转让灵感集")
                }
            }
            if (mInspirationBean?.loginUserInfo?.role != "2" && mInspirationBean?.loginUserInfo?.role != "0") {
                data.add("退出协作")
            }
            if ((mInspirationBean?.parentId ?: 0) > 0) {
                // 子集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC07") == true) {
                    data.add("协作管理")
                }
            } else {
                // 主灵感集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F06") == true) {
                    data.add("协作管理")
                }
            }
            if (mInspirationBean != null) {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.forEach {
                    Log.d("权限", it)
                }
            }
            // Pinning is offered to roles other than "0" and "-1"; topStatus "1" shows the unpin
            // label instead, and onSetTopSuc keeps that field current.
            if (mInspirationBean?.loginUserInfo?.role != "0" && mInspirationBean?.loginUserInfo?.role != "-1") {
                if (mInspirationBean?.topStatus == "1") {
                    data.add("取消置顶")
                } else {
                    data.add("置顶")
                }
            }
            if ((mInspirationBean?.parentId ?: 0) > 0) {
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC05") == true) {
                    data.add("删除")
                    data.add("移动至")
                }
            } else {
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F04") == true) {
                    data.add("删除")
                }
            }
            // Delete on a sub-set also brings the move entry (both need FC05); a main set gets
            // delete alone with F04.
            if ((mInspirationBean?.parentId ?: 0) > 0) {// 子集分享 永远排到最后
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC10") == true) {
                    data.add("分享")
                }
            } else {// 主灵感集分享
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F09") == true) {
                    data.add("分享")
                }
            }
        } else {
            // The upload-only menu gets extra right and bottom padding.
            mWindowContentView?.findViewById<ConstraintLayout>(R.id.mCl)
                ?.setPadding(
                    AppUtils.dp2px(10F), 0,
                    AppUtils.dp2px(30F), AppUtils.dp2px(10F)
                )
            if ((mInspirationBean?.parentId ?: 0) > 0) {// 子集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true) {
                    data.add(AppUtils.getResource().getString(R.string.upload_inspiration))
                    data.add(AppUtils.getResource().getString(R.string.take_photo_to_upload))
                }
            } else {// 主灵感集
                if (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true) {
                    data.add(AppUtils.getResource().getString(R.string.upload_inspiration))
                    data.add(AppUtils.getResource().getString(R.string.take_photo_to_upload))
                }
            }
        }
        // With no entries, nothing is shown, so a user without any matching permission sees no
        // empty popup.
        if (data.size == 0) {
            return
        }
        val ll = mWindowContentView?.findViewById<LinearLayout>(R.id.mLlContent)
        val params = ll?.layoutParams as ConstraintLayout.LayoutParams
        // The list height follows the entry count: 14dp plus 50dp per row, so four entries give
        // 214dp.
        params.height = AppUtils.dp2px(14F) + data.size * AppUtils.dp2px(50F)
        mSystemMenuAdapter.setNewData(data)
        mWindow?.showAtLocation(findViewById<IconFontTextView>(R.id.mIconMenu), Gravity.TOP, 0, 0)
    }

    /**
     * Builds the vertical list of the settings popup; a tap on any row only closes the window.
     */
    private fun initSystemAdapter(view: View) {
        mSystemMenuAdapter = SystemMenuAdapter()
        view.findViewById<RecyclerView>(R.id.mRvList).layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.mRvList).adapter = mSystemMenuAdapter
        mSystemMenuAdapter.setOnItemClickListener { _, _, _ ->
            mWindow?.dismiss()
        }
    }

    // Click handling of the menu items in the top-right popup window
    private fun onSystemMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatches on the label text, so each case must match the string added in showPopWindow
        // exactly. The two upload entries are compared against the same string resources
        // showPopWindow used. The window is closed after every case except the early returns of
        // the share branch.
        when (adapter.data[position]) {
            "返回首页" -> {
                App.instance.backToFirstActivity()
            }
            "协作管理" -> startMemberAuthManage()
            "灵感集详情" -> {
                // The dialog is created fresh each time; its two callbacks run initData, which
                // only rereads the intent extras.
                val dialog = InspirationDetailDialog(this, { initData() }, { initData() })
                mInspirationDetailDialog = dialog
                mInspirationBean?.let { dialog.initData(it) }
                mInspirationDetailDialog?.show()
            }
            "删除" -> {
                val dialog = InspirationDeleteDialog(this) {
                    mPresenter.deleteInspiration(mId)
                }
                mInspirationDeleteDialog = dialog
                dialog.show()
            }
            "分享" -> {
                if (mShareDialog?.isShowing == true) {
                    return
                }
                if (mInspirationBean == null) {
                    return
                }
                // Sharing needs the stored flag meinian_share_inspiration to equal 1; other values
                // show the no-permission toast.
                val shareAuth: Int by SpUserInfoUtils("meinian_share_inspiration", 0)
                if (shareAuth != 1) {
                    ToastUtils.showToast("暂无相关权限")
                    return
                }
                // Turns the cover image into a bitmap only when it has a drawable and the first
                // picture URL is not blank; otherwise the dialog gets null.
                val bitmap: Bitmap? =
                    if (findViewById<ImageView>(R.id.mIvCoverShare).drawable != null && !mFirstMainUrl.isBlank()) {
                        findViewById<ImageView>(R.id.mIvCoverShare).drawable?.toBitmap()
                    } else {
                        null
                    }
                // Built once with the header texts read at that moment; later name changes do not
                // reach an existing dialog.
                if (mShareDialog == null) {
                    mShareDialog = mInspirationBean?.let { bean ->
                        InspirationShareDialog(
                            this,
                            mLink,
                            findViewById<TextView>(R.id.mTvInspirationName).text.toString(),
                            findViewById<TextView>(R.id.mTvUserName).text.toString(),
                            bitmap,
                            bean.shareStatus
                        ) {
                            initData()
                        }
                    }
                }
                // Refreshed on every open so the switch reflects the current shareStatus and the
                // edit permission: F10 for a main set, FC11 for a sub-set.
                mInspirationBean?.let { bean ->
                    mShareDialog?.initCheckStatus(
                        bean.shareStatus,
                        true,
                        if ((mInspirationBean?.parentId ?: 0) <= 0) {
                            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F10") == true
                        } else {
                            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC11") == true
                        }
                    )
                }
                mShareDialog?.show()
            }
            "取消置顶" -> {
                mPresenter.setTop(false)
            }
            "移动至" -> {
                // The chooser opens with this set preselected; both callbacks run initData.
                val mMoveInspirationSelectDialog = UploadInspirationSelectDialogV3(
                    this,
                    { _, _, _ -> initData() },
                    { _, _ -> initData() },
                    true
                )
                mMoveInspirationSelectDialog.setText("移动至")
                mMoveInspirationSelectDialog.show()
                mMoveInspirationSelectDialog.setSelectedInspirationId(arrayListOf(mInspirationBean?.id ?: ""))
            }
            "置顶" -> {
                mPresenter.setTop(true)
            }
            "创建子灵感集" -> {
                val intent = Intent(this, InspirationEditActivity::class.java)
                intent.putExtra("parentId", mInspirationBean?.id ?: "")
                intent.putExtra("parentName", mInspirationBean?.name ?: "")
                startActivity(intent)
            }
            // Take-photo passes true and the upload entry passes false, matching the camera and
            // album modes of startUploadImgActivity.
            AppUtils.getResource().getString(R.string.take_photo_to_upload) -> {
                startUploadImgActivity(true)
            }
            "转让灵感集" -> {
                val dialog = GiveInspirationToMemberDialog(this)
                dialog.initView(mId, this)
                dialog.show()
            }
            "退出协作" -> {
                val dialog = InspirationDeleteDialog(this, "退出协作", "是否退出协作") {
                    mPresenter.exitInspiration()
                }
                dialog.show()
            }
            AppUtils.getResource().getString(R.string.upload_inspiration) -> {
                startUploadImgActivity(false)
            }
        }
        mWindow?.dismiss()
    }

    // 协作管理: cooperation management (members and their roles) of this inspiration set
    private fun startMemberAuthManage() {
        // Opens the cooperation management screen for mId. Editing roles needs both permissions of
        // a pair: FC08 and FC09 for a sub-set, F07 and F08 for a main set.
        val intent = Intent(this, InspirationMemberAuthManageActivity::class.java)
        intent.putExtra("id", mId)
        intent.putExtra(
            "hasAuthEditRole",
            if ((mInspirationBean?.parentId ?: 0) > 0) {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC08") == true &&
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC09") == true
            } else {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F07") == true &&
                        mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F08") == true
            }
        )
        // A main set sends parentId "0" and isSub false; the same parentId test decides both.
        intent.putExtra("parentId", (mInspirationBean?.parentId ?: 0).toString())
        intent.putExtra("isSub", (mInspirationBean?.parentId ?: 0) > 0)
        startActivity(intent)
    }

    /**
     * Hands control to MiniProgramManager with the launch intent and then finishes, without the
     * default back handling.
     */
    override fun onBackPressed() {
        // 跳转回小程序
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    /**
     * Wires the header controls once. The filter and batch buttons ignore taps while the base
     * class counts pending loads (mLoadingCount above 0), and the filter button also while in
     * batch mode. Only the first page reacts to filter and select-all taps; the other positions
     * have empty cases.
     */
    private fun initHeaderView() {
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.mLlCancelBatch).setOnClickListener {
            if (mIsBatch){
                changeStatusToNormal()
            }
        }

        findViewById<LinearLayout>(R.id.mLlUploadPic).setOnClickListener {
            startUploadImgActivity(false)
        }

        findViewById<View>(R.id.mViewChoose).setOnClickListener {
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            if (mIsBatch) {
                return@setOnClickListener
            }
            when(findViewById<ControlScrollViewPager>(R.id.mVp).currentItem){
                0 -> {
                    (mFragmentList[0] as InspirationDetailListFragment).showChoose()
                }
                1 -> {

                }
                2 -> {

                }
            }
        }

        // The stored flag defaults to 1, which starts the filter badge at "1" and visible; any
        // other value starts it at "0" and hidden, and changeStatusToNormal and setFilterNum read
        // that text later.
        val showChildrenPics: Int by SpUserInfoUtils("ADMIN_SHOW_CHILDREN_INSPIRATION_PICS", 1)
        if (showChildrenPics == 1) {
            findViewById<TextView>(R.id.mTvChooseNum).text = "1"
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.mTvChooseNum).text = "0"
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.GONE
        }
        findViewById<View>(R.id.mViewBatch).setOnClickListener {
            if (mLoadingCount > 0) {
                return@setOnClickListener
            }
            changeStatusToBatch()

        }

        findViewById<TextView>(R.id.mLlCreateNewInspiration).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InspirationEditActivity::class.java
                ).putExtra("parentId", mId).putExtra("parentName", mInspirationBean?.name ?: "")
            )
        }

        // Compares the pixels of the select-all icon with the checked icon and passes the result
        // to changeSelectAll; the page decides what that value means.
        findViewById<LinearLayout>(R.id.mLlSelectAll).setOnClickListener {
            when (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem) {
                0 -> {
                    (mFragmentList[0] as InspirationDetailListFragment).changeSelectAll(((it as LinearLayout).getChildAt(0) as ImageView).drawable.toBitmap().sameAs(ContextCompat.getDrawable(
                        this, R.mipmap.ic_inspiration_select_checked)?.toBitmap()))
                }
                1 -> {

                }
                2 -> {

                }
            }
        }

        findViewById<View>(R.id.mViewRank).setOnClickListener {
        }

        findViewById<View>(R.id.mViewCheckStatus).setOnClickListener {
        }
    }

    /**
     * 批量操作时选中全部数据
     */
    private fun onBatchSelectAllClicked() {
        if (mFragmentList.size > 0) {
            mSelectedAll =
                !mSelectedAll || mIvBatchSelectedAll.paddingBottom != 0
            (mFragmentList[0] as InspirationDetailListFragment).changeSelectAll(mSelectedAll)
        }
    }

    private fun onRankHeaderClicked() {
        if (mIsBatch) {
            return
        }
        showRankPopWindow()
    }

    /**
     * 显示排序选择的popWindow
     */
    private fun showRankPopWindow() {
        // The popup fills the screen and is built once; a tap outside the list closes it, and the
        // dismiss listener flips the rank arrow back.
        if (mRankWindow == null) {
            val contentView =
                layoutInflater.inflate(R.layout.pop_window_rank_menu_list, null)
            mRankWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            initRankRv(contentView)
            mRankWindow?.setOnDismissListener {
                AnimationUtil.setRankAnimation(mTvRank, mIvDown, false);
            }
            contentView.findViewById<ConstraintLayout>(R.id.mRankCl)?.setOnClickListener {
                mRankWindow?.dismiss()
            }
            mRankWindow?.isOutsideTouchable = true
            mRankWindow?.isFocusable = true
        }
        val locationList = IntArray(2)
        //计算mRankCl顶部偏移
        mVp.getLocationOnScreen(locationList)
        // Padding by the pager's screen y minus the status bar height places the list at the
        // pager's top: a pager at 420px with a 60px status bar gives 360px.
        mRankWindow?.contentView?.findViewById<ConstraintLayout>(R.id.mRankCl)?.setPadding(0,locationList[1] - StatusBarUtil.getStatusBarHeight(this),0,0)
        //设置数据
        val dataList = ArrayList<String>().apply {
            add("最新采集")
            add("最早采集")
            add("最近更新")
            add("最近发布")
            // The list is rebuilt on each open; extra sort labels are added only when the first
            // page's filter map holds platformId "8", "11" or "37", each value adding its own set.
            if (mFragmentList.size>0){
                if (((mFragmentList[0] as InspirationDetailListFragment).getMap()["platformId"] == "8")){
                    add("月销量最多")
                    add("收藏最多")
                } else if ((mFragmentList[0] as InspirationDetailListFragment).getMap()["platformId"] == "11") {
                    add("点赞最多")
                    add("评论最多")
                } else if ((mFragmentList[0] as InspirationDetailListFragment).getMap()["platformId"] == "37") {
                    add("点赞最多")
                    add("评论最多")
                    add("收藏最多")
                }
            }

        }
        mRankAdapter.setNewData(dataList)
        AnimationUtil.setRankAnimation(mTvRank, mIvDown, true)
        mRankWindow?.showAtLocation(mVp, Gravity.TOP, 0, 0)
    }

    /**
     * 重置排序adapter
     */
    fun resetRankAdapter() {
        // Puts both the adapter and the header label back on the first entry, 最新采集.
        mRankAdapter.setPosition(0)
        mTvRank.text = "最新采集"
    }

    /**
     * 初始化recyclerView
     */
    private fun initRankRv(view: View) {
        // Each label maps to a sort field and order passed to the first page: 最新采集 gives ("1",
        // "0") and 最早采集 gives ("1", "1"); the other labels use fields "2" to "7" with order "0".
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).layoutManager = LinearLayoutManager(this)
        mRankAdapter = BaseRankAdapter()
        view.findViewById<MaxHeightRecyclerView>(R.id.mRvRank).adapter = mRankAdapter
        mRankAdapter.setOnItemClickListener { _, _, position ->
            mRankWindow?.dismiss()
            // The window closes first, so a tap on the current row just closes it without
            // reloading.
            if (position == mRankAdapter.mSelectedPosition) {
                return@setOnItemClickListener
            }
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
        // Starts with the first row marked, matching the default label 最新采集.
        mRankAdapter.setPosition(0)
    }

    /**
     * 审核状态点击
     */
    private fun onCheckStatusHeaderClicked() {
        if (mIsBatch) {
            return
        }
        showCheckStatusPopWindow()
    }

    /**
     * 显示审核状态选择的popWindow
     */
    private fun showCheckStatusPopWindow() {
        // Uses the same layout and placement as the rank popup, with its own adapter and arrow
        // animation.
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
        // Same top padding rule as the rank popup, so the list starts at the pager's top.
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
            // Labels map to status codes 0, 3, 1 and 2; 不限 falls to the else branch and sends an
            // empty string.
            val fragment = mFragmentList[0] as InspirationDetailListFragment
            fragment.setCheckStatus(
                when (mCheckStatusAdapter.data[position]) {
                    "待提审" -> "0"
                    "待审核" -> "3"
                    "已通过" -> "1"
                    "已拒回" -> "2"
                    else -> ""
                }
            )
            // Row 0 puts back the generic header label; any other row shows its own label.
            mTvCheckStatus.text = if (position == 0) "审核状态" else {
                mCheckStatusAdapter.data[position]
            }
            mCheckStatusAdapter.setPosition(position)
        }
        // The label list is fixed and set once when the window is built; row 0 starts selected.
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

    /**
     * The presenter answers through initInspirationInfo; refresh() calls the same presenter method
     * again for reloads.
     */
    override fun loadData() {
        mPresenter.loadInspirationInfo()
    }

    /**
     * Runs on the first load and on every reload. It stores the bean, sets icons and upload
     * entries from its permissions, builds the pages the first time, loads the share link and
     * cover for members, fills the header texts and then shows the settings guide. Sub-sets are
     * those with parentId above 0 and use the "FC"/"FCS" permission strings; main sets use the
     * others.
     */
    override fun initInspirationInfo(bean: InspirationDetailBean?) {
        // The id from the response replaces the intent id; with a null bean, toString gives the
        // text "null".
        mId = bean?.id.toString()
        mInspirationBean = bean
        findViewById<IconFontTextView>(R.id.mIconMenu).visibility = View.VISIBLE

        // An official set is treated like a find-inspiration entry: search is hidden and the
        // header shows no cooperator count.
        if (mInspirationBean?.isOfficialInspiration == "1") {
            mFindType = "findInspiration"
            mPresenter.mFindType = mFindType
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.GONE
        } else {
            findViewById<IconFontTextView>(R.id.mIconSearch).visibility = View.VISIBLE
        }
        //如果inspirationPermissions中包含F02权限（子灵感为FC03）,就允许添加协作者
        val mHasChangeMembersPermission = if ((mInspirationBean?.parentId ?: 0) <= 0) {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F02") == true
        } else {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC03") == true
        }

        // The info icon needs F02 on a main set or FC03 on a sub-set, and opens the same
        // cooperation screen as the menu entry.
        if (mHasChangeMembersPermission) {
            findViewById<IconFontTextView>(R.id.mIconInfo).visibility = View.VISIBLE
        }else{
            findViewById<IconFontTextView>(R.id.mIconInfo).visibility = View.GONE
        }
        findViewById<IconFontTextView>(R.id.mIconInfo).setOnClickListener {// 点击添加协作者
            // Cooperators are added on the cooperation management screen, which loads the member list itself.
            startMemberAuthManage()
        }
        // The check status filter appears only with FS06 or FCS07.
        if ((mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS06") == true) || (mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains(
                "FCS07") == true)
        ){
            findViewById<Group>(R.id.mGroupCheckStatus).visibility=View.VISIBLE
        }else{
            findViewById<Group>(R.id.mGroupCheckStatus).visibility = View.GONE
        }
        val hasSubpackage =     if ((mInspirationBean?.parentId ?: 0)<=0) {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true
            } else {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true
            }
        if (hasSubpackage) {
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        }

        // For a picture-detail deep link, the picture screen is opened on top while this screen
        // still builds its pages underneath. Its data travels as a sticky event, so the new screen
        // can read it after it subscribes.
        if(mType == "picturedetail"){
            val platformData = BasePictureBean()
            platformData.unionId = intent.getStringExtra("unionId") ?: ""
            platformData.imageGroupEntityId = intent.getStringExtra("blogId") ?: ""
            platformData.inspirationId = mId
            val intent = Intent(this, InspirationPictureDetailPageActivity::class.java)
            intent.putExtra("platformId", this.intent.getStringExtra("platformId"))
            intent.putExtra("shareUrl", shareUrl)
            EventBus.getDefault().postSticky(
                InspirationPictureDetailPageDataEvent(
                    arrayListOf(platformData), 0
                    , mId, mInspirationBean?.isOfficialInspiration == "1"
                )
            )
            startActivity(intent)
        }
        // Must come before the cast below, since the first page only exists once initViewPager has
        // run.
        initViewPager()
        // Hands the member names to the first page; users without an id get an empty string.
        val inspirationDetailListFragment1 = mFragmentList[0] as InspirationDetailListFragment
        inspirationDetailListFragment1.run {
            setMemberList(bean?.userList?.map {
                MemberInfoBean(
                    id = it.userId ?: "",
                    name = it.userName
                )
            })
        }
        // Saved for the share action, which shares a cover only when this is not blank.
        mFirstMainUrl = bean?.lastBlogList?.getOrNull(0)?.mainUrl ?: ""
        // Roles "0" and "-1" get no upload entry and keep their visitor flag; every other role is
        // treated as a member from here on.
        if(mInspirationBean?.loginUserInfo?.role == "0" || mInspirationBean?.loginUserInfo?.role == "-1"){
            findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
        }else{
            val mSharedPreference by SpUserInfoUtils("meinian_share_inspiration", 0)
            // The share link is requested only when sharing is on (shareStatus 1), the user holds
            // F09 or FC10, and the stored share flag is 1.
            if(mInspirationBean?.shareStatus == 1){//开启了分享
                val hasShareAuth =     if (mInspirationBean?.parentId?:0<=0) {
                    mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("F09") == true
                } else {
                    mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FC10") == true
                }
                if(hasShareAuth){
                    if(mSharedPreference == 1){
                        mPresenter.getLink()
                    }
                }
            }

            // Loads the first picture into the hidden share cover view, which the share action
            // turns into a bitmap.
            if(!mInspirationBean?.lastBlogList?.getOrNull(0)?.mainUrl.isNullOrBlank()){
                Glide.with(this).load(mInspirationBean?.lastBlogList?.getOrNull(0)?.mainUrl).into(findViewById<ImageView>(R.id.mIvCoverShare))
            }

            var hasPutInPicPermission =   if (mInspirationBean?.parentId?:0<=0) {
            mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FS02") == true
            } else {
                mInspirationBean?.loginUserInfo?.inspirationPermissions?.contains("FCS02") == true
            }
            // Both the upload row and the compact upload icon open the album upload.
            if (hasPutInPicPermission) {
                findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.mLlUploadPic).setOnClickListener {
                    startUploadImgActivity(false)
                }

                findViewById<ImageView>(R.id.mIvUploadPic).setOnClickListener {
                    startUploadImgActivity(false)
                }
            } else {
                findViewById<LinearLayout>(R.id.mLlUploadPic).visibility = View.GONE
            }
            // Clears the visitor flag set from the intent, so initVisiterMode below shows search
            // and the upload banner for members.
            mIsVisitor = false
        }
        // Runs for every role, so visitors still go through the search and banner rules with the
        // loaded permissions.
        initVisiterMode()
        //上面的数据
        findViewById<TextView>(R.id.mTvInspirationName).text = mInspirationBean?.name?:""
        findViewById<TextView>(R.id.mTvTopTitle).text = mInspirationBean?.name?:""
        var mOwnerName = "${mInspirationBean?.ownerName}"+" "
        var mCooperatosText = ""
        // Shows a count only for a normal entry and more than one user: 3 users give 3人协作, and one
        // user gives no text.
        if(mFindType == ""){
            if (bean?.userList?.isNotEmpty() == true) {
                val hasOnlyOneUser = bean?.userList?.size==1
                //当只有一个拥有者的时候，不显示协作者
                mCooperatosText =if (hasOnlyOneUser)"" else "${bean?.userList?.size?:""}人协作"
            }
        }else{
            mCooperatosText=""
        }
        // Without a count, the row is hidden and the user info block is fixed at 40dp high.
        if(mCooperatosText ==""){
            findViewById<TextView>(R.id.mTvCooperaterInfo).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.mLlUserInfo).layoutParams.height = AppUtils.dp2px(40f)
        }
        else{
            findViewById<TextView>(R.id.mTvCooperaterInfo).visibility = View.VISIBLE
            var cooperaters =  SpannableString(mCooperatosText)
            //有多个协作者时，人数加粗
            if(mFindType == ""){
                if (bean?.userList?.isNotEmpty() == true) {
                    val hasOnlyOneUser = bean?.userList?.size==1

                    if (hasOnlyOneUser.not()){
                        // Bolds as many leading characters as the count has digits: 12 users make
                        // the first two characters of 12人协作 bold.
                        cooperaters.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, bean?.userList?.size.toString().length , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            findViewById<TextView>(R.id.mTvCooperaterInfo)?.text = cooperaters
            findViewById<TextView>(R.id.mTvCooperaterInfo)?.movementMethod = LinkMovementMethod.getInstance()

        }

        findViewById<TextView>(R.id.mTvOwn).text = "拥有"
        findViewById<TextView>(R.id.mTvUserName).text = mOwnerName
        mPresenter.mId = mInspirationBean?.id.toString()

        // The menu icon shows the settings guide only for non-visitors; the guide itself appears
        // once, so later taps after that do nothing visible.
        findViewById<IconFontTextView>(R.id.mIconMenu).setOnClickListener {
            // Visitors get no menu action here: the visitor collect button belongs to another version.
            if (!mIsVisitor) {
                showSettingTips(findViewById<IconFontTextView>(R.id.mIconMenu))
            }
        }
        findViewById<AppBarLayout>(R.id.mAbl).requestLayout()
        // Asks for the guide after every load; the stored flag in showSettingTipsAfterDelay keeps
        // it to a single display.
        showSettingTips(findViewById<IconFontTextView>(R.id.mIconMenu))

    }

    /**
     * Builds the pages only once; later reloads return at the first check. Titles come from the
     * string array, and 更多灵感 is dropped when the stored meinian_blog_recommend value is 0. Each
     * remaining title adds one page in title order with the set id and URL as arguments. The code
     * casts index 0 to InspirationDetailListFragment, so 全部款式 must stay first in the array.
     */
    private fun initViewPager() {
        //如果已经有数据不再加载
        if (mFragmentList.size > 0) {
            return
        }

        mTitlesList.clear()
        mTitlesList.addAll(resources.getStringArray(R.array.array_inspiration_detail_title))
        val blogRecommend: Int by SpUserInfoUtils("meinian_blog_recommend", 0)
        if (blogRecommend == 0) {
            mTitlesList.remove("更多灵感")
        }

        // Sticky, so pages created below still receive the set when they register for EventBus
        // later.
        EventBus.getDefault().postSticky(BaseEventBean(99, mInspirationBean))
        mTitlesList.forEach {
            when (it) {

                "全部款式" -> {
                    val fragment = InspirationDetailListFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    bundle.putString("shareUrl", shareUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }

                "子灵感集" -> {
                    initSortList()
                    val fragment = SubInspirationListFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }

                "更多灵感" -> {
                    initMoreInspiration()
                    val fragment = MoreInspirationFragment()
                    val bundle = Bundle()
                    bundle.putString("id", mId)
                    bundle.putString("url", mPresenter.mUrl)
                    fragment.arguments = bundle
                    mFragmentList.add(fragment)
                }
            }
        }

        val adapter = FragmentAdapter(supportFragmentManager, mTitlesList.toTypedArray(),
                mFragmentList, false)
        findViewById<ControlScrollViewPager>(R.id.mVp).adapter = adapter
        // Keeping every page alive means the counts and selections held by each page survive tab
        // switches.
        findViewById<ControlScrollViewPager>(R.id.mVp).offscreenPageLimit = mTitlesList.size
        findViewById<SlidingTabLayout>(R.id.mStl).visibility = View.VISIBLE
        findViewById<SlidingTabLayout>(R.id.mStl).setViewPager(findViewById<ControlScrollViewPager>(R.id.mVp), mTitlesList.toTypedArray())

        findViewById<ControlScrollViewPager>(R.id.mVp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // The first page refreshes the filter badge; other pages hide the filter and batch
            // layers and show the plain title row with back arrow.
            override fun onPageSelected(position: Int) {
                changePage(position)
                if (mTitlesList[position] == "全部款式") {
                    setFilterNum()
                } else {
                    findViewById<View>(R.id.mFlBatch).visibility = View.GONE
                    findViewById<View>(R.id.mFlRoot).visibility = View.GONE
                    findViewById<View>(R.id.mFlTitle).visibility = View.VISIBLE
                    findViewById<View>(R.id.mIvBack).visibility = View.VISIBLE
                }
            }
        })

        // Applies the first page's header and bold title, since onPageSelected does not fire for
        // the starting page.
        changePage(0)
    }

    /**
     * Draws under a transparent status bar with dark icons, and sizes the top spacer to the status
     * bar height so the header starts below it.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        findViewById<View>(R.id.viewTopPadding).layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * Removes the upload callback and the EventBus registration added during setup.
     */
    override fun onDestroy() {
        super.onDestroy()
        mUploadStyleManager.unRegisterCallback(mUploadCallback)
        EventBus.getDefault().unregister(this)

        // When the screen was opened with a share URL, the stored enterType is logged and then
        // reset to an empty string.
        if (mPresenter.mUrl != "") {
            var enterType: String by SpUserInfoUtils("enterType", "")
            Log.d("enterType", enterType)
            enterType = ""
        }
    }

    /**
     * Back first closes the filter layer when it is showing, then leaves batch mode, and only then
     * falls through to the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<FrameLayout>(R.id.mFlRoot).visibility == View.VISIBLE) {
            if (mChooseLayoutAll != null) {
                mChooseLayoutAll!!.hide()
                return true
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsBatch) {
            changeStatusToNormal()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resultcode -1 is Activity.RESULT_OK; the dates go to the filter layer, each defaulting
        // to an empty string.
        if (requestCode == 210 && resultCode == -1) {
            if (data != null) {
                val starDate = data.getStringExtra("startDate")
                val endDate = data.getStringExtra("endDate")
                mChooseLayoutAll?.onDatePickerResult(starDate ?: "", endDate ?: "")
            }
        }
    }

    /**
     * Builds the share link from the returned share token and keeps it in mLink for dialogs
     * created later.
     */
    override fun onLinkSuc(data: String?) {
        val httpType: Int by SpUtils("http_type", 1)
        httpType
        mLink = "https://share.example/visitor/insColl/detail/h5?shareUrl=$data"
        // Updates a share dialog that was already open when the link arrived.
        mShareDialog?.mLink = mLink
    }

    /**
     * Keeps the cached bean in step with the server, so the share dialog shows the new state next
     * time it opens.
     */
    override fun onEditShareStatus(shareStatus: Int) {
        mInspirationBean?.let {
            mInspirationBean?.shareStatus = shareStatus
        }
    }

    /**
     * Closes the details dialog if open, then tells other screens with event 66, 'delete' and this
     * id, and finishes.
     */
    override fun onDeleteInspirationSuc() {
        if (mInspirationDetailDialog?.isShowing == true) {
            mInspirationDetailDialog?.dismiss()
        }

        // Other instances of this screen showing the same id receive this event in refresh() and
        // finish as well.
        EventBus.getDefault().post(BaseEventBean(66,"delete", mId))
        finish()
    }

    /**
     * Updates the cached topStatus so the menu offers the opposite action next time, then posts
     * event 66 without 'delete', which makes every subscriber reload.
     */
    override fun onSetTopSuc(isSetTop: Boolean) {
        mInspirationBean?.let {
            mInspirationBean?.topStatus = if (isSetTop) "1" else "0"
        }
        EventBus.getDefault().post(BaseEventBean(66,"", mId))
    }

    /**
     * Acts on the link check result by its type: 1, 2, 4 and 5 show a confirm dialog; 3 opens the
     * picture detail screen; any other type hands the link to the system viewer. A null result
     * does nothing.
     */
    override fun onCheckLinkResult(link: String, data: CheckUrlBean?) {
        data ?: return
        when (data.type) {
            1,
            2,
            4,
            5 -> JumpToZhiyiConfirmDialog(this).show()
            3 -> {
                val mDataInfo = mutableListOf<BasePictureBean>()
                // Only the first of a comma-separated list is used: "a1,b2" gives "a1"; an empty
                // value gives an empty string.
                val unionId = when {
                    data.unionIds.isNullOrEmpty() -> ""
                    data.unionIds!!.contains(",") -> data.unionIds!!.split(",")[0]
                    else -> data.unionIds!!
                }
                val blogId = when {
                    data.blogIds.isNullOrEmpty() -> ""
                    data.blogIds!!.contains(",") -> data.blogIds!!.split(",")[0]
                    else -> data.blogIds!!
                }
                // An empty platform id falls back to 11; any other value is parsed as an integer.
                val platformId = when {
                    data.platformId.isNullOrEmpty() -> 11
                    else -> data.platformId!!.toInt()
                }
                mDataInfo.add(
                        BasePictureBean(
                                imageGroupEntityId = blogId,
                                platformId = platformId,
                                unionId = unionId
                        )
                )
                val intent = Intent(this, InspirationPictureDetailPageActivity::class.java)
                // Sticky, so the picture screen started next can read the data and permission list
                // after it subscribes.
                EventBus.getDefault().postSticky(
                        InspirationPictureDetailPageDataEvent(
                                data = mDataInfo,
                                index = 0,
                                inspirationId = mId,
                                isOfficeInspiration = mInspirationBean?.isOfficialInspiration == "1",
                                authList = mInspirationBean?.loginUserInfo?.inspirationPermissions?.let { ArrayList(it) }
                        )
                )
                intent.putExtra("shareUrl", shareUrl)
                startActivity(intent)
            }
            else -> {
                // Opens the raw link with ACTION_VIEW, leaving the choice of app to the system.
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }
    /**
     * Shows the filter count from the first page as a badge, hidden at 0. It also tells the page
     * whether the filter counts as unchanged: true when the badge is hidden, or when the badge
     * text is "1" on a sub-set.
     */
    fun setFilterNum() {
        val filterNum = (mFragmentList[0] as InspirationDetailListFragment).getFilterNum()
        if (filterNum == 0) {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTvChooseNum).visibility = View.VISIBLE
        }

        // The text compared here is still the one from before this call, because the new count is
        // written only at the end.
        if (mFragmentList.size > 0) {
            (mFragmentList[0] as InspirationDetailListFragment).mIsUnChangeFilter =
                    findViewById<TextView>(R.id.mTvChooseNum).visibility == View.GONE
                            || (findViewById<TextView>(R.id.mTvChooseNum).text == "1"
                            && (mInspirationBean?.parentId ?: 0) > 0)
        }

        findViewById<TextView>(R.id.mTvChooseNum).text = filterNum.toString()
    }

    /**
     * Reacts only to event 66 while this screen is alive: 'delete' for this id finishes it, and
     * anything else reloads the set.
     */
    @Subscribe
    fun refresh(data: BaseEventBean) {
        // Events for other ids without 'delete' still reload this screen, so any change posted
        // with 66 refreshes it.
        if (data.eventId == 66 && !isFinishing && !isDestroyed) {
            if ((data.eventObj as String?) == "delete" && data.eventObjId == mId) {
                finish()
            }else {
                mPresenter.loadInspirationInfo()
            }
        }
    }

    /**
     * Waits 200ms before showing the guide.
     */
    private fun showSettingTips(view: View) {
        AppUtils.runOnUIDelayed({ showSettingTipsAfterDelay(this) }, 200L)
    }

    //设置引导只展示一次，3 秒后触摸可关闭
    private fun showSettingTipsAfterDelay(context: InspirationDetailActivity) {
        // The stored flag is set before the guide is shown, so it appears at most once.
        var isShown: Boolean by SpUtils("guide_inspiration_setting,", false)
        if (isShown) {
            return
        }
        isShown = true
        val params = context.mSvSettingGroup.layoutParams as (ConstraintLayout.LayoutParams)
        params.topMargin = AppUtils.dp2px(54f) + StatusBarUtil.getStatusBarHeight(context)
        context.mSvSettingGroup.layoutParams = params
        context.mSvSettingGroup.setFullColor(AppUtils.getColor(R.color.blue_8ca3ff))
        // Touching only closes the guide after 3 seconds, so it cannot be dismissed by an early
        // touch.
        AppUtils.runOnUIDelayed({
            attachSettingTipsTouch(context)
        }, 3000L)
        context.mClSettingTips.visibility = View.VISIBLE
    }

    /**
     * Returns quietly if the guide view is not there.
     */
    private fun attachSettingTipsTouch(context: InspirationDetailActivity) {
        if (context.mClSettingTips == null) {
            return
        }
        context.mClSettingTips.setOnTouchListener { view, event ->
            onSettingTipsTouch(context, view, event)
        }
    }

    /**
     * Hides the guide and returns false, so the touch is not consumed and still reaches the views
     * below.
     */
    private fun onSettingTipsTouch(context: InspirationDetailActivity, view: View?, event: MotionEvent?): Boolean {
        context.mClSettingTips.visibility = View.GONE
        return false
    }
//----------------------------------------------------------------------上传 -- start

    private fun startUploadImgActivity(type: Boolean) {//false 打开相册
        // Needs read access to storage; true opens the camera and false the album, as the menu
        // entries pass them.
        RxPermissions(this).requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            when {
                it.granted -> {
                    val intent = Intent(this, UploadInspirationActivity::class.java)
                    intent.putExtra("inspirationId", mId)
                    intent.putExtra("inspirationName", mInspirationBean?.name)
                    // A sub-set also sends its parent's name and id, the id as text.
                    if ((mInspirationBean?.parentId ?: 0) > 0) {
                        intent.putExtra("pInspirationName", mInspirationBean?.parentInspirationName)
                        intent.putExtra("pInspirationId", (mInspirationBean?.parentId ?: 0).toString() + "")
                    }
                    intent.putExtra("notShowInspirationSelector", true)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }
                it.shouldShowRequestPermissionRationale -> {
                    //用户拒绝
                    ToastUtils.showToast("请先授权所需权限")
                }
                else -> {
                    //不再弹出弹框
                    ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相册权限\"")
                }
            }
        }
    }
//------------------------------------------------------------------------------------------end
    override fun onBatchImgSuc(result: Any?, operateType: Int, parentId: String, name: String) {
        // Every result first leaves batch mode, which clears the selection.
        changeStatusToNormal()
        // Type 1 collects into another set and reloads that set; 2 reloads this set; 5 reloads
        // both; 3 starts the download. Reloads go out as event 66, which refresh() and other
        // screens handle.
        when (operateType) {
            1 -> {
                //收藏
                ToastUtils.showClickToast("已采集到\"$name\"", parentId, "", name) { _, _ ->
                }
                EventBus.getDefault().post(BaseEventBean(66, "", parentId))
            }
            2 -> {
                EventBus.getDefault().post(BaseEventBean(66, "", mId))
            }
            5 -> {
                EventBus.getDefault().post(BaseEventBean(66, "", parentId))
                EventBus.getDefault().post(BaseEventBean(66, "", mId))
            }
            3 -> {
                //下载
                if (result == null) {
                    return
                }
                // Only a list result starts a download, with its items used as URLs.
                if (result is ArrayList<*>) {
                    val urlList = result as ArrayList<String>
                    mPresenter.startDownload(urlList)
                }
            }
        }
    }
//------------------------------------------------------------------------------------------end
    fun onBatchPicSelectedReturn(selectedList: List<BasePictureBean>?, unSelectedList: List<BasePictureBean>?) {
        // Counts as all selected when something is picked and nothing is left out. The filled icon
        // has 0 padding and the outline 2dp, so the padding also records which icon is shown.
        if ((unSelectedList?.size ?: 0) == 0 && (selectedList?.size ?: 0) != 0) {
            mSelectedAll = true
            Glide.with(mIvBatchSelectedAll).load(R.drawable.icon_options).into(mIvBatchSelectedAll)
            mIvBatchSelectedAll.setPadding(AppUtils.dp2px(0f), AppUtils.dp2px(0f), AppUtils.dp2px(0f), AppUtils.dp2px(0f))
        } else {
            Glide.with(mIvBatchSelectedAll).load(R.drawable.bg_circle_line_1_gray_cc_shape).into(mIvBatchSelectedAll)
            mIvBatchSelectedAll.setPadding(AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f), AppUtils.dp2px(2f))
        }
        // Nothing picked and select-all off: buttons off and 已选 0.
        if (!mSelectedAll && (selectedList?.size ?: 0) == 0) {
            setButtonEnable(false)
            mTvBatchSelectedNum.text = "已选 0"
        } else {
            // With select-all on, the count is the total minus those left out: 40 pictures with 3
            // deselected give 已选 37, and if that reaches 0 or less the buttons go off.
            setButtonEnable(!if (mSelectedAll) {
                (mAllPicNum - (unSelectedList?.size ?: 0)) <= 0
            } else {
                (selectedList?.size ?: 0) <= 0
            })
            mTvBatchSelectedNum.text = if (mSelectedAll) {
                "已选 ${(mAllPicNum - (unSelectedList?.size ?: 0))}"
            } else {
                "已选 ${(if (selectedList == null) {
                    0
                } else {
                    selectedList.size
                })}"
            }
        }
    }

    /**
     * Download and collect follow the flag; remove and move also need role "1" or "2" and stay off
     * for every other role.
     */
    private fun setButtonEnable(enable: Boolean) {
        val enableReMove: Boolean = when(mInspirationBean?.loginUserInfo?.role) {//角色为 1 或 2 时按钮可用，其他不可用
            "1", "2" -> {
                enable
            }
            else -> {
                false
            }
        }
        mTvIconDownload.isEnabled = enable
        mTvDownload.isEnabled = enable
        mTvIconCollect.isEnabled = enable
        mTvCollect.isEnabled = enable
        mTvIconReMove.isEnabled = enableReMove
        mTvReMove.isEnabled = enableReMove

        mTvMoveOn.isEnabled = enableReMove
        mTvIconMoveOn.isEnabled = enableReMove
    }

    /**
     * Returning to this screen while in batch mode leaves batch mode and drops the selection.
     */
    override fun onResume() {
        super.onResume()
        if (mIsBatch) {
            changeStatusToNormal()
        }
    }

    /**
     * Asks the sub-set page whether it contains the given id; if page 1 is missing or of another
     * type, the answer is false.
     */
    fun checkIsContainsChildInsprition(inspirationId: String): Boolean {
        val fg1 = mFragmentList.getOrNull(1) as? SubInspirationListFragment
        return fg1?.checkIsContainsChildInsprition(inspirationId) ?: false
    }

    /**
     * The same layout supplies the synthetic view properties used throughout this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_inspiration_detail
    }
}
