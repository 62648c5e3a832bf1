/*
 * Builds the same query as ReportLibListPresenter but is created through injection. Defaults and
 * search fields are added to the map, and request then sends the map as a JSON body to
 * getTrendReport.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

class ReportListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    BaseListPresenter<ReportModel, BaseListContract.View<ReportModel>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val labelIdList = map["labelIdList"] as? List<String>
        // A null, empty or non-list label value is replaced by the three default ids before the
        // base class adds its own params.
        if (labelIdList.isNullOrEmpty()) {
            map["labelIdList"] = listOf("150", "292","107")
        }
        val fuzzySearchWord = map["fuzzySearchWord"] as? String
        if (!fuzzySearchWord.isNullOrEmpty()) {
            map["fuzzySearchFieldList"] = listOf("TITLE", "LABEL_NAME")
        }
        return super.setOtherCommonParams(map)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ReportModel>>> {
        // The whole map, defaults included, becomes the JSON request body.
        val typeStr = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(typeStr)
        return mRetrofit.getTrendReport(body)
    }

}
