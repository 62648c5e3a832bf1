/*
 * Declares the MVP pair for a blogger filter. The presenter requests account types for a numeric
 * platform id, and the view receives them as label selections, possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto

interface BloggerInteractBloggerFilterContract {
    interface View : BaseContract.BaseView {
        fun onGetAccountTypeSuc(list: List<BaseLabelSelectionDto>?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getAccountType(platformId:Int)
    }
}
