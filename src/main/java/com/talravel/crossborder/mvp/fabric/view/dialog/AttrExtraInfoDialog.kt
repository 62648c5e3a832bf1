/*
 * Bottom sheet that lists extra attribute entries in a vertical list with thin separators, sized
 * to 90% of the screen height. setData only stores the list; the adapter receives it in onStart,
 * so a list set before the dialog starts is shown, while a later setData stays invisible until the
 * next onStart. onStart reads the lateinit adapter that initView creates, so it relies on initView
 * having run first.
 */
package com.talravel.crossborder.mvp.fabric.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBottomAttrExtraInfoBinding
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.mvp.fabric.view.adapter.AttrExtraInfoDialogAdapter
import com.talravel.crossborder.mvp.prefecture.support.LineDecoration
import com.talravel.crossborder.utils.AppUtils

class AttrExtraInfoDialog(context: Context) : BaseBottomDialog<DialogBottomAttrExtraInfoBinding>(context, R.layout.dialog_bottom_attr_extra_info, DialogBottomAttrExtraInfoBinding::inflate) {

    /**
     * Null until setData is called, and passed to the adapter unchanged, null included.
     */
    private var mData: MutableList<FabricAttrItem>? = null

    private lateinit var mGoodsExtraInfoDialogAdapter: AttrExtraInfoDialogAdapter
    private var mRootView: View? = null
    override fun initView(rootView: View) {
        mBinding.iconClose.setOnClickListener {
            dismiss()
        }
        mRootView = rootView
        mGoodsExtraInfoDialogAdapter = AttrExtraInfoDialogAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.addItemDecoration(LineDecoration(AppUtils.getColor(R.color.gray_f0), AppUtils.dp2px(0.5f), AppUtils.dp2px(20f)))
        mBinding.mRvList.adapter = mGoodsExtraInfoDialogAdapter
    }

    override fun initRootView(rootView: View) {
        super.initRootView(rootView)

        // The 90% height is applied only when the root view already has layout params; otherwise
        // the height stays as it is.
        mRoot?.layoutParams?.let {
            it.height = (AppUtils.getScreenHeight() * 0.9).toInt()
        }
    }

    fun setData(extraInfos: MutableList<FabricAttrItem>) {
        mData = extraInfos
    }

    override fun onStart() {
        super.onStart()

        mGoodsExtraInfoDialogAdapter.setNewData(mData)
    }
}
