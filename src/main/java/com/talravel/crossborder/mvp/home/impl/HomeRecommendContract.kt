/*
 * Declares the recommendation MVP contract. One presenter request, driven by filter and recommend
 * type, feeds a View that shows either site or host lists.
 */
package com.talravel.crossborder.mvp.home.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean

interface HomeRecommendContract {
    interface View : BaseContract.BaseView {
        /**
         * Both list callbacks accept null, so the view must handle a missing result.
         */
        fun onShowRecommendSiteList(sites: List<CommonSiteBean>?)
        fun onShowRecommendHostList(hosts: List<MonitorBloggerBean>?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         *获取推荐列表，filterValue 筛选字段值
         * filterType 筛选类型
         * recommendType 推荐类型（站点、达人）
         */
        fun getRecommendList(filterValue: String, filterType: String, recommendType: String)
    }
}
