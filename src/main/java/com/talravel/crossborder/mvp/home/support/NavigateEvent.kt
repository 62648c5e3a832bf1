package com.talravel.crossborder.mvp.home.support

/**
 * 跳转事件
 * @see NavigateEntity
 */
data class NavigateEvent(
    var navigateEntity: NavigateEntity
)
