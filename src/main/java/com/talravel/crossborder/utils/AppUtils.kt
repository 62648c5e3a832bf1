/*
 * Collects app-wide Android helpers in one singleton object. It holds a context set by init and a
 * main-thread Handler, and the resource, display, version and dp/px helpers read through that
 * context, so init must run before any of them. Other groups format counts, file sizes and image
 * URLs, build size-styled spans, open other apps by deep link with a web or store fallback, and
 * save images into MediaStore. Image downloads form a chain: downloadMainUrl starts
 * downloadSinglePic at index 0, which calls the URL overload of saveToGallery, and its callback
 * hops to the main thread to start the next index. The label helpers group labels by type, then
 * order the groups by the insertion order of the design-element map.
 */
package com.talravel.crossborder.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.talravel.aidata.common.BaseApp
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.utils.ScreenUtils
import com.talravel.aidata.common.utils.FileUtils
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.constants.Constants
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.widget.EmptyView

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import kotlin.math.roundToInt

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AppUtils {

    const val TAOBAO_PACKAGE: String = "com.taobao.taobao"
    const val TMALL_PACKAGE = "com.tmall.wireless"
    const val XHS_PACKAGE: String = "com.xingin.xhs"
    const val TIKTOK_PACKAGE: String = "com.zhiliaoapp.musically"
    const val DOUYIN_PACKAGE: String = "com.ss.android.ugc.aweme"
    const val INS_PACKAGE: String = "com.instagram.android"
    const val WX_PACKAGE: String = "com.tencent.mm"
    const val DINGDING_PACKAGE: String = "com.alibaba.android.rimet"

    /**
     * Set only by init. Every accessor below that uses appContext!! throws a NullPointerException
     * if it runs before init.
     */
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    /**
     * Holds the thread that called init, so isUIThread is only meaningful when init runs on the
     * main thread. Before init it is null, and isUIThread returns false.
     */
    private var mUiThread: Thread? = null
    /**
     * Bound to the main looper, so every Runnable passed to runOnUI or runOnUIDelayed runs on the
     * main thread, even when posted from a background thread such as an OkHttp callback.
     */
    private val sHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Shared by every caller of isFastClick, so a click in one screen also counts against a click
     * in another.
     */
    private var lastClickTime:Long = 0

    private val mDLAuthCodeMap: Map<String, String> by lazy { emptyMap<String, String>() }

    fun getAssets(): AssetManager {
        return appContext!!.assets
    }

    fun getAppContext(): Context? {
        return appContext
    }

    fun getResource(): Resources {
        return appContext!!.resources
    }

    val resource: Resources
        @JvmName("resource") get() = getResource()

    /**
     * Uses reference equality with the thread recorded by init, not a Looper check.
     */
    fun isUIThread(): Boolean {
        return Thread.currentThread() === mUiThread
    }

    /**
     * Returns an empty string when the secure setting is absent, so callers never receive null.
     */
    val androidID: String
        @SuppressLint("HardwareIds")
        get() {
            val androidId = Settings.Secure.getString(
                appContext!!.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return androidId ?: ""
        }

    val screenWidth: Int
        @JvmName("screenWidth") get() = ScreenUtils.getScreenWidth()

    fun getScreenWidth(): Int = screenWidth

    /**
     * Converts pixel width to dp by dividing by density. For example, 1080 px at density 3.0 gives
     * 360.0.
     */
    fun getScreenWidthDpi(): Float {
        val wm =
            BaseApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels / outMetrics.density
    }

    val screenFullHeight: Int
        @JvmName("screenFullHeight") get() = ScreenUtils.getScreenFullHeight()

    fun getScreenFullHeight(): Int = screenFullHeight

    val deviceBrand: String
        //获取设备品牌
        get() = Build.BRAND

    val deviceType: String
        //获取设备型号
        get() = Build.MODEL

    /**
     * Any exception is logged and turns into an empty string. A blank name also yields an empty
     * string.
     */
    fun getAppVersionName(): String {
        return try {
            val pm = appContext!!.packageManager
            //包名
            val packageName = appContext!!.packageName
            val versionName = pm.getPackageInfo(packageName, 0).versionName
            if (versionName.isEmpty()) "" else versionName
        } catch (e: java.lang.Exception) {
            Log.e("VersionInfo", "Exception", e)
            ""
        }
    }

    val screenHeight: Int
        @JvmName("screenHeight") get() = ScreenUtils.getScreenHeight()

    fun getScreenHeight(): Int = screenHeight

    /**
     * Read from ScreenUtils as it is, with no conversion here.
     */
    val screenDpi: String
        get() = ScreenUtils.getScreenDpi()

    /**
     * TypedValue multiplies by density and toInt truncates. For example, 10 dp at density 2.75
     * gives 27.5, which becomes 27.
     */
    fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            appContext!!.resources.displayMetrics
        ).toInt()
    }

    fun px2dp(pxValue: Int): Float {
        val scale = appContext!!.resources.displayMetrics.density
        return pxValue / scale + 0.5f
    }

    /**
     * This is density, the dp-to-px factor, as opposed to scaledDensity below, which also includes
     * the user's font scale.
     */
    val screenScale: Float
        get() = appContext!!.resources.displayMetrics.density

    val screenScaleDensity: Float
        get() = appContext!!.resources.displayMetrics.scaledDensity

    fun getDisplayMetrics(): DisplayMetrics {
        return appContext!!.resources.displayMetrics
    }

    /**
     * Must be called before any context-based helper, on the thread that isUIThread should treat
     * as the UI thread.
     */
    fun init(context: Context) {
        appContext = context
        mUiThread = Thread.currentThread()
    }

    fun getDimension(id: Int): Float {
        return getResource().getDimension(id)
    }

    fun getDrawable(id: Int): Drawable {
        return appContext!!.resources.getDrawable(id)
    }

    /**
     * 获取颜色
     */
    fun getColor(id: Int): Int {
        return appContext!!.resources.getColor(id)
    }

    fun getString(id: Int): String {
        return appContext!!.resources.getString(id)
    }

    fun getStringArray(id: Int): Array<String> {
        return appContext!!.resources.getStringArray(id)
    }

    fun runOnUI(r: Runnable) {
        // Always posts, even when already on the main thread, so the Runnable runs later rather
        // than inline.
        sHandler.post(r)
    }

    fun runOnUIDelayed(r: Runnable, delayMills: Long) {
        sHandler.postDelayed(r, delayMills)
    }

    /**
     * With null this clears every pending callback and message on the shared handler, including
     * those posted by other callers. With a Runnable it removes only that one.
     */
    fun removeRunnable(r: Runnable?) {
        if (null == r) {
            sHandler.removeCallbacksAndMessages(null)
        } else {
            sHandler.removeCallbacks(r)
        }
    }

    // 自适应图片高度
    fun setPvLayParams(
        mPicture: ImageView,
        pPath: String,
        pwidth: Int,
        pheight: Int,
        sWidth: Int,
        aspectRatio: Float = 1F,
    ) {
        // An empty path returns before the layout params change, so the view keeps its previous
        // size.
        if (TextUtils.isEmpty(pPath)) return
        val photoHeight = calcPhotoHeight(pwidth, pheight, sWidth, aspectRatio)
        Log.d("photoHeight", photoHeight.toString())

        // calcPhotoHeight returns 0 or less when neither the real size nor aspectRatio gives a
        // height. Here the fallback is 1.5 times the width, for example sWidth 360 gives 540.
        val height = if (photoHeight <= 0) {
            (sWidth * 1.5).toInt()
        } else {
            photoHeight
        }
        mPicture.layoutParams.apply {
            this.width = sWidth
            this.height = height
        }.apply {
            // Assigning layoutParams back to the view is what makes the view request a new layout
            // with the changed width and height.
            mPicture.layoutParams = this
        }
        // Loading runs after sizing, so the image is fitted into the final bounds, with
        // R.color.gray_f2 as the placeholder color.
        GlideUtil.loadImage(pPath, mPicture, sWidth, null, R.color.gray_f2)
    }

    fun setRadiusPvLayParams(
        mPicture: ImageView,
        pPath: String,
        pwidth: Int,
        pheight: Int,
        sWidth: Int,
        radius: Int,
        aspectRatio: Float = 1F,
    ) {
        if (TextUtils.isEmpty(pPath)) return
        var height: Int = calcPhotoHeight(pwidth, pheight, sWidth, aspectRatio)
        // 无法计算时按宽度的1.5倍作为默认高度，最高400dp
        if (height <= 0) {
            height = (sWidth * 1.5).toInt()
        }
        // The cap applies after the fallback, so both computed and default heights are limited.
        // For example, at density 3, 400 dp is 1200 px.
        height = if (height > AppUtils.dp2px(400F)) AppUtils.dp2px(400F) else height
        mPicture.layoutParams.also { lay ->
            lay.width = sWidth
            lay.height = height
        }.apply {
            mPicture.layoutParams = this
        }
        GlideUtil.loadRoundedImage(pPath, mPicture, sWidth, radius)
    }

    /**
     * get App versionCode
     *
     * @param context
     *
     * @return
     */
    fun getVerCode(context: Context): Int {
        // Stays -1 when the package lookup fails, so callers can detect failure.
        var verCode = -1
        try {
            val packName: String = context.packageName
            verCode = context.packageManager.getPackageInfo(packName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verCode
    }

    /**
     * Runtime.maxMemory is in bytes, so dividing by 1024 gives kilobytes.
     */
    val maxMemory: Long
        /**
         * 获取app最大内存
         *
         * @return
         */
        get() = Runtime.getRuntime().maxMemory() / 1024

    /**
     * get App versionName
     *
     * @param context
     *
     * @return
     */
    fun getVerName(context: Context): String {
        // Stays empty when the package lookup fails.
        var verName = ""
        try {
            val packName: String = context.packageName
            verName = context.getPackageManager().getPackageInfo(packName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }

    /**
     * 获取设备可以使用的内存_单位 M
     *
     * @param context
     */
    fun getDeviceUsableMemory(context: Context): Int {
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // availMem is in bytes and is divided by 1 MiB. For example, 3221225472 bytes gives 3072.
        return (mi.availMem / (1024 * 1024)).toInt()
    }

    val mobileModel: String
        /**
         * 获取手机型号
         *
         * @return 手机型号
         */
        get() {
            var model: String? = Build.MODEL
            model = if (model != null) {
                // Trims every leading and trailing character with a code at or below a space,
                // which covers control characters as well as blanks.
                model.trim { it <= ' ' }
            } else {
                ""
            }
            return model
        }

    val sdkVersion: Int
        /**
         * 获取手机SDK版本
         *
         * @return
         */
        get() = Build.VERSION.SDK_INT


    @SuppressLint("StringFormatInvalid")
    fun formatPictureUrlFromDp(url: String?, size: Int): String {
        // A null or blank URL yields an empty string.
        if (url.isNullOrBlank()) return ""
        // Strips any existing _WxH size suffix first, so the new size replaces the old one instead
        // of stacking on it.
        val newUrl = changeUrlSize(url)
        // size is in dp and is converted to px. For example, 100 dp at density 3 requests 300 px.
        val resizeSize = dp2px(size.toFloat())
        // For the CDN host this appends a square _NxN.jpg suffix with N taken from getCDNSize. Any
        // other host gets an OSS resize-to-width query instead.
        return if (newUrl.contains("img.alicdn.com")) {
            val sizeValue = getCDNSize(resizeSize)
            "${newUrl}_${sizeValue}x$sizeValue.jpg"
        } else {
            "$newUrl?x-oss-process=image/resize,w_$resizeSize"
        }
    }

    /**
     * 根据指定尺寸返回CDN图片规格文件大小，尽量使用域中的，否则用最大的
     *
     * @param resizeSize 自定义指定尺寸
     */
    private fun getCDNSize(resizeSize: Int): Int {
        // Returns the first entry of Constants.SIZE_LIST strictly greater than the request,
        // scanning in list order. An exact match is skipped in favour of the next entry.
        Constants.SIZE_LIST.forEach {
            if (it > resizeSize) return it
        }
        // If no entry is larger, the last entry of the list is used.
        return Constants.SIZE_LIST.last()
    }

    @SuppressLint("StringFormatInvalid")
    fun formatPictureUrlFromPx(url: String?, size: Int?): String {
        // A blank URL comes back as it was, or empty if null. Unlike the dp version, size is
        // already in px and any existing size suffix is not stripped.
        if (url.isNullOrBlank()) return url ?: ""
        val newUrl = size?.let {
            if (url.contains("img.alicdn.com")) {
                val sizeValue = getCDNSize(size)
                "${url}_${sizeValue}x${sizeValue}.jpg"
            } else {
                "$url?x-oss-process=image/resize,w_$size"
            }
        }
        // A null size leaves the URL unchanged.
        return newUrl ?: url
    }

    /**
     * Compares the two maps after dropping entries with blank values. For example, {a=1, b=""}
     * equals {a=1}. The inputs themselves are not changed.
     */
    fun strMapIsEquals(oldMap: MutableMap<String, String>, newMap: MutableMap<String, String>): Boolean {
        val oldMaps = mutableMapOf<String, String>()
        oldMap.forEach {
            if (!it.value.isNullOrBlank()) {
                oldMaps[it.key] = it.value
            }
        }
        val newMaps = mutableMapOf<String, String>()
        newMap.forEach {
            if (!it.value.isNullOrBlank()) {
                newMaps[it.key] = it.value
            }
        }
        return oldMaps == newMaps
    }

    // 批量保存图片
    @SuppressLint("SdCardPath")
    fun batchSave(url: String) {
        //加水印
        val sp: SharedPreferences =
            BaseApp.instance.getSharedPreferences("zhichao_user", Context.MODE_PRIVATE)
        // The stored watermark string is appended to the OSS processing parameter of the URL.
        val waterParameter = sp.getString("watermark", "")

        var loadUrl = url
        // If the URL already has an x-oss-process query, the watermark is appended to it.
        // Otherwise a new query starting with image is added, followed by the watermark.
        loadUrl += if (loadUrl.contains("?x-oss-process=")) {
            waterParameter
        } else {
            "?x-oss-process=image$waterParameter"
        }

        BitmapFactory.Options()
        // getImagePath blocks until the bitmap is loaded, so batchSave must be called off the main
        // thread.
        val bitmap: Bitmap = getImagePath(loadUrl, App.instance) // 获取图片对象
        saveToGallery(App.instance.baseContext, bitmap)
    }

    /**
     * Glide's submit().get() waits for the load on the calling thread and throws if loading fails.
     * The result is a Bitmap, not a file path.
     */
    fun getImagePath(imgUrl: String, mActivity: Context): Bitmap {
        return Glide.with(mActivity)
            .asBitmap()
            .load(imgUrl)
            .submit()
            .get()
    }

    fun saveToGallery(context: Context, image: Bitmap) {
        val dateTaken = System.currentTimeMillis()
        // Save the image
        val title = "zhiyi_%s"
        // The %s in the title template is replaced by the capture time formatted as
        // yyyyMMdd-HHmmss. The extension is .png when the bitmap has alpha and .jpg otherwise,
        // matching the compress format chosen below.
        val displayName = String.format(
            if (image.hasAlpha()) {
                title + ".png"
            } else {
                title + ".jpg"
            }, SimpleDateFormat("yyyyMMdd-HHmmss")
                .format(Date(dateTaken))
        )
        // Add the date meta data to ensure the image is added at the front of the gallery
        val values = ContentValues()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 在沙盒中不需要SDCard权限，并且保存后图库里面能直接刷新
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "zhiyi"
            )
        }

        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName)
        values.put(
            MediaStore.Images.ImageColumns.MIME_TYPE,
            if (image.hasAlpha()) "image/png" else "image/jpeg"
        )
        // MediaStore date columns are in seconds, so the millisecond timestamp is divided by 1000.
        val milliSecond = dateTaken / 1000
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, milliSecond)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, milliSecond)

        val resolver = context.contentResolver
        // Inserting the row first gives the content URI that the image bytes are written into.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            var outputStream: OutputStream? = null
            try {
                // First, write the actual data for our screenshot
                outputStream = resolver.openOutputStream(uri)
                // Quality 100 applies to JPEG. PNG is chosen whenever there is alpha, because JPEG
                // cannot keep transparency.
                image.compress(
                    if (image.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )

                // Returning inside try still runs the finally block, so the stream is closed on
                // success as well.
                return
            } catch (e: IOException) {
                e.printStackTrace()
                // Don't leave an orphan entry in the MediaStore
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Deletion uses the two-argument delete, and only runs on Android R and later.
                    resolver.delete(uri, null)
                }
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            Log.e("saveImageToGallery2", "Uri=null")
        }
    }


    /**
     * 隐藏键盘
     */
    fun hideInputMethod(
        ctx: Context,
        v: View,
    ) {
        val imm: InputMethodManager =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the given view, so the view must be attached to a window for
        // this to take effect.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 打开键盘
     */
    fun openKeyboard(
        editText: View,
        mContext: Activity,
        isForce: Boolean = false,
    ) {
        Log.d("openKeyboard", "1")
        // The 200 ms delay on the decor view lets the window and view settle before focus is
        // requested and the keyboard is shown. Showing it immediately may not bring it up.
        mContext.window.decorView.postDelayed({
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editText.requestFocus()
            // isForce chooses SHOW_FORCED. Otherwise flag 0 makes an ordinary show request.
            imm.showSoftInput(editText, if (isForce) InputMethodManager.SHOW_FORCED else 0)
        }, 200)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun isPkgInstalled(
        context: Context,
        pkgName: String,
    ): Boolean {
        val packageInfo =
            context.packageManager.getPackageInfo(pkgName, 0)
        return packageInfo != null
    }


    fun jumpToPinterest(
        activity: Activity,
        path: String,
    ) {
        try {
            // jumpToApp only checks that the package is installed. The intent it sends names no
            // package, so the system resolves the path. When the app is absent, the same path is
            // opened with a plain VIEW intent, and every exception is swallowed.
            if (!jumpToApp(activity, path, "com.pinterest")) {
                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false for a blank path or when startActivity throws, for example when no app handles
     * the URI. NEW_TASK is set because the given Context may not be an Activity.
     */
    fun jumpUrl(
        activity: Context,
        jumpPath: String,
    ): Boolean {
        if (jumpPath.isBlank()) return false
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(jumpPath)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Checks a fixed package name through isAppInstalled.
     */
    fun isZhiyiAppInstall(): Boolean {
        val context = App.instance
        return isAppInstalled(context, "com.talravel.aidata")
    }

    /**
     * 已安装则打开应用，否则跳转应用市场
     */
    fun jumpToZhiyiOrMarket() {
        val context = App.instance
        if (isAppInstalled(context, "com.talravel.aidata")) {
            // If the launch intent is null because the app has no launcher activity, nothing is
            // started.
            context.packageManager.getLaunchIntentForPackage("com.talravel.aidata")?.also {
                context.startActivity(it)
            }
        } else {
            openAppInChineseMarket(context, "com.talravel.aidata")
        }
    }

    /**
     * 打开应用市场
     */
    fun openAppInChineseMarket(context: Context, packageName: String) {
        // List order is the priority. The first installed store in this list is used and the loop
        // stops.
        val markets = listOf(
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.tencent.android.qqdownloader",
            "com.heytap.market",
            "com.oppo.market",
            "com.bbk.appstore"
        )

        var intent: Intent? = null
        for (market in markets) {
            if (isAppInstalled(context, market)) {
                intent = if (market.contains("xiaomi")) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://app.mi.com/details?id=$packageName"))
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                        setPackage(market)
                    }
                }
                break
            }
        }

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            // A toast is shown when no listed store is installed.
            ToastUtils.showToast("未找到应用市场")
        }
    }

    /**
     * A NameNotFoundException means the package is not installed, so the result is false. Other
     * exceptions propagate.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }



    fun jumpToApp(
        activity: Activity,
        jumpPath: String,
        packageName: String,
    ): Boolean {
        // Any exception, including one from the install check or from startActivity, ends in a
        // false return, so callers fall through to their web fallback.
        try {
            if (isPkgInstalled(activity, packageName)) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(jumpPath)
                activity.startActivity(intent)
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun startJumpToDouyinVideoDetail(
        activity: Activity,
        id: String,
    ) {
        // Tries the app's deep link for the video ID first. On failure a toast is shown and the
        // web page for the same ID is opened.
        if (jumpToApp(activity, "snssdk1128://aweme/detail/$id", "com.ss.android.ugc.aweme")) {
            return
        }
        try {
            ToastUtils.showToast("未安装抖音APP")
            val uri = Uri.parse("https://www.douyin.com/video/$id")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开抖音主页异常")
        }
    }

    fun startJumpToTikTokVideoDetail(
        activity: Activity,
        id: String,
        tiktokUrl: String,
    ) {
        // The deep link is built from the ID, but the web fallback uses the separate tiktokUrl
        // argument.
        if (jumpToApp(activity, "tiktok://aweme/detail/${id}", "com.zhiliaoapp.musically")) {
            return
        }
        try {
            ToastUtils.showToast("未安装TikTok APP")
            val uri = Uri.parse(tiktokUrl)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开TikTok主页异常")
        }
    }

    /**
     * 是否快速点击
     *
     * @return
     */
    fun isFastClick(): Boolean {
        // Returns true if less than 1000 ms has passed since the last accepted click. The time is
        // only updated on accepted clicks. For example, clicks at 0, 600 and 1100 ms give false,
        // true, false.
        val currentMs = System.currentTimeMillis()
        return if (currentMs - lastClickTime < 1000) {
            true
        } else {
            lastClickTime = currentMs
            false
        }
    }

    fun startJumpToDouyinGoodsDetail(
        activity: Activity,
        goodsUrl: String,
        id: String,
    ) {
        // The promotion ID goes into the app's deep link. The web fallback uses goodsUrl instead
        // and, unlike the video variants, sets no NEW_TASK flag.
        if (jumpToApp(
                activity,
                "snssdk1128://ec_goods_detail?promotion_id=$id",
                "com.ss.android.ugc.aweme"
            )
        ) {
            return
        }

        try {
            ToastUtils.showToast("未安装抖音APP")
            val uri = Uri.parse(goodsUrl)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开抖音主页异常")
        }
    }

    fun openUrl(
        activity: Activity,
        url: String,
    ) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开主页异常")
        }
    }

    fun startJumpToInsDetail(
        activity: Activity,
        url: String,
    ) {
        // An empty URL shows an error toast and returns before any launch attempt.
        if (url.isEmpty()) {
            ToastUtils.showToast("INS链接异常")
            return
        }
        // The same URL is used first for the installed app and then, as a fallback, for a generic
        // VIEW intent.
        if (jumpToApp(activity, url, "com.instagram.android")) {
            return
        }
        try {
            ToastUtils.showToast("未安装INS APP")
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("打开INS主页异常")
        }
    }

    // 小红书博主
    // xhsdiscover://user/{id}

    // 小红书贴图笔记
    // xhsdiscover://item/{id}

    // 小红书视频笔记
    // xhsdiscover://video_feed/{id}

    fun startJumpToXhsDetail(
        activity: Activity,
        id: String,
        noteType : String = ""
    ) {
        // noteType "host" opens a user profile and "video" opens a video feed. Any other value,
        // including the default empty string, opens an item.
        val url = if(noteType == "host"){
            "xhsdiscover://user/$id"
        }else if(noteType == "video"){
            "xhsdiscover://video_feed/$id"
        }else{
            "xhsdiscover://item/${id}"
        }

        if (jumpToApp(activity, url, "com.xingin.xhs")) {
            return
        }
        try {
            ToastUtils.showToast("未安装小红书APP")
            // The web fallback only separates profiles from notes, so "video" and item notes both
            // go to the discovery/item path.
            val uri = Uri.parse("https://www.xiaohongshu.com/${if(noteType == "host") "user/profile" else "discovery/item"}/$id")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开小红书笔记主页异常")
        }
    }

    fun startJumpPage(
        activity: Activity,
        id: String,
        isItem: Boolean,
    ) {
        // Tries the first shopping app, then the second, each with its own deep-link format from
        // buildPath. Only if both fail is the web page opened.
        if (jumpToApp(
                activity,
                buildPath(isItem, id, true),
                "com.taobao.taobao"
            )
        ) {
            return
        }
        if (jumpToApp(
                activity,
                buildPath(isItem, id, false),
                "com.tmall.wireless"
            )
        ) {
            return
        }
        // For shops, the web URL puts the ID into the host name, for example shop123.taobao.com.
        val webUrl = if (isItem) {
            "https://item.taobao.com/item.htm?id=$id"
        } else {
            "https://shop$id.taobao.com/"
        }
        try {
            ToastUtils.showToast("未安装淘宝APP")
            val uri = Uri.parse(webUrl)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("打开淘宝主页异常")
        }
    }

    /**
     * Chooses one of four deep links from isItem and isTaobao. The item link for the second app
     * carries a JSON-style action in its query.
     */
    private fun buildPath(
        isItem: Boolean,
        id: String,
        isTaobao: Boolean,
    ) = if (isItem) {
        if (isTaobao) {
            "taobao://item.taobao.com/item.htm?id=$id"
        } else {
            "tmall://tmallclient/?{\"action\":\"item:id=$id\"}"
        }
    } else {
        if (isTaobao) {
            "taobao://shop$id.taobao.com/"
        } else {
            "tmall://page.tm/shop?shopId=$id"
        }
    }

    /**
     * 格式化总数
     */
    fun formatTotalNumber(value: Any?): String {
        // Null and any type other than Int or String give "0", so Long or Double values also show
        // "0".
        if (value == null) return "0"
        return when (value) {
            is Int -> {
                // Below 10000 the Int is printed as is. From 10000 up, the value is divided by
                // 10000, formatted by CrossBorderNumberUtils.getPercentNumber and suffixed with 万.
                if (value < 10000) {
                    value.toString()
                } else {
                    "${CrossBorderNumberUtils.getPercentNumber(value.toDouble() / 10000)}万"
                }
            }

            is String -> {
                // An unparsable string counts as 0.0. The threshold uses the truncated value, but
                // the division uses the full double. For example, "12345.6" is divided as 1.23456.
                val total = value.toDoubleOrNull() ?: 0.0
                val intTotal = total.toLong()
                if (intTotal < 10000) {
                    intTotal.toString()
                } else {
                    "${CrossBorderNumberUtils.getPercentNumber(total / 10000)}万"
                }
            }

            else -> "0"
        }
    }

    /**
     * 智图点赞数格式化
     * forcePositive 强制大于0
     */
    fun formatLikeTotalNumber(value: String?, forcePositive: Boolean = true): String {
        var data = value?.toLongOrNull()
        // With forcePositive, negatives become 0. Without it, -5 prints as "-5". Unparsable input
        // stays null and prints "0".
        if (forcePositive && (data ?: 0) < 0) data = 0
        return when {
            data == null -> {
                "0"
            }
            data >= 10000 -> {
                // One decimal is kept and a trailing .0 is removed. For example, 12000 gives
                // "1.2万" and 20000 gives "2.0", which becomes "2万".
                val totalString = String.format("%.1f", data.toFloat() / 10000)
                (if (totalString.endsWith(".0")) totalString.replace(".0", "") else totalString) + "万"
            }
            else -> {
                data.toString()
            }
        }
    }


    /**
     * 格式化总数,浮点小数点四舍五入取整数,用来格式化博主传进来的小数数据
     */
    fun formatFloatBloggerTotalNumber(value: String?): String {
        // The float is rounded to the nearest whole number before formatting. For example,
        // "1234.6" becomes "1235". Unparsable input is passed on as an empty string.
        return formatBloggerTotalNumber(value?.toFloatOrNull()?.roundToInt()?.toString() ?: "")
    }

    /**
     * 格式化总数
     */
    fun formatBloggerTotalNumber(value: String?, nullValue: String = "0", point: Int = 2): String {
        // Delegates to CrossBorderNumberUtils.getFansNumber with the given number of decimal
        // places.
        return CrossBorderNumberUtils.getFansNumber(value, point = point)
    }

    fun getTextWidth(text: String, textSize: Int): Float {
        //spToPx
        val paint = TextPaint()
        // textSize is in sp and is scaled by scaledDensity into px. If init has not run, the text
        // is measured at the paint's default size.
        paint.textSize = appContext?.resources?.displayMetrics?.scaledDensity?.times(textSize)
            ?: return paint.measureText(text)
        return paint.measureText(text)
    }

    /**
     * 转换文件大小
     */
    fun getNetFileSizeDescription(size: Long): String {
        val bytes = StringBuffer()
        // The pattern always shows one decimal. For example, 1536 gives "1.5K" and 1024 gives
        // "1.0K".
        val format = DecimalFormat("###.0")
        bytes.apply {
            when {
                // Thresholds are checked from the largest unit down, so each size gets the largest
                // unit it reaches.
                size >= 1024 * 1024 * 1024 -> {
                    val i = (size / (1024.0 * 1024.0 * 1024.0))
                    append(format.format(i)).append("G")
                }
                size >= 1024 * 1024 -> {
                    val i = (size / (1024.0 * 1024.0))
                    append(format.format(i)).append("M")
                }
                size >= 1024 -> {
                    val i = (size / (1024.0))
                    append(format.format(i)).append("K")
                }
                size < 1024 -> {
                    // Zero and negative sizes print as "0B". Sizes from 1 to 1023 print as whole
                    // bytes.
                    if (size <= 0) {
                        append("0B")
                    } else {
                        append(size).append("B")
                    }
                }
            }

        }
        return bytes.toString()
    }


    fun getPasteString(activity: Activity): String {
        try {
            val mClipboard: ClipboardManager = activity.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // When there is no primary clip, the !! throws, and the catch turns this into an empty
            // string. Only the first clip item is read, and non-text items give an empty string.
            return if (mClipboard.primaryClip?.itemCount!! > 0) {
                val text = mClipboard.primaryClip?.getItemAt(0)?.text ?: ""
                Log.d("getFromClipboard", "getFromClipboard text=" + text.toString())
                text.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            Log.e("getFromClipboard", "getFromClipboard error")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 清空剪切板
     */
    fun clearClipboard(activity: Activity) {
        val clipboard = activity.getSystemService(
            Context.CLIPBOARD_SERVICE
        )
        if (clipboard is ClipboardManager) {
            try {
                // Exceptions from setting the clipboard are swallowed.
                clipboard.text = null
            } catch (e: Exception) {

            }

        }
    }

    fun isAppAvilible(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        //包含未安装以及安装的App
        val infoList = pm.getInstalledPackages(0)
        var i = 0
        val size = infoList.size
        // Scans every installed package linearly and logs each one, so the cost grows with the
        // number of installed packages.
        while (i < size) {
            Log.i("isAvilible", "i=" + i + ", " + infoList[i].packageName)
            if (infoList[i].packageName.equals(packageName)) {
                return true
            }
            i++
        }
        return false
    }

    //反射获取对象的字段值
    fun getField(obj: Any, fieldName: String): Any? {
        // getDeclaredField only finds fields declared on the runtime class itself, not inherited
        // ones. isAccessible lets private fields be read.
        val filed = obj.javaClass.getDeclaredField(fieldName)
        if (null != filed) {
            filed.isAccessible = true
            return filed.get(obj)
        }
        return null
    }

    /**
     * size倍小数点处理
     */
    fun changeNumberPointSpannableString(
        number: String,
        changeSize: Float? = 0.66f,
        point: Int = 2,
    ): SpannableString {
        val string = SpannableString(number)
        if (number.contains(".")) {
            // The span always covers the last point + 1 characters, meaning the dot plus point
            // digits when exactly that many digits follow the dot. For example, "12.34" with point
            // 2 shrinks ".34".
            string.setSpan(
                RelativeSizeSpan(changeSize ?: 0.66f),
                string.length - point - 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return string
    }


    /**
     * size倍符号处理
     */
    fun changeNumberSignSpannableString(
        number: String,
        changeSize: Float? = 0.66f,
    ): SpannableString {
        val string = SpannableString(number)
        // The check looks for the sign anywhere, but only the last character is styled, so the
        // sign is expected at the end. For example, in "1.2万" only 万 gets normal weight and size
        // 0.66.
        if (number.contains("万") || number.contains("亿") || number.contains("w")) {
            string.setSpan(StyleSpan(Typeface.NORMAL), string.length - 1, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            string.setSpan(
                RelativeSizeSpan(changeSize ?: 0.66f),
                string.length - 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

        }
        return string
    }

    /**
     * size倍小数点及符号处理
     */
    fun changeNumberSignSpannableString(
        number: String,
        changeSize: Float? = 0.875f,
        changeSignSize: Float? = 0.66f,
    ): SpannableString {
        // When a call leaves out changeSignSize, Kotlin overload resolution picks the
        // two-parameter version above, because it leaves fewer defaults unused. This version is
        // only reached with three arguments or a named changeSignSize.
        val string = SpannableString(number)
        if (number.contains(".")) {
            // The last three characters are shrunk, which for a string ending in a sign is two
            // digits plus the sign. For example, "1.23万" covers "23万", and the sign is then
            // covered by the second size span too.
            string.setSpan(
                RelativeSizeSpan(changeSize ?: 0.66f),
                string.length - 3,
                string.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        if (number.contains("万") || number.contains("亿") || number.contains("w")) {
            string.setSpan(StyleSpan(Typeface.NORMAL), string.length - 1, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            string.setSpan(
                RelativeSizeSpan(changeSignSize ?: 0.66f),
                string.length - 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

        }
        return string
    }

    /**
     * 获取连续的URL
     */
    fun getCompleteUrl(text: String?): String {
        val pattern = Pattern.compile(
            "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?",
            Pattern.CASE_INSENSITIVE
        )
        // Returns the first URL-like match. Callers must pass text that contains one, because
        // group() throws IllegalStateException when find() found nothing.
        val matcher = pattern.matcher(text)
        matcher.find()
        return matcher.group()
    }

    fun changeUrlSize(url: String): String {
        // Matches a trailing _WxH size suffix with an optional .jpg or .png. For example,
        // "a.jpg_400x400.jpg" returns "a.jpg".
        val pattern = Pattern.compile("_[0-9]+x[0-9]+(\\.jpg|\\.png){0,1}$", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(url)
        matcher.find()
        var resultUrl = url
        try {
            // With no match, group() throws and the catch leaves the URL unchanged. When there is
            // a match, the text before its first occurrence is kept.
            val matcherString = matcher.group()
            if (!matcherString.isNullOrEmpty())
                resultUrl = url.split(matcherString)[0]
        } catch (e: Exception) {

        }

        return resultUrl
    }

    fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }


    fun getUserId(): Int {
        // Read through the SpUserInfoUtils delegate on each call, with 0 when no ID is stored.
        val userId: Int by SpUserInfoUtils("userId", 0)
        return userId
    }

    fun checkBloggerStatus(status: Int?): Boolean {
        // Status 3 and status 0 each show their own toast and return true. Every other value,
        // including null, returns false without a toast.
        if (status == 3) {
            ToastUtils.showToast(getString(R.string.blogger_is_including))
            return true
        } else if (status == 0) {
            ToastUtils.showToast(getString(R.string.blogger_is_deleted))
            return true
        }
        return false
    }

    //归到相同类型元素的同一list中
    fun formatLabelList(list: PictureDetailBean.BoxLabelRet?): HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>> {
        val labelMap = hashMapOf<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>()
        // Items with a null type, or null items themselves, are grouped under key 0. List order is
        // kept within each group.
        list?.finalLabelArray?.forEach {
            val type = it?.type ?: 0

            val labelList = labelMap[type]
            if (labelList == null) {
                labelMap[type] = arrayListOf(it)
            } else {
                labelList.add(it)
                labelMap[type] = labelList
            }
        }
        return labelMap
    }

    //根据规定的sort对label归类至固定的list中
    fun sortLabel(labelMap: HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>): ArrayList<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>> {
        val sortList = arrayListOf<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>()

        // Walks the keys in the LinkedHashMap's insertion order, so the result follows that fixed
        // order. Groups whose type is not a key are dropped. For example, {2=[a], 99=[b]} gives
        // [[a]].
        mDesignElementKeyMap.keys.forEachIndexed { _, element ->
            addListElement(labelMap, sortList, element)
        }
        return sortList
    }
    /**
     * Insertion order defines the display order used by sortLabel. The name 面料 appears under both
     * 4 and 31.
     */
    private var mDesignElementKeyMap: LinkedHashMap<Int, String> = linkedMapOf(
        -1  to "设计要素",
        2 to "颜色",
        11 to "风格",
        3 to "图案",
        4 to "面料",
        5 to "工艺",
        13 to  "廓形",
        20 to "领型",
        8 to "辅料",
        159 to "袖长",
        160 to "袖型",
        31 to "面料",
        32 to "装饰",
        33 to "鞋跟",
        42 to "鞋带",
        43 to "鞋帮",
        44 to "鞋头",
        45  to "开口",
        46 to "筒高",
    )

    fun getDesignElementKeyByName(type: String) : Int {
        // Returns the first key in insertion order whose name matches, so 面料 maps to 4, never 31.
        // An unknown name gives -1.
        return mDesignElementKeyMap.keys.filter { mDesignElementKeyMap[it] == type }.firstOrNull()?:-1
    }

    fun getDesignElementValue(): List<String> {
        // Names are listed in insertion order, including the repeated 面料.
        return mDesignElementKeyMap.mapTo(ArrayList(mDesignElementKeyMap.size)){
            it.value }
    }

    fun getDesignElementName(type: Int): String{
        // An unknown type falls back to the name stored for key -1.
        return mDesignElementKeyMap[type] ?: "设计要素"
    }

    private fun addListElement(labelMap: HashMap<Int, ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>,
                               sortList: ArrayList<ArrayList<PictureDetailBean.BoxLabelRet.FinalLabelArray>>,
                               type: Int) {
        // Only non-empty groups are added, so the result never contains an empty list.
        if (labelMap[type].isNullOrEmpty().not()) sortList.add(labelMap[type]!!)
    }

    //将platformType转化为zhiyiFlag
    fun transformToPlatformId(platformType: String): Int {
        // The branches are checked in order and the first list containing platformType wins. The
        // fourth list returns platformType itself as an Int, so those IDs must be numeric.
        return when {
            SiteConfigDataSource.get1688PlatformIdList().contains(platformType) -> -3
            SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType) -> -5
            SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) -> -4
            SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType) -> platformType.toInt()
            SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) -> -11
            else -> {
                // For any other type, the site config decides: a flag set to true gives -2, and a
                // missing config or a false flag gives -1.
                val siteConfig = SiteConfigDataSource.getSiteConfig(platformType)
                when {
                    siteConfig?.sheinPlatform == true -> -2
                    else -> -1
                }
            }
        }
    }
    /**
     * A plain substring check on the host string, with no URL parsing.
     */
    fun isOssPic(url: String) : Boolean = url.contains("image-bucket.oss.example")

    //下载主图
    fun downloadMainUrl(urlList: List<String>, view: BaseContract.BaseView? = null) {
        downloadPicture(urlList, view)
    }

    private fun downloadPicture(
        urlList: List<String>,
        view: BaseContract.BaseView?,
    ) {
        // The first progress toast shows 0 of n. The list must not be empty, because
        // downloadSinglePic reads index 0 right away.
        val toastContent = "正在下载：0/${urlList.size}"
        ToastUtils.showCenterToast(toastContent)
        downloadSinglePic(urlList, 0)
    }

    internal fun downloadSinglePic(
        urlList: List<String>,
        index: Int,
    ) {
        // Each step stops silently if the base context is gone.
        if(App.instance.baseContext ==null) return
        AppUtils.saveToGallery(
            App.instance.baseContext,
            urlList[index],
            object : BaseSubscriber<Any>(EmptyView()) {
                override fun onSuccess(mData: Any) {
                    if(App.instance.baseContext ==null) return
                    // OkHttp callbacks run on a background thread, so toasts and the next step are
                    // posted to the main thread.
                    AppUtils.runOnUI {
                        // While more URLs remain, the toast shows the count saved so far and the
                        // next index starts. For three URLs the toasts are 1/3, then 2/3, then the
                        // success message. An error ends the chain.
                        if (urlList.lastIndex > index) {
                            val toastContent =
                                "正在下载：${index.plus(1)}/${urlList.size}"
                            ToastUtils.showToast(toastContent)
                            AppUtils.downloadSinglePic(urlList, index + 1)
                        } else {
                            ToastUtils.showToast(AppUtils.getString(R.string.download_success))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    if(App.instance.baseContext ==null) return
                    AppUtils.runOnUI {
                        ToastUtils.showToast(AppUtils.getString(R.string.download_error))
                    }
                }
            })
    }
    fun saveToGallery(context: Context, url: String, subscriber: BaseSubscriber<Any>? = null) {
        val dateTaken = System.currentTimeMillis()
        // URLs containing neither .png nor .jpg default to PNG. If both appear, .png wins because
        // it is checked first.
        var isPng = true
        // Save the image
        if (url.contains(".png")) {
            isPng = true
        } else if (url.contains(".jpg")) {
            isPng = false
        }
        val title = "zhiyi_%s"
        val displayName = String.format(
            if (isPng) {
                "$title.png"
            } else {
                "$title.jpg"
            }, SimpleDateFormat("yyyyMMdd-HHmmss")
                .format(Date(dateTaken))
        )
        Log.d("saveToGallery", "url:${url}/mImageFileName:${displayName}")
        val client = OkHttpClient()
        // Add the date meta data to ensure the image is added at the front of the gallery
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 在沙盒中不需要SDCard权限，并且保存后图库里面能直接刷新
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "zhiyi"
            )
        }

        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName)
        values.put(
            MediaStore.Images.ImageColumns.MIME_TYPE,
            if (isPng) "image/png" else "image/jpeg"
        )
        val milliSecond = dateTaken / 1000
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, milliSecond)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, milliSecond)

        val resolver = context.contentResolver
        // The MediaStore row is created before the download starts, so the file name and MIME type
        // come from the URL, not from the response.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            var outputStream: OutputStream? = null
            // First, write the actual data for our screenshot
            outputStream = resolver.openOutputStream(uri)
            // get input stream
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    subscriber?.onError()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Copies the body in 4096-byte chunks, then flushes and closes the output
                    // stream. If the body is null, nothing is written, but onSuccess is still
                    // called.
                    response.body()?.byteStream()?.use { input ->
                        var byteRead: Int
                        val buffer = ByteArray(4096)
                        while (input.read(buffer).also { byteRead = it } != -1) {
                            outputStream?.write(buffer, 0, byteRead)
                        }
                        outputStream?.flush()
                        outputStream?.close()
                    }
                    subscriber?.onSuccess("")
                }
            })
        } else {
            Log.e("saveImageToGallery2", "Uri=null")
        }
    }

    /**
     * A null file shows an error toast. Otherwise the file is shared through a chooser as
     * application/pdf, with read permission granted on its URI.
     */
    fun doShare(context: Context, file: File?) {
        if (file == null) {
            ToastUtils.showToast(context.getString(R.string.system_error))
            return
        }
        //分享功能的实现：
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, FileUtils.uriFromFile(context, file))
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.type = "application/pdf"
        context.startActivity(Intent.createChooser(intent, "文件分享"))

    }

    fun calcPhotoHeight(
        pwidth: Int,
        pheight: Int,
        width: Int,
        aspectRatio: Float = 1F,
    ): Int {

        val photoWidth = width
        // 通过比值得出缩放比例激进计算
        // 默认按照1:1
        var photoHeight = (pheight * (1.0f * photoWidth / pwidth)).toInt()
        if (photoHeight == 0) {
            // A zero result, such as when pheight is 0, falls back to aspectRatio times the width.
            // With the default ratio 1 that gives a square.
            photoHeight = (aspectRatio * photoWidth).toInt()
        }
        // 根据激进计算的系数计算
        return photoHeight
    }
    fun getDefaultTypeface(): Typeface? {
        return null
    }
    var fragment: BaseFragment? = null
}
