/*
 * Fallback trigger rule: fires only when cptCheck returns 1.
 */
package com.jalnobex.wafadapter

class DefaultTriggerRule : ITriggerRule {
    override fun isTrigger(sdkRet: Int): Boolean {
        return sdkRet == 1
    }
}
