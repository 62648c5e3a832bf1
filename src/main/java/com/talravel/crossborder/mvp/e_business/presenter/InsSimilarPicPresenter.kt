/*
 * Requests pages of similar pictures by adding fixed filter and sort fields to the base
 * parameters. It posts them as a JSON body and passes the resulting stream through
 * picSchedulerHelper.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import io.reactivex.Flowable

class InsSimilarPicPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {

        // These fixed values overwrite whatever the caller put under the same keys.
        map["platformIdList"] = listOf<Int>(11);
        map["duplicateFilter"] = true;//去除重复图片
        map["sortOrderStatus"] = "0";
        map["rankStatus"] = "0";

        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)

        // pageNo also stays in the JSON body and is passed separately. It must be an Int here, or
        // the cast throws.
        val pageNo = map["pageNo"]
        return mRetrofit.getAlikePicPage(body, pageNo as Int, 20)
                .compose(picSchedulerHelper())
    }

}
