/*
 * Reuses the picture-list View unchanged and adds Presenter calls to set an id and url, and a
 * platform title by integer id.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract

interface MoreInspirationContract {

    interface View : BasePictureContract.View

    interface Presenter<T>:BasePictureContract.Presenter<T> {

        fun init(id: String?, url: String?)

        fun initPlatformTitle(id: Int)

    }

}
