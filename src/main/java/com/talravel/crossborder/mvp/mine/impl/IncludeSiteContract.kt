/*
 * Pairs a presenter that changes the status of a list of ids and loads a paged list with a view.
 * The view gets back the ids and event, or a page number with a nullable result list.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.SiteRequirementBean
import java.util.ArrayList

interface IncludeSiteContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun changeSiteStatus(idList: List<String>, event: String)
        /**
         * isRefresh and isShowLoading both default to true. map must be a HashMap, not just any
         * Map.
         */
        fun getDataList(
            map: HashMap<String, Any>,
            isRefresh: Boolean = true,
            isShowLoading: Boolean = true
        )
    }

    interface View : BaseContract.BaseView {
        fun onChangeEventSuc(eventId: List<String>, event: String)

        fun onGetRequirementListSuc(
            page: Int,
            resultList: ArrayList<SiteRequirementBean>?
        )

    }
}
