/*
 * Loads the hot-sale shop leaderboard for Amazon and turns each raw shop record into the
 * ShopListBean that the list view shows. setIndustryParams fixes categoryType to "origin". request
 * adds hotSaleHits to the map, sends it as JSON through the inherited mRetrofit, and then converts
 * the page's records. The rebuilt response is cast back to the item type that BaseListPresenter
 * expects.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

import io.reactivex.Flowable

class AmazonShopHostSalePresenter
constructor(val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper())
    : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // This overwrites any categoryType already in the map and leaves the other filter keys as
        // they are.
        map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // The flag is written into the caller's map, so it stays there after this call returns.
        map["hotSaleHits"] = true
        return mRetrofit.getAmazonLeaderBoardShopList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map {
                it.generate {
                    it?.generate {
                        // The ?. calls keep a null page or a null record list as null instead of
                        // throwing.
                        it?.map {
                            // Fields are renamed one to one, for example saleAmountPeriod becomes
                            // periodSaleAmount. Only the first four hot products are kept: six
                            // become four, two stay two, and null stays null.
                            ShopListBean(
                                logo = it.shopLogo,
                                shopId = it.shopId,
                                name = it.shopName,
                                mainIndustry = it.industry,
                                mainStyle = it.style,
                                userMonitored = it.userMonitored,
                                periodSaleAmount = it.saleAmountPeriod,
                                periodSaleVolume = it.saleVolumePeriod,
                                platformType = it.platformType,
                                shopListEntries = it.shopHotProducts?.take(4)
                            )
                        }?.toArrayList()
                    }
                } as BaseResponse<BasePageResponse<ShopListBean>>
            }
    }

    // This adds no common parameters and simply returns true.
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }
}
