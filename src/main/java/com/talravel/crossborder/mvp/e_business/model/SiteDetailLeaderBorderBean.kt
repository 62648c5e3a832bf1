/*
 * Describes one leaderboard entry by name, description and numeric rank list type, all nullable.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SiteDetailLeaderBorderBean(
    val desc: String?,
    val name: String?,
    val rankListType: Int?
)
