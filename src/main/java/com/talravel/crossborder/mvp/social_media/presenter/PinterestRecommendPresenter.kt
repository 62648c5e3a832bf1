/*
 * Fetches recommended Pinterest pictures as a paged list, with picSchedulerHelper composed onto
 * the stream.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper

import io.reactivex.Flowable

class PinterestRecommendPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // The map is serialized exactly as given. No PinterestParamsUtils rewriting and no
        // extra-parameter override run here, unlike the other Pinterest picture presenters.
        return mRetrofit.getPinterestRecommendBlogList(NetworkUtils.buildJsonMediaType ((GsonUtil.mGson.toJson(map))))
                .compose(picSchedulerHelper())
    }

}
