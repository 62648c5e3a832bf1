/*
 * Checks for a newer build of the app. download() fetches a remote version file into the cache
 * directory with OkHttp, then parses it on the main thread. If the file's versionCode is above the
 * installed one, it shows an update dialog whose confirm action starts the app download and closes
 * all mini programs. The helper registers itself as a lifecycle observer when built on an
 * AppCompatActivity, and onDestroy cancels the pending call and drops queued main-thread work so
 * late results do nothing.
 */
package com.talravel.crossborder.mvp.login.view.support

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.base.model.VersionYmlBean
import com.talravel.crossborder.mvp.login.view.dialog.UpdateVersionDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ChannelManager
import com.talravel.crossborder.utils.VersionManager
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.network.api.HttpUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.io.IOException

class AppUpgradeHelper(val mContext: FragmentActivity) : LifecycleObserver {
    /**
     * The in-flight request, kept so onDestroy can cancel it and onResponse can tell the result is
     * no longer wanted.
     */
    private var mCall: Call? = null
    /**
     * Created lazily on the first network callback and bound to the main looper; onDestroy clears
     * whatever it still has queued.
     */
    private var mHandler: Handler? = null

    /**
     * Only an AppCompatActivity gets the observer, so for any other FragmentActivity onDestroy is
     * not triggered by the lifecycle.
     */
    init {
        (mContext as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancelling and nulling the call makes the guard in onResponse return early, and removing
        // callbacks discards a queued parse so no dialog opens on a destroyed activity.
        mCall?.cancel()
        mCall = null
        mHandler?.removeCallbacksAndMessages(null)
        mContext.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * The optional function always runs on the main thread after a network failure or a successful
     * write, and it runs before any parsing; if the write throws or the call was cancelled, it is
     * not called.
     */
    fun download(function: (() -> Unit)? = null) {
        getConfig(function)
    }

    private fun getConfig(function: (() -> Unit)? = null) {
        val httpType by SpUtils("http_type", 1)
        httpType //读取 http_type 配置，结果未使用
        try {
            val cacheFilePath = AppUtils.getAppContext()?.cacheDir
            // Fixed name in the cache directory, so each check overwrites the previous file.
            val file = File(cacheFilePath?.absolutePath, "latest.yml")
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(HttpUrl.route("https://update-assets.example/ins-selected/androidVersion/cross_border/latest.yml"))
                .build()
            mCall = client.newCall(request)
            mCall?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (mHandler == null) {
                        mHandler = Handler(Looper.getMainLooper())
                    }
                    mHandler!!.post {//主线程回调
                        function?.invoke()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (mCall == null || mCall?.isCanceled() == true) {
                        return
                    }
                    var bufferedSink: BufferedSink? = null
                    try {
                        // The body is written on OkHttp's worker thread; reading and UI work
                        // happen later on the main thread.
                        bufferedSink = Okio.buffer(Okio.sink(file)!!)
                        response.body()?.source()?.let { bufferedSink!!.writeAll(it) }
                        bufferedSink.close()

                        if (mHandler == null) {
                            mHandler = Handler(Looper.getMainLooper())
                        }
                        mHandler!!.post {//主线程回调
                            function?.invoke()
                            try {
                                val yml = file.readText()
                                val versionYmlBean = GsonUtil.mGson.fromJson(yml, VersionYmlBean::class.java)
                                // Three early exits leave the file on disk: a test-file flag, a
                                // path containing "debug", or a path of 10 characters or fewer.
                                // The last one also keeps the nine-character trim below from going
                                // negative.
                                if (versionYmlBean.isDebugTestFile == true) return@post //是测试文件不处理
                                if (versionYmlBean.files?.contains("debug") == true) return@post
                                if ((versionYmlBean.files?.length ?: 0) <= 10) return@post
                                versionYmlBean.files = generateDownLoadAppName(versionYmlBean.files ?: "")
                                Log.d("versionYmlBean", versionYmlBean.files ?: "")
                                // A null versionCode counts as 0, so no dialog is shown for it.
                                if ((versionYmlBean.versionCode ?: 0) > AppUtils.getVerCode(AppUtils.getAppContext()!!)//配置的版本号是否比当前版本高
                                    && !isHuaweiChecking(versionYmlBean)
                                ) {  //华为审核中，不显示更新弹窗
                                    showUpdateVersion(versionYmlBean)
                                }
                                // Reached only when no early exit fired, whether or not the dialog
                                // was shown.
                                file.delete()
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        bufferedSink?.close()
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * True only when the channel is exactly "huawei" and the file sets huaweiChecking.
     */
    private fun isHuaweiChecking(versionYmlBean: VersionYmlBean?) = ChannelManager.getChannel() == "huawei" && versionYmlBean?.huaweiChecking == true

    /**
     * Drops the last nine characters of the path and appends the channel plus "-x64.apk" when
     * arm64-v8a is among the supported 64-bit ABIs, or ".apk" otherwise. For example,
     * "abc123456789" with channel "gp" on a 32-bit device gives "abcgp.apk".
     */
    private fun generateDownLoadAppName(originPath: String): String {
        //渠道
        val channel = ChannelManager.getChannel()
        val trim = originPath.subSequence(0, originPath.length - 9)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_64_BIT_ABIS.contains("arm64-v8a")) {
            "$trim$channel-x64.apk"
        } else {
            "$trim$channel.apk"
        }
    }

    private fun showUpdateVersion(result: VersionYmlBean) {
        // The dialog passes a value to the confirm lambda, which hands it to
        // VersionManager.downloadApp.
        UpdateVersionDialog(mContext, result) {
            VersionManager.downloadApp(mContext, it)
            MiniProgramManager.closeAllMiniProgram()
        }.show()
    }
}
