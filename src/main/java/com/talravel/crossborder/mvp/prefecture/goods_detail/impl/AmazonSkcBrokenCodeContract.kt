/*
 * MVP contract for SKC broken-size data: the presenter's getSkcBrokenCode loads it, and the view
 * receives the resulting SKC list through onShowSkcs.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean

interface AmazonSkcBrokenCodeContract {

    interface View : BaseContract.BaseView {
        fun onShowSkcs(list: List<BrokenSizeSkcBean.Skc>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getSkcBrokenCode()
    }
}
