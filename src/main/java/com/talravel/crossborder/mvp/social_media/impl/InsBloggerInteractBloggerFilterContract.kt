/*
 * MVP contract for account-type options: the presenter's getAccountType starts loading, and the
 * view receives the possibly null list through onGetAccountTypeSuc.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto

interface InsBloggerInteractBloggerFilterContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getAccountType()
    }

    interface View : BaseContract.BaseView {
        fun onGetAccountTypeSuc(list: List<BaseLabelSelectionDto>?)
    }
}
