/*
 * Pinterest recommendation list: BaseRecommendFragment does the work, and this class only supplies
 * the presenter.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.presenter.PinterestRecommendPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseRecommendFragment

class PinterestRecommendFragment : BaseRecommendFragment() {

    /**
     * Returns a new PinterestRecommendPresenter on each call, never a shared instance.
     */
    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        return PinterestRecommendPresenter()
    }
}
