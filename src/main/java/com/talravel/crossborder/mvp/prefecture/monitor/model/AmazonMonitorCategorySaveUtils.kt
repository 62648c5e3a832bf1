/*
 * Saves and reads one selected category id in user-info preferences through a SpUserInfoUtils
 * property delegate.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.model

import com.talravel.aidata.common.utils.SpUserInfoUtils

object AmazonMonitorCategorySaveUtils {

    fun saveCategory(id: String){
        // Both methods must use the same key literal, or a read would miss the saved value.
        var categoryId by SpUserInfoUtils("amazon_monitor_category_id","")
        categoryId = id
    }

    fun getSaveCategory():String{
        val categoryId by SpUserInfoUtils("amazon_monitor_category_id","")
        return categoryId
    }
}
