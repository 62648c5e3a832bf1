/*
 * Video player view built on StandardGSYVideoPlayer that uses its own layout and keeps the top and
 * bottom control containers hidden in every UI state. A per-view mute flag is pushed to the shared
 * GSYVideoManager when the flag changes, when the start icon is clicked and when playback is
 * prepared. The start button icon is chosen from the current state. The library's progress timer
 * is replaced by a self-reposting runnable that startProgressTimer and cancelProgressTimer control
 * through mPostProgress.
 */
package com.talravel.crossborder.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.talravel.crossborder.R

class GoodsDetailVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Defaults to true, so playback stays muted until setNeedMute(false) is called.
     */
    private var isMute: Boolean = true

    override fun getLayoutId(): Int = R.layout.layout_goods_detail_video

    /**
     * Keeps reposting itself every 100 ms for as long as mPostProgress stays true. It touches
     * progress only in the playing or paused state.
     */
    private var mCustomProgressTask = object : Runnable {
        override fun run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                val pro = 0
                setTextAndProgress(pro)
            }
            if (mPostProgress) {
                postDelayed(this, 100)
            }
        }
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        // Hides the top bar once at setup, and setViewShowState keeps it hidden afterwards.
        mTopContainer.visibility = View.GONE
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Any request to show or hide either container is forced to GONE, so state changes in the
        // parent class cannot reveal them.
        if (view == mTopContainer || view == mBottomContainer) {
            view?.visibility = View.GONE
            return
        }
        super.setViewShowState(view, visibility)
    }

    fun setNeedMute(isMute: Boolean) {
        this.isMute = isMute
        // Applied right away, so the change also affects playback that is already running.
        mute()
    }


    override fun clickStartIcon() {
        super.clickStartIcon()
        // Sets the shared manager from this view's flag, so the last player to start or prepare
        // decides the global mute state.
        mute()

    }

    override fun onPrepared() {
        super.onPrepared()
        mute()

    }

    private fun mute() {
        GSYVideoManager.instance().setNeedMute(isMute);
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // Passes this view's own visibility, so the bottom progress bar follows the player view
        // rather than the parent's choice.
        setViewShowState(mBottomProgressBar, visibility)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mBottomProgressBar, visibility)
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // Only an ImageView start button is changed. Playing shows pause, error shows the error
        // selector, and every other state shows play.
        if (mStartButton is ImageView) {
            val view = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                view.setImageResource(R.drawable.ic_video_pause)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                view.setImageResource(R.drawable.video_click_error_selector)
            } else {
                view.setImageResource(R.drawable.ic_video_play)
            }
        }
    }

    override fun startProgressTimer() {
        // Cancelling first keeps at most one copy of the task queued. The first tick comes after
        // 300 ms and later ticks every 100 ms.
        cancelProgressTimer()
        mPostProgress = true
        postDelayed(mCustomProgressTask, 300)
    }

    override fun cancelProgressTimer() {
        // Clearing the flag also stops a run that is already executing from posting itself again.
        mPostProgress = false
        removeCallbacks(mCustomProgressTask)
    }
}
