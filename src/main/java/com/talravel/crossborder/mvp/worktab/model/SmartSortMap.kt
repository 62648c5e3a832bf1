/*
 * A process-wide singleton that maps integer platform ids to display names. The table is filled
 * once when the object is first used; hasPlatformId tests membership and mapName returns the name.
 */
package com.talravel.crossborder.mvp.worktab.model

/**
 * 智能分类id对应名称
 */
object SmartSortMap {
    private val mNameMap = mutableMapOf<Int, String>()

    fun hasPlatformId(platformId: Int): Boolean {
        return mNameMap.containsKey(platformId)
    }

    /**
     * 根据PlatformId映射出名称
     */
    fun mapName(platformId: Int): String {
        // Ids missing from the table give an empty string rather than null.
        return mNameMap[platformId].orEmpty()
    }

    /**
     * This runs after mNameMap is set because Kotlin runs initialisers in source order, so the map
     * must stay declared above this block.
     */
    init {
        mNameMap[100] = "海外探款-商品"
        mNameMap[97] = "海外探款-INS款式"
        mNameMap[95] = "海外探款-TikTok"
        mNameMap[96] = "海外探款-Pinterest"
        mNameMap[201] = "海外探款-图案"
        mNameMap[8] = "淘系商品"
        mNameMap[18] = "抖音商品"
        mNameMap[19] = "抖音作品"
        mNameMap[11] = "INS款式"
        mNameMap[37] = "小红书"
        mNameMap[50] = "Pinterest"
        mNameMap[2] = "秀场"
        mNameMap[43] = "发发奇"
        mNameMap[42] = "N-A-P"
        mNameMap[48] = "SHOPBOP"
        mNameMap[51] = "MUSINSA"
        mNameMap[47] = "大片"
        mNameMap[9] = "品牌预售"
        mNameMap[7] = "批发市场"
        mNameMap[6] = "零售市场"
        mNameMap[39] = "街拍"
        mNameMap[38] = "得物"
        mNameMap[41] = "INS商品"
        mNameMap[26] = "上传款式"
        mNameMap[27] = "插件采集"
        mNameMap[49] = "知小红笔记"
    }
}
