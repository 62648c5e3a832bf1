/*
 * Declares the MVP pair for a blogger pack filter. The presenter loads pack options and an
 * industry list, and the view declares no callbacks.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface InsBloggerPackFilterContract {
    interface View : BaseContract.BaseView{
    }

    interface Presenter<T> : BaseContract.BasePresenter<T>{
        fun getBloggerPackOptionList()
        fun getIndustryList()
    }
}
