/*
 * Declares the MVP pair for a TikTok video detail page. init takes a nullable platform id, and the
 * view receives the video info bean, possibly null, through initVideoInfo.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoInfoBean

interface TikTokVideoDetailContract {
    interface View : BaseContract.BaseView {
        fun initVideoInfo(bean: TikTokVideoInfoBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun init(platformId: String?)
        fun loadVideoInfo()
    }
}
