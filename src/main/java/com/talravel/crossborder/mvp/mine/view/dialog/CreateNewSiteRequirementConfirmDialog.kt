/*
 * Reuses the duplicate-site bottom layout as a plain yes/no prompt. initView hides the subtitle
 * and list, labels the right button, and routes the left button to dismiss and the right button to
 * dismiss and then run the stored callback. setStatus can later rewrite the title for the commit
 * or cancel case.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDuplicateSiteBinding
import com.talravel.crossborder.widget.LeftRightButton

class CreateNewSiteRequirementConfirmDialog(context: Context, function: () -> Unit) :
    BaseBottomDialog<DialogDuplicateSiteBinding>(context, R.layout.dialog_duplicate_site, DialogDuplicateSiteBinding::inflate) {
    private var tvTitle: TextView ?= null
    private var mFunction: () -> Unit = function

    override fun initView(rootView: View) {
        // Kept so setStatus can reach the title. Before initView runs it is null and setStatus
        // does nothing, and initView's fixed text replaces any earlier status.
        tvTitle = mBinding.tvTitle
        mBinding.tvTitle.text = "确认要收录该站点吗？"
        mBinding.tvSubTitle.visibility = View.GONE
        mBinding.rvList.visibility = View.GONE
        mBinding.lrBt.setButtonText(null, "确认")
        mBinding.lrBt.setOnButtonClickListener(object :LeftRightButton.OnButtonClick{
            override fun onLeftClick() {
                dismiss()
            }

            // Dismisses first, then runs mFunction.
            override fun onRightClick() {
                dismiss()
                mFunction()
            }
        })
    }

    fun setStatus(isCommit:Boolean) {
        tvTitle?.text =  if (isCommit) "确认要收录该站点吗" else "确认取消收录该站点吗"
    }
}
