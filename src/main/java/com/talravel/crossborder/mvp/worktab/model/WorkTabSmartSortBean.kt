/*
 * Holds nullable lists of item entries for category, design, color, source, year and month, with
 * nested item types that can form a tree through childrenList.
 */
package com.talravel.crossborder.mvp.worktab.model

/**
 * Every list may be null, so readers must handle null as well as empty; only sourceList can be
 * replaced after construction.
 */
data class WorkTabSmartSortBean(
    val categoryList: ArrayList<ItemBean>?,
    val designList: ArrayList<ItemBean>?,
    val color: ArrayList<ItemBean>?,
    var sourceList: ArrayList<ItemBean>?,
    val yearList: ArrayList<ItemBean>?,
    val monthList: ArrayList<ItemBean>?
) {


    data class CategoryBean(
        var itemList: ArrayList<ItemBean>?,
        val rootName: String?,
        val type: Int?
    )

    /**
     * Only rootClassifyName and platformId lack defaults and must be passed; classifyName defaults
     * to an empty string.
     */
    data class ItemBean(
        var gender: String? = null,
        var iconName: String? = null,
        var imgUrl: String? = null,
        var childrenList: ArrayList<ItemBean>? = null,
        var classifyName: String? = "",
        var rootClassifyName: String?,
        val type: Int? = null,
        val platformId: String?,
        val color: String? = null,
        val totalNumber: Int? = null,
        val zhikuanSitePlatformIds: List<String>? = null
    )

    /**
     * Unlike ItemBean, its children are plain strings and platformId is an Int, so the two types
     * don't convert directly.
     */
    data class ItemChildrenBean(
        var childrenList: ArrayList<String>?,
        val mainUrl: String?,
        val name: String?,
        val platformId: Int?,
        val rootName: String?,
        val type: Int?,
        val color: String? = null
    )

}
