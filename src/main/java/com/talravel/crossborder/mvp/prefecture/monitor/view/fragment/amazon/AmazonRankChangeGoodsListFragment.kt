/*
 * Reuses the PrefectureGoodListFragment goods list and only replaces its row adapter with one that
 * supports rank changes.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.adapter.AmazonGoodsSupportRankChangeAdapter

/**
 * 亚马逊排名异动商品列表
 */
class AmazonRankChangeGoodsListFragment : PrefectureGoodListFragment() {
    /**
     * The adapter is built with the sort-reason generators the parent class holds.
     */
    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> {
        return AmazonGoodsSupportRankChangeAdapter(mISortReasonGenerates)
    }

}
