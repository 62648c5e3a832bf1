/*
 * Shows and hides an image view with a 300 ms scale animation on both axes. A shared in-progress
 * flag makes show and hide ignore calls while either animation runs. Each also returns at once if
 * the view already has the target visibility.
 */
package com.talravel.aidata.common.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talravel.aidata.common.utils.KhLog

class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * True from the start of a show or hide until that animation's end callback; both methods
     * return early while it is set.
     */
    private var mIsStartIng = false

    fun hide(){

        if (visibility == GONE) return
        if (mIsStartIng) return
        mIsStartIng = true
        KhLog.e("调用了缩小")
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f)
        animatorSet.duration = 300L
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // GONE is applied only after the shrink finishes, so the animation stays visible while
            // it runs; this GONE state also makes later hide calls return early.
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                mIsStartIng = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

    }

    fun show() {
        if (visibility == VISIBLE) return
        if (mIsStartIng) return
        mIsStartIng = true
        // The view is made visible before it grows from scale 0; otherwise the animation would run
        // unseen.
        visibility = VISIBLE
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 1.0f)
        animatorSet.duration = 300L
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mIsStartIng = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
}
