/*
 * Holds the region id for each prefecture name in memory and writes every accepted change through
 * to its storage.
 */
package com.talravel.crossborder.mvp.prefecture.support.manager

import com.talravel.crossborder.mvp.prefecture.support.Prefecture

class RegionStateHolder(_storage: IRegionStorage) {

    private var mCurrentRegionIds: MutableMap<String, String> = LinkedHashMap()

    private var mStorage: IRegionStorage = _storage

    fun initWithPrefectures(prefectures: Collection<Prefecture>) {
        for (prefecture in prefectures) {
            var regionId = mStorage.restoreSavedRegionId(prefecture.name)
            // A blank saved value falls back to defaultPlatformType.
            if (regionId.isBlank()) {
                regionId = prefecture.defaultPlatformType
            }
            mCurrentRegionIds[prefecture.name] = regionId
        }
    }

    fun updateRegionIfChanged(newRegionId: String, prefecture: Prefecture): Boolean {
        // With current id US, passing US or a blank id returns false and saves nothing; passing JP
        // updates the map, saves it and returns true.
        if (mCurrentRegionIds[prefecture.name] != newRegionId && newRegionId.isNotBlank()) {
            mCurrentRegionIds[prefecture.name] = newRegionId
            mStorage.saveRegionId(prefecture.name, newRegionId)
            return true
        }
        return false
    }

    fun getCurrentRegionId(prefecture: Prefecture): String {
        return mCurrentRegionIds[prefecture.name] ?: prefecture.defaultPlatformType
    }

}
