/*
 * Adapts the shared shop-list fragment to Temu shops. It reports the Temu group and sub-change
 * type and takes the platform id from the region current for the Temu prefecture. Rows are bound
 * with TemuShopAdapter, and a tapped row opens the Temu detail screen.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.adapter.TemuShopAdapter
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.Shop1688ListFragment
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.TemuShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager

class TemuShopListFragment : Shop1688ListFragment() {
    override fun getSubChangeType(): String {
        return "SHOP_TEMU"
    }

    override fun getGroupType(): String {
        return "SHOP_TEMU"
    }


    override fun getPlatformId(): String {
        return RegionManager.getCurrentRegionId(Prefecture.TEMU)
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        return TemuShopAdapter()
    }

    override fun setAdapterListener() {
        super.setAdapterListener()
        // The base listeners run first. A tap on a position with no item is ignored; otherwise
        // mClickEvent fires before TemuShopDetailActivity starts with the row's shopId and
        // platformType.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position)
            if (item == null) {
                return@setOnItemClickListener
            }
            mClickEvent?.invoke()
            TemuShopDetailActivity.start(requireContext(), item.shopId,item.platformType)
        }
    }
}
