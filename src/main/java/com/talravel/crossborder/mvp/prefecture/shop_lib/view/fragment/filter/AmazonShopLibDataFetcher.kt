/*
 * Supplies the option lists for the Amazon shop-library filter panel. Five interval filters
 * receive fixed lists that are built in memory and delivered straight to the view. The style
 * filter is loaded from a network request. Every other item type is passed on to
 * PrefectureDataFetcher. The price and sales-amount lists depend on the site read from the shared
 * mRequestParams, so those items are rebuilt whenever that parameter changes.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

/**
 * @Desc  Amazon店库数据获取器
 */
class AmazonShopLibDataFetcher:PrefectureDataFetcher() {
    /**
     * Dispatches on affectedItem.itemType_2. Each interval branch sends its list through mView and
     * returns null, so super.getData is not called for those items. The style branch starts its
     * request and then falls through, so getData returns whatever super.getData returns rather
     * than the request's Disposable.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // The site is read on every call. This lets the site-dependent lists follow the current
        // platformType value.
        val site = mRequestParams.getStringValue("platformType")
        when(affectedItem.itemType_2){
            "site_item_average_customer_price"->{
                // Each InputNumberBean becomes a FilterChildItem that uses its title as the label
                // and itself as the value. The fourth argument is true only for the entry titled
                // 自定义.
                mView?.onGetFilterItemDataSuccess(affectedItem,getPriceInterval(site).map { FilterChildItem(it.title,it,false,it.title == "自定义") })
                return null
            }
            "site_item_interval_monthly_new_sku_count"->{
                mView?.onGetFilterItemDataSuccess(affectedItem,getNewInSkuInterval().map { FilterChildItem(it.title,it,false,it.title == "自定义") })
                return null
            }
            "site_item_interval_monthly_new_item_count"->{
                mView?.onGetFilterItemDataSuccess(affectedItem,getNewInCountInterval().map { FilterChildItem(it.title,it,false,it.title == "自定义") })
                return null
            }
            "site_item_interval_recent_month_sales_amount"->{
                mView?.onGetFilterItemDataSuccess(affectedItem,getRecentSaleAmountInterval(site).map { FilterChildItem(it.title,it,false,it.title == "自定义") })
                return null
            }
            "site_item_interval_shop_recent_month_sales_volume"->{
                mView?.onGetFilterItemDataSuccess(affectedItem,getRecentSaleVolumeInterval().map { FilterChildItem(it.title,it,false,it.title == "自定义") })
                return null
            }
            "site_item_amazon_shop_style"->{
                // The returned Disposable is dropped here. The options reach the view later
                // through the subscriber's onSuccess.
                getAmazonShopStyle(affectedItem)
            }
            else->{

            }
        }
        // Items with no branch here, and the style item, are handled by the base fetcher.
        return super.getData(updateItems, affectedItem)
    }

    /**
     * Each list starts with 不限 and ends with 自定义. The "以下" entries set only maxNumber. The "以上"
     * entries pass only the first numeric argument. The other entries pass both bounds.
     */
    private fun getNewInCountInterval(): List<InputNumberBean> {
        return mutableListOf<InputNumberBean>().apply {
            add(InputNumberBean("不限"))
            add(InputNumberBean("5以下", maxNumber = 5))
            add(InputNumberBean("6-10", 6, 10))
            add(InputNumberBean("11-20", 11, 20))
            add(InputNumberBean("21-50", 21, 50))
            add(InputNumberBean("51-100", 51, 100))
            add(InputNumberBean("100以上", 100))
            add(InputNumberBean("自定义"))
        }
    }

    /**
     * Uses the same layout as getNewInCountInterval, with wider steps from 20 up to 500.
     */
    private fun getNewInSkuInterval(): List<InputNumberBean> {
        return mutableListOf<InputNumberBean>().apply {
            add(InputNumberBean("不限"))
            add(InputNumberBean("20以下", maxNumber = 20))
            add(InputNumberBean("21-50", 21, 50))
            add(InputNumberBean("51-100", 51, 100))
            add(InputNumberBean("101-200", 101, 200))
            add(InputNumberBean("201-500", 201, 500))
            add(InputNumberBean("500以上", 500))
            add(InputNumberBean("自定义"))
        }
    }

