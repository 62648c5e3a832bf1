/*
 * Picks which goods list fragment to create from the platform type and the special-list flag in
 * GoodsFragmentGenerateContext.
 */
package com.talravel.crossborder.base.factory.goods

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SpecialSheInGoodsListFragment

/**
 * @Note 商品大列表页面的生成工程
 */
object GoodsFragmentFactory {

    /**
     * 获取一个 商品大列表 Fragment.
     * @param context 上下文
     * @return 商品大列表
     */
    fun obtainFragment(context: GoodsFragmentGenerateContext): GoodsListFragment {
        // Both conditions must hold: a SheIn platform type with isUseSpecialSheInList false still
        // gets a plain GoodsListFragment, and so does a non-SheIn type with the flag true.
        return if (
            SiteConfigDataSource.isSheIn(context.platformType) && context.isUseSpecialSheInList
        ) {
            SpecialSheInGoodsListFragment()
        } else {
            GoodsListFragment()
        }
    }
}
