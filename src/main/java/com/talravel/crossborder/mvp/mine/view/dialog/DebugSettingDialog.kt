/*
 * Shows a bottom dialog listing string options in a RecyclerView. selectedType marks the current
 * value and loads the list. A tap on a different item marks it, stores it in mSelectedValue and
 * passes it to mChangeType before dismissing. Only the secondary constructor sets mChangeType.
 */
package com.talravel.crossborder.mvp.mine.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSaleTrendTypeBinding
import com.talravel.crossborder.mvp.mine.view.adapter.SimpleTypeDialogAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class DebugSettingDialog(context: Context, layout: Int) : BaseBottomDialog<DialogSaleTrendTypeBinding>(context, layout, DialogSaleTrendTypeBinding::inflate) {

    private var mAdapter: SimpleTypeDialogAdapter ?= null

    /**
     * Starts as "全部", so tapping a "全部" item before any selection only dismisses.
     */
    private var mSelectedValue: String = "全部"

    constructor(context: Context, layout: Int, changeType: (String) -> Unit) : this(context,
        layout) {
        mChangeType = changeType
    }

    private lateinit var mChangeType: (String) -> Unit

    override fun initView(rootView: View) {
        mBinding.rvBottomDialog.layoutManager = LinearLayoutManager(context)
        mAdapter = SimpleTypeDialogAdapter(R.layout.item_simple_type_dialog)
        mBinding.rvBottomDialog.adapter = mAdapter
        mBinding.rvBottomDialog.addItemDecoration(RecyclerItemDecoration(3, AppUtils.dp2px(1f)))
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val textList = adapter.data as MutableList<String>
            val item = textList[position]
            // Tapping the current value again closes the dialog without calling mChangeType.
            if(item==mSelectedValue){
                dismiss()
                return@setOnItemClickListener
            }
            mAdapter?.selectedType(item)
            this.mSelectedValue = item
            mChangeType(item)
            dismiss()

        }
    }
    /**
     * 设置选中的类型并刷新列表数据
     */
    fun selectedType(type: String,list: MutableList<String>) {
        // The value is stored even before initView; at that point mAdapter is still null and both
        // adapter calls are skipped.
        this.mSelectedValue = type
        mAdapter?.selectedType(mSelectedValue)
        mAdapter?.setNewData(list)
    }
}
