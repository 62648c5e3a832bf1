package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationImpl
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationDetailDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationPicDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog.InspirationShareDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.adapter.SystemMenuAdapter
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class InspirationDetailActivity : BaseInjectActivity<InspirationDetailPresent>(), InspirationDetailContract.View {
    internal var mId: String? = null
    private var mFindType: String? = null
    private var mType: String = ""
    private var mLink: String = ""
    internal var mFragmentList = ArrayList<Fragment>()
    private var mFirstMainUrl = ""
    private var mCanShowUploadView = true

    //top------------
    private lateinit var mWindow: PopupWindow//分享后弹出的窗口
    private lateinit var mRankWindow//分享后弹出的更多选项
            : PopupWindow
    private var mRankAdapter: BaseRankAdapter? = null
    private var mSystemMenuAdapter: SystemMenuAdapter? = null
    private lateinit var mShareDialog: InspirationShareDialog
    private lateinit var mInspirationDetailDialog: InspirationDetailDialog
    private var mWindowContentView: View? = null

    internal lateinit var mInspirationDeleteDialog: InspirationDeleteDialog//移除启发集弹窗
    private lateinit var mInspirationPicDeleteDialog: InspirationPicDeleteDialog//删除多图启发中的图片弹窗
    internal var mInspirationBean: InspirationDetailBean? = null//灵感集详情
    private var shareUrl: String? = null//分享地址
    private lateinit var mChooseLayoutAll: InspirationImpl//子图启发列表部分UI
    /**
     * 多图启发
     */
    private lateinit var mCheckStatusWindow: PopupWindow
    private lateinit var mCheckStatusAdapter: BaseRankAdapter
    internal var mSelectedAll: Boolean = false//是否全部选中
    private var mIsBatch: Boolean = false//是否为移出多图模式
    private var mIsVisitor = false//是否为游客
    private var mMoreInspirationPlatformTitleList = ArrayList<String>()
    private var mTitlesList = ArrayList<String>()

    /**
     * 上传样式
     */
    @Inject
    lateinit var mUploadStyleManager: UploadStyleManager

    private var mAllPicNum = 0
    private var mSubInspirationNum = 0

    //上传状态变化时刷新上传样式视图
    private val mUploadCallback = object : UploadStyleManager.UploadStyleCallback {
        override fun onUploadStyleChanged() {
            updateUploadStyleMessage()
            updateUploadStyleProgress()
        }
    }

    internal fun updateUploadStyleProgress() {

        val allRunningAndPendingAndFailedTransmitMessage = mUploadStyleManager.getAllRunningAndPendingAndFailedTransmitMessage()

        // A zero total returns here, so the percentage below never divides by zero and the bar
        // keeps its previous value.
        if (allRunningAndPendingAndFailedTransmitMessage == 0) {
            return
        }

        //失败
        val failedPicCount = mUploadStyleManager.getFailedPicCount()
        //进行中
        val processingTransmitMessage = mUploadStyleManager.getProcessingTransmitMessage()

        // Share of finished items as a percentage, e.g. total 10 with 4 still processing gives
        // (10-4)/10*100 = 60. The integer division happens in float, so the result is never
        // truncated to 0 before scaling.
        val progress = (((allRunningAndPendingAndFailedTransmitMessage - processingTransmitMessage) * 1.0f / allRunningAndPendingAndFailedTransmitMessage) * 100).toInt()
        val mClUploadStyle = findViewById<ConstraintLayout>(R.id.mClUploadStyle)
        mClUploadStyle.findViewById<ProgressBar>(R.id.pb).progress = progress

        // Retry controls appear only when nothing is still processing and at least one picture
        // failed; while any upload is running the in-progress style wins, even if some pictures
        // have already failed.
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
        // Retry controls are the inverse of the in-progress state: hidden while uploading, shown
        // on failure. The look-more text is hidden in both states.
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
        if (isShowLookMore) {
            mClUploadStyle.findViewById<ProgressBar>(R.id.pb).apply {
                // The drawable is swapped on each call because the same bar is reused for both the
                // blue in-progress state and the gray failed state.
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
            // Colours the last four characters red, i.e. the trailing failure label; changing that
            // label's length changes what gets coloured, and a text shorter than four characters
            // would throw.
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

        // Counts are read before this check but only used after it, so when the manager says the
        // view is not needed the current visibility is left untouched.
        if (!mUploadStyleManager.isNeedShowUploadViewInInspirationDetail()) {
            return
        }

        // Progress is shown only while the processing count exceeds the failed count; if they are
        // equal and nonzero the failed view is shown instead.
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

    override fun initWidget() {
        super.initWidget()
        mViewLoading?.isClickable = false
        // initData runs before the header and the offset listener are set up, so the fields they
        // read are already filled.
        initData()
        // Registers for EventBus events; it needs a matching unregister before the activity goes
        // away.
        EventBus.getDefault().register(this)
        initHeaderView()
        findViewById<AppBarLayout>(R.id.mAbl).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val viewLine = findViewById<View>(R.id.mViewLine)
            val viewTopPadding = findViewById<View>(R.id.viewTopPadding)
            val mClTitle = findViewById<ConstraintLayout>(R.id.mClTitle)
            val mClBatch = findViewById<ConstraintLayout>(R.id.mClBatch)
            val mIvUploadPic = findViewById<ImageView>(R.id.mIvUploadPic)
            val mTvTopTitle = findViewById<TextView>(R.id.mTvTopTitle)
            // Threshold for switching the header to its solid white look: the divider's top minus
            // 54dp plus 10dp of offset.
            val shouldStartAlphaOffset = viewLine.top - AppUtils.dp2px(54f) + AppUtils.dp2px(10f)
            // verticalOffset is zero or negative while the app bar collapses, so its absolute
            // value is the distance scrolled.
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
                // The compact title and upload icon are shown only with the FS02 or FCS02
                // permission and outside batch mode; a missing bean or permission list counts as
                // no permission.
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
        // Visitor mode and the upload view are set up after the listener is attached, so the first
        // offset callback already sees the full layout.
        initVisiterMode()
        initUploadStyleView()
        BuriedPointUtil.buriedPoint(this, "meinian_inspiration_detail_page", "美念_灵感集详情页")
    }

    /**
     * 全部图片个数
     */
    fun onAllPicNumReturn(mAllPicNum: Int) {
        this.mAllPicNum = mAllPicNum
        // The count is stored every time, but the page is refreshed only when the all-pictures tab
        // at index 0 is showing; other tabs pick up the stored value when they are selected.
        if (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem == 0) {
            changePage(0)
        }
    }

    /**
     * 子启发数量
     */
    fun onSubInspirationNum(mSubInspirationNum: Int) {
        this.mSubInspirationNum = mSubInspirationNum
        // Same rule for the sub-inspiration tab at index 1.
        if (findViewById<ControlScrollViewPager>(R.id.mVp).currentItem == 1) {
            changePage(1)
        }
    }
}
