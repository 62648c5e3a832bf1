/*
 * Declares the MVP pair for social media channel tabs. The presenter loads channels for a platform
 * with an isMy flag and saves a new tab order. The view shows the tabs, is told when a resort
 * succeeds, and supplies default channel names.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.TabNameBean

interface SocialMediaTitleContract {
    interface View : BaseContract.BaseView {
        fun onShowChannelList(tabName: List<TabNameBean>)
        fun onReSortChannelSuccess()
        fun getDefaultChannelList() : List<String>
    }

    interface Presenter<T> : BaseContract.BasePresenter<T>{
        fun getChannelList(platformId: Int, isMy: Boolean)
        fun requestChannelSort(platformId: Int, tabName: List<TabNameBean>)
    }
}
