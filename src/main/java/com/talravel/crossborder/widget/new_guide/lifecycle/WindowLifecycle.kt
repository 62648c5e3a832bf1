/*
 * Holds the guides shown on one window: add registers a guide, detach drops every reference
 * without touching the guides, and onDestroy destroys each guide and then detaches. Subclasses
 * decide which window event calls onDestroy.
 */
package com.talravel.crossborder.widget.new_guide.lifecycle

import android.view.Window
import com.talravel.crossborder.widget.new_guide.NewGuide

/**
 * 管理NewGuide的生命周期事件的观察者
 * 用于管理一个Window下的所有NewGuide对象的生命周期
 * */
@Suppress("MemberVisibilityCanBePrivate")
abstract class WindowLifecycle(val window: Window){
    protected var mGuideList = mutableListOf<NewGuide>()

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is WindowLifecycle)
            return false
        if (other === this) {
            return true
        }
        // Identity depends on the window alone, so two lifecycles over the same window compare
        // equal and share a hash code.
        return other.window == this.window
    }

    override fun hashCode(): Int {
        return window.hashCode()
    }

    /**
     * @param guide  需要托管到本WindowLifecycle上的NewGuide
     * */
    open fun add(guide: NewGuide) {
        mGuideList.add(guide)
    }


    /**不销毁[NewGuide]，仅解除与[mGuideList]的绑定*/
    open fun detach(){
        // Removing through the iterator empties the list in place without a
        // ConcurrentModificationException.
        val iterator = mGuideList.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }

    /**销毁所有[NewGuide]对象*/
    open fun onDestroy(){
        val iterator = mGuideList.iterator()
        while (iterator.hasNext()) {
            val guide = iterator.next()
            guide.onDestroy()
        }
        detach()
    }

}
