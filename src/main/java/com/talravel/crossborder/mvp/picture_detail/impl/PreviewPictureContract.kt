/*
 * View and presenter contract that adds nothing beyond the base contract's members.
 */
package com.talravel.crossborder.mvp.picture_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface PreviewPictureContract {
    interface View : BaseContract.BaseView
    interface Presenter<T> : BaseContract.BasePresenter<T>
}
