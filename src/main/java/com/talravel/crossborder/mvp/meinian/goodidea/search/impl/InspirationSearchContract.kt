/*
 * Defines the view–presenter pair for inspiration search. The presenter's three load calls fetch
 * members, all inspirations and a category list, and each result comes back through the matching
 * View callback as a possibly null value.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean

import java.util.ArrayList

interface InspirationSearchContract {
    interface View : BaseContract.BaseView {

        fun OnMemberListSuc(resultData: BasePageResponse<MemberInfoBean>?)
        fun onAllInspirationResultSuc(resultData: AllInspirationBean?)
        fun onListResultSuc(resultData: java.util.ArrayList<FliterDataBean>?)
        /**
         * This receives a nullable list of FliterDataBean, the same type the success callback
         * uses.
         */
        fun onListResultError(errorMsg: java.util.ArrayList<FliterDataBean>?)

    }

    interface Presenter<V> : BaseContract.BasePresenter<V> {
        fun getMemberList()
        fun getAllInspiration()
        fun loadCategoryList()
        }
}
