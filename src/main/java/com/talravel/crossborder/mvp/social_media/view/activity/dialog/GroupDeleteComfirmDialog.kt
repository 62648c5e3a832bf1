/*
 * A confirmation dialog that calls a caller-supplied action and then closes when confirm is
 * tapped. Cancel only closes it. The root view is sized to the screen width minus 100dp and a
 * fixed 230dp height. For example, a 1080px screen at density 3 gives 1080 − 300 = 780px.
 */
package com.talravel.crossborder.mvp.social_media.view.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.frame.base.BaseDialogV2
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogDeleteGroupComfirmBinding
import com.talravel.crossborder.utils.AppUtils

class GroupDeleteComfirmDialog(context: Context, onConfirm: () -> Unit
) : BaseDialogV2<DialogDeleteGroupComfirmBinding>(context, R.layout.dialog_delete_group_comfirm, DialogDeleteGroupComfirmBinding::inflate) {

    /**
     * Declared as var, so the action can be replaced after construction. A click runs whatever is
     * stored at that moment.
     */
    var mOnConfirm  = onConfirm

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        mBinding.tvConfirm.setOnClickListener {
            mOnConfirm.invoke()
            dismiss()
        }
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(rootView: View) {
        // Safe calls skip the sizing when the root has no layout params yet.
        rootView.layoutParams?.width = AppUtils.getScreenWidth()-AppUtils.dp2px(100f)
        rootView.layoutParams?.height = AppUtils.dp2px(230f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
