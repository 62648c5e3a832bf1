/*
 * Tag contract: getPicTags asks for one entityId, and onGetTagSuccess takes a nullable list of
 * PicTagBean, so implementations must handle null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean

interface InspirationPictureDetailInfoContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取标签成功
         */
        fun onGetTagSuccess(result: ArrayList<PicTagBean>?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getPicTags(entityId: String)

    }
}
