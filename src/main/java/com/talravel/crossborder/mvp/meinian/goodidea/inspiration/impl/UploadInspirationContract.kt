/*
 * Declares the MVP contract for the upload-inspiration screen, whose presenter fetches the quick
 * inspiration board and a sample inspiration tree.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface UploadInspirationContract {
    interface View : BaseContract.BaseView {

        /**
         * The quick board arrives as four separate strings, the board's id and name and its
         * parent's id and name, rather than as a bean.
         */
        fun onGetQuickInspiration(inspirationId: String, inspirationName: String, inspirationParentId: String, inspirationParentName: String)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getQuickInspiration()
        fun getSampleInspirationTree()
    }
}
