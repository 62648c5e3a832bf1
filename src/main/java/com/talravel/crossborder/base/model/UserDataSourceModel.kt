/*
 * A singleton registry that passes loadConfig and destroy to each registered BaseDataSource, in
 * insertion order.
 */
package com.talravel.crossborder.base.model

import com.talravel.crossborder.mvp.search.model.SearchKeywordsSourceData

object UserDataSourceModel {

    private val mDataSourceList = mutableListOf<BaseDataSource>()

    init {
        // Registered once, when the object is first accessed.
        mDataSourceList.add(SearchKeywordsSourceData)
    }

    fun loadConfig() {
        mDataSourceList.forEach {
            it.loadConfig()
        }
    }

    fun destroy() {
        mDataSourceList.forEach {
            it.destroy()
        }
    }

}
