/*
 * Declares the MVP pair for managing one blogger group. The presenter saves group fields passed as
 * a key-value map, deletes a group by platform id and group type, or loads a group by id and type.
 * The view is told when an edit succeeds, or it receives the group data, possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean

interface GroupManageContract {

    interface View : BaseContract.BaseView {

        /**
         * 编辑成功回调
         */
        fun onEditSuc()

        /**
         * 获取分组数据回调
         */
        fun onGetBloggerGroupInfoSuc(bean : BloggerGroupListBean.Self?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {


        /**
         * 编辑博主分组信息
         */
        fun saveBloggerGroupInfo(platformId: String,groupType : String,map : HashMap<String,Any>)

        /**
         * 删除博主分组信息
         */
        fun deleteBloggerGroup(platformId: String, groupType: String)

        fun getGroupInfo(id : String, type : String)
    }
}
