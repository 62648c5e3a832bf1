/*
 * Tracks, per picture id, which image URLs can be reached, and downloads lists of image URLs
 * through an Rx Flowable. createNewUrlBean creates or resets a DownloadUrlBean for an id. When
 * mVpnStatus is false it sends HEAD probes on a thread pool; once the number of answers reaches
 * the bean's allUrl size, it reorders the usable URLs, enables the bean and runs its callback.
 * downloadPic takes either all URLs or only the usable ones, at most 30, and passes them to
 * downloadSinglePic, which saves each URL and reports progress. vpnStatusChange, enableCurrentId
 * and removeUrlFunction change the shared map, the usable-URL list and the current id, and some of
 * them re-probe the current bean.
 */
package com.talravel.crossborder.utils.download_pic

import android.content.Context
import android.util.Log
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ThreadPoolManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.EmptyView
import io.reactivex.Flowable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections

object PictureDownloadUtils {


    /**
     * Set by stopDownload and cleared by downloadPic; while it is true, the subscriber still
     * counts progress but skips the final summary toast.
     */
    private var mIsNeedStopDownload = false

    /**
     * Holds only the latest subscription, so stopDownload disposes only the most recent
     * downloadSinglePic run.
     */
    private var mSubscribe: BaseSubscriber<*>? = null

    /**
     * Changed only by vpnStatusChange; when it is true, URLs are not probed and downloadPic uses
     * every URL of a bean.
     */
    private var mVpnStatus = false
    private const val mOssUrl = "oss-cn-hangzhou.aliyuncs.com"

    private var mCurrentEnableId = ""

    /**
     * Connect timeout in milliseconds for each HEAD probe; no read timeout is set.
     */
    private var mTimeOut = 2000

    internal val mUrlMap = HashMap<String, DownloadUrlBean>()

    /**
     * Pending probe runnables keyed by URL; an entry is removed under mLock when its probe
     * answers, and a repeated URL overwrites the earlier entry.
     */
    internal val mRunnableMap = HashMap<String, Runnable>()

    /**
     * Reachable URLs shared across all ids, so a URL confirmed for one id is not probed again for
     * another; it is a list, so repeated adds keep duplicates.
     */
    internal val mUrlUsableList = arrayListOf<String>()


    /**
     * A plain prefix match on the host text; a URL that starts with a scheme does not match.
     */
    private fun checkIsOSSPic(url: String): Boolean {
        return url.startsWith(mOssUrl)
    }

    /**
     * 根据id重置当前使用中的id
     */
    fun enableCurrentId(id: String) {
        // Repeating the same id does nothing; when mVpnStatus is false, a new id gets its bean
        // re-probed if that bean is disabled.
        if (mCurrentEnableId == id) return
        mCurrentEnableId = id
        if (!mVpnStatus) {
            refreshUrlBean()
        }
    }

    fun stopDownload() {
        mIsNeedStopDownload = true
        mSubscribe?.dispose()
    }

    fun downloadPic(urlList: List<String>, id: String?=null, function: (Int, Int, Boolean) -> Unit) {
        mIsNeedStopDownload = false
        // A known id uses the bean's own list and ignores urlList; a null or unknown id downloads
        // urlList as given, with no cap.
        if (!id.isNullOrEmpty() && mUrlMap.containsKey(id)) {
            val bean = mUrlMap[id]
            // A bean with no usable URL shows a toast and returns before the callback is ever
            // called.
            if (bean != null && bean.isAllPicUnAble) {
                ToastUtils.showToast("当前图片没有可用的下载链接")
                return
            }
            (if (mVpnStatus) {
                // Caps the list at 30 entries, e.g. 45 URLs gives the first 30, and the callback
                // reports 30 as the total.
                bean?.allUrl?.let { if (it.size > 30) it.subList(0, 30) else it }
            } else {
                bean?.usableUrl?.let { if (it.size > 30) it.subList(0, 30) else it }
            })?.apply {
                // The first call (0, total, false) lets the caller show progress before any save
                // finishes.
                function(0, this.size, false)
                downloadSinglePic(this, function)

            }
        } else {
            function(0, urlList.size, false)
            downloadSinglePic(urlList, function)
        }


    }

    fun isPinging(id: String?): Boolean {
        return mUrlMap[id]?.isPinging ?: false
    }

