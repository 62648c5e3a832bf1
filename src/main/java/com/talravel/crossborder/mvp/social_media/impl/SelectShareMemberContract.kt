/*
 * Declares the MVP pair for choosing team members to share with. searchTeamMember takes no
 * arguments. The view receives either the member list, possibly null, or an error description,
 * also possibly null.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean

interface SelectShareMemberContract {

    interface View: BaseContract.BaseView{
        /**
         * 成员数据加载成功
         */
        fun onSearchTeamMemberSuc(result : List<TeamManageMemberBean>?)
        /**
         * 成员数据加载失败
         */
        fun onSearchTeamMemberError(errorDesc: String?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun searchTeamMember()
    }
}
