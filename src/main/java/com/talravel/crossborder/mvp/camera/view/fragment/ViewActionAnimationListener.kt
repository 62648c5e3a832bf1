/*
 * Shows the mViewAction view of the given CameraSearchFragment while an animation runs and sets it
 * to GONE when the animation ends. Repeats change nothing. The fragment's view must exist when
 * either callback fires, because view!! throws otherwise.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import android.view.animation.Animation
import com.talravel.crossborder.R

class ViewActionAnimationListener internal constructor(private val fragment: CameraSearchFragment): Animation.AnimationListener{
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.view!!.findViewById<View>(R.id.mViewAction).visibility = View.GONE

    }

    override fun onAnimationStart(animation: Animation?) {
        fragment.view!!.findViewById<View>(R.id.mViewAction).visibility = View.VISIBLE

    }
}
