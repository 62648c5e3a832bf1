/*
 * Recommendation tab for INS pictures: it gives BaseRecommendFragment five supported industry
 * names, a presenter built on the app-wide Retrofit helper, and the column label "推荐".
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.presenter.InsRecommendPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseRecommendFragment

class InsRecommendFragment : BaseRecommendFragment() {

    override fun getSupportIndustryList(): List<String> {
        return listOf("女装", "男装", "男童", "女童", "童装")
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        // Builds a new presenter on each call, and each one takes the helper from App.instance's
        // API component.
        return InsRecommendPresenter(App.instance.mApiComponent.getRetrofitHelper())
    }

    override fun getColumn(): String = "推荐"
}
