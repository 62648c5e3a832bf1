/*
 * Leaderboard variant of the site goods list presenter, feeding the same industry and style
 * rewrites into getSiteLeaderBorderGoodsList. It differs by running the style rewrite before the
 * meta flags and by leaving keyword under its own name.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class SiteDetailGoodsLeaderBorderPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>(){

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? Map<String, Any>)?.let {
            map.put(
                "categoryIdList", IndustrySelectorManager.transformIdsMapToList(it)
            )
            if ((map["categoryIdList"] as List<*>).isNotEmpty()) {
                map["categoryType"] = "normal"
            }
            map.remove("industry")
        }

        (map["industry"] as? List<Int>)?.let {
            map.put("categoryIdList", it)
            map.remove("industry")
            map["categoryType"] = "origin"
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        if (map["is_origin_type"] == "1") {
            // When origin_style_list is absent nothing changes here, so an existing style list is
            // kept with no styleType.
            map["origin_style_list"]?.let {
                val originStyleList = map["origin_style_list"]
                if (originStyleList is List<*>) {
                    map["style"] = originStyleList
                    map.remove("origin_style_list")
                    // An empty origin list still overwrites style but adds no styleType.
                    if (originStyleList.isNotEmpty()) {
                        map["styleType"] = "ORIGIN"
                    }
                }

            }

        } else {
            val style = map["style"]
            if (style is List<*> && style.isNotEmpty()) {
                map["styleType"] = "NORMAL"
            }
        }
        // Removed on both branches, so the switch itself is never sent.
        map.remove("is_origin_type")
        val metaFlagList = java.util.ArrayList<String>()

        // 处理一下筛选项
        if (map.getStringValue("is_meta_goods") == "1") {
            metaFlagList.add("ADVERTISEMENT_FLAG")
            map.remove("is_meta_goods")
        }
        if (map.getStringValue("is_face_goods") == "1") {
            metaFlagList.add("POST_FLAG")
            map.remove("is_face_goods")
        }
        // metaFlagList is added only when at least one flag was "1", so unset flags leave no empty
        // list in the body.
        if (metaFlagList.isNotEmpty()) {
            map["metaFlagList"] = metaFlagList
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mRetrofit.getSiteLeaderBorderGoodsList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        )
    }

}
