/*
 * Single callback that Observable calls from notifyAllObservers.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.observable

interface Observer {
    /**
     * 被观察的事件发生变化
     */
    fun onChanged()
}
