/*
 * Shows a one-button notice dialog that is 60dp narrower than the screen and as tall as its
 * content needs. Its single button does nothing but dismiss the dialog.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSuperManagerExitTeamTipsBinding
import com.talravel.crossborder.utils.AppUtils

class SuperManagerExitTipsDialog(context:Context):BaseDialogV2<DialogSuperManagerExitTeamTipsBinding>(context, R.layout.dialog_super_manager_exit_team_tips, DialogSuperManagerExitTeamTipsBinding::inflate) {
    override fun initView(rootView: View) {
        rootView.layoutParams?.width= AppUtils.getScreenWidth()-AppUtils.dp2px(60f)
        // WRAP_CONTENT lets the amount of text set the height instead of a fixed size.
        rootView.layoutParams?.height= ViewGroup.LayoutParams.WRAP_CONTENT
        // Clears the default window background so only the layout's drawn shape shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No callback is offered, so closing is the only outcome of the button.
        mBinding.mTvComfirm.setOnClickListener { dismiss() }
    }

}
