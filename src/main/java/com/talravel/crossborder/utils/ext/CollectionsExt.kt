/*
 * Filters and converts string-keyed parameter maps, mostly by copying the kept entries into fresh
 * maps.
 */
package com.talravel.crossborder.utils.ext

fun Map<String, String>.containParams(key: String): Boolean {
    // True only when the key maps to a non-blank value other than the placeholder 不限.
    return containsKey(key) && get(key).isNullOrBlank() == false && get(key) != "不限"
}

fun Map<String, Any?>.getStringValue(key: String): String {
    return this[key]?.toString() ?: ""
}

fun Map<String, Any?>.toNotNullValueMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    entries.forEach { it.value?.let { value -> map[it.key] = value } }
    return map
}

/**
 * Keeps only String and Boolean values, with Booleans stored as "true" or "false". Numbers, nulls
 * and other types are dropped without notice.
 */
fun Map<String, Any?>.toNotNullStringMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    entries.forEach {
        when (it.value) {
            is String -> map[it.key] = it.value as String
            is Boolean -> map[it.key] = (it.value as Boolean).toString()
            else -> {}
        }
    }
    return map
}

fun Map<String, Any?>.toNullValueMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    entries.forEach {
        map[it.key] = it.value
    }
    return map
}

fun Map<String, Any?>.isEq(sourceMap: Map<String, Any?>): Boolean {
    return if (sourceMap == this) {
        true
    } else {
        sourceMap.keys == keys
        false
    }
}

fun MutableMap<String, Any?>.removeEmptyValues() {
    // Removes entries in place, and only those whose value is an empty string. Null values and
    // blank strings such as " " stay.
    entries.removeAll { (_, value) -> value is String && value.isEmpty() }
}
