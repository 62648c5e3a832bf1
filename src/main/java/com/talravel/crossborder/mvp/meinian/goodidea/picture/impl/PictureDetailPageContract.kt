/*
 * The View adds nothing to BaseContract.BaseView, and the Presenter<T> declares only
 * addNewHistory, which takes both IDs as strings.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface PictureDetailPageContract{
    interface View : BaseContract.BaseView
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun addNewHistory(entityId:String,platformId:String)
    }
}
