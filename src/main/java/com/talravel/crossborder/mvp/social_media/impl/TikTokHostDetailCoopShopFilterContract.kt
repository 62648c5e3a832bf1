/*
 * Declares the MVP pair for the cooperating-shop filter on a TikTok host page. The presenter loads
 * main industries, and the view receives them as a non-null list of label selections.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto

interface TikTokHostDetailCoopShopFilterContract {
    interface View : BaseContract.BaseView {
        fun onGetIndustryListSuccess(industryList: List<BaseLabelSelectionDto>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getMainIndustry()
    }
}
