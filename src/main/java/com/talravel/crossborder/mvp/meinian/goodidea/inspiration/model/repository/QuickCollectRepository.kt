/*
 * Turns inspiration actions into Flowable requests on the injected RetrofitHelper. The read call
 * passes its IDs straight through as arguments. The two write calls put their fields into a map,
 * which Gson turns into a single JSON request body.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.repository

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BlogParam
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

class QuickCollectRepository(
    private val mRetrofit: RetrofitHelper
) {

    /**
     * Only this call is composed with rxSchedulerHelper; the two body-building methods below
     * return the Retrofit Flowable unchanged.
     */
    fun getQuickInspiration(blogId: String, platformId: String, colorId:String): Flowable<BaseResponse<InspirationDetailBean>> = mRetrofit.getQuickInspiration(blogId,platformId,colorId)
        .compose(rxSchedulerHelper())


    fun addToInspiration(blogId:List<AddIntoInspirationBlogBean>? , inspirationId: String?): Flowable<BaseResponse<InspirationDetailBean>> {
        val map = HashMap<String, Any?>()
        // Despite its name, blogId is a list of blog beans sent under the key blogList; it and
        // inspirationId may both be null.
        map["blogList"] = blogId
        map["inspirationId"] = inspirationId
        return mRetrofit.addIntoInspirationV2(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }

    fun moveBlogToInspiration(list:List<BlogParam>,toInspirationId:String): Flowable<BaseResponse<String>> {
        val map = HashMap<String, Any>()
        map["toInspirationId"] = toInspirationId
        // The body pairs the target inspiration ID with the BlogParam list, keyed toInspirationId
        // and blogParamList.
        map["blogParamList"] = list

        return mRetrofit.moveBlogToInspiration(
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        )
    }
}
