/*
 * Searches TikTok videos for the list framework. request serializes the whole parameter map to a
 * JSON body and applies picSchedulerHelper, and the response passes through as pages of
 * PictureBean with no remapping.
 */
package com.talravel.crossborder.mvp.prefecture.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper

import io.reactivex.Flowable

import java.util.HashMap

class TikTokVideoSearchPresenter(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
) :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // Every entry in the map is sent as it stands, unlike the Amazon SKU search, which picks
        // out single fields.
        return mRetrofit.searchTikTokVideo(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
            .compose(picSchedulerHelper())
    }
}
