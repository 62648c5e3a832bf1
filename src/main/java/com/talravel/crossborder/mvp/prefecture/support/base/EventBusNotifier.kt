/*
 * Implements IEventNotifier by posting each event to the default EventBus instance.
 */
package com.talravel.crossborder.mvp.prefecture.support.base

import org.greenrobot.eventbus.EventBus

/**
 * 使用eventBus作为事件通知实现的类
 *
 */
object EventBusNotifier : IEventNotifier {
    override fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}
