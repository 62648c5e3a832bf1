/*
 * Declares the contract for listing sub-inspirations: the View receives a nullable list, and the
 * Presenter sets an id, url and rank type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean

interface SubInspirationListContract {


    interface View:BaseContract.BaseView {

        fun onSubInspirationList(list: ArrayList<InspirationBean>?)

    }

    interface Presenter<T>:BaseContract.BasePresenter<T> {

        fun init(id: String?, url: String?)

        /**
         * isShowLoading defaults to true but is nullable, so an explicit null can be passed.
         */
        fun getSubInspiration(isShowLoading: Boolean? = true)

        fun setRank(type: String)

    }

}
