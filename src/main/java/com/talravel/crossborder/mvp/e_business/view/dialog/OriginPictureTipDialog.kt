/*
 * Shows a tip dialog as wide as the screen less 90 dp, with content-driven height and a
 * translucent window background. A close control dismisses it, and two circle views are tinted in
 * the app theme color.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogOriginPictureTipBinding
import com.talravel.crossborder.utils.AppUtils

class OriginPictureTipDialog(context: Context) :
    BaseDialogV2<DialogOriginPictureTipBinding>(context, R.layout.dialog_origin_picture_tip, DialogOriginPictureTipBinding::inflate) {

    override fun initView(rootView: View) {
        // On a 1080 px wide screen where 90 dp is 270 px, the dialog is 810 px wide.
        rootView.layoutParams?.width = (AppUtils.getScreenWidth() - AppUtils.dp2px(90f))
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawableResource(R.color.black_00_30)
        mBinding.itvClose.setOnClickListener { dismiss() }

        mBinding.circleView1.setmBgColor(AppUtils.getColor(R.color.app_theme_color))
        mBinding.circleView2.setmBgColor(AppUtils.getColor(R.color.app_theme_color))
    }
}
