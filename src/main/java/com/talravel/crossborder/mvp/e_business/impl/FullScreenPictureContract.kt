/*
 * The presenter loads goods details by platform type and product id, and the view receives a
 * GoodsCommonDataInfo through onRefreshGoodsOrSkcDetailSuccess; both methods also take a
 * navigateImageUrl that defaults to empty.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo

interface FullScreenPictureContract {

    interface Presenter<T> : BasePresenter<T> {
        /**
         * Implementations inherit the empty navigateImageUrl default and cannot redeclare it,
         * because Kotlin forbids default values on overriding functions.
         */
        fun getGoodsDetails(platformType: String, productId: String,
                            navigateImageUrl: String = "")
    }

    interface View : BaseView {
        fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo,
                                             navigateImageUrl: String = "")
    }
}
