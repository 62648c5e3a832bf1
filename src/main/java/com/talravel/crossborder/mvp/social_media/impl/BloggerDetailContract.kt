/*
 * Declares the MVP pair for a blogger detail page. init takes a type and an id, and the view
 * receives the blogger info, possibly null, through initBloggerInfo.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean

interface BloggerDetailContract {
    interface View : BaseContract.BaseView {
        fun initBloggerInfo(bean: BloggerInfoBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun init(type:Int, id: String?)
        fun loadBloggerData()
    }
}
