/*
 * Holds a fixed lookup from string keys to nested string lists, filled once when the object is
 * first initialised and read only through getDefaultCategory.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

/**
 * @description : 亚马逊榜单-默认品类
 */
object AmazonLeaderBoardDefaultCategoryProvider {
    /**
     * Written only in init, so it holds exactly four keys; each value is a list of inner lists,
     * and only the "4" entry's inner list has two strings, a label before the id.
     */
    private val mDefaultCategoryIds = mutableMapOf<String, List<List<String>>>()

    init {
        //通用时尚，categoryRooIds=7147440011，site_code=4
        mDefaultCategoryIds["4"] = listOf(
            listOf("fashion",
                "7147440011"))

        //珠宝首饰，categoryRooIds=12422025031，site_code=5
        mDefaultCategoryIds["5"] = listOf(
            listOf("12422025031"))

        //汽车和摩托车大全，categoryRooIds=12419317031，site_code=3787
        mDefaultCategoryIds["3787"] = listOf(
            listOf("12419317031"))

        //家用电器，categoryRooIds=2230006051，site_code=3788
        mDefaultCategoryIds["3788"] = listOf(
            listOf("2230006051"))
    }

    fun getDefaultCategory(platformType: String): List<List<String>>? {
        // Returns null for any key not set in init, so callers must handle a missing entry.
        return mDefaultCategoryIds.get(platformType)
    }


}
