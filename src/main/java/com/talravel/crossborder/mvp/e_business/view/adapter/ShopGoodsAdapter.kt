/*
 * Extends GoodsAdapter so that, when exactly one sort reason is registered, each goods row also
 * shows a review-count line built by ShopGoodsSortReasonGenerate for the current sortName. That
 * line is hidden when the text is empty.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

/**
 * @description  商铺-商品列表适配器
 */
class ShopGoodsAdapter(_sortReasons: Map<String, ISortReasonGenerate<GoodsItemBean>>) : GoodsAdapter(_sortReasons) {

    private var mShopGoodsSortReasonGenerate = ShopGoodsSortReasonGenerate()

    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        super.convert(helper, item)
        //只有一种排序依据时，显示对应的评价数
        if (mSortReasonGenerates.keys.size == 1) {
            // This generator is used whichever single key is registered, and it chooses its text
            // only from sortName. Both calls below run after super.convert, so their values are
            // the final ones for the row.
            val sortReason = mShopGoodsSortReasonGenerate.generate(item, sortName)
            helper.setVisible(R.id.tvSortReason, sortReason.isNotEmpty())
            helper.setText(R.id.tvSortReason, sortReason)
        }
    }

}