    /**
     * Unlike the count lists, neighbouring ranges here share an endpoint. For example, 200 ends
     * "200-500" and begins "500-1000".
     */
    private fun getRecentSaleVolumeInterval(): List<InputNumberBean> {
        return mutableListOf<InputNumberBean>().apply {
            add(InputNumberBean("不限"))
            add(InputNumberBean("200以下",  maxNumber = 200))
            add(InputNumberBean("200-500", 200, 500))
            add(InputNumberBean("500-1000", 500, 1000))
            add(InputNumberBean("1000-5000", 1000, 5000))
            add(InputNumberBean("5000-1万",  5000, 10000))
            add(InputNumberBean("1万-5万", 10000, 50000))
            add(InputNumberBean("5万以上", 50000))
            add(InputNumberBean("自定义"))
        }
    }

    /**
     * A site equal to the value mapped under "Amazon 日本站" gets a scale roughly two hundred times
     * larger: below 100000 up to above 50000000. That gives nine entries with 不限 and 自定义. Any
     * other site, including an empty one, gets the 500 to 500000 scale, which has ten entries.
     */
    private fun getRecentSaleAmountInterval(site: String): List<InputNumberBean> {
        return mutableListOf<InputNumberBean>().apply {
            add(InputNumberBean("不限"))
            if (site == SiteConfigDataSource.getAmazonSiteMap()["Amazon 日本站"]) {
                add(InputNumberBean("10万以下",  maxNumber = 100000))
                add(InputNumberBean("10万-50万",  100000, 500000))
                add(InputNumberBean("50万-100万", 500000, 1000000))
                add(InputNumberBean("100万-500万", 1000000, 5000000))
                add(InputNumberBean("500万-1000万", 5000000, 10000000))
                add(InputNumberBean("1000万-5000万", 10000000, 50000000))
                add(InputNumberBean("5000万以上", 50000000))
            } else {
                add(InputNumberBean("500以下",  maxNumber = 500))
                add(InputNumberBean("500-1000", 500, 1000))
                add(InputNumberBean("1000-5000", 1000, 5000))
                add(InputNumberBean("5000-1万",  5000, 10000))
                add(InputNumberBean("1万-5万", 10000, 50000))
                add(InputNumberBean("5万-10万", 50000, 100000))
                add(InputNumberBean("10万-50万",  100000, 500000))
                add(InputNumberBean("50万以上", 500000))
            }
            add(InputNumberBean("自定义"))
        }
    }

    /**
     * For example, the matching site gives 不限, five ranges from below 1000 to above 10000, and
     * 自定义, for seven entries. Other sites give six ranges from below 10 to above 100, for eight
     * entries.
     */
    private fun getPriceInterval(site: String): List<InputNumberBean> {
        return mutableListOf<InputNumberBean>().apply {
            add(InputNumberBean("不限"))
            if (site == SiteConfigDataSource.getAmazonSiteMap()["Amazon 日本站"]) {
                add(InputNumberBean("1000以下", maxNumber = 1000))
                add(InputNumberBean("1000-2000", 1000, 2000))
                add(InputNumberBean("2000-5000", 2000, 5000))
                add(InputNumberBean("5000-1万", 5000, 10000))
                add(InputNumberBean("1万以上", 10000))
            } else {
                add(InputNumberBean("10以下", maxNumber = 10))
                add(InputNumberBean("10-20", 10, 20))
                add(InputNumberBean("20-30", 20, 30))
                add(InputNumberBean("30-50", 30, 50))
                add(InputNumberBean("50-100", 50, 100))
                add(InputNumberBean("100以上", 100))
            }
            add(InputNumberBean("自定义"))
        }
    }



    /**
     * Sends a JSON body with categoryType "normal" and a nested categoryIdList holding one list
     * with one id. The request is composed with rxSchedulerHelper, and the subscription is
     * returned to the caller.
     */
    private fun getAmazonShopStyle(affectedItem: FilterEntity<*>): Disposable {
        val map = mutableMapOf<String,Any>()
        map["categoryType"] = "normal"
        map["categoryIdList"] = listOf(listOf("338"))
        val flowable = mRetrofit.getStyleList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .compose(rxSchedulerHelper())
        // The view is handed to BaseSubscriber, which receives the response callbacks.
        return flowable.subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
            override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                // The qualified this makes the call use the fetcher's mView rather than any member
                // of the anonymous subscriber with that name. A null displayName or style becomes
                // "". A null result or styleList produces an empty option list instead of skipping
                // the callback.
                this@AmazonShopLibDataFetcher.mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.styleList?.map {
                    FilterChildItem(it?.displayName ?: "", it?.style ?: "")
                } ?: emptyList())
            }
        })
    }
}
