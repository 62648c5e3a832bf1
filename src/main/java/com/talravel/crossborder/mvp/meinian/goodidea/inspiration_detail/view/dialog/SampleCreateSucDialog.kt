/*
 * A dialog that shows the given id in its subtitle and reports the user's choice through the
 * callback: the manage button passes false and the edit button passes true. The close icon only
 * dismisses, so the caller hears nothing in that case.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSampleCreateSucBinding
import com.talravel.crossborder.utils.AppUtils

class SampleCreateSucDialog (context:Context,private val mId:String,private val mOnConfirm:(isEdit:Boolean)->Unit) :
    BaseDialogV2<DialogSampleCreateSucBinding>(context,R.layout.dialog_sample_create_suc,DialogSampleCreateSucBinding::inflate){

    override fun initView(rootView: View) {

        // The width is the screen width minus 40dp, so a 1080px screen at density 3 gives 1080 -
        // 120 = 960px. If layoutParams is null, both size assignments are skipped and the layout
        // keeps its own size.
        rootView.layoutParams?.width = AppUtils.getScreenWidth()-AppUtils.dp2px(40f)
        rootView.layoutParams?.height = AppUtils.dp2px(400f)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.mTvSubTitle.text = "样衣ID："+mId

        mBinding.mIconClose.setOnClickListener {
            dismiss()
        }

        mBinding.mTvManage.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            mOnConfirm.invoke(false)
            dismiss()
        }
        mBinding.mTvEdit.setOnClickListener {
            mOnConfirm.invoke(true)
            dismiss()
        }

    }




}
