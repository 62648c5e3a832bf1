/*
 * Declares the MVP contract for managing the permissions of an inspiration's cooperating members:
 * the view first receives the member list, then submits edited users. UsersBean is nested in the
 * presenter class, so this contract depends on that presenter type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.InspirationMemberAuthManagePresenter

interface InspirationMemberAuthManageContract {

    interface View: BaseContract.BaseView{
        fun onGetMemberListSuc(list: ArrayList<CooperationMemberBean>?)
        fun onEditUserSuc(list: List<InspirationMemberAuthManagePresenter.UsersBean>)
    }
    interface Presenter<T>: BaseContract.BasePresenter<T>{
        fun getInspirationCooperationMemberList()
        /**
         * The request takes a MutableList, while onEditUserSuc hands back a read-only List.
         */
        fun editInspirationUserAuth(list: MutableList<InspirationMemberAuthManagePresenter.UsersBean>)
    }

}
