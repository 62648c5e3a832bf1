/*
 * Holds replaceable logger and debug-mode checker instances. By default, logs go to
 * SelectorLibLogger and each isDebugMode call asks SelectorManager again; either var can be
 * reassigned to another implementation.
 */
package com.brisafen.selector.support.provider

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.support.logger.ILogger
import com.brisafen.selector.support.logger.SelectorLibLogger
import com.brisafen.selector.support.mode.IDebugChecker

object SelectorDependencyProvider {

    //日志实现
    var logger: ILogger = SelectorLibLogger

    //调试模式检查实现
    var debugChecker: IDebugChecker = object : IDebugChecker {
        override fun isDebugMode(): Boolean {
            return SelectorManager.isDebugMode()
        }
    }

}
