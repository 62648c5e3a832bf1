/*
 * Prepares the request for an Amazon leaderboard goods list and adjusts the returned page, through
 * BaseListPresenter's override hooks. setIndustryParams rewrites the parameter map it is given by
 * replacing the industry filter with category keys. request serializes the map it receives to a
 * JSON body. For any rankListType other than "7", request marks every returned bean with
 * hasNotIncludeState.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

import io.reactivex.Flowable

class AmazonLeaderBoardGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Unless rankListType is "2", the first industry entry becomes categoryList, with
        // categoryType "origin". For example, industry [a, b] gives categoryList a. An empty list
        // sets categoryList to null, and a value that is not a List adds nothing.
        if (map.getStringValue("rankListType") != "2") {
            (map["industry"] as? List<* >)?.let {
                map["categoryList"] = it.firstOrNull()
                map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
            }
        } else {
            // Ranking type "2" sends no category filter, so any categoryList already in the map is
            // dropped.
            map.remove("categoryList")
        }
        // industry is removed in both branches, so it never reaches the serialized request body.
        map.remove("industry")
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val bodyJson = GsonUtil.mGson.toJson(map)
        return mRetrofit.getAmazonLeaderBoardGoods(NetworkUtils.buildJsonMediaType(bodyJson))
                .map {
                    // The source-site ranking may hold goods that are not indexed; those can only be browsed, not clicked or long-pressed
                    if (map.getStringValue("rankListType") != "7"){
                        // If result or resultList is null, nothing is changed and the response
                        // passes through as it came.
                        it.result?.resultList?.forEach {bean->
                            bean.hasNotIncludeState = true
                        }
                    }
                    // The same response object is returned with its beans changed in place.
                    it
                }
    }

    /**
     * No extra common parameters are added; the hook only returns true.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

}
