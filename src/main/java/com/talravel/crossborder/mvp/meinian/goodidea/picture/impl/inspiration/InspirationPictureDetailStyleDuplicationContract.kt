/*
 * Style duplication contract: getDataList takes a collectId, and onGetDataListSuc receives a
 * nullable DuplicateStyleBean, so the View has to cope with a null result.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean

interface InspirationPictureDetailStyleDuplicationContract {

    interface View : BaseContract.BaseView {
        /**
         * 获取数据成功
         */
        fun onGetDataListSuc(data: DuplicateStyleBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getDataList(collectId:String)

    }
}