    fun isUrlUsable(url: String): Boolean {
        return checkIsOSSPic(url) || mUrlUsableList.contains(url)
    }

    fun createNewUrlBean(urlList: List<String>, id: String, function: (() -> Unit)? = null) {
        val startTime = System.currentTimeMillis()
        Log.d("createNewUrlBeanStart", startTime.toString())
        // An enabled bean returns at once and keeps its old callback; vpnStatusChange and
        // removeUrlFunction clear isEnable so the bean can be probed again.
        if (mUrlMap[id]?.isEnable == true) return

        // An existing bean keeps its stored allUrl, and completion is judged against that size
        // even if urlList differs.
        if (!mUrlMap.containsKey(id)) {
            mUrlMap[id] = DownloadUrlBean(picId = id, allUrl = urlList, usableUrl = arrayListOf(), function = function)
        } else {
            mUrlMap[id]?.usableUrl?.clear()
            mUrlMap[id]?.function = function
        }

        // 根据fast模式进行相应的分支处理
        if (mVpnStatus) {
            // In this mode the bean is enabled without probing; usableUrl stays empty and the
            // callback is not run here.
            mUrlMap[id]?.isAllPicUnAble = false
            mUrlMap[id]?.isEnable = true
        } else {
            mUrlMap[id]?.isPinging = true
            mUrlMap[id]?.isFunctionEnable = true
            var returnSize = 0
            val pingStartTime = System.currentTimeMillis()
            KhLog.e("createNewUrl start ping ---> $pingStartTime")
            for (item in urlList) {
                // A list of 30 or fewer URLs is taken as usable without probing; a longer list
                // probes only URLs not already known, e.g. 40 URLs with 10 known gives 10 direct
                // adds and 30 probes.
                if (isUrlUsable(item) || urlList.size <= 30) {
                    returnSize++
                    mUrlMap[id]?.usableUrl?.add(item)
                    mUrlUsableList.add(item)
                    // returnSize counts answered URLs; for a short list this finishes the bean on
                    // the last loop pass, on the calling thread.
                    if (returnSize == mUrlMap[id]?.allUrl?.size) {
                        Log.d("createNewUrlBeanEnd", System.currentTimeMillis().toString())
                        Log.d("createNewUrlBeanBetween", (System.currentTimeMillis() - startTime).toString())
                        mUrlMap[id]?.isPinging = false
                        val bean = mUrlMap[id]
                        // Rebuilds usableUrl in allUrl order, because URLs were added in the order
                        // they answered.
                        bean?.usableUrl = sortListByParentOrder(bean?.allUrl ?: arrayListOf(), bean?.usableUrl ?: arrayListOf())
                        bean?.isAllPicUnAble = bean?.usableUrl?.size == 0
                        bean?.isEnable = true
                        mUrlMap[id]?.function?.invoke()
                    }
                    Log.d("createNewUrlBeanReturn", "/$returnSize//${System.currentTimeMillis()}")
                } else {
                    // ping answers either at once on this thread or later on a pool thread; the
                    // lock serializes the counter and the list updates.
                    ping(item) { status, info ->
                        synchronized(mLock) {
                            // 由于是异步的，存在线程安全问题，需要在这块加锁
                            returnSize++
                            mRunnableMap.remove(item)
                            if (status) {
                                mUrlMap[id]?.usableUrl?.add(item)
                                mUrlUsableList.add(info)
                            }
                            Log.d("createNewUrlBeanReturn", "${mUrlMap[id] == null}/$returnSize/${status}/${System.currentTimeMillis()}")
                            // Only the last probe to answer finishes the bean, so the callback
                            // runs on that probe's thread.
                            if (returnSize == mUrlMap[id]?.allUrl?.size) {
                                Log.d("createNewUrlBeanEnd", System.currentTimeMillis().toString())
                                Log.d("createNewUrlBeanBetween", (System.currentTimeMillis() - startTime).toString())
                                mUrlMap[id]?.isPinging = false
                                val bean = mUrlMap[id]
                                bean?.usableUrl =
                                    sortListByParentOrder(
                                        bean?.allUrl ?: arrayListOf(),
                                        bean?.usableUrl ?: arrayListOf(),
                                    )
                                bean?.isAllPicUnAble = bean?.usableUrl?.size == 0
                                bean?.isEnable = true
                                mUrlMap[id]?.function?.invoke()

                                KhLog.e("createNewUrl end ping ---> ${(System.currentTimeMillis() - pingStartTime).toFloat() / 1000f}")
                            }
                        }
                    }
                }

            }
        }

    }

