/*
 * Declares the view and presenter pair for a work tab screen on top of BasePictureContract's view
 * and presenter. The presenter adds calls for rank, categories, members and collectors. The view
 * adds success and error callbacks for the category list and the gender tree, plus notices for
 * members, collectors, style amount and blog removal.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.model.CollectorBean
import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract

interface WorkTabAllContract {
    interface View : BasePictureContract.View {
        fun onListResultError(list: ArrayList<FliterDataBean>?)

        fun onListResultSuc(list: ArrayList<FliterDataBean>?)

        fun onGenderListResultError(bean: ItemTreeValueBean?)

        fun onGenderListResultSuc(gender: String, bean: ItemTreeValueBean?)

        /**
         * Unlike the other callbacks, this name starts with an upper-case O, and implementers must
         * match that exact spelling.
         */
        fun OnMemberListSuc(bean: BasePageResponse<MemberInfoBean>?)

        fun onCollectorListSuc(list: List<CollectorBean>)
        fun onGetStyleAmountSuccess(count: Int)
        fun onRemoveBlogFromInspiration(blogId: String)
    }

    interface Presenter<T> : BasePictureContract.Presenter<T> {
        fun setRank(rank: String?)

        fun loadCategoryList()
        fun getMemberList()
        fun getCollectorList()

    }
}
