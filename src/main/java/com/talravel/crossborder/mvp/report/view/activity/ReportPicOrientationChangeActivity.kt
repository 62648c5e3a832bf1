/*
 * Shows a report as swipeable page images with a horizontal thumbnail strip, and switches between
 * portrait and landscape layouts either by button or by device tilt when system auto-rotate is on.
 * Intent extras supply the image URLs, PDF URL, file name, report key and size, and a sticky
 * EventBus event supplies the link extractor that pulls URLs out of each page. The presenter turns
 * those URLs into shop and goods entries, which come back through onGetContentEntitySuc and are
 * cached per page in mMap. Sharing downloads the PDF into the cache directory with OkHttp and then
 * shares it, after a size dialog whose size may first be fetched with a HEAD request. PdfUtils'
 * per-report downloading flag blocks repeated downloads and is cleared on success, failure or
 * destroy.
 */
package com.talravel.crossborder.mvp.report.view.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.ActivityPicOrientationChangeBinding
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.report.impl.ReportPicOrientationChangeContract
import com.talravel.crossborder.mvp.report.model.ReportContentDialogEntityBean
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportContentEventBean
import com.talravel.crossborder.mvp.report.presenter.ReportPicOrientationChangePresenter
import com.talravel.crossborder.mvp.report.view.adapter.ReportPicPageAdapter
import com.talravel.crossborder.mvp.report.view.adapter.ReportPicPreviewAdapter
import com.talravel.crossborder.mvp.report.view.dialog.DownloadFileDialog
import com.talravel.crossborder.mvp.report.view.dialog.PicDownloadCancelTipsDialog
import com.talravel.crossborder.mvp.report.view.dialog.ReportContentEntityDialog
import com.talravel.crossborder.mvp.report.view.support.BaseLinkExtractor
import com.talravel.crossborder.mvp.report.view.support.LinkExtractorSupport
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.PdfUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ScreenAutoRotationHelper
import com.talravel.crossborder.utils.ToastUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.abs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the MVP view for its presenter and registers itself as a SensorEventListener for the
 * gravity sensor, while tilt-driven rotation is handled through ScreenAutoRotationHelper.
 */
