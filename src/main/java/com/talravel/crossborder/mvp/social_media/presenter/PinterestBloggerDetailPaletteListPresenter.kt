/*
 * Reuses PaletteListPresenter, including its industry and style key renaming, but posts to the
 * blogger-detail palette endpoint. The RetrofitHelper comes from App.instance's component rather
 * than injection, so that component must exist before construction.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class PinterestBloggerDetailPaletteListPresenter : PaletteListPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PaletteBean>>> {
        return mRetrofit.getPinterestBloggerDetailPaletteList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }

}
