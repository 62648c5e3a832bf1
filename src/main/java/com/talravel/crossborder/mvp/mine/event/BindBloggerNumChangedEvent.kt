package com.talravel.crossborder.mvp.mine.event

/**
 * 用户绑定的博主数量状态改变event
 */
class BindBloggerNumChangedEvent
