/*
 * Open presenter for the blogger list. The industry filter is renamed to industryList. Request
 * adds fixed sort and filter flags, converts keys with InsParamsUtils.onlyTransKeyToNewKey, posts
 * JSON to getInsBloggerList and sets platformId 11 on each result.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.InsParamsUtils

import io.reactivex.Flowable

open class InsBloggerListPresenter: BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(){


    /**
     *  行业筛选项处理
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            map["industryList"] = it
        }
        // industry is removed even when it is not a List, so a non-list value is dropped rather
        // than forwarded under either key.
        map.remove("industry")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // These three writes overwrite any caller values with the same names on every request, and
        // they change the caller's map in place.
        map["hasTagsPriorOnSort"] = true
        map["minBlogNum"] =1
        map["isPrivate"] =0
        return mRetrofit.getInsBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(
            InsParamsUtils.onlyTransKeyToNewKey(map))))
            .map {
                it.result?.resultList?.forEach { bean ->
                    bean.platformId = 11
                }
                it
            }
    }

    }
