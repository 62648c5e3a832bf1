/*
 * Loads a paged list of goods similar to the given one, forcing two fixed values into the
 * parameter map before posting it as a JSON body.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

open class SimilarGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {


    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {

        //固定的平台类型与排序类型
        map["similarPlatformType"] = 500
        // Both keys replace any value the caller set and stay in the caller's map after this call.
        // One is an Int and the other a String, so Gson writes a JSON number and a JSON string.
        map["sortType"] = "0"

        return mRetrofit.getGoodsSimilarList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        )
    }
}
