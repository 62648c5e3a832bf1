/*
 * Declares four parameterless filter requests and three view callbacks whose parameters are all
 * non-null, so callers must pass an empty collection, not null, when there is nothing to show.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean

interface SiteDetailFilterContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getLeaderBorderList()

        fun getPinterestUserList()

        fun getSkinColor()

        fun getInsReginList()
    }

    interface View : BaseContract.BaseView {

        /**
         * Results are grouped by string key, each key mapping to its own list of leader-border
         * entries.
         */
        fun onGetSiteDetailLeaderBorderSuccess(bean: Map<String, List<SiteDetailLeaderBorderBean>>)

        fun onGetInsReginListSuc(list :  List<SocialMediaCategoryBean>)

        fun onGetPinterestUserListSuc(userList:List<String>)
    }
}
