/*
 * Searches Instagram pictures. setIndustryParams reduces a nested industry map to a single
 * top-level key plus a flattened categoryList. request sends the map as a Gson JSON body and
 * composes picSchedulerHelper onto the stream.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

import io.reactivex.Flowable

class SearchInsPicPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        return mRetrofit.searchInsPic(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(picSchedulerHelper())
    }

    /**
     * The map is keyed by a single top-level industry whose value maps category ids to their
     * sub-category ids; only the first key is used.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"]
        (industry as? MutableMap<String, MutableMap<String, MutableList<String>>>)?.let {
            // The key order follows the map's own iteration; keys after the first are ignored.
            val key = it.keys.firstOrNull()
            if (key == null) {
                // An empty industry map is dropped so that no empty industry is sent.
                map.remove("industry")
            } else {
                val categoryIdsMap = it[key]
                val list = IndustrySelectorManager.transformTwoLevelIdsMapToList(categoryIdsMap)
                map["categoryList"] = list
                // The nested map is replaced by its key string. For example, {"k": {"c": ["s1"]}}
                // becomes industry = "k", with categoryList built from {"c": ["s1"]}.
                map["industry"] = key
            }
        }
        // A value that is not a map is left under industry untouched, because nothing here removes
        // it.
        return true
    }
}
