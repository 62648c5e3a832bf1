/*
 * Variant of the followable shop list that swaps in its own group type, subscription-change type
 * and platform id. It also goes back to the plain shop item adapter while keeping the parent's
 * follow and event handling.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.adapter.ShopItemAdapter

class SheInShopListFragment : Shop1688ListFragment() {


    override fun getGroupType(): String {
        return "SHOP_SHEIN"
    }

    override fun getPlatformId(): String {
        return "-10"
    }

    override fun getSubChangeType(): String {
        return "SHOP_SHEIN"
    }


    /**
     * Overrides the parent's Shop1688ItemAdapter with the same adapter choice the base fragment
     * makes.
     */
    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        return mISortReasonGenerate?.let {
            ShopItemAdapter(it)
        } ?: ShopItemAdapter()
    }
}
