/*
 * Declares the view and presenter pair for the work tab home. Each of the three presenter calls
 * has a matching view callback, which delivers a weekly collect summary, a banner list or a link
 * string.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.worktab.model.UserWeekCollectBean

interface WorkTabContract {
    interface View : BaseContract.BaseView {
        fun onGetUserWeekCollectMessageSuccess(bean: UserWeekCollectBean)
        fun onBannerDataSuc(list: ArrayList<HomeBannerBean>)
        fun onGetShowStatus(link: String)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getUserWeekCollectMessage()
        fun getBannerData()
        fun showStatus()
    }
}
