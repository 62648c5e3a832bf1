/*
 * Maps a platform-type key to its default category paths, each path a list of id strings.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

object AmazonLeaderBoardDefaultCategoryProvider {

    private val mDefaultCategoryIds: MutableMap<String, List<List<String>>> = mutableMapOf()

    init {
        mDefaultCategoryIds["4"] = listOf(listOf("fashion", "7147440011"))
        mDefaultCategoryIds["5"] = listOf(listOf("12422025031"))
        mDefaultCategoryIds["3787"] = listOf(listOf("12419317031"))
        mDefaultCategoryIds["3788"] = listOf(listOf("2230006051"))
    }

    /**
     * Returns null for any key not filled in init; only key "4" maps to a two-element path.
     */
    fun getDefaultCategory(platformType: String) = mDefaultCategoryIds[platformType]

}
