package com.talravel.crossborder.mvp.prefecture.support.base

/**
 * 当需要发送事件而不能直接依赖EventBus时使用该类
 *
 */
interface IEventNotifier {

    /**
     * 用于将event发送到[org.greenrobot.eventbus.EventBus]
     */
    fun postEvent(event: Any)
}
