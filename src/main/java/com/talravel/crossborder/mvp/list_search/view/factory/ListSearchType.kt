/*
 * Selects which list fragment ListSearchHelperFactory.getFragment builds for a search option. Each
 * constant carries a descriptive label argument. A constant added without its own branch there
 * ends up as PicListFragment.
 */
package com.talravel.crossborder.mvp.list_search.view.factory

enum class ListSearchType(key: String) {
    PIC_LIST("全局图片列表"),
    REPORT_LIST("全局报告列表"),
    GOODS_LIST("全局商品列表"),
    BLOGGER_LIST("全局博主列表"),
    SITE_LIST("全局站点列表"),
    SHOP_LIST("全局店铺列表"),
    SHOP_1688_LIST("1688店铺列表"),
    PALETTE_LIST("全局画板列表"),
    TEMU_GOODS_LIST("抖音商品列表"),
    TEMU_SHOP_LIST("TEMU店铺列表"),
    AMAZON_GOODS_LIST("亚马逊商品列表"),
    AMAZON_SKU_GOODS_LIST("亚马逊SKU商品列表"),
    AMAZON_SHOP_LIST("亚马逊店铺列表"),
    ALIEXPRESS_GOODS_LIST("速卖通商品列表"),
    SHOP_GOODS_LIST("1688店铺商品列表"),
    TIKTOK_SHOP_LIST("抖音店铺列表"),
    TIKTOK_VIDEO_LIST("抖音社媒作品列表"),
    TIKTOK_BLOGGER_LIST("抖音社媒达人列表"),
    TIKTOK_PREFECTURE_VIDEO_LIST("抖音专区作品列表"),
    TIKTOK_PREFECTURE_BLOGGER_LIST("抖音专区达人列表"),
    TIKTOK_GOODS_LIST("抖音商品列表"),
    PATTERN_LIST("全局图案列表"),
    SHEIN_GOODS_LIST("SHEIN商品列表"),
}
