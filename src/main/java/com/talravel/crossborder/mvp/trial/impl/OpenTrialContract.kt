/*
 * Defines the MVP contract between the trial-application screen and its presenter. The presenter
 * logs out, checks whether the trial function can be used and submits an application. It reports
 * results back through view callbacks for success, disabled function, an already-used trial or a
 * pending review.
 */
package com.talravel.crossborder.mvp.trial.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface OpenTrialContract {

    interface View : BaseContract.BaseView {
        fun onLogoutSuccess()
        fun onLogoutError(desc: String? = null)

        /**
         *  确认按钮是否可点击
         */
        fun onTrialFunctionStateChanged(functionState: Boolean)

        /**
         * 申请试用成功
         */
        fun openTrialSuccess()

        /**
         * 试用功能是否禁用
         */
        fun onTrialFunctionDisable()

        /**
         * 已用过试用版
         *
         * 如果之前用过试用版，显示如下界面
         * 登录成功页 如果之前用过试用版 显示按钮 已用过试用版
         */
        fun showAlreadyUseTrialVersionView()

        /**
         * 已申请试用，但未审核通过
         */
        fun showTrialApplyingState()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun logout(silence: Boolean = false)

        fun getTrialFunctionState()

        /**
         * Each form field is a separate argument, and the chosen industries arrive as a list of
         * strings.
         */
        fun requestOpenTrial(
            username: String,
            companyName: String,
            province: String,
            city: String,
            area: String,
            position: String,
            companyLocation: String,
            selectIndustryList: List<String>
        )
    }

}
