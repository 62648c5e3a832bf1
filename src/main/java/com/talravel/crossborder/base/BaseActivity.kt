/*
 * Adds app-wide behaviour on top of CommonActivity, along with shared helpers for its subclasses.
 * On creation it drops the activity from the app's activity registry when it is not in the main
 * task, lays a tap-absorbing layout over the content near the bottom, and starts the quick-collect
 * manager, which onDestroy releases. Lifecycle hooks track visibility and report page start and
 * end to the analytics SDK, but only once the stored first-install agreement flag equals "1". The
 * helpers cover permission-gated camera search and image downloads, a reused monitor-subscription
 * dialog, and a picture dialog. Collecting posts a sticky event first, then hands the blogs to the
 * quick-collect manager together with a callback that opens the add-to-inspiration screen.
 */
package com.talravel.crossborder.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.talravel.aidata.common.frame.base.BaseEventBean
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.AuthTipsAdapter
import com.talravel.crossborder.base.monitor.CommonMonitorDialogFragment
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.manager.QuickCollectManager
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.download_pic.DownloadPicDialog
import com.talravel.crossborder.utils.download_pic.PictureDownloadUtils
import com.talravel.crossborder.utils.download_pic.PicDownloadMaxTipsDialog
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.qucik_access_path.IPagePath
import com.talravel.crossborder.utils.qucik_access_path.QuickAccessManager
import com.talravel.crossborder.widget.EmptyView
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.titlebar.ITitleBarSupport
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : CommonActivity(), ITitleBarSupport, IPagePath {

    /**
     * Created on the first onSubscribeItemClick call; later calls give this same instance new
     * arguments instead of building another one.
     */
    private var mSubscribeDialog: CommonMonitorDialogFragment? = null
    /**
     * Built with an EmptyView of this activity when the activity is constructed. Only subclasses
     * can replace it. onCreate registers it and onDestroy releases it.
     */
    open var mQuickCollectManager = QuickCollectManager(EmptyView(this))
        protected set

    /**
     * Holds the overlay inflated in onCreate, so it is null until then.
     */
    var layout: View? = null
    /**
     * Set true in both onStart and onResume, and cleared only in onPause.
     */
    var isActivityVisible = false

    /**
     * Cache for getAbsolutePagePath; a blank value means it has not been resolved yet.
     */
    private var mAbsolutePagePath: String = ""

    /**
     * 动态更新加载遮罩距离顶部的高度
     */
    fun updateLoadingViewTopMargin(topMargin: Int) {
        (mViewLoading?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // This has no effect when the loading view is missing or its layout params are not
            // margin params.
            it.topMargin = topMargin
        }
    }

    /**
     * 获取自定义的授权提示列表adapter
     */
    override fun getAuthTipsAdapter(): BaseQuickAdapter<*, *> {
        return AuthTipsAdapter()
    }

    /**
     * 去除加载遮罩的topMargin
     */
    fun disableLoadingViewTopMargin() {
        updateLoadingViewTopMargin(0)
    }

    override fun setScreenOrientation() {
        // NOSENSOR locks the screen to the device's natural orientation and ignores rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activities that MiniProgramManager does not count as the main task are taken out of
        // App's activity list and logged with their component name.
        if (!MiniProgramManager.isMainTask(this)) {
            App.instance.removeActivity(this)
            KhLog.e("miniPrograme==>$componentName")
        }
        // android.R.id.content holds the setContentView layout, so the overlay added below ends up
        // as its last child and is drawn above it.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        layout = LayoutInflater.from(mContext)
                .inflate(R.layout.item_base_onclick, content, false)
        layout?.let {
            // The empty listener makes the overlay consume taps, so they never reach the views
            // underneath.
            it.setOnClickListener { }
            content.addView(it)
            // Heights are only known after layout, so the margin is computed in a posted runnable.
            // For example, content 2000px, 80dp = 240px at density 3, overlay 150px gives
            // topMargin 1610, which leaves the overlay's bottom 240px above the content's bottom.
            it.post {
                val layoutHeight = it.height
                (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        content.height - AppUtils.dp2px(80f) - layoutHeight
                it.requestLayout()
            }
        }
        // Called after the overlay is attached; the implementation in this class is empty.
        createAndAttachTitleBar()

        // 快收功能注册事件
        mQuickCollectManager.onCreate()
    }

    override fun loadDatas() {
        // The subclass hook runs synchronously, before the parent's loading starts.
        preProcessBeforeLoadData()
        super.loadDatas()
    }

    /**
     * 子类可手动重写该方法，若需要在请求数据前执行任务，如异步任务等
     */
    open fun preProcessBeforeLoadData() {

    }

    override fun onDestroy() {
        // 快收功能销毁事件
        mQuickCollectManager.onDestroy()
        // The quick-collect manager is released before the parent's teardown runs.
        super.onDestroy()
    }

    override fun getPagePath(): String = ""
    override fun getLoadingViewId(): Int? = R.layout.layout_loading_view

    override fun createAndAttachTitleBar() {
    }

    override fun initWidget() {
        super.initWidget()
        // Runs after super.initWidget; with isClickable true the loading cover swallows taps meant
        // for the views below it.
        mViewLoading?.isClickable = isSupportLoadingStopClick()
    }

    /**
     * 加载遮罩是否拦截点击，子类可覆写该方法
     */
    protected open fun isSupportLoadingStopClick(): Boolean {
        return true
    }

    fun isShowLoadingView(): Boolean {
        // Uses the parent's loading counter; any value above zero counts as showing.
        return mLoadingCount > 0
    }

    override fun onStart() {
        super.onStart()
        isActivityVisible = true
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        // The preference is read again on every resume and defaults to "", so analytics stay off
        // until "1" is stored.
        val isFirstInstallAgree: String by SpUtils("is_first_install_agree", "")
        if (isFirstInstallAgree == "1") {
            MobclickAgent.onPageStart(this.javaClass.name)
            MobclickAgent.onResume(this)
        }
        // ToastUtils is given this activity before showShowSnackToast is called.
        ToastUtils.setActivity(this)
        ToastUtils.showShowSnackToast()
    }

    /**
     * 设置返回键点击事件
     */
    override fun initToolbar() {
        // Only layouts that contain tv_back get a back handler, and that handler finishes the
        // activity.
        if (findViewById<IconFontTextView>(R.id.tv_back) != null) {
            findViewById<IconFontTextView>(R.id.tv_back)?.setOnClickListener { finish() }
        }

    }

    override fun getAbsolutePagePath(): String {
        // The path is resolved on the first call; if the result is blank, the next call queries it
        // again.
        if (mAbsolutePagePath.isBlank()) {
            mAbsolutePagePath = QuickAccessManager.getPagePath(this)
        }
        return mAbsolutePagePath
    }

    override fun onPause() {
        super.onPause()
        val isFirstInstallAgree: String by SpUtils("is_first_install_agree", "")
        if (isFirstInstallAgree == "1") {
            MobclickAgent.onPageEnd(this.javaClass.name)
            MobclickAgent.onPause(this)
        }
        isActivityVisible = false
    }

    fun openImageSearch(url: String? = null, platformId: Int? = null) {
        // requestEachCombined emits a single result: granted only if all three permissions are
        // granted, otherwise the rationale flag picks between a retry hint and a hint to open
        // system settings.
        RxPermissions(this).requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe {
            if (it.granted) {
                CameraActivity.start(this, url, platformId)
            } else if (it.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast("请先授权所需权限")
            } else {
                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
            }
        }
    }

    open fun enableAutoIdentifyLink(): Boolean = true

    /**
     *  监控订阅功能的统一调用方法
     *
     * @param type 需要监控的种类
     * @param id 需要监控的对象的ID，为空时不进行监控
     * @param isSubscribe 是否是[添加订阅]的操作
     * @param showTag 展示监控弹窗时使用的tag
     * @param map 其它可能需要传入的参数
     *
     */
    open fun onSubscribeItemClick(type: String, id: String?, isSubscribe: Boolean, showTag: String, map: Map<String, Any>? = null) {
        // A null or empty id only logs an error, and no dialog is shown.
        if (id.isNullOrEmpty()) {
            Log.e("onSubscribeItemClick", "id为空，无法监控")
            return
        }
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("id", id)
        bundle.putBoolean("subscribeType", isSubscribe)
        map?.let {
            // The cast expects the map instance to be Serializable; a map that is not fails with
            // ClassCastException.
            bundle.putSerializable("map", it as Serializable)
        }
        // On the first call the field is null, so the elvis branch creates the fragment; after
        // that, only the arguments are replaced.
        mSubscribeDialog = mSubscribeDialog?.apply {
            arguments = bundle
        } ?: let {
            CommonMonitorDialogFragment().apply {
                arguments = bundle
            }
        }
        // The field is non-null here because the assignment above always produces an instance.
        mSubscribeDialog!!.show(supportFragmentManager, showTag)
    }


    /**
     *  检查图片是否可下载，并展示图片弹窗
     *
     * @param url 需要展示和下载的图片网络URL
     * @param platformId 当前资源的平台ID
     * @param originPlatformId 加入灵感集所需要的平台ID，为空时不加入
     * @param blogId 加入灵感集所需要的blog_id
     * @param colorId 关联的颜色ID
     * @param otherConfigFunc 对弹窗的其它额外配置
     */
    fun checkPicUrlStatus(url: String, platformId: Int, originPlatformId: Int?, blogId: String,
                          colorId: String? = null, otherConfigFunc: ((BasePictureDialog) -> Unit)? = null) {
        // Passes straight through; the reachability check happens inside showPictureDialog.
        showPictureDialog(url, platformId, originPlatformId, blogId, colorId, otherConfigFunc)
    }

    protected fun checkWriteAuth(function: () -> Unit) {
        // The same combined-permission handling as openImageSearch, and the action runs only when
        // write access is granted.
        RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it.granted) {
                function.invoke()
            } else if (it.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast("请先授权所需权限")
            } else {
                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
            }
        }
    }

    private fun showPictureDialog(url: String, platformId: Int, originPlatformId: Int?, blogId: String,
                                  colorId: String?, otherConfigFunc: ((BasePictureDialog) -> Unit)? = null) {
        // Starts true, so download is allowed before the ping returns; the ping callback then
        // overwrites it with the result.
        var isUsable = true
        val dialog = BasePictureDialog(this,
                {
                    // When originPlatformId is null, the collect action does nothing.
                    originPlatformId?.let {
                        val blogs = mutableListOf<AddIntoInspirationBlogBean>()
                        blogs.add(AddIntoInspirationBlogBean(blogId, it, colorId = colorId))
                        collect(blogs)
                    }
                },
                {
                    //下载
                    if (isUsable) {
                        checkWriteAuth {
                            DownloadPicDialog(this, null, listOf(url)).show()
                        }
                    } else {
                        ToastUtils.showToast("该图片暂不支持下载")
                    }
                }, {
        }, false)
                .apply {
                    setOnPicSearch {
                        BuriedPointUtil.buriedPoint(this@BaseActivity, "search_with_image_entrance_clicked", "图搜入口点击",
                                mapOf("source" to (if (platformId == 11 || platformId == 50) "帖子卡片" else "商品卡片")))
                        openImageSearch(url, platformId)
                    }
                }
        // Caller configuration runs after the built-in setup and before show, so it can replace
        // that setup.
        otherConfigFunc?.invoke(dialog)
        // The loading cover stays up while the URL is pinged and is hidden in the ping callback.
        showLoading()
        dialog.show()
        PictureDownloadUtils.ping(url) { success, _ ->
            AppUtils.runOnUI {
                hideLoading()
                isUsable = success
                dialog.setDownloadIsUsable(success)
            }
        }
    }

    /**
     * 收藏当前资源
     */
    fun collect(blogs: List<AddIntoInspirationBlogBean>) {
        val intent = Intent(this, AddIntoInspirationActivity::class.java)
        val bean = WhalePickBean()
        // The sticky event is posted before the activity is started, so AddIntoInspirationActivity
        // can read it on creation. Event code 16 carries the blogs JSON and an empty WhalePickBean
        // as eventSubObj.
        EventBus.getDefault().postSticky(BaseEventBean(16, GsonUtil.mGson.toJson(blogs),
                eventSubObj = GsonUtil.mGson.toJson(bean)))
        // Registered before quickCollect is called; the callback opens the inspiration screen with
        // the pop-open animation.
        mQuickCollectManager.registerOnCollectByManualCallback {
            startActivity(intent)
            overridePendingTransition(R.anim.activity_pop_open, R.anim.activity_pop_stay)
        }
        // The manager takes an ArrayList, so the list is converted here.
        mQuickCollectManager.quickCollect(blogs.toArrayList())
    }

    /**
     * 开始下载图片
     *
     * @param url 下载列表，可支持单张或多张
     * @param id 传给下载弹窗的id，可为空
     *
     */
    fun startDownload(url: List<String>, id: String? = null) {
        checkWriteAuth {
            // An empty list shows a toast and stops without opening any dialog.
            if (url.isEmpty()) {
                Log.d("startDownload", "url为空")
                ToastUtils.showToast("该图片暂不支持下载")
                return@checkWriteAuth
            }
            // More than 30 URLs first opens the limit tips dialog, whose confirm callback opens
            // the download dialog. For example, 31 URLs go through the tips dialog, while exactly
            // 30 go straight to the download dialog.
            if (url.size > 30) {
                //限制下载图片数量
                PicDownloadMaxTipsDialog(this) {
                    DownloadPicDialog(this, id, url).show()
                }.show()
            } else {
                DownloadPicDialog(this, id, url).show()
            }
        }
    }

    /**
     * 开始下载图片
     *
     * @param url 下载单张图片
     *
     */
    protected fun startDownload(url: String) {
        // Single-URL version; an empty string is rejected the same way as an empty list.
        checkWriteAuth {
            if (url.isEmpty()) {
                Log.d("startDownload", "url为空")
                ToastUtils.showToast("该图片暂不支持下载")
                return@checkWriteAuth
            }
            DownloadPicDialog(this, null, listOf(url)).show()
        }
    }

    fun showMonitorFunctionMenuDialog(context: Context, monitorType: String,
                                      functions: List<MonitorManageDialog.Item>? = null,
                                      functionClick: ((MonitorManageDialog.Item) -> Unit)? = null) {
        // Uses the given context rather than this activity, so a caller can show the menu from
        // another context.
        MonitorManageDialog(context, monitorType, functions, functionClick).show()
    }

}
