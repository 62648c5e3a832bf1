/*
 * Fetches the pictures of a Pinterest board. It inherits the industry and blogger/design-label
 * parameter handling of PinterestPicLibPresenter and changes only the endpoint.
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

class PinterestBoardPicListPresenter : PinterestPicLibPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // replaceMapParams is used here, not the key-only rename of the blogger list, which
        // matches the parent's picture request.
        return mRetrofit.getPinterestBoardPicList(NetworkUtils.buildJsonMediaType (GsonUtil.mGson.toJson(PinterestParamsUtils.replaceMapParams(map))))
                .compose(picSchedulerHelper())
    }
}
