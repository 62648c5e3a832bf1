/*
 * Shows release notes from a VersionYmlBean, with a confirm button that passes the bean's files to
 * onConfirm as the apk URL. When forceUpdate is 1, the dialog cannot be cancelled, and neither
 * confirm nor shadowDismiss closes it. When the data is null or forceUpdate has any other value,
 * it behaves as an optional prompt.
 */
package com.talravel.crossborder.mvp.login.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.VersionYmlBean
import com.talravel.crossborder.databinding.DialogUpdateVersionBinding
import com.talravel.crossborder.utils.AppUtils

class UpdateVersionDialog(context: Context, data:VersionYmlBean?, onConfirm:(apkUrl:String?)->Unit):
    BaseDialogV2<DialogUpdateVersionBinding>(context,R.layout.dialog_update_version, DialogUpdateVersionBinding::inflate) {

    var mOnConfirm = onConfirm
    var mData: VersionYmlBean? = data
    var mActivity: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null data gives null here, which is not equal to 1, so the dialog stays cancelable.
        if (mData?.forceUpdate == 1) {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        mBinding.tvContent.apply {
            val infoText = mData?.notice
            text = infoText
        }

        mBinding.tvConfirm.setOnClickListener {
            // The callback receives null if mData is null.
            mOnConfirm.invoke(mData?.files)
            // With forceUpdate 0 the dialog closes after confirm; with 1 it stays open while the
            // update proceeds.
            if(mData==null||mData?.forceUpdate != 1){
                dismiss()
            }

        }
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(64f)
        // The height is fixed at 530dp, whatever the length of the notice text.
        rootView.layoutParams?.height = AppUtils.dp2px(530f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun shadowDismiss() {
        // Uses the same forced-update rule as confirm, so a forced dialog ignores this dismissal.
        if(mData==null||mData?.forceUpdate != 1){
            dismiss()
        }
    }
}
