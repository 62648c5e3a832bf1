/*
 * Shows a QR image whose URL comes from the presenter and lets the user save it to the gallery.
 * After injection and presenter attachment, loadData asks the presenter for the URL, and
 * onGetPicUrlSuc loads it into mIvWechatQR with a placeholder. Tapping the save text or the image
 * itself runs the same storage-permission check. If the permission is granted, the picture is
 * saved at once; otherwise requestStoragePermission either shows a toast or asks the system, and
 * onRequestPermissionsResult saves once the single permission comes back granted.
 */
package com.talravel.crossborder.mvp.fabric.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talravel.aidata.common.frame.base.viewBinding
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.databinding.ActivityContractZxbBinding
import com.talravel.crossborder.mvp.fabric.impl.ContractZxbContract
import com.talravel.crossborder.mvp.fabric.presenter.ContractZxbPresenter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils

class ContractZxbActivity : BaseInjectActivity<ContractZxbPresenter>(),
    ContractZxbContract.View {

    private val mBinding by viewBinding(ActivityContractZxbBinding::inflate)

    override fun initPresenter() {
        super.initPresenter()
        // attachView gives the presenter this activity as its view, so callbacks such as
        // onGetPicUrlSuc can reach it.
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_zxb

    override fun onGetPicUrlSuc(url: String?) {
        // Whatever GlideUtil places in mIvWechatQR is what savePicture later reads as a bitmap.
        GlideUtil.loadImage(
            url,
            mBinding.mIvWechatQR, placeholder = R.drawable.icon_contract_zxb_def
        )
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getPicUrl()
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        super.initWidget()
        mBinding.mTvBack.setOnClickListener {
            finish()
        }

        // The save text and the QR image run identical permission checks, so a change to one
        // listener should be mirrored in the other.
        mBinding.mTvSavePic.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@ContractZxbActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                savePicture()
            } else {
                requestStoragePermission()
            }
        }

        mBinding.mIvWechatQR.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@ContractZxbActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                savePicture()
            } else {
                requestStoragePermission()
            }
        }
    }

    private fun requestStoragePermission() {
        // When Android says a rationale should be shown, only a toast pointing to the settings is
        // shown and no request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@ContractZxbActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
        } else {
            // Request code 101 must match the check in onRequestPermissionsResult, which is the
            // only place the answer is handled.
            ActivityCompat.requestPermissions(
                this@ContractZxbActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                101
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // Exactly one result is expected because one permission was requested. An empty array,
            // as when the dialog is dismissed, falls through to the failure toast.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                savePicture()
            } else {
                ToastUtils.showToast("保存图片失败，请点击\"设置\"-\"应用权限\"打开所需权限")
            }
        }
    }

    private fun savePicture() {
        // The bitmap is taken from what the image view currently holds, so the saved image is the
        // one on screen rather than a fresh download of the URL.
        val bitmap = (mBinding.mIvWechatQR.drawable as BitmapDrawable).bitmap

        AppUtils.saveToGallery(this@ContractZxbActivity, bitmap)

        ToastUtils.showToast(
            resources.getString(R.string.qr_save_success)
        )
    }
}