    private val mLock = Any()

    /**
     * 按父list的顺序返回子list中包含的元素
     */
    private fun sortListByParentOrder(parentList: List<String>, childList: List<String>):ArrayList<String> {
        // The result follows parentList order, e.g. parent [a,b,c] and child [c,a] give [a,c];
        // each contains check scans childList.
        val sortList = arrayListOf<String>()
        parentList.forEach {
            if (childList.contains(it)) {
                sortList.add(it)
            }
        }
        return sortList
    }

    fun ping(url: String, function: (Boolean, String) -> Unit) {
        // A known URL answers true at once, on the caller's thread, and no runnable is stored.
        if (isUrlUsable(url)) {
            function.invoke(true, url)
            return
        }
        // Probes with a HEAD request; only a status of exactly 200 counts as reachable, and any
        // other code reports false.
        val runnable = Runnable {
            try {
                // 创建连接
                val connection = URL(url).openConnection() as HttpURLConnection

                // 设置请求方法
                connection.requestMethod = "HEAD" // 使用HEAD方法，只请求头部信息

                // 设置连接超时时间
                connection.connectTimeout = mTimeOut

                // 获取响应代码
                val responseCode = connection.responseCode

                // 判断连接是否成功
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Log.e("ping", "可以访问: $url")
                } else {
                    Log.e("ping", "访问失败: $url，Response code: $responseCode")
                }
                function.invoke(responseCode == HttpURLConnection.HTTP_OK, url)
                // 断开连接
                connection.disconnect()
            } catch (e: UnknownHostException) {
                // 处理主机名无法解析的情况
                Log.e("ping", "无法解析主机: $url")
                function.invoke(false, url)
            } catch (e: IOException) {
                // 处理其他网络异常情况
                Log.e("ping", "Ping 失败: ${e.message}")
                function.invoke(false, url)
            }
        }
        // Stored before the task is queued, so the entry exists before the probe callback can
        // remove it.
        mRunnableMap[url] = runnable

