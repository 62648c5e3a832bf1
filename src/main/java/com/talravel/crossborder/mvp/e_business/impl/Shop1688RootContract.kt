/*
 * The presenter exposes three load calls for site area, site main industry and shop address, and
 * the view declares no callbacks.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface Shop1688RootContract {

    interface Presenter<T> : BasePresenter<T> {
        fun loadSiteArea()
        fun loadSiteMainIndustry()
        fun loadShopAddress()
    }

    interface View : BaseView {

    }
}
