/*
 * Shows a bottom dialog listing duplicate platforms. selectedData fills the adapter, and tapping
 * an item opens SiteDetailActivity for that item's platformType. The left button dismisses; the
 * right one dismisses and then runs the callback.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDuplicateSiteBinding
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.mvp.mine.view.adapter.DuplicateSiteAdapter
import com.talravel.crossborder.widget.LeftRightButton

class DuplicateSiteTipsDialog(context: Context, function: () -> Unit) :
    BaseBottomDialog<DialogDuplicateSiteBinding>(
        context,
        R.layout.dialog_duplicate_site,
        DialogDuplicateSiteBinding::inflate
    ) {
    /**
     * Declared lateinit, so selectedData must run after initView or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: DuplicateSiteAdapter
    private var mFunction: () -> Unit = function

    override fun initView(rootView: View) {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = DuplicateSiteAdapter()
        mBinding.rvList.adapter = mAdapter

        // The dialog stays open while the detail page is started.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data =
                mAdapter.data[position] as CheckDuplicateRequirementBean.DuplicatePlatform
            SiteDetailActivity.start(context, data.platformType)

        }

        mBinding.lrBt.setOnButtonClickListener(object : LeftRightButton.OnButtonClick {
            override fun onLeftClick() {
                dismiss()
            }

            override fun onRightClick() {
                dismiss()
                mFunction()
            }
        })
    }
    /**
     * Replaces whatever list the adapter showed before.
     */
    fun selectedData(list: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?) {
        mAdapter.setNewData(list)
    }
}
