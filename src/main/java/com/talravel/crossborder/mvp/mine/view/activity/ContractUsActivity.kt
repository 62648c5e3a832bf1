/*
 * Contact page that shows a phone number, a copyable WeChat value and a WeChat QR image. The QR
 * URL and the name come from AboutZhiyiPresenter through onUrlReturnSuc. Through the base
 * activity's hooks, initInject injects the presenter, initPresenter attaches this view, and
 * loadData asks the presenter for the contract URL. Callers use start with a source string;
 * SOURCE_OPEN_TRIAL changes the title and subtitle, and closing the page then opens
 * LoginMainActivity. Long-pressing the QR image saves it to the gallery, and storage permission is
 * requested first when it is missing.
 */
package com.talravel.crossborder.mvp.mine.view.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.mine.impl.AboutZhiyiContract
import com.talravel.crossborder.mvp.mine.presenter.AboutZhiyiPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_contract_us.*

class ContractUsActivity : BaseInjectActivity<AboutZhiyiPresenter>(), AboutZhiyiContract.View {

    companion object {

        /**
         * This is the extra key read back in initWidget; a missing extra makes mType an empty
         * string, which matches no source.
         */
        const val EXTRA_SOURCE = "type"

        const val SOURCE_OPEN_TRIAL = "source_open_trial"

        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, ContractUsActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
            })
        }
    }

    // It is kept as a field because onDestroy checks it again after initWidget has set it.
    private var mType: String = ""

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun loadData() {
        super.loadData()
        mPresenter.loadContractUrl()
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_us

    // When the system says a rationale should be shown, as after an earlier denial, only a toast
    // pointing to settings appears and no new request is made; otherwise the permission dialog is
    // requested with code 101, which onRequestPermissionsResult handles.
    private fun requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101
            )
        }
    }


    /**
     * 添加自定义的titlebar
     */
    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
            .setTitleBarOffsetTop(
                StatusBarUtil.getStatusBarHeight(this)
            )
            .titleViewBackgroundColor(Color.WHITE)
            .showRightIcon(false)
            .build()
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initWidget() {
        super.initWidget()
        // An absent extra falls back to an empty string, so only the SOURCE_OPEN_TRIAL branch
        // below changes the texts.
        mType = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        if (mType == SOURCE_OPEN_TRIAL) {
            tvTitle.text = "预约成功"
            tvSubTitle.visibility = View.VISIBLE
        }
        tvPhoneNumber.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the number; the user still places the call,
            // so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:4000000000")
            })
        }
        tvWechatValue.setOnClickListener {
            val cmb: ClipboardManager? =
                getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // This copies whatever text the view currently shows, which onUrlReturnSuc may have
            // replaced with the presenter's name; if the as? cast yields null, the copy is skipped
            // and the toast still shows.
            cmb?.setPrimaryClip(ClipData.newPlainText("url", tvWechatValue.text))
            ToastUtils.showToast(getString(R.string.copy_success))
        }
        ivWechatQR.setOnLongClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val bitmap = ((ivWechatQR.drawable) as BitmapDrawable).bitmap
                AppUtils.saveToGallery(this, bitmap)
                ToastUtils.showToast(getString(R.string.qr_save_success))
            } else {
                requestStoragePermission()
            }
            // Returning true consumes the long press, so no click handling follows.
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the request code used in requestStoragePermission; other codes are left to
        // super.
        if (requestCode == 101) {
            // A single-permission request yields one result, and an empty array, as when the
            // dialog is interrupted, counts as a refusal.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                savePicture()
            } else {
                ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
            }
        }
    }

    private fun savePicture() {
        val bitmap = ((ivWechatQR.drawable) as BitmapDrawable).bitmap
        AppUtils.saveToGallery(this, bitmap)
        ToastUtils.showToast(getString(R.string.qr_save_success))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pages opened with SOURCE_OPEN_TRIAL hand over to LoginMainActivity when they are
        // destroyed.
        if (mType == SOURCE_OPEN_TRIAL) {
            startActivity(Intent(this, LoginMainActivity::class.java))
        }
    }

    override fun onUrlReturnSuc(url: String, name: String) {
        // Empty values keep what is already shown, so a blank URL leaves the current QR image in
        // place.
        if (url.isNotEmpty()) {
            GlideUtil.loadImage(url, ivWechatQR)
        }
        // A blank name leaves the copyable WeChat text unchanged.
        if (name.isNotEmpty()) {
            tvWechatValue.text = name
        }
    }
}
