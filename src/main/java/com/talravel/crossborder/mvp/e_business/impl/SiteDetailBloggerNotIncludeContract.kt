/*
 * The presenter submits an account of a given type for inclusion, and the view learns of success
 * through onIncludeSuc, which carries no data.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface SiteDetailBloggerNotIncludeContract {

    interface Presenter<T>: BasePresenter<T>{

        fun include(account: String, type: String)
    }

    interface View: BaseView{
        fun onIncludeSuc()
    }
}
