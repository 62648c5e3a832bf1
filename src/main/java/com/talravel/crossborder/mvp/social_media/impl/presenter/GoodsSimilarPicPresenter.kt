/*
 * Loads pages of pictures similar to a goods item for the base list presenter, which supplies the
 * page number. mParam is the JSON body sent with each page request, and the page size is fixed at
 * 20.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper

import io.reactivex.Flowable

class GoodsSimilarPicPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {
    //基本请求参数
    var mParam = hashMapOf<String, Any>()
    override fun checkRequestLegal(): Boolean {
        // A request only goes out once a caller has put platformIdList into mParam; without it,
        // false is returned and the base check is skipped.
        if (mParam["platformIdList"] == null) {
            return false
        }
        return super.checkRequestLegal()
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // These three fields are rewritten on every page request, so any values a caller set for
        // them are overwritten.
        mParam["rankStatus"] = "0"
        mParam["sortOrderStatus"] = "0"
        mParam["duplicateFilter"] = true
        val json = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(mParam))
        // The cast throws if the map has no pageNo entry or holds a non-Int value there.
        return mRetrofit.getAlikePicPage(json, map["pageNo"] as Int, 20)
                .compose(picSchedulerHelper())

    }
}
