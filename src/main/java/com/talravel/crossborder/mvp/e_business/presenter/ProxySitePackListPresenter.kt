/*
 * Fetches the site bag list by posting the base parameters unchanged as JSON. It then adapts each
 * response into the paged wrapper the list base class expects.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.SiteBagBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toBaseResponseWithPageResponse
import io.reactivex.Flowable
import javax.inject.Inject

class ProxySitePackListPresenter  @Inject constructor(val retrofitHelper: RetrofitHelper)
    : BaseListPresenter<SiteBagBean, BaseListContract.View<SiteBagBean>>(){

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<SiteBagBean>>> {

        return mRetrofit.getSiteBagList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .map {
                    // The identity lambda passes the payload through as it is, and
                    // toBaseResponseWithPageResponse does the wrapping into a page response.
                    it.toBaseResponseWithPageResponse { it }
                }
    }
}
