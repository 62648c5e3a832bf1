/*
 * Supplies the paged sale-goods list for a TikTok blogger detail screen through BaseListPresenter.
 * It rewrites the industry filter into category parameters, posts the cleaned map as JSON, and
 * stamps a site currency onto every returned item.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.removeEmptyValues

import io.reactivex.Flowable

open class TikTokBloggerDetailSaleGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    /**
     * When industry holds a List, it is moved to categoryIdList with categoryType set to origin. A
     * missing or non-list value leaves the map as it was; true is returned in every case.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"] as? List<*>
        if (industry != null) {
            map["categoryIdList"] = industry
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        map.removeEmptyValues()
        return mRetrofit.getTikTokHostDetailSaleGoods(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        ).map {
            // One lookup serves the whole page. For an empty list, firstOrNull gives null, so the
            // lookup gets an empty platform type and the loop has nothing to stamp.
            it.result?.resultList?.apply {
                // the currency comes from the site of the first item
                val info = SiteConfigDataSource.getSiteConfig(firstOrNull()?.platformType ?: "")
                forEach {
                    // When no site config is found, each item gets an empty currency rather than
                    // keeping a null one.
                    it.currency = info?.currency ?: ""
                }
            }
            it
        }
    }
}
