/*
 * Shows a bottom sheet for sharing an inspiration item. Its copy action puts a message built from
 * the link and title on the clipboard, and an optional switch turns sharing on or off. The
 * constructor stores the link, title, host activity, starting status and a callback.
 * initCheckStatus must then run once the binding exists, to show or hide the switch group and wire
 * it according to edit rights. The JPEG helpers shrink a bitmap toward a kilobyte limit.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInviteBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import java.io.ByteArrayOutputStream

class InspirationShareDialog(
    context: InspirationDetailActivity,
    link:String,
    title:String,
    description: String,
    cover: Bitmap? = null,
    shareStatus:Int,
    changeShareStatus:(Int) -> Unit
    ) : BaseBottomDialog<DialogInviteBinding>(context, R.layout.dialog_invite, DialogInviteBinding::inflate) {

    /**
     * Share state, 1 for on and 0 for off; overwritten in init and again by initCheckStatus.
     */
    private var mShareStatus:Int = 0
    var mLink:String
    var mTitle:String
    var mActivity:InspirationDetailActivity
    private var mChangeShareStatus:(Int) -> Unit

    init {
        this.mTitle = title
        this.mLink  = link
        this.mActivity = context
        this.mShareStatus = shareStatus
        this.mChangeShareStatus = changeShareStatus
    }

    fun initCheckStatus(
        shareStatus:Int,
        isShowSettingShare:Boolean,
        hasAuthEdit:Boolean
    ){
        if (isShowSettingShare){
            mBinding.mGroupShare.visibility = View.VISIBLE
            mShareStatus = shareStatus
            // Set before the listener below is attached, so the first call does not fire the
            // callback; on a later call the existing listener fires if the value changes.
            mBinding.mSwitch.isChecked = mShareStatus == 1
            if (!hasAuthEdit){
                // Without edit rights the switch is disabled and the overlay view takes the taps,
                // showing a toast that depends on whether sharing is currently on.
                mBinding.mSwitch.isEnabled = false
                mBinding.mViewSwitch.setOnClickListener {
                    if (mShareStatus != 1){
                        ToastUtils.showToast("暂无权限，需要联系拥有者/审核者开启分享")
                    }else{
                        ToastUtils.showToast("暂无权限，需要联系拥有者/审核者关闭分享")
                    }
                }
            }else {
                mBinding.mSwitch.isEnabled = true
                // Each change updates mShareStatus, shows or hides the link area and line, and
                // passes 1 or 0 to the callback.
                mBinding.mSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mShareStatus = 1
                        mBinding.mCl.visibility = View.VISIBLE
                        mChangeShareStatus.invoke(1)
                        mBinding.mViewLine.visibility = View.VISIBLE
                    } else {
                        mShareStatus = 0
                        // mCl is GONE so it takes no space, while the line is INVISIBLE so it
                        // keeps its place in the layout.
                        mBinding.mCl.visibility = View.GONE
                        mBinding.mViewLine.visibility = View.INVISIBLE
                        mChangeShareStatus.invoke(0)
                    }
                }
            }
            // Syncs the link area and line to the initial checked state, since the listener only
            // runs on later changes.
            if (mBinding.mSwitch.isChecked){
                mBinding.mViewLine.visibility = View.VISIBLE
                mBinding.mCl.visibility = View.VISIBLE
            }else {
                mBinding.mViewLine.visibility = View.INVISIBLE
                mBinding.mCl.visibility = View.GONE
            }
        }else{
            mBinding.mGroupShare.visibility = View.GONE
        }
    }

    override fun initView(rootView: View) {

        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }
        mBinding.mClCopy.setOnClickListener {
            dismiss()
            val cmb = rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The message wraps mLink and mTitle in fixed text under the clip label url.
            cmb.setPrimaryClip(ClipData.newPlainText("url","【示例应用】${mLink}，点击链接，登录后查看灵感集《$mTitle》"))
            ToastUtils.showToast(AppUtils.getString(R.string.copy_success))
        }

    }

    private fun bitmap2Bytes(bmp: Bitmap, size: Int): ByteArray {
        val baos = compressImage(bmp, size)
        val rst = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rst
    }

    private fun compressImage(image: Bitmap, size:Int): ByteArrayOutputStream {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 90
        // Integer division means a 20.9 KB result counts as 20, so with size 20 it passes; a 50 KB
        // first pass at quality 100 is redone at 90, then 80, until it fits.
        while (baos.toByteArray().size / 1024 > size) {  // 循环判断压缩后图片是否大于size kb,大于继续压缩
            baos.reset()// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10// 每次都减少10
        }
        return baos
    }

}
