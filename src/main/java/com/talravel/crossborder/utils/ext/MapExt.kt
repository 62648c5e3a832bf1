/*
 * Cleans string-keyed maps: one strips blank values in place, the other returns a new map without
 * keys prefixed "local_".
 */
package com.talravel.crossborder.utils.ext

fun MutableMap<String, String>.removeEmptyValue() {
    // Removing through the iterator avoids a ConcurrentModificationException during the loop.
    val iterator = this.entries.iterator()
    while (iterator.hasNext()) {
        if (iterator.next().value.isBlank()) {
            iterator.remove()
        }
    }
}

fun <V> Map<String, V>.removeLocalParams(): Map<String, V> {
    val map = mutableMapOf<String, V>()
    for (key in this.toMutableMap()) {
        if (!key.key.startsWith("local_")) {
            map[key.key] = key.value
        }
    }
    return map
}
