/*
 * Repeats the move and remove requests and the onChangeSuc callback from
 * InspirationPictureDetailContract, with the same parameter lists and none of its other members.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration

import com.talravel.aidata.common.frame.base.BaseContract

interface InspirationPictureDetailTotalContract {

    interface View : BaseContract.BaseView {
        fun onChangeSuc(id:String,inspirationId:String,collectId: String,changeType:String)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun movePicIntoInspiration(blogId: String?, fromInspirationId: String, toInspirationId: String)

        /**
         * imageGroupEntityId is nullable, while id and collectId are not.
         */
        fun removeBlogfromInspiration(imageGroupEntityId: String?, id: String, collectId: String)

    }
}