        ThreadPoolManager.getInstance().addTask(runnable)
    }

    /**
     * 当前图片是否可以下载
     */
    fun checkPicIsUsable(id: String?): Boolean {
        // An unknown or null id reads as usable.
        return !(mUrlMap[id]?.isAllPicUnAble ?: false)
    }

    /**
     * 当前url是否可以下载
     */
    fun checkPicIsUsable(id: String?, url: String?): Boolean {
        // An unknown id, or a URL not in the usable list, gives false.
        return mUrlMap[id]?.usableUrl?.contains(url ?: "") == true
    }

    /**
     * 获取bean
     */
    fun getPicBean(id: String?): DownloadUrlBean? {
        return mUrlMap[id]
    }


    /**
     * 单线程下载图片
     * @param urlList 需要下载的图片列表
     * @param function 每下载一张图片的回调，第一个参数是当前下载的图片的第几张，第二个参数是总共有多少张图片
     */
    fun downloadSinglePic(urlList: List<String>, function: (Int, Int, Boolean) -> Unit) {
        // index and result are captured by the subscriber and carry the count across its
        // callbacks.
        var index = 0
        val result = arrayListOf<Boolean>()
        // A failed save resumes as an empty flow, so it emits nothing and adds no progress step;
        // the catch covers only errors thrown while the inner flow is built.
        val flowable = Flowable.fromArray(*urlList.toTypedArray())
            .flatMap { singleUrl: String ->
                try {
                    Flowable.just(singleUrl)
                        .map {
                            AppUtils.batchSave(singleUrl)
                        }
                        .onErrorResumeNext(Flowable.empty())
                } catch (e: Exception) {
                    Flowable.error(e)
                }
            }
            .compose(rxSchedulerHelper())
        mSubscribe = flowable.subscribeWith(
            object : BaseSubscriber<Any>(EmptyView()) {
                override fun onSuccess(mData: Any) {
                    // Each emitted save counts one step, and result only gets true here.
                    index++
                    function(index, urlList.size, true)
                    result.add(true)
                    if (mIsNeedStopDownload) {
                        return
                    }
                    // After the last item, the toast reports full success, full failure or "x of
                    // total" from the result flags.
                    if (index == urlList.size) {
                        val tempSuccessList = result.filter { it }
                        if (tempSuccessList.size == urlList.size) {
                            ToastUtils.showCenterToast(AppUtils.getString(R.string.download_success))
                        } else {
                            val tempErrorList = result.filter { !it }
                            if (tempErrorList.size == urlList.size) {
                                ToastUtils.showCenterToast(AppUtils.getString(R.string.download_error))
                            } else {
                                ToastUtils.showCenterToast(
                                    String.format(AppUtils.getString(R.string.download_part_success),
                                        tempSuccessList.size.toString(), urlList.size.toString()
                                    )
                                )
                            }
                        }
                    }
                }

                // An error ends the stream, so it is counted as one final step.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    index++
                    result.add(false)
                    function(index, urlList.size, true)
                    if (mIsNeedStopDownload) {
                        return
                    }
                    if (index == urlList.size) {
                        // Forces the first flag to false, e.g. 3 URLs with 2 successes and then an
                        // error gives [false,true,false], and the partial toast shows 1 of 3.
                        result[0] = false
                        val tempSuccessList = result.filter { it }
                        if (tempSuccessList.size == urlList.size) {
                            ToastUtils.showCenterToast(AppUtils.getString(R.string.download_success))
                        } else {
                            val tempErrorList = result.filter { !it }
                            if (tempErrorList.size == urlList.size) {
                                ToastUtils.showCenterToast(AppUtils.getString(R.string.download_error))
                            } else {
                                ToastUtils.showCenterToast(
                                    String.format(AppUtils.getString(R.string.download_part_success),
                                        tempSuccessList.size.toString(), urlList.size
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }


    fun vpnStatusChange(status: Boolean) {
        // The same status does nothing; turning it on leaves all beans as they are.
        if (status == mVpnStatus) return
        mVpnStatus = status
        if (!mVpnStatus) {
            // Turning it off clears every known URL and disables every bean, then re-probes only
            // the current id.
            mUrlUsableList.clear()
            mUrlMap.keys.forEach {
                mUrlMap[it]?.isEnable = false
            }
            refreshUrlBean()
        }

    }

    private fun refreshUrlBean() {
        mUrlMap.keys.forEach {
            val bean = mUrlMap[it]
            // Rebuilds only the disabled bean for mCurrentEnableId, using its stored URLs and
            // callback; the map gets no new keys because the id is already present.
            if (bean?.picId == mCurrentEnableId && bean.isEnable == false) {
                createNewUrlBean(bean.allUrl ?: arrayListOf(), bean.picId, bean.function)
            }
        }
    }

    /**
     * 使对应id的bean失效，并移除其url的可用记录
     */
    fun removeUrlFunction(id: String?) {
        // The bean stays in mUrlMap; it is only disabled, so the next createNewUrlBean probes it
        // again.
        if (!mUrlMap.containsKey(id)) {
            Log.e("removeUrlBeanError", "移除回调失败，找不到对应id")
            return
        }
        if (id == mCurrentEnableId) mCurrentEnableId = ""
        // Removes these URLs from the shared list, which also affects other ids that list the same
        // URLs.
        mUrlMap[id]?.allUrl?.forEach { mUrlUsableList.remove(it) }
        mUrlMap[id]?.isEnable = false
    }

    /**
     * context is not read; the answer depends only on the proxy system properties.
     */
    fun isUsingVPN(context: Context): Boolean {
        return isUsingProxy()
    }

    private fun isUsingProxy(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")

        // True when proxyHost is set and not the text "null" and proxyPort is not "null"; a host
        // with no port property still gives true.
        return !(proxyHost.isNullOrEmpty() || proxyHost == "null" || proxyPort == "null")
    }
    /**
     * Looks for an interface that is up and named tun0 or ppp0; any error while listing interfaces
     * gives false.
     */
    private fun isUsingVPNInterface(): Boolean {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                if (networkInterface.isUp && (networkInterface.name == "tun0" || networkInterface.name == "ppp0")) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
