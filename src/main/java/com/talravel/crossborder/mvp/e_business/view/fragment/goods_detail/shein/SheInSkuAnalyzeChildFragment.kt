/*
 * Uses the base SKU analysis child fragment, adding a column title refresh after each lazy data
 * load.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.shein

import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeChildFragment

class SheInSkuAnalyzeChildFragment : SkuAnalyzeChildFragment() {

    override fun lazyLoadData() {
        super.lazyLoadData()
        //表格标题栏名字刷新
        refreshColumnTitleName()
    }

}
