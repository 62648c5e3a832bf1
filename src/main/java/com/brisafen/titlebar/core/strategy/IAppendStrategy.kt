package com.brisafen.titlebar.core.strategy

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.brisafen.titlebar.support.model.TitleBarViewModel

/**
 * Activity添加titlebar的策略，不同的策略实现会生成不同的titlebar
 * 本框架默认实现 [LinearLayoutWrapperAppendStrategy]
 */
interface IAppendStrategy {
    /**
     * 添加titlebar到当前Activity
     * @param activity Activity
     * @param titleBarViewModel TitleBarViewModel titlebar的配置参数对象
     * @return View 返回生成的titlebar view，也可以通过id[R.id.titleBar]获取
     */
    fun appendTitleBar(activity: Activity, titleBarViewModel: TitleBarViewModel): View

    /**
     * 创建titlebar，本框架提供一套默认的titleBar，相关代码见[DefaultNavigation]
     */
    fun createTitleBarView(
        context: Context,
        parent: ViewGroup,
        titleBarViewModel: TitleBarViewModel
    ): View
}
