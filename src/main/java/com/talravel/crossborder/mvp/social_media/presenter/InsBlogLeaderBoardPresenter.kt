/*
 * Loads a paged leaderboard of PictureBean items from getInsBlogLeaderBoard for a list screen
 * built on BaseListPresenter. The two hook overrides change the shared request map in place and
 * both return true. request serialises whatever the map then holds into a JSON body and applies
 * picSchedulerHelper.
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
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class InsBlogLeaderBoardPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>(){
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // A Map under "industry" is replaced by "categoryList" from
        // IndustrySelectorManager.transformIdsMapToList, so the body never carries both keys; a
        // missing or non-Map value is left as it is.
        map["industry"]?.let {
            (it as? Map<*, *>)?.let {  industryMap->
                val categoryList = IndustrySelectorManager.transformIdsMapToList(industryMap)
                map["categoryList"] = categoryList
                map.remove("industry")
            }
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>):Boolean {
        // Always sets qualityFlag to true, overwriting any value already in the map.
        map["qualityFlag"] = true
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // Serialises the whole map, so keys set by the hooks are sent only if they ran before this
        // call.
        val jsonStr = GsonUtil.mGson.toJson(map)
        return mRetrofit.getInsBlogLeaderBoard(NetworkUtils.buildJsonMediaType(jsonStr))
            .compose(picSchedulerHelper())
    }
}
