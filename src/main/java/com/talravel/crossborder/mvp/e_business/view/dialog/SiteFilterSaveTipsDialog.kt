/*
 * Bottom dialog with cancel and confirm buttons that reports the user's choice to the caller
 * through a Boolean callback.
 */
package com.talravel.crossborder.mvp.e_business.view.dialog

import android.content.Context
import android.view.View
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogSaveFilterSiteDetailGoodsListBinding

class SiteFilterSaveTipsDialog(context: Context, function: (isOk: Boolean) -> Unit) :
    BaseBottomDialog<DialogSaveFilterSiteDetailGoodsListBinding>(
        context = context,
        themeResId = R.layout.dialog_save_filter_site_detail_goods_list,
        bindingFactory = DialogSaveFilterSiteDetailGoodsListBinding::inflate
    ) {
    private var mFunction: (isOk: Boolean) -> Unit = function

    /**
     * Each button only invokes the callback, false for cancel and true for confirm; nothing here
     * dismisses the dialog.
     */
    override fun initView(rootView: View) {
        mBinding.tvCancel.setOnClickListener { mFunction.invoke(false) }
        mBinding.tvConfirm.setOnClickListener { mFunction.invoke(true) }
    }
}
