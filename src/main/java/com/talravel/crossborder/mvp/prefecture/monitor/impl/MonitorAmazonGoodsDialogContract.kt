/*
 * Contract for a goods dialog: the presenter fetches item details from a parameter map, and the
 * view receives a type string with a nullable GoodsItemBean.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

interface MonitorAmazonGoodsDialogContract {

    interface View : BaseContract.BaseView {

        fun onGetUpdateInfoListSuc(type: String, data: GoodsItemBean?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        //获取图片等信息
        fun getUpdateInfoList(map: Map<String, Any>)
    }

}
