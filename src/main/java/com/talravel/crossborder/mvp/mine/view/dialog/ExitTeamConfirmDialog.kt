/*
 * Confirmation dialog for leaving a team: the exit button closes it and then runs the confirm
 * callback, cancel only closes it, and initTitle puts the team name into the message.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogExitTeamBinding
import com.talravel.crossborder.utils.AppUtils

class ExitTeamConfirmDialog(context: Context, onConfirm: () -> Unit) :
    BaseDialogV2<DialogExitTeamBinding>(
        context,
        R.layout.dialog_exit_team,
        DialogExitTeamBinding::inflate
    ) {
    /**
     * Public, so a caller can replace the action after construction; the exit listener reads it
     * when clicked.
     */
    var mOnConfirm: () -> Unit = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mTvExit.setOnClickListener {
            dismiss()
            mOnConfirm.invoke()
        }
        mTv = mBinding.mTvExitTitle
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    private var mTv: TextView? = null
    /**
     * Takes effect only after onCreate has assigned mTv; before that, the null check skips setting
     * the text.
     */
    fun initTitle(teamName: String) {
        mTv?.text = AppUtils.getResource().getString(R.string.tips_exit_team_title).format(teamName)
    }

    override fun initView(rootView: View) {
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(60f)
        rootView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
