/*
 * Reuses GoodsListFragment and swaps in ShopGoodsAdapter, passing it the inherited
 * mISortReasonGenerates so item tags come from the generators the parent tab configured.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.adapter.ShopGoodsAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment

class ShopGoodsListFragment : GoodsListFragment() {
    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> {
        return ShopGoodsAdapter(mISortReasonGenerates)
    }
}
