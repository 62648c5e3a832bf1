/*
 * Declares the MVP pair for a palette detail page. getPaletteDetailInfo takes no arguments, so
 * what to fetch is not passed through this call, and the view receives the bean, possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.PaletteDetailBean

interface PaletteDetailContract {

    interface View : BaseContract.BaseView {
        /**
         * 详情信息回调
         */
        fun onGetPaletteDetailInfo(bean : PaletteDetailBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 请求详情信息
         */
        fun getPaletteDetailInfo()
    }
}
