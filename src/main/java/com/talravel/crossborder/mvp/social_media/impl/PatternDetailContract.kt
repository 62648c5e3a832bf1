/*
 * Declares the MVP pair for a pattern detail page. The presenter fetches by a nullable id and a
 * source flag, and the view receives a list of pattern beans, possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean

interface PatternDetailContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getPatternDetail(id: String?, sourceFlag: String)
    }

    interface View : BaseContract.BaseView {
        fun onGetDetailSuccess(result: List<PatternAbroadBean>?)
    }
}
