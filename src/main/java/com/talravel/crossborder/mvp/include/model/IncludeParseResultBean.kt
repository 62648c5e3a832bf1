/*
 * Include result with a nullable untyped payload, an include type and the last include time; the
 * companion defines type strings as constants.
 */
package com.talravel.crossborder.mvp.include.model

data class IncludeParseResultBean(
    val data: Any?,
    val includeType: String?,
    val lastIncludeTime: String?
){
    companion object{

        const val TYPE_SUCCESS = "SUCCESS"
        const val TYPE_INCLUDE_RECORD_EXIST = "INCLUDE_RECORD_EXIST"
        const val TYPE_ENTITY_EXIST = "ENTITY_EXIST"
        const val TYPE_NO_MONITOR_QUOTA = "NO_MONITOR_QUOTA"
    }
}
