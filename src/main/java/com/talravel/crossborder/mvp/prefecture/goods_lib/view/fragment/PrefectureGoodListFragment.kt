/*
 * Prefecture goods list that differs from GoodsListFragment only in its adapter: it builds a
 * PrefectureGoodsAdapter and passes it the inherited mISortReasonGenerates.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.PrefectureGoodsAdapter

/**
 * @description: 专区-商品列表
 */
open class PrefectureGoodListFragment : GoodsListFragment() {

    override fun createAdapter(): BaseQuickAdapter<GoodsItemBean, *> =
        PrefectureGoodsAdapter(mISortReasonGenerates)
}
