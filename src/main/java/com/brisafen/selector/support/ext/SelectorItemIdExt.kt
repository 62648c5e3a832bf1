package com.brisafen.selector.support.ext

import com.brisafen.selector.support.SelectorItemIdGenerator

/**
 * Extension shortcuts that delegate to SelectorItemIdGenerator.
 */
fun String.isUnLimitId(): Boolean = SelectorItemIdGenerator.isUnLimitId(this)

fun String.parseUniqueId(): String = SelectorItemIdGenerator.parseRealId(this)

fun List<String>.parseUniqueIds(): List<String> = this.map { it.parseUniqueId() }
