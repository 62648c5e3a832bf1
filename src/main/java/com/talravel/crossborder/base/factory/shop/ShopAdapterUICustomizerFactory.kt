/*
 * Picks the row customizer for a platform type: the SheIn customizer when
 * SiteConfigDataSource.isSheIn matches, otherwise null, so callers must handle a missing
 * customizer.
 */
package com.talravel.crossborder.base.factory.shop

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

/**
 * @Description:    店铺列表UI适配器创建工厂
 */
object ShopAdapterUICustomizerFactory {

    fun obtainUICustomizer(platformType: String): IShopAdapterUICustomizer? {
        return if (SiteConfigDataSource.isSheIn(platformType)) {
            SheInShopAdapterUICustomizer
        } else {
            null
        }

    }

}
