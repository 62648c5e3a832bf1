/*
 * Fetches a page of sites for the base list presenter by posting the query map that the base class
 * assembled, serialized to JSON without changes. Unlike SiteListPresenter, it adds no rule code,
 * so the results depend only on the filters already in the map.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

open class SitePackDetailSiteListPresenter :
    BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>() {

    override fun request(
        map: HashMap<String, Any?>
    ): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        return mRetrofit.getSiteList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }
}
