/*
 * Defines the base presenter-view pair for image uploads: uploadTmpImg takes an existing image
 * URL, and the view receives the resulting URL through onUploadImageSuccess.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface BaseSimilarFilterContract {

    interface Presenter<T> : BasePresenter<T> {
        fun uploadTmpImg(oldUrl: String)
    }

    interface View : BaseView {
        fun onUploadImageSuccess(url: String)
    }

}
