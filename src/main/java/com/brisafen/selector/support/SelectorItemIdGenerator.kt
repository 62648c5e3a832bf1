/*
 * Builds and parses selector item ids. An unlimited id is a fixed prefix followed by a parent id.
 * A unique id is a random UUID, then a separator, then the real id, and parseRealId strips that
 * back to the real id.
 */
package com.brisafen.selector.support

import java.util.UUID

object SelectorItemIdGenerator {

    private const val PRE_FIX_UNLIMIT_ID = "unlimit_id_"
    private const val REAL_ID_SPLIT = "@@\\u001F@@" //分割符

    fun generateUnLimitId(parentId: String): String = "$PRE_FIX_UNLIMIT_ID${parentId}"

    fun isUnLimitId(id: String): Boolean = id.startsWith(PRE_FIX_UNLIMIT_ID)

    fun generateUniqueId(realId: String): String = UUID.randomUUID().toString() + REAL_ID_SPLIT + realId

    fun parseRealId(uniqueId: String): String {
        // An id without the separator is returned unchanged; otherwise the text after the last
        // separator is kept.
        if (!uniqueId.contains(REAL_ID_SPLIT)) return uniqueId
        return uniqueId.split(REAL_ID_SPLIT).lastOrNull() ?: ""
    }

    fun parseRealIds(uniqueIds: List<String>): List<String> {
        return uniqueIds.map { parseRealId(it) }
    }
}
