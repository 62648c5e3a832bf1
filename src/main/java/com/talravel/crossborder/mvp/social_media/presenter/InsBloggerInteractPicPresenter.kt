/*
 * Builds the picture-list request for interaction content: setOtherCommonParams moves
 * bloggerIdList into a new bloggerAtMarkParam map with markType 3, and request posts the whole map
 * as JSON through picSchedulerHelper.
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

class InsBloggerInteractPicPresenter: BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>(){

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // A fresh map is built every time, so any bloggerAtMarkParam already in the parameters is
        // overwritten.
        val bloggerAtMarkParam = HashMap<String, Any?>()
        bloggerAtMarkParam["markType"] = 3
        if (map.containsKey("bloggerIdList")&& map["bloggerIdList"]!=null)
        {
            // The list value is passed through unwrapped. The top-level key is removed, so the ids
            // are sent only inside the nested map.
            bloggerAtMarkParam["bloggerIds"] = map["bloggerIdList"]
            map.remove("bloggerIdList")
        }

        map["bloggerAtMarkParam"] = bloggerAtMarkParam
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsInteractBlogList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(picSchedulerHelper())
    }

}
