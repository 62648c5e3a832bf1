/*
 * Runs AliExpress goods searches for the shared search presenter. The query map is serialized to
 * JSON with Gson and sent as a JSON body through searchAliExpressGoods, and the paged result goes
 * back to SearchGoodsPresenter.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import java.util.HashMap

class SearchAliExpressGoodsPresenter : SearchGoodsPresenter() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit.searchAliExpressGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }

}
