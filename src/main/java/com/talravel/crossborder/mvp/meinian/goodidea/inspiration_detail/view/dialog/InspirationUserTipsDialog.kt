/*
 * Shows a centered tips dialog naming one user and a date picked from a list of
 * InspirationCollectUserBean, and reports the choice through mOnConfirm, true for confirm and
 * false for cancel, dismissing either way.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogInspriationCollectUserTipsBinding
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils

class InspirationUserTipsDialog(
    context: Context,
    list:List<InspirationCollectUserBean>,
    onConfirm:(Boolean) -> Unit
): BaseDialogV2<DialogInspriationCollectUserTipsBinding>(context, R.layout.dialog_inspriation_collect_user_tips, DialogInspriationCollectUserTipsBinding::inflate) {

    var mOnConfirm:(Boolean)->Unit
    var mList:List<InspirationCollectUserBean>

    init {
        this.mOnConfirm = onConfirm
        this.mList = list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(rootView: View) {
        // Width is screen width less 40dp and height a fixed 200dp; the transparent window lets
        // the layout's own background show.
        rootView.layoutParams?.width = AppUtils.getScreenWidth() - AppUtils.dp2px(40f)
        rootView.layoutParams?.height = AppUtils.dp2px(200f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        var date = "1970-01-01"
        var userName = ""
        mList.forEach {
            // Each entry whose DateUtils.getDateDays result against the running date is positive
            // replaces the name and date, so later entries compare against the last accepted one;
            // a null purchaseTime or name becomes an empty string.
            if (DateUtils.getDateDays(it.purchaseTime?:"",date)>0){
                userName = it.name?:""
                date = DateUtils.formatToYMD(it.purchaseTime?:"")
            }
        }

        // With no accepted entry, the text gets an empty name and the starting date 1970-01-01.
        mBinding.mTvDetail.text = String.format(context.getString(R.string.uncollect_tips), userName,date)

        mBinding.tvConfirm.setOnClickListener {

            mOnConfirm.invoke(true)
            dismiss()

        }

        mBinding.mTvCancel.setOnClickListener {

            mOnConfirm.invoke(false)
            dismiss()

        }

    }

}
