/*
 * Loads a paged list of bloggers related to a site. setIndustryParams moves the industry list to
 * industryList, and setOtherCommonParams gives markType a default. request adds a fixed ruleCode
 * and posts the map as a JSON body.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class SiteDetailBloggerPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        //处理行业分类的筛选
        (map["industry"] as? List<*>)?.let {
            map["industryList"] = it
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // A caller-supplied markType is kept; "3" is filled in only when the key is absent or
        // null.
        if (map["markType"]==null) map["markType"]="3"
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.getSiteRelatedBloggerList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map.apply { put("ruleCode", "HAS_PLATFORM_SEARCH") }
                )
            )
        )
    }
}
