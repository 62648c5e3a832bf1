/*
 * Supplies a paged palette list by posting the filter map as a JSON body through mRetrofit. Before
 * that, setIndustryParams rewrites two filter keys of the same map in place.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

open class PaletteListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<PaletteBean, BaseListContract.View<PaletteBean>>(){

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PaletteBean>>> {
        return mRetrofit.getPinBloggerPaletteList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }

    /**
     * A non-empty industry string is copied to category, and industry is removed even when empty,
     * so {industry=""} leaves neither key. Always returns true.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? String)?.let {
            if (it.isNotEmpty()){
                map["category"] = it
            }
            map.remove("industry")
        }

        (map["styleList"] as? List<*>)?.let {
            map["style"] = it
            map.remove("styleList")
        }

        return true;
    }
}
