/*
 * Pages through TikTok coop sites using the shared list presenter. The constructor defaults its
 * RetrofitHelper to the one in the application's API component. setOtherCommonParams renames
 * bloggerId to streamerId, and request turns the resulting map into JSON and calls
 * getTikTokCoopSiteList.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class TikTokBloggerCoopSitePresenter constructor(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
) :
    BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        if (map.containsKey("bloggerId")) {
            val bloggerId = map["bloggerId"]
            // For example, {"bloggerId": "42"} becomes {"streamerId": "42"}. A null value leaves
            // the map unchanged.
            if (bloggerId != null) {
                map["streamerId"] = bloggerId
                map.remove("bloggerId")
            }
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        return mRetrofit.getTikTokCoopSiteList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }
}
