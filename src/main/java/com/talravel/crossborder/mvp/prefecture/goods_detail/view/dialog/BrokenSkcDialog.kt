/*
 * Shows a bottom sheet listing SKC entries in a vertical RecyclerView, with a back control that
 * dismisses it. setData replaces the dialog's own list mData with the given entries and hands
 * mData to the adapter; the adapter is created in initView, so setData must run after it.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBrokenSkcBinding
import com.talravel.crossborder.mvp.prefecture.goods_detail.adapter.AmazonSkcBrokenSizeDetailInfoAdapter
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.utils.AppUtils

class BrokenSkcDialog(context: Context) :
    BaseBottomDialog<DialogBrokenSkcBinding>(
        context,
        R.layout.dialog_broken_skc,
        { inflater: LayoutInflater -> DialogBrokenSkcBinding.inflate(inflater) }) {

    private val mData = mutableListOf<BrokenSizeSkcBean.Skc>()
    private lateinit var mAdapter: AmazonSkcBrokenSizeDetailInfoAdapter

    override fun initView(rootView: View) {
        mBinding.mTvBack.setOnClickListener {
            dismiss()
        }
        with(mBinding.mRvList) {
            layoutManager = LinearLayoutManager(context)
            mAdapter = AmazonSkcBrokenSizeDetailInfoAdapter()
            adapter = mAdapter
        }
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        // The root height is fixed at 87.5% of the screen height, truncated: a 2000-pixel screen
        // gives 1750.
        mBinding.mClRoot.layoutParams.height = (AppUtils.screenHeight * .875f).toInt()
    }

    fun setData(skcs: List<BrokenSizeSkcBean.Skc>) {
        // Clearing and refilling keeps mData as the same list object, and the caller's elements
        // are copied into it rather than its list being kept.
        mData.clear()
        mData.addAll(skcs)
        mAdapter.setNewData(mData)
    }

}
