package com.brisafen.selector.support.ext

/**
 * Extension shortcuts that delegate to SelectorItemIdGenerator (single ids: StringExt.kt).
 */
fun List<String>.parseUniqueIds(): List<String> = this.map { it.parseUniqueId() }
