/*
 * Supplies the paged cooperating-shop list for a TikTok blogger detail screen through
 * BaseListPresenter. Its request posts the filter map as JSON, copies each shop's shopLogo into
 * logo for the shared list binding, and applies the shop scheduler transform.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.removeEmptyValues
import com.talravel.crossborder.utils.shopSchedulerHelper

import io.reactivex.Flowable

open class TikTokBloggerDetailCoopShopPresenter : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // Runs on the caller's map before serialization, so whatever it drops is never sent in the
        // JSON body.
        map.removeEmptyValues()
        return mRetrofit.getTikTokHostDetailCoopShop(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        ).map {
            // A null result or list passes through untouched; otherwise every item's logo is
            // overwritten, even if it already had one.
            it.result?.resultList?.forEach { bean ->
                bean.logo = bean.shopLogo
            }
            it
        }.compose(shopSchedulerHelper())
    }
}
