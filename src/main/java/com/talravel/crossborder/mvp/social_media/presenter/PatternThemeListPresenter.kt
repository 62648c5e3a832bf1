/*
 * Loads the paged pattern theme list for the base list presenter. The filter map is serialized
 * with Gson and posted as a JSON body.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class PatternThemeListPresenter :
    BaseListPresenter<PatternThemeListBean, BaseListContract.View<PatternThemeListBean>>() {


    /**
     * No parameter rewriting is done here, so every key goes out exactly as the map holds it.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PatternThemeListBean>>> {
        return mRetrofit.getPatternThemeList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }
}
