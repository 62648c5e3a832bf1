/*
 * Declares the create-site-requirement flow. The presenter loads a country list, checks a request
 * map for duplicates and creates a requirement. The view receives keyword results, creation and
 * confirmation success, and duplicate results.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean

interface CreateNewSiteRequirementContract {

    interface View : BaseContract.BaseView {

        fun onGetDataListSuccess(resultList: List<KeywordsBean>)

        fun onCreateNewRequirementSuc()
        fun onCreateRequirementConfirmSuc(map: Map<String, Any>)
        /**
         * Both duplicate callbacks carry the request map and a nullable mutable list of
         * DuplicatePlatform entries, so implementations must handle a null list.
         */
        fun onDuplicateSiteRequirementSuc(
            map: Map<String, Any>,
            duplicatePlatformList: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?
        )

        fun onDuplicateSiteSuc(
            map: Map<String, Any>,
            duplicatePlatformList: MutableList<CheckDuplicateRequirementBean.DuplicatePlatform>?
        )
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getCountryDataList()

        fun createNewRequirement(map: Map<String, Any>)
        fun checkDuplicateRequirement(
            map: Map<String, Any>
        )
    }

}
