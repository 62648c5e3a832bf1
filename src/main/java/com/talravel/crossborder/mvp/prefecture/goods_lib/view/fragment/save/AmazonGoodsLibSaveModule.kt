/*
 * Registers one saved parameter for each Amazon platform id and keeps an in-memory cache of the
 * region categories chosen for each platform. Both parts build their keys with getCategoryIdKey,
 * as "categoryIdList-<platformType>". A saved parameter name therefore matches a cache key
 * one-to-one. This lets cacheAllRegionCategory refill the cache straight from an extra-params map
 * that uses those names.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.save

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class AmazonGoodsLibSaveModule(type: String) : BaseSaveModule(type) {
    companion object {
        /**存储地区和类目的id*/
        fun getCategoryIdKey(platformType: String) =
            "categoryIdList-$platformType"
    }


    override fun injectParamsName(params: MutableList<Params>) {
        SiteConfigDataSource.getAmazonPlatformIdList().forEach {
            params.add(Params(getCategoryIdKey(it), ApiConstants.CHOOSE_PARAMS))
        }
    }

    class RegionCategoryCache {

        /**存储各个站点的数据*/
        private val mSavedRegionCategory: MutableMap<String, List<List<String>>> = LinkedHashMap()

        /**
         * 缓存当前站点已选中类目
         */
        fun cache(platformType: String, pendingSavedCategory: List<List<String>>) {
            // A later call for the same platform replaces the earlier list. getCache must be given
            // the same platformType to find it.
            mSavedRegionCategory[getCategoryIdKey(platformType)] = pendingSavedCategory
        }

        /**
         * 获取当前站点缓存
         */
        fun getCache(platformType: String): List<List<String>>? {
            // Returns null when nothing has been cached for this platform yet.
            return mSavedRegionCategory[getCategoryIdKey(platformType)]
        }


        /**
         * 获取所有区域的已选中类目
         */
        fun getAllRegionCategory(): Map<String, List<List<String>>> = mSavedRegionCategory

        /**
         * 缓存所有区域类目的数据
         */
        fun cacheAllRegionCategory(extraParams: Map<String, Any>) {
            SiteConfigDataSource.getAmazonPlatformIdList().map { getCategoryIdKey(it) }.forEach {
                // A missing key or a value that is not a list becomes an empty list, so every
                // Amazon platform ends up with an entry. The cast does not check the inner element
                // types.
                val value = extraParams[it] as? List<List<String>> ?: emptyList()
                mSavedRegionCategory[it] = value
            }
        }
    }
}
