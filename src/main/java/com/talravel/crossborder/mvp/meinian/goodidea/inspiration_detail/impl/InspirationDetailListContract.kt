/*
 * Extends the picture-list contract with a View method for a total picture count, and Presenter
 * setters for an id and url, rank ordering and mark status.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract

interface InspirationDetailListContract {

    interface View : BasePictureContract.View {

        fun onAllPicNumReturn(num: Int)

    }

    interface Presenter<T> : BasePictureContract.Presenter<T> {

        fun init(id: String?, url: String?)

        fun setRank(type: String, sortOrderStatus: String)

        fun setMarkStatus(markStatus: String)
    }

}
