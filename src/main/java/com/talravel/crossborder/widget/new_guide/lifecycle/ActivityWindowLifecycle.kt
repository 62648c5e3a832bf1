/*
 * Binds the activity window's guide list to the activity lifecycle: it registers itself on
 * construction and destroys every held guide on ON_DESTROY.
 */
package com.talravel.crossborder.widget.new_guide.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ActivityWindowLifecycle(val activity: FragmentActivity):WindowLifecycle(activity.window), LifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun performResume(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun performDestroy(){
        onDestroy()
        // Removing itself afterwards stops the lifecycle from keeping this observer.
        activity.lifecycle.removeObserver(this)
    }

}
