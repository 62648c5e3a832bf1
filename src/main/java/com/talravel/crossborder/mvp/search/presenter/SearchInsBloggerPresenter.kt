/*
 * Searches Instagram bloggers. setIndustryParams moves a list-valued industry entry to
 * industryList and always removes industry, and request sends the resulting map as a Gson JSON
 * body.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class SearchInsBloggerPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"]
        (industry as? List<*>)?.let {
            map["industryList"] = it
        }
        map.remove("industry")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.searchInsBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }
}
