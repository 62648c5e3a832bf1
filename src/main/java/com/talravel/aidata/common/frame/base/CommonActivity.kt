/*
 * Base screen that builds a shared shell layout, places the subclass layout inside it, and then
 * runs the subclass hooks in a fixed order during onCreate. Nested showLoading/hideLoading calls
 * drive one shared loading view through a counter. While the screen is resumed, a permission
 * delegate is installed; when a request includes ungranted permissions, it shows a list of tips,
 * and the list is hidden when a result arrives. Configuration changes are passed to registered
 * callbacks. A touch outside the focused EditText hides the soft keyboard.
 */
package com.talravel.aidata.common.frame.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.talravel.aidata.common.BaseApp
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.AcivityBaseBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.MultipleStatusView

abstract class CommonActivity : RxAppCompatActivity() {

    /**
     * Implemented by dialogs that must redo their layout or settings after onConfigurationChanged.
     */
    interface ActivityConfigChangeCallback{
        fun onConfigChangeCallback()
    }

    //存储配置发生变化，需要重新设置配置的弹框
    private val mDialogList = ArrayList<ActivityConfigChangeCallback>()

    /**
     * The contains check keeps the list free of duplicates, so each callback runs once per
     * configuration change.
     */
    fun addDialogIntoList(dialog: ActivityConfigChangeCallback){
        Log.d("addDialogIntoList","1")
        if(!mDialogList.contains(dialog)){
            mDialogList.add(dialog)
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    fun removeDialogIntoList(dialog: ActivityConfigChangeCallback){
        Log.d("removeDialogIntoList","1")
        if(mDialogList.contains(dialog)){
            mDialogList.remove(dialog)
        }
    }

    //禁用横竖屏切换，固定竖屏
    open fun setScreenOrientation(){
        // onCreate calls this before super.onCreate, so the orientation is fixed before the window
        // is created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * The keyboard is hidden only when an EditText holds focus and the touch falls outside it;
     * touches inside the field keep the keyboard open.
     */
    open fun hideSoftKb(ev: MotionEvent) {
        if (isShouldHideInput(currentFocus, ev)) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun isTouchView(view: View?, event: MotionEvent?): Boolean {
        if(view == null) return false
        if(event == null) return false
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + view.height
        val right = left + view.width
        // The bounds are strict, so a touch exactly on an edge counts as outside; with left 100
        // and width 200, only rawX from 101 to 299 counts as a hit.
        return if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
            // 点击的是输入框的位置，保留点击EditText的事件
            true
        } else false
    }

    /**
     * 判断是否需要隐藏软键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        // A null focus or any other view type returns false, so the keyboard stays as it is.
        return if (v is EditText) {
            !isTouchView(v, event)
        } else false
    }

    private var mActivityBinding :AcivityBaseBinding? = null

    fun getActivityBinding() : AcivityBaseBinding? {
        return mActivityBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenOrientation()
        super.onCreate(savedInstanceState)
        mActivityBinding = AcivityBaseBinding.inflate(layoutInflater)
        mActivityBinding?.let {
            setContentView(it.root)
            // The subclass layout becomes a child of flBaseRoot, and getContentView reads it back
            // as child 0.
            layoutInflater.inflate(getLayoutId(),it.flBaseRoot)
            mContext = this
            initStatusBar()
            initInject()
            initPresenter()
            initVariables()
            BaseApp.instance.addActivity(this)
            initWidget()
            // The toolbar is optional, and initToolbar runs only when the subclass layout contains
            // R.id.toolbar.
            mToolbar = findViewById(R.id.toolbar)
            if(mToolbar!=null){
                initToolbar()
            }
            // The loading view is inflated before loadDatas, so showLoading calls made during the
            // first load already have a view to show.
            initViewLoading()
            loadDatas()
            // This runs last, so mLayoutStatusView must be assigned in an earlier hook such as
            // initWidget; otherwise no retry listener is attached.
            initListener()
        }

    }

    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {
        return super.dispatchGenericMotionEvent(ev)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The tips are hidden as soon as any permission result arrives, whatever was granted.
        hideAuthTips()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private var mPermissionDelegate: ActivityCompat.PermissionCompatDelegate? = null

    override fun onResume() {
        super.onResume()
        // A new delegate is registered with ActivityCompat on every resume, so only the foreground
        // screen shows tips.
        mPermissionDelegate = object :ActivityCompat.PermissionCompatDelegate{
            override fun requestPermissions(
                activity: Activity,
                permissions: Array<out String>,
                requestCode: Int
            ): Boolean {
                // The results are combined with AND, so one denied permission is enough to show
                // the tips; an empty array counts as all granted.
                var mPermissionResult = true

                permissions.forEach {
                    val mTempPermissionResult =
                        ActivityCompat.checkSelfPermission(this@CommonActivity, it) == PackageManager.PERMISSION_GRANTED
                    mPermissionResult = mPermissionResult && mTempPermissionResult
                }

                if(mPermissionResult){
                    return false
                }else{
                    permissions.run {
                        showAuthTips(this)
                    }
                }

                // Both branches return false, so ActivityCompat still makes the system request;
                // the delegate only adds the tips.
                return false
            }

            override fun onActivityResult(
                activity: Activity,
                requestCode: Int,
                resultCode: Int,
                data: Intent?
            ): Boolean {
                // A returning activity result also clears the tips.
                hideAuthTips()
                return false
            }
        }
        ActivityCompat.setPermissionCompatDelegate(
            mPermissionDelegate
        )
    }

    public fun getPermissionDelegate() : ActivityCompat.PermissionCompatDelegate? {
        return mPermissionDelegate
    }

    /**
     * 显示授权页的提示
     */
    fun showAuthTips(permissionsList: Array<out String>) {
        // The adapter is created on first use; if getAuthTipsAdapter returns null, the cast below
        // yields null and the method returns before the list is shown.
        if (mActivityBinding?.mRvAuthTips?.adapter == null) {
            mActivityBinding?.mRvAuthTips?.layoutManager = LinearLayoutManager(this)

            val mAdapter = getAuthTipsAdapter()

            mAdapter?.let { it ->
                mActivityBinding?.mRvAuthTips?.adapter = it
            }

        }
        (mActivityBinding?.mRvAuthTips?.adapter as? BaseQuickAdapter<Any, *>)?.apply {
            //当请求writeExternalStorage权限时，说明需要请求readExternalStorage，请求这俩的其中一个，请求到文件读写权限
            val permissionList : ArrayList<Any> = permissionsList.filter {
                //同时请求readExternalStorage和writeExternalStorage时，过滤readExternalStorage
                return@filter !( permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionsList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        it == Manifest.permission.READ_EXTERNAL_STORAGE
                        ) }.toCollection( ArrayList<Any>() )
            setNewData(permissionList)
        } ?: return

        mActivityBinding?.mRvAuthTips?.visibility = View.VISIBLE
    }

    private fun hideAuthTips() {
        Log.d("hideAuthTips","1")
        mActivityBinding?.mRvAuthTips?.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every registered callback runs on every change, in the order the callbacks were added.
        mDialogList.forEach { it.onConfigChangeCallback() }
    }

    open fun initStatusBar() {
        if (enableWhiteStatusBar()) {
            // The status bar is recolored only when a subclass overrides enableWhiteStatusBar to
            // return true.
            StatusBarUtil.setColor(this, Color.WHITE, 0)
        }
    }

    open fun getContentView(): View {
        // This returns the subclass layout inflated into flBaseRoot; it throws if the binding is
        // null or the container has no child.
        return mActivityBinding?.flBaseRoot?.get(0)!!
    }

    override fun onPause() {
        super.onPause()
        // getPermissionDelegate returns null while the screen is paused.
        mPermissionDelegate = null
    }

    open fun loadDatas(){
        loadData()
    }

    /**
     * 获取当前要显示的界面布局
     */
    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     * 初始化View
     */
    open fun initWidget() {}

    open fun enableWhiteStatusBar(): Boolean {
        return false
    }

    /**
     * 添加Presenter的依赖注入
     */
    open fun initInject() {}

    open fun initPresenter() {}

    /**
     * 初始变量
     */
    open fun initVariables() {}

    /**
     * 初始标题
     */
    abstract fun initToolbar()

    protected var mContext: Context? = null

    protected var mToolbar: ConstraintLayout? = null

    /**
     * This counts showLoading calls that have not yet been matched by hideLoading; the loading
     * view is visible while it is above zero.
     */
    var mLoadingCount: Int = 0

    protected var mViewLoading: View? = null

    protected var mLayoutStatusView: MultipleStatusView? = null

    abstract fun getLoadingViewId(): Int?

    private fun initViewLoading(){
        getLoadingViewId()?.let {
            // The ViewStub is given the subclass layout, which must contain R.id.viewLoading; if
            // getLoadingViewId returns null, mViewLoading stays null and the loading calls change
            // nothing on screen.
            findViewById<ViewStub>(R.id.mLayoutViewLoading).apply {
                layoutResource = it
                inflate()
                mViewLoading = this@CommonActivity.findViewById(R.id.viewLoading)
            }
        }
    }

    open fun showLoading(){
        mLoadingCount++
        updateLoadingStatus()
    }

    open fun hideLoading(){
        // The counter never goes below zero; for example, show, show, hide leaves 1, so the view
        // stays visible until one more hide.
        if(mLoadingCount>0){
            mLoadingCount--
        }
        updateLoadingStatus()
    }

    /**
     * This clears all pending requests at once, for example when an error ends every load.
     */
    open fun hideLoadingAll(){
        mLoadingCount = 0
        updateLoadingStatus()
    }

    open fun updateLoadingStatus(){
        if(mLoadingCount>0){
            // Visibility is written only when it actually changes.
            if(mViewLoading?.visibility!=View.VISIBLE){
                mViewLoading?.visibility = View.VISIBLE
            }
        }else{
            if(mViewLoading?.visibility!=View.GONE){
                mViewLoading?.visibility = View.GONE
            }
        }
    }

    open fun loadData(){

    }

    private fun initListener(){
        mLayoutStatusView?.setOnRetryClickListener(mRetryClickListener)
    }

    /**
     * A retry calls loadData directly, so any subclass override of loadDatas is not rerun.
     */
    open val mRetryClickListener = View.OnClickListener {
        loadData()
    }

    /**
     * 初始Recyclerview
     */
    open fun initRecyclerView(){}

    //显示权限开启菜单的Adapter
    abstract fun getAuthTipsAdapter(): BaseQuickAdapter<*, *>?

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the screen from the app-wide list it joined in onCreate.
        BaseApp.instance.removeActivity(this)
    }

    fun gone(vararg views :View){
        views.forEach {
            it.visibility = View.GONE
        }
    }

    fun visible(vararg views :View){
        views.forEach {
            it.visibility = View.VISIBLE
        }
    }

    fun inVisible(vararg views :View){
        views.forEach {
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * 监听点击事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideSoftKb(ev)
        // Any exception thrown during dispatch is swallowed, and the event is reported as
        // consumed.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            return true
        }
    }

}
