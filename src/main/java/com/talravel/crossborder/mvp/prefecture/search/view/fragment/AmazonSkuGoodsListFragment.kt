/*
 * Shows Amazon SKU search results in a GoodsListFragment. It swaps in an AmazonSkuGoodsListAdapter
 * built from the inherited sort-reason generators, and opens the SKU detail screen when a plain
 * goods item is tapped.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.AmazonGoodsDetailActivity
import com.talravel.crossborder.mvp.prefecture.search.view.adapter.AmazonSkuGoodsListAdapter

class AmazonSkuGoodsListFragment:GoodsListFragment() {
    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> {
        return AmazonSkuGoodsListAdapter(mISortReasonGenerates)
    }

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            // Items carrying a non-null mBean are skipped on tap: neither the click callback nor
            // the navigation runs.
            if (bean.mBean != null) {
                return@setOnItemClickListener
            }

            mClickEvent?.invoke()

            // A null platformType, productId or skuId is passed to launchSkuDetail as an empty
            // string.
            AmazonGoodsDetailActivity.launchSkuDetail(requireActivity(), bean.platformType ?: "",bean.productId?:"",bean.skuId?:"")
        }
    }

    /**
     * A null colorId yields "".
     */
    override fun getCollectColorId(bean: GoodsItemBean): String {
        return bean.colorId ?: ""
    }
}
