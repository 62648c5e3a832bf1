/*
 * Builds and starts view animations: slide-and-fade sets, sideways slides that report their end,
 * half and quarter turn rotations, and a zoom back to full size. Rotations and the slide-and-fade
 * sets hold their end state with fillAfter, while the sideways slides do not. These tweens move
 * only the drawing, but animateZoom changes real scale properties. The rank helpers pair a
 * rotation of tv2 with text styling.
 */
package com.talravel.crossborder.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

object AnimationUtil {
    /**
     * Milliseconds used by createInAnimation and alphaShowAnimation.
     */
    val ANIMATION_IN_TIME = 300

    val ANIMATION_OUT_TIME = 300

    /**
     * Slides the view from fromYDelta pixels below its place up to it while fading in; for example
     * 200 starts 200 px lower at alpha 0 and ends at offset 0, alpha 1 after 300 ms.
     */
    fun createInAnimation(context: Context, fromYDelta: Int): Animation {
        val animationSet = AnimationSet(context, null)
        // Without fillAfter the view would snap back to its start state when the set ends.
        animationSet.fillAfter = true
        val translateAnimation = TranslateAnimation(0f, 0f, fromYDelta.toFloat(), 0f)
        translateAnimation.duration = ANIMATION_IN_TIME.toLong()
        animationSet.addAnimation(translateAnimation)

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = ANIMATION_IN_TIME.toLong()
        animationSet.addAnimation(alphaAnimation)

        return animationSet
    }

    /**
     * Mirror of createInAnimation: moves the view by toYDelta pixels while fading out, and
     * fillAfter leaves it invisible there.
     */
    fun createOutAnimation(context: Context, toYDelta: Int): Animation {
        val animationSet = AnimationSet(context, null)
        animationSet.fillAfter = true
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, toYDelta.toFloat())
        translateAnimation.duration = ANIMATION_OUT_TIME.toLong()
        animationSet.addAnimation(translateAnimation)

        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = ANIMATION_OUT_TIME.toLong()
        animationSet.addAnimation(alphaAnimation)

        return animationSet
    }

    fun alphaShowAnimation(context: Context): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = ANIMATION_IN_TIME.toLong()
        return alphaAnimation
    }

    fun dialogTitleTopInAnimation(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.title_top_in)
    }

    fun dialogTitleTopOutAnimation(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.title_top_out)
    }

    fun alphaHideAnimation(context: Context): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = ANIMATION_OUT_TIME.toLong()
        return alphaAnimation
    }

    /**
     * Half turn about the centre from 360 to 180 degrees, held by fillAfter; a null time falls
     * back to 300 ms.
     */
    fun animateExpand(view: ImageView, time: Long? = 300) {
        val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = time ?: 300
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }

    fun animateRightExit(view: View, onEnd: () -> Unit) {
        // RELATIVE_TO_SELF 1f is one full view width, so the view slides right until it sits just
        // past its right edge, in 350 ms.
        val rotate = TranslateAnimation(RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f)
        rotate.duration = 350
        rotate.setAnimationListener(object:AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // No fillAfter is set, so the view is drawn at its start position again after this
            // unless onEnd changes it.
            override fun onAnimationEnd(animation:Animation?) {
                onEnd.invoke()

            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotate)
    }

    /**
     * Jumps to 0.7 scale, then animates the real scaleX and scaleY back to 1 over 300 ms.
     */
    fun animateZoom(view: View){
        view.scaleX = 0.7f
        view.scaleY = 0.7f
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f)
        val scaleY =ObjectAnimator.ofFloat(view, "scaleY", 1f)
        scaleX.duration = 300
        scaleY.duration = 300
        scaleX.start()
        scaleY.start()
    }

    fun animateLeftExit(view: View, onEnd: () -> Unit) {
        // As animateRightExit, but -1f slides the view one width to the left.
        val rotate = TranslateAnimation(RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, -1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f)
        rotate.duration = 350
        rotate.setAnimationListener(object:AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation:Animation?) {
                onEnd.invoke()

            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotate)
    }

    fun animateRightEnter(view: View, onEnd: () -> Unit) {
        // Starts one view width to the right and slides into place in 350 ms before calling onEnd.
        val rotate = TranslateAnimation(RELATIVE_TO_SELF, 1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f)
        rotate.duration = 350
        rotate.setAnimationListener(object:AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation:Animation?) {
                onEnd.invoke()

            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotate)
    }

    fun animateLeftEnter(view: View, duration:Long = 350, onEnd: () -> Unit) {
        // Like animateRightEnter but from the left side, with a caller-chosen duration.
        val rotate = TranslateAnimation(RELATIVE_TO_SELF, -1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f)
        rotate.duration = duration
        rotate.setAnimationListener(object:AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation:Animation?) {
                onEnd.invoke()

            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotate)
    }

    fun animateCollapse(view: ImageView) {
        // Turns from 180 back to 360 degrees, the same angle as 0, undoing animateExpand.
        val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }
    /**
     * Quarter turn anticlockwise from 0 to -90 degrees, held; animateDown reverses it.
     */
    fun animateRight(view: View) {
        val rotate = RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }
    /**
     * Same half turn for any View, fixed at 300 ms.
     */
    fun animateExpand(view: View) {
        val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }

    /**
     * When isExpand, tv2 half-turns and both texts become black_21 with fake bold; otherwise both
     * go back to black_4d without bold and tv2 turns back.
     */
    fun setRankAnimation(tv1: TextView,tv2:IconFontTextView,isExpand:Boolean){
        if (isExpand){
            animateExpand(tv2)
            tv1.setTextColor(AppUtils.getColor(R.color.black_21))
            tv1.paint.isFakeBoldText = true
            tv2.setTextColor(AppUtils.getColor(R.color.black_21))
            tv2.paint.isFakeBoldText = true
        }else{
            tv1.setTextColor(AppUtils.getColor(R.color.black_4d))
            tv1.paint.isFakeBoldText = false
            tv2.setTextColor(AppUtils.getColor(R.color.black_4d))
            tv2.paint.isFakeBoldText = false
            animateCollapse(tv2)
        }
    }

    /**
     * Rotation only, with no change to text color or weight.
     */
    fun setRankAnimation2(tv1: TextView,tv2:IconFontTextView,isExpand:Boolean){
        if (isExpand){
            animateExpand(tv2)
        }else{
            animateCollapse(tv2)
        }
    }

    /**
     * Unlike the ImageView overload, it clears the animation at the end, dropping the held state;
     * as 360 degrees equals 0, the view looks unchanged.
     */
    fun animateCollapse(view: View) {
        val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        rotate.setAnimationListener(object :AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.startAnimation(rotate)
    }
    /**
     * Turns from -90 back to 0 degrees and holds it.
     */
    fun animateDown(view: View) {
        val rotate = RotateAnimation(-90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        view.startAnimation(rotate)
    }
}
