/*
 * Shows a PDF whose title, id and URL arrive as intent extras, keeping a copy in the app cache
 * directory under a name derived from the title. If that file already exists it is rendered at
 * once; otherwise OkHttp downloads it, Okio writes it to the file on the callback thread, and a
 * main-looper Handler posts the render. SeePdf records the file for sharing and, if rendering
 * fails, downloads it again at most once, guarded by mIsRetry. mIsEndActivity, set in onDestroy,
 * stops callbacks and SeePdf from touching the views once the screen is gone.
 */
package com.talravel.crossborder.mvp.report.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.FileUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.ActivityPdfViewerBinding
import com.talravel.crossborder.mvp.report.impl.PdfViewerContract
import com.talravel.crossborder.mvp.report.presenter.PdfViewerPresenter
import com.talravel.crossborder.utils.ToastUtils
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Okio

class PdfViewerActivity : BaseInjectActivity<PdfViewerPresenter>(), PdfViewerContract.View,
    OnPageChangeListener {

    /**
     * Holds the latest download call; both download paths overwrite it, and the callbacks check
     * whether it was cancelled before acting.
     */
    var mCall: Call? = null
    /**
     * Created lazily on the OkHttp callback thread but bound to the main looper, so rendering is
     * posted to the UI thread; later callbacks reuse it.
     */
    var mHandler: Handler? = null
    var mIsEndActivity:Boolean = false
    /**
     * Set on the first render error so the re-download in SeePdf happens at most once per screen.
     */
    private var mIsRetry = false
    /**
     * Stays null until SeePdf sees an existing file; the share button uses this to tell whether
     * the download has finished.
     */
    private var mPdfFile: File? = null
    //pdf的缓存地址
    private var mCacheUrl: String = ""
    //pdf名称
    private var mPdfName: String = "error"
    //pdf下载地址
    private var mPdfUrl: String = ""

    private val mBinding: ActivityPdfViewerBinding by viewBinding(ActivityPdfViewerBinding::inflate)

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_viewer
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        mBinding.mTvBack.setOnClickListener {
            finish()
        }
        // Example: title "a/b" becomes "a/b.pdf" and then "a:b.pdf", so the cache name always ends
        // in .pdf and contains no path separator.
        val title = intent.getStringExtra("title") ?: "未命名"
        mPdfName = title
        //保证名称是pdf后缀
        if(!mPdfName.endsWith(".pdf"))
            mPdfName += ".pdf"
        //文件名称不能有"/"
        mPdfName = mPdfName.replace("/",":")
        // The visible title drops the suffix; replace removes every occurrence, so "x.pdf.pdf"
        // shows as "x".
        mBinding.mTvTitle.text = if (title.endsWith(".pdf")) title.replace(".pdf", "") else title
        mPresenter.addViewHistory(intent.getStringExtra("id") ?: "")
        mPdfUrl = intent.getStringExtra("url") ?: ""
        // Must run after mPdfName and mPdfUrl are set, because the cache file name and the request
        // URL are read from them.
        DownloadPdf()
        mBinding.mIconShare.setOnClickListener {
            if (mPdfFile == null) {
                ToastUtils.showToast("PDF正在下载中")
                return@setOnClickListener
            }
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_STREAM, FileUtils.uriFromFile(this, mPdfFile!!))
            // The read grant lets the receiving app open the content URI built from the cached
            // file.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            share.type = "application/pdf"
            startActivity(Intent.createChooser(share, "文件分享"))
        }
    }
    private fun DownloadPdf(){
        try
        {
            mCacheUrl = cacheDir.absolutePath
            // The cache key is only the cleaned title, so two documents with the same title share
            // one file.
            val dest = File(mCacheUrl, mPdfName)
            if (dest.exists()) {
                SeePdf(dest)
                return
            }
            // This is only a substring test, so any URL containing "http" passes; a malformed one
            // fails in the request builder and is caught as IllegalArgumentException below.
            if(!mPdfUrl.contains("http") && !mPdfUrl.contains("https") ) {
                ToastUtils.showLongToast("文件下载地址错误，下载失败")
                return
            }
            // showLoading and hideLoading go through runOnUiThread, so the callbacks may call them
            // from the OkHttp thread.
            showLoading()
            try {
                mCall = OkHttpClient().newCall(Request.Builder().url(mPdfUrl).build())

                mCall?.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (mCall == null || !mCall!!.isCanceled) {
                            hideLoading()
                        }
                        Looper.prepare()
                        ToastUtils.showLongToast("文件加载失败")
                        Looper.loop()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (mCall == null || !mCall!!.isCanceled) {
                            // Returns before writing when the screen has been destroyed, so no
                            // file is created for it.
                            if(mIsEndActivity){
                                return
                            }
                            val sink =
                                try {
                                    if (!dest.exists()) {
                                        dest.createNewFile()
                                    }
                                    // Okio.sink opens the file for overwrite, replacing any
                                    // partial earlier content.
                                    Okio.buffer(Okio.sink(dest))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    return
                                }
                            try {
                                // Copies the whole body, then closes the sink before posting, so
                                // the renderer reads a complete file.
                                sink.writeAll(response.body()?.source())
                                sink.close()
                                if (mHandler == null)
                                    mHandler = Handler(Looper.getMainLooper())
                                mHandler!!.post {
                                    hideLoading()
                                    SeePdf(dest)
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            } finally {
                                // Closing again in finally releases the file on the error path
                                // too.
                                sink.close()
                            }
                        }
                    }

                })
            } catch (e: IllegalArgumentException) {
                ToastUtils.showLongToast("文件下载地址错误，下载失败")
            }
        }catch (ex:Exception){

        }
    }
    internal fun SeePdf(dest: File) {
        if (mIsEndActivity) return
        // mPdfFile is set before load, so sharing works even if rendering then fails.
        mPdfFile = if (dest.exists()) dest else null
        // The error handler downloads the same URL into the same file and calls SeePdf again; a
        // second render error returns at once because mIsRetry is already true.
        mBinding.pdfView.fromFile(dest).defaultPage(0).onPageChange(this).onError {
            if (mIsRetry) {
                return@onError
            }
            if (mIsEndActivity)
                return@onError
            mIsRetry = true
            showLoading()
            // Uses the same substring test as DownloadPdf; a URL without "http" leaves the loading
            // indicator shown.
            if (mPdfUrl.contains("http") || mPdfUrl.contains("https")) {
                mCall = OkHttpClient().newCall(Request.Builder().url(mPdfUrl).build())
                mCall?.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        if (mCall == null || !mCall!!.isCanceled) {
                            hideLoading()
                        }
                        Looper.prepare()
                        ToastUtils.showLongToast("文件加载失败")
                        Looper.loop()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (mCall == null || !mCall!!.isCanceled) {
                            if(mIsEndActivity){
                                return
                            }
                            val sink =
                                try {
                                    if (!dest.exists()) {
                                        dest.createNewFile()
                                    }
                                    Okio.buffer(Okio.sink(dest))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    return
                                }
                            try {
                                // Overwrites the cached file that failed to render with a freshly
                                // downloaded copy.
                                sink.writeAll(response.body()?.source())
                                sink.close()
                                if (mHandler == null)
                                    mHandler = Handler(Looper.getMainLooper())
                                mHandler!!.post {
                                    hideLoading()
                                    SeePdf(dest)
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            } finally {
                                sink.close()
                            }
                        }
                    }

                })
            }
        }.load()
    }

    /**
     * Marshals onto the UI thread, since network callbacks call this from a background thread.
     */
    override fun hideLoading() {
        runOnUiThread {
            super.hideLoading()
        }
    }

    override fun showLoading() {
        runOnUiThread {
            super.showLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(mCall == null || !mCall!!.isExecuted){
            mCall?.cancel()
        }
        // Read by the download callbacks, SeePdf and the render error handler, so they stop once
        // the activity is destroyed.
        mIsEndActivity = true
        if(mHandler != null){
            mHandler = null
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        mBinding.mTvPage.visibility = View.VISIBLE
        // page is zero-based, so the first of 10 pages shows "1/10".
        mBinding.mTvPage.text = "${page + 1}/$pageCount"
    }
}
