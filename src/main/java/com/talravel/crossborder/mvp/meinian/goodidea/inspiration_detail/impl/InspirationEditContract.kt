/*
 * Declares the contract for creating or editing an inspiration: the Presenter loads existing data,
 * commits changes, and fetches guests, a keyword-searched inspiration list and a team's required
 * mark count, and the View has a method for each of these results.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationGuestBean

interface InspirationEditContract {

    interface View:BaseContract.BaseView {

        fun initInspirationData(bean: InspirationDetailBean?)

        fun commitSuc(id: String)

        fun OnAllGuestSuc(list: ArrayList<InspirationGuestBean>?)

        fun onGetTeamNeedMarkTime(num: Int)

        fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean)

    }

    interface Presenter<T>:BaseContract.BasePresenter<T> {

        fun init(id: String?)

        fun loadInspirationInfo()

        /**
         * Name, introduction and parentId may be null, but needMarkTimes is a plain Int, so a
         * value must always be supplied.
         */
        fun commitInspiration(name: String?, introduction: String?, parentId: String?, needMarkTimes: Int)

        fun allUserList()

        fun getInspirationList(keyword: String, start: Int)

        fun getTeamNeedMarkTimes()

    }

}
