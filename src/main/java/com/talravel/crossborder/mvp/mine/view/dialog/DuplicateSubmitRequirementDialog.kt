/*
 * Bottom dialog that warns a submission may repeat earlier requirements, shows those records in a
 * vertical list, and runs the supplied callback only when the user confirms. initView builds the
 * list and the two buttons, and callers then pass records in through selectedData, which depends
 * on the adapter that initView creates.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDuplicateSiteBinding
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.mvp.mine.view.adapter.DuplicateSiteRequirementAdapter
import com.talravel.crossborder.widget.LeftRightButton

class DuplicateSubmitRequirementDialog(
    context: Context,
    function: () -> Unit
) :
    BaseBottomDialog<DialogDuplicateSiteBinding>(
        context, R.layout.dialog_duplicate_site,
        DialogDuplicateSiteBinding::inflate
    ) {

    private var mFunction: () -> Unit = function

    override fun initView(rootView: View) {
        mBinding.tvTitle.text = "您此次提交的站点疑似已重复提交，请确认是否仍要提交"
        mBinding.tvSubTitle.text = "需求记录如下:"
        mBinding.rvList.layoutManager = LinearLayoutManager(context)

        mAdapter = DuplicateSiteRequirementAdapter()
        mBinding.rvList.adapter = mAdapter

        mBinding.lrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            // The dialog is dismissed before the callback runs, so it is already closing when the
            // caller's follow-up starts; the left button only dismisses.
            override fun onRightClick() {
                dismiss()
                mFunction.invoke()
            }

        })

    }

    private lateinit var mAdapter: DuplicateSiteRequirementAdapter

    /**
     * mAdapter is lateinit and assigned only in initView, so calling this before initView throws;
     * the list, possibly null, goes straight to the adapter's setNewData.
     */
    fun selectedData(it: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?) {
        mAdapter.setNewData(it)
    }

}
