/*
 * Base for theme strategies, giving each subclass the application instance as protected mContext.
 */
package com.talravel.aidata.common.frame.base

import com.talravel.aidata.common.BaseApp

abstract class BaseThemeStrategy : IThemeStrategy {
    protected val mContext = BaseApp.instance
}
