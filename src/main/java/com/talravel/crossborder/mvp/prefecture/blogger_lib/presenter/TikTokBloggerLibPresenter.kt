/*
 * Supplies the paged TikTok blogger list to the shared list presenter. It rewrites the filter
 * map's industry entry into a product-category list and sends the map as a JSON body. It then
 * copies each returned item's product-specific fields into the generic fields the list shows.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper

import io.reactivex.Flowable

class TikTokBloggerLibPresenter(val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()) : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {
    /**
     * An industry string becomes a one-element productCategoryList (for example "x" gives ["x"]),
     * an empty string becomes an empty list, and the industry key is removed; a missing or
     * non-string value leaves the map as it is, and the result is true either way.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"] as? String
        industry?.let {
            map["productCategoryList"] =  if (it.isEmpty()) emptyList() else listOf(it)
            map.remove("industry")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        return mRetrofit.getTiktokBloggerList(body)
                .map {
                    // Null source fields fall back to an empty list or empty string, so the shared
                    // fields are never left null; a null result or resultList passes through
                    // untouched.
                    it.result?.resultList?.let {
                        it.forEach { item ->
                            item.industry = item.productCategoryList ?: emptyList()
                            item.style = item.productStyleList ?: emptyList()
                            item.videoPlayCount = item.productVideoPlayCount30day ?: ""
                            item.videoCount = item.productVideoCount30day ?: ""
                        }
                    }
                    it
                }
                .compose(bloggerSchedulerHelper())
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }
}
