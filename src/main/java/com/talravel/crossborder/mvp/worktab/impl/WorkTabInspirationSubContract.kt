/*
 * Declares the view and presenter pair for uploading a list of file paths to an inspiration. The
 * view receives progress as a number and a total, and an end notice. On error it also gets the
 * same file path, inspiration id and position that continueUpload accepts.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface WorkTabInspirationSubContract {
    interface View : BaseContract.BaseView {
        fun onChangeTextError(
            filePath: String?,
            inspirationId: String?,
            position: Int,
            number: Int,
            total: Int
        )

        fun onChangeText(number: Int, total: Int)
        fun onChangeEnd()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun addUploadPicList(list: ArrayList<String>?, id: String?)
        fun stopUpload()
        fun continueUpload(filePath: String, inspirationId: String, position: Int)
    }
}
