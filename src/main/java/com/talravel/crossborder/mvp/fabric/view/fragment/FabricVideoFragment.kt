/*
 * Shows one product video in a muted, non-touch player whose cover image is the video's first
 * frame, fetched asynchronously. The URL arrives through setVideoUrl, which rewrites it with
 * VideoCDNTransform and stores it; setup then runs in initWidget, or right away if the fragment is
 * already resumed. Setup needs a non-blank URL and the inflated view, since every player and
 * sound-button lookup goes through requireView(). Lifecycle and visibility callbacks pause and
 * resume the same player, and onDestroyView releases the frame loader, all GSY players and the
 * orientation listener.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.talravel.aidata.common.widget.IconFontTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MultimediaFragment
import com.talravel.crossborder.utils.video.VideoCDNTransform
import com.talravel.crossborder.utils.video.VideoManager
import com.talravel.crossborder.widget.video.GoodsDetailVideoPlayer

class FabricVideoFragment : MultimediaFragment() {

    companion object {
        const val EXTRA_KEY_VIDEO_URL = "extra_key_video_url"
    }

    private val mVideoManager = VideoManager()
    /**
     * Starts as true, so the first changeSoundState call in initVideo mutes the player and shows
     * the sound_off label until the first tap.
     */
    private var isSoundOff = true
    /**
     * Holds the URL after CDN transformation; while it is blank, initVideo does nothing.
     */
    private var mVideoUrl = ""

    /**
     * Used as the player's thumbnail; loadVideoCover fills it later, so the player may show it
     * empty until the frame or fallback arrives.
     */
    private val mIvCover: ImageView by lazy {
        ImageView(activity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private val mOrientationUtils: OrientationUtils by lazy {
        OrientationUtils(requireActivity(), view?.findViewById<GSYBaseVideoPlayer>(R.id.mVideoPlayer))
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_fabric_video
    }

    override fun initWidget() {
        super.initWidget()
        initVideo()
    }

    /**
     * The cover load is only started here, so setUp and the thumbnail binding go ahead without
     * waiting for the frame.
     */
    private fun initVideo() {
        if (mVideoUrl.isBlank()) {
            return
        }
        loadVideoCover()
        // In GSY's setUp, the boolean turns on caching while playing, and the empty string is the
        // title.
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).setUp(mVideoUrl, true, "")
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).setThumbImageView(mIvCover)
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).setIsTouchWiget(false)

        // Each tap flips the flag and reapplies it, so the label and the mute state always change
        // together.
        requireView().findViewById<IconFontTextView>(R.id.mItvSound).setOnClickListener {
            isSoundOff = !isSoundOff
            changeSoundState()
        }

        changeSoundState()

    }

    /**
     * Both the label and setNeedMute are driven from isSoundOff alone, which keeps the icon and
     * the audio from drifting apart.
     */
    private fun changeSoundState() {
        if (isSoundOff) {
            requireView().findViewById<IconFontTextView>(R.id.mItvSound).text = getString(R.string.sound_off)
        } else {
            requireView().findViewById<IconFontTextView>(R.id.mItvSound).text = getString(R.string.sound_on)
        }
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).setNeedMute(isSoundOff)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).onVideoResume()
    }

    /**
     * Visibility changes reuse the same pause and resume calls as onPause and onResume.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).onVideoResume()
    }

    override fun onFragmentInVisible() {
        super.onFragmentInVisible()
        requireView().findViewById<GoodsDetailVideoPlayer>(R.id.mVideoPlayer).onVideoPause()
    }

    /**
     * The frame loader is stopped before players are released, so a frame callback no longer
     * drives the cover.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mVideoManager.onDestroy()
        GSYVideoManager.releaseAllVideos()
        mOrientationUtils.releaseListener()
    }

    /**
     * The comparison uses the transformed URL: repeating the same source URL while one is set
     * returns early, but a blank result always passes and is stored. If the fragment is not
     * resumed yet, initWidget picks up the stored URL later.
     */
    fun setVideoUrl(videoUrl : String){
        val json = VideoCDNTransform.transform(videoUrl)
        if (mVideoUrl == json && mVideoUrl.isNotBlank()) {
            return
        }
        mVideoUrl = json
        if (isResumed){
            initVideo()
        }
    }

    /**
     * On success the cover shows the decoded first frame; on any failure it falls back to the
     * default banner drawable.
     */
    private fun loadVideoCover() {
        mVideoManager.getVideoFirstFrame(mVideoUrl, object : VideoManager.OnGetVideoFrameCallback {
            override fun onSuccess(bitmap: Bitmap) {
                mIvCover.setImageBitmap(bitmap)
            }

            override fun onFailed(error: String) {
                mIvCover.setImageResource(R.drawable.home_shop_banner_def)
            }
        })
    }


}
