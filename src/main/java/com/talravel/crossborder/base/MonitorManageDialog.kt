/*
 * Bottom dialog listing function items in a horizontal RecyclerView. Clicking the item named
 * "监控管理" opens MonitorManageActivity with mType as the page type, but only if hasAuth is true. Any
 * other item is passed to mFunction. Every click on an existing item closes the dialog.
 */
package com.talravel.crossborder.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogMonitorManageBinding
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.prefecture.home.view.adapter.MoreItemManageAdapter

class MonitorManageDialog(context: Context, private val mType: String,
                          private val mTitles: List<MonitorManageDialog.Item>? = null, private val mFunction: ((MonitorManageDialog.Item) -> Unit)? = null) :
        BaseBottomDialog<DialogMonitorManageBinding>(context, R.layout.dialog_monitor_manage, DialogMonitorManageBinding::inflate) {

    private lateinit var mAdapter: MoreItemManageAdapter

    override fun initView(rootView: View) {
        mAdapter = MoreItemManageAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.mRvList.adapter = mAdapter
        // A position with no item returns early and leaves the dialog open.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)?: return@setOnItemClickListener
            if("监控管理" == item.functionName) {
                if(item.hasAuth) {
                    MonitorManageActivity.start(context, mapOf("extra_page_type" to mType))
                }
            }else {
                mFunction?.invoke(item)
            }
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the list on each start. With no mTitles it shows a single "监控管理" item whose
        // hasAuth defaults to true. Depends on mAdapter being assigned in initView first.
        mAdapter.setNewData(mTitles?: listOf(Item("监控管理")))
    }

    /**
     * Mutable list entry; hasAuth gates only the "监控管理" action.
     */
    data class Item(var functionName: String, var hasAuth: Boolean = true)
}
