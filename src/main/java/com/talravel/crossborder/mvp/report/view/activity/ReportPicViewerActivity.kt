/*
 * Shows a report as a vertical list of page images and lets the user download the pages, open them
 * in a separate orientation viewer, browse linked cross-border goods and shops, and share the
 * report PDF. initWidget reads the url, id and reportKey extras and wires the listeners, then
 * loadData asks for the remote file size and the report data. The presenter answers through the
 * View callbacks, and the response replaces the intent's url and id and sets the PDF name. Sharing
 * reuses a file cached in cacheDir under mPdfName, otherwise downloads it with OkHttp; PdfUtils
 * holds the in-progress flag per report key.
 */
package com.talravel.crossborder.mvp.report.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.ActivityReportPicViewerBinding
import com.talravel.crossborder.databinding.LayoutBaseEmptyBinding
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.report.impl.ReportPicViewerContract
import com.talravel.crossborder.mvp.report.model.ReportContentDialogEntityBean
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportContentEventBean
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean
import com.talravel.crossborder.mvp.report.presenter.ReportPicViewerPresenter
import com.talravel.crossborder.mvp.report.view.adapter.ReportPicAdapter
import com.talravel.crossborder.mvp.report.view.dialog.DownloadFileDialog
import com.talravel.crossborder.mvp.report.view.dialog.PicDownloadCancelTipsDialog
import com.talravel.crossborder.mvp.report.view.dialog.ReportContentEntityDialog
import com.talravel.crossborder.mvp.report.view.support.LinkExtractorSupport
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.PdfUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ToastUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import org.greenrobot.eventbus.EventBus

class ReportPicViewerActivity : BaseInjectActivity<ReportPicViewerPresenter>(), ReportPicViewerContract.View {

    private val mBinding by viewBinding(ActivityReportPicViewerBinding::inflate)
    private var mDataBean: ReportPicViewBean? = null
    private var mPdfId = ""
    private var mReportKey = ""
    private var mCall: Call? = null
    private var mHandler: Handler? = null
    /**
     * Human-readable size from PdfUtils.formatFileSize. Empty means not yet known and "0B" means
     * the HEAD request failed; in both cases the share button queries the size again instead of
     * opening the dialog directly.
     */
    private var mFileSize = ""
    /**
     * Page image urls parsed from imageFileUrl. While it is empty the download and orientation
     * buttons do nothing; the whole list is passed to the orientation viewer.
     */
    private var mUrlList = ArrayList<String>()
    /**
     * The size/confirm dialog last shown; downloadPdf dismisses it once sharing starts.
     */
    private var mDialog: DownloadFileDialog? = null
    /**
     * Starts as the "url" extra and is replaced by fileUrl when the report data arrives.
     */
    private var mPdfUrl = ""
    private var mCacheUrl = ""
    /**
     * Non-null once the cached file exists or a download has finished, which makes the share
     * button share at once.
     */
    private var mPdfFile: File? = null
    /**
     * Stays "error" until initPdfName runs from the report data, so the cache lookup uses that
     * name before then.
     */
    private var mPdfName = "error"

    private var mAdapter = ReportPicAdapter()
    private var mReportContentEntityBean: ReportContentEntityBean? = null
    /**
     * Dialog entries built in onGetContentEntitySuc: goods first, then shops.
     */
    private var mContentEntityList = ArrayList<ReportContentDialogEntityBean>()
    private var mContentUrlList = ArrayList<String>()

    override fun initWidget() {
        super.initWidget()
        // Missing extras become empty strings, so later checks test for emptiness rather than
        // null.
        mPdfUrl = intent.getStringExtra("url") ?: ""
        mPdfId = intent.getStringExtra("id") ?: ""
        mReportKey = intent.getStringExtra("reportKey") ?: ""
        initTitle()
        initBottomView()
        initAdapter()
    }

