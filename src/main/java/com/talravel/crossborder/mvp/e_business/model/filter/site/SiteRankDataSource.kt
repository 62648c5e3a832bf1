/*
 * Requests the site sort options from the server, retrying once on failure, and hands the response
 * to SiteRankDisposeSubscriber, which stores it in EBusinessRankModel.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.rxSchedulerHelper

object SiteRankDataSource : BaseDataSource() {

    override fun loadConfig() {
        mRxManager.add(
            mRetrofitHelper.getSiteRankList()
                .retry(1)
                .compose(rxSchedulerHelper())
                .subscribeWith(
                    SiteRankDisposeSubscriber(
                        mHostView
                    )
                )
        )
    }
}
