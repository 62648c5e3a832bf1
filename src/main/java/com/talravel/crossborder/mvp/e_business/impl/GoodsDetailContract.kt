/*
 * Defines the goods-detail presenter and view. The presenter issues requests for goods, site,
 * related fabric and SKC details, and the results come back through the view callbacks. It also
 * answers synchronous getters for the site list, the original detail bean, the main common data
 * info and the original link. Changes to what is shown are driven by two monitor flags. The view
 * receives them as a GoodsDetailPresenter.GoodsViewState plus a level-B site flag, and
 * showNoAuthView carries an error description.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean

interface GoodsDetailContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getGoodsDetails()

        fun getSiteDetails()

        fun getRelativeFabric()
        /**
         * Size and navigateImageUrl default to empty; the view's refresh callback declares the
         * same empty navigateImageUrl default.
         */
        fun getSkcInfo(skcId: String, size: String = "", navigateImageUrl: String = "")
        fun getGoodsAreaList(): List<SwitchSiteBean>
        fun getOriginGoodsDetailInfo(): GoodsDetailBean?
        fun getMainGoodsCommonDataInfo(): GoodsCommonDataInfo?
        fun getGoodsOriginLink(): String

        fun checkFunctionEnableState()

        fun requestChangeGoodsInfoShowState(isSiteTeamMonitor: Boolean, isSiteMonitor: Boolean)
    }

    interface View : BaseView {
        fun onGetSiteDetailInfoSuccess(bean: SiteDetailBean)
        fun onGetSiteAreaList(list: List<SwitchSiteBean>)
        fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo,
                                             navigateImageUrl: String = "")
        fun onChangeGoodsView(currentGoodsState: GoodsDetailPresenter.GoodsViewState,
                              isLevelBSite: Boolean)

        fun onGetRelativeFabric(fabricBeans: List<FabricBean>?)

        fun showNoAuthView(errorDesc: String)
    }

}
