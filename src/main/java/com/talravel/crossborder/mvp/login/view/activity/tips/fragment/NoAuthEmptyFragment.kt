/*
 * Shows an empty state for content the user has no access to. The tip text is chosen by an integer
 * type argument, and a button opens a CallPhoneDialog. The dialog is dismissed when the fragment's
 * view goes away.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips.fragment

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.login.view.dialog.CallPhoneDialog
import com.talravel.crossborder.utils.AppUtils
import kotlinx.android.synthetic.main.fragment_no_auth.*

class NoAuthEmptyFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_no_auth
    }

    override fun initWidget() {
        super.initWidget()
        // Missing arguments or key default to 1, which, like any value other than 2 or 3, keeps
        // the layout's own tip text; type 2 picks the goods tip, type 3 the category tip.
        when (arguments?.getInt("type", 1) ?: 1) {
            2 -> {
                mTvNoAuthTips.text = AppUtils.getString(R.string.no_goods_auth_tips)
            }
            3 -> {
                mTvNoAuthTips.text = AppUtils.getString(R.string.no_category_auth_tips)
            }
        }

        mTvBuy.setOnClickListener {
            show()
        }
    }

    private var mCallPhoneDialog: CallPhoneDialog? = null

    private fun show() {
        mCallPhoneDialog = CallPhoneDialog(requireActivity(), R.layout.dialog_account_preview).apply {
            show()
        }
    }

    override fun onDestroyView() {
        // The dialog is built on the host activity, which can outlive this fragment's view, so it
        // is dismissed together with the view.
        mCallPhoneDialog?.dismiss()
        super.onDestroyView()
    }
}
