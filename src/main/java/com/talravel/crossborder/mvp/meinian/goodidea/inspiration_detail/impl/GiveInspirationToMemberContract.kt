/*
 * Declares the contract for giving an inspiration to a team member: the Presenter offers a member
 * search and a give request, and the View has one success and one error method for each.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean

interface GiveInspirationToMemberContract {

    interface View :BaseContract.BaseView {

        fun giveInspirationToMemberSuc()

        fun giveInspirationToMemberError(errorDesc: String?)

        fun onSearchTeamMemberSuc(result: ArrayList<CooperationMemberBean>?)

        fun onSearchTeamMemberError(errorDesc: String?)

    }

    interface Presenter<T> :BaseContract.BasePresenter<T> {

        fun giveInspirationToMember(userId: String, inspirationId: String)

        fun searchTeamMember(inspirationId: String)

    }

}
