/*
 * Configures the shared shop-list fragment for AliExpress shops. Its overrides supply the group
 * and sub-change type strings, a fixed platform id and a ShopPrefectureItemAdapter, and a tap on a
 * row opens the AliExpress detail screen.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.adapter.ShopPrefectureItemAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.AliexpressShopDetailActivity

class AliexpressShopListFragment : Shop1688ListFragment() {
    override fun getSubChangeType(): String {
        return "SHOP_ALIEXPRESS"
    }

    override fun getGroupType(): String {
        return "SHOP_ALIEXPRESS"
    }

    // AliExpress uses a fixed platform id instead of a region
    override fun getPlatformId(): String {
        return "-5"
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        return ShopPrefectureItemAdapter()
    }

    override fun setAdapterListener() {
        super.setAdapterListener()
        // The base listeners are set up first. A tap on a position with no item does nothing;
        // otherwise mClickEvent fires before the detail screen starts with that row's shopId and
        // platformType.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position)
            if (item == null) {
                return@setOnItemClickListener
            }
            mClickEvent?.invoke()
            AliexpressShopDetailActivity.start(requireContext(), item.shopId, item.platformType)
        }
    }
}
