/*
 * Declares the presenter and view contract for a paged picture list: the presenter fetches a first
 * page or the next page, and the view receives either a replacing list or an appended list, each
 * with a noMore flag.
 */
package com.talravel.crossborder.old_zhiyi.base.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean

interface BasePictureContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * Callers that omit showLoading pass true.
         */
        fun getFirstPictureList(showLoading: Boolean = true)

        fun getNextPictureList()

        fun getStart(): Int

        fun startDownload(urlList: ArrayList<String>)

        fun deletePicture(id: String)

    }

    interface View : BaseContract.BaseView {

        fun onNewListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean? = false)

        fun onAddListResult(data: List<BasePictureBean>?, noMore: Boolean, isNotTrueEmpty: Boolean? = false)

        fun onListResultEmptyError()

        fun onListResultNextError()

    }
}
