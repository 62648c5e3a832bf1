/*
 * Loads the recommended Instagram blog list. request serializes the whole parameter map to a JSON
 * body, posts it through the inherited mRetrofit, and passes the stream through
 * picSchedulerHelper.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class InsRecommendPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * Neither parameter hook is overridden here, so the map is serialized exactly as it arrives.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsRecommendBlogList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
            .compose(picSchedulerHelper())
    }
}
