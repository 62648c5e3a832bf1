/*
 * Logging contract with debug, error and warning levels, each taking a module tag and a message.
 */
package com.brisafen.selector.support.logger

interface ILogger {
    fun d(moduleTag: String, message: String)

    fun e(moduleTag: String, message: String)

    fun w(moduleTag: String, message: String)
}
