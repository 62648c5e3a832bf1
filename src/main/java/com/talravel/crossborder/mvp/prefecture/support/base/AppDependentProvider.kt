package com.talravel.crossborder.mvp.prefecture.support.base

/**
 * 使用有限的外界依赖时,通过该类统一管理已集中在一起
 */
object AppDependentProvider {

    // 事件通知功能的依赖
    var mNotifier: IEventNotifier =
        EventBusNotifier
}
