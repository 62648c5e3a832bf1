/*
 * Adds String extension functions that forward the receiver to SelectorItemIdGenerator, so an id
 * string can be checked or parsed in place.
 */
package com.brisafen.selector.support.ext

import com.brisafen.selector.support.SelectorItemIdGenerator

/**
 * [com.brisafen.selector.support.SelectorItemIdGenerator.isUnLimitId]
 */
fun String.isUnLimitId(): Boolean{
    return SelectorItemIdGenerator.isUnLimitId(this)
}

/**
 * [com.brisafen.selector.support.SelectorItemIdGenerator.parseRealId]
 */
fun String.parseUniqueId(): String{
    return SelectorItemIdGenerator.parseRealId(this)
}
