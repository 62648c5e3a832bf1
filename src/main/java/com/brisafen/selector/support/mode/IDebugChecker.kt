/*
 * Contract for asking whether the selector library is in debug mode.
 */
package com.brisafen.selector.support.mode

interface IDebugChecker {
    fun isDebugMode(): Boolean
}
