/*
 * Chooses a row customizer for the goods list by platform id: an id found in the TikTok platform
 * id list yields the TikTok customizer, and any other id yields null, meaning no change.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.ui_customizer

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource

/**
 * 商品列表ada Item UI生成器工厂
 */
object GoodsAdapterUICustomizerFactory {

    /**
     * 获取UI生成器
     * @param platformType 平台id
     * @return IGoodsUICustomizer? 为null表示无需处理
     */
    fun obtainUICustomizer(platformType: String): IGoodsUICustomizer? {
        return when {
            SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) -> TikTokAdapterGoodsUICustomizer
            else -> null
        }
    }
}
