/*
 * Holds the title, optional cover URL, id and type of one listed entry; the companion supplies
 * Chinese label strings for type, which the class never checks.
 */
package com.talravel.crossborder.mvp.report.model

/**
 * Equality and copy() cover all four fields, and coverUrl is the only one that may be omitted,
 * defaulting to null.
 */
data class ReportContentDialogEntityBean(
    val title: String,
    val coverUrl: String? = null,
    val id: String,
    val type: String,
    ) {
    /**
     * Matching type against these is exact text comparison.
     */
    companion object{
        // 跨境商品
        const val TYPE_CROSS_ITEM="跨境商品"
        // 跨境店铺
        const val TYPE_CROSS_SHOP="跨境店铺"
        // 秀场
        const val TYPE_RUNWAY="秀场"
        // 秀场系列
        const val TYPE_RUNWAY_LIST="秀场系列"
        // 品牌
        const val TYPE_BRAND="品牌"
        // 品牌预售
        const val TYPE_BRAND_PRESELL="品牌预售"

        //淘系店铺
        const val TYPE_TAOBAO_SHOP="淘系店铺"
        //淘系商品
        const val TYPE_TAOBAO_GOODS="淘系商品"
        //抖音店铺
        const val TYPE_TIKTOK_SHOP="抖音店铺"
        //抖音达人
        const val TYPE_TIKTOK_HOST="抖音达人"
        //抖音作品
        const val TYPE_TIKTOK_VIDEO="抖音作品"
        //抖音商品
        const val TYPE_TIKTOK_GOODS="抖音商品"
        //小红书博主
        const val TYPE_XHS_BLOGGER="小红书博主"
        //小红书帖子
        const val TYPE_XHS_POST="小红书帖子"
        //INS博主
        const val TYPE_INS_BLOGGER="INS博主"
        //INS帖子
        const val TYPE_INS_POST="INS帖子"
    }
}
