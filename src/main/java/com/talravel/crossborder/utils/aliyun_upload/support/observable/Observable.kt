/*
 * Holds a lazily created list of Observer callbacks and calls onChanged on each one, in the order
 * they were added, when notifyAllObservers runs. The list stays null until the first addObserver,
 * so removing or notifying before then does nothing. Adding an observer twice makes it notified
 * twice.
 */
package com.talravel.crossborder.utils.aliyun_upload.support.observable

class Observable {
    private var mObservers: MutableList<Observer>? = null

    /**
     * 注册观察者
     *
     * @param observer 观察者
     */
    fun addObserver(observer: Observer) {
        if (mObservers == null) {
            mObservers = ArrayList()
        }
        mObservers!!.add(observer)
    }

    /**
     * 移除所有观察者
     */
    fun removeAllObserver() {
        if (mObservers == null) return
        mObservers!!.clear()
    }

    /**
     * 移除观察者
     *
     * @param observer 观察者
     */
    fun removeObserver(observer: Observer?) {
        if (mObservers == null) return
        mObservers!!.remove(observer)
    }

    /**
     * 通知所有的观察者事件发生变化
     */
    fun notifyAllObservers() {
        if (mObservers == null) return
        // Loops over a snapshot, so an observer that adds or removes observers inside onChanged
        // does not disturb this loop.
        val copy: List<Observer> = ArrayList(mObservers!!)
        for (observer in copy) {
            observer.onChanged()
        }
    }

    /**
     * 移除所有的观察者
     */
    fun removeAllObservers() {
        mObservers?.clear()
    }
}
