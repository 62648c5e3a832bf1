/*
 * Contract for persisting one region id per data source string.
 */
package com.talravel.crossborder.mvp.prefecture.support.manager

interface IRegionStorage {

    fun restoreSavedRegionId(dataSource: String): String

    fun saveRegionId(dataSource: String, regionId: String)

}
