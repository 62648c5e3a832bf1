/*
 * Empty presenter and view pair adding nothing beyond the base contract types.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface SiteDetailPicTitleContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {

    }

    interface View : BaseContract.BaseView {

    }
}
