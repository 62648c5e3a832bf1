/*
 * Holds one site platform; the data source fills only id and name.
 */
package com.talravel.crossborder.mvp.worktab.model

data class ZkSitePlatformBean(
    val category: String? = null,
    val platformIdList: List<String>? = null,
    val platformId: String? = null,
    val platformName: String? = null,
)
