/*
 * Stores region ids through SpUtils property delegates, one key per data source and user.
 */
package com.talravel.crossborder.mvp.prefecture.support.manager

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils

class SpRegionStorage : IRegionStorage {

    override fun restoreSavedRegionId(dataSource: String): String {
        // Gives the empty default when nothing is saved under the key.
        val regionId: String by SpUtils(generateSpKey(dataSource), "")
        return regionId
    }

    override fun saveRegionId(dataSource: String, regionId: String) {
        var regionIdSp: String by SpUtils(generateSpKey(dataSource), "")
        regionIdSp = regionId
    }

    // Region ids are stored per data source and per user
    private fun generateSpKey(dataSource: String): String {
        // The user id is read on each call, so dataSource AMAZON with user 42 gives
        // region-AMAZON-42.
        val userId: Int by SpUserInfoUtils("userId", 0)
        return "region-$dataSource-$userId"
    }

}
