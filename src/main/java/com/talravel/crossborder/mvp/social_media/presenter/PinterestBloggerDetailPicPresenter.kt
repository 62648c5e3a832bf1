/*
 * Behaves like PinterestPicLibPresenter except for the request. The map first passes through
 * PinterestParamsUtils.replaceMapParams, is serialized to JSON and posted to the blogger-detail
 * picture endpoint.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.PinterestParamsUtils
import io.reactivex.Flowable

open class PinterestBloggerDetailPicPresenter : PinterestPicLibPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // picSchedulerHelper is composed onto the stream here, before it is returned to the base
        // list presenter.
        return mRetrofit.getPinterestBloggerDetailPicList(NetworkUtils.buildJsonMediaType(GsonUtil
                .mGson.toJson(PinterestParamsUtils.replaceMapParams(map))))
                .compose(picSchedulerHelper())
    }

}
