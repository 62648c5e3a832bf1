/*
 * Declares empty presenter and view interfaces with no members beyond BaseContract's.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface MonitorMyBloggerContract {
    interface Presenter <T> : BaseContract.BasePresenter<T>{
    }
    interface View : BaseContract.BaseView{
    }
}
