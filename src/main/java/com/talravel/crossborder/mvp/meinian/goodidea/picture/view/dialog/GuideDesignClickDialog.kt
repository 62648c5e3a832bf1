/*
 * Shows a full-screen guide dialog and reports when the user leaves it. onCreate can swap in
 * another background image and wires the confirm and close buttons. initView sizes the root view
 * to fill the screen below the status bar and clears the window background.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDesignClickGuideBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView

class GuideDesignClickDialog(context: Context, private val iszk: Boolean? = false, var mOnConfirm: () -> Unit): BaseDialogV2<DialogDesignClickGuideBinding>(context, R.layout.dialog_design_click_guide, DialogDesignClickGuideBinding::inflate) {

    var mBackGroundView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBackGroundView = findViewById(R.id.mIvBg)
        // iszk is nullable and defaults to false, so only an explicit true loads the alternate
        // image into mIvBg; null or false keep the layout's own background.
        if (iszk == true) {
            Glide.with(findViewById<ImageView>(R.id.mIvBg))
                .load(R.drawable.bg_zk_picture_detail).into(findViewById<ImageView>(R.id.mIvBg))
        }
        // The callback runs before dismiss. The close icon does the same thing, so closing the
        // guide counts as confirming it.
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            mOnConfirm()
            dismiss()
        }
        findViewById<IconFontTextView>(R.id.mIconClose).setOnClickListener {
            mOnConfirm()
            dismiss()
        }
    }


    override fun initView(rootView: View) {
        rootView.layoutParams?.apply {
            width = AppUtils.getScreenWidth()
        }
        // The height leaves out the status bar, so a screen 2400 tall with an 80 status bar gives
        // 2320. If the root has no layoutParams, neither size is set.
        rootView.layoutParams?.apply {
            height = AppUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(context)
        }
        // A transparent window background means only the full-screen layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
