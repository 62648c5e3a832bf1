package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

/**
 * 灵感空间-图片详情Fragment中按平台打开资源链接时用的平台id（与 SmartSortMap 的智能分类id一致）
 */
object Constant {
    const val SMART_SORT_TAOBAO = 8 //淘系商品
    const val SMART_SORT_DOUYIN_LITTLE_SHOP = 18 //抖音商品
    const val SMART_SORT_DOUYIN = 19 //抖音作品
    const val SMART_SORT_XIAOHONGSHU = 37 //小红书
    const val SMART_SORT_INS = 41 //INS商品
    const val SMART_SORT_MAGAZINES = 47 //大片
    const val SMART_SORT_ZHIXINGHAO = 49 //知小红笔记
    const val SMART_SORT_PINTEREST = 50 //Pinterest
    const val SMART_SORT_TICKTOK = 95 //海外探款-TikTok
    const val SMART_SORT_TICKTOK_ABROAD = 95 //海外探款-TikTok
    const val SMART_SORT_INS_ABROAD = 97 //海外探款-INS款式
    const val SMART_SORT_CROSS_BORDER = 100 //海外探款-商品
}
