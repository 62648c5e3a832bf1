/*
 * Supplies the default strategy, creating a new LinearLayoutWrapperAppendStrategy on each call.
 */
package com.brisafen.titlebar.core.strategy

object AppendStrategyFactory {
    fun getDefaultAppendStrategy(): IAppendStrategy {
        return LinearLayoutWrapperAppendStrategy()
    }
}
