/*
 * Shows a bottom sheet that lists extra goods info rows and lets some rows open a site detail
 * screen. setData only stores the list, and onStart hands it to the adapter, so setData must run
 * before the dialog starts for the rows to appear. platformType is kept from construction and
 * forwarded with the clicked row's ids.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBottomGoodsExtraInfoBinding
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsExtraInfoDialogAdapter
import com.talravel.crossborder.mvp.prefecture.support.LineDecoration
import com.talravel.crossborder.utils.AppUtils

class GoodsExtraInfoDialog(context: Context, val platformType: String) :
    BaseBottomDialog<DialogBottomGoodsExtraInfoBinding>(
        context,
        R.layout.dialog_bottom_goods_extra_info,
        DialogBottomGoodsExtraInfoBinding::inflate
    ) {
    private lateinit var mGoodsExtraInfoDialogAdapter: GoodsExtraInfoDialogAdapter
    /**
     * Holds the latest list between setData and onStart, and stays null if setData is never
     * called.
     */
    private var mData: List<GoodsExtraInfoBean>? = null
    private lateinit var mRootView: View

    override fun initView(rootView: View) {
        mBinding.iconClose.setOnClickListener {
            dismiss()
        }
        mRootView = rootView
        mGoodsExtraInfoDialogAdapter = GoodsExtraInfoDialogAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.addItemDecoration(
            LineDecoration(
                AppUtils.getColor (R.color.gray_f0),
                AppUtils.dp2px(0.5f),
                AppUtils.dp2px(20f)
            )
        )
        mBinding.mRvList.adapter = mGoodsExtraInfoDialogAdapter
        mGoodsExtraInfoDialogAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mGoodsExtraInfoDialogAdapter.getItem(position)
            // Rows not flagged as links are ignored, as is a position that has no item.
            if (item == null || !item.isLinkPath) return@setOnItemClickListener

            when (item.type) {
                2 // 站点
                -> {
                    // The dialog's own platformType is passed here, not a value taken from the
                    // row.
                    SiteDetailActivity.start(context, platformType, item.ids)
                }
                else
                -> {

                }
            }
        }

    }

    override fun initRootView(rootView: View) {
        super.initRootView(rootView)
        // Fixes the sheet height at 90% of screen height: for example, a 2000 px screen gives 1800
        // px after truncation to Int.
        mRoot?.layoutParams?.height = (AppUtils.getScreenHeight() * 0.9).toInt()
    }


    fun setData(extraInfos: List<GoodsExtraInfoBean>) {
        mData = extraInfos
    }

    override fun onStart() {
        super.onStart()
        mGoodsExtraInfoDialogAdapter.setNewData(mData)
    }


}
