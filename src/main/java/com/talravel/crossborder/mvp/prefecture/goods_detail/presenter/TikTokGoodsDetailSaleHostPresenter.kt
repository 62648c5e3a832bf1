/*
 * Requests the hosts linked to a TikTok goods detail as a paged list. setOtherCommonParams
 * rewrites the locally selected regions into the nested id list the request expects, then defers
 * to the base class. request strips empty values, adds a fixed flag, posts the map as a JSON body,
 * and copies each host's productCategoryList into industry before the blogger scheduler helper
 * applies.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.brisafen.selector.support.ext.parseUniqueId
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import com.talravel.crossborder.utils.ext.removeEmptyValues
import io.reactivex.Flowable

class TikTokGoodsDetailSaleHostPresenter :
    BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    // Turns the selected regions into [first] or [first, second] id lists for the request
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // local_region maps a first-level key to its second-level keys; e.g. {A: [], B: [b1, b2]}
        // becomes region [[A], [B, b1], [B, b2]] after parseUniqueId.
        val locals = map["local_region"] as? Map<String, List<String>>
        locals?.let {
            val list = mutableListOf<Any>()
            for (entry in locals.entries) {
                val firstValue = entry.key.parseUniqueId()
                val secondValuesRaw = entry.value
                val sL = mutableListOf<Any>()
                if (secondValuesRaw.isEmpty()) {
                    sL.add(listOf(firstValue))
                } else {
                    for (second in secondValuesRaw) {
                        sL.add(listOf(firstValue, second.parseUniqueId()))
                    }
                }
                list.addAll(sL)
            }

            map["region"] = list
        }

        // The raw key is removed even when the cast failed, so it is never sent.
        map.remove("local_region")

        return super.setOtherCommonParams(map)
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Cleanup runs before the flag is set, so the flag is always sent.
        map.removeEmptyValues()
        map["fetchProductVideo"] = true
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTikTokGoodsDetailSaleHost(body)
            .map { copyIndustry(it) }
            .compose(bloggerSchedulerHelper())
    }

    /**
     * Mutates the received response in place and returns that same object.
     */
    private fun copyIndustry(it: BaseResponse<BasePageResponse<TikTokHostBean>>): BaseResponse<BasePageResponse<TikTokHostBean>> {
        it.result?.resultList?.forEach { host ->
            host.industry = host.productCategoryList
        }
        return it
    }
}
