/*
 * Builds the monitored-shop list query and sends it to one of five shop endpoints chosen by mType.
 * setOtherCommonParams writes mRankStatus as sortType, then either a groupIds list or its removal,
 * then the userMonitor/teamMonitor flags. request serializes the map to JSON and dispatches on
 * mType. The fields are read only when the map is built, so changes apply on the next build.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import javax.inject.Inject

class MonitorMyShopPresenter @Inject constructor() :
    BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>(),
    BaseListContract.Presenter<BaseListContract.View<ShopListBean>> {

    var mGroupType = 1
    var mGroupId = "-1"
    var mRankStatus = "5"
    /**
     * Matched exactly against the literals in request. The default "1688" and any unmatched value
     * go to getMyMonitor1688ShopList.
     */
    var mType = "1688"

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        map["sortType"] = mRankStatus
        // "-1" and "-2" mean no group filter. The else branch removes groupIds so that a value
        // already in the map is not sent.
        if (mGroupId != "-1" && mGroupId != "-2") {
            map["groupIds"] = listOf(mGroupId)
        } else {
            map.remove("groupIds")
        }
        // userMonitor is always true; teamMonitor is true only when mGroupType is not 1.
        if (mGroupType == 1) {
            map["userMonitor"] = true
            map["teamMonitor"] = false
        } else {
            map["userMonitor"] = true
            map["teamMonitor"] = true
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // The two escaped literals route to getMyMonitorAmazonShopList and
        // getMyMonitorAliExpressShopList. "TEMU" and "TikTok" are compared case-sensitively, so
        // "Temu" would fall to the 1688 endpoint.
        return when (mType) {
            "\u4e9a\u9a6c\u900a" -> {
                mRetrofit.getMyMonitorAmazonShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            "\u901f\u5356\u901a" -> {
                mRetrofit.getMyMonitorAliExpressShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            "TEMU" -> {
                mRetrofit.getMyMonitorTemuExpressShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            "TikTok" -> {
                mRetrofit.getMyMonitorTikTokShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            else -> {
                mRetrofit.getMyMonitor1688ShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
        }
    }
}
