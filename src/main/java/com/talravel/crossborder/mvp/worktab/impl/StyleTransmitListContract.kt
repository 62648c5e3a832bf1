/*
 * Declares the view and presenter pair for a list of transmit records. The presenter loads the
 * list, pauses or resumes all transfers, and removes or completes single records or clears
 * finished ones, while the view only receives the whole list to show.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.worktab.model.TransmitEntity
import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo

interface StyleTransmitListContract {
    interface View : BaseContract.BaseView {
        fun showTransmitList(list: List<TransmitEntity>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun loadTransmitList()
        fun pauseAllTransmit()
        fun resumeAllTransmit()
        fun removeRecord(item: StyleTransmitInfo)
        fun changeToCompleteState(info: StyleTransmitInfo)
        fun removeAllFinishRecord()
    }
}
