/*
 * Searches Pinterest pictures. setIndustryParams flattens a map-valued industry entry into an id
 * list nested under imageRecognizeParam, and request sends the map as a Gson JSON body with
 * picSchedulerHelper composed on.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class SearchPinterestPicPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    var mBean: ImgBoxBean? = null

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.searchPinterestPic(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))).compose(picSchedulerHelper())
    }

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Only a map-shaped industry is handled; anything else stays under industry and is sent as
        // is.
        val industry = map["industry"] as? Map<String, Boolean>
        industry?.let {
            val list = IndustrySelectorManager.transformIdsMapToList(it)
            // The ids sit one level down, as imageRecognizeParam = {categoryList: [...]}. Any
            // imageRecognizeParam already in the map is replaced.
            map["imageRecognizeParam"] = mapOf("categoryList" to list)
            // Removal sits inside let, so it happens only when the cast succeeded.
            map.remove("industry")
        }
        return true
    }
}