class ReportPicOrientationChangeActivity :
    BaseInjectActivity<ReportPicOrientationChangePresenter>(),
    ReportPicOrientationChangeContract.View,
    SensorEventListener {
    private val mBinding by viewBinding(ActivityPicOrientationChangeBinding::inflate)
    /**
     * Holds "port" or "land", updated by the toggle buttons, by setScreenOrientation and by
     * onChangeOrientation.
     */
    private var mOrientation = "port"
    private var mId: String = ""
    private var mPdfUrl: String = ""
    private var mReportKey: String = ""
    private var mDialog: DownloadFileDialog? = null
    private var mFileSize: String = ""
    private var mCall: Call? = null //当前下载的Okhttp请求
    /**
     * Absolute path of cacheDir, set just before the PDF file is looked up or written there.
     */
    private var mCacheUrl: String = ""
    private var mHandler: Handler? = null
    private var mPdfFile: File? = null
    private var mPdfName: String = "error"
    private var mUrlList: ArrayList<String> = arrayListOf()
    private var mIsAnimationShowing = false
    /**
     * True while the title and bottom bars are shown; doAnimation only changes it when an
     * animation finishes.
     */
    private var mCurrentExpendStatus = true
    private var mContentEntityList = arrayListOf<ReportContentDialogEntityBean>()
    private val mReportPicPreviewAdapter = ReportPicPreviewAdapter()
    private var mPicturePagerAdapter: ReportPicPageAdapter? = null
    /**
     * Per-page cache of resolved content keyed by pager position; a page whose lookup returned
     * null holds an empty bean, so it is not requested again.
     */
    private var mMap = hashMapOf<Int, ReportContentEntityBean>()
    private var mReportContentEntityBean: ReportContentEntityBean? = null
    private var mSManager: SensorManager? = null
    private var mSensorOrientation: Sensor? = null
    private var mScreenAutoRotationHelper: ScreenAutoRotationHelper? = null
    /**
     * Rotation reading captured at the last manual toggle, or -1 after an automatic switch so that
     * the next reading in the opposite band switches at once.
     */
    private var mCurrentOrientationRotation = 0
    private var mLinkExtractor: BaseLinkExtractor? = null

    override fun getLayoutId() = R.layout.activity_pic_orientation_change

    override fun setScreenOrientation() {
        // Only "1" forces landscape and only "0" forces portrait; any other value leaves
        // requestedOrientation as it is.
        if (intent.getStringExtra("orientation") == "1") {
            // The extra is blanked so a later call with the same intent does not force the
            // orientation again.
            intent.putExtra("orientation", "")
            mOrientation = "land"
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else if (intent.getStringExtra("orientation") == "0") {
            intent.putExtra("orientation", "")
            mOrientation = "port"
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun initWidget() {
        super.initWidget()
        intent.let {
            mId = it.getStringExtra("id") ?: ""
            mUrlList = it.getStringArrayListExtra("imgUrlList") ?: arrayListOf()
            mPdfUrl = it.getStringExtra("url") ?: ""
            mPdfName = it.getStringExtra("fileName") ?: ""
            mReportKey = it.getStringExtra("reportKey") ?: ""
            // EventBus delivers an already posted sticky ReportContentEventBean during register,
            // so mLinkExtractor is set before initPhotoVp below extracts URLs for the first page.
            EventBus.getDefault().register(this)
            mFileSize = it.getStringExtra("size") ?: ""
        }

        initTitleView()
        initPreviewAdapter()
        initPhotoVp()
        // Any requestedOrientation other than SENSOR_PORTRAIT, including the default when no extra
        // matched, gets the landscape layout.
        onChangeOrientation(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
    }

    private fun initTitleView() {
        mBinding.mClTitle.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(this@ReportPicOrientationChangeActivity),
            0,
            0
        )
        // The ".pdf" suffix is stripped from the shown title; a missing extra shows the fallback
        // text 未命名.
        mBinding.mTvTitle.text = intent.getStringExtra("title")?.replace(".pdf", "") ?: "未命名"
        mBinding.mTvBack.setOnClickListener {
            // Leaving during a download goes through the tips dialog, whose confirm finishes the
            // activity.
            if (mPresenter.checkIsDownloading()) {
                showDownloadingTipsDialog()
            } else {
                finish()
            }
        }
        mBinding.mIconDownload.setOnClickListener {
            val list = ArrayList<String>()
            // Downloads only the image of the page the pager is showing, wrapped in a one-element
            // list.
            list.add(mUrlList[mBinding.mPhotoVp.currentItem])
            mPresenter.startDownload(list)

        }
        mSManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mSensorOrientation = mSManager!!.getDefaultSensor(Sensor.TYPE_GRAVITY)
        mSManager?.registerListener(this, mSensorOrientation, SensorManager.SENSOR_DELAY_UI)
        mScreenAutoRotationHelper = ScreenAutoRotationHelper(this)
        mScreenAutoRotationHelper?.register()
        // Baseline reading used by the tilt listener below to require a clear change before it
        // flips orientation.
        mCurrentOrientationRotation = mScreenAutoRotationHelper!!.currentOrientation
        mScreenAutoRotationHelper!!.setOnOrientationEventListener(object :
            ScreenAutoRotationHelper.OnRotationChangeListener {
            override fun onChanged(orientation: Int) {

                // Tilt is ignored unless the system auto-rotate setting is 1, so a user who locked
                // rotation keeps the current layout.
                if (Settings.System.getInt(
                        contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION,
                        0
                    ) == 1
                ) { // Activity.getContentResolver()
                    // Readings above 329, below 31, or from 170 to 210 count as portrait, and 76
                    // to 294 as landscape; 170 to 210 is tested first, so for example 190 is
                    // portrait even though it also lies in the landscape band.
                    if (orientation > 329 || orientation < 31 || 170 <= orientation && orientation <= 210) {
                        Log.d(
                            "orientation",
                            "orientation:${orientation}/${mCurrentOrientationRotation}  竖屏"
                        )
                        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                            // Readings above 344 are folded toward zero so both sides of 0 compare
                            // closely: 350 becomes 10, and 5 stays 5, giving a difference of 5
                            // rather than 345.
                            val newOrientation = if (orientation > 344) {
                                abs(orientation - 360)
                            } else {
                                orientation
                            }
                            // Switches only when the folded reading is more than 30 away from the
                            // folded baseline: with a baseline of 90 and a reading of 350 folded
                            // to 10, the difference of 80 switches to portrait, while a baseline
                            // of 355 (folded to 5) and a reading of 20 does not.
                            if (abs(
                                    newOrientation -
                                            if (
                                                mCurrentOrientationRotation > 344
                                            ) {
                                                abs(mCurrentOrientationRotation - 360)
                                            } else {
                                                mCurrentOrientationRotation
                                            }
                                ) > 30 ||
                                mCurrentOrientationRotation == -1
                            ) {
                                // After an automatic switch the baseline becomes -1, so the next
                                // reading in the landscape band switches back without the 30
                                // check.
                                mCurrentOrientationRotation = -1
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                            }
                        }
                    } else if (76 <= orientation && orientation <= 294) {
                        Log.d(
                            "orientation",
                            "orientation:${orientation}/${mCurrentOrientationRotation}  横屏"
                        )
                        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                            val newOrientation = orientation
                            // Landscape readings are compared unfolded: a baseline of 10 and a
                            // reading of 90 differ by 80 and switch, while a baseline of 80 and a
                            // reading of 100 differ by 20 and are ignored.
                            if (abs(newOrientation - mCurrentOrientationRotation) > 30 ||
                                mCurrentOrientationRotation == -1
                            ) {
                                mCurrentOrientationRotation = -1
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            }
                        }
                    }
                }
            }
        })
        // A manual toggle records the current reading as baseline, so holding the device still
        // keeps the chosen orientation until the tilt moves more than 30 away or enters the other
        // band after an automatic switch.
        mBinding.mLlChangeOrientation.setOnClickListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                mCurrentOrientationRotation = mScreenAutoRotationHelper!!.currentOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                mOrientation = "port"
            } else {
                mCurrentOrientationRotation = mScreenAutoRotationHelper!!.currentOrientation
                mOrientation = "land"
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // Same toggle as the button above, for the second orientation button.
        mBinding.mLlChangeOrientationBottom.setOnClickListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                mCurrentOrientationRotation = mScreenAutoRotationHelper!!.currentOrientation
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                mOrientation = "port"
            } else {
                mCurrentOrientationRotation = mScreenAutoRotationHelper!!.currentOrientation
                mOrientation = "land"
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // Both content buttons open the same dialog; onGetContentEntitySuc shows or hides them
        // together.
        mBinding.mLlContentBottom.setOnClickListener {
            openContentDialog()
        }
        mBinding.mLlContent.setOnClickListener {
            openContentDialog()
        }
        mBinding.mIconShare.setOnClickListener {
            // The PDF lives in cacheDir under mPdfName, the same path downloadPdf writes to.
            mCacheUrl = cacheDir?.absolutePath!!
            val file = File(mCacheUrl, mPdfName)
            // An existing cached file is taken as the finished download; otherwise mPdfFile keeps
            // whatever an earlier download set.
            if (file.exists()) {
                mPdfFile = file
            }
            //正在下载无法分享
            if (PdfUtils.checkIsDownloading(mReportKey)) {
                // While this report is downloading, the dialog's confirm calls downloadPdf, which
                // returns at once while the flag is still set.
                mDialog = DownloadFileDialog(this, mFileSize, true) {

                    downloadPdf()
                }
                mDialog?.show()
                return@setOnClickListener
            }
            if (mPdfFile == null) {//不存在
                // "0B" is treated like an unknown size, so the size is fetched first and the
                // dialog is shown from getNetworkFileSize's handler.
                if (mFileSize.isNotEmpty() && mFileSize != "0B") {
                    mDialog = DownloadFileDialog(this, mFileSize, PdfUtils.checkIsDownloading(mReportKey)) {
                        downloadPdf()
                    }
                    mDialog?.show()
                } else {
                    getNetworkFileSize(mPdfUrl, true)
                }
            } else {//存在则直接分享
                // A file present on disk is shared directly without any dialog.
                AppUtils.doShare(this, mPdfFile)
            }
        }

    }

    /**
     * Does nothing until the current page has at least one shop or goods entry; a picked entry
     * opens the matching detail screen.
     */
    private fun openContentDialog() {
        if (mContentEntityList.isEmpty()) {
            return
        }
        // The chosen entry's type selects which list of the current page's bean is searched, and
        // every DTO whose id equals the entry id is opened.
        ReportContentEntityDialog(mContentEntityList) {
            when (it.type) {
                "跨境店铺" -> {
                    mReportContentEntityBean?.let { mContentEntityBean: ReportContentEntityBean ->
                        mContentEntityBean.abroadShopDTOS?.forEach { shopDTO ->
                            if (shopDTO.shopId == it.id)
                                ShopDetailActivity.start(
                                    this,
                                    shopDTO.shopId,
                                    shopDTO.platformType
                                )
                        }
                    }
                }
                "跨境商品" -> {
                    mReportContentEntityBean?.let { mContentEntityBean: ReportContentEntityBean ->
                        mContentEntityBean.abroadItemDTOS?.forEach { itemDTO ->
                            if (itemDTO.itemId == it.id)
                                GoodsDetailActivity.start(
                                    this,
                                    itemDTO.platformType ?: "",
                                    itemDTO.itemId
                                )
                        }
                    }
                }
            }

        }.show(
            supportFragmentManager,
            "ReportContentEntityDialog"
        )
    }

    /**
     * Fetches the file size in the background without a dialog when the intent gave none, then
     * aligns the thumbnail strip after a 200 ms delay.
     */
    override fun loadData() {
        super.loadData()
        if (mFileSize.isEmpty() || mFileSize == "0B") {
            getNetworkFileSize(mPdfUrl, false)
        }
        AppUtils.runOnUIDelayed({
            // Portrait uses offset 0; landscape reuses the top of the strip's child view at the
            // current item's index, which getChildAt counts among attached children, and a null
            // result skips the scroll.
            val top = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                0
            } else {
                mBinding.mRvPicList.getChildAt(mBinding.mPhotoVp.currentItem)?.top
            }
            if (top != null)
                (mBinding.mRvPicList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    mBinding.mPhotoVp.currentItem,
                    top
                )
            mReportPicPreviewAdapter.selectPosition = mBinding.mPhotoVp.currentItem
            mBinding.mPhotoVp.invalidate()
        }, 200)
    }

    private fun initPhotoVp() {
        // The pager adapter and its page-change listener are created once; later calls only reset
        // the current page and reload its content.
        if (mPicturePagerAdapter == null) {
            // The adapter's callback collapses the bars when it passes true and otherwise toggles
            // them between shown and hidden.
            mPicturePagerAdapter = ReportPicPageAdapter(
                mUrlList,
                this@ReportPicOrientationChangeActivity
            ) { needClose ->
                if (needClose) {
                    doAnimation(
                        false
                    )
                } else {
                    doAnimation(
                        mCurrentExpendStatus.not()
                    )
                }

            }
            mBinding.mPhotoVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Work runs only when the thumbnail selection differs from the new page,
                    // keeping strip highlight, content and scroll in step with the pager.
                    if (mReportPicPreviewAdapter.selectPosition != position) {
                        mReportPicPreviewAdapter.selectPosition = position
                        // A cached page replays its stored content; otherwise the page's URLs are
                        // sent to the presenter, as an empty list when no extractor has arrived.
                        if (mMap[position] != null) {
                            onGetContentEntitySuc(
                                position,
                                mMap[position]
                            )
                        } else {
                            val list = arrayListOf<String>()
                            mLinkExtractor?.extractUrl(position)?.let {

                                list.addAll(it)
                            }
                            mPresenter.getUrlEntityData(
                                position,
                                list
                            )

                        }
                        // Offset follows the same rule as in loadData, but the strip scrolls to
                        // the newly selected position.
                        val top =
                            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) 0 else mBinding.mRvPicList.getChildAt(
                                mBinding.mPhotoVp.currentItem
                            )?.top
                        if (top != null)
                            (mBinding.mRvPicList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                position,
                                top
                            )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mBinding.mPhotoVp.adapter = mPicturePagerAdapter
        }
        // The starting page comes from the "position" extra, which is then reset to 0 so a later
        // call opens at page 0.
        val intExtra = intent.getIntExtra("position", 0)
        mBinding.mPhotoVp.currentItem = if (intExtra != 0) intExtra.apply {
            intent.putExtra("position", 0)
        } else 0
        // Uses cached content for page 0 when present; otherwise requests content for the starting
        // page.
        if(mMap[0] != null){
            onGetContentEntitySuc(0, mMap[0])
        }else{

            val list = arrayListOf<String>()
            mLinkExtractor?.extractUrl(intExtra)?.let {

                list.addAll(it)
            }
            mPresenter.getUrlEntityData(
                intExtra,
                list
            )
        }

    }

    private fun initPreviewAdapter() {
        // Thumbnails scroll horizontally and share mUrlList with the pager, so a thumbnail index
        // equals a page index.
        mBinding.mRvPicList.layoutManager =
            LinearLayoutManager(this@ReportPicOrientationChangeActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.mRvPicList.adapter = mReportPicPreviewAdapter

        mBinding.mRvPicList.addItemDecoration(RecyclerItemDecoration(92, 0))
        // Clicking a thumbnail only moves the pager; onPageSelected then updates the highlight,
        // content and strip scroll.
        mReportPicPreviewAdapter.setOnItemClickListener { _, _, i ->
            if (mReportPicPreviewAdapter.selectPosition != i) {
                mBinding.mPhotoVp.currentItem = i
            }
        }
        mReportPicPreviewAdapter.setNewData(
            mUrlList
        )
    }

    /**
     * Slides the title bar out upward by its own height and the bottom bar downward by 1.2 times
     * its height, or back in when isExpend is true.
     */
    private fun doAnimation(isExpend: Boolean) {
        Log.d("mIsAnimationShowing", "$mIsAnimationShowing")
        // A call made while an animation runs, or asking for the state already shown, is dropped,
        // so fast taps never start overlapping animations.
        if (mIsAnimationShowing) {
            return
        }

        if (mCurrentExpendStatus == isExpend) {
            return
        }
        // Expanding moves the title from -1 to 0 of its height; collapsing moves it from 0 to -1.
        val translateAnimationTop = if (isExpend) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
            )
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            )
        }
        translateAnimationTop.duration = 300
        translateAnimationTop.repeatCount = 0

        // Both animations last 300 ms, so the listener on the bottom one alone decides when the
        // pair has finished.
        val translateAnimationBottom = if (isExpend) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF, 0f
            )
        } else {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.2f
            )
        }

        translateAnimationBottom.duration = 300
        translateAnimationBottom.repeatCount = 0
        // State and visibility are committed only in onAnimationEnd, so mCurrentExpendStatus keeps
        // the old value during the animation.
        translateAnimationBottom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mIsAnimationShowing = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                mIsAnimationShowing = false
                mCurrentExpendStatus = isExpend
                // Without fillAfter the bars return to their laid-out position when the animation
                // ends, so the visibility set next decides what stays on screen.
                mBinding.mClTitle.clearAnimation()
                mBinding.mClBottom.clearAnimation()
                if (isExpend) {
                    mBinding.mClTitle.visibility = View.VISIBLE
                    mBinding.mClBottom.visibility = View.VISIBLE
                } else {
                    mBinding.mClBottom.visibility = View.GONE
                    mBinding.mClTitle.visibility = View.GONE
                }

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }


        })
        // Both bars start in the same frame so they move together.
        mBinding.mClTitle.startAnimation(translateAnimationTop)
        mBinding.mClBottom.startAnimation(translateAnimationBottom)
    }

    /**
     * Reached when a configuration change is delivered to this activity; the new orientation
     * chooses the layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onChangeOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * Portrait shows title, download and share with the bottom container; landscape hides them and
     * shows the top container, then the strip is realigned after 200 ms so the new layout has been
     * laid out first.
     */
    private fun onChangeOrientation(isPort: Boolean) {
        if (isPort) {
            mBinding.mTvTitle.visibility = View.VISIBLE
            mBinding.mIconDownload.visibility = View.VISIBLE
            mBinding.mIconShare.visibility = View.VISIBLE
            mBinding.mLlTop.visibility = View.GONE
            mBinding.mLlBottom.visibility = View.VISIBLE
            mOrientation = "port"
            Log.d("onChangeOrientation", "竖屏")
        } else {
            Log.d("onChangeOrientation", "横屏")
            mBinding.mTvTitle.visibility = View.GONE
            mBinding.mIconDownload.visibility = View.GONE
            mBinding.mIconShare.visibility = View.GONE
            mBinding.mLlTop.visibility = View.VISIBLE
            mBinding.mLlBottom.visibility = View.GONE
            mOrientation = "land"
        }
        // Same realignment as in loadData, also resetting the thumbnail highlight to the current
        // page.
        AppUtils.runOnUIDelayed(
            {
                val top =
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) 0 else mBinding.mRvPicList.getChildAt(
                        mBinding.mPhotoVp.currentItem
                    )?.top
                if (top != null)
                    (mBinding.mRvPicList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        mBinding.mPhotoVp.currentItem,
                        top
                    )
                mReportPicPreviewAdapter.selectPosition = mBinding.mPhotoVp.currentItem
                mBinding.mPhotoVp.invalidate()
            }, 200
        )
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Removes the event, rotation and sensor registrations made in initWidget and initTitleView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mScreenAutoRotationHelper?.unregister()
        // The report's downloading flag is cleared only when this screen's call was started and
        // not cancelled.
        if (PdfUtils.checkIsDownloading(mReportKey)) {
            if (mCall?.isExecuted == true && mCall?.isCanceled == false) {
                PdfUtils.setIsDownloading(mReportKey, false, "8")
            }
        }
        mSManager?.unregisterListener(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this@ReportPicOrientationChangeActivity)
    }

    /**
     * Shares the cached PDF when it exists; otherwise downloads it with OkHttp into cacheDir and
     * shares it once written, and does nothing while the report is already downloading.
     */
    internal fun downloadPdf() {
        try {
            mCacheUrl = cacheDir?.absolutePath!!
            val dest = File(mCacheUrl, mPdfName)
            //正在下载，
            if (PdfUtils.checkIsDownloading(mReportKey)) {
                // Returns at once while the report's downloading flag is set, so a second confirm
                // cannot start a second request.
                return
            }
            // A file already on disk closes any open size dialog and is shared straight away.
            if (dest.exists()) {
                mDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                AppUtils.doShare(this@ReportPicOrientationChangeActivity, dest)
            } else {
                // Any URL text containing http passes, https included; anything else shows the
                // address error toast.
                if (mPdfUrl.contains("http") || mPdfUrl.contains("https")) {
                    // The flag is set before the request is enqueued, so the checks above see it
                    // during the whole download.
                    PdfUtils.setIsDownloading(mReportKey, true, "5")
                    try {
                        val request = Request.Builder()
                            .url(mPdfUrl)//请求接口。如果需要传参拼接到接口后面。
                            .build()//创建Request 对象
                        // Each download uses a new client and keeps its Call in mCall, which
                        // onResponse and onDestroy inspect.
                        val client = OkHttpClient()
                        mCall = client.newCall(request)
                        mCall?.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                // A failed request clears the flag so a later share can retry.
                                PdfUtils.setIsDownloading(mReportKey, false, "6")
                                Looper.prepare()
                                ToastUtils.showLongToast("文件加载失败")
                                Looper.loop()
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // A cancelled call or a destroyed activity stops before any file
                                // is written.
                                if (mCall?.isCanceled == true) {
                                    return
                                }
                                if (isDestroyed) {
                                    return
                                }
                                var sink: BufferedSink? = null
                                try {
                                    if (!dest.exists()) {
                                        dest.createNewFile()
                                    }
                                    // The whole response body is written to dest on OkHttp's
                                    // background thread.
                                    sink = Okio.buffer(Okio.sink(dest)!!)
                                    sink!!.writeAll(response.body()?.source())
                                    sink.close()
                                    // The handler is bound to the main looper because the dialog
                                    // and the share have to run on the UI thread.
                                    if (mHandler == null) {
                                        mHandler = Handler(Looper.getMainLooper())
                                    }
                                    mPdfFile = dest
                                    mHandler!!.post {
                                        mDialog?.let {
                                            if (it.isShowing) {
                                                it.dismiss()
                                            }
                                        }
                                        AppUtils.doShare(this@ReportPicOrientationChangeActivity, mPdfFile)
                                        // The flag is cleared only after the share starts on the
                                        // main thread, so a download counts as running until then.
                                        PdfUtils.setIsDownloading(mReportKey, false, "7")
                                    }
                                    sink.close()

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    sink?.close()
                                }

                            }
                        })
                    } catch (e: IllegalArgumentException) {
                        ToastUtils.showLongToast("文件下载地址错误，下载失败")
                    }

                } else {
                    ToastUtils.showLongToast("文件下载地址错误，下载失败")
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Caches the presenter's result for a page and, only when that page is still shown, rebuilds
     * the content list and the visibility of both content buttons.
     */
    override fun onGetContentEntitySuc(
        targetPosition: Int,
        bean: ReportContentEntityBean?
    ) {
        // Storing an empty bean for null means a revisit uses the cache instead of asking the
        // presenter again.
        if (bean == null) {
            mMap[targetPosition] = ReportContentEntityBean()
        } else {
            if (mMap[targetPosition] != bean) {
                mMap[targetPosition] = bean
            }
        }
        mContentEntityList.clear()
        // A result for a page the user already left only fills the cache; the shown page's buttons
        // stay as they are.
        if (mBinding.mPhotoVp.currentItem == targetPosition) {
            this.mReportContentEntityBean = bean
            // Goods go first and shops after, each skipping platform types that
            // SiteConfigDataSource reports as unsupported.
            bean?.abroadItemDTOS?.filter { !SiteConfigDataSource.isUnSupportPrefecturePlatformType(it.platformType ?: "") }
                ?.forEach {
                    mContentEntityList.add(
                        ReportContentDialogEntityBean(
                            it.itemName ?: "",
                            it.itemMainUrl,
                            it.itemId ?: "",
                            "跨境商品"
                        )
                    )
                }
            // Reads shops through the field just assigned, which holds the same bean as the goods
            // above.
            mReportContentEntityBean?.abroadShopDTOS?.filter { !SiteConfigDataSource.isUnSupportPrefecturePlatformType(it.platformType ?: "") }
                ?.forEach {
                    mContentEntityList.add(
                        ReportContentDialogEntityBean(
                            it.name ?: "",
                            it.logo,
                            it.shopId ?: "",
                            "跨境店铺"
                        )
                    )
                }
            // With nothing left after filtering, or a null bean, both content buttons are hidden.
            if (mContentEntityList.isEmpty()) {
                mBinding.mLlContent.visibility = View.GONE
                mBinding.mLlContentBottom.visibility = View.GONE
            } else {
                mBinding.mLlContent.visibility = View.VISIBLE
                mBinding.mLlContentBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks for the file size with a HEAD request on a new thread and hands the formatted size back
     * to the main thread, showing the download dialog as well when isNeedShowDialog is true.
     */
    private fun getNetworkFileSize(fileUrl: String, isNeedShowDialog: Boolean) {
        // Runs on the main looper, so mFileSize and the dialog are handled on the UI thread.
        val handler1: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val bundle = msg.data
                val fileSizeString = bundle.getString("fileSize") ?: ""
                Log.d("fileSize", fileSizeString)
                mFileSize = fileSizeString
                if (isNeedShowDialog) {
                    AppUtils.runOnUI {
                        mDialog = DownloadFileDialog(this@ReportPicOrientationChangeActivity, mFileSize, PdfUtils.checkIsDownloading(mReportKey)) {
                            downloadPdf()
                        }
                        mDialog?.show()
                    }
                }
            }
        }
        // An empty or malformed URL returns silently, leaving mFileSize unchanged and no dialog
        // shown.
        if (fileUrl.isEmpty()) {
            return
        }
        var url: URL? = null
        try {
            url = URL(fileUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        if (url == null) {
            return
        }
        val finalUrl: URL = url

        // Network access runs off the main thread; only the message crosses back.
        Thread(Runnable {
            val urlConnection: HttpURLConnection
            try {
                urlConnection = finalUrl.openConnection() as HttpURLConnection
                // 设置请求方法为 HEAD
                urlConnection.requestMethod = "HEAD"
                // 获取文件大小
                urlConnection.connect()
                // contentLength is the Content-Length header as an int, -1 when the server sends
                // none.
                val fileSize = urlConnection.contentLength
                // 使用Bundle对象封装数据
                val bundle = Bundle()
                // The byte count is turned into display text by PdfUtils before it reaches the
                // dialog.
                val fileSizeString = PdfUtils.formatFileSize(fileSize.toLong())
                bundle.putString("fileSize", fileSizeString)
                val msg = handler1.obtainMessage()
                msg.data = bundle
                handler1.sendMessage(msg)
            } catch (e: IOException) {
                // A network error stores "0B", which the share button treats as unknown, so the
                // next share tries the HEAD request again.
                mFileSize = "0B"
                e.printStackTrace()
            }
        }).start()
    }


    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Back during a download is consumed and replaced by the tips dialog; any other key, or back
     * when idle, uses default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && mPresenter.checkIsDownloading()) {
            showDownloadingTipsDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The dialog's callback finishes the activity.
     */
    private fun showDownloadingTipsDialog() {
        PicDownloadCancelTipsDialog(this) {
            finish()
        }.show()
    }

    /**
     * Sticky subscription delivers the last event posted before registration, so the extractor can
     * arrive before this screen existed.
     */
    @Subscribe(sticky = true)
    fun getStickyContent(
        bean: ReportContentEventBean
    ) {
        // An empty or missing content keeps the previous extractor, which may still be null, and
        // pages then get empty URL lists.
        if (bean.content.isNullOrEmpty()) {
            return
        }
        // The extractor is chosen from the event's editVersion and content, with empty text
        // standing in for null.
        mLinkExtractor = LinkExtractorSupport.getLinkExtractor(bean.editVersion?:"",bean.content?:"")
    }
   }
