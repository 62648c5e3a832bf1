/*
 * Pairs a presenter that fetches or deletes image history with a view that receives refreshed,
 * appended or failed lists and a delete confirmation.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean

interface CameraHistoryContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getHistory(isRefresh: Boolean = true)

        fun deleteHistory()

    }

    interface View : BaseContract.BaseView {

        fun onRefreshHistorySuc(list: List<ImgHistoryBean>)

        fun onLoadMoreHistorySuc(list: ArrayList<ImgHistoryBean>)

        /**
         * isRefresh tells a failed refresh apart from a failed load-more.
         */
        fun onGetHistoryError(list: List<ImgHistoryBean>, isRefresh: Boolean)

        fun onDeleteSuc()
    }
}
