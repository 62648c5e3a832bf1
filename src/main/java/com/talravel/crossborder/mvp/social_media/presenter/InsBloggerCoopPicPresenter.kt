/*
 * Builds the picture-list request for the blogger cooperation view: setOtherCommonParams folds
 * bloggerId and fixed flags into a nested bloggerAtMarkParam map, and request posts the whole map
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

class InsBloggerCoopPicPresenter: BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>(){

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {

        // An existing bloggerAtMarkParam is reused only if it is a HashMap; any other value, or
        // none, is replaced by a new empty map.
        val bloggerAtMarkParam = map["bloggerAtMarkParam"] as? java.util.HashMap<String, Any?> ?: hashMapOf()
        bloggerAtMarkParam["markType"] = 3
        if (map.containsKey("bloggerId")&& map["bloggerId"]!=null)
        {
            // A single id is wrapped in a one-element list, e.g. bloggerId "a" becomes bloggerIds
            // ["a"]. The top-level key is then removed, so the id is sent only inside the nested
            // map.
            bloggerAtMarkParam["bloggerIds"] = listOf(map["bloggerId"])

            map.remove("bloggerId")
        }
        bloggerAtMarkParam["onlyReferWithPlatform"] = true

        map["bloggerAtMarkParam"] = bloggerAtMarkParam
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.getInsInteractBlogList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(picSchedulerHelper())
    }

}
