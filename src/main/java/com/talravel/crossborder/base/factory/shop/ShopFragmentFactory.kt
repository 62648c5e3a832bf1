/*
 * Chooses the shop-list fragment from the generate context's platform type: SheIn types get
 * SheInShopListFragment and every other type gets the plain BaseShopListFragment, so a fragment is
 * always returned.
 */
package com.talravel.crossborder.base.factory.shop

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.SheInShopListFragment

/**
 * @Description:    店铺列表创建工厂
 */
object ShopFragmentFactory {

    fun obtainFragment(context: ShopFragmentGenerateContext): BaseShopListFragment {
        return if (SiteConfigDataSource.isSheIn(context.platformType)) {
            SheInShopListFragment()
        } else {
            BaseShopListFragment()
        }
    }

}
