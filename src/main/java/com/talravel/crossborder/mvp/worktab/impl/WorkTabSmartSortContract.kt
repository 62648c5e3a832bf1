/*
 * Declares the view and presenter pair for a smart sort screen. getSmartSortDetail, getMemberList
 * and getAllInspiration each pair with one view callback, which receives a nullable bean or a
 * nullable page of members.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean

interface WorkTabSmartSortContract {
    interface View : BaseContract.BaseView {
        fun onGetSmartSortDataSuc(bean: WorkTabSmartSortBean?)
        /**
         * This name starts with an upper-case O, unlike the other callbacks, so implementers must
         * use this exact spelling.
         */
        fun OnMemberListSuc(bean: BasePageResponse<MemberInfoBean>?)
        fun onAllInspirationResultSuc(bean: AllInspirationBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getSmartSortDetail()
        fun getMemberList()
        fun getAllInspiration()
    }
}
