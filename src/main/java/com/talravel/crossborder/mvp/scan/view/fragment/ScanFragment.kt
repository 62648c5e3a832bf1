/*
 * Runs the camera QR scanner used for login, shown only when both coarse location and camera
 * permissions are held; otherwise a panel with a request button is shown. lazyLoadData checks the
 * permissions, swaps the panels, builds the CaptureHelperV2 once and starts the preview. Decoded
 * text goes to the presenter's qrCodeRead, onQrCodeReadSuccess opens ScanLoginActivity with the
 * key, and onRestartCamera resumes decoding after five seconds. Each lifecycle hook forwards to
 * the helper only when the permissions hold and the helper exists, because mCaptureHelper is
 * lateinit and stays unset without permission.
 */
package com.talravel.crossborder.mvp.scan.view.fragment

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.king.zxing.DecodeFormatManager
import com.king.zxing.OnCaptureCallback
import com.king.zxing.camera.FrontLightMode
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.scan.impl.ScanContract
import com.talravel.crossborder.mvp.scan.presenter.ScanPresenter
import com.talravel.crossborder.mvp.scan.view.activity.ScanLoginActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CaptureHelperV2
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.hasPermission
import kotlinx.android.synthetic.main.fragment_scan.*

class ScanFragment : BaseInjectFragment<ScanPresenter>(), ScanContract.View, OnCaptureCallback {

    private lateinit var mCaptureHelper: CaptureHelperV2

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initWidget() {
        super.initWidget()

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The permission result drives both the panel swap and whether the scanner is built;
        // without permission nothing touches mCaptureHelper.
        val hasPermission = checkPermission()
        updateUIWhenPermissionChanged(hasPermission)
        if (hasPermission) {
            initCaptureHelper()
            mCaptureHelper.shouldRecoverCamera = true
            surfaceView.visibility = View.VISIBLE
            mCaptureHelper.onResume()
        }
    }

    private fun updateUIWhenPermissionChanged(hasPermission: Boolean) {
        mClNoAuth.visibility = if (hasPermission) View.GONE else View.VISIBLE
        mClCamera.visibility = if (hasPermission) View.VISIBLE else View.GONE
        // The listener is reattached on each call; the request button sits in the no-permission
        // panel.
        mTvPermissionRequest.setOnClickListener {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // Only coarse location is requested here; after a grant, onFragmentVisible still checks
        // both permissions, so the preview starts only if camera access is also held.
        RxPermissions(this)
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { permission ->
                    if (permission.granted) {
                        // 用户已经同意该权限
                        updateUIWhenPermissionChanged(true)
                        initCaptureHelper()
                        onFragmentVisible()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        ToastUtils.showToast("为了企业账号安全，云帆电脑端提供二维码登陆，需要相机和模糊定位两项权限")
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需位置权限\"")
                    }
                }
    }


    private fun initCaptureHelper() {
        // Prevents a second helper from being built when both lazyLoadData and a permission grant
        // reach here.
        if (this::mCaptureHelper.isInitialized) return
        mCaptureHelper =
            CaptureHelperV2(
                this,
                surfaceView,
                viewfinderView
            )
        mCaptureHelper.setOnCaptureCallback(this)

        mCaptureHelper.onCreate()
        mCaptureHelper
            .fullScreenScan(false)//全屏扫码
            .playBeep(true)//扫描成功后是否播放提示音
            .framingRectRatio(0.68f)//扫描框
            .framingRectVerticalOffset(-AppUtils.dp2px(70f))//扫描框垂直偏移
            .supportVerticalCode(false)//支持扫垂直的条形码
            .supportLuminanceInvert(true)//识别反色二维码
            .frontLightMode(FrontLightMode.AUTO)//闪光灯自动模式
            .tooDarkLux(45f)//光线过暗的阈值
            .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)//设置只识别二维码
        ivScanRect.post {
            // Sizes the ivScanRect overlay to match framingRectRatio 0.68 and the -70dp offset. On
            // a 1080x1920 screen, recWidth = 1080 * 0.68 = 734.4, leftMargin = (1080 - 734.4) / 2
            // = 172, and topMargin = (1920 - 734.4) / 2 = 592 minus 70dp. Posting waits until the
            // view has its layout params.
            val recWidth = AppUtils.getScreenWidth().coerceAtMost(AppUtils.getScreenHeight()) * 0.68f
            val leftMargin = ((AppUtils.getScreenWidth() - recWidth) / 2).toInt()
            val topMargin = ((AppUtils.getScreenHeight() - recWidth) / 2).toInt() - AppUtils.dp2px(70f)
            val params = ivScanRect.layoutParams
            // Margins are set only when the params support margins; otherwise the overlay keeps
            // its layout position.
            if (params is ViewGroup.MarginLayoutParams) {
                params.leftMargin = leftMargin
                params.rightMargin = leftMargin
                params.topMargin = topMargin
                ivScanRect.layoutParams = params
            }
        }
    }

    private fun checkPermission(): Boolean {
        return supportActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && supportActivity.hasPermission(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!checkPermission()) return
        if (!this::mCaptureHelper.isInitialized) return
        // Stores whether the fragment was visible at pause time into shouldRecoverCamera before
        // pausing the helper.
        mCaptureHelper.shouldRecoverCamera = mIsFragmentVisible
        mCaptureHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!checkPermission()) return
        if (!this::mCaptureHelper.isInitialized) return
        mCaptureHelper.onDestroy()
    }

    // Not an override: touches reach the helper only when a caller forwards them here.
    fun onTouchEvent(event: MotionEvent) {
        if (!checkPermission()) return
        if (!this::mCaptureHelper.isInitialized) return
        mCaptureHelper.onTouchEvent(event)
    }

    override fun onResultCallback(result: String?): Boolean {
        KhLog.e("scan result $result")
        mPresenter.qrCodeRead(result ?: "")
        // Returning true tells the capture library that the result is handled here.
        return true
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        KhLog.e("Camera Scan Visible")
        if (!checkPermission()) return
        if (!this::mCaptureHelper.isInitialized) return
        mCaptureHelper.shouldRecoverCamera = true
        surfaceView.visibility = View.VISIBLE
        mCaptureHelper.onResume()
    }

    override fun onFragmentInVisible() {
        super.onFragmentInVisible()
        KhLog.e("Camera Scan InVisible")
        if (!checkPermission()) return
        if (!this::mCaptureHelper.isInitialized) return
        mCaptureHelper.onPause()
    }

    override fun onQrCodeReadSuccess(qrCodeKey: String) {
        // The key is passed under EXTRA_QR_CODE, which ScanLoginActivity reads in loadData.
        val intent = Intent(activity, ScanLoginActivity::class.java)
        intent.putExtra(ScanLoginActivity.EXTRA_QR_CODE, qrCodeKey)
        activity?.startActivity(intent)
    }

    override fun onRestartCamera() {
        // After 5000 ms it checks again that the fragment is visible, resumed and has a helper,
        // since any of these may have changed during the wait; with no view nothing is posted.
        mView?.postDelayed({
            if (!mIsFragmentVisible) return@postDelayed
            if (!isResumed) return@postDelayed
            if (!this::mCaptureHelper.isInitialized) return@postDelayed
            mCaptureHelper.restartPreviewAndDecode()
        }, 5000)
    }


    override fun getLayoutId(): Int = R.layout.fragment_scan
}
