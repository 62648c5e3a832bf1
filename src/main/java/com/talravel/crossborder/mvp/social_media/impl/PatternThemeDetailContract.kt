/*
 * Declares the MVP pair for a pattern theme detail page. The presenter requests a theme by
 * platform id, and the view receives a single theme bean, possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean

interface PatternThemeDetailContract {
    interface View : BaseContract.BaseView{
        //获取主题详情
        fun onGetPatternThemeDetailInfo(bean: PatternThemeListBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        //获取主题详情
        fun getPatternThemeDetailInfo(platformId: String)
    }
}
