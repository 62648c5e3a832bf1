/*
 * Builds the paged report list query by filling default filter fields into the request map, then
 * serializing the map to a JSON body for getTrendReport. The rest of the list flow is left to
 * BaseListPresenter.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

class ReportLibListPresenter : BaseListPresenter<ReportModel, BaseListContract.View<ReportModel>>(){

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // The cast only checks for a List, so a missing or non-list value counts as empty and gets
        // the three default label ids.
        val labelIdList = map["labelIdList"] as? List<String>
        if (labelIdList.isNullOrEmpty()) {
            map["labelIdList"] = listOf("150", "292","107")
        }
        val fuzzySearchWord = map["fuzzySearchWord"] as? String
        // A non-empty search word also sets the fields that the word is matched against.
        if (!fuzzySearchWord.isNullOrEmpty()) {
            map["fuzzySearchFieldList"] = listOf("TITLE", "LABEL_NAME")
        }
        return super.setOtherCommonParams(map)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ReportModel>>> {
        val typeStr = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(typeStr)
        return mRetrofit.getTrendReport(body)
    }

}
