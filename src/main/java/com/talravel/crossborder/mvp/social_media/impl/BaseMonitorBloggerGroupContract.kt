/*
 * Declares the MVP pair for putting a blogger into monitor groups. The presenter fetches
 * recommended groups and adds the blogger to a chosen list of group ids. The view receives the
 * group list together with the blogger id, a failure text, or a success callback after adding.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.model.BaseGroupBean

interface BaseMonitorBloggerGroupContract {
    interface View : BaseContract.BaseView {
        fun onGetGroupSuc(bloggerId: String, list: ArrayList<BaseGroupBean>?)
        fun onGetGroupFail(errorDesc: String?)
        fun onAddIntoGroupSuc()
    }
    interface Presenter<T> : BaseContract.BasePresenter<T>{

        /**
         * 获取分组列表
         */
        fun getRecommendGroup(platformType : String, bloggerId: String, sourceType : String)

        /**
         * 将博主添加至分组
         */
        fun addIntoGroup(platformType : String, bloggerPlatformId : String, groupIdList : ArrayList<String>, sourceType : String)
    }
}
