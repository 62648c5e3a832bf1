/*
 * Declares the MVP pair for the sold-goods filter on a TikTok host page. The presenter loads goods
 * overview figures, and the view receives them as a non-null list of overview items.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean

interface TikTokHostDetailSaleGoodsFilterContract {

    interface View : BaseContract.BaseView {
        fun onRefreshGoodsOverViewInfo(result: List<OverViewDataInfoBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getGoodsOverViewInfo()
    }
}
