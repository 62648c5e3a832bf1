/*
 * Shows the area-code list in a bottom sheet, loads the entries through PhoneAreaCodeController
 * and marks the current selection in the adapter. A name requested before the list arrives is kept
 * in mSelectAreaName and applied once data is set. After that, selectByName goes straight to the
 * adapter. Tapping a row reports it to the registered callback, marks it and dismisses the sheet,
 * and dismissing disposes the controller's subscription.
 */
package com.talravel.crossborder.mvp.login.view.dialog.area_code

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogAreaCodeSeletBinding
import com.talravel.crossborder.mvp.login.model.AreaCodeBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class PhoneAreaCodeSelectDialog(
        context: Context
) : BaseBottomDialog<DialogAreaCodeSeletBinding>(
        context
        , R.layout.dialog_area_code_selet
        , DialogAreaCodeSeletBinding::inflate
) {

    private var mSelectAreaName: String = ""
    private var mOnPhoneAreaCodeSelectCallback: OnPhoneAreaCodeSelectCallback? = null
    private lateinit var mAdapter: PhoneAreaCodeAdapter
    private lateinit var controller: PhoneAreaCodeController//获取数据

    fun setOnPhoneAreaCodeSelectCallback(callback: OnPhoneAreaCodeSelectCallback): PhoneAreaCodeSelectDialog {
        mOnPhoneAreaCodeSelectCallback = callback
        return this
    }

    override fun initView(rootView: View) {
        mBinding.ivClose.setOnClickListener { dismiss() }
        val dp20 = AppUtils.dp2px(20f)
        val dialogContext = context
        mBinding.mRvList.run {
            layoutManager = LinearLayoutManager(dialogContext)
            addItemDecoration(RecyclerItemDecoration(97, dp20))
            // The divider uses the layer drawable when it resolves and otherwise keeps the default
            // divider.
            val divider = DividerItemDecoration(dialogContext, DividerItemDecoration.VERTICAL).also {
                ContextCompat.getDrawable(dialogContext, R.drawable.layer_lr_20_line)?.let { drawable -> it.setDrawable(drawable) }
            }
            addItemDecoration(divider)
            mAdapter = PhoneAreaCodeAdapter()
            // Binding gives the adapter its recyclerView, which selectByName in the adapter needs
            // in order to scroll.
            mAdapter.bindToRecyclerView(this)
            adapter = mAdapter
        }
        controller = PhoneAreaCodeController()
        // Data arrives through this callback, so the pending name can only be applied after
        // setNewData.
        controller.getAreaCodeList(object : PhoneAreaCodeController.OnResultCallback<List<AreaCodeBean>> {
            override fun onResult(data: List<AreaCodeBean>) {
                mAdapter.setNewData(data)
                mAdapter.selectByName(mSelectAreaName)
            }

        })
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = mAdapter.getItem(position) ?: return@setOnItemClickListener
            mOnPhoneAreaCodeSelectCallback?.onSelect(itemData)
            selectByName(itemData.cn)
            dismiss()
        }
        // Sets the sheet height to a fixed fraction of the screen height, about 86%.
        mBinding.mCl.layoutParams.height = (AppUtils.getScreenHeight() * 0.86172837f).toInt()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss on every dismiss, including the close button and row taps.
        // controller is lateinit, so a dismiss before initView would throw.
        controller.destroy()
    }

    fun selectByName(name: String): PhoneAreaCodeSelectDialog {
        if (mAdapter.data.isEmpty()) {
            mSelectAreaName = name
        } else {
            mAdapter.selectByName(name)
        }
        return this
    }

    interface OnPhoneAreaCodeSelectCallback {
        fun onSelect(areaCode: AreaCodeBean)
    }
}
