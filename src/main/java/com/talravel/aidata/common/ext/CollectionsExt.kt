/*
 * Map helpers for checking filter parameters and for dropping or keeping null values.
 */
package com.talravel.aidata.common.ext

fun Map<String, String>.containParams(key: String):Boolean{
    // True only when the value is non-blank and not the literal 不限.
    return containsKey(key) && !this[key].isNullOrBlank() && this[key]!="不限"
}

fun Map<String, Any?>.getStringValue(key: String) = this[key]?.toString().orEmpty()


fun Map<String,Any?>.toNotNullValueMap() : Map<String,Any> {
    val map = mutableMapOf<String,Any>()
    entries.forEach {
        // Entries with a null value are dropped rather than copied.
        it.value?.run {
                map[it.key] = it.value!!
        }
    }
    return map
}

fun Map<String, Any?>.toNullValueMap() = entries.associateBy({it.key},{it.value})


fun Map<String, Any?>.isEq(sourceMap: Map<String, Any?>) : Boolean {
    // True only when the maps are equal under map equality; every other case returns false.
    if (sourceMap == this) return true
    (sourceMap.keys == keys).apply {

    }

    return false
}
