/*
 * Pairs a site-detail presenter with its view: the presenter's four requests take no arguments and
 * return nothing, so their results must reach the caller by other paths, such as the view's
 * callbacks, most of which accept null.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelateLinkBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import java.util.ArrayList

interface SiteDetailContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getSiteDetail()

        fun getSiteRelateUrlBean()

        fun getSiteRelatedRegionList()

        fun getMonitorStatus()

    }

    interface View : BaseContract.BaseView {

        /**
         * Unlike the other success callbacks, bean is non-null here, so an implementation can use
         * it without a null check.
         */
        fun onGetSiteDetailInfoSuccess(isSupportLeaderBorder: Boolean, bean: SiteDetailBean)

        fun onGetSiteDetailRelateUrlSuccess(bean: SiteRelateLinkBean?)

        fun onGetSiteRelatedRegionSuccess(list: ArrayList<SiteRelatedRegionBean>?)


        fun onGetSiteTabConfig(bean: SiteDetailTabConfigBean?)

        fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?)

        fun onSiteUnUsable()

    }
}
