/*
 * Decides from a cptCheck result whether the interceptor replaces the response.
 */
package com.jalnobex.wafadapter

interface ITriggerRule {
    fun isTrigger(sdkRet: Int): Boolean
}
