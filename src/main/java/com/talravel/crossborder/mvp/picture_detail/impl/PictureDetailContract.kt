/*
 * View and presenter contract for loading one post's details by id; the view receives a possibly
 * null result or an error description.
 */
package com.talravel.crossborder.mvp.picture_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.picture_detail.model.BlogDetailInfoBean

interface PictureDetailContract {
    interface View : BaseContract.BaseView {
        fun onGetDetailSuccess(result: BlogDetailInfoBean?)
        fun showNoAuthView(errorDesc: String)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * The id is nullable, so a missing id can be passed.
         */
        fun getPictureDetail(blogId: String?)
    }
}
