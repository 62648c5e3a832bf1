/*
 * Asks the server which SKU trend types a platform supports, then trims that list using the
 * locally held site config before handing it to the view. The product and date fields are public
 * state that callers can set; getSkuSupportState reads only mPlatformType, which must be set
 * first.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.GoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

open class GoodsSkuAnalyzePresenter @Inject constructor(val retrofitHelper: RetrofitHelper)
    : RxPresenter<GoodsSkuAnalyzeContract.View>(), GoodsSkuAnalyzeContract.Presenter<GoodsSkuAnalyzeContract.View> {

    var mProductId = ""

    var mPlatformType = ""

    /**
     * The default window runs from DateUtils.getDate(-30) to yesterday.
     */
    var startDate = DateUtils.getDate(-30)

    var endDate = DateUtils.getYesterdayDate()

    override fun getSkuSupportState() {
        val dispose = retrofitHelper.getSiteSkuSupportState(mPlatformType, "SKU")
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<String>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<String>) {
                        // The result is copied into a mutable list because entries are removed
                        // below, and a null result becomes an empty list.
                        val result = mData.result?.toMutableList() ?: mutableListOf()
                        val siteConfig = SiteConfigDataSource.getSiteConfig(mPlatformType)
                        // With no site config for the platform, both flags fall back to false, so
                        // both COMMENT and SALE_VOLUME are removed.
                        val supportSaleVolume = siteConfig?.platformRuleVO?.supportSaleVolume ?: false
                        var supportComment = siteConfig?.platformRuleVO?.supportComment ?: false
                        // COMMENT is kept only when the config allows comments and the platform is
                        // also SheIn; a non-SheIn platform with supportComment true still loses
                        // COMMENT.
                        if (!(supportComment && SiteConfigDataSource.isSheIn(mPlatformType))) {
                            result.remove("COMMENT")
                        }
                        if (!supportSaleVolume) {
                            result.remove("SALE_VOLUME")
                        }
                        mView?.onShowSupportSkuTrend(result)
                    }
                })
        addSubscribe(dispose)
    }


}