    /**
     * Builds a single file name usable under cacheDir. For example "Q3 report: EU/US" gains
     * ".pdf", then ":" and "/" become "_", giving "Q3 report_ EU_US.pdf". Without the "/"
     * replacement, File(parent, name) would point into a subdirectory.
     */
    private fun initPdfName(title: String) {
        mPdfName = title
        if (!title.endsWith(".pdf")) {
            mPdfName += ".pdf"
        }

        mPdfName = mPdfName.replace("/", "_")
            .replace("\\", "_")
            .replace("?", "_")
            .replace("*", "_")
            .replace("<", "_")
            .replace(">", "_")
            .replace("“", "_")
            .replace("”", "_")
            .replace("：", "_")
            .replace(":", "_")
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)

        // The window draws under the status bar, so the title bar is pushed down by the status bar
        // height.
        val mRlParams = mBinding.mClTitle.layoutParams as ConstraintLayout.LayoutParams
        mRlParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
    }

    private fun initTitle() {
        // Leaving while the presenter reports a download asks for confirmation first.
        mBinding.mTvBack.setOnClickListener {
            if (mPresenter.checkIsDownloading()) {
                showDownloadingTipsDialog()
            } else {
                finish()
            }
        }

        mBinding.mIconDownload.setOnClickListener {
            if (mUrlList.isEmpty()) {
                return@setOnClickListener
            }
            mPresenter.startDownload(mUrlList)
        }

        mBinding.mIconShare.setOnClickListener {
            // A file already in the cache, even from an earlier session, is adopted and shared
            // without downloading.
            mCacheUrl = cacheDir.absolutePath
            val dest = File(mCacheUrl, mPdfName)
            if (dest.exists()) {
                mPdfFile = dest
            }

            // While this report key is marked as downloading, the dialog is shown in its
            // downloading state. Its callback reaches downloadPdf, which returns early while the
            // flag is set.
            if (PdfUtils.checkIsDownloading(mReportKey)) {
                mDialog = DownloadFileDialog(this, mFileSize, true) { downloadPdf() }
                mDialog?.show()
                return@setOnClickListener
            }

            if (mPdfFile == null) {
                Log.d("mPdfUrl", mPdfUrl)
                if (mPdfUrl.isEmpty()) {
                    ToastUtils.showToast("文件地址错误")
                    return@setOnClickListener
                }

                //先判断文件大小，然后决定是否显示文件大小弹窗
                if (mFileSize.isNotEmpty() && mFileSize != "0B") {
                    mDialog = DownloadFileDialog(
                        this, mFileSize, PdfUtils.checkIsDownloading(mReportKey)
                    ) { downloadPdf() }
                    mDialog?.show()
                } else {
                    // The dialog opens from the size handler once the HEAD request answers.
                    getNetworkFileSize(mPdfUrl, true)
                }
            } else {
                AppUtils.doShare(this, mPdfFile)
            }
        }
    }

    /**
     * The empty view is built now but kept disabled until onGetReportPicDataSuc enables it, so the
     * hint does not show while loading.
     */
    private fun initAdapter() {
        mBinding.mRvList.layoutManager = LinearLayoutManager(this)
        mBinding.mRvList.adapter = mAdapter
        val view = LayoutInflater.from(this).inflate(R.layout.layout_base_empty, null, false)
        LayoutBaseEmptyBinding.bind(view).mTvNoPictureTitle.visibility = View.GONE
        LayoutBaseEmptyBinding.bind(view).mTvNoPicture.text =
            getString(R.string.recommend_empty_tips)
        mAdapter.setEmptyView(view)
        mAdapter.isUseEmpty(false)
        mBinding.mRvList.addItemDecoration(
            RecyclerItemDecoration(
                47, AppUtils.dp2px(4F)
            )
        )
        // Opens the orientation viewer at the tapped page with orientation "0". The report content
        // is posted as a sticky event so the new activity can still read it after it is created.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ReportPicOrientationChangeActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("id", mPdfId)
            intent.putExtra("url", mPdfUrl)
            intent.putExtra("fileName", mPdfName)
            intent.putExtra("title", mBinding.mTvTitle.text.toString())
            intent.putExtra("reportKey", mReportKey)
            intent.putExtra("imgUrlList", mUrlList)
            intent.putExtra("orientation", "0")
            intent.putExtra("size", mFileSize)
            EventBus.getDefault().postSticky(ReportContentEventBean(mDataBean?.content, mDataBean?.editorVersion))
            startActivity(intent)
        }
    }

    /**
     * The size query uses the intent url, before the report data replaces it, and only when that
     * url starts with "http". It runs in parallel with the report request.
     */
    override fun loadData() {
        super.loadData()
        if (mPdfUrl.startsWith("http")) {
            getNetworkFileSize(mPdfUrl, false)
        }
        mPresenter.getReportPicData(mReportKey)
    }

    private fun initBottomView() {
        mBinding.mLlContent.setOnClickListener {
            if (mContentEntityList.isEmpty()) {
                return@setOnClickListener
            }
            // The callback gets the chosen entry and looks up its DTO by id for platformType. Each
            // DTO whose id matches starts a detail screen. The type strings compared here are the
            // ones set in onGetContentEntitySuc.
            ReportContentEntityDialog(mContentEntityList) {
                if (it.type == "跨境店铺") {
                    mReportContentEntityBean?.abroadShopDTOS?.forEach { shopBean ->
                        if (shopBean.shopId == it.id) {
                            ShopDetailActivity.start(this, shopBean.shopId, shopBean.platformType)
                        }
                    }
                } else if (it.type == "跨境商品") {
                    mReportContentEntityBean?.abroadItemDTOS?.forEach { sourceBean ->
                        if (sourceBean.itemId == it.id) {
                            // A missing platform type is passed on as an empty string.
                            val platform = sourceBean.platformType ?: ""
                            GoodsDetailActivity.start(this, platform, sourceBean.itemId)
                        }
                    }
                }
            }.show(supportFragmentManager, "ReportContentEntityDialog")
        }

        // Extras come from the loaded report data and are null if it has not arrived yet.
        mBinding.mLlCheckPic.setOnClickListener {
            val intent = Intent(this, ReportDetailListActivity::class.java)
            intent.putExtra("title", mDataBean?.title)
            intent.putExtra("url", mDataBean?.fileUrl)
            intent.putExtra("id", mDataBean?.id)
            intent.putExtra("coverUrl", mDataBean?.picUrl)
            intent.putExtra("type", "2")
            intent.putExtra("reportKey", mDataBean?.reportKey)
            startActivity(intent)
        }
        // Same extras as an item tap, but starts at the first page with orientation "1".
        mBinding.mLlChangeOrientation.setOnClickListener {
            if (mUrlList.isEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(this, ReportPicOrientationChangeActivity::class.java)
            intent.putExtra("position", 0)
            intent.putExtra("id", mPdfId)
            intent.putExtra("size", mFileSize)
            intent.putExtra("url", mPdfUrl)
            intent.putExtra("fileName", mPdfName)
            intent.putExtra("title", mBinding.mTvTitle.text.toString())
            intent.putExtra("reportKey", mReportKey)
            intent.putExtra("imgUrlList", mUrlList)
            intent.putExtra("orientation", "1")
            EventBus.getDefault().postSticky(ReportContentEventBean(mDataBean?.content, mDataBean?.editorVersion))
            startActivity(intent)
        }
    }

    override fun initInject() {
        super.initInject()
        // Injection supplies mPresenter, which initPresenter and the listeners rely on.
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attaching lets the presenter call the View callbacks below.
        mPresenter.attachView(this)
    }

    /**
     * Called from the dialog callbacks. On a cache hit it shares the file at once. Otherwise it
     * checks the url, marks the key as downloading and creates the target file. It then streams
     * the response body into that file on OkHttp's thread and returns to the main thread to
     * dismiss the dialog, share and clear the flag.
     */
    internal fun downloadPdf() {
        try {
            mCacheUrl = cacheDir.absolutePath
            val dest = File(mCacheUrl, mPdfName)
            // Repeated confirms while a download runs start no second call.
            if (PdfUtils.checkIsDownloading(mReportKey)) {
                return
            }
            if (dest.exists()) {
                //文件已缓存时直接分享
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog?.dismiss()
                }
                AppUtils.doShare(this, dest)
            } else {
                // Urls containing neither scheme string are rejected before the flag is set.
                if (!mPdfUrl.contains("http") && !mPdfUrl.contains("https")) {
                    ToastUtils.showLongToast("文件下载地址错误，下载失败")
                    return
                }
                // The flag is cleared again in onFailure and after the share is posted.
                PdfUtils.setIsDownloading(mReportKey, true, "1")

                //创建目标文件并下载
                try {
                    if (!dest.exists()) {
                        dest.createNewFile()
                    }
                    val client = OkHttpClient()
                    val request = Request.Builder().url(mPdfUrl).build()
                    mCall = client.newCall(request)
                    mCall!!.enqueue(object : okhttp3.Callback {

                        override fun onFailure(call: Call, e: IOException) {
                            // Runs on OkHttp's callback thread, so the flag is cleared here before
                            // the message is shown.
                            PdfUtils.setIsDownloading(mReportKey, false, "2")
                            Looper.prepare()
                            ToastUtils.showLongToast("文件加载失败")
                            Looper.loop()
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            // If the call was canceled or the activity is destroyed, nothing is
                            // written.
                            if ((mCall != null && mCall!!.isCanceled) || isDestroyed) {
                                return
                            }
                            var sink: BufferedSink? = null
                            try {
                                sink = Okio.buffer(Okio.sink(dest))
                                // The whole body is copied into dest on the callback thread before
                                // any UI work.
                                sink.writeAll(response.body()?.source())
                                sink.close()
                                if (mHandler == null) {
                                    // Dismissing the dialog and starting the share must run on the
                                    // main thread, so a main-looper handler is created on first
                                    // use.
                                    mHandler = Handler(Looper.getMainLooper())
                                }
                                mPdfFile = dest

                                mHandler?.post {
                                    if (mDialog != null && mDialog!!.isShowing) {
                                        mDialog?.dismiss()
                                    }
                                    AppUtils.doShare(this@ReportPicViewerActivity, mPdfFile)
                                    PdfUtils.setIsDownloading(mReportKey, false, "3")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                if (sink != null) {
                                    sink.close()
                                }
                            }
                        }
                    })
                } catch (e: IllegalArgumentException) {
                    ToastUtils.showLongToast("文件下载地址错误，下载失败")
                } catch (ex: IOException) {
                    ToastUtils.showLongToast("文件下载地址错误，下载失败")
                }
            }
        } catch (e: Exception) {
            ToastUtils.showLongToast("文件下载地址错误，下载失败")
        }
    }

    /**
     * Shows the entry to the report detail list only when the presenter found images.
     */
    override fun onGetReportImageListSuc(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.mLlCheckPic.visibility = View.GONE
        } else {
            mBinding.mLlCheckPic.visibility = View.VISIBLE
        }
    }

    /**
     * Values from the response override those from the intent. A present id is also recorded
     * through addViewHistory. Empty content, or content with no links, hides the linked-content
     * entry.
     */
    override fun onGetReportPicDataSuc(bean: ReportPicViewBean?) {
        mAdapter.isUseEmpty(true)
        mDataBean = bean
        bean?.fileUrl?.let { mPdfUrl = it }
        bean?.id?.let {
            mPdfId = it.toString()
            mPresenter.addViewHistory(mPdfId)
        }
        bean?.fileName?.let { initPdfName(it) }
        mBinding.mTvTitle.text = bean?.title
        if (mDataBean?.content.isNullOrEmpty()) {
            mBinding.mLlContent.visibility = View.GONE
        } else {
            // The extractor is chosen by editorVersion, and the urls found are appended to
            // mContentUrlList before the entity request.
            mContentUrlList.addAll(
                LinkExtractorSupport.getLinkExtractor(
                    mDataBean?.editorVersion ?: "",
                    mDataBean?.content ?: ""
                ).extractUrl()
            )
            if (mContentUrlList.isEmpty()) {
                mBinding.mLlContent.visibility = View.GONE
            } else {
                mPresenter.getUrlEntityData(mContentUrlList)
                mBinding.mLlContent.visibility = View.VISIBLE
            }
        }
        // Null or empty image data clears the list and shows the now-enabled empty view; mUrlList
        // keeps its previous contents.
        if (bean?.imageFileUrl.isNullOrEmpty()) {
            mAdapter.setNewData(null)
            return
        }
        // imageFileUrl holds a JSON array string. For example ["a.jpg","b.jpg"] yields two pages,
        // which fill both mUrlList and the adapter.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        val urlList = GsonUtil.mGson.fromJson<ArrayList<String>>(bean?.imageFileUrl, type)
        mUrlList.clear()
        mUrlList.addAll(urlList)
        mAdapter.setNewData(urlList)

    }

    /**
     * Goods and shops whose platform SiteConfigDataSource marks unsupported are dropped. The rest
     * become dialog entries with the type tags that initBottomView matches on. The entry stays
     * hidden when nothing is left.
     */
    override fun onGetContentEntitySuc(bean: ReportContentEntityBean?) {
        if (bean == null) {
            mBinding.mLlContent.visibility = View.GONE
            return
        }
        mReportContentEntityBean = bean
        mReportContentEntityBean?.abroadItemDTOS?.filter {
            val platform = it.platformType ?: ""
            !SiteConfigDataSource.isUnSupportPrefecturePlatformType(platform)
        }?.forEach {
            mContentEntityList.add(
                ReportContentDialogEntityBean(
                    it.itemName ?: "", it.itemMainUrl, it.itemId ?: "", "跨境商品"
                )
            )
        }
        mReportContentEntityBean?.abroadShopDTOS?.filter {
            val platform = it.platformType ?: ""
            !SiteConfigDataSource.isUnSupportPrefecturePlatformType(platform)
        }?.forEach {
            mContentEntityList.add(
                ReportContentDialogEntityBean(
                    it.name ?: "", it.logo, it.shopId ?: "", "跨境店铺"
                )
            )
        }
        if (mContentEntityList.size == 0) {
            mBinding.mLlContent.visibility = View.GONE
        } else {
            mBinding.mLlContent.visibility = View.VISIBLE
        }
    }

    /**
     * Sends a HEAD request on a plain thread and posts the formatted size to a main-looper
     * handler. The handler stores the size in mFileSize and opens the download dialog when
     * isNeedShowDialog is true.
     */
    private fun getNetworkFileSize(fileUrl: String, isNeedShowDialog: Boolean) {
        val mainLooper = Looper.getMainLooper()
        val handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                val fileSize = msg.data.getString("fileSize") ?: ""
                KhLog.d("fileSize$fileSize")
                mFileSize = fileSize
                if (isNeedShowDialog) {
                    AppUtils.runOnUI {
                        mDialog = DownloadFileDialog(
                            this@ReportPicViewerActivity,
                            mFileSize,
                            PdfUtils.checkIsDownloading(mReportKey)
                        ) {
                            downloadPdf()
                        }
                        mDialog?.show()
                    }
                }
            }
        }
        // An empty or malformed url returns quietly, leaving mFileSize unchanged.
        if (fileUrl.isEmpty()) return
        var url: URL? = null
        try {
            url = URL(fileUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        if (url == null) return
        val finalUrl: URL = url

        Thread {
            try {
                val connection = finalUrl.openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD"
                connection.connect()
                // HttpURLConnection reports -1 here when the server sends no length.
                val fileSize = connection.contentLength
                val bundle = Bundle()
                bundle.putString("fileSize", PdfUtils.formatFileSize(fileSize.toLong()))
                val msg = handler.obtainMessage()
                msg.data = bundle
                handler.sendMessage(msg)
            } catch (e: IOException) {
                // Set directly from the worker thread, with no dialog; the next share tap sees
                // "0B" and queries again.
                mFileSize = "0B"
                e.printStackTrace()
            }
        }.start()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While downloading, back is consumed and a confirmation dialog is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPresenter.checkIsDownloading()) {
                showDownloadingTipsDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (PdfUtils.checkIsDownloading(mReportKey)) {
            // Clears the flag only for a call that was started and not canceled. The call itself
            // keeps running, and its onResponse skips writing because isDestroyed is then true.
            if (mCall != null && mCall!!.isExecuted && mCall!!.isCanceled.not()) {
                PdfUtils.setIsDownloading(mReportKey, false, "4")
            }
        }
    }

    private fun showDownloadingTipsDialog() {
        // Confirming the dialog finishes the activity.
        PicDownloadCancelTipsDialog(this) {
            finish()
        }.show()
    }

    override fun getLayoutId() = R.layout.activity_report_pic_viewer
}
