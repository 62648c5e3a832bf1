/*
 * View and presenter contract whose only added call records a history entry from an entity id and
 * a platform id.
 */
package com.talravel.crossborder.mvp.picture_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface PictureDetailPageContract {
    interface View : BaseContract.BaseView
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun addNewHistory(
            entityId: String,
            platformId: String
        )
    }
}
