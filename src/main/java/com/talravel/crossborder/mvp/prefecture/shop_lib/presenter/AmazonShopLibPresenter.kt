/*
 * Prepares query parameters for the Amazon shop list and fetches one page of it. The list base
 * class hands this presenter a parameter map, and the two overrides below rewrite the industry and
 * keyword entries in place. request then serializes the finished map as a JSON body.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable

/**
 * @Description 亚马逊店铺列表
 */
class AmazonShopLibPresenter(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()
) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    /**
     * Replaces "industry" with "mainOriginIndustry" when it holds a list, keeping only its first
     * inner list. A missing or non-list value leaves the map unchanged, and true is returned
     * either way.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        map.get("industry").also {
            if (it is List<*>) {
                val value: List<*>
                // For platform "4" the parent category id is put in front: industry [["a1","a2"]]
                // with a category whose children include "a1" gives [parentId, "a1", "a2"]. If no
                // category matches, the value is an empty list.
                if (map["platformType"] == "4") {
                    val result = mutableListOf<Any?>()
                    val first = it.firstOrNull() as List<*>? ?: emptyList<Any>()
                    val id = first.firstOrNull() as String?
                    val firstItem =
                        CategoryDataSource.getEBusinessCategory(CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST,
                            "4").find { it.children?.any { child -> child.id == id } == true }
                    firstItem?.id?.let { itemId ->
                        result.add(itemId)
                        (it.firstOrNull() as List<*>?)?.let { firstList -> result.addAll(firstList) }
                    }
                    value = result
                } else {
                    value = it.firstOrNull() as List<*>? ?: emptyList<Any>()
                }
                map["mainOriginIndustry"] = value
                map.remove("industry")
            }
        }
        return true
    }

    /**
     * Renames "keyword" to "text", moving its value even when that value is null.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        if (map.containsKey("keyword")) {
            map.put("text", map.get("keyword"))
            map.remove("keyword")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        val buildJsonMediaType = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAmazonShopList(buildJsonMediaType)
    }

}
